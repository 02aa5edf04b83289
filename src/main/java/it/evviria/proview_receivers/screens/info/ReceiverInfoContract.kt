/*
 * Defines the MVP pair for the receiver info screen. The View gets setters that fill each field
 * and a call that opens the addressing chooser. The Presenter receives addressing and description
 * edits, and it exposes the description length limit.
 */
package it.evviria.proview_receivers.screens.info

interface ReceiverInfoContract {
    interface View {
        fun setModelText(device: String?)
        fun setAddressing(address: Int, endpoint: Int)
        fun setCodeTypeText(codeType: String)
        fun setFirmwareVersionText(firmware: String)
        fun setHardwareVersionText(hardware: String)
        fun setSerialNumberText(serial: String)
        fun setDescriptionText(description: String)
        fun openAddressingSelectionDialog(address: Int, endpoint:Int, currentAddressing: List<String>)
        fun setAlias(alias: String?)
    }

    interface Presenter {
        fun onAddressingChanged(address: Int, endpoint: Int)
        fun updateDescription(description: String)
        fun onAddressingClick()
        /**
         * The View reads this when it opens the description input dialog.
         */
        val descriptionMaxLength: Int
    }
}
