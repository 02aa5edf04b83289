/*
 * Prunes configuration trees down to the commands whose names appear in coincidentCommands, which
 * is fixed at construction. getFilteredRoot walks the section headers and filterSubsections
 * recurses through nested screens. Both rely on filterParameters to keep only the parameters whose
 * command name matches. Results are built with copy and new lists rather than by changing the
 * input tree.
 */
package it.evviria.json_views.configuration.filter

import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionHeader
import it.evviria.json_views.configuration.SectionScreen

class JsonFilterUtil (private val coincidentCommands: List<ConfigurationCommand>) {

    /**
     * Filters only the parameters; child screens and other properties are carried over by copy,
     * and null parameters stay null.
     */
    fun filterMaintenance(section: SectionScreen): SectionScreen {
        return section.copy(parameters = section.parameters?.let { parameters ->
            filterParameters(parameters)
        })
    }

    fun getFilteredRoot(configurationRoot: ConfigurationRoot, excludeQuotes: Boolean,
                        includeNonIndexed: Boolean, includeNonEncoded: Boolean): ConfigurationRoot {
        val filteredSectionHeaders = ArrayList<SectionHeader>()
        for (sh in configurationRoot.sectionHeaders) {
            if (sh.aboutSections == null && sh.childScreens == null) {
                filteredSectionHeaders.add(sh.copy())
                continue
            }
            var filteredSubSections: List<SectionScreen>? = null
            if (!sh.childScreens.isNullOrEmpty()) {
                filteredSubSections = filterSubsections(sh.childScreens!!, excludeQuotes, includeNonIndexed, includeNonEncoded)
            }
            // A header is dropped when no child screens survive and it has no about sections; e.g.
            // an empty childScreens list with null aboutSections leaves filteredSubSections null,
            // so the header is dropped.
            if ((filteredSubSections.isNullOrEmpty() && sh.aboutSections.isNullOrEmpty())) {
                continue
            }
            filteredSectionHeaders.add(sh.copy(childScreens = filteredSubSections))
        }
        return ConfigurationRoot(filteredSectionHeaders)
    }

    private fun filterSubsections(subsections: List<SectionScreen>, excludeQuotesSection: Boolean,
                                  includeNonIndexedSections: Boolean, includeNonEncodedSections: Boolean): List<SectionScreen> {
        val filteredSections = ArrayList<SectionScreen>()
        for (sl in subsections) {
            var filteredParameters: List<ConfigurationCommand>? = null
            var filteredSubsections: List<SectionScreen>? = null
            // Screens of an included special activity type are kept whole, without filtering; an
            // INSTALLATION_QUOTES screen with excludeQuotesSection true is not removed here but is
            // filtered like any other screen.
            if ((sl.activity == ConfigurationScreen.ConfigurationActivityType.NON_ENCODED && includeNonEncodedSections) ||
                    (sl.activity == ConfigurationScreen.ConfigurationActivityType.NON_INDEXED && includeNonIndexedSections) ||
                    (sl.activity == ConfigurationScreen.ConfigurationActivityType.INSTALLATION_QUOTES && !excludeQuotesSection)) {
                filteredSections.add(sl.copy())
                continue
            }
            sl.parameters?.let { filteredParameters = filterParameters(it) }
            sl.childScreens?.let { filteredSubsections = filterSubsections(it!!, excludeQuotesSection, includeNonIndexedSections, includeNonEncodedSections) }

            // A screen survives only if some parameter or nested screen does; lists that were null
            // stay null in the copy.
            if (filteredSubsections.isNullOrEmpty() && filteredParameters.isNullOrEmpty()) {
                continue
            }
            filteredSections.add(sl.copy(parameters = filteredParameters, childScreens = filteredSubsections))
        }

        return filteredSections
    }

    /**
     * Keeps input order and duplicates; with an empty coincidentCommands every parameter is
     * dropped.
     */
    private fun filterParameters(parameters: List<ConfigurationCommand>): List<ConfigurationCommand> {
        val filteredParameters = ArrayList<ConfigurationCommand>()
        for (param in parameters) {
            var coincides = false
            for (cc in coincidentCommands) {
                coincides = cc.commandName ==  param.commandName
                if (coincides) {
                    break
                }
            }
            if (coincides) {
                filteredParameters.add(param)
            }
        }
        return filteredParameters
    }
}
