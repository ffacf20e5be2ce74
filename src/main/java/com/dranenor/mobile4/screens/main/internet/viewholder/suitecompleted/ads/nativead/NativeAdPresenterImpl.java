/*
 * Drives a native ad slot through its view and interactor. attachView wires the view's close and
 * remove-ads taps to the interactor, signals readiness and runs a one-time purchase-support check
 * that shows or hides the close control. Each onViewPresented replaces the ad-change subscription,
 * and every emitted ad is drawn, or a placeholder when none is available or the stream fails.
 * onDestroy detaches the view, disposes every subscription held in the shared CompositeDisposable
 * and signals the interactor that it is no longer ready. Nothing subscribes to ad changes unless
 * attachView has run first.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

import com.dranenor.framework.VisibleForInnerAccess;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class NativeAdPresenterImpl implements NativeAdPresenter {

    private final NativeAdInteractor mNativeAdInteractor;
    /**
     * Holds both the purchase check and the current ad-change subscription, so onDestroy can
     * dispose all of them in one call.
     */
    @VisibleForInnerAccess
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private NativeAdView mNativeAdView;
    /**
     * Latest ad-change subscription, captured in onSubscribe, so the next onViewPresented can
     * remove it from the composite, which also disposes it.
     */
    private Disposable mAdsUpdateDisposable;

    private NativeAdView.OnCloseAdLayoutSelectedListener mOnCloseAdLayoutSelectedListener = new NativeAdView.OnCloseAdLayoutSelectedListener() {
        @Override
        public void onCloseAdRequested() {
            mNativeAdInteractor.onCloseNativeAdSelected();
        }
    };
    private NativeAdView.OnRemoveAdsSelectedListener mOnRemoveAdsSelectedListener = new NativeAdView.OnRemoveAdsSelectedListener() {

        @Override
        public void onRemoveAdsRequested() {
            mNativeAdInteractor.onRemoveNativeAdSelected();
        }
    };

    public NativeAdPresenterImpl(NativeAdInteractor nativeAdInteractor) {
        mNativeAdInteractor = nativeAdInteractor;
    }

    @Override
    public void attachView(NativeAdView view) {
        mNativeAdView = view;
        mNativeAdView.setOnCloseAdListener(mOnCloseAdLayoutSelectedListener);
        mNativeAdView.setOnRemovedAdsSelectedListener(mOnRemoveAdsSelectedListener);

        // Readiness is signalled before the purchase check starts, and both precede any ad
        // subscription, which waits for onViewPresented.
        mNativeAdInteractor.readyForData();
        verifyPurchaseSupported();
    }

    @Override
    public void onDestroy() {
        // The field is nulled before anything else, so any ad or purchase callback that still
        // arrives finds no view and does nothing.
        NativeAdView view = mNativeAdView;
        mNativeAdView = null;
        if (view != null) {
            view.setOnCloseAdListener(null);
            view.setOnRemovedAdsSelectedListener(null);
        }
        // clear() disposes the subscriptions but leaves the composite usable, so a later
        // attachView can add new ones.
        mCompositeDisposable.clear();
        mNativeAdInteractor.unreadyForData();
    }

    @Override
    public void onViewPresented() {
        // Called before attachView or after onDestroy, nothing subscribes. Each call after attach
        // replaces the previous ads subscription in mCompositeDisposable.
        if (mNativeAdView == null) {
            return;
        }
        if (mAdsUpdateDisposable != null) {
            mCompositeDisposable.remove(mAdsUpdateDisposable);
            mAdsUpdateDisposable = null;
        }
        startListeningForAdsUpdate();
    }

    @Override
    public void onViewDismissed() {
        mNativeAdInteractor.onCurrentNativeAdHidden();
    }

    private void showNativeAd(CurrentO2NativeAd currentO2NativeAd) {
        if (currentO2NativeAd.isAdAvailable()) {
            // A local copy keeps the null check and the calls that follow on the same reference.
            NativeAdView adView = mNativeAdView;
            if (adView != null) {
                // The previous ad UI is cleaned up before the new one is shown, and the display is
                // reported only when a view actually received the ad.
                adView.cleanUpCurrentUi();
                adView.showAd(currentO2NativeAd.getCurrentAd().createUI());
                mNativeAdInteractor.onCurrentNativeAdDisplayed();
            }
        } else {
            showPlaceHolder();
        }

    }

    private void showPlaceHolder() {
        NativeAdView adView = mNativeAdView;
        if (adView != null) {
            adView.showPlaceHolder();
        }
    }

    private void startListeningForAdsUpdate() {
        mNativeAdInteractor.nativeAdChangeObservable().subscribe(new Observer<CurrentO2NativeAd>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe runs before the first onNext, so the handle is stored before any ad
                // can be drawn.
                mAdsUpdateDisposable = disposable;
                mCompositeDisposable.add(disposable);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream; only a placeholder is shown, and no new subscription
                // is made until the next onViewPresented.
                showPlaceHolder();
            }

            @Override
            public void onNext(CurrentO2NativeAd currentAd) {
                showNativeAd(currentAd);
            }
        });
    }

    private void verifyPurchaseSupported() {
        mCompositeDisposable.add(mNativeAdInteractor.isPurchaseSupported()
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSupported) {
                        if (mNativeAdView != null) {
                            mNativeAdView.updateCloseViewVisibility(isSupported);
                            // When purchase is unsupported both tap listeners are detached, so
                            // taps no longer reach the interactor; a later attachView sets them
                            // again.
                            if (!isSupported) {
                                mNativeAdView.setOnCloseAdListener(null);
                                mNativeAdView.setOnRemovedAdsSelectedListener(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Do not do anything
                    }
                }));
    }
}
