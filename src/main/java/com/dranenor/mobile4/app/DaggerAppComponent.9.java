package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterDelegate;
import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.mobile4.app.data.PerformanceMonitorWrapper;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerImpl;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.interactor.InteractorImpl;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.app.permission.AutoRevokePolicy;
import com.dranenor.mobile4.app.permission.OtpForLocationPermissionPolicy;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefs;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import dagger.internal.DoubleCheck;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. The fields start as null and are filled in by the
     * initialize steps. A step may read only the fields that an earlier step, or an earlier line
     * of the same step, has already set.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<Navigator> navigatorProvider;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<CardsAnalytics> provideCardsAnalyticsProvider;
        private Provider<CardsDisplayLayout> provideCardsDisplayLayoutProvider;
        private Provider<CardsHttpClientFactory> provideCardsHttpFactoryProvider;
        private Provider<ConsentManager> provideConsentManagerProvider;
        private Provider<OnBoardingSettings> provideOnBoardingSettingsProvider;
        private Provider<PermissionsPolicyStatePublisher> providePermissionsPolicyStatePublisherProvider;
        private Provider<AccountSignInManager> providesAccountSignInManagerProvider;
        private Provider<UserConfirmationPromptManager> providesAccountUserConfirmationPromptManagerProvider;
        private Provider<AdsFreeAdapterDelegate> providesAdsFreeAdapterDelegateProvider;
        private Provider<AdsFreeAdapter> providesAdsFreeAdapterProvider;
        private Provider<AdsManager> providesAdsManagerProvider;
        private Provider<AndroidDisposableScope> providesAndroidDisposableScopeProvider;
        private Provider<Context> providesAppContextProvider;
        private Provider<AppPermissionsManagerProxy> providesAppPermissionsManagerProxyProvider;
        private Provider<AppVersionManager> providesAppVersionManagerProvider;
        private Provider<AppVersionManagerRx> providesAppVersionManagerRxProvider;
        private Provider<Application> providesApplicationProvider;
        private Provider<AutoRevokePolicy> providesAutoRevokePolicyProvider;
        private Provider<BGReportManager> providesBGReportManagerProvider;
        private Provider<BackgroundScansHandler> providesBackgroundScansHandlerProvider;
        private Provider<ChoicesConfirmationPromptManager> providesChoicesConfirmationPromptManagerProvider;
        private Provider<ConfigurationHandler> providesConfigurationHandlerProvider;
        private Provider<ConnectivityMonitor> providesConnectivityConnectivityMonitorProvider;
        private Provider<CoverageMapDataSource> providesCoverageMapDataSourceProvider;
        private Provider<CurrentLocationManager> providesCurrentLocationManagerProvider;
        private Provider<DDPushFcmServiceHelper> providesDDPushFcmServiceHelperProvider;
        private Provider<DDPushNotificationManager> providesDDPushNotificationManagerProvider;
        private Provider<BehaviorSubject<DeepLink>> providesDeepLinkBehaviorSubjectProvider;
        private Provider<PartialFailedConfig> providesDefaultPartialFailedConfigProvider;
        private Provider<DeviceReport.Factory> providesDeviceReport_FactoryProvider;
        private Provider<DowndetectorAppDataSource> providesDowndetectorAppDataSourceProvider;
        private Provider<DowndetectorDialogManager> providesDowndetectorDialogManagerProvider;
        private Provider<DowndetectorDisplayLayout> providesDowndetectorDisplayLayoutProvider;
        private Provider<DowndetectorFavoritesManager> providesDowndetectorFavoritesManagerProvider;
        private Provider<DowndetectorFlags> providesDowndetectorFlagsProvider;
        private Provider<HomeScreenAnalytics> providesDowndetectorMiniOnboardingAnalyticsProvider;
        private Provider<DowndetectorPrefs> providesDowndetectorPrefsProvider;
        private Provider<DowndetectorPushPerformanceMonitor> providesDowndetectorPushPerformanceMonitorProvider;
        private Provider<DowndetectorPushPermissionDelegate> providesDowndetectorPushPermissionDelegateProvider;
        private Provider<FeedbackPromptManager> providesFeedbackPromptManagerProvider;
        private Provider<FeedbackSubmitter> providesFeedbackSubmitterProvider;
        private Provider<HomeScreenManager> providesHomeScreenManagerProvider;
        private Provider<InAppReviewManager> providesInAppReviewManagerProvider;
        private Provider<IndicatorRepository> providesIndicatorRepositoryProvider;
        private Provider<InputTextConfirmationPromptManager> providesInputTextConfirmationPromptManagerProvider;
        private Provider<InteractorImpl> providesInteractorImplProvider;
        private Provider<MainView.Interactor> providesMainViewInteractorProvider;
        private Provider<NavInteractor> providesNavInteractorProvider;
        private Provider<NetworkStatusConfigManager> providesNetworkStatusConfigManagerProvider;
        private Provider<NetworkStatusPolicy> providesNetworkStatusPolicyProvider;
        private Provider<NetworkStatusManager> providesNetworkStatusProvider;
        private Provider<NotificationPermissionManagerImpl> providesNotificationPermissionManagerImplProvider;
        private Provider<NotificationPermissionManagerLifeCycle> providesNotificationPermissionManagerLifeCycleProvider;
        private Provider<OtpForLocationPermissionPolicy> providesOtpForLocationPermissionPolicyProvider;
        private Provider<PerformanceMonitorWrapper> providesPerformanceMonitorWrapperProvider;
        private Provider<PermissionsAccounting> providesPermissionAccountingProvider;
        private Provider<PermissionPolicyManagerImpl> providesPermissionPolicyManagerImplProvider;
        private Provider<PermissionPolicyManagerLifecycle> providesPermissionPolicyManagerLifecycleProvider;

        // Wires the scoped providers for navigation, VPN, ratings, permissions, Downdetector,
        // network status and cards bindings.
        private void initialize5(AppModule appModule, AppUiModule appUiModule, DatabaseModule databaseModule,
                PreferencesModule preferencesModule, BGReportPolicyModule bgReportPolicyModule, NetworkModule networkModule,
                SurveyModule surveyModule, VpnModule vpnModule, LocationModule locationModule,
                DowndetectorModule downdetectorModule, CardsModule cardsModule,
                NetworkStatusModule networkStatusModule, DowndetectorPushModule downdetectorPushModule) {
            // Every binding here is wrapped in DoubleCheck, so its module method runs at most
            // once, on the first get(), and later calls return that same instance. Nothing is
            // built while this method runs; it only links providers together. Each factory
            // receives a provider field's value at the moment create() is called, so every field
            // read here must already be set, either higher up in this method or by an earlier
            // initialize step. Moving a line above the one that assigns a field it reads hands
            // that factory null, and a later assignment to the field does not reach it.
            providesPopupMenuHelperProvider = DoubleCheck.provider(AppUiModule_ProvidesPopupMenuHelperFactory.create(appUiModule));
            navigatorProvider = DoubleCheck.provider(AppModule_NavigatorFactory.create(appModule));
            providesVpnControllerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnControllerFactory.create(vpnModule));
            // providesSpeedTestHandlerProvider is not assigned in this method, so it must already
            // hold its provider when this step starts.
            providesSpeedTestCompletionDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesSpeedTestCompletionDataSourceFactory.create(appModule,
                    providesSpeedTestHandlerProvider));
            // The raw local and the field refer to the same DoubleCheck object. Passing either one
            // yields the same side-menu request data source.
            Provider sideMenuRequestDataSource = providesSideMenuRequestDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesSideMenuRequestDataSourceFactory.create(appModule));
            // The InteractorImpl provider is assigned to its field inside this argument list. The
            // NavInteractor binding further down reads that same memoized provider, so one
            // InteractorImpl instance backs both MainView.Interactor and NavInteractor. Several of
            // the providers passed to it are not assigned in this method, so they must be set by
            // an earlier step.
            providesMainViewInteractorProvider = DoubleCheck.provider(AppModule_ProvidesMainViewInteractorFactory.create(appModule,
                    providesInteractorImplProvider = DoubleCheck.provider(AppModule_ProvidesInteractorImplFactory.create(appModule,
                    navigatorProvider, providesVpnControllerProvider, providesVpnConnectionManagerProvider,
                    providesResultsDataSourceProvider, providesVideoPrefsManagerProvider,
                    providesTabSelectionStateObserverProvider, providesSpeedTestCompletionDataSourceProvider, sideMenuRequestDataSource,
                    provideConsentManagerProvider, providesHomeScreenManagerProvider))));
            providesUserTestOptionsProvider = DoubleCheck.provider(AppModule_ProvidesUserTestOptionsProviderFactory.create(appModule,
                    providesUserTestOptionsDataSourceProvider));
            providesVpnServerSelectionStateProvider = DoubleCheck.provider(VpnModule_ProvidesVpnServerSelectionStateFactory.create(vpnModule,
                    providesServerManagerProvider2 = DoubleCheck.provider(VpnModule_ProvidesServerManagerFactory.create(vpnModule))));
            providesVpnPrefsProvider = DoubleCheck.provider(VpnModule_ProvidesVpnPrefsFactory.create(vpnModule,
                    providesSettingsDbProvider));
            providesVpnErrorMessageManagerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnErrorMessageManagerFactory.create(vpnModule));
            // Because the subject is scoped, every consumer shares one BehaviorSubject. A
            // BehaviorSubject replays its latest deep link to each new subscriber, so a late
            // subscriber still sees a link that was pushed before it subscribed.
            providesDeepLinkBehaviorSubjectProvider = DoubleCheck.provider(AppModule_ProvidesDeepLinkBehaviorSubjectFactory.create(appModule));
            // The PerformanceMonitorWrapper provider is assigned inline here. Later bindings can
            // use the field only after this line.
            providesDowndetectorPushPerformanceMonitorProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorPushPerformanceMonitorFactory.create(appModule,
                    providesPerformanceMonitorWrapperProvider = DoubleCheck.provider(AppModule_ProvidesPerformanceMonitorWrapperFactory.create(appModule)),
                    providesAccountSignInManagerProvider, providesApplicationProvider));
            // This reads the InteractorImpl provider assigned inside the MainView.Interactor call.
            // It has to stay below that call, or it would capture null instead of the shared
            // instance.
            providesNavInteractorProvider = DoubleCheck.provider(AppModule_ProvidesNavInteractorFactory.create(appModule,
                    providesInteractorImplProvider));
            providesVpnDataUsageDisclaimerManagerProvider = DoubleCheck.provider(AppModule_ProvidesVpnDataUsageDisclaimerManagerFactory.create(appModule,
                    providesVpnPrefsProvider, providesAppContextProvider));
            providesAppVersionManagerRxProvider = DoubleCheck.provider(AppModule_ProvidesAppVersionManagerRxFactory.create(appModule,
                    providesAppVersionManagerProvider));
            providesTabSelectionStatePublisherProvider = DoubleCheck.provider(AppModule_ProvidesTabSelectionStatePublisherFactory.create(appModule,
                    providesTabSelectionStateManagerProvider));
            providesRatingsAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesRatingsAnalyticsFactory.create(appModule));
            // The local holds the same provider as the field, so the ratings flow and any other
            // reader of the field share one FeedbackSubmitter.
            Provider feedbackSubmitter = providesFeedbackSubmitterProvider = DoubleCheck.provider(AppModule_ProvidesFeedbackSubmitterFactory.create(appModule,
                    providesAppContextProvider));
            // The ratings flow takes the feedback submitter assigned just above, plus several
            // prompt-manager providers that this method does not assign. Those must come from an
            // earlier step.
            providesRatingsFlowManagerProvider = DoubleCheck.provider(AppModule_ProvidesRatingsFlowManagerFactory.create(appModule,
                    providesAppContextProvider, providesFeedbackPromptManagerProvider,
                    providesRatingsUserConfirmationPromptManagerProvider,
                    providesChoicesConfirmationPromptManagerProvider,
                    providesInputTextConfirmationPromptManagerProvider, providesRatingsAnalyticsProvider, feedbackSubmitter));
            providesInAppReviewManagerProvider = DoubleCheck.provider(AppModule_ProvidesInAppReviewManagerFactory.create(appModule));
            providesResultsHistoryPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesResultsHistoryPromptManagerFactory.create(appModule));
            providesUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesUserConfirmationPromptManagerFactory.create(appModule));
            providesVideoTestLiteReportBuilderProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestLiteReportBuilderFactory.create(appModule,
                    providesAppVersionManagerProvider, providesDeviceReport_FactoryProvider));
            // The local and the field are the same object. The share manager below receives this
            // exact uploader provider.
            Provider videoTestLiteReportUploader = providesVideoTestLiteReportUploaderProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestLiteReportUploaderFactory.create(appModule,
                    providesDefaultPartialFailedConfigProvider, okHttpClientProvider,
                    providesSerialBackgroundWorkerExecutorServiceProvider));
            // The report builder and the uploader are both assigned above, so this line has to
            // stay after them.
            providesVideoResultShareManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoResultShareManagerFactory.create(appModule,
                    providesShareResultsIntentFactoryProvider, providesResultDaoProvider,
                    providesVideoTestLiteReportBuilderProvider, videoTestLiteReportUploader));
            providesResourceLoaderProvider = DoubleCheck.provider(AppModule_ProvidesResourceLoaderFactory.create(appModule,
                    providesAppContextProvider));
            providesPermissionRequestManagerLifecycleProvider = DoubleCheck.provider(AppModule_ProvidesPermissionRequestManagerLifecycleFactory.create(appModule,
                    providesPermissionRequestManagerImplProvider));
            // One publisher provider feeds the auto-revoke policy, the location OTP policy and the
            // policy manager impl, so all three work through a single
            // PermissionsPolicyStatePublisher instance. Some calls pass the local and some pass
            // the field; both are the same object.
            Provider policyStatePublisher = providePermissionsPolicyStatePublisherProvider = DoubleCheck.provider(AppModule_ProvidePermissionsPolicyStatePublisherFactory.create(appModule));
            // The auto-revoke and OTP policies share the accounting, checker, utils and publisher
            // instances. A state change recorded through one of these is therefore seen by the
            // other.
            providesAutoRevokePolicyProvider = DoubleCheck.provider(AppModule_ProvidesAutoRevokePolicyFactory.create(appModule,
                    providesPermissionAccountingProvider, providesPermissionsCheckerProvider,
                    providesPermissionRequestManagerProvider, policyStatePublisher, providesPermissionsUtilsProvider));
            Provider otpForLocationPolicy = providesOtpForLocationPermissionPolicyProvider = DoubleCheck.provider(AppModule_ProvidesOtpForLocationPermissionPolicyFactory.create(appModule,
                    providesPermissionAccountingProvider, providesPermissionsCheckerProvider,
                    providePermissionsPolicyStatePublisherProvider, providesPermissionsUtilsProvider));
            // The impl provider is assigned inline. The lifecycle binding below and this manager
            // are built from that one memoized provider, so both refer to a single
            // PermissionPolicyManagerImpl. It needs the auto-revoke and OTP policy providers,
            // which is why those are wired first.
            providesPermissionPolicyManagerProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPolicyManagerFactory.create(appModule,
                    providesPermissionPolicyManagerImplProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPolicyManagerImplFactory.create(appModule,
                    providesPermissionRequestManagerProvider, providesAutoRevokePolicyProvider, otpForLocationPolicy,
                    providePermissionsPolicyStatePublisherProvider, provideOnBoardingSettingsProvider))));
            // This must come after the policy manager line, because that is where
            // providesPermissionPolicyManagerImplProvider is assigned.
            providesPermissionPolicyManagerLifecycleProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPolicyManagerLifecycleFactory.create(appModule,
                    providesPermissionPolicyManagerImplProvider));
            providesSideMenuRequestUserIntentsProvider = DoubleCheck.provider(AppModule_ProvidesSideMenuRequestUserIntentsFactory.create(appModule,
                    providesUserSuiteEngineProvider, providesSideMenuRequestDataSourceProvider));
            providesUserLocationSourceProvider = DoubleCheck.provider(AppModule_ProvidesUserLocationSourceFactory.create(appModule,
                    providesCurrentLocationManagerProvider));
            providesCoverageMapDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesCoverageMapDataSourceFactory.create(appModule));
            providesBackgroundScansHandlerProvider = DoubleCheck.provider(AppModule_ProvidesBackgroundScansHandlerFactory.create(appModule,
                    providesBGReportManagerProvider));
            providesAppPermissionsManagerProxyProvider = DoubleCheck.provider(AppModule_ProvidesAppPermissionsManagerProxyFactory.create(appModule,
                    providesPermissionRequestManagerProvider));
            providesUserCoverageCarrierProvider = DoubleCheck.provider(AppModule_ProvidesUserCoverageCarrierProviderFactory.create(appModule,
                    providesAppContextProvider, providesPermissionsCheckerProvider,
                    providesConfigurationHandlerProvider));
            // The permissions interactor is assigned inline and reads the policy manager provider
            // set above. Placing this before the policy manager line would capture null.
            providesPermissionsPresenterProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsPresenterFactory.create(appModule,
                    providesPermissionsInteractorProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsInteractorFactory.create(appModule,
                    providesPermissionPolicyManagerProvider, providesPermissionRequestManagerProvider))));
            // The user intents depend on the policy manager provider as well, so they are also
            // ordered after it. The local alias is passed on to the permission view.
            Provider permissionUserIntents = providesPermissionUserIntentsProvider = DoubleCheck.provider(AppModule_ProvidesPermissionUserIntentsFactory.create(appModule,
                    providesPermissionRequestManagerProvider, providesPermissionPolicyManagerProvider));
            providesPermissionViewProvider = DoubleCheck.provider(AppModule_ProvidesPermissionViewFactory.create(appModule,
                    providesPermissionsPresenterProvider, permissionUserIntents, providesPermissionPrePromptManagerProvider));
            providesDowndetectorAppDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorAppDataSourceFactory.create(downdetectorModule));
            providesReportIndicatorForSiteUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesReportIndicatorForSiteUseCaseFactory.create(downdetectorModule,
                    providesIndicatorRepositoryProvider, providesAndroidDisposableScopeProvider));
            providesSendSiteDetailsViewStatisticsUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSendSiteDetailsViewStatisticsUseCaseFactory.create(downdetectorModule,
                    providesSiteRepositoryProvider, providesAndroidDisposableScopeProvider));
            providesSearchInSiteListUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSearchInSiteListUseCaseFactory.create(downdetectorModule,
                    providesSiteRepositoryProvider, providesAndroidDisposableScopeProvider));
            // The push permission delegate is built from the same accounting, checker, utils and
            // request-manager providers as the permission policies above, so it works on the same
            // instances.
            Provider pushPermissionDelegate = providesDowndetectorPushPermissionDelegateProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorPushPermissionDelegateFactory.create(downdetectorModule,
                    providesPermissionAccountingProvider, providesPermissionsCheckerProvider,
                    providesPermissionsUtilsProvider, providesPermissionRequestManagerProvider));
            // The dialog manager gets the delegate through its local alias, which is the same
            // memoized provider as the field.
            providesDowndetectorDialogManagerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorDialogManagerFactory.create(downdetectorModule,
                    providesDowndetectorFlagsProvider, pushPermissionDelegate, providesDowndetectorFavoritesManagerProvider,
                    providesAndroidDisposableScopeProvider));
            providesVpnWarningManagerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnWarningManagerFactory.create(vpnModule,
                    providesConfigurationHandlerProvider));
            providesAccountUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesAccountUserConfirmationPromptManagerFactory.create(appModule));
            providesResultListModelProvider = DoubleCheck.provider(AppModule_ProvidesResultListModelFactory.create(appModule));
            providesNotificationPermissionManagerLifeCycleProvider = DoubleCheck.provider(AppModule_ProvidesNotificationPermissionManagerLifeCycleFactory.create(appModule,
                    providesNotificationPermissionManagerImplProvider));
            providesNetworkStatusPolicyProvider = DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusPolicyFactory.create(networkStatusModule,
                    providesNetworkStatusProvider, providesSpeedTestHandlerListenerRxProvider,
                    providesConnectivityConnectivityMonitorProvider, providesNetworkStatusConfigManagerProvider));
            providesDowndetectorMiniOnboardingAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorMiniOnboardingAnalyticsFactory.create(appModule));
            providesDDPushNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidesDDPushNotificationManagerFactory.create(appModule,
                    providesDowndetectorDisplayLayoutProvider));
            providesDDPushFcmServiceHelperProvider = DoubleCheck.provider(AppModule_ProvidesDDPushFcmServiceHelperFactory.create(appModule,
                    providesAppContextProvider));
            providesDowndetectorPrefsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorPrefsFactory.create(downdetectorModule,
                    providesSettingsDbProvider, providesDowndetectorFlagsProvider));
            // The adapter delegate provider is assigned inline, so the field and the adapter share
            // one delegate instance. It reads providesAdsManagerProvider, which is not assigned
            // here and must be set by an earlier step.
            providesAdsFreeAdapterProvider = DoubleCheck.provider(CardsModule_ProvidesAdsFreeAdapterFactory.create(cardsModule,
                    providesAdsFreeAdapterDelegateProvider = DoubleCheck.provider(CardsModule_ProvidesAdsFreeAdapterDelegateFactory.create(cardsModule,
                    providesAdsManagerProvider))));
            provideCardsDisplayLayoutProvider = DoubleCheck.provider(AppModule_ProvideCardsDisplayLayoutFactory.create(appModule,
                    providesAppContextProvider));
            providesWebPreviewCacheProvider = DoubleCheck.provider(CardsModule_ProvidesWebPreviewCacheFactory.create(cardsModule));
            // The cards HTTP factory provider is assigned inline. Within this method, the web
            // preview API is its only consumer.
            providesWebPreviewApiProvider = DoubleCheck.provider(CardsModule_ProvidesWebPreviewApiFactory.create(cardsModule,
                    provideCardsHttpFactoryProvider = DoubleCheck.provider(CardsModule_ProvideCardsHttpFactoryFactory.create(cardsModule))));
            Provider webviewCardAnalytic = providesWebviewCardAnalyticProvider = DoubleCheck.provider(CardsModule_ProvidesWebviewCardAnalyticFactory.create(cardsModule));
            // The cache, the API and the analytic providers are all assigned on the lines just
            // above, so this must stay below them.
            providesWebviewManagerProvider = DoubleCheck.provider(CardsModule_ProvidesWebviewManagerFactory.create(cardsModule,
                    providesWebPreviewCacheProvider, providesWebPreviewApiProvider, webviewCardAnalytic));
            provideCardsAnalyticsProvider = DoubleCheck.provider(CardsModule_ProvideCardsAnalyticsFactory.create(cardsModule));
        }
    }
}
