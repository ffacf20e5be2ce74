/*
 * Declares the application-wide Dagger component: Dagger generates its implementation from the
 * listed modules, and the rest of the app reaches the object graph through it in two ways. The
 * inject methods fill the injected members of objects created outside Dagger, such as the main
 * activity and the services and job services. The many getters are provision methods that hand out
 * one binding each, chosen by return type plus qualifier, to code that is not itself injected.
 * Bindings scoped with @AppScope live once per component instance, so callers share them only by
 * using the same component instance.
 */
package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager;
import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate;
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic;
import com.dranenor.commoncardsframework.webview.WebviewManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.downdetectorcore.extras.DateTimeProvider;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.KeepForTesting;
import com.dranenor.framework.ServiceRegistry;
import com.dranenor.framework.di.AppScope;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.SubmitFeedbackService;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper;
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmService;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.data.ratings.SubmitRatingService;
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.interactor.PermissionsInteractor;
import com.dranenor.mobile4.app.logging.LoggingInitializer;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.app.permission.PermissionPolicyManager;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.mobile4.app.privacy.OneTrustConfig;
import com.dranenor.mobile4.app.resources.ResourceLoader;
import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.PopupMenuHelper;
import com.dranenor.mobile4.screens.main.DeepLinkChecker;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy;
import com.dranenor.mobile4.screens.main.MainActivity;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefs;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;
import com.dranenor.mobile4.screens.main.tools.ToolsContainer;
import com.dranenor.mobile4.screens.main.tools.ToolsSelection;
import com.dranenor.mobile4.screens.main.video.VideoPrefs;
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.screens.main.vpn.VpnErrorMessageManager;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.mobile4.screens.main.vpn.VpnWarningManager;
import com.dranenor.mobile4.screens.welcome.Welcome;
import com.dranenor.mobile4.screens.welcome.WelcomePermissionTutorialPromptHandler;
import com.dranenor.mobile4.views.permission.PermissionUserIntents;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.mobile4.views.permission.PermissionsPresenter;
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.mobile4.screens.main.coverage.CoverageDataSource;
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.purchase.ReceiptUploader;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtest.video.VideoTestResultManager;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.LiveFeaturePolicy;
import com.dranenor.speedtest.vpn.StUserAccessStore;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnDebugger;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtest.vpn.VpnServerManager;
import com.dranenor.speedtest.vpn.VpnServerSelectionState;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestDbShim;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobServiceImpl;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.NetworkConnectJobService;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.videostore.ResultDao;
import com.dranenor.utils.O2DateFormatFactory;

import dagger.Component;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Named;

@KeepForTesting
@Component(modules = {AppModule.class, AppUiModule.class, DatabaseModule.class,
        PreferencesModule.class, BGReportPolicyModule.class, NetworkModule.class,
        SurveyModule.class, VpnModule.class, LocationModule.class, DowndetectorModule.class,
        CardsModule.class, NetworkStatusModule.class, DowndetectorPushModule.class,
        LiveModule.class})
@AppScope
public interface AppComponent extends LiveComponent {

    // Nested so that holders of the component can be typed against the generic ComponentProvider
    // with its type argument already fixed to AppComponent; the empty body adds no methods of its
    // own.
    interface AppComponentProvider extends ComponentProvider<AppComponent> {}

    // Android creates the activity itself, so Dagger cannot call its constructor; this call fills
    // the activity's @Inject fields and methods instead. It must run before any of those fields
    // are read. Dagger injects only the members visible from the declared parameter type, so a
    // subclass passed here would not get its own @Inject members filled.
    void inject(MainActivity activity);
    // The same members injection applies to this service and to the feedback and rating services
    // below: each instance's injected fields stay unset until its own inject call has run on it.
    void inject(FcmService service);
    void inject(SubmitFeedbackService service);
    void inject(SubmitRatingService service);
    // The proxy's fields are filled only by this explicit call. An object built by hand is
    // invisible to Dagger, so skipping the call leaves every injected member unset.
    void inject(AppInitializationManagerProxy proxy);
    // Each job-service class needs its own overload because Dagger generates members injection per
    // declared parameter type, not per runtime class.
    void inject(BGReportJobServiceImpl jobService);
    void inject(NetworkConnectJobService jobService);

    // Context and Application are separate binding keys. Dagger never treats a bound Application
    // as a Context by itself, so each getter needs its own binding even when both return the same
    // object.
    Context getAppContext();
    Application getApplication();
    AccountAnalytics getAccountAnalytics();
    UserPrefs getUserPrefs();
    // Navigator has no import, so it is the type of that simple name visible from this package; a
    // same-named class elsewhere would be a different key.
    Navigator getNavigator();

    // The observable and the publisher are separate keys with separate getters. Tab changes sent
    // through the publisher reach subscribers of the observable only if both bindings resolve to
    // the same object, which their module decides.
    TabSelectionStateObservable getTabSelectionStateObserver();
    TabSelectionStatePublisher getTabSelectionStatePublisher();
    NavInteractor getNavInteractor();

    // Each VPN getter returns whatever its own binding yields. Whether two calls share one
    // instance, and so share selection or connection state, depends only on whether that binding
    // is @AppScope, not on anything declared in this interface.
    VpnServerSelectionState getVpnServerSelectionState();
    VpnConnectionManager getVpnConnectionManager();
    VpnAccountManager getVpnAccountManager();
    VpnController getVpnController();
    VpnFeaturePolicy getVpnFeaturePolicy();
    VpnInitializer getVpnInitializer();
    VpnErrorMessageManager getVpnErrorMessageManager();
    StUserAccessStore getUserAccessStore();
    VpnDebugger getVpnDebugger();
    VpnPrefs getVpnPrefs();
    VpnServerManager getVpnServerManager();
    // A provides prefix here and on the Downdetector getters further down makes no difference:
    // Dagger treats every no-argument method with a return type in a component as a provision
    // method.
    VpnWarningManager providesVpnWarningManager();
    VpnDataUsageDisclaimerManager getVpnDataUsageDisclaimerManager();
    VideoResultShareIntentManager getVideoResultShareIntentManager();

    OneTrustConfig getOneTrustConfig();
    OTPublishersHeadlessSDK getOTPublisherHeadlessSDK();

    HomeScreenManager getHomeScreenManager();
    ResultListModel getResultListModel();

    AppVisibilityMonitor getAppVisibilityMonitor();
    ServiceRegistry getServiceRegistry();
    // Each lifecycle type is its own key, apart from the manager it is named after
    // (getPermissionRequestManager, getNotificationPermissionManager); the two sides share state
    // only if their bindings return one object.
    PermissionRequestManagerLifecycle getPermissionRequestManagerLifecycle();
    NotificationPermissionManagerLifeCycle getNotificationPermissionManagerLifeCycle();
    NotificationPermissionManager getNotificationPermissionManager();

    LoggingInitializer getLoggingInitializer();

    AppPermissionsManagerProxy getAppPermissionsManagerProxy();
    PermissionPolicyManagerLifecycle getPermissionPolicyManagerLifecycle();

    PermissionPolicyManager getPermissionPolicyManager();
    PermissionRequestManager getPermissionRequestManager();

    SurveyManager getSurveyManager();
    SurveyManagerDelegate getSurveyManagerDelegate();

    TestResultSurveyPolicy getTestResultSurveyPolicy();
    DeviceType getDeviceType();
    PurchaseManager getPurchaseManager();
    ReceiptUploader getReceiptUploader();
    ConfigDataSource getConfigDataSource();
    ReceiptSynchronizer getReceiptSynchronizer();
    // A nested type is a key of its own: UserPrefs.PurchaseManagerPrefs is bound apart from
    // UserPrefs, and asking for one never yields the other.
    UserPrefs.PurchaseManagerPrefs getPurchaseManagerPrefs();
    PurchaseDataSource getPurchaseDatSource();
    UserSuiteEngine getUserSuiteEngine();
    SettingsDb getSettingsDb();
    SpeedTestDbShim getDbShim();
    IHandler getIHandler();
    UserTestOptionsDataSource getUserTestOptionsDataSource();
    SpeedTestEngine getSpeedTestEngine();
    // ConnectionTestOptions.Provider is an ordinary nested type, not javax.inject.Provider, so
    // Dagger returns the bound object itself here rather than a lazy factory that builds it on
    // demand.
    ConnectionTestOptions.Provider getUserTestOptionsProvider();
    UserTestManager getUserTestManager();

    NetworkStatusManager getNetworkStatusManager();
    IntentFactory getIntentFactory();
    CurrentLocationManager getCurrentLocationManager();

    AdsManager getAdsManager();
    AdsFreeAdapter getAdsFreeAdapter();
    AppVersionManagerRx getAppVersionManagerRx();
    NetworkStatusPolicy getNetworkStatusPolicy();

    NetworkStatusConfigProvider getNetworkStatusConfigProvider();

    SpeedTestHandler getSpeedTestHandler();
    DowndetectorPrefs getDowndetectorPrefs();
    AccountManager getAccountManager();
    AccountSignInManager getAccountSignInManager();
    AccountCredentialsDataSource getAccountCredentialsDataSource();
    AccountCredentialsRepository getAccountCredentialsRepository();

    OnBoardingSettings getOnboardingSettings();

    SpeedtestManager getSpeedtestManager();

    CardsDisplayLayout getCardsDisplayLayout();
    WebviewManager getWebviewManager();
    BannerAdManager getBannerAdManager();
    BackgroundScansHandler getBackgroundScansHandler();
    WebviewCardAnalytic getWebviewCardsAnalytics();

    CardsManager getCardsManager();

    CardsAnalytics getCardsAnalytics();

    CoverageMapDataSource getCoverageMapDataSource();
    // CoverageDataSource from the app's coverage screen package and CoverageMapDataSource from the
    // maps SDK package are unrelated keys, each needing its own binding.
    CoverageDataSource getCoverageDataSource();
    UserCoverageCarrierProvider getUserCoverageCarrierProvider();
    UserLocationSource getUserLocationSource();

    EotNotificationManager getEotNotificationManager();

    EotNotificationChannel getEotNotificationChannel();

    SideMenuAnalyticsManager getSideMenuAnalyticsManager();

    // The manager is handed out here as an ordinary binding, while its proxy receives dependencies
    // only through the inject(AppInitializationManagerProxy) call above; the two are different
    // keys.
    AppInitializationManager getAppInitializationManager();
    ResourceLoader getResourceLoader();
    ConfigurationManager getConfigurationManager();
    IASplashManager getIASplashManager();
    DeepLinkChecker getDeepLinkChecker();

    // Generic arguments are part of the key, so only a binding of BehaviorSubject<DeepLink>
    // satisfies this getter. A BehaviorSubject keeps its latest item and replays it to each new
    // subscriber, so a deep link pushed before a screen subscribes still reaches it, provided the
    // sender and the subscriber got the same subject from a scoped binding.
    BehaviorSubject<DeepLink> getDeepLinkBehaviorSubject();
    InstallReferrerManager getInstallReferrerManager();
    /**
     * Dagger picks a binding from the return type and any qualifier, never from the method name.
     * Each UserConfirmationPromptManager getter therefore carries the qualifier of its binding.
     */
    @Named("ratingsUserConfirmationPromptManager")
    UserConfirmationPromptManager getRatingsUserConfirmationPromptManager();
    // Bound under its own name, so the results history gets a UserConfirmationPromptManager
    // distinct from the ratings one. Because both strings name bindings of the same type, swapping
    // them would still compile and would hand each caller the other's manager.
    @Named("resultsHistoryUserConfirmationPromptManager")
    UserConfirmationPromptManager getResultsHistoryUserConfirmationPromptManager();
    LegacyOnboardingRepository getLegacyOnboardingRepository();
    OnBoardingStatePublisher getOnboardingStatePublisher();
    OnBoardingFlowManager getOnboardingFlowManager();

    // The string must equal the @Named value on the binding exactly. A misspelt name fails the
    // build, since Dagger never falls back to an unqualified UserPromptFeed.
    @Named("applicationPromptFeed") UserPromptFeed getUserPromptFeed();
    @Named("welcomeSilenceablePromptFeed") SilenceableUserPromptFeed getWelcomePromptFeed();
    DfpRequestHelper getDfpRequestHelper();
    NativeAdPolicy getNativeAdPolicy();
    // MainView.Interactor is keyed by its outer type, so it never collides with the Tools and
    // Welcome Interactor getters further down that share the simple name.
    MainView.Interactor getMainViewInteractor();

    VideoTestHarness getHarness();
    VideoTestResultManager getVideoTestCombinedResultManager();
    VideoTestReportManager getVideoTestReportManager();

    DowndetectorSignInManager providesDowndetectorSignInManager();
    DowndetectorDialogManager providesDowndetectorDialogManager();
    Clock getClock();

    // The @AppIspSource annotation is part of the binding key, so only an IspManager bound with
    // that same annotation satisfies this getter; an unannotated IspManager binding is not used.
    @AppIspSource IspManager getIspManager();

    ReactiveConfigManager getReactiveConfigManager();
    O2NetworkService getNetworkService();
    O2RatingNetworkService getO2RatingNetworkService();
    RatingsFlowManager getRatingsFlowManager();
    RatingsAnalytics getRatingsAnalytics();
    InAppReviewManager getInAppReviewManager();
    NotificationAnalytics getNotificationAnalytics();
    DowndetectorNavigator getDowndetectorNavigator();
    HomeScreenAnalytics getHomeScreenAnalytics();
    ZendeskManager getZendeskManager();
    ZendeskTicketListPresenter getZendeskTicketListPresenter();
    VideoAnalyticsManager getVideoAnalyticsManager();

    VideoPrefsManager getVideoPrefsManager();

    VideoTestAutoplayer getVideoTestAutoplayer();
    VideoConfigProvider getVideoConfigProvider();
    // The object returned is the UserVideoTestErrorCoordinator binding, and callers receive that
    // type whatever the getter is called.
    UserVideoTestErrorCoordinator getVideoTestUiStateReducer();
    /**
     * A SilenceableUserPromptFeed apart from getWelcomePromptFeed's: the qualifier picks the video
     * test's feed, so silencing one does not silence the other.
     */
    @Named("videoTestSilenceablePromptFeed") SilenceableUserPromptFeed getVideoTestUserPromptFeed();
    RemovableUserPromptFeed getRemovableUserPromptFeed();
    ChoicesConfirmationPromptManager getChoicesConfirmationPromptManager();
    InputTextConfirmationPromptManager getInputTextConfirmationPromptManager();
    FeedbackPromptManager getFeedbackPromptManager();

    SideMenuRequestUserIntents getSideMenuRequestUserIntents();
    ReportLogger getReportLogger();
    ConnectionTypeIconFactory getConnectionTypeIconFactory();

    LLEducationalDialogPolicy getLLEducationalDialogPolicy();

    TelephonyNetworkTypeOverride getTelephonyNetworkTypeOverride();
    // Only a binding of RenderableLayer with exactly RSApp as its type argument satisfies this
    // getter; a RenderableLayer of another type, or a raw one, is a different key.
    RenderableLayer<RSApp> getRenderableLayer();

    ConnectivityChangeCoordinator getConnectivityChangeCoordinator();

    ShareResultsIntentFactory getShareResultsIntentFactory();
    AmazonAdsManager getAmazonAdsManager();
    PubnativeAdsManager getPubnativeAdsManager();
    PermissionsUtils getPremissionUtils();
    SideMenuRequestDataSource getSideMenuRequestDataSource();
    FeedbackSubmitter getFeedbackSubmitter();
    BGReportManager getBGReportManager();
    FcmBGReportManager getFcmBGReportManager();
    BGReportTriggerManager getBGReportTriggerManager();
    ResultDao getResultDao();
    // DeviceIdManager and LegacyDeviceIdDataSource further down are different keys with separate
    // bindings, and asking for one does not hand out the other.
    DeviceIdManager getDeviceIdManager();
    ConfigCallParameterCollector getConfigCallParameterCollector();
    ServerManager getServeManager();
    ConfigurationHandler getConfigurationHandler();

    /**
     * A FeedbackPromptManager apart from getFeedbackPromptManager's: the qualifier picks the video
     * end-of-test screen's manager, which the composite prompt feed shows.
     */
    @Named("videoEndOfTestPromptManager") FeedbackPromptManager getVideoEndOfTestPromptManager();
    /**
     * The results history's own manager, shown while the results screen links it into the
     * removable prompt feed.
     */
    @Named("resultsHistoryPromptManager") FeedbackPromptManager getResultsHistoryPromptManager();

    LegacyDeviceIdDataSource getLegacyDeviceIdDataSource();
    LegacyNetworkDataSource getLegacyNetworkDataSource();
    VideoTestLiteReportBuilder getVideoTestLiteReportBuilder();
    VideoTestLiteReportUploader getVideoTestLiteReportUploader();
    DateTimeProvider providesDateTimeProvider();
    DowndetectorConstants getDowndetectorConstants();
    DowndetectorFlags getDowndetectorFlags();
    AutomationUsageManager getAutomationUsageDataSourceImpl();
    ResultsDataSource getResultsDataSource();
    ResultsManager getResultsManager();
    // A third @Named UserConfirmationPromptManager, apart from the ratings and results-history
    // ones. A new caller that needs a manager of its own needs both a new @Named binding in a
    // module and a getter with the same name string here.
    @Named("accountUserConfirmationPromptManager")
    UserConfirmationPromptManager getAccountUserConfirmationPromptManager();
    FcmTokenManager getFcmTokenManager();
    BGReportManagerUserPrefs getBGReportManagerUserPrefs();
    FirebaseRemoteConfigManager getFirebaseRemoteConfigManager();
    ScreenWakePolicy getScreenWakePolicy();
    DDPushFcmServiceHelper getDDPushFcmServiceHelper();
    DDPushNotificationChannel getDDPushNotificationChannel();
    DDPushNotificationManager getDDPushNotificationManager();
    PopupMenuHelper getPopupMenuHelper();
    AppDatabase getAppDatabase();
    ResultsRepository getResultsRepository();
    AlertManagerHelper getAlertManagerHelper();
    ResultsRxDbShim getResultsRxDbShim();
    DowndetectorDisplayLayout providesDowndetectorDisplayLayout();
    DowndetectorPushPerformanceMonitor getDowndetectorPushPerformanceMonitor();
    VideoPrefs getVideoPrefs();
    // Written with its full package name rather than imported. The key is that exact class, so a
    // DispatcherProvider of the same simple name in another package would be a separate binding.
    com.dranenor.mobile4.app.data.DispatcherProvider getDispatcherProvider();
    AppVersionManager getAppVersionManager();
    ConsentManager getConsentManager();
    FontManager getFontManager();
    AndroidDisposableScope providesAndroidDisposableScope();
    PermissionView getPermissionView();
    PermissionsPresenter getPermissionsPresenter();
    PermissionsAccounting getPermissionsAccounting();
    ReportVpnInfo getReportVpnInfo();
    PermissionsInteractor getPermissionsInteractor();
    PermissionUserIntents getPermissionUserIntents();
    O2DateFormatFactory getDateFormatFactory();
    PermissionsChecker getPermissionsChecker();
    // The Downdetector use cases and helpers below are exposed one getter each. Any of them whose
    // binding carries no scope may be built anew on each call, so a caller that needs one shared
    // instance must keep the object it received.
    GetSiteDetailsUseCase providesGetSiteDetailUseCase();
    RefreshSiteListUseCase providesRefreshSiteListUseCase();
    GetSiteListUseCase providesGetSiteListUseCase();
    SearchInSiteListUseCase providesSearchInSiteListUseCase();
    NavigatorDelegateFactory providesNavigatorDelegateFactory();
    ReportIndicatorForSiteUseCase providesReportIndicatorForSiteUseCase();
    SendSiteDetailsViewStatisticsUseCase providesSendSiteDetailsViewStatisticsUseCase();
    DowndetectorAppDataSource providesDowndetectorAppDataSource();
    DowndetectorFavoritesManager providesDowndetectorFavoritesManager(); 
    DowndetectorPushPermissionDelegate providesDowndetectorPushPermissionDelegate();
    PushNotificationUseCase providesPushNotificationUseCase();
    DowndetectorAnalytics providesDowndetectorAnalytics();

    // ToolsContainer.Interactor and ToolsSelection.Interactor are unrelated keys despite the
    // shared simple name. The outer type picks the binding, so each needs its own binding.
    ToolsContainer.Interactor getToolsContainerInteractor();
    ToolsSelection.Interactor getToolsSelectionInteractor();
    LiveFeaturePolicy getLiveFeaturePolicy();
    // Welcome.Interactor is its own key as well, so the welcome screen's binding and the prompt
    // handler below are obtained separately, each through its own getter.
    Welcome.Interactor getWelcomeInteractor();
    WelcomePermissionTutorialPromptHandler getWelcomePermissionTutorialPromptHandler();
}
