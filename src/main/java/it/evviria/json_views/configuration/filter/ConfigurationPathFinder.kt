/*
 * Finds the chain of screens to open so that a given command name is shown, searching a
 * ConfigurationRoot depth first. getResumePath scans each header's child screens and hands nested
 * screens to the recursive findPathInSection. Both end in findPathInParameters, which yields the
 * screen holding the command. The first match in list order wins, and null means the command was
 * not found or was null.
 */
package it.evviria.json_views.configuration.filter

import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionScreen

class ConfigurationPathFinder {
    companion object {
        /**
         * Obtains the path to open if application must open a concrete command.
         * @param commandToOpen The command name to be opened on Configuration start
         * @return List of hierarchical path to reach the command or null if command doesn't exist
         */
        @JvmStatic
        fun getResumePath(commandToOpen: String?, filteredRoot: ConfigurationRoot): List<ConfigurationScreen>? {
            if (commandToOpen != null) {
                for (sh in filteredRoot.sectionHeaders) {
                    if (sh.childScreens != null) {
                        for (sl in sh.childScreens!!) {
                            val path = ArrayList<ConfigurationScreen>()
                            // A screen's own parameters are checked before its children, so a
                            // command it lists directly wins over a deeper copy; the path ends at
                            // the screen holding the command, not at the command.
                            sl.parameters?.let { parameters ->
                                val pathInParameters = findPathInParameters(sl, parameters, commandToOpen)
                                if (!pathInParameters.isNullOrEmpty()) {
                                    path.addAll(pathInParameters)
                                    return path
                                }
                            }

                            // Example: sl holds A, A holds B, B holds C, and C lists the command;
                            // findPathInSection returns [A, B, C] and sl is put in front, giving
                            // [sl, A, B, C].
                            sl.childScreens?.let { subsections ->
                                val pathToCommand = findPathInSection(subsections, commandToOpen)
                                if (!pathToCommand.isNullOrEmpty()) {
                                    path.add(sl)
                                    path.addAll(pathToCommand)
                                    return path
                                }
                            }
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        private fun findPathInSection(list: List<SectionScreen>, commandToOpen: String): List<ConfigurationScreen>? {
            // Returns a path starting with the matching element of list. Within one section the
            // children's subtrees and parameters are searched before the section's own parameters,
            // the reverse of getResumePath's order.
            for (section in list) {
                val path = ArrayList<ConfigurationScreen>()
                section.childScreens?.let {
                    for (sub in it!!) {
                        sub.childScreens?.let { subsections ->
                            val subPath = findPathInSection(subsections, commandToOpen)
                            // The recursive result starts at an element of sub.childScreens, so
                            // section and sub are prefixed to keep the path continuous.
                            if (subPath != null) {
                                path.add(section)
                                path.add(sub)
                                path.addAll(subPath)
                                return path
                            }
                        }
                        sub.parameters?.let { parameters ->
                            val subPath = findPathInParameters(sub, parameters, commandToOpen)
                            if (subPath != null) {
                                path.add(section)
                                path.addAll(subPath)
                                return path
                            }
                        }
                    }
                }
                section.parameters?.let {
                    val subPath = findPathInParameters(section, it, commandToOpen)
                    if (subPath != null) {
                        path.addAll(subPath)
                        return path
                    }
                }
            }
            return null
        }

        @JvmStatic
        private fun findPathInParameters(screen: SectionScreen, list: List<ConfigurationCommand>, commandToOpen: String): List<ConfigurationScreen>? {
            // Yields a one-element list holding screen on the first parameter whose commandName
            // equals commandToOpen, and null when none does.
            for (parameter in list) {
                val subPath = ArrayList<ConfigurationScreen>()
                subPath.add(screen)

                if (parameter.commandName == commandToOpen) {
                    return subPath
                }
            }
            return null
        }
    }
}
