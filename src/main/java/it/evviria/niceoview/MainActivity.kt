/*
 * Hosts the main screen: a navigation drawer whose menu depends on the session's company category
 * and on NFC support, and one container whose fragment is swapped through the base class's
 * switchFragment. Extras set by the companion's start helpers decide what onCreate and onNewIntent
 * do: open the drawer on a sync error, start the Wi-Fi wizard, show the update or photo-failure
 * dialogs, or jump to a destination. After login, doFirstSyncAfterLogin starts a database sync and
 * observes its WorkInfo list. That list drives a progress dialog and, once every work is finished,
 * either an error dialog or a success path that records the first sync as done. hideInterface and
 * showInterface let callers hide the current dialog and the drawer for a while and then restore
 * them.
 */
package it.evviria.niceoview

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellelix.manuals_firmwares.screens.drawer.ManualsFirmwaresTabContainerFragment
import com.ellelix.usersettings.screens.UserSettingsFragment
import com.ellelix.wificonfiguration.screens.drawer.InterfaceSelectionSettingsListFragment
import com.ellelix.wificonfiguration.screens.setup.wizard.WifiSetupWizardActivity
import it.elretra.nfcmodule.nfc.NfcFragment
import it.elretra.nfcmodule.nfc.NfcUtils
import it.elretra.nfcmodule.nfc.sections.krono.settings.PINPickerDialog.PINPickerInterface
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.commons.Navigator.MainActivityDestination
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.commons.widgets.PacmanProgressBar
import it.evviria.connection.ConnectionManager
import it.evviria.data.NiceDatabase
import it.evviria.data.api.configurations.ServiceName as DataServiceName
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.login.manager.HandbookManager
import it.evviria.networking.Urls
import it.evviria.networking.Urls.FileType
import it.evviria.networking.Urls.FileTypeDocument
import it.evviria.networking.sync.SyncManager
import it.evviria.networking.sync.works.sync.UploadPhotosWork
import it.evviria.niceoview.databinding.ActivityMainBinding
import it.evviria.niceoview.screens.connection.ConnectionLoadingFragment
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity
import it.evviria.niceoview.screens.drawer.devices.DeviceTypeFragment
import it.evviria.niceoview.screens.radios.main.TabRadiosContainerActivity
import it.evviria.proview_transmitters.screens.ProviewTransmitterActivity
import java.io.Serializable
import java.util.Date

/**
 * Implements the drawer item listener, and PINPickerInterface only to forward PIN dialog results
 * to whichever NfcFragment is attached.
 */
class MainActivity : SwitchFragmentActivity<ActivityMainBinding>(), NavigationView.OnNavigationItemSelectedListener,
    PINPickerInterface {
    /**
     * Cached section fragments, one per drawer entry; each getter creates its fragment on first
     * use and reuses it afterwards, so returning to a section shows the same instance.
     */
    private var devicesFragment: Fragment? = null
    private var nfcFragment: Fragment? = null
    private var wifiFragment: Fragment? = null
    private var manualsFirmwaresFragment: Fragment? = null
    /**
     * Filled by getMeasureFragment with a plain Fragment.
     */
    private var measureFragment: Fragment? = null

    /**
     * Assigned in onCreate, so hideInterface and showInterface must not run before onCreate.
     */
    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * Sync progress dialog; doFirstSyncAfterLogin dismisses any earlier one before creating a new
     * one, so a retry does not leave two on screen.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * The current informational dialog (sync failure, interfaces update or photo failure);
     * hideInterface, showInterface and onDestroy act on whichever one it holds.
     */
    private var dialog: AlertDialog? = null

    /**
     * Header group shown on a failed sync; it is assigned in setupHeaderView, and until then the
     * ?. calls on it do nothing.
     */
    private var syncErrorGroup: View? = null

    /**
     * WorkInfo list of the running database sync, kept so the observer can detach itself from it.
     */
    private var liveData: LiveData<List<WorkInfo>>? = null

    /**
     * Dismisses both dialogs so neither stays attached to an activity that is being destroyed.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionManager.start()
        ButterKnife.bind(this)

        //Set menu
        val navView: NavigationView = binding.navView
        // Picks one of four drawer menus, guest or other company category, each with and without
        // NFC entries; e.g. a GUEST session on a device without NFC gets
        // activity_main_drawer_no_nfc_guest.
        var menuConfig: Int
        val companyCategory = CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)
        if (companyCategory == CompanyCategory.GUEST) {
            menuConfig = if (NfcUtils.hasNFC(this)) R.menu.activity_main_drawer_guest
            else R.menu.activity_main_drawer_no_nfc_guest
        } else {
            menuConfig = if (NfcUtils.hasNFC(this)) R.menu.activity_main_drawer
            else R.menu.activity_main_drawer_no_nfc
        }

        navView.inflateMenu(menuConfig)

        binding.infoManualIcon.setOnClickListener {
            HandbookManager.instance.openHandbook(this)
        }

        //Toolbar Object is found
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        //Toolbar aka Action Bar is connected
        setSupportActionBar(toolbar)
        // The toggle ties the toolbar's drawer button to the drawer; registering it as a drawer
        // listener and calling syncState keeps the icon in step with the drawer's open state.
        toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
        // Devices is the default section, checked and shown first; extras handled further down may
        // replace it.
        binding.navView.setCheckedItem(R.id.drawer_action_devices)
        switchFragment(getDevicesFragment(), false)
        // Must run before the sync-error check below, because it is what assigns syncErrorGroup.
        setupHeaderView()
        // false: syncs only if no first sync after login has been recorded as completed.
        doFirstSyncAfterLogin(false)

        // Extras are handled in this order and later ones win: FROM_SPLASHSCREEN replaces the
        // devices fragment with ConnectionLoadingFragment, and a DESTINATION extra then replaces
        // that again.
        if (intent.getBooleanExtra(INTENT_EXTRA_HAS_SYNC_ERROR, false)) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
            syncErrorGroup?.visibility = View.VISIBLE
        }

        if (intent.getBooleanExtra(INTENT_EXTRA_INITIAL_WIFI, false)) {
            WifiSetupWizardActivity.start(this)
        }

        if (intent.getBooleanExtra(INTENT_EXTRA_SHOW_UPDATE_DIALOG, false)) {
            showUpdateInterfacesDialog()
        }

        // The cast is nullable, so an absent extra gives null and no dialog.
        val data = intent.getSerializableExtra(INTENT_EXTRA_PHOTO_UPLOAD_FAILED_DIALOG_DATA) as UpdatePhotosFailedDialogData?
        if (data != null) {
            showPhotoUpdateFailedDialog(data)
        }

        if (intent.getBooleanExtra(INTENT_EXTRA_FROM_SPLASHSCREEN, false)) {
            switchFragment(ConnectionLoadingFragment.newInstance(), false)
        }

        val destination = intent.getSerializableExtra(INTENT_EXTRA_DESTINATION) as MainActivityDestination?
        if (destination != null) {
            // First picks the drawer section; then, for the three device sub-destinations only,
            // also starts the matching device activity on top. Plain DEVICES only shows the
            // section, and any other value changes nothing.
            when (destination) {
                MainActivityDestination.DEVICES, MainActivityDestination.DEVICES_CONTROL_UNITS, MainActivityDestination.DEVICES_RADIO_RECEIVERS, MainActivityDestination.DEVICES_TRANSMITTERS -> {
                    switchFragment(getDevicesFragment(), false)
                }

                MainActivityDestination.NFC -> {
                    switchFragment(getNfcFragment(), false)
                }

                MainActivityDestination.WIFI -> {
                    switchFragment(getWifiFragment(), false)
                }

                MainActivityDestination.MANUALS -> {
                    switchFragment(getManualsFirmwaresFragment(), false)
                }

                else -> {}
            }

            when (destination) {
                MainActivityDestination.DEVICES_CONTROL_UNITS -> openControlUnitDevices()
                MainActivityDestination.DEVICES_RADIO_RECEIVERS -> openReceiverDevices()
                MainActivityDestination.DEVICES_TRANSMITTERS -> openTransmitterDevices()
                else -> {}
            }
        }
    }

    /**
     * Re-examines only the wireless-list and destination extras; the splash screen, sync error,
     * wizard and dialog extras are read in onCreate alone.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(INTENT_EXTRA_OPEN_WIRELESS_LIST, false)) {
            binding.navView.setCheckedItem(R.id.drawer_action_wifi)
            // Goes through onNavigationItemSelected so the fragment switch and the drawer close
            // happen exactly as for a tap.
            val selectedItem = binding.navView.menu.findItem(R.id.drawer_action_wifi)
            onNavigationItemSelected(selectedItem)
        }

        // Same two-step destination handling as in onCreate.
        val destination = intent.getSerializableExtra(INTENT_EXTRA_DESTINATION) as MainActivityDestination?
        if (destination != null) {
            when (destination) {
                MainActivityDestination.DEVICES, MainActivityDestination.DEVICES_CONTROL_UNITS, MainActivityDestination.DEVICES_RADIO_RECEIVERS, MainActivityDestination.DEVICES_TRANSMITTERS -> {
                    switchFragment(getDevicesFragment(), false)
                }

                MainActivityDestination.NFC -> {
                    switchFragment(getNfcFragment(), false)
                }

                MainActivityDestination.WIFI -> {
                    switchFragment(getWifiFragment(), false)
                }

                MainActivityDestination.MANUALS -> {
                    switchFragment(getManualsFirmwaresFragment(), false)
                }

                else -> {}
            }

            when (destination) {
                MainActivityDestination.DEVICES_CONTROL_UNITS -> openControlUnitDevices()
                MainActivityDestination.DEVICES_RADIO_RECEIVERS -> openReceiverDevices()
                MainActivityDestination.DEVICES_TRANSMITTERS -> openTransmitterDevices()
                else -> {}
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it fall through to
        // the default behaviour.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Update menu selection for current fragment
        val fragments = supportFragmentManager.fragments
        // Refreshes name and email from PersistentPreferences on every resume.
        updateHeaderView()
        // Stays -1 when the fragment at index 1 is none of the four sections, e.g.
        // UserSettingsFragment or ConnectionLoadingFragment, and is passed to setCheckedItem as it
        // is.
        var drawerId = -1
        // Reads the section fragment from index 1 of the fragment manager's attached fragments.
        if (fragments[1] is DeviceTypeFragment) {
            drawerId = R.id.drawer_action_devices
        } else if (fragments[1] is InterfaceSelectionSettingsListFragment) {
            drawerId = R.id.drawer_action_wifi
        } else if (fragments[1] is ManualsFirmwaresTabContainerFragment) {
            drawerId = R.id.drawer_action_manuals
        } else if (fragments[1] is NfcFragment) {
            drawerId = R.id.drawer_action_nfc
        }

        binding.navView.setCheckedItem(drawerId)
    }

    /**
     * Unknown ids only close the drawer; returning true marks the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.drawer_action_devices -> switchFragment(getDevicesFragment(), false)
            R.id.drawer_action_nfc -> switchFragment(getNfcFragment(), false)
            R.id.drawer_action_wifi -> switchFragment(getWifiFragment(), false)
            R.id.drawer_action_manuals -> switchFragment(getManualsFirmwaresFragment(), false)
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Device sub-screens are separate activities started on top of this one, not fragments placed
     * in the container.
     */
    fun openControlUnitDevices() {
        TabControlUnitsContainerActivity.start(this)
    }

    fun openTransmitterDevices() {
        ProviewTransmitterActivity.start(this)
    }

    fun openReceiverDevices() {
        TabRadiosContainerActivity.start(this)
    }

    /**
     * Lets hosted fragments switch section directly; the drawer's checked item is not changed
     * here.
     */
    fun showDevicesFragment() {
        switchFragment(getDevicesFragment(), false)
    }

    fun showWifiInterfaces() {
        switchFragment(getWifiFragment(), false)
    }

    private fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    /**
     * Create-once getter; the !! cannot fail because the field was assigned just above whenever it
     * was null.
     */
    private fun getDevicesFragment(): Fragment {
        if (devicesFragment == null) {
            devicesFragment = DeviceTypeFragment.newInstance()
        }
        return devicesFragment!!
    }

    private fun getNfcFragment(): Fragment {
        if (nfcFragment == null) {
            nfcFragment = NfcFragment.newInstance()
        }
        return nfcFragment!!
    }

    private fun getWifiFragment(): Fragment {
        if (wifiFragment == null) {
            wifiFragment = InterfaceSelectionSettingsListFragment.newInstance()
        }
        return wifiFragment!!
    }

    private fun getManualsFirmwaresFragment(): Fragment {
        if (manualsFirmwaresFragment == null) {
            manualsFirmwaresFragment = ManualsFirmwaresTabContainerFragment.newInstance()
        }
        return manualsFirmwaresFragment!!
    }

    /**
     * Builds a plain Fragment with no section-specific content.
     */
    private fun getMeasureFragment(): Fragment {
        if (measureFragment == null) {
            measureFragment = Fragment()
        }
        return measureFragment!!
    }


    private fun setupHeaderView() {
        // Header index 0 is the only header read; setupHeaderView, updateHeaderView and
        // doFirstSyncAfterLogin all look up their views in it.
        val headerView = binding.navView.getHeaderView(0) // this is header layout
        val userAvatar: ImageView = headerView.findViewById(R.id.iv_user)
        val settings: ImageButton = headerView.findViewById(R.id.bt_settings)
        syncErrorGroup = headerView.findViewById(R.id.syncErrorGroup)
        val retry = headerView.findViewById<TextView>(R.id.tvRetry)

        // Company logo URL built from the session company id, with the session token attached as a
        // request header.
        val url = GlideUrl(
            Urls.getDownloadFileUrl(
                FileType.FILE_TYPE_IMAGE.table,
                FileTypeDocument.FILE_DOCUMENT_COMPANY_LOGO.table,
                PersistentPreferences.sessionCompanyId
            ),
            LazyHeaders.Builder().addHeader(
                "NiceAuthorization",
                PersistentPreferences.sessionToken
            )
                .build()
        )
        // The placeholder drawable shows while loading and again on error, both circle-cropped
        // like the logo.
        Glide.with(userAvatar)
            .load(url).apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.ic_user_placeholder)
                    .circleCrop()
                    .error(R.drawable.ic_user_placeholder)
                    .circleCrop()
            ).into(userAvatar)
        updateHeaderView()

        // User settings is not a drawer item, so each tap builds a new fragment, and onResume
        // checks no drawer item for it.
        settings.setOnClickListener {
            switchFragment(UserSettingsFragment.newInstance(), false)
            binding.drawerLayout.closeDrawers()
        }

        retry.setOnClickListener {
            retry.isEnabled = false
            // true forces a new sync even when a first sync is already recorded as complete;
            // doFirstSyncAfterLogin enables the retry link again as it starts.
            doFirstSyncAfterLogin(true)
        }
    }

    private fun updateHeaderView() {
        val headerView = binding.navView.getHeaderView(0) // this is header layout
        val nameSurname: TextView = headerView.findViewById(R.id.tv_name)
        val email: TextView = headerView.findViewById(R.id.tv_email)
        // Positional arguments join name and surname with one space; e.g. name A and surname B
        // give "A B".
        val formatAcc = String.format(
            "%1\$s %2\$s",
            PersistentPreferences.sessionUserName,
            PersistentPreferences.sessionUserSurname
        )
        nameSurname.text = formatAcc
        email.text = PersistentPreferences.userEmail
    }

    private fun doFirstSyncAfterLogin(forceStart: Boolean) {
        // Without forceStart the sync runs only until a completed first sync is recorded; onCreate
        // passes false, while the retry link and the database-error path pass true.
        if (!forceStart && PersistentPreferences.isFirstSyncCompleted) {
            return
        }

        progressDialog?.dismiss()
        progressDialog = MessageUtils.showPacManProgressDialog(this)
        progressDialog?.show()

        val headerView = binding.navView.getHeaderView(0)
        headerView.findViewById<TextView>(R.id.tvRetry).isEnabled = true

        // Each call replaces liveData with the new sync's list; the observer detaches on the
        // database-error path and on both completed paths past the isFinishing check.
        liveData = SyncManager.startDatabaseSync()

        // Lifecycle-bound observer; onChanged runs on every update of the work list.
        liveData?.observe(this, object : Observer<List<WorkInfo>> {
            override fun onChanged(workInfos: List<WorkInfo>) {
                // Counts works in any finished state (succeeded, failed or cancelled); e.g. 5
                // works with 3 finished set the bar to 3 of 5.
                val completed = workInfos.count { it.state.isFinished }

                val pbar = progressDialog?.findViewById<PacmanProgressBar>(R.id.pacmanProgressBar)
                pbar?.setMax(workInfos.size)
                pbar?.setProgress(completed)

                // True only when every work is finished; an empty list also counts as completed,
                // because all() is true on an empty list.
                val isCompleted = workInfos.all { it.state.isFinished }
                var isError = false
                var isInternetConnectionError = false
                var isDatabaseError = false
                // Any FAILED work flags an error, responseCode -1 flags a connection error, and -2
                // flags a database error whose serialized SQLiteException is read back and
                // reported to Crashlytics.
                for (work in workInfos) {
                    if (work.state == WorkInfo.State.FAILED) {
                        isError = true
                    }

                    // responseCode defaults to 0 when absent, so works without it set no flag.
                    if (work.outputData.getInt("responseCode", 0) == -1) {
                        isInternetConnectionError = true
                    }

                    if (work.outputData.getInt("responseCode", 0) == -2) {
                        val ex = StringUtils.Serialization.fromString(
                            work.outputData.getString("exception")
                        ) as SQLiteException
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        isDatabaseError = true
                    }
                }

                // One work reporting INTERFACES_TO_UPDATE is enough to show the update dialog on
                // success.
                val shouldUpdateInterfaces = workInfos.any { it.outputData.getBoolean("INTERFACES_TO_UPDATE", false) }

                // Uses only the first work whose error code is 406; the -1 default keeps works
                // without a code from matching, and missing id arrays become empty arrays.
                val photoUpdateErrorData = workInfos
                    .firstOrNull { it.outputData.getInt(UploadPhotosWork.KEY_ERROR_CODE, -1) == 406 }
                    ?.let {
                        val controlUnitIds = it.outputData.getLongArray(UploadPhotosWork.KEY_CONTROL_UNIT_IDS) ?: longArrayOf()
                        val installationIds = it.outputData.getLongArray(UploadPhotosWork.KEY_INSTALLATION_IDS) ?: longArrayOf()
                        UpdatePhotosFailedDialogData(controlUnitIds, installationIds)
                    }

                // A database error takes priority over completion: the observer detaches, the
                // database is dropped and restored, every service update date is reset to Date(0),
                // and a forced sync starts with a new progress dialog.
                if (isDatabaseError) {
                    liveData?.removeObserver(this)
                    NiceDatabase.dropAndRestore()

                    for (serviceName in DataServiceName.values()) {
                        PersistentPreferences.setServiceUpdateDate(serviceName.toString(), Date(0))
                    }

                    doFirstSyncAfterLogin(true)
                } else if (isCompleted) {
                    // Completion dismisses the progress dialog first; if the activity is
                    // finishing, nothing more is shown.
                    progressDialog?.dismiss()

                    if (isFinishing) {
                        return
                    }

                    if (isError) {
                        liveData?.removeObserver(this)

                        // The connection-error text replaces the generic sync-error text; the
                        // dialog's callback opens the drawer, where syncErrorGroup with its retry
                        // link is made visible.
                        var msg = getString(R.string.default_alert_sync_error)
                        if (isInternetConnectionError) {
                            msg = getString(R.string.default_alert_internet_connection_error)
                        }
                        dialog = MessageUtils.showFailDialog(this@MainActivity, null, msg) { _ ->
                            binding.drawerLayout.openDrawer(GravityCompat.START)
                        }
                        syncErrorGroup?.visibility = View.VISIBLE
                    } else {
                        liveData?.removeObserver(this)

                        syncErrorGroup?.visibility = View.GONE
                        // Recording success makes later onCreate calls skip the sync; the
                        // follow-up dialogs are shown next, and then the container switches to
                        // ConnectionLoadingFragment.
                        PersistentPreferences.isFirstSyncCompleted = true

                        if (shouldUpdateInterfaces) {
                            showUpdateInterfacesDialog()
                        }

                        if (photoUpdateErrorData != null) {
                            showPhotoUpdateFailedDialog(photoUpdateErrorData)
                        }

                        switchFragment(ConnectionLoadingFragment.newInstance(), false)
                    }
                }
            }
        })
    }

    /**
     * Hides rather than dismisses the dialog so showInterface can show the same instance again,
     * and removes the toggle so drawer events stop reaching it. Returns (wasDialogShowing,
     * wasDrawerOpen), which callers pass back to showInterface.
     */
    fun hideInterface(): Pair<Boolean, Boolean> {
        val wasDialogShowing = dialog?.isShowing ?: false
        val wasDrawerOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START)

        if (wasDialogShowing) {
            dialog?.hide()
        }

        binding.drawerLayout.removeDrawerListener(toggle)

        if (wasDrawerOpen) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        return Pair(wasDialogShowing, wasDrawerOpen)
    }

    /**
     * Undoes hideInterface in reverse order: reopens the drawer, re-adds the toggle, then shows
     * the dialog again.
     */
    fun showInterface(wasDialogShowing: Boolean, wasDrawerOpen: Boolean) {
        if (wasDrawerOpen) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.drawerLayout.addDrawerListener(toggle)

        if (wasDialogShowing) {
            dialog?.show()
        }
    }

    /**
     * Dismisses the current dialog and replaces it; Yes checks and selects the Wi-Fi drawer item
     * as a tap would, No only dismisses.
     */
    private fun showUpdateInterfacesDialog() {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.item_interface_to_update)
            .setMessage(R.string.alert_update_wifi_interfaces)
            .setNegativeButton(R.string.alert_no) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.alert_yes) { _, _ ->
                binding.navView.setCheckedItem(R.id.drawer_action_wifi)
                val selectedItem = binding.navView.menu.findItem(R.id.drawer_action_wifi)
                onNavigationItemSelected(selectedItem)
            }.show()
    }

    private fun showPhotoUpdateFailedDialog(data: UpdatePhotosFailedDialogData) {
        // Resolves server ids to local records, one entry per id, null where no record matches.
        val controlUnits = data.controlUnitIds.map { ControlUnit.getByServerId(it) }
        val installations = data.installationIds.map { InstallationLocation.getByServerId(it) }

        // The template depends on which lists are non-empty; e.g. two control units and no
        // installations use the control-units template with names joined by joinToString's ", ".
        // With both lists empty, no dialog is shown.
        var message: String? = null
        if (controlUnits.isNotEmpty() && installations.isNotEmpty()) {
            val controlUnitNames = controlUnits.map { it?.name }.joinToString()
            val installationNames = installations.map { it?.name }.joinToString()
            message = getString(R.string.alert_update_photos_failed_message_both).format(controlUnitNames, installationNames)
        } else if (controlUnits.isNotEmpty()) {
            val names = controlUnits.map { it?.name }.joinToString()
            message = getString(R.string.alert_update_photos_failed_message_control_units).format(names)
        } else if (installations.isNotEmpty()) {
            val names = installations.map { it?.name }.joinToString()
            message = getString(R.string.alert_update_photos_failed_message_installations).format(names)
        }

        if (message != null) {
            dialog?.dismiss()
            dialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.alert_ok)) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    // ------- PinPickerDialog callbacks ------
    override fun dialogClose() {
        // Looks up the attached NfcFragment instead of the cached nfcFragment field; with none
        // attached, the callback is dropped.
        val nfcFragment = supportFragmentManager.fragments.filterIsInstance<NfcFragment>().firstOrNull()
        nfcFragment?.dialogClose()
    }

    /**
     * Forwards the chosen PIN bytes in the same way.
     */
    override fun dialogClose(pin: ByteArray) {
        val nfcFragment = supportFragmentManager.fragments.filterIsInstance<NfcFragment>().firstOrNull()
        nfcFragment?.dialogClose(pin)
    }

    // ------- SwitchFragmentActivity override ------
    override fun getContainerId(): Int {
        // Container view into which switchFragment places every section fragment.
        return R.id.container
    }

    /**
     * Serializable so it can travel as an intent extra from startFromSplashscreen to onCreate.
     * equals and hashCode are overridden so arrays are compared by content instead of by
     * reference.
     */
    data class UpdatePhotosFailedDialogData(val controlUnitIds: LongArray, val installationIds: LongArray) :
        Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as UpdatePhotosFailedDialogData

            if (!controlUnitIds.contentEquals(other.controlUnitIds)) return false
            if (!installationIds.contentEquals(other.installationIds)) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two content hashes with a multiplier of 31; e.g. hashes h1 and h2 give
            // 31*h1 + h2.
            var result = controlUnitIds.contentHashCode()
            result = 31 * result + installationIds.contentHashCode()
            return result
        }
    }

    /**
     * Intent extra keys shared by the start helpers and the intent handling in onCreate and
     * onNewIntent.
     */
    companion object {
        private const val INTENT_EXTRA_HAS_SYNC_CONNECTION_ERROR = "SYNC_HAS_CONNECTION_ERROR"
        private const val INTENT_EXTRA_HAS_SYNC_ERROR = "SYNC_HAS_ERROR"
        private const val INTENT_EXTRA_SHOW_UPDATE_DIALOG = "SHOW_UPDATE_DIALOG"
        private const val INTENT_EXTRA_FROM_SPLASHSCREEN = "FROM_SPLASHSCREEN"
        private const val INTENT_EXTRA_PHOTO_UPLOAD_FAILED_DIALOG_DATA = "PHOTO_UPLOAD_FAILED_DIALOG_DATA"
        private const val INTENT_EXTRA_DESTINATION = "DESTINATION"
        private const val INTENT_EXTRA_INITIAL_WIFI = "INITIAL_WIFI"
        private const val INTENT_EXTRA_OPEN_WIRELESS_LIST = "OPEN_WIFI_LIST"

        /**
         * Always sets FROM_SPLASHSCREEN, so onCreate shows ConnectionLoadingFragment; the photo
         * data is added only when present, since onCreate reads an absent extra as null.
         */
        @JvmStatic
        fun startFromSplashscreen(
            context: Context,
            hasError: Boolean,
            hasConnectionError: Boolean,
            showUpdateDialog: Boolean,
            photoUploadFailedDialogData: UpdatePhotosFailedDialogData?
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(INTENT_EXTRA_HAS_SYNC_ERROR, hasError)
            intent.putExtra(INTENT_EXTRA_HAS_SYNC_CONNECTION_ERROR, hasConnectionError)
            intent.putExtra(INTENT_EXTRA_SHOW_UPDATE_DIALOG, showUpdateDialog)
            intent.putExtra(INTENT_EXTRA_FROM_SPLASHSCREEN, true)

            if (photoUploadFailedDialogData != null) {
                intent.putExtra(INTENT_EXTRA_PHOTO_UPLOAD_FAILED_DIALOG_DATA, photoUploadFailedDialogData)
            }

            context.startActivity(intent)
        }

        @JvmStatic
        fun goBackTo(context: Context) {
            // Carries no extras, so none of the extra-driven branches in onCreate or onNewIntent
            // run for this intent.
            val intent = Intent(context, MainActivity::class.java)
            // Open main activity and destroy previous
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startOnWifiInterfacesList(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // Open main activity and destroy previous
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Read only in onNewIntent, which opens the Wi-Fi list through
            // onNavigationItemSelected; onCreate does not check this key.
            intent.putExtra(INTENT_EXTRA_OPEN_WIRELESS_LIST, true)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFromInitialConfig(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // Open main activity and destroy previous
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Read only in onCreate, which then starts WifiSetupWizardActivity; onNewIntent does
            // not check this key.
            intent.putExtra(INTENT_EXTRA_INITIAL_WIFI, true)
            context.startActivity(intent)
        }
    }
}
