/*
 * Bridges the purchase manager's update callbacks into an Rx stream of the ads-free flag. The
 * constructor registers this object as the manager's listener and seeds a BehaviorSubject with the
 * current flag, so new subscribers immediately get the latest value; each onPurchaseUpdate
 * recomputes the flag from the ads manager and emits it.
 */
package com.dranenor.speedtest.purchase;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AdsManagerExtensionsKt;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
public class PurchaseDataSourceImpl implements PurchaseDataSource, PurchaseManagerListener {
    private final PurchaseManager mPurchaseManager;
    private final AdsManager mAdsManager;
    private final BehaviorSubject<Boolean> mPurchaseChangeSubject;

    public PurchaseDataSourceImpl(PurchaseManager purchaseManager, AdsManager adsManager) {
        mPurchaseManager = purchaseManager;
        mAdsManager = adsManager;
        mPurchaseManager.addListener(this);
        mPurchaseChangeSubject = BehaviorSubject.createDefault(isAdsFreeAccount());
    }

    @Override
    public boolean isAdsFreeAccount() {
        return AdsManagerExtensionsKt.isAdsFree(mAdsManager);
    }

    @Override
    public Observable<Boolean> adsPurchaseObservable() {
        return mPurchaseChangeSubject;
    }

    @Override
    public void onPurchaseUpdate() {
        // Emits on every update, even when the flag has not changed.
        mPurchaseChangeSubject.onNext(isAdsFreeAccount());
    }

    @Override
    public Single<PurchaseInitiator> preparePurchase() {
        // The initiator handed out is the purchase manager itself, with subscription moved to the
        // Android main thread.
        return Single.<PurchaseInitiator>just(mPurchaseManager)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
