/*
 * Presenter for the main screen: onReady subscribes to the interactor's streams (back navigation,
 * VPN state, tab changes, video results with completed tests, side-menu requests, consent events
 * and consent initialization) and turns them into values on three BehaviorSubjects that the view
 * observes. Every subscription made there, and the one made by onBackRequested, goes into one
 * CompositeDisposable that onUnready clears, so onReady is paired with onUnready. The view reads
 * screen events from eventObservable, the video-tab badge from observeVideoTabBadgeVisibility and
 * VPN state from observeVpnState. Because these are BehaviorSubjects, a late subscriber first
 * receives the latest value.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.mobile4.app.homescreen.HomeScreenTab;
import com.dranenor.mobile4.screens.main.event.MainViewEvent;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuCreateAccountRequest;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequest;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuSignInRequest;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuTestDetailsRequest;
import com.dranenor.mobile4.screens.main.video.VideoBadgeState;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.Tab;
import com.dranenor.speedtest.vpn.VpnState;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

class MainViewPresenterImpl implements MainView.Presenter {

    /**
     * Package-visible so the anonymous observers below can emit into it; as a BehaviorSubject it
     * replays the last event, such as Idle or BannerRequired, to each new subscriber.
     */
    @VisibleForInnerAccess
    final BehaviorSubject<MainViewEvent> mEventSubject = BehaviorSubject.create();

    private final MainView.Interactor mInteractor;
    /**
     * Holds every subscription this presenter starts; tests can inject their own through the
     * second constructor.
     */
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Relays each VpnState from the interactor, so a view that subscribes before or after onReady
     * still gets the latest state.
     */
    private final BehaviorSubject<VpnState> mConnectionStateStream = BehaviorSubject.create();
    /**
     * Fed both by the badge rule computed in onReady and by the delayed reset after the video tab
     * is opened.
     */
    private final BehaviorSubject<VideoBadgeState> mVideoTabBadgeVisibilitySubject = BehaviorSubject.create();

    /**
     * Production constructor; hands a fresh CompositeDisposable to the test constructor.
     */
    MainViewPresenterImpl(MainView.Interactor interactor) {
        this(interactor, new CompositeDisposable());
    }

    @Override
    public void onReady() {
        // Registers back-navigation interest under the key "main_activity"; if the returned
        // Completable finishes normally, backNavObserver emits DoNotPropagateBackPress.
        mCompositeDisposable.add(
                mInteractor.pushAndRegisterBackNavInterest("main_activity", false)
                        .subscribeWith(backNavObserver()));
        mCompositeDisposable.add(
                mInteractor.observeVpnState().subscribeWith(new AlarmingObserver<VpnState>() {
                    @Override
                    public void onNext(VpnState vpn) {
                        mConnectionStateStream.onNext(vpn);
                    }
                }));
        mCompositeDisposable.add(mInteractor.observeTabChanges().subscribeWith(new AlarmingObserver<Tab>() {
            @Override
            public void onNext(Tab tab) {
                // Only the video tab matters here: the visit is recorded, which makes the badge
                // rule false from then on, and the badge is hidden after a delay.
                if (tab instanceof Tab.Video) {
                    mInteractor.markVideoTabVisited();
                    scheduleTabSwapOnAnimationComplete();
                }
            }
        }));

        // combineLatest emits nothing until both the video results and the completed-test flag
        // have emitted once, then re-evaluates on each new value from either source.
        mCompositeDisposable.add(Observable.combineLatest(mInteractor.observeVideoTestResults(),
                mInteractor.observeCompletedSpeedTest(), (videoTests, completedTest) -> {
            final int numVideoTestResults = videoTests.size();

            if (completedTest) {
                // Worked example: a completed test, a tab never visited and 0 video results give
                // Show; 2 results or an earlier visit give None. The interactor is told the
                // outcome only on this branch.
                boolean shouldShowBadge = (!mInteractor.wasVideoTabVisited() && (numVideoTestResults == 0));
                mInteractor.updateVideoTabBadgeEnticement(shouldShowBadge);
                return shouldShowBadge ? VideoBadgeState.Show.INSTANCE : VideoBadgeState.None.INSTANCE;
            }

            // Before any speed test completes, the badge is None and the interactor is not
            // updated.
            return VideoBadgeState.None.INSTANCE;
        }).doOnSubscribe(subscription -> {
            // Starts loading video results as this chain is subscribed in onReady.
            mInteractor.fetchVideoTestResults();
        }).subscribeWith(new AlarmingObserver<VideoBadgeState>() {
            @Override
            public void onNext(VideoBadgeState videoTabBadge) {
                mVideoTabBadgeVisibilitySubject.onNext(videoTabBadge);
            }
        }));

        mCompositeDisposable.add(mInteractor.observeSideMenuRequests().subscribeWith(new AlarmingObserver<SideMenuRequest>() {
            @Override
            public void onNext(SideMenuRequest request) {
                // Each of the three request types opens the side menu on its own page; a request
                // of any other type emits nothing.
                if(request instanceof SideMenuTestDetailsRequest) {
                    // The details page carries the result guid taken from the request.
                    SideMenu.SideMenuPage.Results.Details page = new SideMenu.SideMenuPage.Results.Details(((SideMenuTestDetailsRequest) request).getResultGuid());
                    mEventSubject.onNext(new MainViewEvent.OpenSideMenu(page));
                }
                else if(request instanceof SideMenuCreateAccountRequest) {
                    SideMenu.SideMenuPage.CreateAccount page = SideMenu.SideMenuPage.CreateAccount.INSTANCE;
                    mEventSubject.onNext(new MainViewEvent.OpenSideMenu(page));
                }
                else if(request instanceof SideMenuSignInRequest) {
                    // Passes the request's close-after-sign-in flag on to the page.
                    SideMenu.SideMenuPage.SignIn page = new SideMenu.SideMenuPage.SignIn(((SideMenuSignInRequest) request).getCloseAfterSignIn());
                    mEventSubject.onNext(new MainViewEvent.OpenSideMenu(page));
                }

            }
        }));

        // Go back to idle once the consent SDK view is dismissed
        mCompositeDisposable.add(mInteractor.observeConsentEvents().subscribeWith(new AlarmingObserver<ConsentManager.ConsentEvent>() {
            @Override
            public void onNext(ConsentManager.ConsentEvent consentEvent) {
                if (consentEvent instanceof ConsentManager.ConsentEvent.SdkViewDismissed) {
                    mEventSubject.onNext(MainViewEvent.Idle.INSTANCE);
                }
            }
        }));

        // States are handled on the Android main thread. takeWhile completes the stream at the
        // first InitializationTimedOut without delivering it, so a timeout emits no event and
        // later states are ignored.
        mCompositeDisposable.add(
                mInteractor.observeInitializationState().observeOn(AndroidSchedulers.mainThread())
                        .takeWhile(state -> !(state instanceof ConsentManager.InitializationState.InitializationTimedOut))
                        .subscribeWith(new AlarmingObserver<ConsentManager.InitializationState>() {
                            @Override
                            public void onNext(ConsentManager.InitializationState state) {
                                // States other than success emit nothing; on success the
                                // interactor decides between the banner and Idle.
                                if (state instanceof ConsentManager.InitializationState.InitializationSucceed) {
                                    if (mInteractor.shouldShowBanner()) {
                                        mEventSubject.onNext(MainViewEvent.BannerRequired.INSTANCE);
                                    } else {
                                        mEventSubject.onNext(MainViewEvent.Idle.INSTANCE);
                                    }
                                }
                            }
                        }));
    }

    @Override
    public void onSideMenuClosed() {
        // Resets the screen event to Idle, which late subscribers also receive.
        mEventSubject.onNext(MainViewEvent.Idle.INSTANCE);
    }

    @Override
    public int getHomeScreenNavigationItem(Boolean debugMode) {
        // Returns 2 when the stored home-screen option is DOWNDETECTOR or debugMode is true, else
        // 0. For example, DOWNDETECTOR with debugMode false still gives 2.
        if (mInteractor.getHomeScreenOption() == HomeScreenTab.DOWNDETECTOR || debugMode) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Returns the subject itself, typed as an Observable, so new subscribers get the current badge
     * state first.
     */
    @Override
    public Observable<VideoBadgeState> observeVideoTabBadgeVisibility() {
        return mVideoTabBadgeVisibilitySubject;
    }


    @Override
    public Observable<VpnState> observeVpnState() {
        return mConnectionStateStream;
    }

    @Override
    public void onUnready() {
        // clear disposes every tracked subscription but keeps the container usable, so a later
        // onReady can subscribe again.
        mCompositeDisposable.clear();
    }

    @Override
    public void onBackRequested() {
        // A successful back navigation needs no action; only a failure emits
        // DoNotPropagateBackPress. The subscription is tracked so that onUnready cancels it.
        mCompositeDisposable.add(
                mInteractor.requestBackNav()
                        .subscribeWith(new DisposableSingleObserver<String>() {

                            @Override
                            public void onSuccess(String success) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                mEventSubject.onNext(MainViewEvent.DoNotPropagateBackPress.INSTANCE);
                            }
                        }));
    }

    @Override
    public Observable<MainViewEvent> eventObservable() {
        return mEventSubject;
    }

    /**
     * Waits one second before setting the badge to None; delay with no scheduler argument runs on
     * RxJava's computation scheduler, so the subject is fed from that thread.
     */
    private void scheduleTabSwapOnAnimationComplete() {
        Completable.complete()
                .delay(1, TimeUnit.SECONDS)
                .subscribe(() -> mVideoTabBadgeVisibilitySubject.onNext(VideoBadgeState.None.INSTANCE));
    }


    /**
     * Observer for the back-navigation registration made in onReady: completion emits
     * DoNotPropagateBackPress, and an error is reported through O2DevMetrics.alarm instead of
     * reaching the view.
     */
    @VisibleForTesting
    DisposableCompletableObserver backNavObserver() {

        return new DisposableCompletableObserver() {

            @Override
            public void onComplete() {
                mEventSubject.onNext(MainViewEvent.DoNotPropagateBackPress.INSTANCE);
            }

            @Override
            public void onError(Throwable e) {
                O2DevMetrics.alarm(e);
            }
        };
    }

    /**
     * Lets tests pass their own CompositeDisposable so they can inspect or clear subscriptions.
     */
    @VisibleForTesting
    MainViewPresenterImpl(MainView.Interactor interactor, CompositeDisposable compositeDisposable) {
        mInteractor = interactor;
        mCompositeDisposable = compositeDisposable;
    }
}
