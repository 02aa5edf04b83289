/*
 * Decides which configuration page of one control unit the activity shows, using a configuration
 * tree parsed from a bundled JSON resource and filtered to what that control unit supports. The
 * unfiltered tree, the pair of unsupported flags and the filtered tree are lazy properties, built
 * in that order on the first start call. Navigation comes from three sources: a command name given
 * at launch, the last stored Session, and OpenNewPageEvent or OpenActivityEvent posted on the UI
 * bus while registered. Section pages become SectionFragments, and named activities pass through
 * checkActivity, which also records them as the last session.
 */
package it.evviria.niceoview.screens.control_units.configuration

import it.evviria.commons.utils.ResourcesUtils
import it.evviria.data.tables.Session
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen.ConfigurationActivityType
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.configuration.filter.ConfigurationFinder
import it.evviria.json_views.configuration.filter.ConfigurationPathFinder
import it.evviria.json_views.configuration.filter.JsonFilterUtil
import it.evviria.json_views.configuration.filter.SectionScreenParameterFinder
import it.evviria.json_views.installation.Procedure
import it.evviria.json_views.installation.utils.InstallationFinder
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.control_units.configuration.header.HeaderListFragment
import it.evviria.niceoview.screens.control_units.configuration.section.SectionFragment
import it.evviria.niceoview.uievents.OpenActivityEvent
import it.evviria.niceoview.uievents.OpenNewPageEvent

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class ConfigurationPresenter(private val view: ConfigurationActivity,
                             private val controlUnitId: Long,
                             private val isRemoteControlled: Boolean,
                             private val commandToOpen : String?) {

    /**
     * This is parsed once per presenter with the app Gson instance. Both other lazy properties
     * read it.
     */
    private val unfilteredConfigurationRoot: ConfigurationRoot by lazy {
        val configurationJson = ResourcesUtils.getRawResourceString(NiceApp
            .getInstance(), R.raw.parametri_configurazione)
        NiceApp.getInstance().gson.fromJson(configurationJson,
            ConfigurationRoot::class.java)
    }

    /**
     * Collects every command name found in the configuration tree and in the maintenance section
     * resource, then asks ControlUnitMenuCommand for the control unit's menu commands outside that
     * list.
     */
    private val hasNotSupportedCommands : Pair<Boolean, Boolean> by lazy {
        //TODO e se non ci sono dati nella sezione scaricata?
        val manutenzioneSectionJson = ResourcesUtils.getRawResourceString(NiceApp
            .getInstance(), R.raw.parametri_manutenzione)
        val manutenzioneScreen = NiceApp.getInstance().gson.fromJson(manutenzioneSectionJson,
            SectionScreen::class.java);

        val configurationCommands = ConfigurationFinder.findAllCommandsInObject(
            unfilteredConfigurationRoot)
        val mainSectionCommands = ConfigurationFinder.
        findAllCommandsInObject(manutenzioneScreen)
        val allSectionCommands = ArrayList<String>()
        allSectionCommands.addAll(configurationCommands)
        allSectionCommands.addAll(mainSectionCommands)
        val hasNotSupportedCommands = ControlUnitMenuCommand
            .getMenuCommandsExceptList(controlUnitId,
                allSectionCommands, false)
        // The two queries differ only by the boolean flag. The true result feeds the first element
        // of the pair and the false result the second.
        val hasNotSupportedInfoOrParameters = ControlUnitMenuCommand
            .getMenuCommandsExceptList(controlUnitId,
                allSectionCommands, true)
        val nonCoincidentCommands = ControlUnitMenuCommand
            .getCommandsToRemoveFromNonCoincidentCommandsList(controlUnitId)
        // Commands in the non-coincident list are dropped from both results, so they never set
        // either flag.
        hasNotSupportedCommands.removeAll(nonCoincidentCommands)
        hasNotSupportedInfoOrParameters.removeAll(nonCoincidentCommands)
      // Example: two leftover commands and no leftover info or parameters give (false, true).
      Pair(hasNotSupportedInfoOrParameters.size > 0,
            hasNotSupportedCommands.size > 0)
    }

    /**
     * filterConfiguration returns the command list and a support flag.
     */
    private val configurationRoot : ConfigurationRoot by lazy {
        val commandList = ConfigurationFinder
            .filterConfiguration(unfilteredConfigurationRoot, controlUnitId)
        val configurationCommands = commandList.first
        val areCommandsSupported = commandList.second
        Timber.d("%s", configurationCommands.size)

        val jsonFilter =
            JsonFilterUtil(configurationCommands)

             // The support flag only sets the second argument of getFilteredRoot: false when
             // supported, true otherwise. Both unsupported flags pass through unchanged.
             if (areCommandsSupported) {
                 jsonFilter.getFilteredRoot(unfilteredConfigurationRoot, false,
                 hasNotSupportedCommands.first, hasNotSupportedCommands.second)
        } else {
                 jsonFilter.getFilteredRoot(unfilteredConfigurationRoot, true,
                 hasNotSupportedCommands.first, hasNotSupportedCommands.second)
        }
    }

   fun start(hasSession : Boolean) {
       // Reading configurationRoot forces the whole lazy chain, resource parsing and lookups
       // included, on the calling thread.
       val rootScreen = configurationRoot
       val openCommand = commandToOpen
       // A launch command wins over everything else. The header list is not added and the stored
       // session is ignored.
       if (openCommand != null) {
             openPageWithCommand(openCommand, rootScreen)
       } else {
           val fragment = HeaderListFragment
               .newInstance(controlUnitId, rootScreen, isRemoteControlled)
           // The header list is the root page, switched in with false. Every later page here uses
           // true.
           view.switchFragment(fragment, false)
           if (hasSession) {
               val session = Session.getLastSession(controlUnitId)
                // A stored activity name takes precedence over a stored command name. With no
                // session, nothing beyond the header list opens.
                if (session != null && session.activityName != null) {
                    val type = ConfigurationActivityType
                        .fromString(session.activityName)
                    onOpenActivityEvent(OpenActivityEvent(type))
                } else if (session != null) {
                    openAllPagesWithCommand(session.commandName, rootScreen)
                }
           }
       }
   }


    fun registerUiEventBus() {
        NiceApp.getInstance().uiEventBus.register(this)
    }

    fun unregisterUiEventBus() {
        NiceApp.getInstance().uiEventBus.unregister(this)
    }

    fun onInstallationProcedureConfirm(procedure: Procedure) {
        view.openQuotesProcedure(controlUnitId, procedure)
    }

    /**
     * Screens other than SectionScreen are ignored. A section that names an activity opens that
     * activity instead of a fragment.
     */
    @Subscribe
    fun onOpenPageEvent(event : OpenNewPageEvent) {
        if (event.commandScreen is SectionScreen) {
            if (event.commandScreen.activity != null) {//apro una activity
                event.commandScreen.activity?.let { checkActivity(it) }
            } else { //apro la sezione
                val fragment = SectionFragment.newInstance(event.commandScreen,
                    controlUnitId, isRemoteControlled)
                view.switchFragment(fragment, true)
            }
        }

    }

    @Subscribe
    fun onOpenActivityEvent(event : OpenActivityEvent) {
        val activityName = event.activity
        checkActivity(activityName)
    }

    private fun checkActivity(activityName : ConfigurationActivityType) {
        // The activity name is stored as the last session before it opens, so a later start with
        // hasSession reopens it.
        Session.updateLastSession(controlUnitId, null,
            null, activityName.activityName)
        if (activityName == ConfigurationActivityType.INSTALLATION_QUOTES) {
            val procedures = InstallationFinder.findProcedures(controlUnitId)
            // findProcedures returns a pair whose elements may be null. If both are null, an error
            // names the control unit, or uses an empty name if the unit is not found. If exactly
            // one is non-null, it opens without asking. If both are present, the user chooses.
            if (procedures.toList().filterNotNull().isEmpty()) {
                view.showProcedureNotFoundError(ControlUnit
                    .getByLocalId(controlUnitId)?.name ?: "")
            } else if (procedures.toList().filterNotNull().singleOrNull() != null) {
                onInstallationProcedureConfirm(procedures.toList().filterNotNull().first())
            } else {
                // The pair's second element is passed as the manual procedure and the first as the
                // automatic one.
                view.showProcedureSelectionAlert(procedures.second!!, procedures.first!!)
            }
        } else {
            view.openConfigurationSubActivity(activityName,
                controlUnitId)
        }
    }

    /**
     * getResumePath returns the screens leading to a stored command, and each is opened in turn. A
     * null path opens nothing, and each element is cast to SectionScreen.
     */
    private fun openAllPagesWithCommand(commandName : String, root : ConfigurationRoot) {
        val commandList =
            ConfigurationPathFinder.getResumePath( commandName, root)
        if (commandList != null) {
            Timber.i("path list size: %s", commandList.size)
            for (obtainedCommand in commandList) {
                val fragment = SectionFragment.newInstance(obtainedCommand as SectionScreen,
                    controlUnitId, isRemoteControlled)
                view.switchFragment(fragment, true)
            }
        }
    }

    /**
     * Opens only the page holding the command, as the first page switched in with false. Nothing
     * opens when the finder returns null.
     */
    private fun openPageWithCommand(commandName : String, root : ConfigurationRoot) {
        val destinationCommand = SectionScreenParameterFinder.
            getObjectToOpen(commandName, root)
        if (destinationCommand != null) {
            val fragment = SectionFragment.newInstance(destinationCommand as SectionScreen,
                controlUnitId, isRemoteControlled)
            view.switchFragment(fragment, false)
        }
    }

}
