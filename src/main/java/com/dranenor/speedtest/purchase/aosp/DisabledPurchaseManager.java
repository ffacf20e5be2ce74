/*
 * Implements PurchaseManager for builds with no purchasing. Lifecycle and history calls do
 * nothing, the two purchase calls throw UnsupportedOperationException, and the receipt and price
 * streams never emit. The ad-free status still comes from the stored Google purchase data passed
 * to the constructor. Listeners are kept in a mixin and get one update, when initialize runs.
 */
package com.dranenor.speedtest.purchase.aosp;

import android.app.Activity;

import com.dranenor.speedtest.app.PurchaseManagerObservableMixin;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerListener;
import com.dranenor.speedtest.purchase.Receipt;
import com.dranenor.speedtest.purchase.google.GooglePurchaseDataCompat;
import com.dranenor.speedtest.purchase.google.GooglePurchaseDataStore;

import io.reactivex.Single;
import io.reactivex.Observable;
import java.util.List;

/**
 * Purchase manager for builds where purchasing is not supported.
 */
public class DisabledPurchaseManager implements PurchaseManager {

    private boolean mIsInitialized = false;
    private final PurchaseManagerObservableMixin mListeners = new PurchaseManagerObservableMixin();
    private final GooglePurchaseDataStore mGooglePurchaseDataStore;

    public DisabledPurchaseManager(GooglePurchaseDataStore purchaseDataStore) {
        mGooglePurchaseDataStore = purchaseDataStore;
    }

    @Override
    public void onApplicationGoesBackground(Activity foregroundActivity) {}

    @Override
    public void onApplicationGoesForeground(Activity foregroundActivity) {

    }

    @Override
    public void checkPurchaseHistory() {}

    @Override
    public void purchaseAdsFree(Activity foregroundActivity) {
        throw new UnsupportedOperationException("Not Supported");
    }

    @Override
    public void purchaseVpnPremium(Activity foregroundActivity) {
        throw new UnsupportedOperationException("Not Supported");
    }

    @Override
    public void initialize() {
        // initialize may run only once; a second call throws instead of sending a second update.
        if (mIsInitialized) {
            throw new IllegalStateException("Already initialized");
        }
        mIsInitialized = true;
        // Only listeners added before this point get this single purchase update.
        mListeners.sendPurchaseUpdate();
    }

    @Override
    public void addListener(PurchaseManagerListener listener) {
        mListeners.addListener(listener);
    }

    @Override
    public boolean removeListener(PurchaseManagerListener listener) {
        return mListeners.removeListener(listener);
    }

    /**
     * @return an observable that never emits and never completes
     */
    @Override
    public Observable<List<Receipt>> observeReceipts() {
        return Observable.never();
    }

    @Override
    public boolean isAdFreeAccount() {
        // Reads stored purchase data only, so a result is returned even though purchasing is
        // unsupported here.
        return GooglePurchaseDataCompat.isUserAdFree(mGooglePurchaseDataStore);
    }

    @Override
    public boolean isPurchaseSupported() {
        // Callers can check this before calling purchaseAdsFree or purchaseVpnPremium, which throw
        // in this class.
        return false;
    }

    @Override
    public Single<String> getVpnPrice() {
        // Never emits a value or an error, so a subscriber waiting for a price gets nothing.
        return Single.never();
    }

}
