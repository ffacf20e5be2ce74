/*
 * Asynchronous queries for purchase support and premium status, plus a purchase-history check.
 */
package com.dranenor.mobile4.app.data;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PurchaseManagerUserPrefs {
    Single<Boolean> isPurchaseSupported();

    Completable checkPurchaseHistory();

    Single<Boolean> isPremiumAccount();
}
