package com.dranenor.speedtest.purchase;

import io.reactivex.d0;
import io.reactivex.u;

/**
 * Ad-free status, its changes, and access to starting a purchase.
 */
public interface PurchaseDataSource {
    boolean isAdsFreeAccount();
    u<Boolean> adsPurchaseObservable();
    d0<PurchaseInitiator> preparePurchase();
}
