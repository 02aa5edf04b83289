/*
 * Drives a control-unit firmware upgrade through the T4 firmware module as a series of steps:
 * check for a file in device memory, erase it, write the new file, bring the target device into
 * boot mode, start programming and poll its progress. Each step is a public call that runs its
 * blocking T4 call in the background. It reports one success or error callback to the nullable
 * listener on the main thread and adds its subscription to one shared disposer. The steps don't
 * start each other, so the caller sets their order. uploadNewFile stores the Wi-Fi SSID and
 * interface MAC that findAndSetDeviceOnBoot later uses to reconnect.
 */
package it.evviria.connection.helpers.firmwares.control_unit

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.elretra.appoview.libraryt4.FirmwareManager
import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.exception.T4Exception
import it.elretra.appoview.libraryt4.msg.T4Source
import it.elretra.appoview.libraryt4.msg.T4UpdateStatus
import it.evviria.connection.ConnectionManager
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.helpers.firmwares.BaseFirmwareUploader
import it.evviria.connection.helpers.firmwares.intAddress
import it.evviria.connection.helpers.firmwares.intEndpoint
import it.evviria.connection.manager.T4EventManager
import it.evviria.data.tables.WifiInterface
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Timeout passed to every T4 firmware call in this helper, in whatever unit those calls take.
 */
private const val PROCEDURE_TIMEOUT = 30000

/**
 * address and endpoint identify the device that putDeviceOnBootInternal sends startBoot to. file
 * is both the upload source and the length base for upgrade progress.
 */
class ControlUnitFirmwareUpgradeHelper(
        var listener: ControlUnitUpgradeListener?,
        val file: File,
        val address: Int,
        val endpoint: Int): BaseFirmwareUploader {

    /**
     * Set only after a verified upload. findAndSetDeviceOnBoot compares ssid with the current
     * network and looks the interface up by mac, so both stay null until uploadNewFile succeeds.
     */
    var ssid: String? = null
    var mac: String? = null

    override fun start() {
        searchExistingFile()
    }

    /**
     * clear cancels every running step but leaves the disposer open, so steps can be started
     * again. Nulling listener drops callbacks already queued on the main thread, and later steps
     * report nothing until a new listener is set.
     */
    override fun stop() {
        disposer.clear()
        listener = null
    }

    /**
     * Every callback runs on the main thread. findAndSetDeviceOnBoot can end in onUpgradeError
     * instead of its own error callback.
     */
    interface ControlUnitUpgradeListener {
        fun onExistingFileFound(fileExists: Boolean)
        fun onExistingFileError()

        fun onEraseMemoryComplete()
        fun onEraseMemoryError()

        fun onFileTransferProgress(progress: Int)
        fun onFileTransferComplete()
        fun onFileTransferError()

        fun onBootloaderDeviceSearchComplete(bootDeviceSource: T4Source)
        fun onBootloaderDeviceSearchError()

        fun onUpgradeStarted()
        fun onUpgradeStartError()

        fun onUpgradeProgress(progress: Int)
        fun onUpgradeComplete()
        fun onUpgradeError()
    }

    /**
     * One composite serves every step, so stop cancels whatever is in flight. The isDisposed
     * checks below read this composite, not the per-subscription emitter.
     */
    private val disposer = CompositeDisposable()

    val t4Manager: Manager = T4EventManager.getInstance().t4Manager

    private fun searchExistingFile() =
            checkFileInternal()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                Timber.i("file already existing %b", it)
                                listener?.onExistingFileFound(it)
                            },
                            {
                                Timber.e(it)
                                listener?.onExistingFileError()
                            }
                    ).also { disposer.add(it) }

    /**
     * The Boolean returned by fileErase is only logged, so onEraseMemoryComplete fires whenever
     * the call doesn't throw.
     */
    fun eraseExistingFile() =
            Single.create<Boolean> { emitter ->
                Timber.i("clearing existing firmwares in memory")
                try {
                    val result = t4Manager.firmwareModule().fileErase(PROCEDURE_TIMEOUT)
                    emitter.onSuccess(result)
                } catch (e: T4Exception) {
                    emitter.onError(e)
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                Timber.i("logoutAndClear memory success %s", it)
                                listener?.onEraseMemoryComplete()
                            },
                            {
                                Timber.e(it)
                                listener?.onEraseMemoryError()
                            }
                    ).also { disposer.add(it) }

    /**
     * Streams the file to the device, then re-reads device memory with checkFileInternal, so
     * success means the file is present afterwards. A false write result skips that check and
     * reports a transfer error.
     */
    fun uploadNewFile() =
            Single.create<Boolean> { emitter ->
                Timber.i("loading new firmware file")
                val length = file.length()
                val stream = FileInputStream(file)
                var result = false
                try {
                    // The WriteListener's stop always answers false, so cancelling happens only
                    // through the exception thrown from status.
                    result = t4Manager.firmwareModule().fileWrite(length.toInt(), stream, object : FirmwareManager.WriteListener {
                        override fun stop(): Boolean = false

                        override fun status(totalSize: Int, bytesSent: Int) {
                            // When the subscriber is gone, for example after stop, the socket is
                            // closed and InterruptedException is thrown out of status to abort
                            // fileWrite.
                            if (emitter.isDisposed) {
                                NHKCommandHandler.closeSocket()
                                throw InterruptedException()
                            }
                            // For example, 4096 of 16384 bytes gives 25.
                            val percentage = calculatePercentage(bytesSent, totalSize.toLong())
                            Timber.i("\t ($bytesSent / $totalSize) $percentage%")
                            // status runs on the background thread, so progress is posted to the
                            // main looper to reach the listener on the same thread as the other
                            // callbacks.
                            Handler(Looper.getMainLooper()).post {
                                listener?.onFileTransferProgress(percentage)
                            }
                        }

                    }, PROCEDURE_TIMEOUT)
                    if (!disposer.isDisposed) {
                        emitter.onSuccess(result)
                    }
                } catch (e: T4Exception) {
                    if (!disposer.isDisposed) {
                        emitter.onError(e)
                    }
                } finally {
                    try {
                        stream.close()
                        if (!disposer.isDisposed) {
                            emitter.onSuccess(result)
                        }
                    } catch (e: IOException) {
                        if (!disposer.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                }
            }.flatMap {
                if (disposer.isDisposed) {
                    throw InterruptedException()
                }
                if (it) {
                    Timber.i("transfer success")
                    checkFileInternal()
                } else {
                    Timber.i("transfer error")
                    Single.just(false)
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                Timber.i("upload firmware success %s", it)
                                if (it) {
                                    // Recorded for findAndSetDeviceOnBoot, which reconnects to
                                    // this network and interface when the phone is on another SSID
                                    // or the NHK socket is down.
                                    ssid = ConnectionManager.getCurrentSSID()
                                    mac = ConnectionManager.currentMac
                                    Timber.d("current ssid: %s", ssid)
                                    listener?.onFileTransferComplete()
                                } else {
                                    listener?.onFileTransferError()
                                }
                            },
                            {
                                Timber.e(it)
                                listener?.onFileTransferError()
                            }
                    ).also { disposer.add(it) }

    /**
     * First makes sure the phone is on the stored SSID and the NHK socket is open, then looks for
     * a device already in boot mode. If none is found, it sends startBoot to address and endpoint
     * and searches once more. The found T4Source goes to onBootloaderDeviceSearchComplete and is
     * the value startFirmwareUpgrade takes.
     */
    fun findAndSetDeviceOnBoot(): Disposable {
        // Becomes true once a Wi-Fi switch starts and is cleared only after the NHK socket
        // reopens. If the chain fails while it is true, the error goes to onUpgradeError instead
        // of onBootloaderDeviceSearchError.
        var disconnectedFromInterface = false
        return Completable.create {
                // A null ssid, as before any verified upload, or an unchanged network skips the
                // Wi-Fi switch.
                if (ssid != null && ssid != ConnectionManager.getCurrentSSID()) {
                    disconnectedFromInterface = true
                    // Double quotes are stripped from the stored SSID only for connectToSSID; the
                    // comparison above uses the SSID as stored.
                    ConnectionManager.connectToSSID(ssid!!.replace("\"", ""), object : ConnectionManager.WifiConnectionListener {
                        override fun onWifiConnected() {
                            it.onComplete()
                        }

                        override fun onWifiConnectionError() {
                            it.onError(Throwable("Wifi connection error"))
                        }

                        override fun onWifiNetworkNotFound() {
                            it.onError(Throwable("Wifi network not found error"))
                        }
                    })
                } else {
                    it.onComplete()
                }
            }
                    .andThen(
                            // reconnect to interface if something goes wrong with boot or if it's not connected to interface
                            CompletableSource {
                                // Reopens the socket when it is down or the Wi-Fi was switched.
                                // mac must already be set by a verified upload and must have a
                                // stored WifiInterface when this branch runs.
                                if (!ConnectionManager.nhkEventManager.isConnected || disconnectedFromInterface) {
                                    val wifiInterface = WifiInterface.getWifiInterface(mac!!)
                                    // The inner subscription goes into the shared disposer, so
                                    // stop also cancels the reconnect.
                                    ConnectionManager.nhkEventManager.openSocketAndConnect(wifiInterface!!.macAddress!!,
                                            wifiInterface.ipAddress!!,
                                            Constants.NHK_PORT,
                                            wifiInterface.nhkUsername!!,
                                            wifiInterface.nhkSessionPassword!!,
                                            false,
                                            true
                                    ).subscribe({ _ ->
                                        disconnectedFromInterface = false
                                        it.onComplete()
                                    }, { e ->
                                        it.onError(e)
                                    }).also { d -> disposer.add(d) }
                                } else {
                                    it.onComplete()
                                }
                            })
                    .andThen(findDeviceOnBootInternal())
                    .flatMap {
                        // A -1 in either field means no boot device was found.
                        // findDeviceOnBootInternal emits a no-argument T4Source when devOnBoot
                        // returns an empty list.
                        if (it.address != -1 && it.endpoint != -1) {
                            // device found on boot
                            Single.just(it)
                        } else {
                            // A false result from putDeviceOnBootInternal, or a second search that
                            // still finds no device, throws inside flatMap. That fails the whole
                            // chain to the error handler below.
                            putDeviceOnBootInternal()
                                    .flatMap {
                                        if (!it) {
                                            throw Exception("device has not been set on boot status")
                                        }
                                        findDeviceOnBootInternal()
                                                .flatMap {
                                                    if (it.address == -1 || it.endpoint == -1) {
                                                        throw Exception("No device found even after set on boot")
                                                    }
                                                    Single.just(it)
                                                }
                                    }
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                Timber.i("found devices: %s", it)
                                listener?.onBootloaderDeviceSearchComplete(it)
                            },
                            {
                                Timber.e(it)
                                if (disconnectedFromInterface) {
                                    listener?.onUpgradeError()
                                } else {
                                    listener?.onBootloaderDeviceSearchError()
                                }
                            }
                    ).also { disposer.add(it) }
    }

    /**
     * Takes a boot-mode source such as the one findAndSetDeviceOnBoot reports.
     */
    fun startFirmwareUpgrade(source: T4Source) =
            Single.create<Boolean> { emitter ->
                Timber.i("sending start signal")
                try {
                    // The outcome of startProgramming is checked. onUpgradeStartError fires when it
                    // returns false.
                    emitter.onSuccess(t4Manager.firmwareModule().startProgramming(source, PROCEDURE_TIMEOUT))
                } catch (e: T4Exception) {
                    emitter.onError(e)
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                Timber.i("upgrade started: %b", it)
                                if (it) {
                                    listener?.onUpgradeStarted()
                                } else {
                                    listener?.onUpgradeStartError()
                                }
                            },
                            {
                                Timber.e(it)
                                listener?.onUpgradeStartError()
                            }
                    ).also { disposer.add(it) }

    /**
     * Polls statusProgramming once a second on a background scheduler and turns each status into a
     * progress callback. A null status skips that tick. An IDLE status ends polling, and an error
     * or unlisted status ends it with onUpgradeError.
     */
    fun checkProgress() {
        Observable.interval(1, TimeUnit.SECONDS)
                .timeInterval()
                .flatMap {
                    Timber.i(it.toString())
                    val status = t4Manager.firmwareModule().statusProgramming(PROCEDURE_TIMEOUT)
                    if (status != null) Observable.just(status) else Observable.empty()
                }.takeWhile { update ->
                    when (update.status) {
                        T4UpdateStatus.UploadStatuses.RUN, T4UpdateStatus.UploadStatuses.IDLE, T4UpdateStatus.UploadStatuses.SUCCESS, T4UpdateStatus.UploadStatuses.STOP -> {
                            Timber.i("upgrade status is: ${update.status}")
                            // RUN, SUCCESS and STOP keep polling and are emitted as progress. IDLE
                            // returns false, so takeWhile completes without emitting it, which
                            // fires onUpgradeComplete.
                            update.status != T4UpdateStatus.UploadStatuses.IDLE
                        }
                        T4UpdateStatus.UploadStatuses.UNKNOWN, T4UpdateStatus.UploadStatuses.ERR_PKT, T4UpdateStatus.UploadStatuses.ERR_EOF, T4UpdateStatus.UploadStatuses.ERR_REQ_CHK, T4UpdateStatus.UploadStatuses.ERR_CHK, T4UpdateStatus.UploadStatuses.ERR_READ_FILE, T4UpdateStatus.UploadStatuses.ERR_MEM, T4UpdateStatus.UploadStatuses.ERR_INI, T4UpdateStatus.UploadStatuses.ERR_WRONG_FILE, T4UpdateStatus.UploadStatuses.ERR_NO_FILE, T4UpdateStatus.UploadStatuses.ERR_NO_DEV -> {
                            Timber.e("upgrade status error: ${update.status}")
                            throw IllegalStateException("throwing exception from error status ${update.status}")
                        }
                        else -> {
                            Timber.e("upgrade status null")
                            throw IllegalStateException("throwing exception from null status")
                        }
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Progress is the device's progress value over the local file length.
                            // For example, 1000 of a 4000-byte file gives 25.
                            val percentage = calculatePercentage(it.progress, file.length())
                            Timber.i("(${it.progress}/ ${file.length()}) $percentage%")
                            listener?.onUpgradeProgress(percentage)
                        },
                        {
                            Timber.e(it)
                            listener?.onUpgradeError()
                        },
                        {
                            Timber.i("upgrade completed")
                            listener?.onUpgradeComplete()
                        }
                )
                .also { disposer.add(it) }
    }

    /**
     * Emits true when fileInfo returns a description of a firmware file in device memory. It is
     * used by searchExistingFile and after each successful write.
     */
    private fun checkFileInternal() = Single.create<Boolean> { emitter ->
        Timber.i("reading if a firmware file exists in memory")
        try {
            emitter.onSuccess(t4Manager.firmwareModule().fileInfo(PROCEDURE_TIMEOUT) != null)
        } catch (e: T4Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Takes only the first device that devOnBoot lists and converts its address and endpoint from
     * hexadecimal through intAddress and intEndpoint, so for example "1A" becomes 26.
     */
    private fun findDeviceOnBootInternal() = Single.create<T4Source> { emitter ->
        Timber.i("searching devices in boot")
        if (!disposer.isDisposed) {
            try {
                val resultDevOnBoot = t4Manager.firmwareModule().devOnBoot(PROCEDURE_TIMEOUT).firstOrNull()
                if (resultDevOnBoot != null) {
                    if (!disposer.isDisposed) {
                        emitter.onSuccess(T4Source(resultDevOnBoot.intAddress(), resultDevOnBoot.intEndpoint()))
                    }
                } else {
                    if (!disposer.isDisposed) {
                        emitter.onSuccess(T4Source())
                    }
                }
            } catch (e: T4Exception) {
                if (!disposer.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Asks the device at address and endpoint to enter boot mode through startBoot.
     * findAndSetDeviceOnBoot searches again only when this emits true.
     */
    private fun putDeviceOnBootInternal() = Single.create<Boolean> { emitter ->
        Timber.i("putting device on boot")
        if (!disposer.isDisposed) {
            try {
                val result = try {
                    if (!disposer.isDisposed) {
                        t4Manager.firmwareModule().startBoot(
                            T4Source(
                                address,
                                endpoint
                            ), PROCEDURE_TIMEOUT
                        )
                    } else {
                        false
                    }
                } catch (e: T4Exception) {
                    Timber.e("Exception putting device on boot")
                    true
                }
                if (!disposer.isDisposed) {
                    emitter.onSuccess(result)
                }
            } catch (e: T4Exception) {
                if (!disposer.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * The division is done in Double, so 999 of 1000 gives 99.9, which toInt truncates to 99.
     */
    internal fun calculatePercentage(bytesSent: Int, totalSize: Long) =
            (bytesSent / totalSize.toDouble() * 100).toInt()
}
