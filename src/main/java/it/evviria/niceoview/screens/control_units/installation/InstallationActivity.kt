/*
 * Runs a step-by-step installation flow for one control unit. Each step is shown as a fragment in
 * a container, with an optional inner title above it. An InstallationPresenter, built in onCreate
 * from the launch bundle, drives the flow by calling openStep, setMaxStepIndex, setCurrentStep,
 * goForward and close. The install indicator view sends its back and forward clicks to that
 * presenter. Fragments for most step types are cached in fields and reused. The presenter's state
 * survives activity recreation through the saved-instance bundle, and its UI event bus is
 * registered only between onStart and onStop.
 */
package it.evviria.niceoview.screens.control_units.installation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import it.evviria.base_settings.convertDpToPixel
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.complex_operations.databinding.ActivityStepsBinding
import it.evviria.connection.T4Utils
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.json_views.ResourceString
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.installation.Procedure
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.control_units.configuration.section.SectionFragment
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.MaintenanceActivity
import it.evviria.niceoview.screens.control_units.installation.association.AssociationFragment
import it.evviria.niceoview.screens.control_units.installation.connected_devices.DevicesScanFragment
import it.evviria.niceoview.screens.control_units.installation.dpro_functioning_mode.DproFunctioningModeFragment
import it.evviria.niceoview.screens.control_units.installation.fetch_data.FetchDataFragment
import it.evviria.niceoview.screens.control_units.installation.input_aux_type.InputTypeAuxFragment
import it.evviria.niceoview.screens.control_units.installation.master_slave.MasterSlaveStepFragment
import it.evviria.niceoview.screens.control_units.installation.motors_no.MotorsNoFragment
import it.evviria.niceoview.screens.control_units.installation.motors_type.MotorTypeSelectionFragment
import it.evviria.niceoview.screens.control_units.installation.movements.InstallationMovementsFragment
import it.evviria.niceoview.screens.control_units.installation.quotes_automatic.AutomaticQuotesFragment
import it.evviria.niceoview.screens.control_units.installation.quotes_automatic.AutomaticQuotesPresenter
import it.evviria.niceoview.screens.control_units.installation.quotes_instruction.QuotesInstructionFragment
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.closing.ManualClosingFragment
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.opening.ManualOpeningFragment
import it.evviria.niceoview.screens.control_units.installation.quotes_manual_door.ManualQuotesForDoorContract
import it.evviria.niceoview.screens.control_units.installation.quotes_manual_door.ManualQuotesForDoorFragment

class InstallationActivity : NHKConnectionActivity<ActivityStepsBinding>(), InstallationStepComm {

	/**
	 * Assigned in onCreate before start or state restore, so onStart, the menu and the step
	 * callbacks all rely on onCreate having run first.
	 */
	private lateinit var presenter: InstallationPresenter

	/**
	 * Read from the launch bundle, falling back to -1 when the key is absent. It is passed to
	 * every step fragment and returned in the result when installation completes.
	 */
	private var controlUnitId: Long = 0

	/**
	 * Cached step fragments. Each is created on the first openStep for its type and reused on
	 * later visits to that step. They are plain fields, so after recreation they start as null and
	 * are rebuilt on the next open.
	 */
	private var motorNoFragment: Fragment? = null

	private var motorTypeFragment: Fragment? = null

	private var scanFragment: Fragment? = null

	private var quotesFragment: Fragment? = null

	private var inputConfigurationFragment: Fragment? = null

	private var outputConfigurationFragment: Fragment? = null

	private var commandsConfigurationFragment: Fragment? = null

	private var masterSlaveFragment: Fragment? = null

	private var fetchDataFragment: Fragment? = null

	private var inputTypeAuxFragment: Fragment? = null

	/**
	 * Parsed at most once, on the first configuration step. It reads the raw JSON resource with
	 * the app's gson and picks the header whose title equals the "header_advanced_title"
	 * ResourceString, then takes its child screens. A missing header or null children throws at
	 * the non-null assertions.
	 */
	private val configurationSectionScreens: List<SectionScreen> by lazy {
		val configurationRawString = ResourcesUtils.getRawResourceString(NiceApp.getInstance(), R.raw.parametri_configurazione)
		val headerScreens = NiceApp.getInstance().gson.fromJson(configurationRawString, ConfigurationRoot::class.java).sectionHeaders
		headerScreens.find { it.title == ResourceString(this, "header_advanced_title") }!!.childScreens!!
	}

	/**
	 * Built on the first showInnerTitle or hideInnerTitle call and inserted once into the
	 * scrolling layout above the step container. Creating it also rewires the container so it sits
	 * below this view.
	 */
	private val titleView by lazy {
		TextView(this).apply textView@{
			setTextAppearance(R.style.TextAppearance_AppCompat_Title)
			text = "Prova"
			id = R.id.title_view
			ConstraintLayout.LayoutParams(
					ConstraintLayout.LayoutParams.MATCH_PARENT,
					ConstraintLayout.LayoutParams.WRAP_CONTENT
			).apply {
				topToTop = ConstraintLayout.LayoutParams.PARENT_ID
				startToStart = ConstraintLayout.LayoutParams.PARENT_ID
				endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
				// Anchors the title's bottom to the container, so the title sits directly above
				// the step content.
				bottomToTop = binding.include.container.id
				// Applies a 16dp margin, converted to pixels, on all four sides.
				this@textView.convertDpToPixel(16f).toInt().let {
					setMargins(it, it, it, it)
				}
				binding.include.scrollingLayout.addView(this@textView, this)
			}
			(binding.include.container.layoutParams as ConstraintLayout.LayoutParams).apply {
				// Moves the container's top from the parent to the title's bottom. topToTop must
				// be unset, or both top constraints would apply at once.
				topToBottom = this@textView.id
				topToTop = ConstraintLayout.LayoutParams.UNSET
			}
		}
	}

	/**
	 * The presenter receives UI bus events only while the activity is started.
	 */
	override fun onStart() {
		super.onStart()
		presenter.registerUiEventBus()
	}

	override fun onStop() {
		super.onStop()
		presenter.unregisterUiEventBus()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Clears the menu before inflating, so repeated calls do not duplicate items.
		menu.clear()
		menuInflater.inflate(R.menu.menu_installation, menu)
		return true
	}

	/**
	 * Only diagnostics is forwarded to the presenter, but every item is reported as handled.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.action_diagnostics -> presenter.onActionDiagnosticsClick()
		}
		return true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.include.toolbar.setTitle(R.string.install_activity_title)
		setSupportActionBar(binding.include.toolbar)
		// The launch bundle and its procedure are required; both non-null assertions throw if the
		// intent was not built by getInstallationIntent.
		intent.getBundleExtra(EXTRA_BUNDLE)!!.also {
			controlUnitId = it.getLong(EXTRA_CONTROL_UNIT, -1)
			val procedure = it.getParcelable<Procedure>(EXTRA_PROCEDURE)!!
			// Read as nullable because getInstallationIntent allows a null activityName.
			val installationDestination = it.getSerializable(EXTRA_INSTALLATION) as ConfigurationScreen.ConfigurationActivityType?
			val isFirstSetup = it.getBoolean(EXTRA_IS_FIRST_SETUP, true)
			presenter = InstallationPresenter(this, controlUnitId, procedure, installationDestination, isFirstSetup)
		}
		// On a fresh launch the presenter starts the flow. On recreation it only gets back its
		// saved state and is not started again.
		if (savedInstanceState == null) {
			presenter.start()
		} else {
			presenter.installationState = savedInstanceState.getParcelable<InstallationPresenter.InstallationState>(STATE_PRESENTER)!!
		}
		binding.installIndicator.setInstallationIndicatorClick(presenter)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Stores the presenter's state so onCreate can restore it instead of restarting the flow.
		outState.putParcelable(STATE_PRESENTER, presenter.installationState)
		super.onSaveInstanceState(outState)
	}

	override fun forceForwardButtonEnabled(enabled: Boolean) {
		binding.installIndicator.setForwardButtonEnabled(enabled)
	}

	override fun setMinimalInstallationMovementsNo(minimalInstallationMovementsNo: Int) {
		presenter.setInstallationMovements(minimalInstallationMovementsNo)
	}

	/**
	 * Persists the unit's installation progress first, then runs the base socket-exception
	 * handling.
	 */
	override fun onNHKSocketExceptions(event: NHKSocketExceptionsEvent) {
		presenter.saveControlUnitInstallationState()
		super.onNHKSocketExceptions(event)
	}

	override fun getViewBinding(layoutInflater: LayoutInflater): ActivityStepsBinding {
		return ActivityStepsBinding.inflate(layoutInflater)
	}

	override fun getContainerId(): Int {
		return R.id.container
	}

	/**
	 * Back is routed to the indicator, which drives step navigation, instead of the default
	 * activity behaviour.
	 */
	override fun onBackPressed() {
		binding.installIndicator.goBack()
	}

	/**
	 * Maps a step type to its fragment, sets the inner title, then swaps the fragment into the
	 * container. The title is shown only for the three configuration section types and hidden for
	 * all others. For example, the first TYPE_INPUT_CONFIGURATION call builds a SectionFragment
	 * for the input section, and a later call reuses it. Manual quotes, instructions, DPRO mode,
	 * first maneuvers and door steps create a new fragment on every call. Unknown types throw
	 * UnsupportedOperationException.
	 */
	fun openStep(step: StepScreen, isFirstSetup: Boolean, addToBackStack: Boolean, movementsCount: Int, disableExtendedStatusCheck: Boolean = false) {
		val fragment = when (step.type) {
			StepScreen.StepScreenType.TYPE_INPUT_CONFIGURATION -> {
				inputConfigurationFragment = inputConfigurationFragment ?: run {
					val section = configurationSectionScreens.find { it.title == ResourceString(this, "advanced_section_input") }!!
					SectionFragment.newInstance(section, controlUnitId, false)
				}
				showInnerTitle(R.string.advanced_section_input)
				inputConfigurationFragment!!
			}
			StepScreen.StepScreenType.TYPE_OUTPUT_CONFIGURATION -> {
				outputConfigurationFragment = outputConfigurationFragment ?: run {
					val section = configurationSectionScreens.find { it.title == ResourceString(this, "advanced_section_outputs") }!!
					SectionFragment.newInstance(section, controlUnitId, false)
				}
				showInnerTitle(R.string.advanced_section_outputs)
				outputConfigurationFragment!!
			}
			StepScreen.StepScreenType.TYPE_COMMANDS_CONFIGURATION -> {
				commandsConfigurationFragment = commandsConfigurationFragment ?: run {
					val section = configurationSectionScreens.find { it.title == ResourceString(this, "advanced_section_commands") }!!
					SectionFragment.newInstance(section, controlUnitId, false)
				}
				showInnerTitle(R.string.advanced_section_commands)
				commandsConfigurationFragment!!
			}
			StepScreen.StepScreenType.TYPE_FETCH_DATA -> {
				fetchDataFragment = fetchDataFragment ?: FetchDataFragment.newInstance(step, controlUnitId, isFirstSetup)
				hideInnerTitle()
				fetchDataFragment!!
			}
			StepScreen.StepScreenType.TYPE_INPUT_AUX -> {
				inputTypeAuxFragment = inputTypeAuxFragment ?: InputTypeAuxFragment.newInstance(controlUnitId, isFirstSetup)
				hideInnerTitle()
				inputTypeAuxFragment!!
			}
			StepScreen.StepScreenType.TYPE_MASTER_SLAVE_SELECTION -> {
				masterSlaveFragment = masterSlaveFragment ?: MasterSlaveStepFragment.newInstance(controlUnitId)
				hideInnerTitle()
				masterSlaveFragment!!
			}
			StepScreen.StepScreenType.TYPE_DEVICES_SCAN -> {
				// The automatic-quote check is read only when the scan fragment is first created.
				// Later calls reuse that fragment unchanged.
				scanFragment = scanFragment ?: DevicesScanFragment.newInstance(controlUnitId, T4Utils.isAutomaticQuote(controlUnitId), isFirstSetup)
				hideInnerTitle()
				scanFragment!!
			}
			// Association is not cached; the helper builds a new fragment each time.
			StepScreen.StepScreenType.TYPE_ASSOCIATION -> {
				hideInnerTitle()
				getInstallationAssociationFragment(isFirstSetup)
			}
			StepScreen.StepScreenType.TYPE_MOTORS_NO_SELECTION -> {
				motorNoFragment = motorNoFragment ?: MotorsNoFragment.newInstance(controlUnitId, isFirstSetup)
				hideInnerTitle()
				motorNoFragment!!
			}
			StepScreen.StepScreenType.TYPE_MOTORS_TYPE_SELECTION -> {
				motorTypeFragment = motorTypeFragment ?: MotorTypeSelectionFragment.newInstance(controlUnitId, isFirstSetup)
				hideInnerTitle()
				motorTypeFragment!!
			}
			StepScreen.StepScreenType.TYPE_QUOTE_GATHERING -> {
				// Creation arguments, including disableExtendedStatusCheck, come from the first
				// call; later values are ignored while the cached fragment exists.
				quotesFragment = quotesFragment ?: AutomaticQuotesFragment.newInstance(step, controlUnitId, isFirstSetup, disableExtendedStatusCheck)
				hideInnerTitle()
				quotesFragment!!
			}
			StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_OPENING -> {
				hideInnerTitle()
				ManualOpeningFragment.newInstance(step, controlUnitId, isFirstSetup, disableExtendedStatusCheck)
			}
			StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_CLOSING -> {
				hideInnerTitle()
				ManualClosingFragment.newInstance(step, controlUnitId, isFirstSetup, disableExtendedStatusCheck)
			}
			StepScreen.StepScreenType.TYPE_QUOTES_INSTRUCTIONS_AUTOMATIC -> {
				hideInnerTitle()
				QuotesInstructionFragment.newInstance(controlUnitId)
			}
			StepScreen.StepScreenType.TYPE_DPRO_FUNCTION_MODE -> {
				hideInnerTitle()
				DproFunctioningModeFragment.newInstance(controlUnitId)
			}
			StepScreen.StepScreenType.TYPE_AUTOMATION_FIRST_MANEUVERS -> {
				hideInnerTitle()
				// movementsCount is used only by this step type.
				InstallationMovementsFragment.newInstance(controlUnitId, movementsCount)
			}
			StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_DOOR_2 -> {
				hideInnerTitle()
				ManualQuotesForDoorFragment.newInstance(step, controlUnitId, isFirstSetup, ManualQuotesForDoorContract.Door.DOOR_2)
			}
			StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_DOOR_1 -> {
				hideInnerTitle()
				ManualQuotesForDoorFragment.newInstance(step, controlUnitId, isFirstSetup, ManualQuotesForDoorContract.Door.DOOR_1)
			}
			else -> throw UnsupportedOperationException("Type not supported: ${step.type}")
		}
		switchFragment(fragment, addToBackStack)
	}

	/**
	 * Shows the same fragment as the association step without changing the inner title.
	 */
	fun openInstallationAssociation(isFirstSetup: Boolean, addToBackStack: Boolean) {
		switchFragment(getInstallationAssociationFragment(isFirstSetup), addToBackStack)
	}

	fun goForward(forced: Boolean) {
		binding.installIndicator.goForward(forced)
	}

	fun setMaxStepIndex(stepCount: Int) {
		binding.installIndicator.setStepCount(stepCount)
	}

	fun setCurrentStep(currentStep: Int) {
		binding.installIndicator.setCurrentIndex(currentStep)
	}

	/**
	 * Only re-enables the indicator's forward button; the actual step change happens elsewhere.
	 */
	fun goBack() {
		binding.installIndicator.setForwardButtonEnabled(true)
	}

	/**
	 * The result with the unit id is set only on completion. Otherwise no result is set, so the
	 * caller receives Android's default cancelled result.
	 */
	fun close(completed: Boolean) {
		if (completed) {
			setResult(Activity.RESULT_OK, Intent().apply {
				putExtra(EXTRA_ID, controlUnitId)
			})
		}
		finish()
	}

	fun showFinishDialog() {
		// Confirming the dialog closes the activity as completed.
		MessageUtils.showCompletionDialog(this,
				this.getString(R.string.install_completed_title),
				this.getString(R.string.install_completed_message)) { this.close(true) }
	}

	/**
	 * Looks up the unit locally. If the unit or its installation location is missing, a null
	 * location id is passed, and the second argument is always null.
	 */
	private fun getInstallationAssociationFragment(isFirstSetup: Boolean) =
			ControlUnit.getByLocalId(controlUnitId)?.localInstallationLocation.let {
				AssociationFragment.newInstance(
						controlUnitId,
						null,
						it?.localId,
						isFirstSetup
				)
			}

	private fun showInnerTitle(@StringRes title: Int) {
		titleView.visibility = View.VISIBLE
		titleView.setText(title)
	}

	private fun hideInnerTitle() {
		titleView.visibility = View.GONE
	}

	/**
	 * If the quote-gathering fragment exists, its presenter is asked to keepQuotesGoing before
	 * maintenance opens for the same unit. The nullable casts skip this when either is absent.
	 */
	fun goToDiagnostics() {
		(quotesFragment as AutomaticQuotesFragment?)?.let { f ->
			(f.basePresenter as AutomaticQuotesPresenter?)?.keepQuotesGoing()
		}
		MaintenanceActivity.start(this, controlUnitId, false)
	}

	/**
	 * Opens the configuration screen for the same control unit.
	 */
	fun openInstallationConfigurationActivity(configurationScreen: ConfigurationScreen) {
		startActivity(InstallationConfigurationActivity.getIntent(this, configurationScreen, controlUnitId))
	}

	companion object {

		/**
		 * Key of the result extra that carries the control unit id back to the caller.
		 */
		private const val EXTRA_ID = "id"

		private const val EXTRA_PROCEDURE = "PROCEDURE"

		private const val EXTRA_BUNDLE = "bundle"

		private const val EXTRA_CONTROL_UNIT = "CONTROL_UNIT"

		private const val EXTRA_INSTALLATION = "INSTALLATION_STEP"

		private const val EXTRA_IS_FIRST_SETUP = "IS_FIRST_SETUP"

		private const val STATE_PRESENTER = "presenter"

		/**
		 * Packs every argument into one nested bundle under EXTRA_BUNDLE, which onCreate requires.
		 * activityName is optional and may be stored as null.
		 */
		@JvmStatic
		fun getInstallationIntent(controlUnitId: Long, context: Context, procedure: Procedure,
		                          activityName: ConfigurationScreen.ConfigurationActivityType? = null, isFirstSetup: Boolean): Intent {
			return Intent(context, InstallationActivity::class.java).apply {
				putExtra(EXTRA_BUNDLE, bundleOf(
						EXTRA_CONTROL_UNIT to controlUnitId,
						EXTRA_PROCEDURE to procedure,
						EXTRA_INSTALLATION to activityName,
						EXTRA_IS_FIRST_SETUP to isFirstSetup
				))
			}
		}

	}

}
