/*
 * Reads and writes the control unit's working-with-two-engines setting over the NHK connection.
 * start registers on the nhk event bus, shows the progress bar and sends a command-info request.
 * The answer arrives in onCommandResponse, which hides the bar and passes the value and whether it
 * can be written to the fragment. A user change goes out through setWorkWith2Engines. A successful
 * answer in onListValueSetResponse outside first setup shows the alert and marks the last
 * intervention as extraordinary maintenance.
 */
package it.evviria.niceoview.screens.control_units.installation.motors_no

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.events.t4.responses.T4SetListValueResponse
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.tracking.Intervention
import it.evviria.data.utils.TypeIntervention
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MotorsNoPresenter(private val view: MotorsNoFragment, controlUnitId: Long, private val isFirstSetup: Boolean)
  : BasePresenter(view) {

  /**
   * Looked up on first use and may be null; the safe calls below then turn isCanSet into false, so
   * the radios are disabled.
   */
  private val enginesCommand by lazy {
    ControlUnitMenuCommand.getMenuCommand(controlUnitId, T4Command.CTRL_WORKING_WITH_2_ENGINES.name)
  }
  /**
   * The !! throws on first use when the local id has no control unit, and start makes that first
   * use.
   */
  private val controlUnit by lazy { ControlUnit.getByLocalId(controlUnitId)!! }

  override fun start() {
    super.start()
    NiceApp.getInstance().nhkEventBus.register(this)
    view.showProgressbar()
    // transformRatio must be set, or the !! throws before any request goes out.
    NHKCommandHandler.sendT4CommandInfoRequest(controlUnit.address, controlUnit.endpoint, controlUnit.transformRatio!!, enginesCommand, null)
  }

  override fun registerEvents() {
    // start already registers, and registering twice on an EventBus throws, so this check skips a
    // repeat.
    if(!NiceApp.getInstance().nhkEventBus.isRegistered(this))
      NiceApp.getInstance().nhkEventBus.register(this)
  }

  override fun unregisterEvents() {
    NiceApp.getInstance().nhkEventBus.unregister(this)
  }

  internal fun setWorkWith2Engines(listValue: ListValues, dataFormat: DataFormat) {
    NHKCommandHandler.setListValue(T4SetListValueRequest.Builder(controlUnit.address, controlUnit.endpoint)
                                       .withCommand(enginesCommand)
                                       .withDataFormat(dataFormat)
                                       .withValue(listValue)
                                       .build())
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onCommandResponse(response: T4CommandInfoEventResponse) {
    // The bar is hidden for every response, errors and other commands included, so a failed read
    // shows the radio group with no value set by this code.
    view.hideProgressBar()
    if (!response.hasError()) {
      // Info responses for other commands also arrive here; only this command fills the selection.
      if (response.t4Command == T4Command.CTRL_WORKING_WITH_2_ENGINES) {
        view.showInstallationTypeSelection(ReadedValue(response, NiceApp.getInstance()),
                                           enginesCommand?.isCanSet == true)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onListValueSetResponse(event: T4SetListValueResponse) {
    if(!event.hasError()) {
      // The names are compared so that writes to other commands are ignored.
      if(event.command.commandName == enginesCommand?.commandName) {
        // During first setup a successful write shows no alert and leaves the intervention type
        // unchanged.
        if (!isFirstSetup) {
          view.showQuotesNeededAlert()
          Intervention.updateLastInterventionToType(controlUnit.localId,
                                                    TypeIntervention.EXTRAORDINARY_MAINTENANCE)
        }
      }
    }
  }
}
