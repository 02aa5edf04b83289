package it.evviria.proview_receivers.screens.protection

/**
 * Contract between the receiver protection screen and its presenter. The presenter decides what
 * the view shows, and the view forwards user input.
 */
interface ReceiverProtectionContract {

    interface View {

        /**
         * Show or hide the old pin input
         */
        fun showOldPinInput(show: Boolean)

        /**
         * Show the delete pin alert
         */
        fun showAlert(minPinSize: Int, maxPinSize: Int, pin: String)

        /**
         * Set the save button enabled
         * @param enabled (Boolean)
         */
        fun setSaveEnabled(enabled: Boolean)

        /**
         * Notify that the old pin isn't valid
         */
        fun onOldPinError()

        /**
         * Remove old pin error message
         */
        fun clearOldPinError()

        /**
         * Notify that the new pin doesn't respect their constraints
         */
        fun onNewPinError()

        /**
         * Notify that the new pin is all zeroes so it will delete
         * the current pin
         */
        fun onNewPinWillDeleteProtection()

        /**
         * Remove new pin error message
         */
        fun clearNewPinError()

        /**
         * Notify that the new pin doesn't match the repeat field
         */
        fun onNewPinConfirmError()

        /**
         * Remove the new pin confirm error message
         */
        fun clearNewPinConfirmError()

        /**
         * Close the fragment representing this view
         */
        fun close()

    }

    /**
     * Each input callback stores the latest text and revalidates the whole form, so the view never
     * has to track partial state.
     */
    interface Presenter {

        /**
         * Called when the old pin changed from its input view
         * @param oldPin (String) the pin in the input view
         */
        fun onOldPinInputChanged(oldPin: String)

        /**
         * Called when the new pin changed from its input view
         * @param newPin (String)
         */
        fun onNewPinInputChanged(newPin: String)

        /**
         * Called when the new pin to repeat changed from its input view
         * @param newPinConfirmation (String)
         */
        fun onNewPinConfirmInputChanged(newPinConfirmation: String)

        /**
         * Perform a "Save pin" request
         * @param pin (String)
         */
        fun savePin(pin: String)

        /**
         * Clears protection by sending the all-zero pin "0000" to the receiver.
         */
        fun deletePin()

        /**
         * Asks the view for the delete confirmation, passing the length limits and the stored pin
         * (empty when none is stored).
         */
        fun openShowAlert()

    }

}
