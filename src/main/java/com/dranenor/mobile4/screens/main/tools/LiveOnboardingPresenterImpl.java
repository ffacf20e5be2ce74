/*
 * Drives the live onboarding flow by pushing events to the fragment through a PublishSubject and
 * collecting interactor subscriptions in one CompositeDisposable. A tap on the enable button
 * checks whether the VPN is already on. If it is, the presenter shows the connected message and
 * watches for back navigation. If not, it starts the connect path: a permission request, then
 * enableVpn, then a tools action commit. onUnready clears every pending subscription, so work
 * still running when the screen stops is dropped.
 */
package com.dranenor.mobile4.screens.main.tools;

import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.screens.main.tools.event.LiveOnboardingEvent;
import com.dranenor.utils.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.subjects.PublishSubject;

class LiveOnboardingPresenterImpl implements LiveOnboarding.Presenter {

    @VisibleForTesting
    static final String DIALOG_BACK_NAV_ID = "com.dranenor.mobile4.screens.main.tools.VpnDisconnectDialog";

    @VisibleForInnerAccess
    final PublishSubject<LiveOnboardingEvent> mEventSubject;

    private final LiveOnboarding.Interactor mInteractor;
    private final CompositeDisposable mCompositeDisposable;

    public LiveOnboardingPresenterImpl(LiveOnboarding.Interactor interactor) {
        this(interactor, new CompositeDisposable());
    }

    @VisibleForTesting
    public LiveOnboardingPresenterImpl(LiveOnboarding.Interactor interactor, CompositeDisposable compositeDisposable) {
        mInteractor = interactor;
        mCompositeDisposable = compositeDisposable;
        mEventSubject = PublishSubject.create();
    }

    @Override
    public Observable<LiveOnboardingEvent> eventObservable() {
        return mEventSubject;
    }

    @Override
    public void navClose() {
        mCompositeDisposable.add(mInteractor.requestBackNav().subscribe());
    }
    
    void observeBackEventForDialog() {
        // When the registered back interest completes, a dismiss event hides the dialog. Errors
        // are swallowed here, so a failure simply leaves the dialog showing.
        mCompositeDisposable.add(mInteractor.pushAndRegisterBackNavInterest(DIALOG_BACK_NAV_ID, true)
		                .doOnComplete(() -> mEventSubject.onNext(LiveOnboardingEvent.forDismissVpnConnectedMessage()))
		                .doOnError(__ -> {
		                })
		                .subscribe(() -> { }, throwable -> { })
        );
	}

    @Override
    public void onCancelEnableLiveButtonPressed() {
        requestBackNav();
    }

    @Override
    public void onEnabledLiveButtonPressed() {
        mCompositeDisposable.add(mInteractor.isVpnEnabled()
		                .doOnSuccess(isEnabled -> {
		                    if (isEnabled) {
		                        mEventSubject.onNext(LiveOnboardingEvent.forShowVpnConnectedMessage());
		                        observeBackEventForDialog();
		                    } else {
		                        mEventSubject.onNext(LiveOnboardingEvent.forLiveConnect());
		                    }
		                })
		                .doOnError(__ -> {
			                mEventSubject.onNext(LiveOnboardingEvent.forLiveConnect());
		                })
		                .subscribe(isEnabled -> { }, throwable -> { })
        );
    }

    @Override
    public void onNullVpnServicePrepareIntent() {
        mCompositeDisposable.add(enableVpn()
                .subscribeWith(vpnPermissionObserver()));
    }

    @Override
    public void onReady() {
        mInteractor.addAnalyticsEvent("openScreen", CollectionUtils.toMap("screen", "liveIntro"));
    }

    @Override
    public void onUnready() {
        // clear, unlike dispose, keeps the container usable for subscriptions added after the next
        // onReady.
        mCompositeDisposable.clear();
    }

    @VisibleForInnerAccess
    void requestBackNav() {
        mCompositeDisposable.add(mInteractor.requestBackNav().subscribe());
    }

    @Override
    public void requestEnableLive() {
        mInteractor.addAnalyticsEvent("liveIntroEnableTap");
        mEventSubject.onNext(LiveOnboardingEvent.forRequestingVpnPermission());
    }

    @Override
    public void userRespondedToVpnPermissionRequest(boolean userApproved) {
        // A declined permission ends the flow silently and leaves the screen as it is.
        if (!userApproved) {
            return;
        }

        mCompositeDisposable.add(enableVpn()
                .subscribeWith(vpnPermissionObserver()));
    }

    private Completable enableVpn() {
        // Trace: if enableVpn completes the value is true, and if it errors the value is false.
        // Only true logs liveEnabled. In both cases onboarding completion is stored and any
        // failure to store it is ignored, so the returned Completable completes even when enabling
        // failed.
        return mInteractor.enableVpn(true)
                .toSingleDefault(true)
                .onErrorReturnItem(false)
                .doOnSuccess(liveEnabled -> {
                    if (liveEnabled) {
                        mInteractor.addAnalyticsEvent("liveEnabled", null);
                    }
                })
                .flatMapCompletable(
                        liveEnabled -> mInteractor.storeLiveOnboardingCompleted().onErrorComplete());
    }

    private DisposableCompletableObserver vpnPermissionObserver() {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // Completion, which by the trace above also follows a failed enable, commits the
                // navigation action.
                mInteractor.commitToolsAction(
                        ToolsAction
                                .navFrom(4,
                                        3));
            }

            @Override
            public void onError(Throwable e) {
            }
        };
    }
}
