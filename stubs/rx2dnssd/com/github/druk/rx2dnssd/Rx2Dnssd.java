// Stand-in for rx2dnssd's Rx2Dnssd (library not served): browse, resolve and address query as Rx streams.
package com.github.druk.rx2dnssd;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public interface Rx2Dnssd {

    Flowable<BonjourService> browse(String regType, String domain);

    FlowableTransformer<BonjourService, BonjourService> resolve();

    FlowableTransformer<BonjourService, BonjourService> queryIPRecords();
}
