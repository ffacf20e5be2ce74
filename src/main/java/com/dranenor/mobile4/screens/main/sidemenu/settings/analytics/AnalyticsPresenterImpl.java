/*
 * Drives the analytics screen. On presentation it reads the advanced-tracking preference through
 * the interactor, shows it on the view, then registers a listener that stores each switch change.
 * Every subscription goes into one CompositeDisposable, and detachView clears it together with the
 * view reference. onViewPresented uses the view stored by attachView, so attachView must run
 * first.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class AnalyticsPresenterImpl implements AnalyticsPresenter {
    /**
     * Holds the fetch subscription and every store subscription, so one clear in detachView
     * cancels all pending work.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final AnalyticsView.AnalyticsInteractionListener mAnalyticsInteractionListener
            = new AnalyticsView.AnalyticsInteractionListener() {
        @Override
        public void onCheckedStateChanged(boolean checked) {
            // Each toggle starts its own store operation; for example, checked true is stored
            // through the interactor as code 1.
            mDisposables.add(mAnalyticsInteractor.storeAdvancedTrackingUserPreference(checked)
                    .subscribe());
        }
    };

    private AnalyticsView mAnalyticsView;
    private final AnalyticsInteractor mAnalyticsInteractor;

    public AnalyticsPresenterImpl(AnalyticsInteractor interactor) {
        mAnalyticsInteractor = interactor;
    }

    @Override
    public void attachView(@NonNull AnalyticsView view) {
        mAnalyticsView = view;
    }

    @Override
    public void detachView() {
        // clear cancels pending work but keeps the container usable, so the presenter can be
        // attached and presented again.
        mDisposables.clear();
        mAnalyticsView = null;
    }

    @Override
    public void onViewPresented() {
        mDisposables.add(mAnalyticsInteractor.fetchAdvancedTrackingUserPreference()
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isEnabled) {
                        mAnalyticsView.showAdvancedAnalyticsSelection(isEnabled);
                    }
                    @Override
                    public void onError(Throwable ignore) {}
                }));

        // AnalyticsInteractorImpl's fetch emits inside subscribeWith, so the switch is already set
        // before this listener is registered. As a result, that initial setChecked is not stored
        // back as a user choice.
        mAnalyticsView.setAnalyticsInteractionListener(mAnalyticsInteractionListener);
    }
}
