package it.evviria.json_views.configuration.filter

import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionScreen

class SectionScreenParameterFinder {
    companion object {
        /**
         * Used to know which screen is the one which is supposed to be opened for the given command
         * @return the found [ConfigurationScreen] for the given command, null otherwise
         */
        @JvmStatic
        fun getObjectToOpen(commandToOpen: String?, filteredRoot: ConfigurationRoot): ConfigurationScreen? =
            if (commandToOpen == null) {
                // A null command never matches, so no search runs.
                null
            } else {
                startSearch(commandToOpen, filteredRoot)
            }

        @JvmStatic
        private fun startSearch(commandToOpen: String, filteredRoot: ConfigurationRoot): ConfigurationScreen? {
            // Depth-first in list order: each screen's own parameters are checked before its
            // children, so the first matching screen wins when a command name appears in several.
            // Only two screen levels are searched.
            filteredRoot.sectionHeaders.forEach { header ->
                // inside the header
                header.childScreens?.forEach { screen ->
                    // inside the screen
                    // parameters?
                    screen.parameters?.let { parameters ->
                        findParameter(screen, parameters, commandToOpen)?.let { return it }
                    }

                    // children screens?
                    screen.childScreens?.forEach { screen2 ->
                        // inside the second level screen
                        screen2.parameters?.let { parameters2 ->
                            findParameter(screen2, parameters2, commandToOpen)?.let { return it }
                        }
                    }
                }
            }
            // Also reached when there are no headers or no screen holds the command.
            return null
        }

        @JvmStatic
        private fun findParameter(screen: SectionScreen, parameters: List<ConfigurationCommand>, commandToOpen: String): ConfigurationScreen? {
            // Exact, case-sensitive comparison on commandName; an empty list returns null.
            parameters.forEach { parameter ->
                if (parameter.commandName == commandToOpen) {
                    return screen
                }
            }
            return null
        }
    }
}
