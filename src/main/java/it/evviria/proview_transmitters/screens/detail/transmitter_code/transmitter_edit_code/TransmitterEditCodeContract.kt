/*
 * Pairs a passive view with a presenter. The presenter pushes progress, stepper and alert states
 * into the View, and the View forwards button, dialog and lifecycle events back as Presenter
 * calls. onRetryClick defaults force to false; the warning dialog passes true for its
 * proceed-anyway choice.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code

interface TransmitterEditCodeContract {

    interface View {
        fun setBottomProgressStatus(status: Int)
        fun setBottomProgressMax(max: Int)
        fun showBottomProgress(show: Boolean)
        fun setCurrentCode(code: Long)
        /**
         * index counts codes from 1 up to max; KEY_UNIQUE in place of an index means a single code
         * with no count shown.
         */
        fun showImageStepper(index: Int, max: Int)
        fun showProgressStepper(index: Int, max: Int)
        fun showUpdateError(index: Int, max: Int)

        fun showSuccessAlert()
        fun showErrorAlert()
        fun showWarningAlert()
        fun showExitAlert()
        fun startReceiverSelection()
        fun close()
        fun returnToCode()
    }

    interface Presenter {
        fun onImageStepperClick()
        fun onProgressStepperClick()
        fun onReceiverSelectionClick()
        fun onExitClick()
        fun onCloseClick()
        fun onReturnToCodeClick()
        fun onRetryClick(force: Boolean = false)
        fun onDestroy()
    }

}
