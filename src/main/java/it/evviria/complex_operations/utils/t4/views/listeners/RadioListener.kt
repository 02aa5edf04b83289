package it.evviria.complex_operations.utils.t4.views.listeners

import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.connection.view_utils.t4.ReadedValue

/**
 * All three callbacks take a nullable payload; the read value and the list are always given.
 */
interface RadioListener {
	fun changeRadioValue(
		parentPayload: Any?,
		readedValue: ReadedValue,
		listValues: ListValues
	)

	fun clearCommandRadioValue(
		parentPayload: Any?,
		readedValue: ReadedValue,
		listValues: ListValues
	)

	fun changeIndexedListValue(
		indexSelected: Int,
		parentPayload: Any?,
		readedValue: ReadedValue,
		listValues: ListValues
	)
}
