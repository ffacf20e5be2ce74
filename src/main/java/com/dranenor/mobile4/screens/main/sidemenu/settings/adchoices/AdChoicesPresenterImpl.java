/*
 * Drives the ad choices screen. On presentation it reads the behavioral-ads preference through the
 * interactor and pushes it to the view, then registers a listener that writes each switch change
 * back through the interactor. Every subscription goes into one CompositeDisposable, and
 * detachView clears it together with the view reference. onViewPresented uses the view stored by
 * attachView, so attachView must run first.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class AdChoicesPresenterImpl implements AdChoicesPresenter {
    /**
     * Holds the fetch subscription and every store subscription, so one clear in detachView
     * cancels all pending work.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * A single listener instance is reused across presentations, so registering it again on a
     * later onViewPresented hands the view the same object.
     */
    private final AdChoicesView.AdChoiceInteractionListener mAdChoiceInteractionListener
            = new AdChoicesView.AdChoiceInteractionListener() {
        @Override
        public void onCheckedStateChanged(boolean checked) {
            // Each toggle starts its own store operation; two quick toggles give two tracked
            // subscriptions, not one replacing the other.
            mDisposables.add(mAdChoicesInteractor.storeBehavioralAdsUserPreference(checked)
                    .subscribe());
        }
    };

    private AdChoicesView mViewInstance;
    private final AdChoicesInteractor mAdChoicesInteractor;

    public AdChoicesPresenterImpl(@NonNull AdChoicesInteractor interactor) {
        mAdChoicesInteractor = interactor;
    }

    @Override
    public void attachView(AdChoicesView view) {
        mViewInstance = view;
    }

    @Override
    public void detachView() {
        // clear cancels pending work but keeps the container usable, so the same presenter can be
        // attached and presented again afterwards.
        mDisposables.clear();
        mViewInstance = null;
    }

    @Override
    public void onViewPresented() {
        // If the fetch emits synchronously inside subscribeWith, the view shows the value before
        // the listener below is registered. The view therefore does not report that initial value
        // as a user change.
        mDisposables.add(mAdChoicesInteractor.fetchBehavioralAdsEnabledUserPreference()
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isEnabled) {
                        mViewInstance.showBehavioralAdSelection(isEnabled);
                    }
                    @Override
                    public void onError(Throwable ignore) {}
                }));

        mViewInstance.setAdChoiceInteractionListener(mAdChoiceInteractionListener);
    }
}
