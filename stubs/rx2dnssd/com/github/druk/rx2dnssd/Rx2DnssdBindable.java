// Stand-in for rx2dnssd's Rx2DnssdBindable (library not served): does the DNS-SD work through the system's NsdManager.
package com.github.druk.rx2dnssd;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.Inet4Address;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class Rx2DnssdBindable implements Rx2Dnssd {

    private final NsdManager nsdManager;

    public Rx2DnssdBindable(Context context) {
        nsdManager = (NsdManager) context.getApplicationContext().getSystemService(Context.NSD_SERVICE);
    }

    @Override
    public Flowable<BonjourService> browse(String regType, String domain) {
        // The domain argument is not used, and onServiceLost emits nothing, so lost services never
        // reach subscribers, unlike rx2dnssd, which emits them flagged as lost.
        return Flowable.create(emitter -> {
            NsdManager.DiscoveryListener listener = new NsdManager.DiscoveryListener() {
                @Override public void onStartDiscoveryFailed(String type, int errorCode) {
                    emitter.onError(new Exception(type + " " + errorCode));
                }
                @Override public void onStopDiscoveryFailed(String type, int errorCode) {
                }
                @Override public void onDiscoveryStarted(String type) {
                }
                @Override public void onDiscoveryStopped(String type) {
                }
                @Override public void onServiceFound(NsdServiceInfo info) {
                    emitter.onNext(toService(info));
                }
                @Override public void onServiceLost(NsdServiceInfo info) {
                }
            };
            emitter.setCancellable(() -> nsdManager.stopServiceDiscovery(listener));
            nsdManager.discoverServices(regType, NsdManager.PROTOCOL_DNS_SD, listener);
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public FlowableTransformer<BonjourService, BonjourService> resolve() {
        return upstream -> upstream.flatMap(service -> Flowable.<BonjourService>create(emitter -> {
            NsdServiceInfo info = new NsdServiceInfo();
            info.setServiceName(service.getServiceName());
            info.setServiceType(service.getRegType());
            nsdManager.resolveService(info, new NsdManager.ResolveListener() {
                @Override public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                    emitter.onComplete();
                }
                @Override public void onServiceResolved(NsdServiceInfo serviceInfo) {
                    emitter.onNext(toService(serviceInfo));
                    emitter.onComplete();
                }
            });
        }, BackpressureStrategy.BUFFER));
    }

    /**
     * The resolved services already carry their IPv4 address; those without one are dropped.
     */
    @Override
    public FlowableTransformer<BonjourService, BonjourService> queryIPRecords() {
        return upstream -> upstream.filter(service -> service.getInet4Address() != null);
    }

    private static BonjourService toService(NsdServiceInfo info) {
        Map<String, String> txt = new HashMap<>();
        for (Map.Entry<String, byte[]> e : info.getAttributes().entrySet()) {
            txt.put(e.getKey(), e.getValue() == null ? null : new String(e.getValue(), StandardCharsets.UTF_8));
        }
        // An IPv6 host leaves the address null here, so queryIPRecords drops that service, while
        // rx2dnssd's query also fills in IPv6 addresses.
        Inet4Address address = info.getHost() instanceof Inet4Address ? (Inet4Address) info.getHost() : null;
        return new BonjourService(info.getServiceName(), info.getServiceType(), address, info.getPort(), txt);
    }
}
