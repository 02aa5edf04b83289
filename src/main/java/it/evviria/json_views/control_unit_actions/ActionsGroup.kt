/*
 * A titled group of action buttons, whose command list can change.
 */
package it.evviria.json_views.control_unit_actions

data class ActionsGroup(val title: String, val commands: MutableList<ActionCommand>)
