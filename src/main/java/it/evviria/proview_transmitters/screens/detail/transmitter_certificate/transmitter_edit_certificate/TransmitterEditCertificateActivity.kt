/*
 * Hosts the certificate edit fragment in a container layout under a toolbar with a close icon, and
 * keeps the screen on. getIntent packs the certificate and an optional installation id into
 * extras, and onCreate unpacks them to launch the fragment only on first creation. Both the back
 * key and the toolbar home button go to the first fragment, which decides what happens. onNew,
 * onClose and onExit each finish the task with result codes 1, RESULT_OK and RESULT_CANCELED.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.transmitter_edit_certificate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager

import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.base.BaseBackPressed
import it.evviria.proview_transmitters.screens.detail.transmitter_certificate.TransmitterCertificate

class TransmitterEditCertificateActivity : NHKConnectionActivity<ActivityContainerBinding>(),
    TransmitterEditCertificateActivityContract {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // setup toolbar
        setSupportActionBar(binding.include.toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // launch the first fragment
            val certificate =
                intent.getSerializableExtra(EXTRA_CERTIFICATE) as TransmitterCertificate
            // A missing or null extra reads back as the -1 default, which is turned back into null
            // before it reaches the fragment.
            val installationLocationId =
                intent.getLongExtra(EXTRA_INSTALLATION_ID, -1)
            switchFragment(
                TransmitterEditCertificateFragment.newInstance(
                    certificate,
                    if (installationLocationId == -1L) null else installationLocationId
                ), false
            )
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater) = ActivityContainerBinding.inflate(layoutInflater)

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar close icon is routed the same way as the back key.
        if (item.itemId == android.R.id.home) {
            // send the onBackPressed to the fragment
            val fragment = supportFragmentManager.fragments[0] as BaseBackPressed
            fragment.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never finishes the activity by itself; the fragment's handler
     * owns that decision.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments[0] as BaseBackPressed
        fragment.onBackPressed()
    }

    override fun onNew() {
        // Result code 1 differs from both RESULT_OK and RESULT_CANCELED, so the caller can tell
        // this outcome apart from close and exit.
        setResult(1)
        finishAndRemoveTask()
    }

    override fun onClose() {
        setResult(Activity.RESULT_OK)
        finishAndRemoveTask()
    }

    override fun onExit() {
        setResult(Activity.RESULT_CANCELED)
        finishAndRemoveTask()
    }

    companion object {

        private const val EXTRA_CERTIFICATE = "CERTIFICATE"
        private const val EXTRA_INSTALLATION_ID = "INSTALLATION_ID"

        @JvmStatic
        fun getIntent(context: Context, certificate: TransmitterCertificate, installationLocationId: Long?): Intent {
            val intent = Intent(context, TransmitterEditCertificateActivity::class.java)
            intent.putExtra(EXTRA_CERTIFICATE, certificate)
            intent.putExtra(EXTRA_INSTALLATION_ID, installationLocationId)
            return intent
        }
    }
}
