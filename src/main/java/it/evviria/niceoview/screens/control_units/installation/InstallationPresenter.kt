/*
 * Drives a step-by-step installation wizard for one control unit. It builds a list of StepScreen
 * steps from the Procedure, then moves an index through that list in answer to stepper callbacks,
 * asking the InstallationActivity view to show each step. Progress lives in the Parcelable
 * InstallationState, and the index can also be saved on the ControlUnit record so that a recent
 * interrupted run can resume. start must run first to build the steps, because onForwardClick and
 * switchToStep return early while steps is null. OpenNewPageEvent arrives only between
 * registerUiEventBus and unregisterUiEventBus.
 */
package it.evviria.niceoview.screens.control_units.installation

import android.os.Parcel
import android.os.Parcelable

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.commons.listeners.StepperIndicatorListener
import it.evviria.connection.NHKCommandHandler
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.json_views.configuration.ConfigurationScreen.ConfigurationActivityType
import it.evviria.json_views.installation.Procedure
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepFragment
import it.evviria.niceoview.uievents.OpenNewPageEvent

import java.util.Date

import org.greenrobot.eventbus.Subscribe

class InstallationPresenter(
    private val view: InstallationActivity,
    private val controlUnitId: Long,
    private val procedure: Procedure,
    private val installationType: ConfigurationActivityType?,
    private val isFirstSetup: Boolean
) : StepperIndicatorListener {

    /**
     * currentIndex points into steps, which stays null until prepareProcedure fills it.
     */
    var installationState = InstallationState()

    fun start() {
        // Forward is disabled here, and prepareProcedure re-enables it within the same call.
        view.forceForwardButtonEnabled(false)
        prepareProcedure()
    }

    fun registerUiEventBus() {
        NiceApp.getInstance().uiEventBus.register(this)
    }

    fun unregisterUiEventBus() {
        NiceApp.getInstance().uiEventBus.unregister(this)
    }

    /**
     * Stores the index with the current time; startProcedure resumes from it only while the save
     * is under 180,000 ms old.
     */
    fun saveControlUnitInstallationState() {
        ControlUnit.getByLocalId(controlUnitId)!!.also {
            it.lastInstallIndex = installationState.currentIndex
            it.lastInstallDate = Date()
        }.save()
    }

    override fun onCancelClick() {
        view.close(false)
    }

    /**
     * The index is decremented before it is checked, and view.goBack runs every time. For example,
     * from index 0 it becomes -1 and the view closes, leaving the index at -1.
     */
    override fun onBackClick() {
        installationState.apply {
            currentIndex--

            view.goBack()
            if (currentIndex >= 0) {
                view.setCurrentStep(currentIndex)
                switchToStep(currentIndex)
            } else
                view.close(false)
        }
    }

    /**
     * With 5 steps (lastIndex 4), pressing forward at index 4 gives 5. Instead of switching steps,
     * master/slave mode is sent and the finish dialog opens, and the index stays at 5. Otherwise
     * ForwardClickEvent is posted before the new step is opened.
     */
    override fun onForwardClick(forced: Boolean) {
        val steps = installationState.steps ?: return

        installationState.apply {
            currentIndex++

            when {
                currentIndex > steps.lastIndex -> {
                    setMasterSlaveMode()
                    view.showFinishDialog()
                }
                else -> {
                    view.setCurrentStep(currentIndex)
                    NiceApp.getInstance().uiEventBus.post(InstallStepFragment.ForwardClickEvent())
                    switchToStep(currentIndex)
                }
            }
        }
    }

    override fun onFinishClick() {
        setMasterSlaveMode()
        NiceApp.getInstance().uiEventBus.post(InstallStepFragment.ForwardClickEvent())
        ControlUnit.getByLocalId(controlUnitId)!!.also {
            it.isFactoryResetState = false
            // Only a slave whose type equals the SLD name, ignoring case, stays not installed;
            // every other combination is marked installed.
            it.isInstalled = !it.isSlave || !it.type.equals(ListDevice.SLD.name, true)
        }.save()
        view.showFinishDialog()
    }

    /**
     * The value is passed to openStep for every step opened after this call.
     */
    fun setInstallationMovements(minimalMovementsCount: Int) {
        installationState.MOVEMENTS_COUNT = minimalMovementsCount
    }

    @Subscribe
    fun onOpenPageEvent(event: OpenNewPageEvent) {
        view.openInstallationConfigurationActivity(event.commandScreen)
    }

    private fun prepareProcedure() {
        view.forceForwardButtonEnabled(true)
        // Copies the procedure views so that removals do not touch procedure.views, then drops
        // UNDEFINED screens.
        installationState.steps = procedure.views.toMutableList().apply {
            this?.removeAll { screen ->
                screen.type == StepScreen.StepScreenType.UNDEFINED
            }
        }

        // The master/slave selection becomes step 0 only when the unit has a CTRL_MODE_SLAVE menu
        // command and no installationType was given.
        if (ControlUnitMenuCommand.getMenuCommand(
                controlUnitId,
                T4Command.CTRL_MODE_SLAVE.name
            ) != null && installationType == null)
            installationState.steps?.add(
                0,
                StepScreen(StepScreen.StepScreenType.TYPE_MASTER_SLAVE_SELECTION)
            )

        // Without a CTRL_INSTALLATIONS_TYPE command, the motors type selection step is filtered
        // into a new list.
        if (ControlUnitMenuCommand.getMenuCommand(
                controlUnitId,
                T4Command.CTRL_INSTALLATIONS_TYPE.name
            ) == null
        ) {
            installationState.steps = installationState.steps?.filter { screen ->
                screen.type != StepScreen.StepScreenType.TYPE_MOTORS_TYPE_SELECTION
            }?.toMutableList()
        }

        startProcedure()
    }

    private fun startProcedure() {
        val steps = installationState.steps ?: return

        val controlUnit = ControlUnit.getByLocalId(controlUnitId)!!
        // A null installationType runs the full procedure with possible resume; any other type
        // starts at step 0.
        when (installationType) {
            null -> {
                view.setMaxStepIndex(steps.size)
                if (controlUnit.lastInstallIndex == null) go()
                else {
                    val now = Date()

                    // Resume an interrupted installation only if it was saved less than three minutes ago
                    if (controlUnit.lastInstallDate != null &&
                        now.after(controlUnit.lastInstallDate) &&
                        (now.time - controlUnit.lastInstallDate!!.time) < 180_000
                    ) {
                        installationState.currentIndex = controlUnit.lastInstallIndex!!
                        switchToStep(installationState.currentIndex)
                        view.setCurrentStep(controlUnit.lastInstallIndex!!)
                        // The saved index is cleared either way, so the next start begins at 0
                        // unless progress is saved again.
                        clearInstallRestoring()

                    } else {
                        clearInstallRestoring()
                        go()
                    }
                }
            }
            else -> {
                // For INSTALLATION_QUOTES, the iterator removes in place from the list held by
                // installationState, keeping only the six quote types. Other non-null types keep
                // all steps.
                if (installationType == ConfigurationActivityType.INSTALLATION_QUOTES) {
                    with(steps.iterator()) {
                        while (hasNext()) {
                            if (next().type !in listOf(
                                    StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_DOOR_2,
                                    StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_DOOR_1,
                                    StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_OPENING,
                                    StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_CLOSING,
                                    StepScreen.StepScreenType.TYPE_QUOTE_GATHERING,
                                    StepScreen.StepScreenType.TYPE_QUOTES_INSTRUCTIONS_AUTOMATIC
                                )
                            )
                                remove()
                        }
                    }
                }

                // The maximum is set after filtering, so it matches the trimmed list.
                view.setMaxStepIndex(steps.size)
                view.setCurrentStep(0)
                switchToStep(0)
            }
        }
    }

    private fun go() {
        installationState.currentIndex = 0
        switchToStep(installationState.currentIndex)
    }

    private fun clearInstallRestoring() {
        ControlUnit.getByLocalId(controlUnitId)!!.also {
            it.lastInstallIndex = null
            it.lastInstallDate = null
        }.save()
    }

    private fun switchToStep(index: Int) {
        val steps = installationState.steps ?: return
        val controlUnit = ControlUnit.getByLocalId(controlUnitId)!!

        // index must lie within steps, or this throws. checkErrors is false only for the first
        // step.
        val currentStep: StepScreen = steps[index]
        val checkErrors = index != 0

        when {
            // A slave SLD unit that reaches any quote step, automatic instructions included, opens
            // installation association instead and moves the indicator to the last step.
            isNextStepQuotesRelated(currentStep.type) && controlUnit.run {
                isSlave && type.equals(
                    ListDevice.SLD.name,
                    true
                )
            } -> {
                view.openInstallationAssociation(isFirstSetup, checkErrors)
                view.setCurrentStep(steps.lastIndex)
                return
            }
            else -> {
                // True only when the current step is manual opening, manual closing or quote
                // gathering and a later step is one of those too. With steps [OPENING, CLOSING],
                // index 0 gives true, and index 1 gives an empty sublist and false.
                val needSecurityDoorInstructions = when {
                    isNextStepQuotesRelated(
                        currentStep.type,
                        false
                    ) -> {
                        // Controllo presenza nelle steps dei prossimi step la tipologia di quote
                        steps.subList(index + 1, steps.size).any {
                            isNextStepQuotesRelated(
                                it.type,
                                false
                            )
                        }
                    }
                    else -> false
                }

                view.openStep(
                    currentStep,
                    isFirstSetup,
                    checkErrors,
                    installationState.MOVEMENTS_COUNT,
                    needSecurityDoorInstructions
                )
            }
        }
    }

    /**
     * Sends the unit's stored isSlave flag to its address and endpoint.
     */
    private fun setMasterSlaveMode() {
        val controlUnit = ControlUnit.getByLocalId(controlUnitId)!!
        NHKCommandHandler.sendT4MasterSlaveStatus(
            controlUnit.address,
            controlUnit.endpoint,
            controlUnit.isSlave
        )
    }

    /**
     * withInstructions defaults to true and then also counts TYPE_QUOTES_INSTRUCTIONS_AUTOMATIC.
     * Passing false limits the check to the three manual or gathering types.
     */
    private fun isNextStepQuotesRelated(
        nextStepType: StepScreen.StepScreenType?,
        withInstructions: Boolean = true
    ) =
        nextStepType == StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_OPENING ||
                nextStepType == StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_CLOSING ||
                nextStepType == StepScreen.StepScreenType.TYPE_QUOTE_GATHERING ||
                (withInstructions && nextStepType == StepScreen.StepScreenType.TYPE_QUOTES_INSTRUCTIONS_AUTOMATIC)

    /**
     * MOVEMENTS_COUNT starts at 1 until setInstallationMovements changes it.
     */
    data class InstallationState(
        var currentIndex: Int = 0,
        var steps: MutableList<StepScreen>? = null,
        var MOVEMENTS_COUNT: Int = 1
    ) : Parcelable {

        // Reads in writeToParcel's order, so a change to one side must be mirrored in the other.
        // An item read back as null makes the !! throw.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0)
                null
            else MutableList(parcel.readInt()) { parcel.readParcelable(InstallationState::class.java.classLoader)!! },
            parcel.readInt()
        )

        // Writes the index, then a 1 or 0 flag for whether steps is present. Size and items follow
        // only after the 1, and the movements count comes last.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(currentIndex)
                when (steps) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(steps!!.size)
                        steps!!.forEach { writeParcelable(it, flags) }
                    }
                }
                writeInt(MOVEMENTS_COUNT)
            }
        }

        override fun describeContents() = 0

        // Android finds Parcelable creators through the static CREATOR field, which this named
        // companion provides.
        companion object CREATOR : Parcelable.Creator<InstallationState> {
            override fun createFromParcel(parcel: Parcel) =
                InstallationState(parcel)

            override fun newArray(size: Int): Array<InstallationState?> = arrayOfNulls(size)
        }
    }

    fun onActionDiagnosticsClick() {
        view.goToDiagnostics()
    }
}
