/*
 * Runs the settings screen for one radio receiver, which is looked up by local id when the
 * presenter is built. On start it picks the device-specific sections to show, sets each switch
 * from the cached configuration and restores timers from cached data. Timer picks are scaled and
 * stored as updated data in the shared RadioReceiverCacheManager. Switch toggles update the cached
 * configuration and start a configuration write when the receiver needs sync. writingConfiguration
 * marks a write in progress: no second write starts while it is set, and when a write ends, any
 * newer cached configuration is written again before loading ends.
 */
package it.evviria.proview_receivers.screens.settings

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioConfiguration
import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.helpers.radio_receivers.RadioReceiverSyncHelper
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.data.tables.receivers.RadioReceiver
import java.util.Arrays

class ReceiverSettingsPresenter(fragment: ReceiverSettingsFragment, radioId: Long)
    : BasePresenter(fragment), ReceiverSettingContract.Presenter {
    val view: ReceiverSettingContract.View
    val cacheManager : RadioReceiverCacheManager
    private val radioReceiver: RadioReceiver
    /**
     * Timer values in seconds. They stay null until the user picks one or one is found in the
     * cache.
     */
    private var secondsT1: Int? = null
    private var secondsT2: Int? = null

    var writingConfiguration : RadioConfiguration? = null

    init {
        this.view = fragment
        this.cacheManager = RadioReceiverCacheManager.getInstance()
        // Throws NullPointerException when no receiver has this local id.
        this.radioReceiver = RadioReceiver.getByLocalId(radioId)!!
    }


    override fun start() {
        super.start()
        initValues()
    }

    override fun registerEvents() {

    }

    override fun unregisterEvents() {

    }

    override fun onTimer1Picked(seconds: Int) {
        secondsT1 = seconds
        view.setupTimer1(seconds)
        setScaledValue(T4Command.RADIO_TIMER_1, seconds)
    }


    override fun onTimer2Picked(seconds: Int) {
        secondsT2 = seconds
        view.setupTimer2(seconds)
        setScaledValue(T4Command.RADIO_TIMER_2, seconds)
    }

    override fun onCheckedChanged(radioConfigurationFlag: RadioConfigurationFlag, enabled: Boolean) {
        cacheManager.updateConfiguration(radioConfigurationFlag, enabled)
        // Receivers without sync operations keep the change only in the cache.
        if(radioReceiver.requiresSyncOperations()){
            syncOxi()
        }
    }

    private fun syncOxi() {
        // While a write is in progress, a new toggle starts no write. The running write's
        // onWriteComplete notices the newer configuration and writes again.
        if (writingConfiguration == null && cacheManager.isUpdatedConfiguration()) {
            view.getReceiversActivity().isLoading = true
            writeUpdatedConfiguration()
        }
    }

    fun writeUpdatedConfiguration() {
        // A snapshot of the configuration being written, compared with the cache after the write
        // to find changes made in the meantime.
        writingConfiguration = cacheManager.getUpdatedConfiguration()

        // Declared before it is built so the listener callbacks can stop the helper that calls
        // them.
        var syncHelper : RadioReceiverSyncHelper? = null
        syncHelper = RadioReceiverSyncHelper(radioReceiver,
                object : RadioReceiverSyncHelper.RadioSyncListener {
                    override fun onReadComplete() {
                    }

                    override fun onWriteComplete() {
                        syncHelper?.stop()

                        // The written configuration becomes the new original baseline.
                        cacheManager.setOriginalRadioConfiguration(writingConfiguration)
                        // Write again if the configuration changed while this write was running
                        if (cacheManager.getUpdatedConfiguration() != null
                                && !Arrays.equals(cacheManager.getUpdatedConfiguration().value, writingConfiguration!!.value)) {
                            writeUpdatedConfiguration()
                        } else {
                            // With nothing newer to write, loading ends and the marker is cleared
                            // so the next toggle can start a write.
                            view.getReceiversActivity().isLoading = false
                            view.getReceiversActivity().onLoadingFinished?.invoke()
                            writingConfiguration = null
                        }
                    }

                    override fun onError() {
                        syncHelper?.stop()
                        // On failure it ends loading and clears writingConfiguration so the next
                        // toggle can sync again. The change stays in the cache for a later sync.
                        view.getReceiversActivity().isLoading = false
                        view.getReceiversActivity().onLoadingFinished?.invoke()
                        writingConfiguration = null
                    }

                    override fun onProgress(progress: Int) {
                    }

                })
        syncHelper!!.startWriting(RadioReceiverSyncHelper.SyncType.CONFIGURATION)
    }

    private fun getUpdatedLocalT1(): Int {
        return getScaledValue(T4Command.RADIO_TIMER_1)
    }

    private fun getUpdatedLocalT2(): Int {
        return getScaledValue(T4Command.RADIO_TIMER_2)
    }


    private fun getScaledValue(command: T4Command): Int {
        val updatedData = cacheManager.getUpdatedData(command)
        val originalData = cacheManager.getOriginalData(command)

        // Uses the updated value when it has one and falls back to the original. Callers check
        // containsData first.
        val value: Int = if (updatedData?.currentValue?.valueLong == null) {
            originalData.currentValue.valueLong.toInt()
        } else {
            updatedData.currentValue.valueLong.toInt()
        }
        // With isDivide and scale 10, a stored 50 reads as 5 seconds.
        return if (command.info.isDivide) {
            value / command.info.scale
        } else {
            value * command.info.scale
        }
    }


    /**
     * The inverse of getScaledValue. With isDivide and scale 10, 5 seconds is stored as 50.
     * Otherwise the value is divided by scale using integer division, so 25 with scale 10 stores
     * 2.
     */
    private fun setScaledValue(command: T4Command, secondsT1: Int) {
        val value: Int = if (command.info.isDivide) {
            secondsT1 * command.info.scale
        } else {
            secondsT1 / command.info.scale
        }
        // Builds the updated entry from the original data and changes only its current value.
        val readedValue = ReadedValue(cacheManager.getOriginalData(command))
        readedValue.currentValue.setValueLong(value.toLong())
        cacheManager.setUpdatedData(command,readedValue)
    }


    private fun initValues() {
        val device = radioReceiver.device
        // These checks do not exclude each other: RAD_OX4T matches both this one and the T-model
        // check, so both sections appear.
        if (device == ListDevice.RAD_OX4.name   || device == ListDevice.RAD_OX4T.name|| device == ListDevice.RAD_OX2.name ) {
            view.showOX4Only()
        }
        if (device == ListDevice.RAD_OX4T.name ||device == ListDevice.RAD_OX2T.name || device == ListDevice.RAD_OXIT.name) {
            view.showTmodelOnly()
        }

        if (radioReceiver.codingType == RadioCodingType.HCS.name) {
            view.showSMXiOnly()
        }
        if (radioReceiver.isOpera) {
            view.showOperaOnly()
        }

        // Switches reflect the updated configuration, so toggles not yet synced still show.
        for(flag in RadioConfigurationFlag.values()){
            view.updateSwitch(flag, cacheManager.getUpdatedConfiguration().isFlag(flag))
        }

        if (cacheManager.containsData(T4Command.RADIO_TIMER_1)) {
            secondsT1 = getUpdatedLocalT1()
        }

        if (cacheManager.containsData(T4Command.RADIO_TIMER_2)) {
            secondsT2 = getUpdatedLocalT2()
        }

        // The view's timer is set only when a value is known.
        if (secondsT1 != null) {
            view.setupTimer1(secondsT1!!)
        }

        if (secondsT2 != null) {
            view.setupTimer2(secondsT2!!)
        }

    }

}
