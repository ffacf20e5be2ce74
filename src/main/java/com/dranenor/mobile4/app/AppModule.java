/*
 * Builds the app-wide Dagger object graph. Each @Provides method either constructs one dependency
 * or hands back an instance it was given, and Dagger calls them in dependency order, feeding each
 * result into the providers that take it as a parameter. Methods marked @AppScope run at most once
 * per component, so every consumer shares their result; the few unscoped ones build a fresh object
 * on every injection or Provider.get(). Threading rests on an unbounded pool executor, a single
 * serial background worker and a main-thread executor. Several providers choose an implementation
 * from Build.VERSION.SDK_INT at provision time.
 */
package com.dranenor.mobile4.app;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amplifyframework.api.aws.sigv4.OidcAuthProvider;
import com.amplifyframework.core.Amplify;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.dranenor.androidcompat.ImsManagerCompatImpl;
import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityDetectorImpl;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate;
import com.dranenor.commoncardsframework.survey.SurveyManagerImpl;
import com.dranenor.contextualindicators.ContextualIndicatorsConfigProvider;
import com.dranenor.contextualindicators.ContextualIndicatorsConfigProviderImpl;
import com.dranenor.contextualindicators.NetworkScores;
import com.dranenor.contextualindicators.NetworkScoresImpl;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.IHandlerImpl;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.ServiceRegistry;
import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.framework.concurrent.ProxyThreadDispatcher;
import com.dranenor.framework.di.AppScope;
import com.dranenor.framework.rx.SchedulerFactory;
import com.dranenor.framework.rx.SchedulerFactoryImpl;
import com.dranenor.framework.threading.annotations.MainThreadExecutor;
import com.dranenor.framework.threading.annotations.SerialBackgroundWorkerExecutor;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerFactory;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.manufacturers.SpeedtestStatusListener;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.analytics.NotificationAnalyticsImpl;
import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter;
import com.dranenor.mobile4.app.dagger.O2ObfuscatedHttpClient;
import com.dranenor.mobile4.app.dagger.PoolExecutor;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.ConfigDataSourceImpl;
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger;
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger;
import com.dranenor.mobile4.app.data.ConnectivityMonitorLoggerImpl;
import com.dranenor.mobile4.app.data.ConnectivityMonitorLoggerNoOp;
import com.dranenor.mobile4.app.data.ConnectivityMonitorNewV31NoOp;
import com.dranenor.mobile4.app.data.PerformanceMonitorWrapper;
import com.dranenor.mobile4.app.data.PerformanceMonitorWrapperImpl;
import com.dranenor.mobile4.app.data.RxDBShim;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSourceImpl;
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx;
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRxImpl;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserPrefsChange;
import com.dranenor.mobile4.app.data.UserPrefsObserverImpl;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.ZendeskUserPrefs;
import com.dranenor.mobile4.app.data.WelcomeDataSource;
import com.dranenor.mobile4.app.data.WelcomeDataSourceImpl;
import com.dranenor.mobile4.app.permission.BackgroundLocationManifestPermissionRepromptPolicy;
import com.dranenor.mobile4.app.permission.BackgroundLocationManifestPermissionRepromptPolicyImpl;
import com.dranenor.mobile4.screens.welcome.PrivacyPageDisplayPolicy;
import com.dranenor.mobile4.screens.welcome.PrivacyPageDisplayPolicyImpl;
import com.dranenor.mobile4.screens.welcome.Welcome;
import com.dranenor.mobile4.screens.welcome.WelcomeInteractorImpl;
import com.dranenor.mobile4.screens.welcome.WelcomePermissionTutorialPromptHandler;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;
import com.dranenor.speedtest.app.privacy.ConsumerSentimentPageStateManager;
import com.dranenor.speedtest.app.privacy.ConsumerSentimentPageStateManagerImpl;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.speedtest.app.privacy.PrivacyPolicyPromptManager;
import com.dranenor.speedtest.app.privacy.PrivacyPolicyReminder;
import com.dranenor.speedtest.app.privacy.PrivacyWizardPolicy;
import com.dranenor.speedtest.app.privacy.PrivacyWizardPolicyImpl;
import com.dranenor.speedtest.app.privacy.UserPrivacyPrefsManager;
import com.dranenor.speedtest.app.privacy.privacyoverride.PrivacyOverridesPolicy;
import com.dranenor.speedtest.app.privacy.privacyoverride.PrivacyOverridesStore;
import com.dranenor.mobile4.app.data.ZendeskUserPrefsImpl;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepositoryImpl;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalyticsImpl;
import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSourceImpl;
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer;
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializerImpl;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreDisposer;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreDisposerImpl;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManagerImpl;
import com.dranenor.mobile4.app.data.accounts.results.OidcAuthProviderImpl;
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller;
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfillerImpl;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManagerImpl;
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator;
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigratorImpl;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepositoryImpl;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactoryImpl;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManagerImpl;
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper;
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelperImpl;
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManagerImpl;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializerImpl;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleObserver;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstractionImpl;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManagerImpl;
import com.dranenor.mobile4.app.data.maps.AppPermissionsManagerProxyImpl;
import com.dranenor.mobile4.app.data.maps.BackgroundScanHandlerImpl;
import com.dranenor.mobile4.app.data.maps.UserCoverageCarrierProviderImpl;
import com.dranenor.mobile4.app.data.maps.UserLocationDataSourceImpl;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.IspManagerImpl;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.mobile4.app.data.network.SubscriptionInspectors;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerImpl;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepositoryImpl;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManagerImpl;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisherImpl;
import com.dranenor.mobile4.app.data.onboarding.rules.OnBoardingPromptRule;
import com.dranenor.mobile4.app.data.onboarding.rules.OnBoardingPromptRuleV28;
import com.dranenor.mobile4.app.data.onboarding.rules.OnBoardingPromptRuleV29;
import com.dranenor.mobile4.app.data.onboarding.rules.OnBoardingPromptRuleV30;
import com.dranenor.mobile4.app.data.onboarding.rules.OnBoardingPromptRuleV31;
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRule;
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRuleBackground;
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRuleForegroundLocation;
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRulePhone;
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics;
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalyticsImpl;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.homescreen.HomeScreenManagerImpl;
import com.dranenor.mobile4.app.interactor.InteractorImpl;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.interactor.PermissionsInteractor;
import com.dranenor.mobile4.app.interactor.PermissionsInteractorImpl;
import com.dranenor.mobile4.app.logging.LoggingInitializer;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettingsImpl;
import com.dranenor.mobile4.app.permission.AutoRevokePolicy;
import com.dranenor.mobile4.app.permission.OtpForLocationPermissionPolicy;
import com.dranenor.mobile4.app.permission.PermissionPolicyManager;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicyImpl;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsAccountingImpl;
import com.dranenor.mobile4.app.permission.PermissionsDataSource;
import com.dranenor.mobile4.app.permission.PermissionsDataSourceImpl;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisherImpl;
import com.dranenor.mobile4.app.permission.PermissionsReminderCounter;
import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.mobile4.app.permission.PermissionsUtilsImpl;
import com.dranenor.mobile4.app.privacy.ConsentManagerImpl;
import com.dranenor.mobile4.app.privacy.OTSdkWrapperImpl;
import com.dranenor.mobile4.app.privacy.OneTrustConfig;
import com.dranenor.mobile4.app.privacy.UpdateToCmpRepository;
import com.dranenor.mobile4.app.privacy.UpdateToCmpRepositoryImpl;
import com.dranenor.mobile4.app.purchase.PurchaseActivityLifecycleAdapter;
import com.dranenor.mobile4.app.resources.ResourceLoader;
import com.dranenor.mobile4.app.resources.ResourceLoaderImpl;
import com.dranenor.mobile4.app.support.ZendeskInitializationManager;
import com.dranenor.mobile4.app.support.ZendeskInitializationManagerImpl;
import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.app.support.ZendeskManagerImpl;
import com.dranenor.mobile4.app.support.ZendeskSdk;
import com.dranenor.mobile4.app.support.ZendeskSdkImpl;
import com.dranenor.mobile4.app.support.ZendeskSupportManager;
import com.dranenor.mobile4.app.support.ZendeskSupportManagerImpl;
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.main.DeepLinkChecker;
import com.dranenor.mobile4.screens.main.coverage.CoverageDataSource;
import com.dranenor.mobile4.screens.main.coverage.CoverageDataSourceImpl;
import com.dranenor.mobile4.screens.main.DeepLinkCheckerImpl;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.mobile4.screens.main.IASplashManagerImpl;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.mobile4.screens.main.InstallReferrerManagerImpl;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicyImpl;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizerImpl;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitorImpl;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalyticsImpl;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.maininternet.cards.CardsDisplayLayoutImpl;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManagerImpl;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManagerImpl;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManagerImpl;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManager;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManagerImpl;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSourceImpl;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntentsImpl;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModelImpl;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;
import com.dranenor.mobile4.screens.main.video.VideoPrefs;
import com.dranenor.mobile4.screens.main.video.VideoPrefsImpl;
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator;
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinatorImpl;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter;
import com.dranenor.mobile4.views.Fonts;
import com.dranenor.mobile4.views.permission.PermissionUserIntents;
import com.dranenor.mobile4.views.permission.PermissionUserIntentsImpl;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.mobile4.views.permission.PermissionViewImpl;
import com.dranenor.mobile4.views.permission.PermissionsPresenter;
import com.dranenor.mobile4.views.permission.PermissionsPresenterImpl;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AdsManagerImpl;
import com.dranenor.speedtest.ads.AdsManagerLoader;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.LegacyCmpRepository;
import com.dranenor.speedtest.ads.LegacyCmpRepositoryImp;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.android.IdleMonitorFactory;
import com.dranenor.speedtest.app.AppConfigurationHandler;
import com.dranenor.speedtest.app.AppPurchaseManager;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.app.AppVersionManagerRxImpl;
import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.CrashlyticsManager;
import com.dranenor.speedtest.app.FirebaseAnalyticsManager;
import com.dranenor.speedtest.app.FirebaseAnalyticsManagerImpl;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.NativeLibraryLoaderImpl;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.RootedDeviceCheckerImpl;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtest.app.SpeedTestHandlerMetricsImpl;
import com.dranenor.speedtest.app.TabSelectionStateManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtest.app.ZDBBEventsImpl;
import com.dranenor.speedtest.app.net.ConnectedNetworkFactoryImpl;
import com.dranenor.speedtest.app.net.ConnectedNetworkFactoryV31;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.net.ConnectivityMonitorFactory;
import com.dranenor.speedtest.app.net.ConnectivityMonitorNewV31;
import com.dranenor.speedtest.app.net.override.CombinedOverride;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.net.override.ServiceStateCellSubtypeOverride;
import com.dranenor.speedtest.app.net.override.TelephonyDisplayInfoCellSubtypeOverride;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverrideV28Factory;
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQuery;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQueryImpl;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitorNoOp;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitorV29;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitorImpl;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager;
import com.dranenor.speedtest.app.userprompt.OneTimePromptDatastoreSharedPrefs;
import com.dranenor.speedtest.app.userprompt.OneTimePromptManager;
import com.dranenor.speedtest.app.userprompt.OneTimePromptManagerImpl;
import com.dranenor.speedtest.app.userprompt.PermissionPrePromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UpgradePromptDatastoreSharedPrefs;
import com.dranenor.speedtest.app.userprompt.UpgradePromptManager;
import com.dranenor.speedtest.app.userprompt.UpgradePromptManagerImpl;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.bannerad.BannerAdManagerImpl;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSourceImpl;
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigatorImpl;
import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtest.nativead.google.DfpRequestHelperImpl;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseDataSourceImpl;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerLoader;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.sensors.SignificantMotionMonitorFactory;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManagerImpl;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtest.utils.Salter;
import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoAnalyticsManagerImpl;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoConfigProviderImpl;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoResultShareIntentManagerImpl;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestAutoplayerImpl;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestHarnessImpl;
import com.dranenor.speedtest.video.VideoTestReportBuilder;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtest.video.VideoTestReportManagerImpl;
import com.dranenor.speedtest.video.VideoTestResultManager;
import com.dranenor.speedtest.video.VideoTestResultManagerImpl;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader;
import com.dranenor.speedtest.videosdk.core.VideoTestHarnessFactory;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisherImpl;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtestengine.AndroidIdDataSource;
import com.dranenor.speedtestengine.AndroidIdDataSourceImpl;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigCallParameterCollectorImpl;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.DeviceIdManagerFactory;
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.LocationUpdatePolicy;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.ResultReporter;
import com.dranenor.speedtestengine.ResultReporterImpl;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.ServerProvider;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SettingsDbShim;
import com.dranenor.speedtestengine.SpeedTestDB;
import com.dranenor.speedtestengine.SpeedTestDbShim;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestHandlerMetrics;
import com.dranenor.speedtestengine.SpeedTestResultPersistenceHandler;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.StaticSettingsDb;
import com.dranenor.speedtestengine.SuiteRunnerCompatFactory;
import com.dranenor.speedtestengine.SuiteRunnerCompatFactoryImpl;
import com.dranenor.speedtestengine.TraceRouteManager;
import com.dranenor.speedtestengine.TraceRouteManagerImpl;
import com.dranenor.speedtestengine.WifiConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManagerImpl;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector;
import com.dranenor.speedtestengine.reporting.PurchaseTokenReportManagerImpl;
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactoryWithSuite;
import com.dranenor.speedtestengine.reporting.ReportConfigListener;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.ReportManagerImpl;
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy;
import com.dranenor.speedtestengine.reporting.ReportPipeline;
import com.dranenor.speedtestengine.reporting.ReportQueue;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.ReportVpnInfoImpl;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.SpeedTestHandlerReportBuilder;
import com.dranenor.speedtestengine.reporting.SpeedtestAppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.SuiteReportManager;
import com.dranenor.speedtestengine.reporting.SuiteReportManagerImpl;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;
import com.dranenor.speedtestengine.reporting.VpnStatusProviderImpl;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.asyncbuilder.OrientationBuilder;
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStoreImpl;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobSchedulerFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistenceImpl;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegateImpl;
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.Dynamic;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.LocaleReport;
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;
import com.dranenor.speedtestengine.reporting.models.StorageReport;
import com.dranenor.speedtestengine.reporting.models.suite.TransferReadingReport;
import com.dranenor.speedtestengine.reporting.models.suite.TransferStageReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.speedtestengine.server.ThroughputStatisticsToJson;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.speedtestengine.settings.SettingsProcessor;
import com.dranenor.speedtestengine.videostore.ResultDao;
import com.dranenor.speedtestengine.videostore.ResultDatabase;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitorImpl;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitorImpl;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.tools.logging.O2DevMetricsLogger;
import com.dranenor.tools.logging.android.CrashlyticsDevMetricsLogger;
import com.dranenor.utils.O2DateFormatFactory;
import com.weldelio.zdbbmobiletracker.OptOutTracker;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.syrario.android.speedtest.gworld.R;

import zendesk.core.Zendesk;
import zendesk.support.Support;

@Module
public class AppModule {

    /**
     * Returned by providesApplication and also passed straight to ComScore; the injected Context
     * binding is derived from this same object.
     */
    private final Application mApplication;
    /**
     * Set only through the package-private constructor; the public constructor always passes
     * false.
     */
    private final boolean mUserIsMonkey;

    /**
     * Wraps a fresh Executors.defaultThreadFactory() and renames, deprioritises and instruments
     * each thread it creates. Each call makes its own default factory, so each executor gets its
     * own pool number; for example, prefix "SBWE" gives names of the form "SBWE-pool-N-thread-1".
     */
    private ThreadFactory createExecutorThreadFactoryWithPrefix(final String prefix) {
        return new ThreadFactory() {
            // Created once per returned factory, so thread numbers within one executor count up
            // from 1 while the pool number tells executors apart.
            private final ThreadFactory mDefaultThreadFactory = Executors.defaultThreadFactory();

            @Override
            public Thread newThread(Runnable r) {
                final Thread thread = mDefaultThreadFactory.newThread(r);
                // Prepending the prefix keeps the default "pool-N-thread-M" suffix, so a thread
                // dump shows both the owning executor and the thread's position in it.
                thread.setName(prefix + "-" + thread.getName());
                // Every worker of both background executors runs at the lowest Java priority, so
                // the scheduler may favour normal-priority threads such as the main thread over
                // this work.
                thread.setPriority(Thread.MIN_PRIORITY);
                // Sends any exception that escapes a task to O2DevMetrics.alarm instead of the
                // default handler. With ThreadPoolExecutor, tasks passed to submit() have their
                // exceptions captured in the returned Future, so only tasks run through execute()
                // reach this handler.
                thread.setUncaughtExceptionHandler((t, e) -> {
                    O2DevMetrics.alarm(e);
                });

                return thread;
            }
        };
    }

    /**
     * Public constructor; it always delegates with the monkey flag false, so only code in the same
     * package can build the module with true.
     */
    public AppModule(Application app) {
        this(app, false);
    }

    AppModule(Application app, boolean userIsMonkey) {
        mApplication = app;
        mUserIsMonkey = userIsMonkey;
    }

    /**
     * Hands back the Application given to the constructor; the Context binding below is obtained
     * from it.
     */
    @Provides
    @AppScope
    public Application providesApplication() {
        return mApplication;
    }

    /**
     * Loaded once per component. PartialFailedConfig and EngineConfig both pass their URLs through
     * this object's url() method before anything uses them.
     */
    @Provides
    @AppScope
    AppLocalConfig providesAppConfig(Context context) {
        return AppLocalConfig.load(context, false);
    }

    @Provides
    @AppScope
    LoggingInitializer providesLoggingInitializer(Set<O2DevMetricsLogger> loggers) {
        return new LoggingInitializer(false, loggers);
    }

    /**
     * Every injected Context is the application context. App-scoped objects built from it
     * therefore never hold an activity or other shorter-lived context.
     */
    @Provides
    @AppScope
    public Context providesAppContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    @PoolExecutor
    @AppScope
    public ExecutorService providesExecutorService() {
        return Executors.newCachedThreadPool(createExecutorThreadFactoryWithPrefix("PoolExecutor"));
    }

    @Provides
    @SerialBackgroundWorkerExecutor
    @AppScope
    public ExecutorService providesSerialBackgroundWorkerExecutorService() {
        return Executors.newSingleThreadExecutor(
                createExecutorThreadFactoryWithPrefix("SBWE"));
    }

    /**
     * The harness from VideoTestHarnessFactory is wrapped in VideoTestHarnessImpl. Because the
     * binding is scoped, the user test manager, the video error coordinator and the video report
     * and result managers all drive one harness.
     */
    @Provides
    @AppScope
    VideoTestHarness providesHarness(VideoConfigProvider configProvider) {
        return new VideoTestHarnessImpl(
                new VideoTestHarnessFactory().create(configProvider)
        );
    }

    /**
     * A scoped concrete binding. The interface binding just below, ConfigurationManager,
     * ReactiveConfigManager and the service registry all receive this one sentinel.
     */
    @Provides
    @AppScope
    ConfigRefetchSentinelImpl providesConfigRefetchSentinelImpl(
            ConnectivityChangeCoordinator coordinator, AppVisibilityDetector visibilityDetector) {
        // The sentinel is built from the shared connectivity coordinator and the visibility
        // detector, the two inputs it has for deciding when config is refetched.
        return new ConfigRefetchSentinelImpl(coordinator, visibilityDetector);
    }

    @Provides
    @AppScope
    ConfigurationProvider.ConfigRefetchSentinel providesConfigRefetchSentinel(
            ConfigRefetchSentinelImpl impl) {
        return impl;
    }

    /**
     * The constructor receives handler and serverManager in the opposite order to this method's
     * parameters. The collector comes through a Provider over an unscoped binding, so each get()
     * builds a new ConfigCallParameterCollector.
     */
    @Provides
    @AppScope
    public ConfigurationManager providesConfigurationManager(
            Context appContext,
            @PoolExecutor ExecutorService executorService,
            SpeedTestEngine engine,
            ConfigurationHandler handler,
            ServerManager serverManager,
            Provider<ConfigCallParameterCollector> collectorProvider,
            ConfigDataSource dataSource,
            ConfigurationProvider.ConfigRefetchSentinel refetchSentinel,
            CurrentLocationManager currentLocationManager
    ) {
        return new ConfigurationManager(appContext, executorService, engine, serverManager,
                handler,
                collectorProvider, dataSource, refetchSentinel, currentLocationManager);
    }

    @Provides
    @AppScope
    public ConfigurationProvider providesConfigurationProvider(
            ConfigurationManager configurationManager
    ) {
        // The same scoped object as ConfigurationManager; FailedPartialConfigProvider is bound to
        // it as well, so all three keys reach one instance.
        return configurationManager;
    }

    @Provides
    @AppScope
    public ShareResultsIntentFactory providesShareResultsIntentFactory(
            Context context,
            IntentFactory intentFactory,
            O2DateFormatFactory dateFormatFactory,
            UserPrefs prefs) {
        // The export date format is created once here from a string resource and passed in, so
        // every share intent this factory builds uses that one format object.
        return new ShareResultsIntentFactoryImpl(context,
                intentFactory, dateFormatFactory.createDateFormat(
                R.string.dranenor_result_export_date_format), prefs
        );
    }

    @AppScope
    @Provides
    public VideoTestLiteReportBuilder providesVideoTestLiteReportBuilder(
            AppVersionManager appVersionManager,
            DeviceReport.Factory deviceReportFactory) {
        // Shares the scoped AppVersionManager and DeviceReport.Factory with the full report
        // builders, so lite reports carry device and version data from the same sources.
        return new VideoTestLiteReportBuilder(appVersionManager, deviceReportFactory);
    }

    @AppScope
    @Provides
    public VideoTestLiteReportUploader providesVideoTestLiteReportUploader(
            PartialFailedConfig partialFailedConfig,
            OkHttpClient client, @SerialBackgroundWorkerExecutor ExecutorService executor) {
        VideoTestLiteReportUploader.BatchReportProcessorFactory processorFactory =
                new VideoTestLiteReportUploader.BatchReportProcessorFactory(partialFailedConfig,
                        client);
        // Uploads are handed the serial background worker, so they run in turn with the other
        // tasks queued on it.
        return new VideoTestLiteReportUploader(processorFactory, executor);
    }

    @AppScope
    @Provides
    public VideoResultShareIntentManager providesVideoResultShareManager(
            ShareResultsIntentFactory shareResultsIntentFactory,
            ResultDao resultDao,
            VideoTestLiteReportBuilder reportBuilder,
            VideoTestLiteReportUploader uploader) {
        // The constructor receives resultDao first, before the share intent factory, the reverse
        // of this method's first two parameters.
        return new VideoResultShareIntentManagerImpl(resultDao, shareResultsIntentFactory,
                reportBuilder, uploader);
    }

    /**
     * Unscoped: each request builds a new Geocoder. Because it is always created with Locale.US,
     * geocoded text follows that locale rather than the device locale.
     */
    @Provides
    Geocoder provides(Context context) {
        return new Geocoder(context, Locale.US);
    }

    @AppScope
    @Provides
    public PartialFailedConfig providesDefaultPartialFailedConfig(
            PartialFailedConfigStorage storage, AppLocalConfig appLocalConfig) {
        // Loads the stored config first, so values persisted by earlier runs are the starting
        // point.
        PartialFailedConfig config = storage.loadPersisted();
        // The current URL is passed through AppLocalConfig.url and written back. Since this
        // binding is scoped, ReportQueue, ReportQueueProcessor and the lite-report uploader share
        // this one mutable object, and any later setUrl on it is seen by all three.
        config.setUrl(appLocalConfig.url(config.getUrl()));
        return config;
    }

    /**
     * Unscoped: every injection or Provider.get() builds a fresh default config whose three URLs
     * have been passed through AppLocalConfig.url. SettingsProcessor takes a Provider so it can
     * ask for a new copy whenever it needs one.
     */
    @Provides
    public EngineConfig providesDefaultEngineConfig(AppLocalConfig appLocalConfig) {
        EngineConfig config = EngineConfig.createDefaultConfig();
        config.getPartialFailedConfig().setUrl(appLocalConfig.url("https://mapi.vendor.example/reports"));
        config.setResultSubmitUrl(appLocalConfig.url("https://www.vendor.example/api/android.php"));
        config.setSubmitExtendedReportUrl(appLocalConfig.url(config.getSubmitExtendedReportUrl()));

        return config;
    }

    @AppScope
    @Provides
    public SpeedTestHandlerReportBuilder providesSpeedTestHandlerReportBuilder(
            @SerialBackgroundWorkerExecutor ExecutorService bgExecutor,
            ResultReporter resultReporter, SuiteReportManager suiteReportManager) {
        // Proxies the internal builder so that its calls run on the serial background worker
        SpeedTestHandlerReportBuilder.InternalReportBuilder builder
                = ProxyThreadDispatcher.create(bgExecutor,
                SpeedTestHandlerReportBuilder.InternalReportBuilder.class,
                new SpeedTestHandlerReportBuilder.BackgroundInternalReportBuilder(
                        resultReporter, suiteReportManager));
        // Callers use the outer builder from their own thread, while the proxy forwards each call
        // to the single serial worker. The background builder's calls therefore run one after
        // another in call order.
        return new SpeedTestHandlerReportBuilder(builder);
    }

    /**
     * The policy is not handed to the factory directly; it is first turned into an upload listener
     * built with the main-thread executor. Arguments are matched by position, and the constructor
     * order differs from this parameter list: the two IMS monitors come after
     * telephonyDisplayInfoMonitor in the call but after reportLogger in the signature.
     */
    @AppScope
    @Provides
    public ReportBuilderFactory providesReportBuilderFactory(
            Context context,
            @MainThreadExecutor Executor executor,
            @SerialBackgroundWorkerExecutor ExecutorService connectedThreadService,
            SettingsDb settingsDb,
            ReportVpnInfo vpnInfo,
            InProgressReportFactory reportFactory,
            LegacyNetworkDataSource networkDataSource,
            CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
            SpeedTestSimListener simListener,
            SignalStrengthMonitor signalStrengthMonitor,
            EnvironmentReport environmentReport,
            AppReport.Factory appReportFactory,
            PowerReport powerReport,
            LocationReport locationReport,
            AsyncDataReportFactory asyncDataReportFactory,
            ManufacturerReport manufacturerReport,
            ReportManagerPolicy reportManagerPolicy,
            PermissionsManager permissionsManager,
            PermissionsChecker permissionsChecker,
            TelephonyManagerReportFactory telephonyManagerReportFactory,
            SubscriptionManagerReportFactory subscriptionManagerReportFactory,
            ImsManagerReportFactory imsManagerReportFactory,
            DeviceReport.Factory deviceReportFactory,
            KeyguardManagerReportFactory keyguardManagerReportFactory,
            ActivityManagerReport.Factory activityManagerReportFactory,
            ReportLogger reportLogger,
            ImsMmTelRegistrationInfoMonitor imsMmTelMonitor,
            ImsRcsRegistrationInfoMonitor imsRcsMonitor,
            ServiceStateMonitor serviceStateMonitor,
            ActiveSubscriptionMonitor activeSubscriptionMonitor,
            DeviceIdManager deviceIdManager,
            TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor,
            IspInfo.RxSingleProvider rxSingleProvider,
            ServiceStateReportFactory serviceStateReportFactory,
            ConsumerReportBuilderDelegate consumerReportBuilderDelegate,
            ReportBuilderConfigProvider reportBuilderConfigProvider
    ) {
        // Built on each provision of this factory. The suite factory below makes its own listener
        // from the same executor and policy, so the two factories do not share a listener object.
        final LegacyReportUploadListener dispatchingUploadListener =
                ReportManagerPolicy.createDispatchingListener(executor, reportManagerPolicy);

        return new ReportBuilderFactory(
                context, executor, connectedThreadService, settingsDb, vpnInfo, reportFactory,
                networkDataSource, backgroundLocationRefresher, simListener, signalStrengthMonitor,
                environmentReport, appReportFactory, dispatchingUploadListener,
                powerReport, locationReport, asyncDataReportFactory, manufacturerReport,
                permissionsManager,
                permissionsChecker,
                telephonyManagerReportFactory, subscriptionManagerReportFactory,
                imsManagerReportFactory,
                deviceReportFactory,
                keyguardManagerReportFactory,
                activityManagerReportFactory,
                reportLogger,
                serviceStateMonitor,
                activeSubscriptionMonitor, deviceIdManager, telephonyDisplayInfoMonitor,
                imsMmTelMonitor, imsRcsMonitor, rxSingleProvider, serviceStateReportFactory,
                consumerReportBuilderDelegate, reportBuilderConfigProvider);
    }

    @AppScope
    @Provides
    public ReportManager providesReportManager(ReportQueueProcessor processor, ReportQueue queue,
            ActiveReportFactory activeReportFactory) {
        // ReportManagerPolicy and ReportPipeline both receive this one scoped manager, which ties
        // together the queue, its processor and the active report factory.
        return new ReportManagerImpl(processor, queue, activeReportFactory);
    }

    @AppScope
    @Provides
    ReportConfigListener providesReportConfigListener(ReportLogger reportLogger) {
        // Shares the scoped ReportLogger with the connectivity loggers and both report builder
        // factories, so all of them log through one logger.
        return new ReportConfigListener(reportLogger);
    }

    @Provides
    @AppScope
    public AppInitializer providesAppInitializer(AppInitializerImpl initializer) {
        return initializer;
    }

    @Provides
    @AppScope
    public AppInitializationManager providesAppInitializationManager(
            AppInitializer appInitializer) {
        // Wraps the scoped AppInitializer; the manager does not build an initializer of its own.
        return new AppInitializationManagerImpl(appInitializer);
    }

    @Provides
    @AppScope
    public ReportQueue providesReportQueue(PartialFailedConfig partialFailedConfig,
            DaoAccessor daoAccessor) {
        // Shares the scoped PartialFailedConfig and DaoAccessor with the processor and the active
        // report factory, so the queue, the processor and active reports work against one database
        // handle and one config.
        return new ReportQueue(partialFailedConfig, daoAccessor);
    }

    @Provides
    @AppScope
    TelephonyDisplayInfoMonitor providesTelephonyDisplayInfoMonitor(Context context,
            PermissionsManager permissionsManager, PermissionsChecker permissionsChecker) {
        // Scoped, so the display-info-based network-type override, both connectivity monitors, the
        // V31 network factory and both report builder factories observe one monitor.
        return new TelephonyDisplayInfoMonitor(context, permissionsManager, permissionsChecker);
    }

    @Provides
    @AppScope
    ImsMmTelRegistrationInfoMonitor providesImsMmTelRegistrationInfoMonitor(Context context,
            PermissionsChecker permissionsChecker) {
        // Scoped; ImsManagerReportFactory and both report builder factories receive this same
        // MMTel monitor.
        return new ImsMmTelRegistrationInfoMonitorImpl(context, permissionsChecker);
    }

    @Provides
    @AppScope
    ImsRcsRegistrationInfoMonitor providesImsRcsRegistrationInfoMonitor(Context context,
            PermissionsChecker permissionsChecker) {
        // Scoped; ImsManagerReportFactory and both report builder factories receive this same RCS
        // monitor.
        return new ImsRcsRegistrationInfoMonitorImpl(context, permissionsChecker);
    }

    @Provides
    @AppScope
    IspInfo.RxSingleProvider providesSingleIspInfo(IspInfo.Provider ispInfo,
            @SerialBackgroundWorkerExecutor Executor executor) {
        // Returns a factory of Singles. Each call builds a new cold Single whose callable runs
        // ispInfo() on the Android main thread (subscribeOn) and whose result is delivered on the
        // serial background worker (observeOn). Nothing runs until something subscribes, and every
        // subscription calls ispInfo() again.
        return () -> Single.fromCallable(ispInfo::ispInfo)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    @Provides
    public InProgressReportFactory providesInProgressReportFactory(
            @SerialBackgroundWorkerExecutor Executor executor,
            ActiveReportFactory activeReportFactory,
            ReportPipeline reportPipeline) {
        // Unscoped: each injection gets a new factory, but all of them share the scoped
        // ActiveReportFactory and ReportPipeline, plus the serial worker.
        return new InProgressReportFactory(executor, activeReportFactory, reportPipeline);
    }

    @Provides
    @AppScope
    public ServerProvider providesServerProvider(ServerManager serverManager) {
        // Exposes the scoped ServerManager under the ServerProvider interface, so SpeedTestHandler
        // and ConfigurationManager reach the same server manager.
        return serverManager;
    }

    @Provides
    @AppScope
    public SpeedTestSimListener providesSpeedTestSimListener(SimListener simListener) {
        // SpeedTestSimListener resolves to the scoped SimListener, which listens through the
        // shared ServiceStateMonitor.
        return simListener;
    }

    @Provides
    @AppScope
    public ConsentManager provideConsentManager(Context context, OTPublishersHeadlessSDK otSDK,
            OneTrustConfig oneTrustConfig, LegacyOnboardingRepository legacyOnboardingRepository,
            UpdateToCmpRepository updateToCmpRepository, LegacyCmpRepository legacyCmpRepository) {
        // The wrapper around the headless consent SDK is created here rather than injected. It
        // runs once per component because the binding is scoped, and it combines the SDK instance
        // with the fixed config object.
        return new ConsentManagerImpl(
                context,
                new OTSdkWrapperImpl(context, otSDK, oneTrustConfig),
                legacyOnboardingRepository,
                updateToCmpRepository,
                legacyCmpRepository
        );
    }

    @Provides
    @AppScope
    public NativeLibraryLoader providesNativeLibraryLoader(Context context, SettingsDb settingsDb) {
        // Scoped, so SpeedTestHandler, ServerManager, TraceRouteManager and the report policy
        // initializer share one loader and its state.
        return new NativeLibraryLoaderImpl(context, settingsDb);
    }

    @Provides
    @AppScope
    public ReportPipeline providesReportPipeline(
            Context context,
            @SerialBackgroundWorkerExecutor ExecutorService packageThreadExecutor,
            ReportManager reportManager) {
        // Scoped; InProgressReportFactory receives this pipeline, which shares the serial worker
        // and the single ReportManager.
        return new ReportPipeline(context, packageThreadExecutor, reportManager);
    }

    @Provides
    @AppScope
    UserTestOptionsDataSource providesUserTestOptionsDataSource(
            ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        return new UserTestOptionsDataSource();
    }

    @Provides
    @AppScope
    public DfpRequestHelper providesDfpRequestHelper(
            Context context, AdsManager adsManager,
            SpeedTestHandler speedTestHandler,
            ConfigurationHandler configurationHandler,
            CurrentLocationManager currentLocationManager,
            ConnectivityChangeCoordinator connectivityChangeCoordinator,
            PermissionsChecker permissionsChecker) {

        // Collects targeting inputs from the ads manager, the speed-test handler, config,
        // location, connectivity and permission checker. All of these are scoped, so the helper
        // reads the same objects the rest of the app uses.
        return new DfpRequestHelperImpl(context, adsManager, speedTestHandler, configurationHandler,
                currentLocationManager, connectivityChangeCoordinator, permissionsChecker);
    }

    @Provides
    @AppScope
    public AdsManager providesAdsManager(AdsManagerImpl impl) {
        // Consumers of AdsManager receive the object AdsManagerLoader created in
        // providesAdsManagerImpl. That binding is scoped as well, so ads, ZDBB events, purchase
        // data and the privacy wizard share it.
        return impl;
    }

    @Provides
    @AppScope
    protected SpeedtestStatusListener providesSpeedtestStatusListener() {
        return new SpeedtestStatusListener();
    }

    @Provides
    @AppScope
    public IHandler providesIHandler() {
        // Backed by a Handler on the main Looper, so work posted through IHandler runs on the main
        // thread whichever thread posts it.
        return new IHandlerImpl(new Handler(Looper.getMainLooper()));
    }

    @Provides
    @AppScope
    AppVisibilityMonitor providesAppVisibilityMonitor() {
        // Created once by the static factory. Visibility detector, speed-test initializer,
        // launch-type detector, power report, connection tracker and notification managers all
        // observe this one monitor.
        return AppVisibilityMonitor.create();
    }

    @Provides
    @AppScope
    O2DevMetricsLogger bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLogger(
            CrashlyticsDevMetricsLogger crashlyticsDevMetricsLogger) {
        // The only O2DevMetricsLogger binding in this module. It is the same scoped Crashlytics
        // logger that CrashlyticsManager receives through its concrete type.
        return crashlyticsDevMetricsLogger;
    }

    @Provides
    @AppScope
    CrashlyticsDevMetricsLogger providesO2DevMetricsLogger() {
        final CrashlyticsDevMetricsLogger crashlyticsDevMetricsLogger =
                new CrashlyticsDevMetricsLogger();
        // Starts disabled. Because the logger is scoped, a later setEnabled on it is seen by every
        // holder of either the concrete or the interface key.
        crashlyticsDevMetricsLogger.setEnabled(false);

        return crashlyticsDevMetricsLogger;
    }

    @Provides
    O2Provider<Geocoder> providesO2GeocoderProvider(Provider<Geocoder> geocoderProvider) {
        // Adapts the javax Provider to O2Provider. Each get() goes to the unscoped Geocoder
        // binding and therefore builds a new Locale.US Geocoder when it is called.
        return geocoderProvider::get;
    }

    @Provides
    @AppScope
    protected PermissionsChecker providesPermissionsChecker(PermissionsManagerImpl impl) {
        // PermissionsChecker, PermissionsManager and PermissionsManagerImpl all resolve to one
        // scoped PermissionsManagerImpl, so state held in it is shared across the three keys.
        return impl;
    }

    @Provides
    @AppScope
    public CurrentLocationManager providesCurrentLocationManager(Context context,
            @MainThreadExecutor Executor executor,
            PermissionsChecker permissionsChecker) {
        // Takes the LocationManager system service from the application context and the
        // main-thread executor. The background refresher binding below comes from this instance
        // rather than from a separate object.
        return new CurrentLocationManager(executor,
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                permissionsChecker);
    }

    @Provides
    @MainThreadExecutor
    @AppScope
    public Executor providesMainThreadExecutor() {
        // O2Executors.mainThreadExecutor() is called once, and every @MainThreadExecutor consumer
        // shares the executor it returns.
        return O2Executors.mainThreadExecutor();
    }

    @Provides
    @AppScope
    public PermissionsUtils providesPermissionsUtils() {
        // A stateless-looking utility; it is still scoped, so the permission policies, onboarding
        // flow and notification manager share the same instance.
        return new PermissionsUtilsImpl();
    }

    @Provides
    @AppScope
    public FusedLocationReport providesFusedLocationReport(
            final FusedLocationProvider fusedLocationProvider,
            final PermissionsChecker permissionsChecker) {
        // Calls Clock.getInstance() directly instead of taking the Clock binding; the Clock
        // binding below makes the same call.
        return new FusedLocationReport(fusedLocationProvider, Clock.getInstance(),
                permissionsChecker);
    }

    @Provides
    @AppScope
    public CurrentLocationManager.BackgroundLocationRefresher providesBackgroundLocationRefresher(
            final CurrentLocationManager currentLocationManager) {
        // Not a new object: the refresher is read from the scoped CurrentLocationManager, so both
        // report builder factories, the video report builder and the result reporter helper share
        // it.
        return currentLocationManager.getBackgroundLocationRefresher();
    }

    @Provides
    @AppScope
    public SpeedTestHandler providesSpeedTestHandler(
            SpeedTestHandlerMetrics speedTestHandlerMetrics,
            ZDBBEvents zdbbEvents,
            @PoolExecutor ExecutorService poolExecutor,
            ConfigurationProvider configurationProvider,
            ServerProvider serverProvider,
            NativeLibraryLoader nativeLibraryLoader,
            TraceRouteManager traceRouteManager,
            IspInfo.Provider ispInfoProvider,
            SpeedTestHandlerReportBuilder speedTestHandlerReportBuilder,
            UserTestOptionsDataSource userTestOptionsDataSource,
            SuiteRunnerCompatFactory compatFactory,
            Provider<WifiConfig> wifiConfigProvider) {
        // The pool executor, not the serial worker, is handed to the handler. WifiConfig arrives
        // as a Provider over an unscoped binding, so each get() reads a new WifiConfig. Many
        // providers here take this handler: ads, banners, notifications, deep links, the
        // completion source and the report policy initializer.
        return new SpeedTestHandler(
                speedTestHandlerMetrics,
                zdbbEvents,
                poolExecutor,
                configurationProvider,
                serverProvider,
                nativeLibraryLoader,
                traceRouteManager,
                ispInfoProvider,
                speedTestHandlerReportBuilder,
                userTestOptionsDataSource,
                compatFactory,
                wifiConfigProvider);
    }

    @Provides
    @AppScope
    ConnectionTestOptions.Provider providesUserTestOptionsProvider(
            UserTestOptionsDataSource userTestOptionsDataSource) {
        // The same scoped object as UserTestOptionsDataSource, so options written through one key
        // are read through the other.
        return userTestOptionsDataSource;
    }

    @Provides
    SpeedTestHandlerInitializer providesSpeedTestHandlerInitializer(SpeedTestHandler handler,
            AppVisibilityMonitor appVisibilityMonitor) {
        // Unscoped: a new initializer per injection, each pairing the shared SpeedTestHandler with
        // the shared visibility monitor.
        return new SpeedTestHandlerInitializer(handler, appVisibilityMonitor);
    }

    @Provides
    @AppScope
    public SuiteRunnerCompatFactory providesSuiteRunnerCompatFactory() {
        // Scoped compat factory that SpeedTestHandler receives.
        return new SuiteRunnerCompatFactoryImpl();
    }

    @Provides
    @AppScope
    public SpeedTestHandlerListenerRx providesSpeedTestHandlerListenerRx(
            SpeedTestHandler speedTestHandler) {
        // Wraps the scoped SpeedTestHandler; only one Rx adapter exists per component.
        return new SpeedTestHandlerListenerRxImpl(speedTestHandler);
    }

    @Provides
    @AppScope
    ConnectivityChangeLogger providesConnectivityChangeLogger(ReportLogger reportLogger) {
        // Connectivity changes are logged through the shared ReportLogger.
        return new ConnectivityChangeLogger(reportLogger);
    }

    @Provides
    @AppScope
    KeyguardManager providesKeyguardManager(Context context) {
        // Looks the service up on the application context even though the injected Context is
        // already the application context.
        final Context appContext = context.getApplicationContext();
        // Scoped, so the keyguard report factory, the device report factory and the locked-status
        // receiver share one KeyguardManager.
        return (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
    }

    @Provides
    @AppScope
    protected SamsungConnectivityListener providesSamsungConnectivityListener(Context context,
            Clock clock) {
        // Scoped; the manufacturer report below wraps this one listener instance.
        return new SamsungConnectivityListener(context, clock);
    }

    @Provides
    @AppScope
    public ManufacturerReport providesManufacturerReport(SamsungConnectivityListener listener) {
        // Reads from the device-specific listener provided just above, so both report builder
        // factories see data from the same listener.
        return new ManufacturerReport(listener);
    }

    @Provides
    @AppScope
    protected PermissionsDataSource providesPermissionsDataSource(Context context) {
        // Scoped over the application context; the permissions reminder counter and the welcome
        // interactor share it.
        return new PermissionsDataSourceImpl(context);
    }

    @Provides
    @AppScope
    protected PermissionsManager providesPermissionsManager(PermissionsManagerImpl manager) {
        return manager;
    }

    @Provides
    @AppScope
    protected PermissionsManagerImpl providesPermissionsManagerImpl(Context context) {
        // The concrete scoped instance behind the PermissionsChecker and PermissionsManager keys.
        // It is built once per component from the application context.
        return new PermissionsManagerImpl(context);
    }

    @Provides
    protected LaunchActivityRouter providesLaunchActivityRouter() {
        // Unscoped: each injection gets its own router.
        return new LaunchActivityRouter();
    }

    @Provides
    @AppScope
    protected IntentFactory providesIntentFactory(final Context context) {
        // Scoped over the application context; the welcome interactor and other intent builders
        // share it.
        return new IntentFactory(context);
    }

    @Provides
    @AppScope
    protected PermissionsAccounting providesPermissionAccounting(Application application,
            PermissionsChecker permissionsChecker, SettingsDb settings) {
        // Scoped; the auto-revoke and location policies, the request manager and the notification
        // permission manager all share this accounting.
        return new PermissionsAccountingImpl(application, permissionsChecker, settings);
    }

    @Provides
    @AppScope
    public PermissionRequestManagerLifecycle providesPermissionRequestManagerLifecycle(
            PermissionRequestManagerImpl impl
    ) {
        return impl;
    }

    @Provides
    @AppScope
    protected PermissionsStateAnalyticsReporter providesPermissionsStateAnalyticsReporter(
            PermissionsChecker permissionsChecker) {
        // Scoped; the welcome interactor reports permission state through this one reporter.
        return new PermissionsStateAnalyticsReporter(permissionsChecker);
    }

    @Provides
    @AppScope
    public TelephonyNetworkTypeOverride providesTelephonyNetworkTypeOverride(Context context,
            OverrideDispatcher5G overrideDispatcher,
            ServiceStateMonitor serviceStateMonitor,
            TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor) {
        // The SDK level is read once, at provision time, and fixes the override for the life of
        // the component.
        final int sdkVersion = Build.VERSION.SDK_INT;
        // Worked cases: SDK 27 gives CombinedOverride; SDK 28 gives the V28 factory; SDK 29 or 30
        // gives ServiceStateCellSubtypeOverride; SDK 31 and above gives
        // TelephonyDisplayInfoCellSubtypeOverride.
        if (sdkVersion < Build.VERSION_CODES.P) {
            return new CombinedOverride();
        }

        // Reached only on SDK 28. This branch also passes the raw SDK level and Build.MANUFACTURER
        // to the factory.
        if (sdkVersion < Build.VERSION_CODES.Q) {
            return TelephonyNetworkTypeOverrideV28Factory.create(context, serviceStateMonitor,
                    overrideDispatcher, sdkVersion, Build.MANUFACTURER);
        }

        // Reached on SDK 29 and 30. Only the service-state monitor is used.
        if (sdkVersion < Build.VERSION_CODES.S) {
            return new ServiceStateCellSubtypeOverride(serviceStateMonitor);
        }

        // SDK 31 and above; this is the only branch that uses the display-info monitor.
        return new TelephonyDisplayInfoCellSubtypeOverride(
                serviceStateMonitor,
                telephonyDisplayInfoMonitor);
    }

    @Provides
    @AppScope
    protected PurchaseActivityLifecycleAdapter providesPurchaseActivityLifecycleAdapter() {
        // Created once by the static factory method.
        return PurchaseActivityLifecycleAdapter.create();
    }

    @Provides
    @AppScope
    ComScore providesComScore(ConsentManager consentManager) {
        // Uses the mApplication field rather than an injected Application; both are the same
        // object.
        return new ComScore(mApplication, consentManager);
    }

    @Provides
    @AppScope
    public BannerAdManager providesBannerAdManager(SpeedTestHandler speedTestHandler) {
        // Scoped, over the shared SpeedTestHandler.
        return new BannerAdManagerImpl(speedTestHandler);
    }

    @Provides
    @AppScope
    PubnativeAdsManager providesPubnativeAdsManager(
            Application application, AdsManager adsManager, ConfigurationHandler configHandler) {
        // Takes the Application while the Amazon variant below takes the Context. Both share the
        // AdsManager and config handler.
        return new PubnativeAdsManager(application, adsManager, configHandler);
    }

    @Provides
    @AppScope
    AmazonAdsManager providesAmazonAdsManager(
            Context context, AdsManager adsManager, ConfigurationHandler configHandler) {
        return new AmazonAdsManager(context, adsManager, configHandler);
    }

    @Provides
    @AppScope
    protected PurchaseDataSource providesPurchaseDataSource(
            PurchaseManager purchaseManager, AdsManager adsManager) {
        // The PurchaseManager here is the AppPurchaseManager wrapper built further down, not the
        // raw loader output.
        return new PurchaseDataSourceImpl(purchaseManager, adsManager);
    }

    @Provides
    @AppScope
    public PurchaseTokenReportShimInitializer providesPurchaseTokenReportShimInitializer() {
        // Scoped; a single shim initializer per component.
        return new PurchaseTokenReportShimInitializer();
    }

    @Provides
    @AppScope
    ReportLogger providesReportLogger() {
        // One logger shared by the report config listener, the connectivity loggers and both
        // report builder factories.
        return new ReportLogger();
    }

    @Provides
    @AppScope
    public BuildInfoManager providesBuildInfoManager() {
        return new BuildInfoManager();
    }

    @Provides
    @AppScope
    protected ContextCompatWrapper providesContextCompatWrapper() {
        return new ContextCompatWrapper();
    }

    @Provides
    @AppScope
    public OverrideDispatcher5G providesOverrideDispatcher5G(Context context) {
        // Scoped; the network-type override and the connectivity monitor receive this same
        // dispatcher.
        return new OverrideDispatcher5G(context);
    }

    @Provides
    @AppScope
    public ServiceStateMonitor providesServiceStateMonitor(Context context,
            CombinedActiveCellNetworkChangeMonitor cellNetworkMonitor) {
        // Scoped. The SIM listener, the network-type override, both connectivity monitors, the V31
        // network factory and both report builder factories all observe this one monitor.
        return new ServiceStateMonitor(context, cellNetworkMonitor);
    }

    @Provides
    @AppScope
    protected DeviceSpecificConnectivityListenerPolicy providesDeviceSpecificConnectivityListenerPolicy() {
        // Policy chosen by the static factory, once per component.
        return DeviceSpecificConnectivityListenerFactory.createConnectivityListenerPolicy();
    }

    @Provides
    public DeviceType providesDeviceType(Context context) {
        // Unscoped: a new DeviceType per injection, each reading the Resources at that moment.
        return new DeviceType(context.getResources());
    }

    @Provides
    @AppScope
    public ResultsDataSource providesResultsDataSource(ResultsRxDbShim rxDb, ResultDao resultDao,
            SettingsDb settingsDb, DeviceType deviceType) {
        // Scoped. The DeviceType it holds was read once at this provision, even though the
        // DeviceType binding itself is unscoped.
        return new ResultsDataSource(rxDb, resultDao, settingsDb, deviceType);
    }

    @Provides
    public ApiKeys providesApiKeys() {
        // Unscoped: a new ApiKeys per injection.
        return new ApiKeys();
    }

    @Provides
    @AppScope
    public OptOutTracker providesZDBB(Context context, ApiKeys apiKeys,
            @PoolExecutor Executor executor) {
        // Reads the app signal from ApiKeys and runs its work on the pool executor. ZDBBEventsImpl
        // wraps this single tracker.
        return new OptOutTracker(context, executor, null, apiKeys.getZdbbAppSignal(), false);
    }

    @Provides
    @AppScope
    public ZDBBEvents providesZDBBEvents(OptOutTracker tracker, AdsManager adsManager,
            ConsentManager manager) {
        // Combines the tracker with the ads and consent managers. SpeedTestHandler and the result
        // reporter helper both receive this scoped events object.
        return new ZDBBEventsImpl(tracker, adsManager, manager);
    }

    @Provides
    @AppScope
    public DaoAccessor providesDaoAccessor(Context context) {

        // The open check lets this run whether or not SpeedTestDB was already opened elsewhere. A
        // second open is only attempted when isOpen() reports false.
        if (!SpeedTestDB.isOpen()) {
            SpeedTestDB.openDatabase(context);
        }

        // The accessor wraps the writable database. ReportQueue and ActiveReportFactory both
        // receive this one accessor.
        return new DaoAccessor(SpeedTestDB.getWritableDatabase());
    }

    @Provides
    @AppScope
    NativeAdPolicyImpl providesNativeAdPolicyImpl(DisplayMetrics displayMetrics,
            SessionManager sessionManager) {
        // One scoped instance backs both NativeAdPolicy and the EventAdapter, so the adapter wraps
        // the same policy callers read through the interface.
        return new NativeAdPolicyImpl(displayMetrics, sessionManager);
    }

    @Provides
    @AppScope
    NativeAdPolicy providesNativeAdPolicy(NativeAdPolicyImpl policy) {
        return policy;
    }

    @Provides
    @AppScope
    NativeAdPolicyImpl.EventAdapter providesNativeAdPolicyImpl_EventAdapter(
            NativeAdPolicyImpl nativeAdPolicy) {
        // Wraps the scoped policy instead of building a new one.
        return new NativeAdPolicyImpl.EventAdapter(nativeAdPolicy);
    }

    @Provides
    @AppScope
    public AutoRevokePolicy providesAutoRevokePolicy(
            PermissionsAccounting permissionsAccounting, PermissionsChecker permissionsChecker,
            PermissionRequestManager permissionRequestManager, PermissionsPolicyStatePublisher publisher,
            PermissionsUtils permissionsUtils) {
        // Shares the scoped accounting, checker, request manager, publisher and utils;
        // PermissionPolicyManagerImpl receives this policy.
        return new AutoRevokePolicy(permissionsAccounting, permissionsChecker,
                permissionRequestManager, publisher, permissionsUtils);
    }

    @Provides
    @AppScope
    public OtpForLocationPermissionPolicy providesOtpForLocationPermissionPolicy(
            PermissionsAccounting permissionsAccounting, PermissionsChecker permissionsChecker, PermissionsPolicyStatePublisher publisher,
            PermissionsUtils permissionsUtils) {
        // Unlike AutoRevokePolicy it takes no request manager. Both policies are handed to
        // PermissionPolicyManagerImpl and publish through the same publisher.
        return new OtpForLocationPermissionPolicy(permissionsAccounting, permissionsChecker, publisher, permissionsUtils);
    }

    @Provides
    @AppScope
    public PermissionPolicyManager providesPermissionPolicyManager(
            PermissionPolicyManagerImpl permissionPolicyManager
    ) {
        // PermissionPolicyManager and PermissionPolicyManagerLifecycle resolve to one scoped
        // PermissionPolicyManagerImpl. Lifecycle calls therefore reach the same object that the
        // interactor and user intents query.
        return permissionPolicyManager;
    }

    @Provides
    @AppScope
    public PermissionPolicyManagerLifecycle providesPermissionPolicyManagerLifecycle(
            PermissionPolicyManagerImpl permissionPolicyManager
    ) {
        return permissionPolicyManager;
    }

    @Provides
    @AppScope
    public PermissionTutorialPolicy providesPermissionTutorialPolicy(
            PermissionsChecker permissionsChecker
    ) {
        // Reads permission state from the shared checker; the welcome interactor receives it.
        return new PermissionTutorialPolicyImpl(permissionsChecker);
    }

    @Provides
    @AppScope
    public PermissionsPolicyStatePublisher providePermissionsPolicyStatePublisher() {
        // One publisher is shared by both permission policies and the policy manager.
        return new PermissionsPolicyStatePublisherImpl();
    }

    @Provides
    @AppScope
    public PermissionsPresenter providesPermissionsPresenter(PermissionsInteractor interactor) {
        // Scoped; the permission view receives this presenter.
        return new PermissionsPresenterImpl(interactor);
    }

    @Provides
    @AppScope
    public PermissionsReminderCounter providesPermissionsReminder(
            PermissionsDataSource permissionsDataSource, PermissionsChecker permissionsChecker) {
        // Combines stored permission data with the live checker.
        return new PermissionsReminderCounter(permissionsDataSource, permissionsChecker);
    }

    @Provides
    @AppScope
    public PermissionsInteractor providesPermissionsInteractor(
            final PermissionPolicyManager permissionPolicyManager,
            final PermissionRequestManager permissionRequestManager
    ) {
        // Wraps the same policy and request managers that the user intents below receive.
        return new PermissionsInteractorImpl(permissionPolicyManager, permissionRequestManager);
    }

    @Provides
    @AppScope
    public PermissionUserIntents providesPermissionUserIntents(
            PermissionRequestManager permissionRequestManager,
            PermissionPolicyManager permissionPolicyManager
    ) {
        // The request manager comes first, matching this method's parameters.
        return new PermissionUserIntentsImpl(permissionRequestManager, permissionPolicyManager);
    }

    @Provides
    @AppScope
    public PermissionView providesPermissionView(
            PermissionsPresenter presenter,
            PermissionUserIntents permissionUserIntents,
            PermissionPrePromptManager permissionPrePromptManager
    ) {
        // The constructor takes user intents before the presenter, the reverse of this method's
        // parameter order.
        return new PermissionViewImpl(permissionUserIntents, presenter, permissionPrePromptManager);
    }


    @Provides
    @AppScope
    public PermissionRequestManager providesPermissionRequestManager(PermissionRequestManagerImpl manager) {
        // The same object as the PermissionRequestManagerLifecycle binding.
        return manager;
    }

    @Provides
    @AppScope
    public com.dranenor.mobile4.app.data.DispatcherProvider providesDispatcherProvider() {
        // Scoped; DeviceInfoRLAdapter receives this dispatcher provider.
        return new com.dranenor.mobile4.app.data.DefaultDispatchers();
    }

    @Provides
    @AppScope
    public SurveyManager providesSurveyManager(SurveyManagerDelegate surveyManagerDelegate) {
        // Wraps the delegate bound elsewhere in the component.
        return new SurveyManagerImpl(surveyManagerDelegate);
    }

    @Provides
    @AppScope
    public UserPromptFeed provideUserPromptFeed(
            CompositeUserPromptFeed compositeFeed) {
        // UserPromptFeed resolves to the composite, so feed consumers see prompts from every
        // listed manager. The "applicationPromptFeed" name re-exposes this same object.
        return compositeFeed;
    }

    @Provides
    @AppScope
    Navigator navigator() {
        // Scoped; InteractorImpl receives this one navigator.
        return new Navigator();
    }

    @Provides
    @AppScope
    public FeedbackSubmitter providesFeedbackSubmitter(Context context) {
        // Scoped; RatingsFlowManager receives this submitter.
        return new FeedbackSubmitter.FeedbackSubmitterImpl(context);
    }

    @Provides
    @AppScope
    public FeedbackPromptManager providesFeedbackPromptManager() {
        // The unqualified FeedbackPromptManager. It is the one listed in the composite and also
        // given to purchases, the splash manager, the educational dialog policy, ratings and
        // privacy prompts.
        return new FeedbackPromptManager();
    }

    @Provides
    @AppScope
    @Named("resultsHistoryUserConfirmationPromptManager")
    public UserConfirmationPromptManager providesUserConfirmationPromptManager() {
        // One of several separate UserConfirmationPromptManager instances told apart only by
        // @Named; this name is not among those listed in the composite built below.
        return new UserConfirmationPromptManager();
    }

    @AppScope
    @Provides
    @Named("ratingsUserConfirmationPromptManager")
    public UserConfirmationPromptManager providesRatingsUserConfirmationPromptManager() {
        // A separate instance: the composite feed and RatingsFlowManager both receive this same
        // object.
        return new UserConfirmationPromptManager();
    }

    @AppScope
    @Provides
    public ChoicesConfirmationPromptManager providesChoicesConfirmationPromptManager() {
        // Scoped; the composite and RatingsFlowManager share it.
        return new ChoicesConfirmationPromptManager();
    }

    @AppScope
    @Provides
    public InputTextConfirmationPromptManager providesInputTextConfirmationPromptManager() {
        // Scoped; the composite and RatingsFlowManager share it.
        return new InputTextConfirmationPromptManager();
    }

    @Provides
    @AppScope
    public UpgradePromptManager providesUpgradePromptManager(Context context) {
        // Its datastore is built here from the context. The composite and
        // ConfigMessageBroadcastReceiver share this scoped manager.
        return new UpgradePromptManagerImpl(context, new UpgradePromptDatastoreSharedPrefs(
                context));
    }

    @Provides
    @AppScope
    public OneTimePromptManager providesOneTimePromptManager(Context context) {
        // Its datastore is built here from the context. The composite and
        // ConfigMessageBroadcastReceiver share this scoped manager.
        return new OneTimePromptManagerImpl(new OneTimePromptDatastoreSharedPrefs(context));
    }

    @Provides
    @AppScope
    public PermissionPrePromptManager providesPermissionPrePromptManager() {
        // Scoped; the composite feed and PermissionViewImpl share it.
        return new PermissionPrePromptManager();
    }

    /**
     * Both the welcome confirmation manager and the silenceable feed that wraps it are listed. The
     * video-test prompt manager appears only through its silenceable feed, while the end-of-test
     * FeedbackPromptManager is listed as is.
     */
    @Provides
    @AppScope
    public CompositeUserPromptFeed providesCompositeUserPromptFeed(
            OneTimePromptManager oneTimePromptManager,
            UpgradePromptManager upgradePromptManager,
            FeedbackPromptManager feedbackPromptManager,
            LockoutPromptManager lockoutPromptManager,
            @Named("videoTestSilenceablePromptFeed") SilenceableUserPromptFeed videoTestsPromptFeed,
            @Named("videoEndOfTestPromptManager") FeedbackPromptManager videoEndOfTestPromptManager,
            RemovableUserPromptFeed videoEndOfTestFeed,
            @Named("welcomeSilenceablePromptFeed") SilenceableUserPromptFeed welcomePromptFeed,
            @Named("welcomeUserConfirmationPromptManager")
            UserConfirmationPromptManager welcomeUserConfirmationPromptManager,
            InputTextConfirmationPromptManager inputTextConfirmationPromptManager,
            @Named("ratingsUserConfirmationPromptManager")
            UserConfirmationPromptManager ratingsUserConfirmationPromptManager,
            ChoicesConfirmationPromptManager choicesConfirmationPromptManager,
            PermissionPrePromptManager permissionPrePromptManager) {
        // The composite receives the list order, not the parameter order. Here
        // videoEndOfTestPromptManager comes before feedbackPromptManager, and
        // videoTestsPromptFeed comes before both. Arrays.asList returns a fixed-size list, so
        // adding or removing feeds through it throws UnsupportedOperationException.
        return new CompositeUserPromptFeed(Arrays
                .asList(oneTimePromptManager, upgradePromptManager,
                        videoTestsPromptFeed, videoEndOfTestPromptManager,
                        feedbackPromptManager,
                        lockoutPromptManager, videoEndOfTestFeed, welcomePromptFeed,
                        welcomeUserConfirmationPromptManager, inputTextConfirmationPromptManager,
                        ratingsUserConfirmationPromptManager, choicesConfirmationPromptManager,
                        permissionPrePromptManager));
    }

    @Provides
    @AppScope
    public SensorBuilderFactory providesSensorBuilderFactory(SensorManager sensorManager,
            SensorListenerManager sensorListenerManager) {
        // Shares the sensor manager and the listener manager with the orientation builder factory
        // below.
        return new SensorBuilderFactory(sensorManager, sensorListenerManager);
    }

    @Provides
    @AppScope
    public AsyncDataReportFactory providesAsyncDataReportFactory(
            ReportBuilderConfigProvider reportBuilderConfigProvider,
            SensorBuilderFactory sensorBuilderFactory, SensorManager sensorManager,
            SensorListenerManager sensorListenerManager) {
        // The orientation builder factory is created inline rather than bound, and it reads the
        // same report builder config provider as the async factory.
        OrientationBuilder.Factory factory =
                new OrientationBuilder.Factory(sensorManager, sensorListenerManager,
                        reportBuilderConfigProvider);
        // Takes the config provider, the sensor builder factory and the inline orientation
        // factory.
        return new AsyncDataReportFactory(reportBuilderConfigProvider, sensorBuilderFactory,
                factory);
    }

    @Provides
    @AppScope
    SchedulerFactory providesSchedulerFactory() {
        // Scoped; one scheduler factory per component.
        return new SchedulerFactoryImpl();
    }

    @Provides
    @AppScope
    AnalyticsTrackerConnectionChangeListener providesAnalyticsTrackerConnectionChangeListener(
            ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        // Listens through the shared connectivity coordinator.
        return new AnalyticsTrackerConnectionChangeListener(connectivityChangeCoordinator);
    }

    @Provides
    @AppScope
    public FirebaseRemoteConfigManager providesFirebaseRemoteConfigManager(
            final FirebaseRemoteConfig firebaseRemoteConfig) {

        // Wraps the instance from the binding below; ContextualIndicatorRLAdapter receives it.
        return new FirebaseRemoteConfigManagerImpl(firebaseRemoteConfig);
    }

    @Provides
    @AppScope
    public FirebaseRemoteConfig providesFirebaseRemoteConfig() {
        // Returns the Firebase library's default-app instance.
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    @AppScope
    public FirebaseAnalyticsManager providesFirebaseAnalyticsManager(
            ConsentManager consentManager) {
        // Consent is read through the scoped ConsentManager.
        return new FirebaseAnalyticsManagerImpl(consentManager);
    }

    @Provides
    @AppScope
    public FontManager providesFontManager(Context context) {
        // The boolean resource is passed by id.
        final FontManager fontManager =
                new FontManager(context.getResources(), R.bool.O2FontManager_enableFonts);
        // Fonts are installed before the manager is returned, so every consumer, including the
        // service registry, receives a manager whose fonts are already installed. This runs once
        // per component.
        Fonts.installFonts(fontManager);
        return fontManager;
    }

    @AppScope
    @Provides
    public ResourceLoader providesResourceLoader(Context context) {
        // Scoped over the application context.
        return new ResourceLoaderImpl(context);
    }

    @Provides
    @PoolExecutor
    @AppScope
    public Executor providesExecutor(@PoolExecutor ExecutorService executorService) {
        // The same object as the @PoolExecutor ExecutorService, typed as Executor for consumers
        // that only call execute().
        return executorService;
    }

    @Provides
    @AppScope
    @SerialBackgroundWorkerExecutor
    public Executor providesSerialBackgroundWorker(
            @SerialBackgroundWorkerExecutor ExecutorService executor) {
        // The same single-thread executor as the qualified ExecutorService; work sent through
        // either key shares one queue.
        return executor;
    }

    @Provides
    @AppScope
    public NetworkScores providesNetworkScores(ContextualIndicatorsConfigProvider configProvider) {
        // Scores come from the indicators config provider; ContextualIndicatorRLAdapter receives
        // this instance.
        return new NetworkScoresImpl(configProvider);
    }

    @Provides
    @AppScope
    public SpeedTestResultPersistenceHandler providesSpeedTestResultPersistenceHandler(
            ResultsRepository repository) {
        // Results persisted through this interface go to the scoped ResultsRepository; the result
        // reporter helper receives it under this key.
        return repository;
    }

    @Provides
    @AppScope
    public RemovableUserPromptFeed providesRemovableUserPromptFeed() {
        // The composite feed lists this same instance.
        return new RemovableUserPromptFeed();
    }

    @Provides
    @AppScope
    public ResultReporter providesResultReporter(
            ResultReporterImpl.IntegrationHelper integrationHelper) {
        // All reporting work is set up inside the integration helper provided near the end of this
        // module.
        return new ResultReporterImpl(integrationHelper);
    }

    @Provides
    public ReportManagerPolicy.Initializer providesReportManagerPolicy_Initializer(
            ReportManagerPolicy reportManagerPolicy,
            ConfigurationManager configurationManager,
            ServerManager serverManager,
            SpeedTestHandler speedTestHandler,
            ConnectivityChangeCoordinator connectivityChangeCoordinator,
            ProcessLaunchTypeDetector processLaunchTypeDetector,
            NativeLibraryLoader nativeLibraryLoader) {
        // Unscoped: each injection builds a new Initializer over the shared policy, config
        // manager, server manager, handler, coordinator, launch-type detector and library loader.
        return new ReportManagerPolicy.Initializer(
                reportManagerPolicy,
                configurationManager,
                serverManager,
                speedTestHandler,
                connectivityChangeCoordinator,
                processLaunchTypeDetector,
                nativeLibraryLoader
        );
    }

    @Provides
    @AppScope
    public TabSelectionStateManager providesTabSelectionStateManager() {
        // One manager backs the observable and the publisher bindings below, and the video
        // autoplayer takes the concrete type.
        return new TabSelectionStateManager();
    }

    @Provides
    @AppScope
    public TabSelectionStateObservable providesTabSelectionStateObserver(
            TabSelectionStateManager tabSelectionStateManager) {
        // The same object as the publisher, so a selection published through one key reaches
        // observers of the other.
        return tabSelectionStateManager;
    }

    @Provides
    @AppScope
    public TabSelectionStatePublisher providesTabSelectionStatePublisher(
            TabSelectionStateManager tabSelectionStateManager) {
        // The same object as the observable binding above.
        return tabSelectionStateManager;
    }

    @Provides
    @AppScope
    ScreenWakePolicy provideScreenWakePolicy() {
        // Scoped; one wake policy per component.
        return new ScreenWakePolicy();
    }

    @Provides
    @AppScope
    public SpeedTestCompletionDataSource providesSpeedTestCompletionDataSource(
            SpeedTestHandler speedTestHandler) {
        // Derives completion events from the shared SpeedTestHandler; InteractorImpl receives it.
        return new SpeedTestCompletionDataSourceImpl(speedTestHandler);
    }

    @Provides
    @AppScope
    public InteractorImpl providesInteractorImpl(Navigator navigator,
            VpnController vpnController,
            VpnConnectionManager vpnConnectionManager,
            ResultsDataSource resultsDataSource,
            VideoPrefsManager videoPrefsManager,
            TabSelectionStateObservable tabSelectionStateObservable,
            SpeedTestCompletionDataSource speedTestCompletionDataSource,
            SideMenuRequestDataSource sideMenuRequestDataSource,
            ConsentManager consentManager,
            HomeScreenManager homeScreenManager) {
        // One scoped InteractorImpl backs NavInteractor and MainView.Interactor below, so
        // navigation and main-view state live in one object.
        return new InteractorImpl(navigator, vpnController, vpnConnectionManager,
                resultsDataSource, videoPrefsManager, tabSelectionStateObservable,
                speedTestCompletionDataSource, sideMenuRequestDataSource, consentManager,
                homeScreenManager);
    }

    @Provides
    @AppScope
    public NavInteractor providesNavInteractor(InteractorImpl interactor) {
        // The same object as the MainView.Interactor binding.
        return interactor;
    }

    @Provides
    @AppScope
    public MainView.Interactor providesMainViewInteractor(InteractorImpl interactor) {
        // The same object as the NavInteractor binding.
        return interactor;
    }

    @Provides
    @AppScope
    public SpeedTestDbShim providesSpeedTestDbShim() {
        // Scoped; ServerManager and RxDBShim share this shim.
        return new SpeedTestDbShim();
    }

    @Provides
    @AppScope
    public SettingsDb providesSettingsDb(Context context) {
        // Sets the static settings store's context before returning the shim. Any consumer of
        // SettingsDb therefore triggers this call first. The SharedPreferences binding reads the
        // same static store.
        StaticSettingsDb.setContext(context);
        return new SettingsDbShim();
    }

    @Provides
    @AppScope
    public SpeedTestEngine providesSpeedTestEngine() {
        // Caches the reference from SpeedTestEngine.getInstance(); ConfigurationManager and
        // SettingsProcessor receive it.
        return SpeedTestEngine.getInstance();
    }

    @Provides
    @AppScope
    public SettingsProcessor providesSettingsProcessor(
            Context context, SpeedTestEngine engine,
            CurrentLocationManager currentLocationManager, SettingsDb settingsDb,
            Provider<EngineConfig> engineConfigProvider) {
        // EngineConfig arrives as a Provider over an unscoped binding, so each get() yields a
        // newly built default config.
        return new SettingsProcessor(context, engine, currentLocationManager,
                settingsDb, engineConfigProvider);
    }

    @Provides
    @AppScope
    public ServerManager providesServerManager(@PoolExecutor ExecutorService executorService,
            NativeLibraryLoader nativeLibraryLoader, SettingsDb settingsDb,
            SpeedTestDbShim speedTestDbShim, IHandler handler,
            CurrentLocationManager currentLocationManager) {
        // Runs on the pool executor and posts through the main-thread IHandler.
        return new ServerManager(executorService, nativeLibraryLoader, settingsDb,
                speedTestDbShim, handler, currentLocationManager);
    }

    @Provides
    @BaseIspSource
    @AppScope
    IspManager providesIspManagerImpl(ConnectivityChangeCoordinator coordinator,
            ConfigurationHandler handler) {
        // Qualified @BaseIspSource. The IspInfo.Provider binding below asks for @AppIspSource, a
        // separate key, so this object is reached only by injection points that ask for the base
        // qualifier.
        return new IspManagerImpl(coordinator, handler);
    }

    @Provides
    @AppScope
    IspInfo.Provider providesIspInfo(@AppIspSource IspManager ispManager) {
        // Supplies SpeedTestHandler, the Rx ISP single and the video report manager.
        return ispManager;
    }

    @AppScope
    @Provides
    public SpeedTestHandlerMetrics providesSpeedTestHandlerMetrics(Context context,
            NetworkStatusMetricProvider networkStatusMetricProvider) {
        // Metrics read network status through the provider.
        return new SpeedTestHandlerMetricsImpl(context, networkStatusMetricProvider);
    }

    @AppScope
    @Provides
    public TraceRouteReportBuilder providesTraceRouteReportBuilder(Clock clock) {
        // Scoped; TraceRouteManager, the result reporter helper and the suite report factory share
        // this builder.
        return new TraceRouteReportBuilder(clock);
    }

    @Provides
    @AppScope
    public TraceRouteManager providesTraceRouteManager(
            final NativeLibraryLoader nativeLibraryLoader,
            final TraceRouteReportBuilder traceRouteReportBuilder,
            final SettingsDb settingsDb,
            @MainThreadExecutor final Executor executor
    ) {
        // Trace routes use the main-thread executor and the shared native library loader.
        return new TraceRouteManagerImpl(nativeLibraryLoader, traceRouteReportBuilder,
                settingsDb, executor);
    }

    @Provides
    @AppScope
    public BGReportManagerPersistence providesBGReportManagerPersistence(SettingsDb settingsDb) {
        // Persists through SettingsDb.
        return new BGReportManagerPersistenceImpl(settingsDb, null);
    }

    @Provides
    @AppScope
    public ReportBuilderConfigProvider providesReportBuilderConfigProvider(
            ConfigurationProvider configProvider, PartialFailedConfigStorage partialFailedConfig) {
        // Both report builder factories and the async data factory share this config provider.
        return new ReportBuilderConfigProvider(configProvider, partialFailedConfig);
    }

    @Provides
    @AppScope
    public BGReportDataStore providesBGReportDataStore(SettingsDb settingsDb) {
        // Stored in SettingsDb.
        return new BGReportDataStoreImpl(settingsDb);
    }

    @Provides
    @AppScope
    public BGReportManager providesBGReportManager(
            BGReportManagerPersistence persistence,
            @MainThreadExecutor Executor executor,
            ReportBuilderFactory reportBuilderFactory,
            BGReportJobScheduler jobScheduler,
            BGReportCreatePolicy policy
    ) {
        // The constructor order is executor, persistence, factory, scheduler, policy, which
        // differs from the parameter order; the main-thread executor is the one passed.
        return new BGReportManager(executor, persistence, reportBuilderFactory,
                jobScheduler, policy);
    }

    @Provides
    @AppScope
    public PurchaseManager providesPurchaseManager(
            Context context,
            SharedPreferences sharedPreferences,
            ConfigurationHandler configurationHandler,
            PurchaseManagerLoader purchaseManagerLoader,
            FeedbackPromptManager feedbackPromptManager
    ) {
        // The loader builds the store-specific purchase manager from context, preferences and
        // config.
        PurchaseManager purchaseManager = purchaseManagerLoader.createPurchaseManager(context,
                sharedPreferences, configurationHandler);
        // The wrapper, not the loader's object, is what every PurchaseManager consumer receives,
        // including the ads manager, purchase data, privacy prefs and the legacy consent
        // repository.
        return new AppPurchaseManager(context, purchaseManager, feedbackPromptManager);
    }

    @Provides
    @AppScope
    public PartialFailedConfigStorage providesPartialFailedConfigStorage(SettingsDb db) {
        // PartialFailedConfig, ReportBuilderConfigProvider and ReportManagerPolicy share this
        // scoped storage.
        return new PartialFailedConfigStorage(db);
    }

    @Provides
    @AppScope
    CombinedActiveCellNetworkChangeMonitor providesCombinedActiveCellNetworkChangeMonitor(
            ActiveSubscriptionMonitor activeSubscriptionMonitor,
            PermissionsChecker permissionsChecker,
            PermissionsManager permissionsManager) {
        // Scoped; ServiceStateMonitor listens for cell changes through it.
        return new CombinedActiveCellNetworkChangeMonitorImpl(
                activeSubscriptionMonitor,
                permissionsChecker,
                permissionsManager);
    }

    @Provides
    @AppScope
    public NotificationPermissionManagerImpl providesNotificationPermissionManagerImpl(
            final Context context,
            final SpeedTestHandler speedTestHandler,
            final PermissionsChecker permissionsChecker,
            final AppVisibilityMonitor appVisibilityMonitor,
            final NotificationAnalytics analytics,
            final PermissionsAccounting permissionsAccounting,
            final PermissionRequestManager permissionRequestManager,
            final PermissionsUtils permissionsUtils,
            final ResultsManager resultsManager
    ) {
        // One scoped instance backs both NotificationPermissionManager and its lifecycle key, so
        // lifecycle calls and queries reach the same object.
        return new NotificationPermissionManagerImpl(
                context,
                speedTestHandler,
                permissionsChecker,
                appVisibilityMonitor,
                analytics,
                permissionsAccounting,
                permissionRequestManager,
                permissionsUtils,
                resultsManager
        );
    }

    @Provides
    @AppScope
    public NotificationAnalytics providesNotificationAnalytics() {
        // Scoped; the notification permission manager and the end-of-test notification manager
        // share it.
        return new NotificationAnalyticsImpl();
    }

    @Provides
    @AppScope
    public NotificationPermissionManager providesNotificationPermissionManager(
            NotificationPermissionManagerImpl notificationPermissionManager
    ) {
        return notificationPermissionManager;
    }

    @Provides
    @AppScope
    public NotificationPermissionManagerLifeCycle providesNotificationPermissionManagerLifeCycle(
            NotificationPermissionManagerImpl notificationPermissionManager
    ) {
        return notificationPermissionManager;
    }

    @Provides
    @AppScope
    public SideMenuRequestUserIntents providesSideMenuRequestUserIntents(
            UserSuiteEngine userSuiteEngine,
            SideMenuRequestDataSource sideMenuRequestDataSource
    ) {
        // Works on the scoped side-menu data source below.
        return new SideMenuRequestUserIntentsImpl(userSuiteEngine, sideMenuRequestDataSource);
    }

    @Provides
    @AppScope
    public SideMenuRequestDataSource providesSideMenuRequestDataSource() {
        // Scoped; the user intents and InteractorImpl share it.
        return new SideMenuRequestDataSourceImpl();
    }

    @Provides
    @AppScope
    UserPrefs.PurchaseManagerPrefs providesPurchaseManagerPrefs(
            PurchaseManager purchaseManager,
            PurchaseDataSource purchaseDataSource
    ) {
        // Combines the wrapped purchase manager with the purchase data source; the welcome
        // interactor receives it.
        return new UserPrefs.PurchaseManagerPrefs(purchaseManager, purchaseDataSource);
    }

    @Provides
    @AppScope
    public OnBoardingStatePublisher provideOnBoardingStatePublisher() {
        // Scoped; the onboarding flow manager publishes through this one instance.
        return new OnBoardingStatePublisherImpl();
    }

    @Provides
    @AppScope
    public OnBoardingSettings provideOnBoardingSettings(SettingsDb settingsDb,
            LegacyOnboardingRepository legacyOnboardingRepository) {
        // Reads SettingsDb and the legacy onboarding repository; many policies and the onboarding
        // flow share it.
        return new OnBoardingSettingsImpl(settingsDb, legacyOnboardingRepository);
    }

    @Provides
    @AppScope
    BGReportManagerUserPrefs providesBGReportPrefs(
            BGReportManager bgReportManager
    ) {
        // Wraps the scoped BGReportManager; the onboarding flow manager and the welcome interactor
        // receive this wrapper.
        return new UserPrefs.BGReportPrefs(bgReportManager);
    }

    @Provides
    @AppScope
    @Named("BACKGROUND_JOB")
    BGReportJobScheduler.BGReportJobInfo providesBackgroundBGReportJobInfo() {
        // BGREPORT is a static member of BGReportJobInfo, so setServiceName changes that shared
        // value itself. Code reading BGReportJobInfo.BGREPORT directly sees this service name as
        // well.
        BGReportJobScheduler.BGReportJobInfo info =
                BGReportJobScheduler.BGReportJobInfo.BGREPORT;
        info.setServiceName(
                "com.dranenor.speedtestengine.reporting.bgreports.BGReportJobServiceImpl");
        return info;
    }

    @Provides
    @AppScope
    @Named("NETWORK_JOB")
    BGReportJobScheduler.BGReportJobInfo providesNetworkBGReportJobInfo() {
        // Same pattern for the CONNECT value: the static member is changed in place before it is
        // returned.
        BGReportJobScheduler.BGReportJobInfo info =
                BGReportJobScheduler.BGReportJobInfo.CONNECT;
        info.setServiceName(
                "com.dranenor.speedtestengine.reporting.bgreports.NetworkConnectJobService");
        return info;
    }

    @Provides
    @AppScope
    BGReportJobScheduler providesBGReportJobScheduler(
            Context context,
            @Named("BACKGROUND_JOB") BGReportJobScheduler.BGReportJobInfo backgroundJobInfo,
            @Named("NETWORK_JOB") BGReportJobScheduler.BGReportJobInfo networkJobInfo
    ) {
        // The factory receives the network job info first and the background one second, the
        // reverse of this method's parameter order.
        return BGReportJobSchedulerFactory.createJobScheduler(context, networkJobInfo,
                backgroundJobInfo);
    }

    @Provides
    @AppScope
    public OnBoardingFlowManager provideOnBoardingFlowManager(
            ConsentManager consentManager,
            OnBoardingStatePublisher onBoardingStatePublisher,
            PermissionRequestManager permissionRequestManager,
            PermissionsUtils permissionsUtils,
            PermissionsChecker permissionsChecker,
            BGReportManagerUserPrefs bgReportPrefs,
            ReactiveConfigManager reactiveConfigManager,
            OnBoardingSettings onBoardingSettings
    ) {
        // Arrays.asList gives a fixed-size list. Rule order is foreground location, phone, then
        // background, and this same list instance is shared by all four onboarding rules.
        List<PermissionPromptRule> permissionRules = Arrays.asList(
                new PermissionPromptRule[]{
                        new PermissionPromptRuleForegroundLocation(onBoardingSettings),
                        new PermissionPromptRulePhone(permissionsChecker, onBoardingSettings),
                        new PermissionPromptRuleBackground()});
        // Rules are listed as V28, V29, V30, V31 in that order. OnBoardingPromptRuleV29 takes
        // permissionRules before consentManager, unlike the other three.
        List<OnBoardingPromptRule> onBoardingRules = Arrays.asList(
                new OnBoardingPromptRule[]{
                        new OnBoardingPromptRuleV28(permissionsUtils, permissionsChecker,
                                onBoardingSettings, consentManager, permissionRules),
                        new OnBoardingPromptRuleV29(permissionsUtils, permissionsChecker,
                                onBoardingSettings, permissionRules, consentManager),
                        new OnBoardingPromptRuleV30(permissionsUtils, permissionsChecker,
                                onBoardingSettings, consentManager, permissionRules),
                        new OnBoardingPromptRuleV31(permissionsUtils, permissionsChecker,
                                onBoardingSettings, consentManager, permissionRules)});
        // None of these rules is a binding, so each provision of the flow manager builds its own
        // rule objects; being scoped, that happens once.
        return new OnBoardingFlowManagerImpl(onBoardingRules, consentManager,
                onBoardingStatePublisher, permissionRequestManager, permissionsChecker,
                bgReportPrefs, reactiveConfigManager, onBoardingSettings);
    }

    @Provides
    @AppScope
    public ImsManagerReportFactory providesImsManagerReportFactory(
            Context context,
            ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor,
            ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor
    ) {
        // Creates its own ImsManagerCompatImpl. The two IMS monitors are the scoped ones that both
        // report builder factories also receive.
        return new ImsManagerReportFactory(
                context,
                new ImsManagerCompatImpl(),
                imsMmTelRegistrationInfoMonitor,
                imsRcsRegistrationInfoMonitor
        );
    }

    @Provides
    @AppScope
    public TelephonyManagerReportFactory providesTelephonyManagerReportFactory(Context context,
            PermissionsChecker permissionsChecker,
            SignalStrengthMonitor signalStrengthMonitor,
            ServiceStateReportFactory serviceStateReportFactory) {
        // Uses the shared signal strength monitor and service-state report factory.
        return new TelephonyManagerReportFactory(
                context,
                permissionsChecker,
                signalStrengthMonitor,
                serviceStateReportFactory);
    }

    @Provides
    @AppScope
    public SubscriptionManagerReportFactory providesSubscriptionManagerReportFactory(
            Context context
    ) {
        // Built from the application context.
        return new SubscriptionManagerReportFactory(context);
    }

    @Provides
    @AppScope
    public DeviceReport.Factory providesDeviceReport_Factory(Context context,
            PermissionsChecker permissionsChecker, AndroidIdDataSource androidIdDataSource,
            KeyguardManager keyguardManager,
            StorageReport.Factory storageReportFactory,
            RootedDeviceChecker rootedDeviceChecker,
            LegacyDeviceIdDataSource legacyDeviceIdSource,
            BuildInfoManager buildInfoManager,
            DeviceIdManager deviceIdManager,
            AutomationUsageManager automationUsageManager
    ) {
        // LocaleReport.factory(context) is built inline here and is not a binding of its own.
        return DeviceReport.createFactory(
                context,
                permissionsChecker,
                androidIdDataSource,
                keyguardManager,
                storageReportFactory,
                rootedDeviceChecker,
                legacyDeviceIdSource,
                buildInfoManager,
                deviceIdManager,
                LocaleReport.factory(context),
                automationUsageManager
        );
    }

    @Provides
    @AppScope
    KeyguardManagerReportFactory providesKeyguardManagerReportFactory(
            KeyguardManager keyguardManager,
            DeviceLockedStatusTimestamp deviceLockedStatus
    ) {
        // Reads lock timestamps from the scoped broadcast receiver.
        return new KeyguardManagerReportFactory(keyguardManager, deviceLockedStatus);
    }

    @Provides
    @AppScope
    ActivityManagerReport.Factory providesActivityManagerReport_Factory(
            MemoryInfoReport.Factory memoryInfoReportFactory
    ) {
        // Wraps the scoped memory info factory.
        return new ActivityManagerReport.Factory(memoryInfoReportFactory);
    }

    @Provides
    @AppScope
    public AppReport.Factory providesAppReport_Factory(AppVersionManager appVersionManager,
            GitCommitDataSource gitCommitDataSource) {
        // Reads version data and the fixed commit source below.
        return new AppReport.Factory(appVersionManager, gitCommitDataSource);
    }

    @Provides
    @AppScope
    public StorageReport.Factory providesStorageReport_Factory(Context context) {
        // Built from the application context.
        return new StorageReport.Factory(context);
    }

    @Provides
    @AppScope
    public GitCommitDataSource providesGitCommitDataSource() {
        // The lambda returns the same fixed string on every call; no lookup is made at runtime.
        return () -> "8e4cd3226a";
    }

    @Provides
    @AppScope
    public LocationReport providesLocationReport(Context context,
            FusedLocationReport fusedLocationReport,
            PermissionsChecker permissionsChecker) {
        // Takes the LocationManager system service directly. The result reporter helper and both
        // report builder factories share this report.
        return new LocationReport(
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                fusedLocationReport, permissionsChecker);
    }

    @Provides
    @AppScope
    public SignalStrengthMonitor providesSignalStrengthMonitor() {
        // Scoped; telephony reports, both report builder factories and the result reporter helper
        // share this monitor.
        return new SignalStrengthMonitor();
    }

    @Provides
    @AppScope
    O2DateFormatFactory provideDateFormatFactory(Context context) {
        // Scoped; ShareResultsIntentFactory builds its export format from it.
        return new O2DateFormatFactory(context);
    }

    @Provides
    @AppScope
    IdleMonitor providesIdleMonitor(Context context) {
        // Built by the factory; SafeTimerManager receives it.
        return new IdleMonitorFactory(context).create();
    }

    @Provides
    @AppScope
    public ResultListModel providesResultListModel() {
        // Scoped; one result list model per component.
        return new ResultListModelImpl();
    }

    @Provides
    @AppScope
    public SideMenuAnalyticsManager providesSideMenuAnalyticsManager() {
        // Scoped; one side-menu analytics manager per component.
        return new SideMenuAnalyticsManagerImpl();
    }

    @Provides
    @AppScope
    @Named("videoTestPromptManager")
    public FeedbackPromptManager providesVideoTestPromptManager() {
        // This same instance is wrapped by the video-test silenceable feed and given to
        // UserVideoTestErrorCoordinator.
        return new FeedbackPromptManager();
    }

    @Provides
    @AppScope
    @Named("videoTestSilenceablePromptFeed")
    public SilenceableUserPromptFeed provideVideoTestPromptFeed(
            @Named("videoTestPromptManager") FeedbackPromptManager videoTestPromptManager) {
        // The composite lists this feed, not the manager it wraps.
        return new SilenceableUserPromptFeed(videoTestPromptManager);
    }

    @Provides
    @AppScope
    @Named("welcomeSilenceablePromptFeed")
    public SilenceableUserPromptFeed provideWelcomePromptFeed(
            @Named("welcomeUserConfirmationPromptManager")
            UserConfirmationPromptManager welcomePromptManager) {
        // The composite lists both this feed and the welcome manager itself, and
        // WelcomePermissionTutorialPromptHandler also takes the manager.
        return new SilenceableUserPromptFeed(welcomePromptManager);
    }

    @Provides
    @AppScope
    @Named("welcomeUserConfirmationPromptManager")
    public UserConfirmationPromptManager providesWelcomeUserConfirmationPromptManager() {
        // Shared by the welcome silenceable feed, the composite and the tutorial prompt handler.
        return new UserConfirmationPromptManager();
    }

    @Provides
    @AppScope
    @Named("resultsHistoryPromptManager")
    public FeedbackPromptManager providesResultsHistoryPromptManager() {
        // A separate FeedbackPromptManager under its own name; it is not among the feeds listed in
        // the composite.
        return new FeedbackPromptManager();
    }

    @Provides
    @AppScope
    @Named("videoEndOfTestPromptManager")
    public FeedbackPromptManager providesVideoEndOfTestPromptManager() {
        // Listed in the composite directly, ahead of the unqualified feedback manager.
        return new FeedbackPromptManager();
    }

    @Provides
    @AppScope
    public AppVersionManager providesAppVersionManager(Context context) {
        // Scoped; the app report, lite reports, analytics, the salter and the version Rx adapter
        // share it.
        return new AppVersionManager(context);
    }

    @Provides
    @AppScope
    public AndroidIdDataSource providesAndroidIdDataSource() {
        return new AndroidIdDataSourceImpl();
    }

    @Provides
    @AppScope
    public RootedDeviceChecker providesRootedDeviceChecker(Context context) {
        return new RootedDeviceCheckerImpl(context);
    }

    @Provides
    @AppScope
    public DeviceIdManager providesDeviceIdManager() {
        // Created once by the factory; device reports and the result reporter helper share it.
        return DeviceIdManagerFactory.create();
    }

    @Provides
    @AppScope
    public LockoutPromptManager providesLockoutPromptManager(Context context) {
        // Reads the application's resources.
        return new LockoutPromptManager(context.getResources());
    }

    @Provides
    public ConfigCallParameterCollector providesConfigCallParameterCollector(Context context,
            LegacyDeviceIdDataSource androidIdDataSource,
            LegacyNetworkDataSource networkDataSource,
            SettingsDb settingsDb,
            CurrentLocationManager currentLocationManager,
            ConnectivityChangeCoordinator connectivityChangeCoordinator, ReportVpnInfo vpnInfo,
            PermissionsChecker permissionsChecker,
            SubscriptionInspector subscriptionInspector) {
        // Unscoped: ConfigurationManager receives it through a Provider, so each get() builds a
        // collector over the shared collaborators.
        return new ConfigCallParameterCollectorImpl(context, androidIdDataSource, networkDataSource,
                settingsDb, currentLocationManager, connectivityChangeCoordinator, vpnInfo,
                permissionsChecker, subscriptionInspector);
    }


    @Provides
    @AppScope
    public AccountAnalytics providesAccountAnalytics(
            AppVisibilityDetector appVisibilityDetector,
            AccountSignInManager accountSignInManager
    ) {
        // Reads sign-in state from the scoped AccountSignInManager.
        return new AccountAnalyticsImpl(appVisibilityDetector, accountSignInManager);
    }

    @Provides
    @AppScope
    public AccountSignInManager providesAccountSignInManager(
            AccountManager accountManager,
            AccountCredentialsRepository registrationManager
    ) {
        // The second constructor argument is the credentials repository.
        return new AccountSignInManagerImpl(accountManager, registrationManager);
    }

    @Provides
    @AppScope
    public AmplifyInitializer providesAmplifyInitializer(Context context, OidcAuthProvider oidcProvider) {
        // The OIDC provider depends on DataStoreManager, which in turn depends on the sign-in
        // manager and disposer. Dagger builds that whole chain before this method runs.
        return new AmplifyInitializerImpl(context, oidcProvider);
    }

    @Provides
    @AppScope
    public AccountCredentialsRepository providesAccountCredentialsRepository(AccountCredentialsDataSource accountCredentialsDataSource) {
        // Wraps the scoped credentials data source below.
        return new AccountCredentialsRepositoryImpl(accountCredentialsDataSource);
    }

    @Provides
    @AppScope
    public AccountCredentialsDataSource providesAccountCredentialsDataSource() {
        return new AccountCredentialsDataSource();
    }

    @Provides
    @AppScope
    public OidcAuthProvider providesOidcAuthProvider(
            DataStoreManager dataStoreManager
            ) {
        // Shares the scoped DataStoreManager with the results migrator and the results manager.
        return new OidcAuthProviderImpl(dataStoreManager);
    }

    @Provides
    @AppScope
    public DataStoreDisposer providesDataSourceDisposer(DowndetectorFavoritesDataSource downdetectorFavoritesDataSource) {
        // The disposer is handed the Downdetector favorites source.
        return new DataStoreDisposerImpl(downdetectorFavoritesDataSource);
    }

    @Provides
    @AppScope
    public DataStoreManager providesDataStoreManager(
        final AppVisibilityDetector appVisibilityDetector,
        final AccountSignInManager accountSignInManager,
        final DataStoreDisposer dataStoreDisposer
    ) {
        // Passes the Amplify.DataStore category object directly. The OIDC provider, the results
        // migrator and the results manager all share this manager.
        final DataStoreManager dataStoreManager = new DataStoreManagerImpl(
                appVisibilityDetector,
                accountSignInManager,
                Amplify.DataStore,
                dataStoreDisposer
        );

        return dataStoreManager;
    }

    @Provides
    @AppScope
    @Named("ANDROID_ID")
    String providesAndroidId(Context context) {
        // Reads Settings.Secure.ANDROID_ID once per component. The results repository, the results
        // migrator and ObraZoManager receive this cached value, while the Salter provider reads
        // the setting again itself.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Provides
    @AppScope
    public ResultsMigrator providesResultsMigrator(
            final AccountResultsDataSource accountResultsDataSource,
            final ResultsDataSource resultsDataSource,
            final DataStoreManager dataStoreManager,
            final DeviceType deviceType,
            @Named("ANDROID_ID") final String accountKey
    ) {
        // Combines local and account results through the shared DataStoreManager, keyed by the
        // cached ANDROID_ID.
        final ResultsMigrator resultsMigrator = new ResultsMigratorImpl(
                accountResultsDataSource,
                resultsDataSource,
                dataStoreManager,
                deviceType,
                accountKey
        );

        return resultsMigrator;
    }


    @Provides
    @AppScope
    public ResultsManager providesResultsManager(
            final ResultsRepository resultsRepository,
            final DataStoreManager dataStoreManager,
            final ShareResultsIntentFactory shareResultsIntentFactory
    ) {
        // Uses the same repository that is bound as SpeedTestResultPersistenceHandler.
        return new ResultsManagerImpl(resultsRepository, dataStoreManager, shareResultsIntentFactory);
    }

    @Provides
    @AppScope
    public AccountResultsDataSource providesAccountResultsDataSource() {
        // Scoped; the repository and the migrator share it.
        return new AccountResultsDataSourceImpl();
    }

    @Provides
    @AppScope
    public ResultsRepository providesResultsRepository(
            final AccountResultsDataSource accountResultsDataSource,
            final ResultsDataSource resultsDataSource,
            final DeviceType deviceType,
            @Named("ANDROID_ID") final String accountKey
    ) {
        // Keyed by the cached ANDROID_ID string. Also bound as SpeedTestResultPersistenceHandler,
        // so persisted speed-test results go to this repository.
        final ResultsRepository resultsRepository = new ResultsRepositoryImpl(
                accountResultsDataSource,
                resultsDataSource,
                deviceType,
                accountKey
        );

        return resultsRepository;
    }

    @Provides
    @AppScope
    public ResultsBackfiller getResultsBackfiller(ResultsDataSource resultsDataSource,
            SettingsDb settingsDb) {
        // Backfills results from SettingsDb through the shared data source.
        return new ResultsBackfillerImpl(resultsDataSource, settingsDb);
    }

    @Provides
    @AppScope
    ResultsRxDbShim providesResultsRxDbShim(RxDBShim shim) {
        // Resolves to the scoped RxDBShim, which wraps SpeedTestDbShim.
        return shim;
    }

    @Provides
    @AppScope
    public BatteryReport providesBatteryReport() {
        // Scoped; PowerReport receives it.
        return new BatteryReport();
    }

    @Provides
    @AppScope
    public DeviceInfoRLAdapter providesDeviceInfoRLAdapter(
            RenderableLayer<RSApp> renderableLayer,
            Context context, com.dranenor.mobile4.app.data.DispatcherProvider dispatcherProvider) {
        // Builds its own DisplayLayout from the resources at provision time; because the binding
        // is scoped, that layout stays for the component's life.
        DisplayLayout displayLayout = new DisplayLayout(context.getResources());
        return new DeviceInfoRLAdapter(renderableLayer, displayLayout, dispatcherProvider);
    }

    @Provides
    @AppScope
    public EnvironmentReport providesEnvironmentReport(Context context,
            PermissionsChecker permissionsChecker) {
        // Built by the static factory.
        return EnvironmentReport.create(context, permissionsChecker);
    }

    @Provides
    @AppScope
    public ProcessLaunchTypeDetector providesProcessLaunchTypeDetector(IHandler iHandler,
            AppVisibilityMonitor appVisibilityMonitor) {
        // Uses the main-thread handler and the shared visibility monitor.
        return new ProcessLaunchTypeDetector(iHandler, appVisibilityMonitor);
    }

    @Provides
    @AppScope
    VpnDataUsageDisclaimerManager providesVpnDataUsageDisclaimerManager(
            VpnPrefs vpnPrefs, Context context
    ) {
        return new VpnDataUsageDisclaimerManager(vpnPrefs, context);
    }

    @Provides
    @AppScope
    IASplashManager providesIASplashManager(
            FeedbackPromptManager feedbackPromptManager,
            SettingsDb settingsDb,
            OnBoardingSettings onBoardingSettings) {
        // Uses the unqualified feedback prompt manager.
        return new IASplashManagerImpl(
                feedbackPromptManager,
                settingsDb,
                onBoardingSettings);
    }

    @Provides
    @AppScope
    InstallReferrerManager providesInstallReferrerManager(
            InstallReferrerClient referrerClient, SettingsDb settingsDb,
            AppVisibilityDetector appVisibilityDetector
    ) {
        // The scoped InstallReferrerClient below is the only client in the component, and
        // HomeScreenManagerImpl reaches it through this manager.
        return new InstallReferrerManagerImpl(referrerClient, settingsDb, appVisibilityDetector);
    }

    @Provides
    @AppScope
    public HomeScreenManager providesHomeScreenManager(
            SettingsDb settingsDb, InstallReferrerManager installReferrerManager) {
        return new HomeScreenManagerImpl(settingsDb, installReferrerManager);
    }

    @Provides
    @AppScope
    InstallReferrerClient providesInstallReferrerClient(Context context) {
        // Built once from the context.
        return InstallReferrerClient.newBuilder(context).build();
    }

    @Provides
    @AppScope
    public SuiteReportManager providesSuiteReportManager(
            ReportBuilderFactoryWithSuite reportBuilderFactoryWithSuite,
            ConnectionTracker connectionTracker,
            PurchaseTokensReportManager purchaseTokensReportManager
    ) {
        // Pairs the suite factory with connection tracking and purchase-token reports. The
        // background report builder in SpeedTestHandlerReportBuilder receives this manager.
        return new SuiteReportManagerImpl(
                reportBuilderFactoryWithSuite, connectionTracker, purchaseTokensReportManager);
    }

    @Provides
    @AppScope
    public PurchaseTokensReportManager providesPurchaseTokensManager(AppDatabase appDatabase) {
        // Scoped over the app database.
        return new PurchaseTokenReportManagerImpl(appDatabase);
    }

    @Provides
    @AppScope
    public PerformanceMonitorWrapper providesPerformanceMonitorWrapper() {
        // Scoped; DowndetectorPushPerformanceMonitor receives it.
        return new PerformanceMonitorWrapperImpl();
    }

    /**
     * Mirrors providesReportBuilderFactory with three more collaborators: the trace route builder,
     * the server manager and the transfer stage factory. The two factories are separate scoped
     * objects, each with its own dispatching listener.
     */
    @Provides
    @AppScope
    public ReportBuilderFactoryWithSuite providesReportBuilderFactoryWithSuite(
            Context context,
            @MainThreadExecutor Executor executor,
            @SerialBackgroundWorkerExecutor ExecutorService connectedThreadService,
            SettingsDb settingsDb,
            ReportVpnInfo vpnInfo,
            InProgressReportFactory reportFactory,
            LegacyNetworkDataSource networkDataSource,
            CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
            SpeedTestSimListener simListener,
            SignalStrengthMonitor signalStrengthMonitor,
            TraceRouteReportBuilder traceRouteReportBuilder,
            EnvironmentReport environmentReport,
            AppReport.Factory appReportFactory,
            ServerManager serverManager,
            PowerReport powerReport,
            LocationReport locationReport,
            AsyncDataReportFactory asyncDataReportFactory,
            ManufacturerReport manufacturerReport,
            ReportManagerPolicy reportManagerPolicy,
            PermissionsManager permissionsManager,
            PermissionsChecker permissionsChecker,
            TelephonyManagerReportFactory telephonyManagerReportFactory,
            SubscriptionManagerReportFactory subscriptionManagerReportFactory,
            ImsManagerReportFactory imsManagerReportFactory,
            DeviceReport.Factory deviceReportFactory,
            KeyguardManagerReportFactory keyguardManagerReportFactory,
            TransferStageReport.Factory transferStageReportFactory,
            ActivityManagerReport.Factory activityManagerReportFactory,
            ReportLogger reportLogger,
            ServiceStateMonitor serviceStateMonitor,
            ActiveSubscriptionMonitor activeSubscriptionMonitor,
            DeviceIdManager deviceIdManager,
            TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor,
            ImsMmTelRegistrationInfoMonitor imsMmTelMonitor,
            ImsRcsRegistrationInfoMonitor imsRcsMonitor,
            IspInfo.RxSingleProvider rxSingleProvider,
            ServiceStateReportFactory serviceStateReportFactory,
            ConsumerReportBuilderDelegate consumerReportBuilderDelegate,
            ReportBuilderConfigProvider reportBuilderConfigProvider
    ) {
        // Built the same way as the other factory's listener: from the main-thread executor and
        // the shared policy.
        final LegacyReportUploadListener dispatchingUploadListener =
                ReportManagerPolicy.createDispatchingListener(executor, reportManagerPolicy);

        // The argument order differs from the parameter list; for example,
        // dispatchingUploadListener is inserted between appReportFactory and serverManager. Check
        // positions when adding a collaborator.
        return new ReportBuilderFactoryWithSuite(
                context, executor, connectedThreadService, settingsDb, vpnInfo, reportFactory,
                networkDataSource, backgroundLocationRefresher, simListener, signalStrengthMonitor,
                traceRouteReportBuilder, environmentReport, appReportFactory,
                dispatchingUploadListener, serverManager, powerReport, locationReport,
                asyncDataReportFactory, manufacturerReport, permissionsManager, permissionsChecker,
                telephonyManagerReportFactory, subscriptionManagerReportFactory,
                imsManagerReportFactory, deviceReportFactory, keyguardManagerReportFactory,
                transferStageReportFactory, activityManagerReportFactory, reportLogger,
                serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager,
                telephonyDisplayInfoMonitor, imsMmTelMonitor, imsRcsMonitor, rxSingleProvider,
                serviceStateReportFactory, consumerReportBuilderDelegate,
                reportBuilderConfigProvider);
    }

    @Provides
    @AppScope
    UserTestManager providesUserTestManager(UserSuiteEngine userSuiteEngine,
            VideoTestHarness videoTestHarness) {
        // Shares the scoped video harness with the video error coordinator and the report
        // managers.
        return new UserTestManagerImpl(userSuiteEngine, videoTestHarness);
    }

    @Provides
    @AppScope
    public UserSuiteEngineListenerRx providesUserSuiteEngineListenerRx(UserSuiteEngine userSuiteEngine) {
        // Scoped; ContextualIndicatorRLAdapter receives it.
        return new UserSuiteEngineListenerRxImpl(userSuiteEngine);
    }

    @Provides
    @AppScope
    public ConfigReportManager providesConfigReportManager(
            @SerialBackgroundWorkerExecutor ExecutorService executorService,
            ReportBuilderFactory reportBuilderFactory,
            ConfigurationManager configurationManager
    ) {
        // Built by a static factory method on the serial worker. It reads through
        // ReportBuilderFactory, not the suite variant.
        return ConfigReportManagerImpl.create(
                executorService, reportBuilderFactory, configurationManager);
    }

    @Provides
    @AppScope
    public GlobalAnalyticEventDetector providesGlobalAnalytics(
            AppVisibilityMonitor appVisibilityMonitor,
            BGReportManager bgScanManager,
            AppVersionManager appVersionManager,
            Context context
    ) {
        // The BGReportManager arrives under the parameter name bgScanManager.
        return new GlobalAnalyticEventDetector(
                appVisibilityMonitor, bgScanManager, appVersionManager, context);
    }

    @Provides
    @AppScope
    public ObraZoManager providesObraZoManager(Application application, @Named("ANDROID_ID") String identifier) {
        // Receives the cached ANDROID_ID string as its identifier.
        return new ObraZoManagerImpl(application, identifier);
    }

    @Provides
    @AppScope
    public ServerSelectionAnalyticsReporter providesServerSelectionAnalyticsReporter(
            SettingsDb settingsDb, ServerManager serverManager
    ) {
        // Reads server data from the shared ServerManager.
        return new ServerSelectionAnalyticsReporter(settingsDb, serverManager);
    }

    @Provides
    @AppScope
    public FcmBGReportManager providesFcmBgScanManager(
            BGReportManager bgReportManager,
            FirebaseMessagingAbstraction firebaseMessagingAbstraction,
            IHandler uiHandler,
            SettingsDb db
    ) {
        // Given the main-thread IHandler. FcmProcessLifecycleObserver wraps this same instance.
        return new FcmBGReportManagerImpl(bgReportManager, firebaseMessagingAbstraction, uiHandler,
                db);
    }

    @Provides
    @AppScope
    public FirebaseMessagingAbstraction provideFirebaseAbstraction() {
        // Scoped; FcmBGReportManagerImpl receives it.
        return new FirebaseMessagingAbstractionImpl();
    }

    @Provides
    @AppScope
    public BackgroundScansHandler providesBackgroundScansHandler(BGReportManager bgReportManager) {
        // Wraps the shared BGReportManager.
        return new BackgroundScanHandlerImpl(bgReportManager);
    }

    @Provides
    @AppScope
    public FcmProcessLifecycleObserver providesFcmProcessLifecycleObserver(
            FcmBGReportManager fcmBGReportManager
    ) {
        // Wraps the scoped FCM report manager.
        return new FcmProcessLifecycleObserver(fcmBGReportManager);
    }

    @Provides
    @AppScope
    public FcmProcessLifecycleInitializer providesFcmProcessLifecycleInitializer(
            Application application,
            FcmProcessLifecycleObserver fcmProcessLifecycleObserver
    ) {
        // ProcessLifecycleInitializer.create returns the process-wide lifecycle owner, which is
        // paired here with the observer.
        return new FcmProcessLifecycleInitializerImpl(
                new ProcessLifecycleInitializer().create(application),
                fcmProcessLifecycleObserver
        );
    }

    @Provides
    @AppScope
    public AutomationUsageManager providesAutomationUsageDataSourceImpl(SettingsDb settingsDb) {
        // Scoped over SettingsDb; device reports receive it.
        return new AutomationUsageManager(settingsDb);
    }

    @Provides
    @AppScope
    UserVideoTestErrorCoordinator providesVideoTestUiStateReducer(
            Context context,
            VideoTestHarness videoTestHarness,
            @Named("videoTestPromptManager") FeedbackPromptManager feedbackPromptManager,
            VideoAnalyticsManager videoAnalyticsManager) {
        // Uses the "videoTestPromptManager" instance, the same one wrapped by the silenceable
        // video-test feed.
        return new UserVideoTestErrorCoordinatorImpl(context, videoTestHarness,
                feedbackPromptManager, videoAnalyticsManager);
    }

    @Provides
    @AppScope
    VideoConfigProvider providesVideoConfigProvider(
            ConfigurationManager configurationManager) {
        // Reads video config from the scoped ConfigurationManager.
        return new VideoConfigProviderImpl(configurationManager);
    }

    @Provides
    @AppScope
    VideoAnalyticsManager providesVideoAnalyticsManager(
            Context context, VideoConfigProvider videoConfigProvider) {
        // Scoped; the error coordinator, the video report builder and
        // ContextualIndicatorRLAdapter-related code share this manager.
        return new VideoAnalyticsManagerImpl(context, videoConfigProvider);
    }

    @Provides
    @AppScope
    VideoTestAutoplayer providesVideoTestAutoplayer(
            TabSelectionStateManager tabSelectionStateManager,
            UserVideoTestErrorCoordinator userVideoTestErrorCoordinator,
            VideoPrefsManager videoPrefsManager) {
        // Takes the concrete TabSelectionStateManager, the same object as the observable and
        // publisher bindings.
        return new VideoTestAutoplayerImpl(tabSelectionStateManager,
                userVideoTestErrorCoordinator, videoPrefsManager);
    }

    @Provides
    @AppScope
    VideoTestReportManager providesVideoTestReportManager(
            @SerialBackgroundWorkerExecutor Executor bgExecutor, VideoTestReportBuilder reportBuilder,
            VideoTestHarness videoTestHarness,
            IspInfo.Provider ispProvider,
            Provider<WifiConfig> wifiConfigProvider
    ) {
        // Report building runs on the serial background worker. WifiConfig comes through a
        // Provider over an unscoped binding, so each get() reads a new one.
        return new VideoTestReportManagerImpl(
                bgExecutor,
                reportBuilder,
                videoTestHarness,
                ispProvider,
                wifiConfigProvider
        );
    }

    @Provides
    @AppScope
    VideoTestReportBuilder providesVideoTestReportBuilder(ReportBuilderFactory reportBuilderFactory,
            ResultDao resultDao,
            @Named("connectivityMonitor") ConnectivityMonitor connectivityMonitor,
            CurrentLocationManager.BackgroundLocationRefresher locationRefresher,
            SettingsDb settingsDb,
            VideoAnalyticsManager videoAnalyticsManager,
            ReportVpnInfo vpnInfo,
            AppVersionManager appVersionManager) {
        // Takes the "connectivityMonitor" instance, the same one ConnectivityChangeCoordinator
        // wraps, not the V31 monitor.
        return new VideoTestReportBuilder(
                reportBuilderFactory,
                resultDao,
                connectivityMonitor,
                locationRefresher,
                settingsDb,
                videoAnalyticsManager,
                vpnInfo,
                appVersionManager);
    }

    @Provides
    @AppScope
    VideoTestResultManager providesVideoTestCombinedResultManager(
            VideoTestReportManager videoTestReportManager,
            VideoTestHarness videoTestHarness) {
        // Combines the report manager with the shared harness.
        return new VideoTestResultManagerImpl(videoTestReportManager, videoTestHarness);
    }

    @Provides
    @AppScope
    VideoPrefs providesVideoPrefs(SettingsDb settingsDb) {
        // Scoped over SettingsDb.
        return new VideoPrefsImpl(settingsDb);
    }

    @Provides
    @AppScope
    VideoPrefsManager providesVideoPrefsManager(VideoPrefs videoPrefs) {
        // Scoped; InteractorImpl and the video autoplayer share it.
        return new VideoPrefsManager(videoPrefs);
    }

    @Provides
    @AppScope
    SignificantMotionMonitor providesSignificantMotionMonitor(Context context) {
        // Created once by the factory.
        return SignificantMotionMonitorFactory.create(context);
    }

    @Provides
    @AppScope
    public BGReportTriggerManager providesBGReportTriggerManager(
            BGReportManager bgReportManager,
            PermissionsChecker permissionsChecker,
            SignificantMotionMonitor significantMotionMonitor,
            LocationMonitor locationMonitor,
            AppForegroundMonitor appForegroundMonitor
    ) {
        // Combines significant-motion, location and foreground signals with the BG report manager
        // and the permission checker.
        return new BGReportTriggerManager(
                bgReportManager,
                permissionsChecker,
                significantMotionMonitor,
                locationMonitor,
                appForegroundMonitor
        );
    }

    @Provides
    @AppScope
    @Named("connectivityMonitor")
    public ConnectivityMonitor providesConnectivityConnectivityMonitor(
            Context context,
            OverrideDispatcher5G overrideDispatcher,
            ServiceStateMonitor serviceStateMonitor,
            TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor,
            TelephonyNetworkTypeOverride networkTypeOverride) {
        // The SDK-selected scoped override is passed here, and the ConnectedNetworkFactoryImpl
        // built inline receives that same object, so both see one override.
        return ConnectivityMonitorFactory.create(context, overrideDispatcher,
                new ConnectedNetworkFactoryImpl(context, networkTypeOverride),
                serviceStateMonitor, telephonyDisplayInfoMonitor, networkTypeOverride);
    }

    @Provides
    @AppScope
    ActiveSubscriptionMonitor providesActiveSubscriptionMonitor(Context context, PermissionsManager permissionsManager, PermissionsChecker permissionsChecker) {
        // SDK below 29 gets the no-op monitor. For example, SDK 28 gives
        // ActiveSubscriptionMonitorNoOp and SDK 29 gives ActiveSubscriptionMonitorV29.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new ActiveSubscriptionMonitorNoOp();
        }
        return new ActiveSubscriptionMonitorV29(context, permissionsManager, permissionsChecker);
    }

    @Provides
    @AppScope
    public ActiveReportFactory providesActiveReportFactory(DaoAccessor daoAccessor) {
        // Shares the DaoAccessor with ReportQueue.
        return new ActiveReportFactory(daoAccessor);
    }

    @Provides
    @AppScope
    ZendeskTicketListPresenter providesZendeskTicketListPresenter(ZendeskManager zendeskManager) {
        // Presents tickets through the scoped ZendeskManager.
        return new ZendeskTicketListPresenter(zendeskManager);
    }

    @Provides
    @AppScope
    ZendeskManager providesZendeskManager(ZendeskSdk zendeskSdk, ZendeskUserPrefs zendeskUserPrefs, VpnAccountManager vpnAccountManager, ZendeskSupportManager supportManager) {
        // ZendeskManagerImpl takes the support manager second, before the user prefs, unlike this
        // method's parameter order.
        return new ZendeskManagerImpl(zendeskSdk, supportManager, zendeskUserPrefs, vpnAccountManager);
    }

    @Provides
    @AppScope
    ZendeskInitializationManager providesZendeskInitializationManager(Context context, ZendeskManager zendeskManager) {
        // Scoped; initialization uses the same ZendeskManager as the ticket list presenter.
        return new ZendeskInitializationManagerImpl(context, zendeskManager);
    }

    @Provides
    @AppScope
    ZendeskSupportManager providesZendeskSupportManager() {
        Support support = Support.INSTANCE;
        // Wraps the Zendesk Support SDK singleton; ZendeskSdkImpl below receives this wrapper.
        return new ZendeskSupportManagerImpl(support);
    }

    @Provides
    @AppScope
    ZendeskSdk providesZendeskSdk(ZendeskSupportManager zendeskManager) {
        Zendesk zendesk = Zendesk.INSTANCE;
        // Combines the support wrapper with the Zendesk core singleton.
        return new ZendeskSdkImpl(zendeskManager, zendesk);
    }

    @Provides
    @AppScope
    ZendeskUserPrefs providesZendeskUserPrefs(SettingsDb settingsDb) {
        // Scoped over SettingsDb.
        return new ZendeskUserPrefsImpl(settingsDb);
    }

    @Provides
    @AppScope
    PurchaseManagerLoader providesPurchaseManagerLoader() {
        return new PurchaseManagerLoader();
    }

    @Provides
    @AppScope
    public AdsManagerLoader providesAdsManagerLoader() {
        return new AdsManagerLoader();
    }

    @Provides
    @AppScope
    AdsManagerImpl providesAdsManagerImpl(AdsManagerLoader adsManagerLoader, PurchaseManager purchaseManager,
            GoogleAdvertisingIdPref googleAdvertisingIdPref,
            StAccountAdsFreePublisher stAccountAdsFreePublisher,
            SettingsDb settingsDb) {
        // The loader decides the concrete AdsManagerImpl. The purchase manager it receives is the
        // AppPurchaseManager wrapper.
        return adsManagerLoader.createAdsManager(purchaseManager, googleAdvertisingIdPref, stAccountAdsFreePublisher, settingsDb);
    }

    @Provides
    @AppScope
    public GoogleAdvertisingIdQuery providesGoogleAdvertisingIdQuery(Context context) {
        return new GoogleAdvertisingIdQueryImpl(context);
    }

    @Provides
    @AppScope
    public GoogleAdvertisingIdPref providesGoogleAdvertisingIdPref(GoogleAdvertisingIdQuery adIdQuery) {
        // Wraps the scoped advertising ID query; the ads manager receives it.
        return new GoogleAdvertisingIdPref(adIdQuery);
    }

    @Provides
    @AppScope
    public UserLocationSource providesUserLocationSource(CurrentLocationManager currentLocationManager) {
        // Wraps the scoped CurrentLocationManager.
        return new UserLocationDataSourceImpl(currentLocationManager);
    }

    @Provides
    @AppScope
    public CoverageMapDataSource providesCoverageMapDataSource() {
        return new CoverageMapDataSourceImpl();
    }

    @Provides
    @AppScope
    public CoverageDataSource providesCoverageDataSource(SettingsDb settingsDb) {
        // Scoped over SettingsDb.
        return new CoverageDataSourceImpl(settingsDb);
    }

    @Provides
    @AppScope
    public AppPermissionsManagerProxy providesAppPermissionsManagerProxy(PermissionRequestManager permissionRequestManager) {
        // Forwards to the scoped PermissionRequestManager.
        return new AppPermissionsManagerProxyImpl(permissionRequestManager);
    }

    @Provides
    @AppScope
    public UserCoverageCarrierProvider providesUserCoverageCarrierProvider(Context context, PermissionsChecker permissionsChecker, ConfigurationHandler configurationHandler) {
        // Combines context, permission checker and config handler.
        return new UserCoverageCarrierProviderImpl(context, permissionsChecker, configurationHandler);
    }

    @Provides
    @AppScope
    public LegacyCmpRepository provideLegacyCmpRepository(Context context, SettingsDb settingsDb, PurchaseManager purchaseManager) {
        // isAdFreeAccount() is read once, at provision. The boolean is passed by value, so a later
        // change in purchase state does not reach this repository through this argument.
        return new LegacyCmpRepositoryImp(context, settingsDb, purchaseManager.isAdFreeAccount());
    }

    @Provides
    @AppScope
    public LegacyOnboardingRepository provideLegacyOnboardingRepository(Context context) {
        // Scoped over the application context; ConsentManager and OnBoardingSettings share it.
        return new LegacyOnboardingRepositoryImpl(context);
    }

    @Provides
    @AppScope
    public OTPublishersHeadlessSDK provideOTPublisherHeadlessSDK(Application application) {
        // One headless SDK instance per component, used only through the ConsentManager wrapper
        // built above.
        return new OTPublishersHeadlessSDK(application);
    }

    @Provides
    @AppScope
    public OneTrustConfig provideOneTrustConfig() {
        return new OneTrustConfig("en", "ONETRUST_DOMAIN_ID_PLACEHOLDER", "cdn.cookielaw.org");
    }

    @Provides
    @AppScope
    public UpdateToCmpRepository provideUpdateToCmpRepository(SettingsDb settingsDb) {
        // Scoped over SettingsDb; ConsentManager receives it.
        return new UpdateToCmpRepositoryImpl(settingsDb);
    }

    @Provides
    @AppScope
    public RatingsAnalytics providesRatingsAnalytics() {
        return new RatingsAnalyticsImpl();
    }

    @Provides
    @AppScope
    InAppReviewManager providesInAppReviewManager() {
        return new InAppReviewManagerImpl();
    }

    @Provides
    @AppScope
    RatingsFlowManager providesRatingsFlowManager(
            Context context,
            FeedbackPromptManager feedbackPromptManager,
            @Named("ratingsUserConfirmationPromptManager")
            UserConfirmationPromptManager userConfirmationPromptManager,
            ChoicesConfirmationPromptManager choicesConfirmationPromptManager,
            InputTextConfirmationPromptManager inputTextConfirmationPromptManager,
            RatingsAnalytics ratingsAnalytics,
            FeedbackSubmitter feedbackSubmitter
    ) {
        // Uses the unqualified FeedbackPromptManager and the
        // "ratingsUserConfirmationPromptManager". The composite feed lists both of them.
        return new RatingsFlowManagerImpl(context, feedbackPromptManager, userConfirmationPromptManager, choicesConfirmationPromptManager, inputTextConfirmationPromptManager, ratingsAnalytics, feedbackSubmitter);
    }

    @AppScope
    @Provides
    public DeepLinkChecker providesDeepLinkChecker(ResultsManager resultsManager,
            SpeedTestHandler speedTestHandler) {
        // Combines the results manager with the shared handler.
        return new DeepLinkCheckerImpl(resultsManager, speedTestHandler);
    }

    @AppScope
    @Provides
    BehaviorSubject<DeepLink> providesDeepLinkBehaviorSubject() {
        // Starts with DeepLink.Sentinel.INSTANCE, so a subscriber that arrives before any real
        // link still receives a value at once. Because the subject is scoped, every holder
        // publishes to and reads from one subject.
        return BehaviorSubject.createDefault(DeepLink.Sentinel.INSTANCE);
    }

    @Provides
    @AppScope
    public DowndetectorPushFcmTokenSynchronizer providesDowndetectorPushFcmTokenScynchronizer(
            AccountSignInManager accountSignInManager,
            AccountManager accountManager,
            NotificationPermissionManager notificationPermissionManager,
            FcmTokenManager fcmTokenManager,
            DowndetectorFlags downdetectorFlags
    ) {
        // Combines sign-in, account, notification permission and token state with the flags.
        return new DowndetectorPushFcmTokenSynchronizerImpl(accountSignInManager, accountManager,
                notificationPermissionManager, fcmTokenManager, downdetectorFlags);
    }

    @Provides
    @AppScope
    public DowndetectorPushNavigator providesDowndetectorPushNavigator(
            DowndetectorNavigator downdetectorNavigator,
            PushNotificationUseCase pushNotificationUseCase,
            DowndetectorAnalytics downdetectorAnalytics
    ) {
        // The constructor order matches the parameters.
        return new DowndetectorPushNavigatorImpl(
                downdetectorNavigator,
                pushNotificationUseCase,
                downdetectorAnalytics
        );
    }

    @Provides
    @AppScope
    public DowndetectorPushPerformanceMonitor providesDowndetectorPushPerformanceMonitor(
            PerformanceMonitorWrapper performanceMonitorWrapper,
            AccountSignInManager accountSignInManager,
            Application context
    ) {
        // Takes the Application under the parameter name context.
        return new DowndetectorPushPerformanceMonitorImpl(performanceMonitorWrapper,
                accountSignInManager, context);
    }

    @AppScope
    @Provides
    public HomeScreenAnalytics providesDowndetectorMiniOnboardingAnalytics() {
        return new HomeScreenAnalyticsImpl();
    }

    @Provides
    @AppScope
    EotNotificationChannel providesEotNotificationChannel(Context context) {
        // The channel title is read from a string resource once, at provision.
        return new EotNotificationChannel(
                context.getString(R.string.notification_eot_channel_title),
                context);
    }

    @Provides
    @AppScope
    public EotNotificationManager providesEotNotificationManager(
            Context context,
            SpeedTestHandler speedTestHandler,
            AppVisibilityMonitor appVisibilityMonitor,
            NotificationAnalytics notificationAnalytics
    ) {
        // Uses the shared handler, visibility monitor and notification analytics.
        return new EotNotificationManagerImpl(context, speedTestHandler,
                appVisibilityMonitor, notificationAnalytics);
    }

    @Provides
    @AppScope
    public DDPushFcmServiceHelper providesDDPushFcmServiceHelper(Context context) {
        return new DDPushFcmServiceHelperImpl(context);
    }

    @Provides
    @AppScope
    DDPushNotificationChannel providesDDPushNotificationChannel(Context context) {
        // The channel title is read from a string resource once, at provision.
        return new DDPushNotificationChannel(
                context.getString(R.string.notification_dd_push_channel_title),
                context);
    }

    @Provides
    @AppScope
    public DDPushNotificationManager providesDDPushNotificationManager(DowndetectorDisplayLayout displayLayout) {
        return new DDPushNotificationManagerImpl(displayLayout);
    }

    @Provides
    @AppScope
    public AppForegroundMonitor provideAppForegroundMonitor() {
        // A single foreground monitor; BGReportTriggerManager receives it.
        return new SpeedtestAppForegroundMonitor();
    }

    @Provides
    @AppScope
    public CardsDisplayLayout provideCardsDisplayLayout(Context context) {
        // Like the device-info adapter, builds a private DisplayLayout from the resources at
        // provision time.
        DisplayLayout displayLayout = new DisplayLayout(context.getResources());
        return new CardsDisplayLayoutImpl(displayLayout);
    }

    @Provides
    public ConnectionTypeIconFactory provideConnectionTypeIconFactory() {
        // Unscoped: a new icon factory on each injection.
        return new ConnectionTypeIconFactory();
    }

    @Provides
    @AppScope
    @Named("accountUserConfirmationPromptManager")
    public UserConfirmationPromptManager providesAccountUserConfirmationPromptManager() {
        // Another separate confirmation manager, told apart only by its name.
        return new UserConfirmationPromptManager();
    }

    @Provides
    @AppScope
    SharedPreferences providesAppSharedPreferences(Context context) {
        // Reads the preferences through StaticSettingsDb; the purchase manager loader receives
        // them.
        return StaticSettingsDb.getSettings(context);
    }

    @Provides
    @AppScope
    AppVersionManagerRx providesAppVersionManagerRx(AppVersionManager appVersionManager) {
        // Wraps the scoped version manager.
        return new AppVersionManagerRxImpl(appVersionManager);
    }

    @Provides
    @AppScope
    public AppVisibilityDetector providesAppVisibilityDetector(
            AppVisibilityMonitor appVisibilityMonitor) {
        // Scoped over the shared visibility monitor; the refetch sentinel, account analytics, the
        // data store manager and the install referrer manager share it.
        return new AppVisibilityDetectorImpl(appVisibilityMonitor);
    }

    @Provides
    @AppScope
    Clock providesClock() {
        // Caches Clock.getInstance(). FusedLocationReport calls Clock.getInstance() itself instead
        // of taking this binding.
        return Clock.getInstance();
    }

    @Provides
    @AppScope
    public ConfigDataSource providesConfigDataSource(O2NetworkService networkService,
            SettingsProcessor settingsProcessor) {
        // Fetches over the network service and processes the results through SettingsProcessor.
        return new ConfigDataSourceImpl(networkService, settingsProcessor);
    }

    @Provides
    @AppScope
    ConfigMessageBroadcastReceiver providesConfigMessageBroadcastReceiver(
            UpgradePromptManager upgradePromptManager,
            OneTimePromptManager oneTimePromptManager,
            LocalBroadcastManager localBroadcastManager) {
        // The receiver shares the scoped upgrade and one-time prompt managers with the composite
        // feed.
        return new ConfigMessageBroadcastReceiver(upgradePromptManager, oneTimePromptManager,
                localBroadcastManager);
    }

    @Provides
    @AppScope
    public ConfigurationHandler providesConfigurationHandler(IHandler handler) {
        // Wraps the main-thread IHandler.
        return new AppConfigurationHandler(handler);
    }

    @Provides
    @AppScope
    public ConnectionTracker providesConnectionTracker(Context context,
            AppVisibilityMonitor appVisibilityMonitor,
            @SerialBackgroundWorkerExecutor ExecutorService executorService,
            ServiceStateReportFactory serviceStateReportFactory) {
        // Built by the static factory on the serial worker.
        return ConnectionTracker.create(context, appVisibilityMonitor, executorService,
                serviceStateReportFactory);
    }

    @Provides
    @AppScope
    public ConnectivityChangeCoordinator providesConnectivityChangeCoordinator(
            @Named("connectivityMonitor") ConnectivityMonitor connectivityMonitor) {
        // Many components read connectivity through this one scoped coordinator, which wraps the
        // "connectivityMonitor" instance: the ISP manager, VPN status, legacy network data, the
        // config sentinel, ads and the report policy.
        return ConnectivityChangeCoordinator.of(connectivityMonitor);
    }

    @Provides
    @AppScope
    ConnectivityMonitorLogger providesConnectivityMonitorLogger(ReportLogger reportLogger) {
        // SDK below 31 gets the no-op logger. For example, SDK 30 gives the NoOp logger and SDK 31
        // gives the Impl over the shared ReportLogger.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return new ConnectivityMonitorLoggerNoOp();
        }
        return new ConnectivityMonitorLoggerImpl(reportLogger);
    }

    @Provides
    @AppScope
    @Named("connectivityMonitorNewV31")
    public ConnectivityMonitor providesConnectivityMonitorNewV31(Context context,
            ServiceStateMonitor serviceStateMonitor,
            TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor) {
        // SDK below 31 gets a no-op monitor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return new ConnectivityMonitorNewV31NoOp();
        }
        // From SDK 31 the V31 monitor is built over a V31 network factory, and both receive the
        // same display-info monitor.
        ConnectedNetworkFactoryV31 networkFactory =
                new ConnectedNetworkFactoryV31(serviceStateMonitor, telephonyDisplayInfoMonitor);
        return new ConnectivityMonitorNewV31(context, networkFactory, telephonyDisplayInfoMonitor);
    }

    @Provides
    @AppScope
    public ConsumerReportBuilderDelegate providesConsumerReportBuilderDelegate() {
        // Scoped; both report builder factories and the initializer path share this delegate.
        return new ConsumerReportBuilderDelegateImpl();
    }

    @Provides
    @AppScope
    public ConsumerReportBuilderDelegateInitializer providesConsumerReportBuilderDelegateInitializer(
            BGReportManager bgReportManager, ReportQueue reportQueue,
            @SerialBackgroundWorkerExecutor Executor executor) {
        // The constructor takes the queue before the BG report manager, the reverse of these
        // parameters.
        return new ConsumerReportBuilderDelegateInitializer(reportQueue, bgReportManager, executor);
    }

    @Provides
    @AppScope
    public ContextualIndicatorRLAdapter providesContextualIndicatorRLAdapter(
            RenderableLayer<RSApp> renderableLayer,
            UserSuiteEngineListenerRx userSuiteEngineListenerRx,
            FirebaseRemoteConfigManager firebaseRemoteConfigManager,
            NetworkScores networkScores) {
        // Combines the renderable layer with suite events, remote config and network scores.
        return new ContextualIndicatorRLAdapter(renderableLayer, userSuiteEngineListenerRx,
                firebaseRemoteConfigManager, networkScores);
    }

    @Provides
    @AppScope
    public ContextualIndicatorsConfigProvider providesContextualIndicatorsConfigProvider() {
        return new ContextualIndicatorsConfigProviderImpl();
    }

    @Provides
    @AppScope
    CrashlyticsManager providesCrashlyticsManager(ConsentManager consentManager,
            CrashlyticsDevMetricsLogger crashlyticsDevMetricsLogger) {
        // Receives the same scoped, initially disabled Crashlytics logger that is bound as
        // O2DevMetricsLogger.
        return new CrashlyticsManager(consentManager, crashlyticsDevMetricsLogger);
    }

    @Provides
    @AppScope
    DeviceLockedStatusBroadcastReceiver providesDeviceLockedStatusBroadcastReceiver(
            KeyguardManager keyguardManager) {
        // Scoped; the receiver is bound as DeviceLockedStatusTimestamp below.
        return new DeviceLockedStatusBroadcastReceiver(keyguardManager);
    }

    @Provides
    @AppScope
    DeviceLockedStatusTimestamp providesDeviceLockedStatusTimestamp(
            DeviceLockedStatusBroadcastReceiver receiver) {
        // The keyguard report factory reads timestamps from this same receiver.
        return receiver;
    }

    @Provides
    @AppScope
    public Digester providesDigester(Salter salter) {
        // Uses the scoped salter.
        return new Digester(salter);
    }

    @Provides
    @AppScope
    DisplayMetrics providesDisplayMetrics(Context context) {
        // Read from the application's resources once; NativeAdPolicyImpl receives it.
        return context.getResources().getDisplayMetrics();
    }

    @Provides
    @AppScope
    FailedPartialConfigProvider providesFailedPartialConfigProvider(
            ConfigurationManager configurationManager) {
        // The same object as ConfigurationManager; the result reporter helper receives it under
        // this key.
        return configurationManager;
    }

    @Provides
    @AppScope
    LLEducationalDialogPolicy providesLLEducationalDialogPolicy(Context context,
            FeedbackPromptManager feedbackPromptManager, SettingsDb settingsDb,
            OnBoardingSettings onBoardingSettings) {
        // Uses the unqualified feedback prompt manager.
        return new LLEducationalDialogPolicyImpl(context, feedbackPromptManager, settingsDb,
                onBoardingSettings);
    }

    @Provides
    @AppScope
    LegacyDeviceIdDataSource providesLegacyDeviceIdDataSource(Context context) {
        return new LegacyDeviceIdDataSource(context);
    }

    @Provides
    @AppScope
    LegacyNetworkDataSource providesLegacyNetworkDataSource(Context context,
            ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        // Reads network state through the shared coordinator.
        return new LegacyNetworkDataSource(context, connectivityChangeCoordinator);
    }

    @Provides
    @AppScope
    LocalBroadcastManager providesLocalBroadcastManager(Context context) {
        // Uses the application context; ConfigMessageBroadcastReceiver receives it.
        return LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    @Provides
    @AppScope
    LocationMonitor providesLocationMonitor(Context context, PermissionsChecker permissionsChecker) {
        return new LocationMonitor(context, permissionsChecker);
    }

    @Provides
    @AppScope
    LocationUpdatePolicy providesLocationUpdatePolicy(CurrentLocationManager currentLocationManager) {
        return new LocationUpdatePolicy(currentLocationManager);
    }

    @Provides
    @AppScope
    MemoryInfoReport.Factory providesMemoryInfoReport_Factory(Context context) {
        return new MemoryInfoReport.Factory(context);
    }

    @Provides
    @AppScope
    public PermissionPolicyManagerImpl providesPermissionPolicyManagerImpl(
            PermissionRequestManager permissionRequestManager,
            AutoRevokePolicy autoRevokePolicy,
            OtpForLocationPermissionPolicy otpForLocationPermissionPolicy,
            PermissionsPolicyStatePublisher publisher,
            OnBoardingSettings onBoardingSettings) {
        // Combines both permission policies with the request manager, the publisher and onboarding
        // settings.
        return new PermissionPolicyManagerImpl(permissionRequestManager, autoRevokePolicy,
                otpForLocationPermissionPolicy, publisher, onBoardingSettings);
    }

    @Provides
    @AppScope
    public PermissionRequestManagerImpl providesPermissionRequestManagerImpl(
            PermissionsAccounting permissionsAccounting,
            PermissionsManager permissionsManager,
            Context context) {
        // Backs both PermissionRequestManager and its lifecycle key. The PermissionsAccounting it
        // takes depends on PermissionsChecker, not on this manager.
        return new PermissionRequestManagerImpl(permissionsAccounting, permissionsManager, context);
    }

    @Provides
    @AppScope
    @Named("PLATFORM")
    String providesPlatform() {
        // A fixed platform string under the "PLATFORM" name.
        return "android";
    }

    @Provides
    @AppScope
    public PowerReport providesPowerReport(Context context, BatteryReport batteryReport,
            AppVisibilityMonitor appVisibilityMonitor) {
        // PowerManager is looked up from the context here, and the battery report is the scoped
        // one.
        return new PowerReport((PowerManager) context.getSystemService(Context.POWER_SERVICE),
                batteryReport, appVisibilityMonitor);
    }

    @Provides
    @AppScope
    ReactiveConfigManager providesReactiveConfigManager(
            ConfigurationProvider configurationProvider,
            ConfigurationProvider.ConfigRefetchSentinel refetchSentinel) {
        // Shares the scoped provider and refetch sentinel with ConfigurationManager. The
        // onboarding flow manager and the welcome interactor read config through it.
        return new ReactiveConfigManagerImpl(configurationProvider, refetchSentinel);
    }

    @Provides
    @AppScope
    public ReportManagerPolicy providesReportManagerPolicy(
            PartialFailedConfigStorage partialFailedConfigStorage,
            ReportManager reportManager,
            @SerialBackgroundWorkerExecutor ExecutorService executorService,
            ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        // Shares the serial worker and the scoped ReportManager. Both report builder factories
        // wrap this policy into their upload listeners.
        return new ReportManagerPolicy(partialFailedConfigStorage, reportManager,
                executorService, connectivityChangeCoordinator);
    }

    @Provides
    @AppScope
    public ReportQueueProcessor providesReportQueueProcessor(
            PartialFailedConfig partialFailedConfig,
            @O2ObfuscatedHttpClient OkHttpClient client,
            @SerialBackgroundWorkerExecutor ExecutorService executorService,
            ReportQueue reportQueue,
            ResultDao resultDao) {
        return new ReportQueueProcessor(partialFailedConfig, client, executorService, reportQueue,
                resultDao);
    }

    @Provides
    @AppScope
    ReportVpnInfo providesReportVpnInfo(VpnStatusProvider vpnStatusProvider,
            SpeedtestVpnStatusProvider speedtestVpnStatusProvider) {
        // Combines the general VPN status with the app's own VPN status.
        return new ReportVpnInfoImpl(vpnStatusProvider, speedtestVpnStatusProvider);
    }

    @Provides
    @AppScope
    ResultDao providesResultDao(Context context) {
        // The DAO comes from the Room database's companion accessor. ResultsDataSource, the video
        // report builder, the share manager and the queue processor use this one DAO.
        return ResultDatabase.Companion.getDatabase(context).resultDao();
    }

    @Provides
    @AppScope
    ResultReporterImpl.IntegrationHelper providesResultReporterImpl_IntegrationHelper(
            Context context,
            @SerialBackgroundWorkerExecutor ExecutorService serialExecutor,
            @PoolExecutor ExecutorService poolExecutor,
            SpeedTestHandlerMetrics speedTestHandlerMetrics,
            ZDBBEvents zdbbEvents,
            SettingsDb settingsDb,
            RootedDeviceChecker rootedDeviceChecker,
            TraceRouteReportBuilder traceRouteReportBuilder,
            Salter salter,
            CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
            SpeedTestSimListener simListener,
            SignalStrengthMonitor signalStrengthMonitor,
            LocationReport locationReport,
            PermissionsChecker permissionsChecker,
            DeviceReport.Factory deviceReportFactory,
            O2Provider<Geocoder> geocoderProvider,
            ReportVpnInfo vpnInfo,
            DeviceIdManager deviceIdManager,
            ConfigurationProvider configurationProvider,
            FailedPartialConfigProvider failedPartialConfigProvider,
            LegacyNetworkDataSource networkDataSource,
            LegacyDeviceIdDataSource deviceIdDataSource,
            SpeedTestResultPersistenceHandler persistenceHandler) {
        // Both the serial and the pool executors are passed. Arguments follow the parameter order
        // exactly, so a new dependency must be inserted at the same position in the signature and
        // in this call.
        return new ResultReporterImpl.IntegrationHelper(context, serialExecutor, poolExecutor,
                speedTestHandlerMetrics, zdbbEvents, settingsDb, rootedDeviceChecker,
                traceRouteReportBuilder, salter, backgroundLocationRefresher, simListener,
                signalStrengthMonitor, locationReport, permissionsChecker, deviceReportFactory,
                geocoderProvider, vpnInfo, deviceIdManager, configurationProvider,
                failedPartialConfigProvider, networkDataSource, deviceIdDataSource,
                persistenceHandler);
    }

    @Provides
    @AppScope
    RxDBShim providesRxDBShim(SpeedTestDbShim speedTestDbShim) {
        // Wraps the scoped SpeedTestDbShim; ResultsRxDbShim resolves to this instance.
        return new RxDBShim(speedTestDbShim);
    }

    @Provides
    @AppScope
    SafeTimerManager providesSafeTimerManager(Clock clock, IdleMonitor idleMonitor) {
        return new SafeTimerManager(clock, idleMonitor, null);
    }

    @Provides
    @AppScope
    public Salter providesSalter(Context context, AppVersionManager appVersionManager) {
        // Reads ANDROID_ID directly rather than through the named binding.
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Uses the extended app version; both values are read once, since the salter is scoped.
        String version = appVersionManager.getAppVersionExtended().getVersion();
        // Digester and the result reporter helper use this salter.
        return new Salter(version, androidId);
    }

    @Provides
    @AppScope
    public SensorListenerManager providesSensorListenerManager(SafeTimerManager safeTimerManager,
            SensorManager sensorManager) {
        // Shares the SafeTimerManager and the sensor manager with the sensor factories.
        return new SensorListenerManager(safeTimerManager, sensorManager);
    }

    @Provides
    @AppScope
    public SensorManager providesSensorManager(Context context) {
        // Sensor system service from the application context.
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides
    @AppScope
    public ServiceRegistry providesServiceRegistry(FontManager fontManager,
            UserPromptFeed userPromptFeed,
            BGReportManager bgReportManager,
            SensorListenerManager sensorListenerManager,
            ConfigurationManager configurationManager,
            ConfigurationProvider.ConfigRefetchSentinel refetchSentinel,
            SignificantMotionMonitor significantMotionMonitor,
            ReportQueueProcessor reportQueueProcessor) {
        // Gathers long-lived services into one registry; the arguments follow the parameter order
        // exactly.
        return new ServiceRegistryImpl(fontManager, userPromptFeed, bgReportManager,
                sensorListenerManager, configurationManager, refetchSentinel,
                significantMotionMonitor, reportQueueProcessor);
    }

    @Provides
    @AppScope
    public ServiceStateReportFactory providesServiceStateReportFactory(
            PermissionsChecker permissionsChecker) {
        // Scoped; telephony reports, the connection tracker and both report builder factories
        // share it.
        return new ServiceStateReportFactory(permissionsChecker);
    }

    @Provides
    @AppScope
    SessionManager providesSessionManager(Clock clock) {
        // Scoped; NativeAdPolicyImpl receives it.
        return new SessionManager(clock);
    }

    @Provides
    @AppScope
    public SimListener providesSimListener(ServiceStateMonitor serviceStateMonitor) {
        // Scoped; SpeedTestSimListener resolves to this listener.
        return new SimListener(serviceStateMonitor);
    }

    @Provides
    @AppScope
    public StAccountUserIdPublisher providesStAccountUserIdPublisher() {
        // Scoped; one publisher per component.
        return new StAccountUserIdPublisherImpl();
    }

    @Provides
    @AppScope
    SubscriptionInspector providesSubscriptionInspector(Context context) {
        // The inspector is chosen through SDK_INT at provision time.
        return SubscriptionInspectors.compatSubscriptionInspector(context, Build.VERSION.SDK_INT);
    }

    @Provides
    @AppScope
    TransferReadingReport.Factory providesTransferReadingReportFactory() {
        // Both Dynamic factories are created inline and are not bindings.
        return new TransferReadingReport.Factory(new Dynamic.ScalingResult.Factory(),
                new Dynamic.StopResult.Factory());
    }

    @Provides
    @AppScope
    TransferStageReport.Factory providesTransferStageReportFactory(
            TransferReadingReport.Factory transferReadingReportFactory) {
        // ThroughputStatisticsToJson is created inline.
        return new TransferStageReport.Factory(transferReadingReportFactory,
                new ThroughputStatisticsToJson());
    }

    @Provides
    @AppScope
    UserPrefsChange.Observable providesUserPrefChangeObservable(UserPrefs userPrefs) {
        // Observes the UserPrefs binding.
        return new UserPrefsObserverImpl(userPrefs);
    }

    @Provides
    @AppScope
    VpnStatusProvider providesVpnStatusProvider(
            ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        // Reads VPN state through the shared coordinator.
        return new VpnStatusProviderImpl(connectivityChangeCoordinator);
    }

    @Provides
    WifiConfig providesWifiConfig(Context context, PermissionsChecker permissionsChecker) {
        // Unscoped: each injection or Provider.get() builds a new WifiConfig. SpeedTestHandler and
        // the video report manager both take a Provider, so each get() reads a fresh one.
        return new WifiConfig(context, permissionsChecker);
    }

    @Provides
    @AppScope
    @Named("applicationPromptFeed")
    public UserPromptFeed providesUserPromptFeed(UserPromptFeed userPromptFeed) {
        // Re-exposes the composite under a name; it is the same object as the unnamed
        // UserPromptFeed.
        return userPromptFeed;
    }

    // The old welcome wizard's bindings (WelcomeActivity's component reads them from the app's).

    @Provides
    @AppScope
    public WelcomeDataSource providesWelcomeDataSource(Context context) {
        // Scoped; the welcome interactor, the background-location reprompt policy and the privacy
        // page policy share it.
        return new WelcomeDataSourceImpl(context);
    }

    /**
     * Unscoped: each welcome component gets an interactor over the display layout of that moment.
     */
    @Provides
    public Welcome.Interactor providesWelcomeInteractor(Context context,
            WelcomeDataSource welcomeDataSource,
            com.dranenor.speedtestengine.PermissionsChecker permissionsChecker,
            PermissionsDataSource permissionsDataSource, ReactiveConfigManager reactiveConfigManager,
            BGReportManager bgReportManager, IntentFactory intentFactory,
            PrivacyWizardPolicy privacyWizardPolicy, BGReportManagerUserPrefs bgReportManagerUserPrefs,
            AdvancedTrackingUserPref advancedTrackingUserPref,
            BehavioralAdsUserPref behavioralAdsUserPref,
            UserPrefs.PurchaseManagerPrefs purchaseManagerUserPrefs,
            PurchaseDataSource purchaseDataSource, PrivacyPolicyReminder privacyPolicyReminder,
            ConsumerSentimentPageStateManager consumerSentimentPageStateManager,
            PermissionsStateAnalyticsReporter permissionsStateAnalyticsReporter,
            BackgroundLocationManifestPermissionRepromptPolicy backgroundLocationManifestPermissionRepromptPolicy,
            PrivacyPageDisplayPolicy privacyPageDisplayPolicy,
            PrivacyOverridesPolicy privacyOverridesStore,
            PermissionTutorialPolicy permissionTutorialPolicy) {
        // The permissionsChecker parameter uses the fully qualified speedtestengine
        // PermissionsChecker type. That is a different key from the imported PermissionsChecker
        // bound elsewhere in this module.
        return new WelcomeInteractorImpl(new DisplayLayout(context.getResources()), welcomeDataSource,
                permissionsChecker, permissionsDataSource, reactiveConfigManager, bgReportManager,
                intentFactory, privacyWizardPolicy, bgReportManagerUserPrefs, advancedTrackingUserPref,
                behavioralAdsUserPref, purchaseManagerUserPrefs, purchaseDataSource,
                privacyPolicyReminder, consumerSentimentPageStateManager,
                permissionsStateAnalyticsReporter, backgroundLocationManifestPermissionRepromptPolicy,
                privacyPageDisplayPolicy, privacyOverridesStore, permissionTutorialPolicy);
    }

    /**
     * Takes the welcome prompt manager, the one the welcome prompt feed shows.
     */
    @Provides
    @AppScope
    public WelcomePermissionTutorialPromptHandler providesWelcomePermissionTutorialPromptHandler(
            @Named("welcomeUserConfirmationPromptManager")
            UserConfirmationPromptManager promptManager) {
        return new WelcomePermissionTutorialPromptHandler(promptManager);
    }

    @Provides
    @AppScope
    public PrivacyWizardPolicy providesPrivacyWizardPolicy(
            GDPRPrivacyRestrictedManager gDPRPrivacyRestrictedManager, AdsManager adsManager,
            BehavioralAdsUserPref behavioralAdsUserPref, AdvancedTrackingUserPref advancedTrackingUserPref,
            ConsumerSentimentPageStateManager consumerSentimentPageStateManager) {
        // Initialized before it is handed out, so its listeners hear when the GDPR state resolves.
        PrivacyWizardPolicyImpl privacyWizardPolicy = new PrivacyWizardPolicyImpl(gDPRPrivacyRestrictedManager,
                adsManager, behavioralAdsUserPref, advancedTrackingUserPref, consumerSentimentPageStateManager);
        // Runs once per component, since the binding is scoped.
        privacyWizardPolicy.initialize();
        return privacyWizardPolicy;
    }

    @Provides
    @AppScope
    public GDPRPrivacyRestrictedManager providesGDPRPrivacyRestrictedManager(SettingsDb settingsDb) {
        // Scoped; the privacy wizard policy and the privacy policy reminder share it.
        return new GDPRPrivacyRestrictedManager(settingsDb);
    }

    @Provides
    @AppScope
    public UserPrivacyPrefsManager providesUserPrivacyPrefsManager(SettingsDb settingsDb,
            PurchaseManager purchaseManager) {
        // isAdFreeAccount() is read once and passed as a value. The resulting manager is also
        // bound as AdvancedTrackingUserPref and BehavioralAdsUserPref below.
        return new UserPrivacyPrefsManager(settingsDb, purchaseManager.isAdFreeAccount());
    }

    @Provides
    @AppScope
    public AdvancedTrackingUserPref providesAdvancedTrackingUserPref(UserPrivacyPrefsManager privacyPrefsManager) {
        // The same object as the BehavioralAdsUserPref binding.
        return privacyPrefsManager;
    }

    @Provides
    @AppScope
    public BehavioralAdsUserPref providesBehavioralAdsUserPref(UserPrivacyPrefsManager privacyPrefsManager) {
        // The same object as the AdvancedTrackingUserPref binding.
        return privacyPrefsManager;
    }

    @Provides
    @AppScope
    public ConsumerSentimentPageStateManager providesConsumerSentimentPageStateManager(SettingsDb settings) {
        // Scoped over SettingsDb; the welcome interactor and the privacy wizard share it.
        return new ConsumerSentimentPageStateManagerImpl(settings);
    }

    @Provides
    @AppScope
    public PrivacyPolicyPromptManager providesPrivacyPolicyPromptManager(
            FeedbackPromptManager feedbackPromptManager) {
        // Uses the unqualified FeedbackPromptManager, the one listed in the composite feed.
        return new PrivacyPolicyPromptManager(feedbackPromptManager);
    }

    @Provides
    @AppScope
    public PrivacyPolicyReminder providesPrivacyPolicyReminder(PrivacyPolicyPromptManager promptManager,
            GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager, SettingsDb setting) {
        // Combines the prompt manager, the GDPR manager and SettingsDb.
        return new PrivacyPolicyReminder(promptManager, gdprPrivacyRestrictedManager, setting);
    }

    @Provides
    @AppScope
    public BackgroundLocationManifestPermissionRepromptPolicy providesBackgroundLocationManifestPermissionRepromptPolicy(
            Application application, SettingsDb settingsDb,
            com.dranenor.speedtestengine.PermissionsChecker permissionsChecker,
            BGReportManager bgReportManager, WelcomeDataSource welcomeDataSource) {
        // Takes the fully qualified speedtestengine PermissionsChecker, a separate key from the
        // imported PermissionsChecker.
        return new BackgroundLocationManifestPermissionRepromptPolicyImpl(application, settingsDb,
                permissionsChecker, bgReportManager, welcomeDataSource);
    }

    @Provides
    @AppScope
    public PrivacyPageDisplayPolicy providesPrivacyPageDisplayPolicy(Application application,
            SettingsDb settingsDb, WelcomeDataSource welcomeDataSource) {
        // Shares the scoped WelcomeDataSource with the welcome interactor.
        return new PrivacyPageDisplayPolicyImpl(application, settingsDb, welcomeDataSource);
    }

    @Provides
    @AppScope
    public PrivacyOverridesPolicy providesPrivacyOverridesStore(SettingsDb settingsDb) {
        // The PrivacyOverridesPolicy key is served by PrivacyOverridesStore over SettingsDb.
        return new PrivacyOverridesStore(settingsDb);
    }
}
