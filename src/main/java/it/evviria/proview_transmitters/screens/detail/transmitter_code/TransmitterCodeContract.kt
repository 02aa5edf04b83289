/*
 * Declares the view and presenter contract for the transmitter code screen, where the user enters
 * either one code or a sequence given by first code, step, count and final code. Each presenter
 * setup method takes a value and a fromRight flag, which the presenter hands back unchanged to the
 * matching View onChange method.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code

internal interface TransmitterCodeContract {
    companion object {
        const val MAX_CODE_VALUE_SIZE = 9L
        /**
         * The presenter clamps codes to one below this value, 268_435_455, using a literal rather
         * than this constant.
         */
        const val MAX_CODE_VALUE = 268_435_456L
    }

    interface View {
        fun updateViews(resetCode: String)
        fun showSequence(showSequence: Boolean)
        /**
         * Derived values are pushed here with fromRight false.
         */
        fun onChangeCode(code: Long, fromRight: Boolean)
        fun onChangeStep(code: Long, fromRight: Boolean)
        fun onChangeCodesNumber(number: Long, fromRight: Boolean)
        fun onChangeFinalCode(number: Long, fromRight: Boolean)
        fun isContinueClickable(canClick: Boolean)

        /**
         * Receives the full list of codes chosen, one entry when no sequence is set.
         */
        fun goToEditCode(codes: LongArray)
        fun returnToMenu()

        /**
         *  update the status original/no_original
         */
        fun updateResetOriginal()
        /**
         * Update the original code status
         * true: the Code is original
         * false: the Code is no more original
         */
        fun updateStatus(original: Boolean?)
    }

    interface Presenter {
        fun onResetOriginal()
        fun onNewCodeSetup(code: Long, fromRight: Boolean)
        fun onCheckBoxClick(active: Boolean)
        fun onStepSetup(number: Long, fromRight: Boolean)
        fun onCodesNumberSetup(number: Long, fromRight: Boolean)
        fun onFinalCodeSetup(number: Long, fromRight: Boolean)
        fun onAllDataSetup(code: Long, step: Long, number: Long, finalCode: Long)
        fun onContinue()
        fun onReturnFromEdit()
    }
}
