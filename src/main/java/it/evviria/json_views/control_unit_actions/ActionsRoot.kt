package it.evviria.json_views.control_unit_actions

/**
 * The actions screen of a control unit (raw azionamento): groups of commands, the first one shown
 * as the most used.
 */
data class ActionsRoot(val actions: List<ActionsGroup>)
