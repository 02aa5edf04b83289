/*
 * Browses the local network over DNS-SD for four service types and delivers the accepted devices
 * as one set on the application event bus. On Android N and later each type is browsed and
 * resolved through the platform NsdManager; on older versions Rx2Dnssd browses, resolves and
 * queries IP records. findNiceBonjourServices merges these sources, filters them, bounds the
 * search with a timer and collects a HashSet, which startDiscovery computes on an io thread and
 * posts from the main thread. The single discoveryDisposable is shared state, and each start stops
 * the previous run first.
 */
package it.evviria.connection.discovery

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build

import com.github.druk.rx2dnssd.Rx2Dnssd
import com.github.druk.rx2dnssd.Rx2DnssdBindable

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evviria.base_settings.BaseApplication
import it.evviria.connection.ConnectionManager
import it.evviria.connection.events.discovery.UpdateDiscoveredDevicesEvent

import java.util.HashSet
import java.util.concurrent.TimeUnit

import timber.log.Timber

object RxDNSDiscoveryService : DiscoveryService {

	private val rxdnssd: Rx2Dnssd = Rx2DnssdBindable(BaseApplication.getBaseInstance())

	/**
	 * Latest discovery subscription, replaced on each start and disposed by stopDiscovery.
	 */
	private var discoveryDisposable: Disposable? = null

	// ************* DISCOVERY INTERFACE IMPLEMENTATION *************

	override fun startDiscovery(discoveryTimer: Int) {
		discoveryDisposable = startStandaloneServicesSubscriber(discoveryTimer)
	}

	override fun stopDiscovery() {
		// The safe call skips a null disposable, and one already disposed is left alone.
		if (discoveryDisposable?.isDisposed != true) {
			discoveryDisposable?.dispose()
		}
	}

	/**
	 * No service set is kept here, so resetting only stops the running discovery.
	 */
	override fun resetDiscoveredServices() {
		stopDiscovery()
	}

	// ************* DISCOVERY METHODS *************

	fun findNiceBonjourServices(discoveryTimer: Int): Single<HashSet<NetworkService>> {
		val browser =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// mergeDelayError keeps the other types browsing when one source fails, holding
				// the error until every source ends.
				val btServiceFlowable = Flowable.mergeDelayError(
					serviceDiscoveryFlowable("_mfi-config._tcp."),
					serviceDiscoveryFlowable("_wnc-config._tcp."),
					serviceDiscoveryFlowable("_nap._tcp."),
					serviceDiscoveryFlowable("_hap._tcp.")
				)

				val btResolveFlowable = btServiceFlowable.map {
					NetworkService(it)
				}
				btResolveFlowable
			} else {
				val btServiceFlowable = Flowable.mergeDelayError(
					rxdnssd.browse("_mfi-config._tcp.", "local."),
					rxdnssd.browse("_wnc-config._tcp.", "local."),
					rxdnssd.browse("_nap._tcp.", "local."),
					rxdnssd.browse("_hap._tcp.", "local.")
				)

				// Each browsed service is resolved and then queried for IP records before
				// NetworkService wraps it.
				val btResolveFlowable = btServiceFlowable
					.compose(rxdnssd.resolve())
					.compose(rxdnssd.queryIPRecords())
					.map {
						NetworkService(it)
					}
				btResolveFlowable
			}

		var servicesObservable =
			browser
				.toObservable()
				.filter { if (it.mac == null || it.address == null) false else {
					val regType = it.regType
					when {
						// Both dot placements are listed, so the match holds whichever form the
						// active browser reports.
						arrayOf("._mfi-config._tcp", "._nap._tcp", "_mfi-config._tcp.", "_nap._tcp.").contains(
							regType
						) -> {
							true
						}
						arrayOf("._wnc-config._tcp", "_wnc-config._tcp.").contains(regType) -> {
							val sn = it.name
							// Rejected when the name contains "CORE" in any case, e.g.
							// "Gate-core-1".
							if (sn.contains("CORE", ignoreCase = true)) false else true
						}
						else -> {
							val sf = it.txtRecords["sf"]
							val md = it.txtRecords["md"]
							// otherwise accept only services advertising sf=1 and a "Nice Spa -" model
							if (sf != null && sf == "1" && md != null && md.startsWith("Nice Spa -"))
								true
							else
								false
						}
					}
				} }
		servicesObservable =
			if (!ConnectionManager.getCurrentSSID().endsWith("_AP\"")) {
				// normal discovery: collect every service found until the timer expires
				servicesObservable
					.takeUntil(
						Observable.timer(
							discoveryTimer.toLong(),
							TimeUnit.MILLISECONDS,
							AndroidSchedulers.mainThread()
						)
					)
			} else {
				// connected to an access point: stop at the first service found
				Timber.i("using AP connection to find interface service")
				// take(1) ends at the first accepted service or at the timer, so the set holds at
				// most one entry.
				servicesObservable
					.take(1)
					.takeUntil(
						Observable.timer(
							discoveryTimer.toLong(),
							TimeUnit.MILLISECONDS,
							AndroidSchedulers.mainThread()
						)
					)
			}
		// Duplicates collapse by NetworkService equality; if the timer fires with nothing found,
		// an empty set is emitted.
		return servicesObservable
			.collectInto(HashSet()) { s, elem -> s.add(elem) }
	}

	private fun startStandaloneServicesSubscriber(discoveryTimer: Int): Disposable {
		// Ensures only one discovery subscription runs at a time.
		stopDiscovery()
		return findNiceBonjourServices(discoveryTimer)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ services ->
					Timber.i("discovery MDNS found ${services.size} services")
					// Posted even when the set is empty.
					BaseApplication.getBaseInstance().nhkEventBus.post(
						UpdateDiscoveredDevicesEvent(services.toList()))
				},
				{ e ->
					Timber.e(e, "discovery MDNS error")
				}
			)
	}

	/**
	 * Never completes by itself; it ends when downstream cancels, which triggers the cancellable
	 * below, or on a discovery failure.
	 */
	fun serviceDiscoveryFlowable(regType: String ): Flowable<NsdServiceInfo> =
		Flowable.create({ emitter ->
			val nsdManager =
				BaseApplication.getBaseInstance().getSystemService(Context.NSD_SERVICE) as NsdManager
			// Cleared when discovery fails to start, so cancelling does not try to stop a
			// discovery that never ran.
			var discoveryActive = true
			val discoveryListener = object : NsdManager.DiscoveryListener {
				override fun onStartDiscoveryFailed(regType: String, errorCode: Int) {
					Timber.e("onStartDiscoveryFailed - $regType - $errorCode")
					discoveryActive = false
					emitter.onError(Exception(regType))
				}

				override fun onStopDiscoveryFailed(regType: String, errorCode: Int) {
					Timber.e("onStopDiscoveryFailed - $regType - $errorCode")
					nsdManager.stopServiceDiscovery(this)
					emitter.onError(Exception(regType))
				}

				override fun onDiscoveryStarted(regType: String) {
					Timber.d("onDiscoveryStarted - $regType")
				}

				override fun onDiscoveryStopped(regType: String) {
					Timber.d("onDiscoveryStopped - $regType")
				}

				override fun onServiceFound(service: NsdServiceInfo) {
					Timber.d("onServiceFound - $service")
					// A failed resolve is only logged, so that service is dropped and the stream
					// continues.
					nsdManager.resolveService(service, object : NsdManager.ResolveListener {
						override fun onResolveFailed(service: NsdServiceInfo, errorCode: Int) {
							Timber.e("onResolveFailed - $service - $errorCode")
						}

						override fun onServiceResolved(service: NsdServiceInfo) {
							Timber.d("onServiceResolved - $service")
							emitter.onNext(service)
						}
					})
				}

				// Lost services are ignored, so one already emitted stays in the collected set.
				override fun onServiceLost(service: NsdServiceInfo) {
				}
			}
			emitter.setCancellable {
				if (discoveryActive) {
					nsdManager.stopServiceDiscovery(discoveryListener)
				}
			}
			// Started after the cancellable is set, so a downstream cancel can stop it.
			nsdManager.discoverServices(regType, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
		}, BackpressureStrategy.BUFFER)
}
