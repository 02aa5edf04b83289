package it.evviria.niceoview.screens.control_units.configuration.other.not_present

import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.helpers.control_units.ControlUnitCacheManager
import it.evviria.connection.view_utils.t4.T4ResourcesUtils
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.configuration.filter.ConfigurationFinder
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.R
import it.evviria.niceoview.uievents.OpenNonCoincidentCommandDetailEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Collects the menu commands of the control unit that are not referenced by the configuration and maintenance
 * resources, sends a T4 command info request for each of them and, when a response without errors is received,
 * caches it and reloads the fragment page opener views, using [T4ResourcesUtils.getFormattedValues] to obtain
 * a readable version of the command value
 */
internal class NonCoincidentCommandsListPresenter(
    private val view: NonCoincidentCommandsListFragment,
    controlUnitId: Long,
    showSupportedCommands: Boolean
) : BasePresenter(view) {
    private val controlUnitCacheManager: ControlUnitCacheManager =
        NiceApp.getInstance().controlUnitCacheManager
    /**
     * Throws if no control unit has this local id.
     */
    private val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    /**
     * Built on first access and parsed from raw JSON resources. Access needs an attached fragment
     * because of view.requireContext.
     */
    private val nonCoincidentCommands: List<ControlUnitMenuCommand> by lazy {
        val configurationCommands: MutableList<String> = ArrayList()
        val maintenance = ResourcesUtils.getRawResourceString(
            NiceApp.getInstance(),
            R.raw.parametri_manutenzione
        )
        val maintenanceRoot = NiceApp.getInstance().gson.fromJson(
            maintenance,
            SectionScreen::class.java
        )
        val installation = ResourcesUtils.getRawResourceString(
            view.requireContext(),
            R.raw.parametri_configurazione
        )
        val configurationRoot = NiceApp.getInstance().gson.fromJson(
            installation,
            ConfigurationRoot::class.java
        )

        //Commands to be excluded
        val configurationRootCommands: List<String> =
            ConfigurationFinder.findAllCommandsInObject(configurationRoot)
        val maintenanceRootCommands: List<String> =
            ConfigurationFinder.findAllCommandsInObject(maintenanceRoot)
        // A command found in either the configuration or the maintenance resource is not listed.
        configurationCommands.addAll(configurationRootCommands)
        configurationCommands.addAll(maintenanceRootCommands)

        //Menu commands of the control unit not in the excluded list, but some must be removed
        val commands: MutableList<ControlUnitMenuCommand> =
            ControlUnitMenuCommand.getMenuCommandsExceptList(
                controlUnit.localId, configurationCommands, showSupportedCommands
            )
        //remove commands that must not be listed as non-coincident
        val blacklistedCommands =
            ControlUnitMenuCommand.getCommandsToRemoveFromNonCoincidentCommandsList(controlUnit.localId)
        // Removes every element equal to any blacklisted command.
        commands.removeAll(blacklistedCommands)
        commands
    }
    /**
     * Counts responses received without errors.
     */
    private var currentIndex = 0

    override fun start() {
        super.start()
        // Keeps the counter only when loading had finished. Example: with 5 commands, a value
        // of 5 is kept and anything else restarts at 0, so every request is sent
        // again.
        if (nonCoincidentCommands.size != currentIndex) {
            currentIndex = 0
        }
    }

    override fun registerEvents() {
        // Registered before the requests go out, so early responses reach onT4CommandInfoResponse.
        NiceApp.getInstance().nhkEventBus.register(this)
        if (nonCoincidentCommands.isNotEmpty()) {
            // True when loading has finished. The views are then rebuilt from the cache and no
            // request is sent.
            val shouldLoadData = currentIndex >= nonCoincidentCommands.size//page finished to load data
            // Until every command has replied, the requests from currentIndex on are sent again
            // on registration.
            if (!shouldLoadData) {
                view.showProgressbar()
                if (currentIndex <= nonCoincidentCommands.lastIndex){
                    for (i in currentIndex..nonCoincidentCommands.lastIndex) {
                        val cmd = nonCoincidentCommands[i]
                        NHKCommandHandler.sendT4CommandInfoRequest(
                            controlUnit.address,
                            controlUnit.endpoint,
                            controlUnit.transformRatio!!,
                            cmd,
                            ControlUnitCacheManager.getInstance().getSerializedInfo(cmd)
                        )
                    }
                }
            } else {
                reloadViews()
            }
        } else {
            view.showEmptyMessage()
        }
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    internal fun openDetail(menuCommand: ControlUnitMenuCommand) {
        NiceApp.getInstance().uiEventBus.post(OpenNonCoincidentCommandDetailEvent(menuCommand.id))
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4CommandInfoResponse(response: T4CommandInfoEventResponse) {
        // Error responses are not counted, so the progress bar stays visible for them.
        if (!response.hasError()) {
            currentIndex++
            controlUnitCacheManager.addToCache(
                response,
                T4ResourcesUtils.getUnitString(response.info.dataFormat),
                T4ResourcesUtils.getFormattedValues(response, view.context)
            )
            // The replies come in any order: the list shows from the last but one reply on, and
            // again with the last, so the command answered last is listed too.
            if (currentIndex >= nonCoincidentCommands.lastIndex || nonCoincidentCommands.size==1) {
                view.hideProgressbar()
                reloadViews()
            }
        }

    }

    private fun addView(menuCommand: ControlUnitMenuCommand?) {
        if (menuCommand == null) return
        // Only commands with cached info get an opener; the others are left out.
        val info = NiceApp.getInstance().controlUnitCacheManager[menuCommand]
        if (info != null) {
            view.addPageOpener(menuCommand, info)
        }
    }

    private fun reloadViews() {
        view.resetViews()
        for (command in nonCoincidentCommands) {
            addView(command)
        }
    }
}
