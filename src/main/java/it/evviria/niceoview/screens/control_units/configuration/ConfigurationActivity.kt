/*
 * Hosts the configuration screens of one control unit as fragments in a single container and
 * leaves navigation choices to ConfigurationPresenter. Callers build the launching Intent through
 * the companion helpers. onCreate reads those extras, builds the presenter and, on a fresh start
 * only, lets it pick the first page. The presenter calls back into the public methods here to open
 * installation or sub-configuration activities, ask for a procedure or report a missing one.
 */
package it.evviria.niceoview.screens.control_units.configuration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.json_views.configuration.ConfigurationScreen.ConfigurationActivityType
import it.evviria.json_views.installation.Procedure
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.control_units.configuration.other.SubConfigActivity
import it.evviria.niceoview.screens.control_units.installation.InstallationActivity

import timber.log.Timber

class ConfigurationActivity : NHKConnectionActivity<ActivityContainerBinding>() {

    internal var toolbar: Toolbar? = null

    private var presenter: ConfigurationPresenter? = null
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar =findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // A missing control unit extra yields -1. openResetPage sets neither the remote nor the
        // session extra, so both read as false on that path.
        val controlUnitLocalId = intent.getLongExtra(EXTRA_CONTROL_UNIT, -1)
        val isRemoteControlled = intent.getBooleanExtra(EXTRA_IS_REMOTE_CONTROLLED,
                false)

        val hasSession = intent.getBooleanExtra(EXTRA_HAS_SESSION,
                false)

        // This is null unless the activity was started through openResetPage, where it carries the
        // name of T4Command.CTRL_DELETE_PARAMETERS. The presenter then opens that page directly
        // instead of the header list.
        val commandName = intent.getStringExtra(EXTRA_COMMAND_PAGE)

        presenter = ConfigurationPresenter(this, controlUnitLocalId,
                isRemoteControlled, commandName)

        // On recreation with saved state the presenter is built again but start is skipped, so
        // fragments restored by the framework are not added a second time.
        if (savedInstanceState == null) {
            presenter!!.start(hasSession)
        }
    }

    /**
     * Registering only between onStart and onStop means bus events posted while the activity is
     * stopped never reach the presenter.
     */
    override fun onStart() {
        super.onStart()
        presenter?.registerUiEventBus()
    }

    override fun onStop() {
        super.onStop()
        presenter?.unregisterUiEventBus()
    }

    fun openQuotesProcedure(controlUnitId : Long, procedure: Procedure) {
       startActivity(InstallationActivity.getInstallationIntent(controlUnitId,
           this, procedure, ConfigurationActivityType.INSTALLATION_QUOTES, false))
    }

    fun openConfigurationSubActivity(activityName : ConfigurationActivityType, controlUnitId : Long) {
        Timber.i("open configuration by name %s", activityName)
        val intent = SubConfigActivity.getSubConfigurationIntent(this,
            controlUnitId, null, activityName)
        startActivity(intent)
    }

    fun showProcedureSelectionAlert(manualProcedure: Procedure,
                                    automaticProcedure: Procedure) {
        val selectionItems = arrayOf(
            getString(R.string.alert_procedure_selection_automatic),
            getString(R.string.alert_procedure_selection_manual)
        )
        alertDialog = MessageUtils.showSelectionDialog(this,
            getString(R.string.alert_procedure_selection_title),
            selectionItems, -1) {
                // The callback gets the chosen index. Index 0 is the first item, the automatic
                // label, and any other index picks the manual procedure.
                if (it == 0) {//automatic
                    presenter?.onInstallationProcedureConfirm(automaticProcedure)
                } else {//manual
                    presenter?.onInstallationProcedureConfirm(manualProcedure)
                }
        }
    }

    fun showProcedureNotFoundError(name : String) {
        Toast.makeText(this,
            getString(R.string.installation_procedure_not_found, name),
            Toast.LENGTH_SHORT).show()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun getContainerId(): Int =
        R.id.container

    companion object {

        private const val EXTRA_CONTROL_UNIT = "controlUnit"
        private const val EXTRA_COMMAND_PAGE = "PAGE_COMMAND"
        private const val EXTRA_IS_REMOTE_CONTROLLED = "REMOTE_CONTROLLED"
        private const val EXTRA_HAS_SESSION = "HAS_SESSION"

        /**
         * The command page extra is left unset here, so the presenter shows the header list and
         * may restore the last session when hasSession is true.
         */
        @JvmStatic
        fun getStarter(context: Context, controlUnitId: Long,
                       isRemoteControlled: Boolean,
                       hasSession: Boolean): Intent {
            val starter = Intent(context, ConfigurationActivity::class.java)
            starter.putExtra(EXTRA_CONTROL_UNIT, controlUnitId)
            starter.putExtra(EXTRA_IS_REMOTE_CONTROLLED, isRemoteControlled)
            starter.putExtra(EXTRA_HAS_SESSION, hasSession)
            return starter
        }

        /**
         * This starts the activity itself rather than returning an Intent, opening straight onto
         * the parameter-deletion command page.
         */
        @JvmStatic
        fun openResetPage(context: Context, controlUnitId: Long) {
            val starter = Intent(context, ConfigurationActivity::class.java)
            starter.putExtra(EXTRA_CONTROL_UNIT, controlUnitId)
            starter.putExtra(EXTRA_COMMAND_PAGE, T4Command
                .CTRL_DELETE_PARAMETERS.name)
            context.startActivity(starter)
        }
    }

}
