/*
 * Implements the tools selection presenter. Screen opens are logged as analytics, coverage taps
 * commit a navigation action at once, and live taps first ask the interactor about live onboarding
 * and then navigate according to the answer. Pending onboarding checks are held in a
 * CompositeDisposable that onUnready clears, so a check answered after the screen stops commits
 * nothing.
 */
package com.dranenor.mobile4.screens.main.tools;

import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.CollectionUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

class ToolsSelectionPresenterImpl implements ToolsSelection.Presenter {

    @VisibleForInnerAccess
    final ToolsSelection.Interactor mInteractor;
    private final CompositeDisposable mCompositeDisposable;

    ToolsSelectionPresenterImpl(ToolsSelection.Interactor interactor) {
        this(interactor, new CompositeDisposable());
    }

    @VisibleForTesting
    ToolsSelectionPresenterImpl(ToolsSelection.Interactor interactor,
            CompositeDisposable compositeDisposable) {
        mInteractor = interactor;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onReady() {
        mInteractor.addAnalyticsEvent("openScreen", CollectionUtils.toMap("screen", "tools"));
    }

    @Override
    public void onUnready() {
        // clear disposes the current subscriptions but, unlike dispose, keeps the container usable
        // for later requestLive calls.
        mCompositeDisposable.clear();
    }

    @Override
    public void requestCoverage() {
        mInteractor.commitToolsAction(ToolsAction.navTo(1));
    }

    @Override
    public void requestVPN() {

    }

    @Override
    public void requestLive() {
        Single<Boolean> checkOnboardedSingle = mInteractor.hasUserOnboardedToLive()
                .onErrorReturnItem(false);
        mCompositeDisposable.add(checkOnboardedSingle.subscribeWith(onboardedObserver()));
    }

    private DisposableSingleObserver<Boolean> onboardedObserver() {
        return new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean onboarded) {
                // true gives navTo(3), false gives navTo(4).
                ToolsAction action = ToolsAction.navTo(onboarded ? 3 : 4);
                mInteractor.commitToolsAction(action);
            }

            @Override
            public void onError(Throwable e) {
                O2DevMetrics.alarm(e);
            }
        };
    }
}
