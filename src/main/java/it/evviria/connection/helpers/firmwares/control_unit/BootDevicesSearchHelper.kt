/*
 * Opens the NHK socket of one Wi-Fi interface and then asks the T4 firmware module which devices
 * are in boot mode, all off the main thread. connectAndStart builds this chain and reports through
 * the listener: onSearch right away, then onComplete or onError on the main thread. stop cancels
 * the chain and reports onStopped. connectAndStart must run before stop, since stop reads the
 * disposer that connectAndStart creates.
 */
package it.evviria.connection.helpers.firmwares.control_unit

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.exception.T4Exception
import it.elretra.appoview.libraryt4.xml.element.FwDevice
import it.evviria.connection.ConnectionManager
import it.evviria.connection.Constants
import it.evviria.connection.manager.T4EventManager
import it.evviria.data.tables.WifiInterface
import timber.log.Timber

class BootDevicesSearchHelper(private val wifiInterface: WifiInterface, private val listener: BootDevicesSearchListener) {
  interface BootDevicesSearchListener {
    fun onSearch()
    fun onError()
    fun onComplete(devices:List<FwDevice>)
    fun onStopped()
  }

  private lateinit var disposer:CompositeDisposable
  private val t4Manager: Manager = T4EventManager.getInstance().t4Manager

  companion object {
    private const val PROCEDURE_TIMEOUT = 15000
  }

  fun connectAndStart() {
    disposer = CompositeDisposable()
    // The !! on the interface fields are evaluated here, so a missing address or credential throws
    // out of connectAndStart instead of reaching onError.
    disposer.add(ConnectionManager.nhkEventManager
                 .openSocketAndConnect(wifiInterface.macAddress!!, wifiInterface.ipAddress!!, Constants.NHK_PORT, wifiInterface.nhkUsername!!, wifiInterface.nhkSessionPassword!!, true, true)
                 .flatMap { _ ->
                   findDevicesOnBootInternal()
                 }
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe({
                              // Devices whose hwVer is null are dropped before the listener sees
                              // the list.
                              listener.onComplete(it.filter { d->d.hwVer!=null })
                            },{
                              Timber.e(it)
                              listener.onError()
                            })
    )
    listener.onSearch()
  }

  fun stop() {
    disposer.clear()
    listener.onStopped()
  }

  /*** Metodi T4 ***/
  private fun findDevicesOnBootInternal():Single<List<FwDevice>> = Single.create {
    Timber.i("searching devices in boot")
    // These emitter checks skip the T4 call, and any error from it, once the subscriber has been
    // disposed, for example after stop.
    if(!it.isDisposed) {
      try {
        it.onSuccess(t4Manager.firmwareModule().devOnBoot(PROCEDURE_TIMEOUT))
      }
      catch(ex:T4Exception) {
        if(!it.isDisposed) {
          it.onError(ex)
        }
      }
    }
  }
}
