/*
 * Serves the configuration header list for one control unit, building full or query-filtered lists
 * of section headers from a ConfigurationRoot and pushing them to the fragment through updateList.
 * Before a list is returned, about-section subtitles are overwritten with values read from the
 * current ControlUnit record, which checkIfToUpdate reloads by local id. The presenter also keeps
 * the last query and the index of the expanded parent, so a restart can rebuild the same filtered
 * view and reopen that parent. Adapter clicks either go back to the fragment (about detail) or are
 * posted as events on the app's UI event bus.
 */
package it.evviria.niceoview.screens.control_units.configuration.header

import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.json_views.configuration.AboutSection
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionHeader
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.configuration.filter.ConfigurationFinder
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.adapters.HeadersExpandableRecyclerAdapter
import it.evviria.niceoview.uievents.OpenActivityEvent
import it.evviria.niceoview.uievents.OpenNewPageEvent

class HeaderListPresenter(
    private val view: HeaderListFragment,
    controlUnitId: Long,
    private val configurationRoot: ConfigurationRoot
) : BasePresenter(view), HeadersExpandableRecyclerAdapter.ConfigurationHeadersListener {

    /**
     * Loaded in init by local id; checkNotNull throws IllegalStateException if no control unit
     * matches.
     */
    private var controlUnit: ControlUnit


    init {
        controlUnit = checkNotNull(ControlUnit.getByLocalId(controlUnitId))
    }

    override fun start() {
        super.start()

        // The first push is always the unfiltered list.
        this.view.updateList(getUnfilteredList())
    }

    override fun registerEvents() {
        // not needed but required
    }

    override fun unregisterEvents() {
        // not needed but required
    }

    fun filterForQuery(query: String) {
        // The query is stored before branching, but a blank query ends in clearQuery, which resets
        // it to null, so a blank query never stays stored.
        currentQuery = query

        if (query.isBlank()) {
            clearQuery()
        } else {
            this.view.updateList(getFilteredList(query))
        }
    }

    fun clearQuery() {
        currentQuery = null

        this.view.updateList(getUnfilteredList())
    }

    fun checkIfToUpdate() {
        // Reloads by the same local id so that subtitles reflect edits saved elsewhere; this
        // throws if the unit no longer exists.
        controlUnit = checkNotNull(ControlUnit.getByLocalId(controlUnit.localId))

        // The elvis operator is only there because a mutable property cannot be smart-cast; the
        // branch already guarantees a non-null query.
        this.view.updateList(if (currentQuery == null) getUnfilteredList() else getFilteredList(currentQuery ?: ""))

        // The stored index is an adapter position, so it reopens whatever header sits at that
        // position in the rebuilt list.
        this.view.openParent(parentExpanded)

    }

    /**
     * Null means no parent is open; otherwise it holds the adapter position last expanded.
     */
    private var parentExpanded : Int? = null
    private var currentQuery : String? = null

    fun setParentExpanded(parentExpanded: Int) {
        this.parentExpanded = parentExpanded
    }

    fun setParentCollapsed(parentPosition: Int) {
        // With parentExpanded = 2, collapsing 0 keeps 2, while collapsing 2 sets it to null.
        if (this.parentExpanded != null && this.parentExpanded == parentPosition) {
            this.parentExpanded = null
        }
    }

    override fun onAboutClick(section: AboutSection) {
        // Passes the local id so the about screen can find the same unit.
        view.openAbout(section, controlUnit.localId)
    }

    override fun onOpenSectionClick(section: ConfigurationScreen) {
        // Only posts the event; opening the page is left to whoever listens on the bus.
        NiceApp.getInstance().uiEventBus.post(OpenNewPageEvent(section))
    }

    override fun onOpenActivityClick(activity: ConfigurationScreen.ConfigurationActivityType) {
        NiceApp.getInstance().uiEventBus.post(OpenActivityEvent(activity))
    }

    private fun getUnfilteredList() : List<SectionHeader> {
        // Subtitles are written in place on the root's own objects, and the root's list itself is
        // returned, not a copy.
        for (headerSection in configurationRoot.sectionHeaders) {
            headerSection.aboutSections?.let { populateAboutSections(headerSection) }
        }
        return configurationRoot.sectionHeaders
    }

    /**
     * A header whose three child screens include one match is added as a copy holding only that
     * screen; a header with no matches is left out.
     */
    private fun getFilteredList(query: String): MutableList<SectionHeader> {
        // New list copy without mutating the input list; about subtitles are refreshed in place
        val filteredHeaders: MutableList<SectionHeader> = mutableListOf()

        configurationRoot.sectionHeaders.let {
            for (headerSection in it) {
                headerSection.childScreens?.let {
                    val filteredSections: MutableList<SectionScreen> = mutableListOf()

                    for (section in it) {
                        searchInSection(section, query, filteredSections)
                    }

                    if (filteredSections.isNotEmpty())
                        // copy keeps the header's other fields and swaps only childScreens for the
                        // matches.
                        filteredHeaders.add(headerSection.copy(childScreens = filteredSections))
                }

                headerSection.aboutSections?.let {
                    // Subtitles are refreshed before the search runs, so the copies added below
                    // carry the current values.
                    populateAboutSections(headerSection)
                    val filteredSections: MutableList<AboutSection> = mutableListOf()

                    for (section in it) {
                        searchInAboutSection(section, query, filteredSections)
                    }

                    if (filteredSections.isNotEmpty())
                        filteredHeaders.add(headerSection.copy(aboutSections = filteredSections))
                }
            }
        }

        return filteredHeaders
    }

    /**
     * Replaces subtitles with real values depending on cu configuration attributes
     */
    private fun populateAboutSections(about: SectionHeader) {
        about.aboutSections?.let {
            for (section in it) {
                // Each about type maps to one control unit field; any type not listed gets a null
                // subtitle.
                section.subtitle = when(section.type) {
                    AboutSection.AboutType.TYPE_NAME -> controlUnit.name
                    AboutSection.AboutType.TYPE_MODEL -> controlUnit.productScanName
                    AboutSection.AboutType.TYPE_LOCATION -> {
                        val location = controlUnit.localInstallationLocation
                        if (location != null) {
                            // The location is loaded before its name is read; without a location
                            // the subtitle is empty.
                            location.load()
                            location.name
                        } else ""
                    }
                    AboutSection.AboutType.TYPE_MOTOR -> controlUnit.productScanName
                    // Address 5 and endpoint 12 give "005:012"; padStart only pads, so 1234 stays
                    // "1234".
                    AboutSection.AboutType.TYPE_ADDRESSING -> "${controlUnit.address.toString().padStart(3, '0')}:${controlUnit.endpoint.toString().padStart(3, '0')}"
                    AboutSection.AboutType.TYPE_GROUP -> controlUnit.groups
                    AboutSection.AboutType.TYPE_FW_VERSION -> controlUnit.fwVersion
                    AboutSection.AboutType.TYPE_HW_VERSION -> controlUnit.hwVersion
                    AboutSection.AboutType.TYPE_SERIAL -> controlUnit.serialNo
                    else -> null
                }
            }
        }
    }

    private fun searchInSection(sectionScreen: SectionScreen, query: String, filteredSection: MutableList<SectionScreen>) {
        // ConfigurationFinder receives the output list, and the caller treats it being non-empty
        // afterward as a match.
        ConfigurationFinder.searchTerms(sectionScreen, query, filteredSection)
    }

    private fun searchInAboutSection(sectionScreen: AboutSection, query: String, filteredSection: MutableList<AboutSection>) {
        ConfigurationFinder.searchTerms(sectionScreen, query, filteredSection)
    }
}
