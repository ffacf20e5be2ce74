package com.dranenor.mobile4.screens.main;

import android.app.Activity;

import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerListener;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * This class wraps the purchase manager with a Rx subject.
 */
public class PurchaseManagerActivityWrapper implements PurchaseManagerListener {
    /**
     * PublishSubject replays nothing, so only subscribers present at emission see an update. Once
     * completed it stays completed, so later updates are dropped and later startPurchaseFlow
     * callers get a finished stream.
     */
    private final PublishSubject<Object> mPurchaseUpdatesSubject;
    /**
     * One shared placeholder is emitted per update. Subscribers should rely only on the fact that
     * an update happened.
     */
    private final Object mIgnored;
    private final Activity mActivity;
    private final PurchaseManager mPurchaseManager;

    public PurchaseManagerActivityWrapper(Activity activity, PurchaseManager purchaseManager) {
        mPurchaseUpdatesSubject = PublishSubject.create();
        mIgnored = new Object();
        mActivity = activity;
        mPurchaseManager = purchaseManager;
    }

    @Override
    public void onPurchaseUpdate() {
        mPurchaseUpdatesSubject.onNext(mIgnored);
    }

    /**
     * Starts listening for any purchase updates. Updates that arrive before this is called
     * are not delivered.
     */
    public void startListeningForUpdates() {
        mPurchaseManager.addListener(this);
    }

    /**
     * Starts the purchase flow and returns an event stream with the purchase updates.
     * The purchase flow used is tied to the activity that is provided.
     * @return an observable that will emit an event on each purchase update. It will
     * complete once {@link #stopListeningForUpdates()} is called.
     */
    public Observable<Object> startPurchaseFlow() {
        // The flow starts before the caller can subscribe, so an update delivered synchronously
        // during purchaseAdsFree is missed.
        startPurchaseFlowDetached();
        return mPurchaseUpdatesSubject;
    }

    /**
     * Starts a purchase flow without returning the update stream.
     */
    public void startPurchaseFlowDetached() {
        mPurchaseManager.purchaseAdsFree(mActivity);
    }

    /**
     * Stops listening for purchase updates and completes the stream returned by
     * {@link #startPurchaseFlow()}.
     *
     * @return the result of removing the listener from the purchase manager
     */
    public boolean stopListeningForUpdates() {
        mPurchaseUpdatesSubject.onComplete();
        return mPurchaseManager.removeListener(this);
    }
}
