/*
 * Walks configuration trees with Traverser to match their commands against the menu commands
 * stored for a control unit, to search titles and to list command names. CommandsVisitor and
 * ValuesVisitor gather state while Traverser.traverse calls process on each visited object. Each
 * companion method therefore builds a fresh visitor, runs one traversal and only then reads the
 * results. The lambda visitors in searchTerms and findAllCommandsInObject write into lists they
 * capture instead.
 */
package it.evviria.json_views.configuration.filter

import android.text.TextUtils
import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.json_views.configuration.AboutSection
import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.extensions.labelOrEmpty
import it.evviria.json_views.traverser.Traverser
import timber.log.Timber
import java.util.Locale

class ConfigurationFinder {
    /**
     * Keeps each visited ConfigurationCommand whose commandName equals a menu command name of the
     * control unit; the menu list is fetched once, at construction.
     */
    private class CommandsVisitor(controlUnitId: Long) : Traverser.Visitor {
        /**
         * A set, so equal commands met more than once appear once; the list built from it follows
         * the set's iteration order, not the traversal order.
         */
        private val coincidentSet: HashSet<ConfigurationCommand> = HashSet()
        val coincidentCommands: List<ConfigurationCommand>
            get() = coincidentSet.toList()

        private val commands: List<ControlUnitMenuCommand> = ControlUnitMenuCommand.getMenuCommands(controlUnitId)
        /**
         * Filled inside process with every menu command name for each visited
         * ConfigurationCommand, so it repeats names and stays empty when no ConfigurationCommand
         * is visited.
         */
        private val commandNames = ArrayList<String>()

        init {
            Timber.i("Supported commands: %s", TextUtils.join(", ", commands))
        }

        override fun process(o: Any) {
            if (o is ConfigurationCommand) {
                for (c in commands) {
                    commandNames.add(c.getCommandName())
                    if (o.commandName == c.getCommandName()) {
                        coincidentSet.add(o)
                    }
                }
            }
        }

        /**
         * && binds tighter than ||, so this is true when CTRL_SEARCH_POSITIONS is present, or when
         * both opening and closing are; e.g. opening alone gives false. It is only meaningful
         * after a traversal, since commandNames starts empty.
         */
        fun containsQuotesCommands(): Boolean {
            return (commandNames.contains(T4Command.CTRL_SEARCH_POSITIONS.name) ||
                    commandNames.contains(T4Command.CTRL_POSITION_OPENING.name) && commandNames.contains(T4Command.CTRL_POSITION_CLOSING.name))
        }
    }

    /**
     * Resolves each visited command name to its menu command for the control unit, keeping
     * traversal order and duplicates, and skipping names with no entry or whose entry is named
     * INVALID_COMMAND.
     */
    private class ValuesVisitor(private val controlUnitId: Long) : Traverser.Visitor {
        val commandsToRead: MutableList<ControlUnitMenuCommand> = ArrayList()

        override fun process(o: Any) {
            if (o is ConfigurationCommand) {
                val command = o.commandName
                val menuCommand = ControlUnitMenuCommand.getMenuCommand(controlUnitId, command)
                if (menuCommand != null && menuCommand.commandName != T4Command.INVALID_COMMAND.name) {
                    commandsToRead.add(menuCommand)
                } else {
                    Timber.e("%s is null in menu", command)
                }
            }
        }
    }

    companion object {
        /**
         * Collects the commands of a ConfigurationRoot that are supported by the control unit
         * @param root The ConfigurationRoot to be traversed
         * @param controlUnitId The id of the control unit whose menu commands are supported
         * @return Pair of the coincident commands and whether the quotes commands are supported
         */
        @JvmStatic
        fun filterConfiguration(root: ConfigurationRoot, controlUnitId: Long): Pair<List<ConfigurationCommand>, Boolean> {
            val visitor = CommandsVisitor(controlUnitId)
            Traverser.traverse(root, visitor)
            // Both values come from state the traversal above filled, so they must be read after
            // it.
            return Pair(visitor.coincidentCommands, visitor.containsQuotesCommands())
        }

        /**
         * Collects the commands of a SectionScreen that are supported by the control unit
         * @param root The SectionScreen to be traversed
         * @param controlUnitId The id of the control unit whose menu commands are supported
         * @return List of the coincident commands
         */
        @JvmStatic
        fun filterMaintenanceSection(root: SectionScreen, controlUnitId: Long): List<ConfigurationCommand> {
            val visitor = CommandsVisitor(controlUnitId)
            Traverser.traverse(root, visitor)
            return visitor.coincidentCommands
        }

        @JvmStatic
        fun <T : ConfigurationScreen> searchTerms(configurationScreen: T, query: String, filtered: MutableList<T>) {
            // Adds the screen passed in, not the matching child, at most once, when any command,
            // section or about title contains the query ignoring case in the default locale; e.g.
            // query "Temp" matches title "Max temperature". An empty query matches any such node.
            Traverser.traverse(configurationScreen) { o ->
                if (o is ConfigurationCommand) {
                    if (o.title.labelOrEmpty().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) && !filtered.contains(configurationScreen)) {
                        filtered.add(configurationScreen)
                    }
                } else if (o is SectionScreen) {
                    if (o.title.labelOrEmpty().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) && !filtered.contains(configurationScreen)) {
                        filtered.add(configurationScreen)
                    }
                } else if (o is AboutSection) {
                    if (o.title.labelOrEmpty().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) && !filtered.contains(configurationScreen)) {
                        filtered.add(configurationScreen)
                    }
                }
            }
        }

        @JvmStatic
        fun findAllCommandsInObject(root: Any): List<String> {
            val commandsInJson = ArrayList<String>()
            // Names come out in traversal order with duplicates kept; an AboutSection adds its
            // command only when it has one.
            Traverser.traverse(root) { o ->
                if (o is ConfigurationCommand) {
                    commandsInJson.add(o.commandName)
                } else if (o is AboutSection) {
                    o.command?.let {
                        commandsInJson.add(it)
                    }
                }
            }

            return commandsInJson
        }

        @JvmStatic
        fun findCommandsToRead(configurationScreen: ConfigurationScreen?, controlUnitId: Long): List<ControlUnitMenuCommand> {
            val visitor = ValuesVisitor(controlUnitId)
            Traverser.traverse(configurationScreen, visitor)
            return visitor.commandsToRead
        }

    }
}
