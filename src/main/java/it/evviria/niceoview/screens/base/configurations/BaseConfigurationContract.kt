package it.evviria.niceoview.screens.base.configurations

import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.utils.t4.views.listeners.RadioListener
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.SectionScreen

/**
 * This specifies the contract between the view and the presenter.
 */
interface BaseConfigurationContract {
    /**
     * Implemented by the screen and driven by the presenter. The add* methods build the items of
     * one section. Where canSet or enabled is false, the item is shown but cannot be changed by
     * the user. The indexed variants, addIndexCounter and addIndexedMover, match the Presenter
     * methods that take an index. updateMover takes the index as a nullable Int, so a caller
     * without one passes null.
     */
    interface View {
        /**
         * Add the section title
         */
        fun addSectionTitle(value: String?)

        /**
         * Add the info title section, with plural text and simple text
         */
        fun addInfoTitleView(title: String, info: String)

        /**
         * Add the open page next to post new page
         */
        fun addPageOpener(subsection: SectionScreen, textSecondLine: String?)

        /**
         * Add a simple string
         */
        fun addString(value: ReadedValue)

        /**
         * Add a new counter using given values
         */
        fun addCounter(commandObject: ConfigurationCommand, value: ReadedValue, canSet: Boolean)

        /**
         * Add a new counter using given values
         */
        fun addIndexCounter(commandObject: ConfigurationCommand, value: ReadedValue, canSet: Boolean)

        /**
         * Add a new [Switch] using given values
         */
        fun addSwitch(isFirstCommand: Boolean, section: ConfigurationCommand, enabled: Boolean, readedValue: ReadedValue)

        /**
         * Add a new [RadioButton] group using given values
         */
        fun addRadioGroup(commandObject: ConfigurationCommand, enabled: Boolean, readedValue: ReadedValue)

        /**
         * Add the save button to current view [ScrollView]
         */
        fun addSaveButton(onClick: () -> Unit)

        /**
         * Add a new mover with given values
         */
        fun addMover(baseObject: ConfigurationCommand, value: ReadedValue, canSet: Boolean)

        /**
         * Add a new indexmover with given values
         */
        fun addIndexedMover(baseObject: ConfigurationCommand, value: ReadedValue, canSet: Boolean)

        /**
         * Show an alert to decide to save or to discard
         *
         * @param title the title of the [AlertDialog]
         * @param body the body of the [AlertDialog]
         * @param confirmationListener the listener to notice positive click
         */
        fun showAlert(title: String, body: String, confirmationListener: MessageUtils.ConfirmationListener)

        /**
         * Called on execution progressbar request show
         */
        fun showExecutionProgressbar()

        /**
         * Called on cancellation progressbar request
         */
        fun showCancellationProgressbar()

        /**
         * Called on completed polling execution message request
         */
        fun showPollingExecutionCompletedMessage()

        /**
         * Show the alert on save error
         */
        fun showSaveError()

        /**
         * Show an error indicating that an error occurred retrieving the data for this screen
         */
        fun showGenericError()

        /**
         * Hide the progressbar after a command completion
         */
        fun hideProgressbar()

        /**
         * Show a progressbar into the current section
         */
        fun showGenericProgressbar()

        /**
         * Update the setpoint and position values for a mover
         *
         * @param callerViewId the view id of the caller
         * @param value the new value to update into the view
         * @param index the index of the callerViewItem
         */
        fun updateMover(callerViewId: Int, value: Long, index: Int?)

        /**
         * Set the title of this activity
         */
        fun setTitle(title: String?)

        /**
         * Show a success message on save command completed
         */
        fun showSaveSuccess()

        /**
         * Exit this page and close to devices activity
         */
        fun exitToDevicesActivity()

        /**
         * Update the position of the mover
         */
        fun updatePosition(position: Long)

        /**
         * Close current page comunicating to user reasons
         */
        fun closeFromResetTimeout()

        /**
         * Clear the view state from the container views
         */
        fun resetContainerViews()
    }

    /**
     * Extends RadioListener, so selections in groups added by addRadioGroup report back here.
     * restoreViewState accepts the same ViewState type that getViewState returns.
     * changeRangeValue, changeIndexRangeValue and changeOnOff also update the CacheableObject tied
     * to the item. sendIncrementCommand and sendDecrementCommand start a command, while
     * sendStopCommand and sendStopAndSetCommand send the stop. Their index is a nullable Int and
     * may be null. The stop, stop-and-set and set calls carry the caller view id, which
     * updateMover later takes to find the view to refresh. sendSetCommand passes its value as a
     * ShortArray.
     */
    interface Presenter : RadioListener {
        /**
         * Serialize the values from all given ViewItems
         */
        fun setValues()

        /**
         * Obtain the current viewstate
         */
        val viewState: BaseConfigurationPresenter.ViewState

        /**
         * Open a new Configuration section screen
         */
        fun openNewPage(screen: SectionScreen)

        /**
         * Bring back values into this UI from viewstate
         */
        fun restoreViewState(viewState: BaseConfigurationPresenter.ViewState)

        /**
         * Change a ViewItem value updating also the corresponding [CacheableObject] associated
         *
         * @param commandObject the [ConfigurationCommand] to update
         * @param readedValue the specified range [ReadedValue.Range] value
         * @param newValue the new value to be set
         */
        fun changeRangeValue(commandObject: ConfigurationCommand, readedValue: ReadedValue, newValue: Long)

        /**
         * Change a ViewItem value updating also the corresponding [CacheableObject] associated
         *
         * @param commandObject the [ConfigurationCommand] to update
         * @param readedValue the specified range [ReadedValue.Range] value
         * @param index the index to be managed
         * @param newValue the new value to be set
         */
        fun changeIndexRangeValue(commandObject: ConfigurationCommand, index: Int, readedValue: ReadedValue, newValue: Long)

        /**
         * Change a ViewItem value updating also the corresponding [CacheableObject] associated
         *
         * @param commandObject the [ConfigurationCommand] to update
         * @param readedValue the specified [ReadedValue.BooleanValue] value
         * @param switchToON `true` if the corresponding [Switch] has set to on
         */
        fun changeOnOff(commandObject: ConfigurationCommand, readedValue: ReadedValue, switchToON: Boolean)

        /**
         * Send the set start command
         */
        fun sendSetCommand(viewCallerId: Int, commandObject: ConfigurationCommand, readedValue: ReadedValue, index: Int?, value: ShortArray)

        /**
         * Send the increment start command
         */
        fun sendIncrementCommand(index: Int?)

        /**
         * Send the decrement start command
         */
        fun sendDecrementCommand(index: Int?)

        /**
         * Send the stop and set command
         */
        fun sendStopAndSetCommand(viewCallerId: Int, commandObject: ConfigurationCommand, readedValue: ReadedValue, index: Int?)

        /**
         * Send the stop command
         */
        fun sendStopCommand(viewCallerId: Int, commandObject: ConfigurationCommand, readedValue: ReadedValue, index: Int?)
    }
}
