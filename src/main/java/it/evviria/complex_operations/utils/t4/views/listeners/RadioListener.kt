package it.evviria.complex_operations.utils.t4.views.listeners

import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.connection.view_utils.t4.ReadedValue

/**
 * All three callbacks take nullable arguments, so implementations must handle null payload, value
 * and list.
 */
interface RadioListener {
	fun changeRadioValue(
		parentPayload: Any?,
		readedValue: ReadedValue?,
		listValues: ListValues?
	)

	fun clearCommandRadioValue(
		parentPayload: Any?,
		readedValue: ReadedValue?,
		listValues: ListValues?
	)

	fun changeIndexedListValue(
		indexSelected: Int,
		parentPayload: Any?,
		readedValue: ReadedValue?,
		listValues: ListValues?
	)
}
