package com.dranenor.mobile4.app;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.ServiceRegistry;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics;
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
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.PopupMenuHelper;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefs;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;
import com.dranenor.mobile4.views.permission.PermissionUserIntents;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.mobile4.views.permission.PermissionsPresenter;
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.purchase.ReceiptUploader;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.videostore.ResultDao;

import javax.inject.Provider;

/**
 * Holder for the AppComponent implementation. Its only member is the private nested class below.
 */
public final class DaggerAppComponent {

    /**
     * Private and nested, so only DaggerAppComponent can create it, and outside code reaches it
     * only through AppComponent. Each getter just calls get() on one Provider field. Whether
     * repeated calls share an instance depends on the scope of the binding behind that provider,
     * not on this class.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * One Provider field per exposed binding. Field names follow the provider methods, not the
         * getters, so several differ from the getter that reads them.
         */
        private Provider<O2NetworkService> o2NetworkServiceProvider;

        private Provider<DowndetectorPrefs> providesDowndetectorPrefsProvider;

        private Provider<DowndetectorPushPerformanceMonitor> providesDowndetectorPushPerformanceMonitorProvider;

        private Provider<EotNotificationChannel> providesEotNotificationChannelProvider;

        private Provider<EotNotificationManager> providesEotNotificationManagerProvider;

        private Provider<FcmBGReportManager> providesFcmBgScanManagerProvider;

        private Provider<FcmTokenManager> providesFcmTokenManagerProvider;

        private Provider<FeedbackPromptManager> providesFeedbackPromptManagerProvider;

        private Provider<FeedbackSubmitter> providesFeedbackSubmitterProvider;

        private Provider<FirebaseRemoteConfigManager> providesFirebaseRemoteConfigManagerProvider;

        private Provider<FontManager> providesFontManagerProvider;

        private Provider<VideoTestHarness> providesHarnessProvider;

        private Provider<HomeScreenAnalytics> providesDowndetectorMiniOnboardingAnalyticsProvider;

        private Provider<HomeScreenManager> providesHomeScreenManagerProvider;

        private Provider<IASplashManager> providesIASplashManagerProvider;

        private Provider<IHandler> providesIHandlerProvider;

        private Provider<InAppReviewManager> providesInAppReviewManagerProvider;

        private Provider<InputTextConfirmationPromptManager> providesInputTextConfirmationPromptManagerProvider;

        private Provider<InstallReferrerManager> providesInstallReferrerManagerProvider;

        private Provider<IntentFactory> providesIntentFactoryProvider;

        private Provider<IspManager> providesSpeedtestVpnIspManagerProvider;

        private Provider<LLEducationalDialogPolicy> providesLLEducationalDialogPolicyProvider;

        private Provider<LegacyDeviceIdDataSource> providesLegacyDeviceIdDataSourceProvider;

        private Provider<LegacyNetworkDataSource> providesLegacyNetworkDataSourceProvider;

        private Provider<LoggingInitializer> providesLoggingInitializerProvider;

        private Provider<MainView.Interactor> providesMainViewInteractorProvider;

        private Provider<NativeAdPolicy> providesNativeAdPolicyProvider;

        private Provider<NavInteractor> providesNavInteractorProvider;

        private Provider<NetworkStatusConfigProvider> providesNetworkStatusConfigProvider;

        private Provider<NetworkStatusManager> providesNetworkStatusProvider;

        private Provider<NetworkStatusPolicy> providesNetworkStatusPolicyProvider;

        private Provider<NotificationAnalytics> providesNotificationAnalyticsProvider;

        private Provider<PermissionsAccounting> providesPermissionAccountingProvider;

        private Provider<NotificationPermissionManager> providesNotificationPermissionManagerProvider;

        private Provider<NotificationPermissionManagerLifeCycle> providesNotificationPermissionManagerLifeCycleProvider;

        private Provider<PermissionPolicyManager> providesPermissionPolicyManagerProvider;

        private Provider<PermissionPolicyManagerLifecycle> providesPermissionPolicyManagerLifecycleProvider;

        private Provider<PermissionRequestManager> providesPermissionRequestManagerProvider;

        private Provider<PermissionRequestManagerLifecycle> providesPermissionRequestManagerLifecycleProvider;

        private Provider<PermissionUserIntents> providesPermissionUserIntentsProvider;

        private Provider<PermissionView> providesPermissionViewProvider;

        private Provider<PermissionsChecker> providesPermissionsCheckerProvider;

        private Provider<PermissionsInteractor> providesPermissionsInteractorProvider;

        private Provider<PermissionsPresenter> providesPermissionsPresenterProvider;

        private Provider<PermissionsUtils> providesPermissionsUtilsProvider;

        private Provider<PopupMenuHelper> providesPopupMenuHelperProvider;

        private Provider<PubnativeAdsManager> providesPubnativeAdsManagerProvider;

        private Provider<PurchaseDataSource> providesPurchaseDataSourceProvider;

        private Provider<PurchaseManager> providesPurchaseManagerProvider;

        private Provider<UserPrefs.PurchaseManagerPrefs> providesPurchaseManagerPrefsProvider;

        private Provider<RatingsAnalytics> providesRatingsAnalyticsProvider;

        private Provider<RatingsFlowManager> providesRatingsFlowManagerProvider;

        /**
         * Named for ratings, but its type is the plain UserConfirmationPromptManager. The
         * results-history getter returns the same type from another field, so match the field name
         * to the getter, not the type.
         */
        private Provider<UserConfirmationPromptManager> providesRatingsUserConfirmationPromptManagerProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<O2RatingNetworkService> o2RatingNetworkServiceProvider;

        private Provider<LegacyOnboardingRepository> provideLegacyOnboardingRepositoryProvider;

        private Provider<OnBoardingFlowManager> provideOnBoardingFlowManagerProvider;

        private Provider<OnBoardingSettings> provideOnBoardingSettingsProvider;

        private Provider<OnBoardingStatePublisher> provideOnBoardingStatePublisherProvider;

        private Provider<OTPublishersHeadlessSDK> provideOTPublisherHeadlessSDKProvider;

        private Provider<OneTrustConfig> provideOneTrustConfigProvider;

        private Provider<ReactiveConfigManager> providesReactiveConfigManagerProvider;

        @Override
        public DowndetectorPrefs getDowndetectorPrefs() {
            return providesDowndetectorPrefsProvider.get();
        }

        @Override
        public DowndetectorPushPerformanceMonitor getDowndetectorPushPerformanceMonitor() {
            return providesDowndetectorPushPerformanceMonitorProvider.get();
        }

        @Override
        public EotNotificationChannel getEotNotificationChannel() {
            return providesEotNotificationChannelProvider.get();
        }

        @Override
        public EotNotificationManager getEotNotificationManager() {
            return providesEotNotificationManagerProvider.get();
        }

        /**
         * The getter names a BG report manager, but the field is named for a BG scan manager. Both
         * are typed FcmBGReportManager, so this is the only binding of that type.
         */
        @Override
        public FcmBGReportManager getFcmBGReportManager() {
            return providesFcmBgScanManagerProvider.get();
        }

        @Override
        public FcmTokenManager getFcmTokenManager() {
            return providesFcmTokenManagerProvider.get();
        }

        @Override
        public FeedbackPromptManager getFeedbackPromptManager() {
            return providesFeedbackPromptManagerProvider.get();
        }

        @Override
        public FeedbackSubmitter getFeedbackSubmitter() {
            return providesFeedbackSubmitterProvider.get();
        }

        @Override
        public FirebaseRemoteConfigManager getFirebaseRemoteConfigManager() {
            return providesFirebaseRemoteConfigManagerProvider.get();
        }

        @Override
        public FontManager getFontManager() {
            return providesFontManagerProvider.get();
        }

        @Override
        public VideoTestHarness getHarness() {
            return providesHarnessProvider.get();
        }

        /**
         * HomeScreenAnalytics comes from the provider named for Downdetector mini onboarding
         * analytics; the field name and the return type differ by design of the binding.
         */
        @Override
        public HomeScreenAnalytics getHomeScreenAnalytics() {
            return providesDowndetectorMiniOnboardingAnalyticsProvider.get();
        }

        @Override
        public HomeScreenManager getHomeScreenManager() {
            return providesHomeScreenManagerProvider.get();
        }

        @Override
        public IASplashManager getIASplashManager() {
            return providesIASplashManagerProvider.get();
        }

        @Override
        public IHandler getIHandler() {
            return providesIHandlerProvider.get();
        }

        @Override
        public InAppReviewManager getInAppReviewManager() {
            return providesInAppReviewManagerProvider.get();
        }

        @Override
        public InputTextConfirmationPromptManager getInputTextConfirmationPromptManager() {
            return providesInputTextConfirmationPromptManagerProvider.get();
        }

        @Override
        public InstallReferrerManager getInstallReferrerManager() {
            return providesInstallReferrerManagerProvider.get();
        }

        @Override
        public IntentFactory getIntentFactory() {
            return providesIntentFactoryProvider.get();
        }

        /**
         * IspManager is served from the provider named for the Speedtest VPN ISP manager, the only
         * IspManager field in this component.
         */
        @Override
        public IspManager getIspManager() {
            return providesSpeedtestVpnIspManagerProvider.get();
        }

        @Override
        public LLEducationalDialogPolicy getLLEducationalDialogPolicy() {
            return providesLLEducationalDialogPolicyProvider.get();
        }

        @Override
        public LegacyDeviceIdDataSource getLegacyDeviceIdDataSource() {
            return providesLegacyDeviceIdDataSourceProvider.get();
        }

        @Override
        public LegacyNetworkDataSource getLegacyNetworkDataSource() {
            return providesLegacyNetworkDataSourceProvider.get();
        }

        @Override
        public LegacyOnboardingRepository getLegacyOnboardingRepository() {
            return provideLegacyOnboardingRepositoryProvider.get();
        }

        @Override
        public LoggingInitializer getLoggingInitializer() {
            return providesLoggingInitializerProvider.get();
        }

        @Override
        public MainView.Interactor getMainViewInteractor() {
            return providesMainViewInteractorProvider.get();
        }

        @Override
        public NativeAdPolicy getNativeAdPolicy() {
            return providesNativeAdPolicyProvider.get();
        }

        @Override
        public NavInteractor getNavInteractor() {
            return providesNavInteractorProvider.get();
        }

        @Override
        public Navigator getNavigator() {
            return navigatorProvider.get();
        }

        /**
         * getNetworkService returns the O2NetworkService binding. O2RatingNetworkService has its
         * own field and getter, so the two are not interchangeable.
         */
        @Override
        public O2NetworkService getNetworkService() {
            return o2NetworkServiceProvider.get();
        }

        @Override
        public NetworkStatusConfigProvider getNetworkStatusConfigProvider() {
            return providesNetworkStatusConfigProvider.get();
        }

        /**
         * The field is providesNetworkStatusProvider while its type is NetworkStatusManager. Do
         * not confuse it with providesNetworkStatusConfigProvider, which supplies the config
         * provider.
         */
        @Override
        public NetworkStatusManager getNetworkStatusManager() {
            return providesNetworkStatusProvider.get();
        }

        @Override
        public NetworkStatusPolicy getNetworkStatusPolicy() {
            return providesNetworkStatusPolicyProvider.get();
        }

        @Override
        public NotificationAnalytics getNotificationAnalytics() {
            return providesNotificationAnalyticsProvider.get();
        }

        @Override
        public NotificationPermissionManager getNotificationPermissionManager() {
            return providesNotificationPermissionManagerProvider.get();
        }

        @Override
        public NotificationPermissionManagerLifeCycle getNotificationPermissionManagerLifeCycle() {
            return providesNotificationPermissionManagerLifeCycleProvider.get();
        }

        @Override
        public O2RatingNetworkService getO2RatingNetworkService() {
            return o2RatingNetworkServiceProvider.get();
        }

        /**
         * The OneTrust headless SDK object is exposed directly beside OneTrustConfig, and each
         * comes from its own provide-prefixed field.
         */
        @Override
        public OTPublishersHeadlessSDK getOTPublisherHeadlessSDK() {
            return provideOTPublisherHeadlessSDKProvider.get();
        }

        /**
         * The three onboarding getters spell it Onboarding, while the types and fields use
         * OnBoarding. The getter names must keep the interface spelling.
         */
        @Override
        public OnBoardingFlowManager getOnboardingFlowManager() {
            return provideOnBoardingFlowManagerProvider.get();
        }

        @Override
        public OnBoardingSettings getOnboardingSettings() {
            return provideOnBoardingSettingsProvider.get();
        }

        @Override
        public OnBoardingStatePublisher getOnboardingStatePublisher() {
            return provideOnBoardingStatePublisherProvider.get();
        }

        @Override
        public OneTrustConfig getOneTrustConfig() {
            return provideOneTrustConfigProvider.get();
        }

        @Override
        public PermissionPolicyManager getPermissionPolicyManager() {
            return providesPermissionPolicyManagerProvider.get();
        }

        @Override
        public PermissionPolicyManagerLifecycle getPermissionPolicyManagerLifecycle() {
            return providesPermissionPolicyManagerLifecycleProvider.get();
        }

        @Override
        public PermissionRequestManager getPermissionRequestManager() {
            return providesPermissionRequestManagerProvider.get();
        }

        @Override
        public PermissionRequestManagerLifecycle getPermissionRequestManagerLifecycle() {
            return providesPermissionRequestManagerLifecycleProvider.get();
        }

        @Override
        public PermissionUserIntents getPermissionUserIntents() {
            return providesPermissionUserIntentsProvider.get();
        }

        @Override
        public PermissionView getPermissionView() {
            return providesPermissionViewProvider.get();
        }

        @Override
        public PermissionsAccounting getPermissionsAccounting() {
            return providesPermissionAccountingProvider.get();
        }

        @Override
        public PermissionsChecker getPermissionsChecker() {
            return providesPermissionsCheckerProvider.get();
        }

        @Override
        public PermissionsInteractor getPermissionsInteractor() {
            return providesPermissionsInteractorProvider.get();
        }

        @Override
        public PermissionsPresenter getPermissionsPresenter() {
            return providesPermissionsPresenterProvider.get();
        }

        @Override
        public PopupMenuHelper getPopupMenuHelper() {
            return providesPopupMenuHelperProvider.get();
        }

        @Override
        public PermissionsUtils getPremissionUtils() {
            return providesPermissionsUtilsProvider.get();
        }

        @Override
        public PubnativeAdsManager getPubnativeAdsManager() {
            return providesPubnativeAdsManagerProvider.get();
        }

        @Override
        public PurchaseDataSource getPurchaseDatSource() {
            return providesPurchaseDataSourceProvider.get();
        }

        @Override
        public PurchaseManager getPurchaseManager() {
            return providesPurchaseManagerProvider.get();
        }

        /**
         * PurchaseManagerPrefs is the nested UserPrefs type, not UserPrefs itself, so it is its
         * own binding.
         */
        @Override
        public UserPrefs.PurchaseManagerPrefs getPurchaseManagerPrefs() {
            return providesPurchaseManagerPrefsProvider.get();
        }

        @Override
        public RatingsAnalytics getRatingsAnalytics() {
            return providesRatingsAnalyticsProvider.get();
        }

        @Override
        public RatingsFlowManager getRatingsFlowManager() {
            return providesRatingsFlowManagerProvider.get();
        }

        @Override
        public UserConfirmationPromptManager getRatingsUserConfirmationPromptManager() {
            return providesRatingsUserConfirmationPromptManagerProvider.get();
        }

        @Override
        public ReactiveConfigManager getReactiveConfigManager() {
            return providesReactiveConfigManagerProvider.get();
        }

        @Override
        public ReceiptSynchronizer getReceiptSynchronizer() {
            return providesReceiptSynchronizerProvider.get();
        }

        @Override
        public ReceiptUploader getReceiptUploader() {
            return providesReceiptUploaderProvider.get();
        }

        @Override
        public RemovableUserPromptFeed getRemovableUserPromptFeed() {
            return providesRemovableUserPromptFeedProvider.get();
        }

        /**
         * The layer is typed RenderableLayer<RSApp>. A request for a RenderableLayer with another
         * type argument is a different binding and is not served here.
         */
        @Override
        public RenderableLayer<RSApp> getRenderableLayer() {
            return providesRenderableLayerProvider.get();
        }

        @Override
        public ReportLogger getReportLogger() {
            return providesReportLoggerProvider.get();
        }

        @Override
        public ReportVpnInfo getReportVpnInfo() {
            return providesReportVpnInfoProvider.get();
        }

        @Override
        public ResourceLoader getResourceLoader() {
            return providesResourceLoaderProvider.get();
        }

        @Override
        public ResultDao getResultDao() {
            return providesResultDaoProvider.get();
        }

        @Override
        public ResultListModel getResultListModel() {
            return providesResultListModelProvider.get();
        }

        @Override
        public ResultsDataSource getResultsDataSource() {
            return providesResultsDataSourceProvider.get();
        }

        /**
         * The results-history prompt is typed as FeedbackPromptManager, like
         * getFeedbackPromptManager, but reads providesResultsHistoryPromptManagerProvider. Keep
         * the two separate; the type alone does not tell them apart.
         */
        @Override
        public FeedbackPromptManager getResultsHistoryPromptManager() {
            return providesResultsHistoryPromptManagerProvider.get();
        }

        /**
         * This second UserConfirmationPromptManager comes from
         * providesUserConfirmationPromptManagerProvider, not the ratings provider used by
         * getRatingsUserConfirmationPromptManager. The two getters return the same type from
         * different bindings, so swapping the fields would hand the results-history screen the
         * ratings prompt, or the reverse, with no type error.
         */
        @Override
        public UserConfirmationPromptManager getResultsHistoryUserConfirmationPromptManager() {
            return providesUserConfirmationPromptManagerProvider.get();
        }

        @Override
        public ResultsManager getResultsManager() {
            return providesResultsManagerProvider.get();
        }

        @Override
        public ResultsRepository getResultsRepository() {
            return providesResultsRepositoryProvider.get();
        }

        @Override
        public ResultsRxDbShim getResultsRxDbShim() {
            return providesResultsRxDbShimProvider.get();
        }

        /**
         * Unlike most fields, this one uses the provide prefix, like the onboarding and OneTrust
         * ones. Keep the field name in step with its provider method when editing.
         */
        @Override
        public ScreenWakePolicy getScreenWakePolicy() {
            return provideScreenWakePolicyProvider.get();
        }

        @Override
        public ServerManager getServeManager() {
            return providesServerManagerProvider.get();
        }

        @Override
        public ServiceRegistry getServiceRegistry() {
            return providesServiceRegistryProvider.get();
        }

        @Override
        public SettingsDb getSettingsDb() {
            return providesSettingsDbProvider.get();
        }

        @Override
        public ShareResultsIntentFactory getShareResultsIntentFactory() {
            return providesShareResultsIntentFactoryProvider.get();
        }

        @Override
        public SideMenuAnalyticsManager getSideMenuAnalyticsManager() {
            return providesSideMenuAnalyticsManagerProvider.get();
        }
    }

}
