/*
 * Hosts the app's main tabbed screen: it builds its injection component, then wires a MainView
 * with bottom-tab navigation, a side-menu drawer and a set of RxJava subscriptions that render
 * presenter events, VPN state, the video tab badge, video-test stages and in-app review prompts.
 * Deep links from the launch intent or later intents are pushed into an injected BehaviorSubject,
 * and an observer that is subscribed only between onResume and onPause acts on them and then
 * resets the subject to a sentinel. Subscriptions made in onStart live in a composite cleared in
 * onStop, while the scope mixin and permission helpers are notified in step with the lifecycle.
 * The activity also builds child sub-components for the tab and side-menu fragments from its own
 * component plus fragment-specific modules.
 */
package com.dranenor.mobile4.screens.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.dranenor.framework.ComponentScopeMixin;
import com.dranenor.framework.ScopedComponent;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.framework.rx.AlarmingSingleObserver;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.AppInitializationManagerProxy;
import com.dranenor.mobile4.app.DaggerComponentUtil;
import com.dranenor.mobile4.app.ScenarioDriver;
import com.dranenor.mobile4.app.SmallScreenChecker;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.deeplink.InternalCustomUriSchemeDeepLink;
import com.dranenor.mobile4.app.deeplink.PathDeepLink;
import com.dranenor.mobile4.app.deeplink.SiteDetailsDeepLink;
import com.dranenor.mobile4.app.deeplink.TestCompleteDeepLink;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.WebViewContainerFragment;
import com.dranenor.mobile4.screens.WebViewSubComponent;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorFragment;
import com.dranenor.mobile4.screens.main.event.MainViewEvent;
import com.dranenor.mobile4.screens.main.internet.InternetFragment;
import com.dranenor.mobile4.screens.main.internet.InternetSubComponent;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule;
import com.dranenor.mobile4.screens.main.navigation.BackButtonDelegate;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManager;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowState;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionFragment;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionFragmentModule;
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuFragment;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeFragment;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuHomeSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountConfirmationFragment;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountConfirmationSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountFragment;
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragment;
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragment;
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsFragment;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsModule;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackFragment;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModule;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInFragment;
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInFragmentSubComponent;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragment;
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragmentSubComponent;
import com.dranenor.mobile4.screens.main.video.VideoBadgeState;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestStageState;
import com.dranenor.speedtest.video.VideoTestState;
import com.dranenor.speedtest.vpn.VpnConnected;
import com.dranenor.speedtest.vpn.VpnDisconnected;
import com.dranenor.speedtest.vpn.VpnDisconnecting;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtest.vpn.VpnState;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;
import com.dranenor.view.viewscope.ViewScopeRegistry;

import org.syrario.android.speedtest.databinding.ActivityMainViewBinding;
import org.syrario.android.speedtest.gworld.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function1;

public class MainViewActivity extends AppCompatActivity implements
        MainViewActivityComponent.MainActivityComponentProvider,
        MainResultsSubComponent.MainResultsSubComponentProvider,
        ResultsSubComponent.ResultsSubComponentProvider,
        ResultDetailSubComponent.ResultDetailSubComponentProvider,
        ServerSelectionSubComponent.ServerSelectionSubComponentProvider,
        InternetSubComponent.InternetSubComponentProvider,
        SettingsSubComponent.SettingsSubComponentProvider,
        WebViewSubComponent.WebViewSubComponentProvider,
        UserFeedbackSubComponent.UserFeedbackSubComponentProvider,
        SideMenuHomeSubComponent.SideMenuHomeSubComponentProvider,
        PolicyFragmentSubComponent.PolicyFragmentSubComponentProvider,
        SupportFragmentSubComponent.SupportFragmentSubComponentProvider,
        VideoResultsFragmentSubComponent.VideoResultsFragmentSubComponentProvider,
        VideoResultDetailsSubComponent.VideoResultDetailsSubComponentProvider,
        SignInFragmentSubComponent.SignInFragmentSubComponentProvider,
        DeleteAccountSubComponent.DeleteAccountFragmentSubComponentProvider,
        DeleteAccountConfirmationSubComponent.DeleteAccountConfirmationFragmentSubComponentProvider,
        HomeScreenFragmentSubComponent.HomeScreenFragmentSubComponentProvider {

    /**
     * Builds an explicit intent for this activity that copies only the flags, action and data URI
     * of the incoming intent; extras of the raw intent are not carried over.
     */
    public static Intent createLaunchIntent(Context context, Intent rawIntent) {
        Intent newIntent = new Intent(context, MainViewActivity.class);
        newIntent.setFlags(rawIntent.getFlags());
        newIntent.setAction(rawIntent.getAction());
        newIntent.setData(rawIntent.getData());
        return newIntent;
    }

    /**
     * Must run after mComponent is assigned, because the Injector reads activity.mComponent; the
     * orientation choice below depends on mDisplayLayout, which only exists once injection has
     * filled it.
     */
    protected void initDagger() {
        Injector.inject(this);
        // UNSPECIFIED lets the system rotate freely when the layout supports landscape; otherwise
        // the screen is pinned to portrait.
        if (mDisplayLayout.isLandscapeSupported()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Built in onCreate by ComponentFinder and handed out through getComponent and to every
     * createXxxSubComponent method below, so those methods depend on onCreate having run.
     */
    protected MainViewActivityComponent mComponent;

    /**
     * Request code handed to the permission view each time the activity starts.
     */
    private static final int REQUEST_PERMISSION_CODE = 9997;

    private ActivityMainViewBinding binding;

    /**
     * Holds subscriptions made in onStart; clear() in onStop drops them but leaves the composite
     * usable for the next onStart, and dispose() in onDestroy ends it for good.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Recreated on every onResume because a disposed CompositeDisposable disposes anything added
     * to it later, so the one disposed in onPause cannot be reused.
     */
    private CompositeDisposable mResumedCompositeDisposable;

    @Inject
    MainView.Presenter mPresenter;

    @Inject
    MainView.NavigationAdapter mNavigationAdapter;

    @Inject
    ConsentManager mConsentManager;

    @Inject
    InAppReviewManager mInAppReviewManager;

    @Inject
    RatingsFlowManager mRatingsFlowManager;

    @Inject
    TabSelectionStatePublisher mTabSelectionStatePublisher;

    @Inject
    VideoNavHostBindingManager mVideoNavHostBindingManager;

    @Inject
    TabSelectionStateObservable mTabSelectionStateObservable;

    @Inject
    ScenarioDriver mScenarioDriver;

    @Inject
    ComponentScopeMixin<ScopedComponent> mScope;

    @Inject
    ViewScopeRegistry mViewScopeManager;

    @Inject
    ActivityFeedClient mUserPromptClient;

    @Inject
    ShareResultManager mShareResultManager;

    @Inject
    VpnFeaturePolicy mVpnFeaturePolicy;

    @Inject
    SmallScreenChecker mSmallScreenChecker;

    private SideMenuFragment mSideMenuFragment;

    /**
     * Looks up the side menu fragment declared in the layout on first use and caches it; callers
     * assume the layout has been inflated, otherwise the lookup can yield null.
     */
    private SideMenuFragment getSideMenu() {
        if (mSideMenuFragment == null) {
            mSideMenuFragment = (SideMenuFragment)
                    getSupportFragmentManager().findFragmentById(R.id.side_menu_fragment);
        }
        return mSideMenuFragment;
    }

    /**
     * Assigned from the view binding in onCreate; the drawer is kept locked closed and opened only
     * from code.
     */
    DrawerLayout mDrawerLayout;

    @Inject
    PurchaseManager mPurchaseManager;

    @Inject
    SideMenuRequestUserIntents mSideMenuRequestUserIntents;

    @Inject
    SideMenuAnalyticsManager mSideMenuAnalyticsManager;

    @Inject
    NotificationAnalytics mNotificationAnalytics;

    @Inject
    PermissionRequestManagerLifecycle mPermissionRequestManagerLifecycle;

    @Inject
    PermissionPolicyManagerLifecycle mPermissionPolicyManagerLifecycle;

    @Inject
    PermissionView mPermissionView;

    MainView mMainView;

    @Inject
    DisplayLayout mDisplayLayout;

    @Inject
    IASplashManager mIASplashManager;

    @Inject
    VideoTestHarness mVideoTestHarness;

    @Inject
    DeepLinkChecker mDeepLinkChecker;

    @Inject
    DDPushNotificationManager mDDPushNotificationManager;

    @Inject
    LLEducationalDialogPolicy mLLEducationalDialogPolicy;

    /**
     * Holds the latest deep link to act on; as a BehaviorSubject it replays its last value to each
     * new subscriber, which is why every handler pushes DeepLink.Sentinel.INSTANCE when done, so a
     * later onResume does not act on the same link again.
     */
    @Inject
    BehaviorSubject<DeepLink> mDeepLinkBehaviorSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before the initialization check because initDagger, which runs further down,
        // injects through this component.
        mComponent = ComponentFinder.findComponent(this);
        final var appInitializationManagerProxy = new AppInitializationManagerProxy(this);
        AppInitializationManagerProxy.Injector.inject(appInitializationManagerProxy);
        // When the app has not finished initializing, startup is redirected to MainActivity and
        // none of the setup below runs, so injected fields stay null.
        if (!appInitializationManagerProxy.isAppInitialized()) {
            // super.onCreate is still called on this early exit because Android requires it from
            // every onCreate, even one that finishes right away.
            super.onCreate(savedInstanceState);
            finish();
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        // Injection happens before super.onCreate, so injected fields are ready by the time
        // fragments restored by the superclass ask this activity for their sub-components.
        initDagger();

        final var intent = getIntent();
        final var deepLink = DeepLink.Companion.fromIntent(this, intent);

        // A link in the app's internal custom URI scheme is sent back through MainActivity and
        // this instance is finished; finish() only schedules teardown, so the setup below still
        // runs for this instance.
        if (deepLink instanceof InternalCustomUriSchemeDeepLink) {
            final var launchMainUriSchemeIntent = MainActivity.createLaunchIntent(this);
            startActivity(launchMainUriSchemeIntent);
            finish();
        } else if (deepLink != DeepLink.Sentinel.INSTANCE) {
            mDeepLinkBehaviorSubject.onNext(deepLink);
        }

        super.onCreate(savedInstanceState);

        binding = ActivityMainViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mMainView = binding.mainView;
        mDrawerLayout = binding.drawerLayout;

        // The navigation listener switches the shown tab fragment, while the adapter, tab
        // publisher and video nav-host manager give MainView what it needs to build and track the
        // tabs with the support fragment manager.
        mMainView.setNavigationListener(mNavigationListener);
        mMainView.setNavigationAdapter(mNavigationAdapter, mTabSelectionStatePublisher, mVideoNavHostBindingManager, getSupportFragmentManager());
        mMainView.setVpnTabVisibility(mVpnFeaturePolicy.isVpnFeatureEnabled());
        mMainView.setSideMenuListener(mMainViewSideMenuListener);

        // The side menu's own close button closes the drawer; the drawer listener then resets the
        // menu.
        getSideMenu().setOnCloseButtonTappedListener(() -> mDrawerLayout.closeDrawer(getSideMenu().getView()));

        // Locked closed, the drawer cannot be swiped open by the user, while openDrawer calls from
        // code still open it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Each close puts the drawer back into locked-closed mode, returns the side menu
                // to its home page so the next open starts there, and tells the presenter.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                getSideMenu().home();
                mPresenter.onSideMenuClosed();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Registers three injected objects with the scope mixin so they receive the lifecycle
        // callbacks relayed by notifyOnStart, notifyOnResume and the rest.
        addScopedComponents();

        if (mSmallScreenChecker.shouldDisplayScreenTooSmallMessage()) {
            mSmallScreenChecker.showScreenTooSmallMessage(this);
        }

        mIASplashManager.showSplashIfNeeded();
        mLLEducationalDialogPolicy.showEducationalDialogIfNeeded();

        // On a fresh start the presenter picks the first tab, told whether the launch link was a
        // site-details link; after recreation the saved state is left to restore the tab instead.
        if (savedInstanceState == null) {
            final var isDetailDeepLink = deepLink instanceof SiteDetailsDeepLink;
            final var homeScreenNavigationItem = mPresenter.getHomeScreenNavigationItem(isDetailDeepLink);
            // navPositionToBottomNavId turns the tab position into the bottom-bar item id, so the
            // page and the highlighted item match.
            navigateToScreen(homeScreenNavigationItem, mMainView.navPositionToBottomNavId(homeScreenNavigationItem));
        }
    }

    /**
     * Back is offered in order to the open side menu, then to the current tab fragment, then to
     * registered dispatcher callbacks, and only when none takes it is the presenter asked to
     * handle it.
     */
    @Override
    public void onBackPressed() {
        // With the drawer open, the side menu may consume back for its own inner navigation; if it
        // does not, back just closes the drawer.
        if (mDrawerLayout.isDrawerOpen(getSideMenu().getView())) {
            if (getSideMenu().onBackPressed()) {
                return;
            }
            mDrawerLayout.closeDrawer(getSideMenu().getView());
            return;
        }

        final var currentTabFragment = mMainView.getCurrent();
        if (currentTabFragment instanceof BackButtonDelegate && ((BackButtonDelegate) currentTabFragment).onBackPressed()) {
            return;
        }

        // hasEnabledCallbacks is true only when some OnBackPressedCallback is enabled, in which
        // case the default path lets that callback run.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
        } else {
            mPresenter.onBackRequested();
        }
    }

    @Override
    protected void onPause() {
        // Disposing here stops deep-link handling while the activity is not in the foreground;
        // links arriving meanwhile stay in the subject until the next resume.
        mResumedCompositeDisposable.dispose();
        mScope.notifyOnPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mScope.notifyOnResume();

        // Subscribing a fresh observer replays the last value in the subject, so a link pushed in
        // onCreate or onNewIntent is handled here on the main thread.
        mDeepLinkObserver = createDeepLinkObserver();
        mResumedCompositeDisposable = new CompositeDisposable();
        mResumedCompositeDisposable.add(
                mDeepLinkBehaviorSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(mDeepLinkObserver));
    }

    /**
     * Called when an existing instance receives a new intent; the link is queued in the subject,
     * and if the activity is already resumed the live observer handles it at once.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final var deepLink = DeepLink.Companion.fromIntent(this, intent);
        if (deepLink != DeepLink.Sentinel.INSTANCE) {
            mDeepLinkBehaviorSubject.onNext(deepLink);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each observer is stored in a field, annotated for tests, before being subscribed, and
        // all these subscriptions go into the composite that onStop clears.
        mEventObserver = createEventObserver();
        mCompositeDisposable.add(mPresenter.eventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mEventObserver));

        mVpnStateObserver = createUiVpnStateObserver();
        mCompositeDisposable.add(mPresenter.observeVpnState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mVpnStateObserver));

        mVideoTabBadgeVisibilityObserver = createVideoTabBadgeVisibilityObserver();
        mCompositeDisposable.add(mPresenter.observeVideoTabBadgeVisibility()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mVideoTabBadgeVisibilityObserver));

        // Only the stage of each video test state is passed on; this chain has no observeOn, so
        // the observer runs on whichever thread the harness emits on.
        mCompositeDisposable.add(mVideoTestHarness.observeTestState()
                .map(VideoTestState::getStage)
                .subscribeWith(createVideoEngineEventsObserver()));

        mInAppReviewObserver = createInAppReviewObserver();
        // The 500 ms delay runs on RxJava's computation scheduler before results move back to the
        // main thread; distinctUntilChanged means a repeated value, such as two trues in a row,
        // starts the review flow only once per subscription.
        mCompositeDisposable.add(mRatingsFlowManager.inAppReviewObservable()
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribeWith(mInAppReviewObserver));

        // All subscriptions are in place before the presenter is told it is ready, and the scope
        // and permission helpers are attached afterwards.
        mPresenter.onReady();
        mScope.notifyOnStart();
        mPermissionView.onReady(getActivityResultRegistry(), "MainView", REQUEST_PERMISSION_CODE, this);
        mPermissionRequestManagerLifecycle.attach(this);
        mPermissionPolicyManagerLifecycle.attach();
    }

    @Override
    protected void onStop() {
        // The presenter is marked unready before the subscriptions are cleared, reversing the
        // order used in onStart.
        mPresenter.onUnready();
        mCompositeDisposable.clear();
        mScope.notifyOnStop();
        mPermissionRequestManagerLifecycle.detach(this);
        mPermissionPolicyManagerLifecycle.detach();
        mPermissionView.onUnReady();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // mScope is null when onCreate left early because the app was not initialized, since
        // injection never ran on that path.
        if (mScope != null) mScope.notifyOnDestroy();
        // Disposing here ends the start-time composite for good, including any deep-link detail
        // lookup it still holds.
        mCompositeDisposable.dispose();
        super.onDestroy();

    }

    @VisibleForTesting
    DisposableObserver<DeepLink> mDeepLinkObserver;

    private DisposableObserver<DeepLink> createDeepLinkObserver() {
        return new DisposableObserver<DeepLink>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                O2DevMetrics.alarm(throwable);
            }

            @Override
            public void onNext(DeepLink deepLink) {
                // Only the three link types tested here are acted on; the sentinel and any other
                // type fall through every branch and are ignored.
                if (deepLink instanceof PathDeepLink) {
                    handleDeepLinkPath(((PathDeepLink) deepLink).getPath());
                } else if (deepLink instanceof TestCompleteDeepLink) {
                    handleDeepLinkPathWithGuid(((TestCompleteDeepLink) deepLink).getGuid());
                } else if (deepLink instanceof SiteDetailsDeepLink) {
                    final var siteDetailsDeepLink = (SiteDetailsDeepLink) deepLink;
                    handleSiteDetailDeeplinkPath(siteDetailsDeepLink.getSiteId(), siteDetailsDeepLink.getSiteName());
                }
            }

            // Maps a path to a tab position and its bottom-bar item: TEST to 0, NATIVE_VIDEO to 1,
            // NATIVE_STATUS to 2, NATIVE_COVERAGE to 3, VPN and NATIVE_VPN to 4; the remaining
            // listed paths start side-menu or ratings flows instead of switching tabs.
            private void handleDeepLinkPath(PathDeepLink.Path path) {
                switch (path) {
                    case TEST:
                        mMainView.setCurrent(0);
                        mMainView.setSelectedItem(R.id.tab_internet);
                        break;
                    case VPN:
                    case NATIVE_VPN:
                        mMainView.setCurrent(4);
                        mMainView.setSelectedItem(R.id.tab_vpn);
                        break;
                    case NATIVE_VIDEO:
                        mMainView.setCurrent(1);
                        mMainView.setSelectedItem(R.id.tab_video);
                        break;
                    case NATIVE_STATUS:
                        mMainView.setCurrent(2);
                        mMainView.setSelectedItem(R.id.tab_downdetector);
                        break;
                    case NATIVE_COVERAGE:
                        mMainView.setCurrent(3);
                        mMainView.setSelectedItem(R.id.tab_coverage);
                        break;
                    case NATIVE_CREATE_ACCOUNT:
                        mSideMenuRequestUserIntents.openCreateAccount();
                        break;
                    case NATIVE_RATINGS_REVIEW:
                        mRatingsFlowManager.handleRatingsFlow(RatingsFlowState.INAPP_REVIEW_CONFIRMATION_PROMPT);
                        break;
                    case NATIVE_RATINGS_FEEDBACK:
                        mRatingsFlowManager.handleRatingsFlow(RatingsFlowState.FEEDBACK_CHOICES_PROMPT);
                        break;
                }

                // Runs after every path, including values with no case, so the handled link is
                // replaced and never replayed on a later resume.
                mDeepLinkBehaviorSubject.onNext(DeepLink.Sentinel.INSTANCE);
            }

            // Asks the checker whether the finished test identified by the guid should open its
            // detail page; the lookup is added to the start-time composite, so it is cleared in
            // onStop rather than onPause.
            private void handleDeepLinkPathWithGuid(String guid) {
                mCompositeDisposable.add(mDeepLinkChecker.shouldGoToDetail(guid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new AlarmingSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean shouldGoToDetail) {
                                mNotificationAnalytics.sendEotNotificationTap();
                                // A true answer opens the result details through the side menu,
                                // while a false one falls back to tab 0, the internet tab; either
                                // way the analytics tap event is sent first.
                                if (shouldGoToDetail) {
                                    mSideMenuRequestUserIntents.openTestResultsDetails(guid);
                                } else {
                                    mMainView.setCurrent(0);
                                    mMainView.setSelectedItem(R.id.tab_internet);
                                }
                                // The link is reset only once the lookup succeeds, so if it fails
                                // the subject still holds the same link.
                                mDeepLinkBehaviorSubject.onNext(DeepLink.Sentinel.INSTANCE);
                            }
                        }));
            }

            // The site id and name are stored in the push-notification manager first, so the
            // downdetector tab can read them whether it is already shown or about to be opened.
            private void handleSiteDetailDeeplinkPath(String siteId, String siteName) {
                mDDPushNotificationManager.setRedirectPushNotificationData(siteId, siteName);
                final var currentTab = mMainView.getCurrent();
                // The tab is switched to position 2 only when the current fragment is not already
                // the downdetector tab, which avoids reselecting the page that is showing.
                if (!(currentTab instanceof DowndetectorFragment)) {
                    navigateToScreen(2, R.id.tab_downdetector);
                }

                mDeepLinkBehaviorSubject.onNext(DeepLink.Sentinel.INSTANCE);
            }
        };
    }

    /**
     * Sets the page and then highlights the matching bottom-bar item; callers must pass an id that
     * agrees with the position.
     */
    private void navigateToScreen(@MainView.NavigationItem int navigationItem, int bottomNavigationId) {
        mMainView.setCurrent(navigationItem);
        mMainView.setSelectedItem(bottomNavigationId);
    }

    @VisibleForTesting
    DisposableObserver<MainViewEvent> mEventObserver;

    @VisibleForTesting
    DisposableObserver<VpnState> mVpnStateObserver;

    private DisposableObserver<MainViewEvent> createEventObserver() {
        return new DisposableObserver<MainViewEvent>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                O2DevMetrics.alarm(throwable);
            }

            @Override
            public void onNext(MainViewEvent event) {
                render(event);
            }
        };
    }

    /**
     * Called when the user picks a bottom-bar item; only the shown fragment is changed here, with
     * the bar's own highlight left to MainView.
     */
    @VisibleForTesting
    MainView.NavigationListener mNavigationListener = new MainView.NavigationListener() {
        @Override
        public void onNavigationSelected(@MainView.NavigationItem int navPosition) {
            mMainView.setCurrent(navPosition);
        }
    };

    /**
     * Opening the side menu also closes any bottom sheet the current tab shows, if that tab
     * implements the close delegate, so the sheet does not stay open behind the drawer.
     */
    @VisibleForTesting
    MainView.SideMenuListener mMainViewSideMenuListener = new MainView.SideMenuListener() {
        @Override
        public void onSideMenuSelected() {
            mSideMenuAnalyticsManager.sendOpenEvent();
            mDrawerLayout.openDrawer(getSideMenu().getView());
            Fragment currentNavigationFragment = mMainView.getCurrent();
            if (currentNavigationFragment instanceof BottomSheetCoordinatorLayout.CloseBottomSheetDelegate) {
                BottomSheetCoordinatorLayout.CloseBottomSheetDelegate closeBottomSheetDelegate = (BottomSheetCoordinatorLayout.CloseBottomSheetDelegate) currentNavigationFragment;
                closeBottomSheetDelegate.closeBottomSheet();
            }

        }
    };

    private DisposableObserver<VpnState> createUiVpnStateObserver() {
        return new DisposableObserver<VpnState>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                O2DevMetrics.alarm(throwable);
            }

            @Override
            public void onNext(VpnState vpnState) {
                renderUiVpnState(vpnState);
            }
        };
    }

    @VisibleForTesting
    DisposableObserver<VideoBadgeState> mVideoTabBadgeVisibilityObserver;

    /**
     * Errors from the badge stream are ignored, so a failing stream just leaves the badge in its
     * last state.
     */
    private DisposableObserver<VideoBadgeState> createVideoTabBadgeVisibilityObserver() {
        return new DisposableObserver<VideoBadgeState>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Ignore.
            }

            @Override
            public void onNext(VideoBadgeState state) {
                renderVideoTabBadgeVisibility(state);
            }
        };
    }

    private DisposableObserver<VideoTestStageState> createVideoEngineEventsObserver() {
        return new AlarmingObserver<VideoTestStageState>() {
            @Override
            public void onNext(VideoTestStageState state) {
                // Stages other than Started and Idle leave the chrome unchanged; while a test runs
                // the bottom bar is GONE and frees its space, while the menu icon is only
                // INVISIBLE and keeps its place in the layout.
                if (state instanceof VideoTestStageState.Started) {
                    mMainView.setHamburgerMenuIconVisibility(View.INVISIBLE);
                    mMainView.setBottomNavigationViewVisibility(View.GONE);
                } else if (state instanceof VideoTestStageState.Idle) {
                    mMainView.setHamburgerMenuIconVisibility(View.VISIBLE);
                    mMainView.setBottomNavigationViewVisibility(View.VISIBLE);
                }
            }
        };
    }

    @VisibleForTesting
    DisposableObserver<Boolean> mInAppReviewObserver;
    /**
     * Errors and completion are ignored, so a failing review stream shows no prompt.
     */
    private DisposableObserver<Boolean> createInAppReviewObserver() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean showInAppReview) {
                // Only true starts the flow, passing this activity as the host for the review UI.
                if (showInAppReview) {
                    mInAppReviewManager.initiateInAppReviewFlow(MainViewActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Renders events from the presenter: Idle does nothing, OpenSideMenu moves the side menu to
     * the requested page and opens the drawer from the end edge, BannerRequired shows the consent
     * banner, and any other event is treated as a back request.
     */
    @VisibleForInnerAccess
    void render(MainViewEvent event) {

        if (event instanceof MainViewEvent.Idle) {
            // Do nothing
        } else if (event instanceof MainViewEvent.OpenSideMenu) {
            getSideMenu().navigateTo(((MainViewEvent.OpenSideMenu) event).getPage());
            mDrawerLayout.openDrawer(Gravity.END);
        } else if (event instanceof MainViewEvent.BannerRequired) {
            mConsentManager.showBanner(this);
        } else {
            // For that fallback the current tab may consume back first; otherwise the activity's
            // default back handling runs, which skips this class's onBackPressed override and so
            // the drawer and presenter steps.
            final Fragment currentTabFragment = mMainView.getCurrent();
            if (currentTabFragment instanceof BackButtonDelegate && ((BackButtonDelegate) currentTabFragment).onBackPressed()) {
                return;
            }

            super.onBackPressed();
        }
    }

    /**
     * Does nothing when the VPN feature is off; a connected state moves the tab through connecting
     * and then connected in one pass, and VPN states of other types leave it unchanged.
     */
    void renderUiVpnState(VpnState state) {
        if (mVpnFeaturePolicy.isVpnFeatureEnabled()) {
            if (state instanceof VpnConnected) {
                mMainView.setVpnTabConnecting();
                mMainView.setVpnTabConnected();
            } else if (state instanceof VpnDisconnecting) {
                mMainView.setVpnTabDisconnecting();
            } else if (state instanceof VpnDisconnected) {
                mMainView.setVpnTabDisconnected();
            }
        }
    }

    /**
     * Render the visibility of the video tab badge.
     *
     * @param state determines whether the badge is visible or hidden.
     */
    @VisibleForTesting
    void renderVideoTabBadgeVisibility(VideoBadgeState state) {
        if (state instanceof VideoBadgeState.Show) {
            mMainView.showVideoTabBadge();
        } else {
            mMainView.hideVideoTabBadge();
        }
    }

    /**
     * Lets the scenario driver take key events first; only events it does not consume reach normal
     * dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (scenarioDriverConsumedEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The three objects are added once per onCreate and get their lifecycle callbacks through the
     * scope mixin.
     */
    @VisibleForTesting
    void addScopedComponents() {
        mScope.addComponent(mUserPromptClient);
        mScope.addComponent(mShareResultManager);
        mScope.addComponent(mSmallScreenChecker);
    }

    @Override
    @VisibleForTesting
    public MainViewActivityComponent getComponent() {
        return mComponent;
    }

    /**
     * Side-menu fragments get a fresh SideMenuClientModule wrapping the side menu fragment, so
     * their components can drive side-menu navigation.
     */
    @Override
    public DeleteAccountConfirmationSubComponent createDeleteAccountConfirmationFragmentSubComponent(DeleteAccountConfirmationFragment fragment) {
        SideMenuClientModule sideMenuNavigatorModule = new SideMenuClientModule(getSideMenu());
        return mComponent.plusDeleteAccountConfirmationFragment(sideMenuNavigatorModule);
    }

    @Override
    public DeleteAccountSubComponent createDeleteAccountFragmentSubComponent(DeleteAccountFragment fragment) {
        SideMenuClientModule sideMenuNavigatorModule = new SideMenuClientModule(getSideMenu());
        return mComponent.plusDeleteAccountFragment(sideMenuNavigatorModule);
    }

    @Override
    public HomeScreenFragmentSubComponent createHomeScreenFragmentSubComponent(HomeScreenFragment fragment) {
        SideMenuClientModule sideMenuNavigatorModule = new SideMenuClientModule(getSideMenu());
        return mComponent.plusHomeScreenFragment(sideMenuNavigatorModule);
    }

    /**
     * Stack-navigator modules are built from the requesting fragment, so each component navigates
     * within that fragment's own stack.
     */
    @Override
    public InternetSubComponent createInternetSubComponent(InternetFragment fragment) {
        return mComponent.plusInternet(new InternetFragmentModule(), new FragmentAdsModule(), FragmentStackNavigatorModule.from(fragment));
    }

    @Override
    public MainResultsSubComponent createMainResultsSubcomponent(MainResultsFragment fragment) {
        return mComponent.plusMainResults(new MainResultsModule(), new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public PolicyFragmentSubComponent createPolicyFragmentSubComponent(PolicyFragment fragment) {
        return mComponent.plusPolicyFragment(new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public ResultDetailSubComponent createResultDetailSubComponent(ResultDetailFragment fragment) {
        return mComponent.plusResultDetails(FragmentStackNavigatorModule.from(fragment), new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public ResultsSubComponent createResultSubComponent(ResultsFragment fragment) {
        return mComponent.plusResults(new SideMenuClientModule(getSideMenu()));
    }

    /**
     * Server selection gets the display layout, so its module can adapt to the screen
     * configuration.
     */
    @Override
    public ServerSelectionSubComponent createServerSelectionSubcomponent(ServerSelectionFragment fragment) {
        return mComponent.plusServerSelection(new ServerSelectionFragmentModule(mDisplayLayout));
    }

    @Override
    public SettingsSubComponent createSettingsSubComponent(SettingsFragment fragment) {
        return mComponent.plusSettings(new SettingsModule(), new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public SideMenuHomeSubComponent createSideMenuHomeSubComponent(SideMenuHomeFragment fragment) {
        return mComponent.plusSideMenuHome(new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public SignInFragmentSubComponent createSignInFragmentSubComponent(SignInFragment fragment) {
        return mComponent.plusSignInFragment(new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public SupportFragmentSubComponent createSupportFragmentSubComponent(SupportFragment fragment) {
        return mComponent.plusSupportFragment(new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public UserFeedbackSubComponent createUserFeedbackSubComponent(UserFeedbackFragment fragment) {
        return mComponent.plusFeedback(new UserFeedbackModule(), FragmentStackNavigatorModule.from(fragment), new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public VideoResultDetailsSubComponent createVideoResultDetailsSubComponent(VideoResultDetailsFragment fragment) {
        return mComponent.plusVideoResultDetailsFragment(FragmentStackNavigatorModule.from(fragment));
    }

    @Override
    public VideoResultsFragmentSubComponent createVideoResultsFragmentSubComponent(VideoResultsFragment fragment) {
        return mComponent.plusVideoResultsFragment(new SideMenuClientModule(getSideMenu()));
    }

    @Override
    public WebViewSubComponent createWebViewSubComponent(WebViewContainerFragment fragment) {
        return mComponent.plusWebView(FragmentStackNavigatorModule.from(fragment), new SideMenuClientModule(getSideMenu()));
    }

    /**
     * Views reach the view-scope registry through their context by asking for this service name;
     * every other name goes to the normal system service lookup.
     */
    @Override
    public Object getSystemService(String name) {
        if ("com.dranenor.view.viewscope.VIEW_SCOPE_REGISTRY_SERVICE".equals(name)) {
            return mViewScopeManager;
        }
        return super.getSystemService(name);
    }

    public static Intent intent(Context context) {
        return new Intent(context, MainViewActivity.class);
    }

    /**
     * Returns false when no driver is set, so key events then always take the normal dispatch
     * path.
     */
    private boolean scenarioDriverConsumedEvent(KeyEvent event) {
        if (mScenarioDriver == null) {
            return false;
        }

        return mScenarioDriver.dispatchKeyEvent(event);
    }

    private void logVpnOfferScreenShown() {
        O2EventLog.addEvent("openScreen",
                CollectionUtils.toMap("screen", "offers"));
    }

    /**
     * Holds how the activity component is built; since sFindComponent is a static, replaceable
     * field, swapping it changes how every later instance builds its component, which tests can
     * use.
     */
    @VisibleForTesting
    static class ComponentFinder {

        /**
         * Builds the activity component on top of the application-level AppComponent found from
         * the activity, with a module created from this activity.
         */
        static Function1<MainViewActivity, MainViewActivityComponent> sFindComponent = (MainViewActivity activity) ->
                DaggerMainViewActivityComponent.builder()
                        .appComponent(DaggerComponentUtil.findComponent(activity, AppComponent.class))
                        .mainViewActivityModule(new MainViewActivityModule(activity))
                        .build();

        static MainViewActivityComponent findComponent(MainViewActivity activity) {
            return sFindComponent.invoke(activity);
        }
    }

    /**
     * Injection runs through a replaceable static function, so tests can skip or stub it; the
     * default version injects through activity.mComponent, which must already be set.
     */
    @VisibleForTesting
    static class Injector {

        static Function1<MainViewActivity, Void> sInject = (activity) -> {
            activity.mComponent.inject(activity);
            return null;
        };

        static void inject(MainViewActivity activity) {
            sInject.invoke(activity);
        }
    }
}
