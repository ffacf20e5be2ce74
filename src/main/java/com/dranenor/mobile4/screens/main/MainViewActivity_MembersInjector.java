/*
 * Fills the dependency fields of a MainViewActivity after the activity object exists. It pulls one
 * value from each of 29 javax.inject Providers and writes it straight into the matching activity
 * field. The providers are handed in once, through create or the constructor, and kept in final
 * fields, so one injector can fill any number of activities. injectMembers is the entry point: it
 * walks the providers in a fixed order and routes each value through a static setter for that
 * field. Those setters are public and static, so code that holds an activity and a ready value can
 * set a single field without building the injector.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.framework.ComponentScopeMixin;
import com.dranenor.framework.ScopedComponent;
import com.dranenor.mobile4.app.ScenarioDriver;
import com.dranenor.mobile4.app.SmallScreenChecker;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.view.viewscope.ViewScopeRegistry;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Because it implements dagger.MembersInjector, its only instance method is injectMembers. It
 * keeps no state besides the providers and holds no reference to an activity after filling it, so
 * two filled activities are linked only through whatever objects the providers return.
 */
public final class MainViewActivity_MembersInjector implements MembersInjector<MainViewActivity> {

    /**
     * Each provider field is final and assigned once in the constructor. Nothing checks it for
     * null, so a null provider only shows up later, as a NullPointerException inside injectMembers
     * when its get() is called.
     */
    private final Provider<ScenarioDriver> mScenarioDriverProvider;
    /**
     * The field name follows the activity field mViewScopeManager, while the provided type is
     * ViewScopeRegistry. When renaming, keep the names tied to the activity field, not to the
     * type.
     */
    private final Provider<ViewScopeRegistry> mViewScopeManagerProvider;
    private final Provider<ComponentScopeMixin<ScopedComponent>> mScopeProvider;
    /**
     * Same pattern: the name follows the activity's mUserPromptClient field, but the value
     * supplied is an ActivityFeedClient.
     */
    private final Provider<ActivityFeedClient> mUserPromptClientProvider;
    private final Provider<ShareResultManager> mShareResultManagerProvider;
    private final Provider<PurchaseManager> mPurchaseManagerProvider;
    private final Provider<SmallScreenChecker> mSmallScreenCheckerProvider;
    private final Provider<VpnFeaturePolicy> mVpnFeaturePolicyProvider;
    private final Provider<DisplayLayout> mDisplayLayoutProvider;
    /**
     * Presenter and NavigationAdapter are nested types of MainView. Their providers are stored
     * like the rest and read only inside injectMembers.
     */
    private final Provider<MainView.Presenter> mPresenterProvider;
    private final Provider<MainView.NavigationAdapter> mNavigationAdapterProvider;
    private final Provider<VideoNavHostBindingManager> mVideoNavHostBindingManagerProvider;
    private final Provider<TabSelectionStatePublisher> mTabSelectionStatePublisherProvider;
    /**
     * The provided value is an RxJava BehaviorSubject, which replays its most recent DeepLink to
     * each new subscriber. Whether the activity shares that subject with other holders depends on
     * how the provider is bound, not on this class.
     */
    private final Provider<BehaviorSubject<DeepLink>> mDeepLinkBehaviorSubjectProvider;
    private final Provider<VideoTestHarness> mVideoTestHarnessProvider;
    private final Provider<SideMenuAnalyticsManager> mSideMenuAnalyticsManagerProvider;
    private final Provider<IASplashManager> mIASplashManagerProvider;
    private final Provider<LLEducationalDialogPolicy> mLLEducationalDialogPolicyProvider;
    private final Provider<RatingsFlowManager> mRatingsFlowManagerProvider;
    private final Provider<InAppReviewManager> mInAppReviewManagerProvider;
    private final Provider<PermissionRequestManagerLifecycle> mPermissionRequestManagerLifecycleProvider;
    private final Provider<TabSelectionStateObservable> mTabSelectionStateObservableProvider;
    private final Provider<PermissionView> mPermissionViewProvider;
    private final Provider<PermissionPolicyManagerLifecycle> mPermissionPolicyManagerLifecycleProvider;
    private final Provider<ConsentManager> mConsentManagerProvider;
    private final Provider<SideMenuRequestUserIntents> mSideMenuRequestUserIntentsProvider;
    private final Provider<DeepLinkChecker> mDeepLinkCheckerProvider;
    private final Provider<NotificationAnalytics> mNotificationAnalyticsProvider;
    /**
     * Last of the 29 providers. Each one matches exactly one activity field, one static setter
     * below and one call in injectMembers.
     */
    private final Provider<DDPushNotificationManager> mDDPushNotificationManagerProvider;

    /**
     * Parameters are stored exactly as given, and their order must match create and its callers.
     * Every parameter has a distinct Provider type, so passing two of them in swapped positions
     * fails to compile rather than injecting the wrong object.
     */
    public MainViewActivity_MembersInjector(Provider<ScenarioDriver> mScenarioDriverProvider, Provider<ViewScopeRegistry> mViewScopeManagerProvider, Provider<ComponentScopeMixin<ScopedComponent>> mScopeProvider, Provider<ActivityFeedClient> mUserPromptClientProvider, Provider<ShareResultManager> mShareResultManagerProvider, Provider<PurchaseManager> mPurchaseManagerProvider, Provider<SmallScreenChecker> mSmallScreenCheckerProvider, Provider<VpnFeaturePolicy> mVpnFeaturePolicyProvider, Provider<DisplayLayout> mDisplayLayoutProvider, Provider<MainView.Presenter> mPresenterProvider, Provider<MainView.NavigationAdapter> mNavigationAdapterProvider, Provider<VideoNavHostBindingManager> mVideoNavHostBindingManagerProvider, Provider<TabSelectionStatePublisher> mTabSelectionStatePublisherProvider, Provider<BehaviorSubject<DeepLink>> mDeepLinkBehaviorSubjectProvider, Provider<VideoTestHarness> mVideoTestHarnessProvider, Provider<SideMenuAnalyticsManager> mSideMenuAnalyticsManagerProvider, Provider<IASplashManager> mIASplashManagerProvider, Provider<LLEducationalDialogPolicy> mLLEducationalDialogPolicyProvider, Provider<RatingsFlowManager> mRatingsFlowManagerProvider, Provider<InAppReviewManager> mInAppReviewManagerProvider, Provider<PermissionRequestManagerLifecycle> mPermissionRequestManagerLifecycleProvider, Provider<TabSelectionStateObservable> mTabSelectionStateObservableProvider, Provider<PermissionView> mPermissionViewProvider, Provider<PermissionPolicyManagerLifecycle> mPermissionPolicyManagerLifecycleProvider, Provider<ConsentManager> mConsentManagerProvider, Provider<SideMenuRequestUserIntents> mSideMenuRequestUserIntentsProvider, Provider<DeepLinkChecker> mDeepLinkCheckerProvider, Provider<NotificationAnalytics> mNotificationAnalyticsProvider, Provider<DDPushNotificationManager> mDDPushNotificationManagerProvider) {
        this.mScenarioDriverProvider = mScenarioDriverProvider;
        this.mViewScopeManagerProvider = mViewScopeManagerProvider;
        this.mScopeProvider = mScopeProvider;
        this.mUserPromptClientProvider = mUserPromptClientProvider;
        this.mShareResultManagerProvider = mShareResultManagerProvider;
        this.mPurchaseManagerProvider = mPurchaseManagerProvider;
        this.mSmallScreenCheckerProvider = mSmallScreenCheckerProvider;
        this.mVpnFeaturePolicyProvider = mVpnFeaturePolicyProvider;
        this.mDisplayLayoutProvider = mDisplayLayoutProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mNavigationAdapterProvider = mNavigationAdapterProvider;
        this.mVideoNavHostBindingManagerProvider = mVideoNavHostBindingManagerProvider;
        this.mTabSelectionStatePublisherProvider = mTabSelectionStatePublisherProvider;
        this.mDeepLinkBehaviorSubjectProvider = mDeepLinkBehaviorSubjectProvider;
        this.mVideoTestHarnessProvider = mVideoTestHarnessProvider;
        this.mSideMenuAnalyticsManagerProvider = mSideMenuAnalyticsManagerProvider;
        this.mIASplashManagerProvider = mIASplashManagerProvider;
        this.mLLEducationalDialogPolicyProvider = mLLEducationalDialogPolicyProvider;
        this.mRatingsFlowManagerProvider = mRatingsFlowManagerProvider;
        this.mInAppReviewManagerProvider = mInAppReviewManagerProvider;
        this.mPermissionRequestManagerLifecycleProvider = mPermissionRequestManagerLifecycleProvider;
        this.mTabSelectionStateObservableProvider = mTabSelectionStateObservableProvider;
        this.mPermissionViewProvider = mPermissionViewProvider;
        this.mPermissionPolicyManagerLifecycleProvider = mPermissionPolicyManagerLifecycleProvider;
        this.mConsentManagerProvider = mConsentManagerProvider;
        this.mSideMenuRequestUserIntentsProvider = mSideMenuRequestUserIntentsProvider;
        this.mDeepLinkCheckerProvider = mDeepLinkCheckerProvider;
        this.mNotificationAnalyticsProvider = mNotificationAnalyticsProvider;
        this.mDDPushNotificationManagerProvider = mDDPushNotificationManagerProvider;
    }

    /**
     * Static factory that returns the injector typed as the MembersInjector interface. It forwards
     * its 29 arguments unchanged to the constructor and adds no checks or caching of its own.
     */
    public static MembersInjector<MainViewActivity> create(Provider<ScenarioDriver> mScenarioDriverProvider, Provider<ViewScopeRegistry> mViewScopeManagerProvider, Provider<ComponentScopeMixin<ScopedComponent>> mScopeProvider, Provider<ActivityFeedClient> mUserPromptClientProvider, Provider<ShareResultManager> mShareResultManagerProvider, Provider<PurchaseManager> mPurchaseManagerProvider, Provider<SmallScreenChecker> mSmallScreenCheckerProvider, Provider<VpnFeaturePolicy> mVpnFeaturePolicyProvider, Provider<DisplayLayout> mDisplayLayoutProvider, Provider<MainView.Presenter> mPresenterProvider, Provider<MainView.NavigationAdapter> mNavigationAdapterProvider, Provider<VideoNavHostBindingManager> mVideoNavHostBindingManagerProvider, Provider<TabSelectionStatePublisher> mTabSelectionStatePublisherProvider, Provider<BehaviorSubject<DeepLink>> mDeepLinkBehaviorSubjectProvider, Provider<VideoTestHarness> mVideoTestHarnessProvider, Provider<SideMenuAnalyticsManager> mSideMenuAnalyticsManagerProvider, Provider<IASplashManager> mIASplashManagerProvider, Provider<LLEducationalDialogPolicy> mLLEducationalDialogPolicyProvider, Provider<RatingsFlowManager> mRatingsFlowManagerProvider, Provider<InAppReviewManager> mInAppReviewManagerProvider, Provider<PermissionRequestManagerLifecycle> mPermissionRequestManagerLifecycleProvider, Provider<TabSelectionStateObservable> mTabSelectionStateObservableProvider, Provider<PermissionView> mPermissionViewProvider, Provider<PermissionPolicyManagerLifecycle> mPermissionPolicyManagerLifecycleProvider, Provider<ConsentManager> mConsentManagerProvider, Provider<SideMenuRequestUserIntents> mSideMenuRequestUserIntentsProvider, Provider<DeepLinkChecker> mDeepLinkCheckerProvider, Provider<NotificationAnalytics> mNotificationAnalyticsProvider, Provider<DDPushNotificationManager> mDDPushNotificationManagerProvider) {
        return new MainViewActivity_MembersInjector(mScenarioDriverProvider, mViewScopeManagerProvider, mScopeProvider, mUserPromptClientProvider, mShareResultManagerProvider, mPurchaseManagerProvider, mSmallScreenCheckerProvider, mVpnFeaturePolicyProvider, mDisplayLayoutProvider, mPresenterProvider, mNavigationAdapterProvider, mVideoNavHostBindingManagerProvider, mTabSelectionStatePublisherProvider, mDeepLinkBehaviorSubjectProvider, mVideoTestHarnessProvider, mSideMenuAnalyticsManagerProvider, mIASplashManagerProvider, mLLEducationalDialogPolicyProvider, mRatingsFlowManagerProvider, mInAppReviewManagerProvider, mPermissionRequestManagerLifecycleProvider, mTabSelectionStateObservableProvider, mPermissionViewProvider, mPermissionPolicyManagerLifecycleProvider, mConsentManagerProvider, mSideMenuRequestUserIntentsProvider, mDeepLinkCheckerProvider, mNotificationAnalyticsProvider, mDDPushNotificationManagerProvider);
    }

    /**
     * Each static setter writes one field directly. That only compiles while the activity field is
     * non-private, non-final and visible from this package, so making such a field private or
     * final in MainViewActivity breaks the matching setter.
     */
    public static void injectMConsentManager(MainViewActivity instance, ConsentManager mConsentManager) {
        instance.mConsentManager = mConsentManager;
    }

    public static void injectMDDPushNotificationManager(MainViewActivity instance, DDPushNotificationManager mDDPushNotificationManager) {
        instance.mDDPushNotificationManager = mDDPushNotificationManager;
    }

    /**
     * Assigning a new subject changes only this field. Anything already subscribed to the previous
     * subject stays attached to that earlier object.
     */
    public static void injectMDeepLinkBehaviorSubject(MainViewActivity instance, BehaviorSubject<DeepLink> mDeepLinkBehaviorSubject) {
        instance.mDeepLinkBehaviorSubject = mDeepLinkBehaviorSubject;
    }

    /**
     * DeepLinkChecker lives in this package, as do MainViewActivity, IASplashManager and
     * LLEducationalDialogPolicy, which is why none of them is imported.
     */
    public static void injectMDeepLinkChecker(MainViewActivity instance, DeepLinkChecker mDeepLinkChecker) {
        instance.mDeepLinkChecker = mDeepLinkChecker;
    }

    public static void injectMDisplayLayout(MainViewActivity instance, DisplayLayout mDisplayLayout) {
        instance.mDisplayLayout = mDisplayLayout;
    }

    /**
     * The setter only stores the IASplashManager it is given, null included. No setter here
     * validates its argument, so a null surfaces only later, where the activity uses the field.
     */
    public static void injectMIASplashManager(MainViewActivity instance, IASplashManager mIASplashManager) {
        instance.mIASplashManager = mIASplashManager;
    }

    public static void injectMInAppReviewManager(MainViewActivity instance, InAppReviewManager mInAppReviewManager) {
        instance.mInAppReviewManager = mInAppReviewManager;
    }

    public static void injectMLLEducationalDialogPolicy(MainViewActivity instance, LLEducationalDialogPolicy mLLEducationalDialogPolicy) {
        instance.mLLEducationalDialogPolicy = mLLEducationalDialogPolicy;
    }

    public static void injectMNavigationAdapter(MainViewActivity instance, MainView.NavigationAdapter mNavigationAdapter) {
        instance.mNavigationAdapter = mNavigationAdapter;
    }

    public static void injectMNotificationAnalytics(MainViewActivity instance, NotificationAnalytics mNotificationAnalytics) {
        instance.mNotificationAnalytics = mNotificationAnalytics;
    }

    public static void injectMPermissionPolicyManagerLifecycle(MainViewActivity instance, PermissionPolicyManagerLifecycle mPermissionPolicyManagerLifecycle) {
        instance.mPermissionPolicyManagerLifecycle = mPermissionPolicyManagerLifecycle;
    }

    public static void injectMPermissionRequestManagerLifecycle(MainViewActivity instance, PermissionRequestManagerLifecycle mPermissionRequestManagerLifecycle) {
        instance.mPermissionRequestManagerLifecycle = mPermissionRequestManagerLifecycle;
    }

    public static void injectMPermissionView(MainViewActivity instance, PermissionView mPermissionView) {
        instance.mPermissionView = mPermissionView;
    }

    public static void injectMPresenter(MainViewActivity instance, MainView.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMPurchaseManager(MainViewActivity instance, PurchaseManager mPurchaseManager) {
        instance.mPurchaseManager = mPurchaseManager;
    }

    public static void injectMRatingsFlowManager(MainViewActivity instance, RatingsFlowManager mRatingsFlowManager) {
        instance.mRatingsFlowManager = mRatingsFlowManager;
    }

    public static void injectMScenarioDriver(MainViewActivity instance, ScenarioDriver mScenarioDriver) {
        instance.mScenarioDriver = mScenarioDriver;
    }

    /**
     * The value is assigned, not copied or wrapped, so the activity and the caller refer to the
     * same ComponentScopeMixin object.
     */
    public static void injectMScope(MainViewActivity instance, ComponentScopeMixin<ScopedComponent> mScope) {
        instance.mScope = mScope;
    }

    public static void injectMShareResultManager(MainViewActivity instance, ShareResultManager mShareResultManager) {
        instance.mShareResultManager = mShareResultManager;
    }

    public static void injectMSideMenuAnalyticsManager(MainViewActivity instance, SideMenuAnalyticsManager mSideMenuAnalyticsManager) {
        instance.mSideMenuAnalyticsManager = mSideMenuAnalyticsManager;
    }

    public static void injectMSideMenuRequestUserIntents(MainViewActivity instance, SideMenuRequestUserIntents mSideMenuRequestUserIntents) {
        instance.mSideMenuRequestUserIntents = mSideMenuRequestUserIntents;
    }

    public static void injectMSmallScreenChecker(MainViewActivity instance, SmallScreenChecker mSmallScreenChecker) {
        instance.mSmallScreenChecker = mSmallScreenChecker;
    }

    public static void injectMTabSelectionStateObservable(MainViewActivity instance, TabSelectionStateObservable mTabSelectionStateObservable) {
        instance.mTabSelectionStateObservable = mTabSelectionStateObservable;
    }

    public static void injectMTabSelectionStatePublisher(MainViewActivity instance, TabSelectionStatePublisher mTabSelectionStatePublisher) {
        instance.mTabSelectionStatePublisher = mTabSelectionStatePublisher;
    }

    public static void injectMUserPromptClient(MainViewActivity instance, ActivityFeedClient mUserPromptClient) {
        instance.mUserPromptClient = mUserPromptClient;
    }

    public static void injectMVideoNavHostBindingManager(MainViewActivity instance, VideoNavHostBindingManager mVideoNavHostBindingManager) {
        instance.mVideoNavHostBindingManager = mVideoNavHostBindingManager;
    }

    public static void injectMVideoTestHarness(MainViewActivity instance, VideoTestHarness mVideoTestHarness) {
        instance.mVideoTestHarness = mVideoTestHarness;
    }

    public static void injectMViewScopeManager(MainViewActivity instance, ViewScopeRegistry mViewScopeManager) {
        instance.mViewScopeManager = mViewScopeManager;
    }

    /**
     * The static setters are ordered alphabetically by field name, while injectMembers follows the
     * declaration order. Adding a dependency therefore means touching the provider field, the
     * constructor, create, a new setter and injectMembers, each in its own place.
     */
    public static void injectMVpnFeaturePolicy(MainViewActivity instance, VpnFeaturePolicy mVpnFeaturePolicy) {
        instance.mVpnFeaturePolicy = mVpnFeaturePolicy;
    }

    /**
     * Calling this again on the same activity calls every get() again and overwrites all 29
     * fields. Whether the new values are fresh objects or the same ones depends on how each
     * provider is bound.
     */
    @Override
    public void injectMembers(MainViewActivity instance) {
        // Each get() is evaluated before its setter runs. With a null instance, the scenario
        // driver provider is still asked for a value, then the assignment throws a
        // NullPointerException, and no later provider is touched.
        injectMScenarioDriver(instance, mScenarioDriverProvider.get());
        injectMViewScopeManager(instance, mViewScopeManagerProvider.get());
        injectMScope(instance, mScopeProvider.get());
        injectMUserPromptClient(instance, mUserPromptClientProvider.get());
        injectMShareResultManager(instance, mShareResultManagerProvider.get());
        injectMPurchaseManager(instance, mPurchaseManagerProvider.get());
        injectMSmallScreenChecker(instance, mSmallScreenCheckerProvider.get());
        injectMVpnFeaturePolicy(instance, mVpnFeaturePolicyProvider.get());
        injectMDisplayLayout(instance, mDisplayLayoutProvider.get());
        // If any get() throws, injection stops there. For example, a failure in the presenter
        // provider leaves the nine fields above set, while the presenter and the 19 fields below
        // keep what they held before, which is null on a fresh activity.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMNavigationAdapter(instance, mNavigationAdapterProvider.get());
        injectMVideoNavHostBindingManager(instance, mVideoNavHostBindingManagerProvider.get());
        // The publisher set here and the observable set below come from separate providers.
        // Nothing in this class ties them to the same object; the activity simply receives both.
        injectMTabSelectionStatePublisher(instance, mTabSelectionStatePublisherProvider.get());
        injectMDeepLinkBehaviorSubject(instance, mDeepLinkBehaviorSubjectProvider.get());
        injectMVideoTestHarness(instance, mVideoTestHarnessProvider.get());
        injectMSideMenuAnalyticsManager(instance, mSideMenuAnalyticsManagerProvider.get());
        injectMIASplashManager(instance, mIASplashManagerProvider.get());
        injectMLLEducationalDialogPolicy(instance, mLLEducationalDialogPolicyProvider.get());
        injectMRatingsFlowManager(instance, mRatingsFlowManagerProvider.get());
        injectMInAppReviewManager(instance, mInAppReviewManagerProvider.get());
        injectMPermissionRequestManagerLifecycle(instance, mPermissionRequestManagerLifecycleProvider.get());
        injectMTabSelectionStateObservable(instance, mTabSelectionStateObservableProvider.get());
        injectMPermissionView(instance, mPermissionViewProvider.get());
        injectMPermissionPolicyManagerLifecycle(instance, mPermissionPolicyManagerLifecycleProvider.get());
        // The calls follow the provider field declaration order, so any side effects of the get()
        // calls happen in this sequence. For instance, the consent manager is requested only after
        // both permission lifecycle providers and the permission view.
        injectMConsentManager(instance, mConsentManagerProvider.get());
        injectMSideMenuRequestUserIntents(instance, mSideMenuRequestUserIntentsProvider.get());
        injectMDeepLinkChecker(instance, mDeepLinkCheckerProvider.get());
        injectMNotificationAnalytics(instance, mNotificationAnalyticsProvider.get());
        // This is the last assignment. Once injectMembers returns normally, all 29 fields hold the
        // values just obtained, so activity code that relies on them should run only after this
        // call completes.
        injectMDDPushNotificationManager(instance, mDDPushNotificationManagerProvider.get());
    }
}
