/*
 * Bridges NativeAdManager to the presenter side. readyForData registers this object as the
 * manager's listener and caches the manager's current ad. Each state change re-reads that ad and
 * publishes it, wrapped, through a PublishSubject. nativeAdChangeObservable puts the cached value
 * first, so a subscriber sees the ad as it stood when the observable was requested. unreadyForData
 * removes the listener and clears the cache. After that, the display, hide and dismiss reports
 * hand the manager a null ad until readyForData runs again.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.O2NativeAd;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.utils.Equals;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public class NativeAdInteractorImpl implements
        NativeAdInteractor,
        NativeAdManager.Listener {

    /**
     * Cache of the manager's ad; it is written only by syncNativeAd and unreadyForData.
     */
    private O2NativeAd mCurrentAd;
    private final NativeAdManager mNativeAdManager;
    private final InternetFragmentUserEventHandler mUserEventHandler;
    private final PurchaseManager mPurchaseManager;
    private final PublishSubject<CurrentO2NativeAd> mAdUpdatePublisher;

    public NativeAdInteractorImpl(NativeAdManager nativeAdManager,
            InternetFragmentUserEventHandler userEventHandler, PurchaseManager purchaseManager) {
        mNativeAdManager = nativeAdManager;
        mUserEventHandler = userEventHandler;
        mPurchaseManager = purchaseManager;
        mAdUpdatePublisher = PublishSubject.create();
    }

    @Override
    public Single<Boolean> isPurchaseSupported() {
        // Single.create defers the query to subscription time, so each subscriber reads the
        // purchase manager afresh.
        return Single.create(e -> e.onSuccess(mPurchaseManager.isPurchaseSupported()));
    }

    @Override
    public Observable<CurrentO2NativeAd> nativeAdChangeObservable() {
        // The start value is built when this method is called, not on subscription, so a stored
        // observable replays a possibly stale ad first.
        return mAdUpdatePublisher.startWith(new CurrentO2NativeAd(mCurrentAd));
    }

    @Override
    public void onCloseNativeAdSelected() {
        mNativeAdManager.onDismiss(mCurrentAd);
    }

    @Override
    public void onCurrentNativeAdDisplayed() {
        mNativeAdManager.onDisplayed(mCurrentAd);
    }

    @Override
    public void onCurrentNativeAdHidden() {
        mNativeAdManager.onViewHidden(mCurrentAd);
    }

    @Override
    public void onNativeAdStateChange() {
        syncNativeAd();
        // Emits even when syncNativeAd found no change, so subscribers can receive the same ad
        // twice in a row.
        mAdUpdatePublisher.onNext(new CurrentO2NativeAd(mCurrentAd));
    }

    @Override
    public void onRemoveNativeAdSelected() {
        mUserEventHandler.onPurchaseFlowRequested();
    }

    @Override
    public void readyForData() {
        mNativeAdManager.setListener(this);
        syncNativeAd();
    }

    @VisibleForTesting
    protected void syncNativeAd() {
        O2NativeAd newAd = mNativeAdManager.getCurrentAd();
        // When the manager's ad equals the cached one, the cached reference is kept rather than
        // replaced.
        if (Equals.isEquals(mCurrentAd, newAd)) {
            return;
        }

        mCurrentAd = newAd;
    }

    @Override
    public void unreadyForData() {
        mNativeAdManager.setListener(null);
        // Clearing the cache here means a later nativeAdChangeObservable call starts with an empty
        // CurrentO2NativeAd.
        mCurrentAd = null;
    }
}
