/*
 * Splash screen that asks for runtime permissions one at a time, then sends the user to login or,
 * once internet is available, runs the database sync and opens the main screen with its outcome.
 * checkPermissions requests the first missing permission. Each grant comes back through
 * onRequestPermissionsResult and re-enters checkPermissions until none is missing, and then
 * onPermissionsGranted runs. The askPermissions flag lets onResume start that chain only when a
 * result or a return from system settings has re-armed it. The synchronized flag keeps the network
 * callbacks from starting sync or navigation more than once. After a local database error the sync
 * observer starts the whole sync again.
 */
package it.evviria.niceoview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellelix.wificonfiguration.utils.T4LogsExporter
import it.evviria.base_settings.InternetConnectionManager
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.connection.ConnectionManager
import it.evviria.data.NiceDatabase
import it.evviria.data.api.configurations.ServiceName as DataServiceName
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.login.screens.LoginActivity
import it.evviria.networking.sync.SyncManager
import it.evviria.networking.sync.works.sync.UploadPhotosWork
import it.evviria.niceoview.databinding.AppSplashscreenBinding
import it.evviria.niceoview.utils.LogcatHelper
import java.io.File
import java.io.IOException
import java.util.Date
import org.greenrobot.essentials.io.FileUtils
import timber.log.Timber

class SplashScreenActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_AFTER_LOGOUT = "AFTER_LOGOUT"

        /**
         * These codes only need to differ from one another, since onRequestPermissionsResult uses
         * them to pick the denial message.
         */
        private const val REQUEST_WRITE_EXTERNAL_PERMISSION = 824
        private const val REQUEST_READ_PHONE_STATE = 654
        private const val REQUEST_ACCESS_FINE_LOCATION = 439
    }

    /**
     * The denial alert on screen. Dismissing it finishes the activity.
     */
    private var currentShownDialog: AlertDialog? = null
    private var writeSettingsDialog: AlertDialog? = null

    private lateinit var binding: AppSplashscreenBinding
    /**
     * Assigned only in tryToSynchronize. Reading it earlier throws, because it is lateinit.
     */
    lateinit var liveData: LiveData<List<WorkInfo>>
    private var afterLogout = false
    /**
     * Becomes true as soon as one network callback has chosen a path, so later callbacks do
     * nothing.
     */
    private var synchronized = false
    /**
     * Starts true so the first onResume runs the permission check.
     */
    private var askPermissions = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppSplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        afterLogout = intent.getBooleanExtra(EXTRA_AFTER_LOGOUT, false)
    }

    override fun onResume() {
        super.onResume()

        if (askPermissions) {
            // Cleared before the request so that when the system permission dialog closes and the
            // activity resumes, no second request is made. Only onRequestPermissionsResult or the
            // write-settings OK button set it again.
            askPermissions = false
            checkPermissions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so no dialog window is left attached to a destroyed activity.
        writeSettingsDialog?.dismiss()
        // The listener is cleared first, so this dismissal does not call finish() on an activity
        // that is already being destroyed.
        currentShownDialog?.setOnDismissListener(null)
        currentShownDialog?.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_ACCESS_FINE_LOCATION, REQUEST_READ_PHONE_STATE, REQUEST_WRITE_EXTERNAL_PERMISSION -> {
                // An empty result means the request was interrupted. The flag is re-armed so the
                // next onResume asks again.
                if (grantResults.isEmpty()) {
                    askPermissions = true
                } else {
                    // Only the first entry is read, because each request asks for a single
                    // permission.
                    when (grantResults[0]) {
                        PackageManager.PERMISSION_GRANTED -> {
                            askPermissions = true
                            // Moves on to the next missing permission, or to onPermissionsGranted
                            // once none is left.
                            checkPermissions()
                        }
                        else -> {
                            // A denial shows an explanation and closes the screen when it is
                            // dismissed. askPermissions stays false, so no new request starts
                            // meanwhile.
                            when (requestCode) {
                                REQUEST_ACCESS_FINE_LOCATION -> {
                                    currentShownDialog?.dismiss()
                                    currentShownDialog = MessageUtils.showSimpleAlert(this, null, getString(R.string.permission_denied_explanation_location))
                                    currentShownDialog?.setOnDismissListener { finish() }
                                }
                                REQUEST_READ_PHONE_STATE -> {
                                    currentShownDialog?.dismiss()
                                    currentShownDialog = MessageUtils.showSimpleAlert(this, null, getString(R.string.alert_permission_phone_state_not_granted))
                                    currentShownDialog?.setOnDismissListener { finish() }
                                }
                                REQUEST_WRITE_EXTERNAL_PERMISSION -> {
                                    currentShownDialog?.dismiss()
                                    currentShownDialog = MessageUtils.showSimpleAlert(this, null, getString(R.string.permission_denied_external_storage))
                                    currentShownDialog?.setOnDismissListener { finish() }
                                }
                            }
                        }
                    }
                }
            }
            else -> askPermissions = true
        }
    }

    private fun onPermissionsGranted() {
        LogcatHelper.start()
        T4LogsExporter.cleanUp()

        // After a logout the user goes straight to login without syncing. The flag is cleared so a
        // later call does not repeat this.
        if (afterLogout) {
            afterLogout = false
            LoginActivity.start(this)
        } else {
            // Reset so the first internet callback can pick a path.
            synchronized = false
            InternetConnectionManager.getInstance().start(this, object : InternetConnectionManager.InternetNetworkListener {
                override fun onInternetNetworkChanged() {
                    Timber.i("onInternetConnectionChanged()")
                }

                override fun onInternetAvailable() {
                    Timber.i("onInternetAvailable()")
                    // Only the first availability event starts a sync. tryToSynchronize sets
                    // synchronized on every branch.
                    if (!synchronized) {
                        tryToSynchronize()
                    }
                }

                override fun onInternetNotAvailable() {
                    Timber.i("onInternetNotAvailable()")
                    // Without internet, the main screen opens once with connectionError set and no
                    // update dialog.
                    if (!synchronized) {
                        synchronized = true
                        Toast.makeText(this@SplashScreenActivity, getString(R.string.default_alert_internet_connection_error), Toast.LENGTH_SHORT).show()
                        startMainActivity(error = true, connectionError = true, showUpdateDialog = false, photoUploadFailedDialogData = null)
                    }
                }
            })
        }
    }

    private fun tryToSynchronize() {
        // LiveData.observe and the view updates must run on the main thread, whichever thread the
        // listener calls from.
        runOnUiThread {
            // An empty session token sends the user to login and closes the splash.
            if (PersistentPreferences.sessionToken.isEmpty()) {
                LoginActivity.start(this)
                synchronized = true
                finish()
            } else {
                val isFirstSyncCompleted = PersistentPreferences.isFirstSyncCompleted

                // Until the first sync has completed, the main screen opens at once without a sync
                // here.
                if (!isFirstSyncCompleted) {
                    synchronized = true
                    startMainActivity(error = false, connectionError = false, showUpdateDialog = false, photoUploadFailedDialogData = null)
                } else {
                    synchronized = true

                    ConnectionManager.start()

                    // Emits the WorkInfo list of the sync works each time one of them changes
                    // state.
                    liveData = SyncManager.startDatabaseSync()
                    binding.pacmanProgressbar.setColor(ContextCompat.getColor(this, R.color.cornflower_blue))
                    liveData.observe(this, object : Observer<List<WorkInfo>> {

                        override fun onChanged(list: List<WorkInfo>) {
                            // Progress is finished works out of all works. For example, 3 finished
                            // of 5 shows 3/5.
                            binding.pacmanProgressbar.setMax(list.size)
                            binding.pacmanProgressbar.setProgress(list.count { it.state.isFinished })

                            // all() is true on an empty list, so an empty emission counts as
                            // finished and opens the main screen.
                            val isFinished: Boolean = list.all { it.state.isFinished }
                            var isConnectionError = false
                            var isError = false
                            var isSqlError = false

                            list.forEach {
                                // Any single failed work marks the whole sync as failed.
                                if (it.state == WorkInfo.State.FAILED) {
                                    isError = true
                                }

                                // -1: the work could not reach the server
                                if (it.outputData.getInt("responseCode", 0) == -1) {
                                    isConnectionError = true
                                }

                                // -2: the work failed on the local database
                                if (it.outputData.getInt("responseCode", 0) == -2) {
                                    // The work's exception, stored as a string, is rebuilt and
                                    // reported to Crashlytics.
                                    @Suppress("CAST_NEVER_SUCCEEDS")
                                    val exception = StringUtils.Serialization.fromString(it.outputData.getString("exception")) as SQLiteException
                                    FirebaseCrashlytics.getInstance().recordException(exception)
                                    isSqlError = true
                                }
                            }

                            // The update request is shown if any work asks for it.
                            // startMainActivity still drops it when there is an error.
                            val shouldShowCommunicationUnitsUpdateRequest = list.any {
                                it.outputData.getBoolean("INTERFACES_TO_UPDATE", false)
                            }

                            // Only the first work with this error code supplies the photo ids. A
                            // missing id array becomes an empty one.
                            val failedPhotosWork = list.firstOrNull {
                                it.outputData.getInt(UploadPhotosWork.KEY_ERROR_CODE, 0) == 406
                            }


                            val photoUploadFailedDialogData = failedPhotosWork?.let {
                                MainActivity.UpdatePhotosFailedDialogData(
                                        it.outputData.getLongArray(UploadPhotosWork.KEY_CONTROL_UNIT_IDS) ?: LongArray(0),
                                        it.outputData.getLongArray(UploadPhotosWork.KEY_INSTALLATION_IDS) ?: LongArray(0)
                                )
                            }

                            if (isSqlError) {
                                // After a local database error the database is dropped and
                                // restored, and every stored service date is set to Date(0), so
                                // every service fetches again. The observer is removed before the
                                // restart so this emission does not also open the main screen.
                                // Clearing synchronized lets tryToSynchronize run a fresh sync.
                                NiceDatabase.dropAndRestore()
                                DataServiceName.values().forEach {
                                    PersistentPreferences.setServiceUpdateDate(it.toString(), Date(0))
                                }
                                liveData.removeObserver(this)
                                synchronized = false
                                tryToSynchronize()
                            } else {
                                // A failure shows a toast. If the session token has been cleared,
                                // the user is sent to login. Otherwise the observer stays attached
                                // and waits for the remaining works.
                                if (isError) {
                                    Toast.makeText(this@SplashScreenActivity, if (isConnectionError) getString(R.string.default_alert_internet_connection_error) else getString(R.string.default_alert_sync_error), Toast.LENGTH_SHORT).show()

                                    if (PersistentPreferences.sessionToken.isEmpty()) {
                                        liveData.removeObserver(this)
                                        LoginActivity.start(this@SplashScreenActivity)
                                        finish()
                                    }
                                }

                                // Runs once all works have finished and the activity is not
                                // already closing. The observer is removed first, so later
                                // emissions cannot open the main screen a second time.
                                if (isFinished && !isFinishing) {
                                    liveData.removeObserver(this)
                                    startMainActivity(
                                            error = isError,
                                            connectionError = isConnectionError,
                                            showUpdateDialog = shouldShowCommunicationUnitsUpdateRequest,
                                            photoUploadFailedDialogData = photoUploadFailedDialogData
                                    )
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Checked in a fixed order: storage, phone state, location, then write settings. Each call
     * asks for at most one of them.
     */
    private fun checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            startExternalStoragePermissionRequest()
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            startPhonePermissionRequest()
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            startLocationPermissionRequest()
        } else if (arrayOf("6", "6.0", "6.0.0").contains(Build.VERSION.RELEASE) && !Settings.System.canWrite(this)) {
            startWriteSettingsPermissionRequest()
        } else {
            onPermissionsGranted()
        }
    }

    private fun startExternalStoragePermissionRequest() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ActivityCompat.requestPermissions(this, permissions, REQUEST_WRITE_EXTERNAL_PERMISSION)
    }

    private fun startPhonePermissionRequest() {
        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        ActivityCompat.requestPermissions(this, permissions, REQUEST_READ_PHONE_STATE)
    }

    private fun startLocationPermissionRequest() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ActivityCompat.requestPermissions(this, permissions, REQUEST_ACCESS_FINE_LOCATION)
    }

    private fun startWriteSettingsPermissionRequest() {
        // Cancel closes the whole task. OK opens the system write-settings page for this package
        // and re-arms askPermissions, so the check runs again when the user returns here.
        writeSettingsDialog = AlertDialog.Builder(this@SplashScreenActivity)
                .setTitle(R.string.alert_write_settings_permission_title)
                .setMessage(R.string.alert_write_settings_permission_message)
                .setNegativeButton(R.string.alert_cancel) { _, _ ->
                    finishAffinity()
                }
                .setPositiveButton(R.string.alert_ok) { _, _ ->
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:" + packageName)
                    askPermissions = true
                    startActivity(intent)
                }
                .show()
    }

    private fun copyAppDbToDownloadFolder() {
        try {
            // Copies the app database file to the public Downloads folder. A missing file is only
            // logged, and an IOException is logged rather than thrown.
            val sd = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "NiceDatabase.db")
            val data = applicationContext.getDatabasePath("NiceDatabase.db")

            if (data.exists()) {
                FileUtils.copyFile(data, sd)

                Timber.i(" copied to download folder")
            } else {
                Timber.i(" fail, database not found")
            }
        } catch (e: IOException) {
            Timber.e(e, "Copying Database")
        }
    }

    private fun startMainActivity(error: Boolean, connectionError: Boolean, showUpdateDialog: Boolean, photoUploadFailedDialogData: MainActivity.UpdatePhotosFailedDialogData?) {
        // The update dialog is passed as false whenever there is an error. For example, error=true
        // with showUpdateDialog=true passes false. finish() keeps the splash screen out of the
        // back stack.
        MainActivity.startFromSplashscreen(this, error, connectionError, showUpdateDialog && !error, photoUploadFailedDialogData)
        finish()
    }
}
