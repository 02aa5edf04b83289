/*
 * Restores a saved backup onto a control unit and a radio receiver as a chain of event-bus
 * callbacks. start loads the backup record and its parsed file, registers on the bus, and, by
 * category, begins with either the control unit restore or the radio reset. A successful control
 * unit response either finishes (category 1) or moves on to the radio reset. A successful reset
 * triggers the radio restore, whose success writes receiver fields and remotes to the database
 * before reporting completion. Progress events are forwarded with the current step, any error
 * response calls onRestoreError, and stop unregisters, halts the command queues and drops every
 * reference.
 */
package it.evviria.connection.helpers.backup

import android.content.Context

import it.elretra.appoview.libraryt4.t4.ListDeviceCanc
import it.elretra.appoview.libraryt4.t4.RadioPLN2pAliasGet
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord
import it.evviria.base_settings.BaseApplication
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.radio.RadioRestoreResponse
import it.evviria.connection.events.radio.responses.RadioReceiverResetResponse
import it.evviria.connection.events.t4.requests.T4OperationProgress
import it.evviria.connection.events.t4.responses.T4RestoreBackupResponse
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.data.backup.BackupFileUtils
import it.evviria.data.backup.json_objects.BackupRoot
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.data.utils.safeGetRadioCodingTypeValue

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BackupRestoreHelper(private val context: Context,
                          private var listener: BackupRestoreListener?,
                          private var controlUnit: ControlUnit?,
                          private var radioDevice: RadioReceiver?) {

  companion object {
    /**
     * Reported as the step argument of onRestoreProgress; step starts at 0, so progress during a
     * control unit restore is reported with this same value.
     */
    private const val STEP_RADIO_RESET = 0
    private const val STEP_RADIO_RESTORE = 1
  }

  interface BackupRestoreListener {

    fun onRestoreProgress(progress: Int, step: Int)

    fun onRestoreCompleted()

    fun onRestoreError()

  }

  private var backup: Backup? = null
  private var category: Int = 0
  private var model: BackupRoot? = null

  /**
   * Set once a restore has been dispatched, so a later start call loads the backup but starts
   * nothing.
   */
  private var isRunning = false

  private var step = 0


  /**
   * If no backup matches backupId, nothing is registered or sent and the listener gets no
   * callback. A category outside 0 to 3 still registers, loads the model and sets isRunning, but
   * starts no step.
   */
  fun start(backupId: Long, category: Int) {
    backup = Backup.getById(backupId)
    this.category = category
    if (backup != null && !isRunning) {
      // EventBus throws if the same subscriber is registered twice, so registration is checked
      // first.
      if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
      }
      model = BackupFileUtils.getBackupFromFile(context, backup!!.timestamp)
      // Category 2 restores only the radio receiver; the others begin with the control unit
      when (category) {
        0 -> startControlUnitRestore()
        1 -> startControlUnitRestore()
        2 -> startRadioReset()
        3 -> startControlUnitRestore()
      }

      isRunning = true
    }
  }

  fun stop() {
    BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    NHKCommandHandler.stopT4CommandsRestore()
    NHKCommandHandler.stopRadioRestore()
    controlUnit = null
    radioDevice = null
    listener = null
    backup = null
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRestoreControlUnitResponse(response: T4RestoreBackupResponse) {
    if (!response.hasError()) {
      // Persists the cleared factory-reset flag before the chain either ends or continues.
      controlUnit?.let {
        it.isFactoryResetState = false
        it.save()
      }
      // Category 1 stops after the control unit; categories 0 and 3 continue with the radio reset.
      if (category == 1) {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        listener?.onRestoreCompleted()
      } else {
        startRadioReset()
      }
    } else {
      listener?.onRestoreError()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRestoreRadioResponse(response: RadioRestoreResponse) {
    if (!response.hasError()) {
      RadioReceiverCacheManager.getInstance().setOriginalRadioConfiguration(model?.radioBackup?.configuration)
      radioDevice?.codingType = model?.radioBackup?.codingType
      // The raw alias is stored as a hex string of shorts, the form startRadioRestore decodes with
      // hexStringToShortArray.
      radioDevice?.alias = model?.radioBackup?.radioAlias?.aliasRaw?.let {
        T4Utils.shortsToHexString(T4Utils.byteArrayToShortArray(it))
      }
      radioDevice?.save()
      // Runs after the receiver is saved; each remote is linked to the receiver's localId.
      addRemoteInDB()
      BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
      listener?.onRestoreCompleted()
    } else {
      listener?.onRestoreError()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRestoreProgress(response: T4OperationProgress) {
    listener?.onRestoreProgress(response.progress, step)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onResetResponse(response: RadioReceiverResetResponse) {
    if (!response.hasError()) {
      startRadioRestore()
    } else {
      listener?.onRestoreError()
    }
  }

  private fun startControlUnitRestore() {
    // With no model, an empty value list is sent. With no control unit, no command is sent, so no
    // response arrives and the listener is never called.
    val values = model?.controlUnitBackup?.values ?: listOf()
    controlUnit?.let {
      NHKCommandHandler.restoreControlUnitBackup(it.address,
                                                 it.endpoint, it.localId, values)
    }
  }

  private fun startRadioReset() {
    step = STEP_RADIO_RESET
    radioDevice?.let {
      NHKCommandHandler.resetRadioReceiver(it.address,
                                           it.endpoint,
                                           ListDeviceCanc.RAD_ALL,
                                           true)
    }
  }

  private fun startRadioRestore() {
    step = STEP_RADIO_RESTORE
    val values = model?.radioBackup?.values ?: listOf()
    // Code entries whose rawCode is 0 are dropped before sending.
    val codes = model?.radioBackup?.codes?.filter { it.rawCode != 0 } ?: listOf()
    val configuration = model?.radioBackup?.configuration
    val bidiCodes = model?.radioBackup?.bidiCodes ?: listOf<RadioPLN2PBindListRecord>()
    radioDevice?.let {
      NHKCommandHandler.restoreRadioBackup(it.address,
                                           it.endpoint,
                                           safeGetRadioCodingTypeValue(model?.radioBackup?.codingType
                                                                                    ?: it.codingType!!),
                                           codes,
                                           values,
                                           bidiCodes,
                                           configuration,
                                           // The alias is only sent to bidirectional receivers whose current alias differs from the backup
                                           if (it.isBidi) {
                                             // Decodes the stored hex alias and compares it with
                                             // the backup alias. For example, if both are null or
                                             // both decode to the same alias, null is passed and
                                             // no alias is written.
                                             if (it.alias?.let { storedAlias -> RadioPLN2pAliasGet(T4Utils.hexStringToShortArray(storedAlias)).alias } ==
                                                 model?.radioBackup?.radioAlias?.alias) {
                                               null
                                             } else {
                                               model?.radioBackup?.radioAlias
                                             }
                                           } else {
                                             null
                                           })
    }
  }

  private fun addRemoteInDB() {
    // For each backed-up remote, one Remote row is saved, then one RemoteFunction row per code. If
    // radioDevice is null, every element is skipped.
    val remoteList = model?.radioBackup?.remotes ?: listOf()
    for (element in remoteList) {
      val rd = radioDevice ?: continue
      val remoteDB = Remote()
      remoteDB.receiverId = rd.localId
      remoteDB.note = element.notes
      remoteDB.name = element.name
      remoteDB.model = element.model?.let { remoteModel -> RemoteProduct.getRemoteModel(remoteModel) }
      remoteDB.save()
      for (remote in element.remoteCodes) {
        val remoteFunctionDB = RemoteFunction(rd.localId,
                                              remote.rawCode,
                                              remote.radioCodingType,
                                              null)
        remoteFunctionDB.position = remote.position
       remoteFunctionDB.button = remote.button
        remoteFunctionDB.rnd = remote.rnd
        remoteFunctionDB.mode2Function = remote.mode2Function
        remoteFunctionDB.groupT4 = remote.groupT4
        remoteFunctionDB.groupAbilitation = remote.groupAbilitation
        remoteFunctionDB.priority = remote.priority
        // Reads the id assigned by the save above, so the Remote must be saved before its
        // functions.
        remoteFunctionDB.remoteId = remoteDB.id
        remoteFunctionDB.save()
      }
    }
  }
}
