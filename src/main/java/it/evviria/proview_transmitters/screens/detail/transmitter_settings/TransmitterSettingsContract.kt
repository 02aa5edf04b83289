/*
 * Declares the two sides of a model-view-presenter pair for transmitter settings. The view
 * forwards taps and toggles to the presenter. The presenter pushes values back through the init
 * calls, opens the plot and priority pickers with their choices and current value, and reports how
 * saving went.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_settings

interface TransmitterSettingsContract{
    interface Presenter{
        fun onDefaultValue()
        fun onPlotsClick()
        fun onPriorityClick()
        fun updatePlotNumber(plotNumber : Int)
        fun updatePriority(priorityNumber : Int)
        fun onRepeaterSwitch(isRepeater: Boolean)
        fun onEnablingCodeSwitch(isEnablingCode: Boolean)
        fun onRndSwitch(isRND : Boolean)
        fun onCopyDifferentModelsSwitch(isCopyDifferentModel: Boolean)
        fun saveSettings()
        fun onDestroy()
    }

    interface View{
        fun showWaiting()
        fun hideWaiting()
        fun initPlot(plot : Int)
        fun initPriority(priority : Int)
        fun initRND(isRND : Boolean)
        fun initRepeater(isRepeater : Boolean)
        fun initEnablingCodeSwitch(isEnablingCode : Boolean)
        fun initCopyDifferentModel(isCopyDifferentModel : Boolean)
        /**
         * The second argument is the value currently shown, and the view looks it up in the list
         * to preselect it.
         */
        fun onShowPlotsSelectionDialog(plotsList: List<Int>, plotAlreadySelected : Int)
        fun onShowPrioritySelectionDialog(priorityList: List<Int>, priorityAlreadySelected : Int)
        fun onSaveSuccess()
        fun onSaveError()
    }
}
