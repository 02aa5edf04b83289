/*
 * Callback for a switch toggle: the new checked state plus optional data.
 */
package it.evviria.complex_operations.utils.t4.views.listeners

interface SwitchCheckListener {
	fun onSwitchCheckedChanged(checked: Boolean, data: Int?)
}
