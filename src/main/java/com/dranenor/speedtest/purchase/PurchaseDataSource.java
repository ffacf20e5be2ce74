/*
 * Exposes ads-free status as a current value and as a stream, and supplies a PurchaseInitiator
 * asynchronously.
 */
package com.dranenor.speedtest.purchase;

import io.reactivex.Single;
import io.reactivex.Observable;
public interface PurchaseDataSource {
    boolean isAdsFreeAccount();
    Observable<Boolean> adsPurchaseObservable();
    Single<PurchaseInitiator> preparePurchase();
}
