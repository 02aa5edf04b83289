package it.evviria.json_views.control_unit_actions

/**
 * A button of the actions screen: its text and the name of the T4 command it sends.
 */
data class ActionCommand(val title: String, val command: String?)
