/*
 * Lists the two sources a backup can come from: a control unit or a radio receiver.
 */
package it.evviria.complex_operations.screens.backup

enum class Source {
    CONTROL_UNIT,
    RADIO_RECEIVER
}
