package it.evviria.niceoview.screens.control_units.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.connection.Constants
import it.evviria.data.api.controlUnits.ControlUnitApiGET
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.control_units.detail.actions.ActionsFragment
import it.evviria.niceoview.screens.control_units.detail.installed.InstalledDetailFragment
import it.evviria.niceoview.screens.control_units.detail.installed.receiver_association.ReceiverAssociationFragment
import it.evviria.niceoview.screens.control_units.detail.not_installed.NotInstalledFragment
import it.evviria.niceoview.screens.control_units.main.local.protection.LocalControlUnitsProtectionFragment
import it.evviria.niceoview.uievents.OpenActionCommandsEvent
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe

/**
 * Activity that shows a single control unit.
 * Its content depends on the fact that the Control Unit is installed or not, and if it's local
 * or remote.
 */
class ControlUnitDetailActivity : NHKConnectionActivity<ActivityContainerBinding>(),
    InstalledDetailFragment.ControlUnitDetailInterface {

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onOpenRadioAssociation(controlUnit: ControlUnit) {
        switchFragment(ReceiverAssociationFragment.newInstance(controlUnit.localId), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the fragment already shown, so the initial
        // one is added only on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            // The intent must carry extras; both starters always add at least one.
            val extras: Bundle = intent.extras!!
            // Its presence alone selects the remote path; remote intents carry no local id or
            // installed flag.
            val remoteControlUnit: ControlUnitApiGET? =
                extras.getSerializable(KEY_EXTRA_REMOTE_CONTROL_UNIT) as ControlUnitApiGET?
            if (remoteControlUnit == null) { // it is a local control unit
                val controlUnitId: Long = extras.getLong(KEY_LOCAL_ID)
                val installed: Boolean = extras.getBoolean(KEY_INSTALLED)
                openControlUnit(controlUnitId, installed)
            } else { // it is a remote control unit from the server. It is necessarily installed
                openRemoteControlUnit(remoteControlUnit)
            }
        }
    }

    /**
     * Opens a local control unit, showing the installed or the not installed detail
     */
    private fun openControlUnit(controlUnitId: Long, installed: Boolean) {
        val localControlUnit: ControlUnit? = ControlUnit.getByLocalId(controlUnitId)

        if (installed) {
            if (intent.getBooleanExtra(KEY_HAS_JUST_BEEN_INSTALLED, false)) {
                // tells the caller that the control unit has just been installed
                setResult(RESULT_TRIGGER_BUS_RESCAN)
            }

            var wifiInterface: WifiInterface? = null
            wifiInterface = localControlUnit?.wifiInterface
            wifiInterface?.load()

            // Local units always use port 443 with the interface's stored IP, or an empty string
            // if it has none. This needs the unit and its wifi interface to exist locally,
            // otherwise it throws.
            switchFragment(
                InstalledDetailFragment.newInstance(
                    false, controlUnitId, wifiInterface!!.localId,
                    (wifiInterface.ipAddress ?: ""), Constants.NHK_PORT
                ), false
            )
        } else {
            switchFragment(NotInstalledFragment.newInstance(controlUnitId), false)
        }
    }

    /**
     * This must open and manage a remote control unit. It must retrieve both the control unit and
     * its wifi interface from the local db
     *
     * They both should already exist in the local db
     */
    private fun openRemoteControlUnit(remoteControlUnit: ControlUnitApiGET) {
        // Both rows are looked up by server id. If either is absent, or the server data lacks an
        // IP or port, the !! below throws.
        val controlUnit: ControlUnit? =
            ControlUnit.getByServerId(remoteControlUnit.idControlUnit)
        val wifiInterface: WifiInterface =
            WifiInterface.getByServerId(remoteControlUnit.idWiFiInterface)!!

        val controlUnitId: Long = controlUnit!!.localId
        val wifiInterfaceId: Long = wifiInterface.localId
        val remoteIp: String = remoteControlUnit.remoteIp!!
        val remotePort: Int = remoteControlUnit.remotePort!!

        switchFragment(
            InstalledDetailFragment.newInstance(
                true, controlUnitId, wifiInterfaceId,
                remoteIp, remotePort
            ), false
        )
    }

    override fun onOpenSecurity(pin: String?, controlUnit: ControlUnit) {
        switchFragment(
            LocalControlUnitsProtectionFragment.newInstance(pin, controlUnit), true
        )
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread, and only while registered
     * between onStart and onStop.
     */
    @Subscribe
    fun onOpenActionsEvent(openActionCommandsEvent: OpenActionCommandsEvent) {
        val controlUnit: ControlUnit = openActionCommandsEvent.controlUnit
        switchFragment(ActionsFragment.newInstance(controlUnit), true)
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so action events posted while the activity is stopped are
        // not received here.
        NiceApp.getInstance().uiEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        NiceApp.getInstance().uiEventBus.unregister(this)
    }

    companion object {
        /**
         * Result code set when a just-installed local unit is opened.
         */
        const val RESULT_TRIGGER_BUS_RESCAN = 108
        private const val KEY_LOCAL_ID = "LOCAL_ID"
        private const val KEY_INSTALLED = "INSTALLED"
        private const val KEY_HAS_JUST_BEEN_INSTALLED = "HAS_JUST_BEEN_INSTALLED"
        private const val KEY_EXTRA_REMOTE_CONTROL_UNIT = "EXTRA_REMOTE_CONTROL_UNIT"

        /**
         * Unlike startRemote, this returns the intent unstarted, so the caller chooses how to
         * launch it, including for a result.
         */
        @JvmStatic
        fun getLocalStarterIntent(
            context: Context,
            controlUnitId: Long,
            isInstalled: Boolean,
            hasJustBeenInstalled: Boolean
        ): Intent {
            val intent = Intent(context, ControlUnitDetailActivity::class.java)
            intent.putExtra(KEY_LOCAL_ID, controlUnitId)
            intent.putExtra(KEY_INSTALLED, isInstalled)
            intent.putExtra(KEY_HAS_JUST_BEEN_INSTALLED, hasJustBeenInstalled)
            return intent
        }

        /**
         * This is to be used to open a remote control unit, which (the control unit itself and its
         * wifi interface) are already present in the local database
         *
         * @param controlUnitWithExtraData remote control unit
         */
        @JvmStatic
        fun startRemote(context: Context, controlUnitWithExtraData: ControlUnitApiGET) {
            val intent = Intent(context, ControlUnitDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra, which matches
            // getSerializable in onCreate.
            intent.putExtra(KEY_EXTRA_REMOTE_CONTROL_UNIT, controlUnitWithExtraData as Serializable)
            context.startActivity(intent)
        }
    }
}
