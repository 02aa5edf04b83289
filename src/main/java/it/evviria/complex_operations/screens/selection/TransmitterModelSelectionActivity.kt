/*
 * Lets the user pick a remote model and hands it back to the caller as an activity result under
 * EXTRA_REMOTE. The model arrives by one of two routes: a RemoteModelSelectedEvent on the UI event
 * bus, or an OK result from AlternativeRemoteSelectionActivity. That activity is launched when an
 * OpenAlternativeRemoteSelectionEvent arrives. Both routes store selectedModel and then call
 * close(true). Bus subscriptions are live only between onStart and onStop, so events posted while
 * the activity is stopped are not handled here.
 */
package it.evviria.complex_operations.screens.selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.complex_operations.R
import it.evviria.complex_operations.screens.selection.selection.ModelSelectionFragment
import it.evviria.complex_operations.screens.selection.selection.alternative_selection.AlternativeRemoteSelectionActivity
import it.evviria.complex_operations.uievents.OpenAlternativeRemoteSelectionEvent
import it.evviria.complex_operations.uievents.RemoteModelSelectedEvent
import it.evviria.data.tables.remotes.RemoteProduct
import org.greenrobot.eventbus.Subscribe

class TransmitterModelSelectionActivity : NHKConnectionActivity<ActivityContainerBinding>() {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the reply from
         * AlternativeRemoteSelectionActivity.
         */
        const val INTENT_REQUEST_ALTERNATIVE_SELECTION = 335

        const val EXTRA_REMOTE = "REMOTE"
    }

    /**
     * Set by either selection route; close(true) reads it, so it must be assigned first or the
     * lateinit access throws.
     */
    private lateinit var selectedModel: RemoteProduct

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        switchFragment(ModelSelectionFragment.newInstance(), false)
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onStart() {
        super.onStart()
        BaseApplication.getBaseInstance().uiEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        BaseApplication.getBaseInstance().uiEventBus.unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == INTENT_REQUEST_ALTERNATIVE_SELECTION && resultCode == RESULT_OK) {
            val extras = data!!.extras
            // The alternative screen must return its pick under the same EXTRA_REMOTE key; a
            // missing extra makes this cast to a non-null RemoteProduct fail.
            selectedModel = extras?.get(EXTRA_REMOTE) as RemoteProduct
            close(true)
        }
    }

    /**
     * With completed true the selection goes back on the activity's own starting intent with
     * RESULT_OK; with false the activity just finishes and no result is set here.
     */
    fun close(completed: Boolean) {
        if (completed) {
            intent.putExtra(EXTRA_REMOTE, selectedModel)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    @Subscribe
    fun onRemoteModelSelected(event: RemoteModelSelectedEvent) {
        selectedModel = event.model
        close(true)
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onOpenAlternativePairing(event: OpenAlternativeRemoteSelectionEvent) {
        val intent = Intent(this, AlternativeRemoteSelectionActivity::class.java)
        startActivityForResult(intent, INTENT_REQUEST_ALTERNATIVE_SELECTION)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }
}
