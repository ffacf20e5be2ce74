/*
 * Builds the application's object graph. Builder collects one instance of each module; only
 * AppModule is required, and build() creates defaults for the rest before handing all of them to
 * AppComponentImpl. The AppComponentImpl constructor runs six initialize methods in a fixed order.
 * Each one assigns Provider fields from module factories and from providers assigned earlier, so a
 * field that is read before it is assigned passes null into a factory. Most providers are wrapped
 * in Dagger's DoubleCheck, which builds one shared instance per component on the first get(). The
 * AppComponent getters and the inject methods then read those fields.
 */
package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterDelegate;
import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate;
import com.dranenor.contextualindicators.ContextualIndicatorsConfigProvider;
import com.dranenor.downdetectorcore.data.api.AuthTokenProvider;
import com.dranenor.downdetectorcore.data.api.AuthTokenRetriever;
import com.dranenor.downdetectorcore.data.api.ConfigApiHandler;
import com.dranenor.downdetectorcore.data.api.country.ConsumerCountryApi;
import com.dranenor.downdetectorcore.data.datasources.CountryDataSource;
import com.dranenor.downdetectorcore.data.repository.CountryRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger;
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger;
import com.dranenor.mobile4.app.data.DataModule;
import com.dranenor.mobile4.app.data.DataModule_LivePrefsFactory;
import com.dranenor.mobile4.app.data.DataModule_ProvidesDranenorLiveSDKFactory;
import com.dranenor.mobile4.app.data.DataModule_ProvidesKeystoreFactory;
import com.dranenor.mobile4.app.data.DataModule_ProvidesLiveSDKConfigSourceFactory;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer;
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.app.permission.AutoRevokePolicy;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;
import com.dranenor.mobile4.app.privacy.OneTrustConfig;
import com.dranenor.mobile4.app.privacy.UpdateToCmpRepository;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.screens.main.maininternet.delegates.SurveyManagerDelegateImpl;
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AdsManagerImpl;
import com.dranenor.speedtest.ads.AdsManagerLoader;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.LegacyCmpRepository;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.CrashlyticsManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.mobile4.screens.main.coverage.CoverageDataSource;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.mobile4.screens.main.tools.Live;
import com.dranenor.mobile4.screens.main.tools.LiveOnboarding;
import com.dranenor.mobile4.screens.main.tools.ToolsContainer;
import com.dranenor.mobile4.screens.main.tools.ToolsContainerLiveNavigation;
import com.dranenor.mobile4.screens.main.tools.ToolsSelection;
import com.dranenor.mobile4.screens.welcome.Welcome;
import com.dranenor.mobile4.screens.welcome.WelcomePermissionTutorialPromptHandler;
import com.dranenor.speedtest.live.DranenorLiveSDKAPI;
import com.dranenor.speedtest.live.DranenorLiveSDKEnableStatus;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.LiveFeaturePolicy;
import com.dranenor.speedtest.vpn.VpnDebugger;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtestengine.AndroidIdDataSource;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManager;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtestengine.reporting.ObfuscationInterceptor;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer;
import com.dranenor.tools.logging.O2DevMetricsLogger;
import com.dranenor.utils.O2DateFormatFactory;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import android.app.KeyguardManager;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.util.DisplayMetrics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.amplifyframework.api.aws.sigv4.OidcAuthProvider;
import com.dranenor.commoncardsframework.speedtest.SpeedtestAdapterDelegate;
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager;
import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.commoncardsframework.webview.WebPreviewApi;
import com.dranenor.commoncardsframework.webview.WebPreviewCache;
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic;
import com.dranenor.commoncardsframework.webview.WebviewManager;
import com.dranenor.contextualindicators.NetworkScores;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesSiteIdsCache;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerDelegate;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator;
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApi;
import com.dranenor.downdetectorcore.data.api.site.SiteListApi;
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApi;
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource;
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSource;
import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSource;
import com.dranenor.downdetectorcore.data.mapper.SiteMapper;
import com.dranenor.downdetectorcore.data.mapper.SiteStatusMapper;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.ServiceRegistry;
import com.dranenor.framework.rx.SchedulerFactory;
import com.dranenor.location.google.FusedClientProvider;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.manufacturers.SpeedtestStatusListener;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter;
import com.dranenor.mobile4.app.data.PerformanceMonitorWrapper;
import com.dranenor.mobile4.app.data.PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory;
import com.dranenor.mobile4.app.data.PreferencesModule_UserPrefsFactory;
import com.dranenor.mobile4.app.data.RxDBShim;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx;
import com.dranenor.mobile4.app.data.SubmitFeedbackService;
import com.dranenor.mobile4.app.data.SubmitFeedbackService_MembersInjector;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserPrefsAnalyticsReporter;
import com.dranenor.mobile4.app.data.UserPrefsChange;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.ZendeskUserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreDisposer;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper;
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleObserver;
import com.dranenor.mobile4.app.data.fcm.FcmService;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.IspManagerEventRLAdapter;
import com.dranenor.mobile4.app.data.network.NetworkModule_GsonConverterFactoryFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_GsonFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_InterceptorsFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_O2NetworkServiceFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_O2ObfuscatedHttpClientFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_O2RatingNetworkServiceFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_ObfuscationInterceptorFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_OkHttpClientFactory;
import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerImpl;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.app.data.ratings.RatingsServiceStarter;
import com.dranenor.mobile4.app.data.ratings.SubmitRatingService;
import com.dranenor.mobile4.app.data.ratings.SubmitRatingService_MembersInjector;
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics;
import com.dranenor.mobile4.app.data.survey.SurveyAnalytics;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.app.data.survey.reporting.SurveyReportBuilderFactory;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.interactor.InteractorImpl;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.interactor.PermissionsInteractor;
import com.dranenor.mobile4.app.logging.LoggingInitializer;
import com.dranenor.mobile4.app.permission.OtpForLocationPermissionPolicy;
import com.dranenor.mobile4.app.permission.PermissionPolicyManager;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsDataSource;
import com.dranenor.mobile4.app.permission.PermissionsReminderCounter;
import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.mobile4.app.purchase.PurchaseActivityLifecycleAdapter;
import com.dranenor.mobile4.app.resources.ResourceLoader;
import com.dranenor.mobile4.app.support.ZendeskInitializationManager;
import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.app.support.ZendeskSdk;
import com.dranenor.mobile4.app.support.ZendeskSupportManager;
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.PopupMenuHelper;
import com.dranenor.mobile4.screens.main.DeepLinkChecker;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy;
import com.dranenor.mobile4.screens.main.MainActivity;
import com.dranenor.mobile4.screens.main.MainActivity_MembersInjector;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefs;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource;
import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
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
import com.dranenor.mobile4.screens.main.video.VideoPrefs;
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.screens.main.vpn.VpnErrorMessageManager;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.mobile4.screens.main.vpn.VpnWarningManager;
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter;
import com.dranenor.mobile4.views.permission.PermissionUserIntents;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.mobile4.views.permission.PermissionsPresenter;
import com.dranenor.networkstatus.business.DOHRequestFactory;
import com.dranenor.networkstatus.business.DateTimeProvider;
import com.dranenor.networkstatus.business.HttpClientFactory;
import com.dranenor.networkstatus.business.HttpClientProvider;
import com.dranenor.networkstatus.business.NetworkStatusEngine;
import com.dranenor.networkstatus.business.ProbeExecutor;
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.app.FirebaseAnalyticsManager;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtest.app.TabSelectionStateManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQuery;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager;
import com.dranenor.speedtest.app.userprompt.OneTimePromptManager;
import com.dranenor.speedtest.app.userprompt.PermissionPrePromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UpgradePromptManager;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator;
import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerLoader;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.purchase.ReceiptUploader;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtest.utils.Salter;
import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestReportBuilder;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtest.video.VideoTestResultManager;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;
import com.dranenor.speedtest.vpn.StUserAccessStore;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnApiProvider;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnServerManager;
import com.dranenor.speedtest.vpn.VpnServerSelectionState;
import com.dranenor.speedtestapi.invoker.ApiClient;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.DeviceIdManager;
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
import com.dranenor.speedtestengine.SpeedTestDbShim;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestHandlerMetrics;
import com.dranenor.speedtestengine.SpeedTestResultPersistenceHandler;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.SuiteRunnerCompatFactory;
import com.dranenor.speedtestengine.TraceRouteManager;
import com.dranenor.speedtestengine.WifiConfig;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector;
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactoryWithSuite;
import com.dranenor.speedtestengine.reporting.ReportConfigListener;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy;
import com.dranenor.speedtestengine.reporting.ReportPipeline;
import com.dranenor.speedtestengine.reporting.ReportQueue;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.SpeedTestHandlerReportBuilder;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.SuiteReportManager;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobServiceImpl;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobServiceImpl_MembersInjector;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobService_MembersInjector;
import com.dranenor.speedtestengine.reporting.bgreports.NetworkConnectJobService;
import com.dranenor.speedtestengine.reporting.bgreports.NetworkConnectJobService_MembersInjector;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesLocationEndpointFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.CreatePolicyActionsFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.LocationEndpoint;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateCurrentLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateLocationConfigTransformer;
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;
import com.dranenor.speedtestengine.reporting.models.StorageReport;
import com.dranenor.speedtestengine.reporting.models.suite.TransferReadingReport;
import com.dranenor.speedtestengine.reporting.models.suite.TransferStageReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.speedtestengine.settings.SettingsProcessor;
import com.dranenor.speedtestengine.videostore.ResultDao;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;
import com.dranenor.tools.logging.android.CrashlyticsDevMetricsLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weldelio.zdbbmobiletracker.OptOutTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Holds no state of its own. The private constructor leaves builder() as the only way in, and
 * every component it builds has its own set of scoped instances.
 */
public final class DaggerAppComponent {
  /**
   * Blocks instantiation; the class only hosts builder() and the two nested types.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder whose module fields all start as null, so nothing carries over
   * from an earlier builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter overwrites its field, so the last value set wins. build() writes its defaults back
   * into these same fields, so a second build() on one builder reuses the module objects of the
   * first.
   */
  public static final class Builder {
    /**
     * The one module with no default; while it is null, build() stops in checkBuilderRequirement
     * with an IllegalStateException.
     */
    private AppModule appModule;

    /**
     * Optional. The renderable-layer adapter, alert manager, popup menu and suite engine providers
     * read it.
     */
    private AppUiModule appUiModule;

    /**
     * Optional, and used only for the AppDatabase provider in initialize2.
     */
    private DatabaseModule databaseModule;

    /**
     * Optional, and used only in initialize3 for the user prefs provider and its analytics
     * reporter.
     */
    private PreferencesModule preferencesModule;

    /**
     * Optional; it feeds only the location endpoint and BG report create-policy chain in
     * initialize3.
     */
    private BGReportPolicyModule bGReportPolicyModule;

    /**
     * Optional. It supplies the interceptor list, both OkHttp clients, the Gson converter and both
     * network services, which are spread over initialize, initialize2 and initialize4.
     */
    private NetworkModule networkModule;

    /**
     * Optional; only the survey and ratings-starter providers in initialize3 read it.
     */
    private SurveyModule surveyModule;

    /**
     * Optional. It supplies the VPN, account, receipt and user API bindings and is read in every
     * one of the six initialize methods.
     */
    private VpnModule vpnModule;

    /**
     * Optional; only the fused client and fused location providers in initialize2 use it.
     */
    private LocationModule locationModule;

    /**
     * Optional. Every Downdetector binding comes from it, in initialize4 and initialize5.
     */
    private DowndetectorModule downdetectorModule;

    /**
     * Optional. initialize3 uses it for the cards manager chain, initialize4 for the survey
     * manager delegate, and initialize5 for the ads-free adapter and webview bindings.
     */
    private CardsModule cardsModule;

    /**
     * Optional. initialize uses it to build the network status engine chain, and initialize5 uses
     * it for the network status policy.
     */
    private NetworkStatusModule networkStatusModule;

    /**
     * Optional; its one use is the FCM token manager at the top of initialize3.
     */
    private DowndetectorPushModule downdetectorPushModule;

    /**
     * Optional. Unlike the modules above, it skips the first five initialize methods and reaches
     * only initialize6.
     */
    private LiveModule liveModule;

    /**
     * Optional. Like liveModule it goes only to initialize6, where it supplies the Live SDK, its
     * keystore, its config source and the Live prefs.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Must be called before build(). A second call replaces the first module, and checkNotNull
     * throws a NullPointerException for null instead of storing it.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Null fails here rather than meaning "use the default". Only a field that is left unset
     * receives a default in build().
     */
    public Builder appUiModule(AppUiModule appUiModule) {
      this.appUiModule = Preconditions.checkNotNull(appUiModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder bGReportPolicyModule(BGReportPolicyModule bGReportPolicyModule) {
      this.bGReportPolicyModule = Preconditions.checkNotNull(bGReportPolicyModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder surveyModule(SurveyModule surveyModule) {
      this.surveyModule = Preconditions.checkNotNull(surveyModule);
      return this;
    }

    public Builder vpnModule(VpnModule vpnModule) {
      this.vpnModule = Preconditions.checkNotNull(vpnModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder downdetectorModule(DowndetectorModule downdetectorModule) {
      this.downdetectorModule = Preconditions.checkNotNull(downdetectorModule);
      return this;
    }

    public Builder cardsModule(CardsModule cardsModule) {
      this.cardsModule = Preconditions.checkNotNull(cardsModule);
      return this;
    }

    public Builder networkStatusModule(NetworkStatusModule networkStatusModule) {
      this.networkStatusModule = Preconditions.checkNotNull(networkStatusModule);
      return this;
    }

    public Builder downdetectorPushModule(DowndetectorPushModule downdetectorPushModule) {
      this.downdetectorPushModule = Preconditions.checkNotNull(downdetectorPushModule);
      return this;
    }

    /**
     * The stored module goes through the AppComponentImpl constructor straight to initialize6.
     */
    public Builder liveModule(LiveModule liveModule) {
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    /**
     * Same path as liveModule: it is read only in initialize6.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Each call creates a separate AppComponentImpl with its own scoped instances. Because the
     * defaults below are stored back into the builder's fields, later calls share the same module
     * objects.
     */
    public AppComponent build() {
      // AppModule must be supplied; every other module falls back to a default instance
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Only an unset field gets a default; a module supplied through its setter is kept as it is.
      if (appUiModule == null) {
        this.appUiModule = new AppUiModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (bGReportPolicyModule == null) {
        this.bGReportPolicyModule = new BGReportPolicyModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (surveyModule == null) {
        this.surveyModule = new SurveyModule();
      }
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (downdetectorModule == null) {
        this.downdetectorModule = new DowndetectorModule();
      }
      if (cardsModule == null) {
        this.cardsModule = new CardsModule();
      }
      if (networkStatusModule == null) {
        this.networkStatusModule = new NetworkStatusModule();
      }
      if (downdetectorPushModule == null) {
        this.downdetectorPushModule = new DowndetectorPushModule();
      }
      if (liveModule == null) {
        this.liveModule = new LiveModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Every module has its own type, so swapping two arguments would not compile. liveModule and
      // dataModule come last and reach only initialize6.
      return new AppComponentImpl(appModule, appUiModule, databaseModule, preferencesModule, bGReportPolicyModule, networkModule, surveyModule, vpnModule, locationModule, downdetectorModule, cardsModule, networkStatusModule, downdetectorPushModule, liveModule, dataModule);
    }
  }

  /**
   * Holds one Provider field per binding and fills every field inside the constructor, so no
   * getter or inject method can run on an unwired field. Most getters are a single get() on a
   * field; three call AppModule methods directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Assigned in initialize3. The onboarding flow manager in initialize4 takes it, so that
     * manager and getOnboardingStatePublisher() share one publisher.
     */
    private Provider<OnBoardingStatePublisher> provideOnBoardingStatePublisherProvider;

    /**
     * Assigned as the last step of initialize2. initialize3 passes it to the FCM token manager and
     * the FCM BG scan manager, which is one reason initialize2 has to run first.
     */
    private Provider<FirebaseMessagingAbstraction> provideFirebaseAbstractionProvider;

    /**
     * Assigned in initialize4 from eight providers, including the permission request manager and
     * BG report prefs that are assigned just above it there.
     */
    private Provider<OnBoardingFlowManager> provideOnBoardingFlowManagerProvider;

    /**
     * Assigned in initialize. The consent manager reads it, and so does the onboarding settings
     * provider in initialize3.
     */
    private Provider<LegacyOnboardingRepository> provideLegacyOnboardingRepositoryProvider;

    /**
     * Built on the plain OkHttp client and the shared Gson converter. The config data source reads
     * it, and it is injected into SubmitFeedbackService and SubmitRatingService.
     */
    private Provider<O2NetworkService> o2NetworkServiceProvider;

    private Provider<O2RatingNetworkService> o2RatingNetworkServiceProvider;

    /**
     * The first provider assigned. The app context, OneTrust SDK, Pubnative ads, FCM lifecycle
     * initializer and permission accounting all come from it.
     */
    private Provider<Application> providesApplicationProvider;

    /**
     * Assigned in initialize3 from the Application and the Android ID string. Its only reader is
     * appInitializerImplProvider.
     */
    private Provider<ObraZoManager> providesObraZoManagerProvider;

    /**
     * Built in initialize from the OneTrust SDK, the OneTrust config and three repositories. ZDBB
     * events, ComScore, Crashlytics, Firebase analytics, the onboarding flow, both interactor
     * impls and the app initializer all share this one instance.
     */
    private Provider<ConsentManager> provideConsentManagerProvider;

    /**
     * Takes the purchase manager, so it is assigned after providesPurchaseManagerProvider in
     * initialize.
     */
    private Provider<LegacyCmpRepository> provideLegacyCmpRepositoryProvider;

    /**
     * Assigned in initialize2 from the permissions checker and the fused client. The fused
     * location report there reads it as well as the two BG report location providers in
     * initialize3.
     */
    private Provider<FusedLocationProvider> provideFusedLocationProvider;

    /**
     * Wraps providesConnectivityConnectivityMonitorProvider. The ISP manager, legacy network data
     * source, VPN status, config sentinel, report manager policy, DFP helper and app initializer
     * all observe connectivity through this one instance.
     */
    private Provider<ConnectivityChangeCoordinator> providesConnectivityChangeCoordinatorProvider;

    /**
     * This monitor is built with the 5G override dispatcher and the network type override.
     * providesConnectivityMonitorNewV31Provider has the same type but is built without those two,
     * so only the field name decides which monitor a consumer receives.
     */
    private Provider<ConnectivityMonitor> providesConnectivityConnectivityMonitorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Has the same type as providesPlatformProvider, so the compiler would not catch one passed
     * for the other. Assigned in initialize2 and read by the results repository, results migrator,
     * ObraZo and Downdetector config API providers.
     */
    private Provider<String> providesAndroidIdProvider;

    /**
     * Assigned inline in initialize5 while the web preview API provider is built; that provider is
     * its only reader.
     */
    private Provider<CardsHttpClientFactory> provideCardsHttpFactoryProvider;

    /**
     * Read by the combined cell network monitor, the telephony display monitor's neighbours in
     * both report builder factories, and the app initializer.
     */
    private Provider<ActiveSubscriptionMonitor> providesActiveSubscriptionMonitorProvider;

    /**
     * Combines the active subscription monitor with both permission providers. The service state
     * monitor is built on top of it.
     */
    private Provider<CombinedActiveCellNetworkChangeMonitor> providesCombinedActiveCellNetworkChangeMonitorProvider;

    /**
     * Derived from providesApplicationProvider. Most providers that need Android services take
     * this context rather than the Application.
     */
    private Provider<Context> providesAppContextProvider;

    /**
     * Built from the Application. Its only readers are the consent manager and
     * getOTPublisherHeadlessSDK().
     */
    private Provider<OTPublishersHeadlessSDK> provideOTPublisherHeadlessSDKProvider;

    /**
     * Reads only the settings database; it is one of the consent manager's inputs.
     */
    private Provider<UpdateToCmpRepository> provideUpdateToCmpRepositoryProvider;

    /**
     * Built with no inputs and shared by the consent manager and getOneTrustConfig().
     */
    private Provider<OneTrustConfig> provideOneTrustConfigProvider;

    /**
     * Assigned in initialize4. The composite prompt feed and, in initialize5, the ratings flow
     * manager share it.
     */
    private Provider<ChoicesConfirmationPromptManager> providesChoicesConfirmationPromptManagerProvider;

    /**
     * Wraps providesVideoTestPromptManagerProvider. The composite feed takes this wrapper, not the
     * manager itself.
     */
    private Provider<SilenceableUserPromptFeed> provideVideoTestPromptFeedProvider;

    /**
     * Has the same type as provideVideoTestPromptFeedProvider. It wraps the welcome confirmation
     * prompt manager, and the composite feed receives both this wrapper and that manager.
     */
    private Provider<SilenceableUserPromptFeed> provideWelcomePromptFeedProvider;

    /**
     * Merges thirteen prompt sources in initialize4. provideUserPromptFeedProvider exposes it
     * under the UserPromptFeed type.
     */
    private Provider<CompositeUserPromptFeed> providesCompositeUserPromptFeedProvider;

    /**
     * Read by the service registry and by getUserPromptFeed().
     */
    private Provider<UserPromptFeed> provideUserPromptFeedProvider;

    /**
     * One of four UserConfirmationPromptManager providers. Because they share a type, only the
     * field name separates the account prompts from the ratings, welcome and results-history ones.
     */
    private Provider<UserConfirmationPromptManager> providesAccountUserConfirmationPromptManagerProvider;

    /**
     * Assigned in initialize4 from the app context and the OIDC auth provider, which in turn reads
     * the data store manager.
     */
    private Provider<AmplifyInitializer> providesAmplifyInitializerProvider;

    /**
     * Feeds the credentials repository, so getAccountCredentialsDataSource() returns the same
     * instance the repository was built with.
     */
    private Provider<AccountCredentialsDataSource> providesAccountCredentialsDataSourceProvider;

    /**
     * Built from providesAccountManagerProvider, which initialize3 assigns inline, and from the
     * credentials repository. Downdetector sign-in, the data store manager, account analytics and
     * the push components depend on it.
     */
    private Provider<AccountSignInManager> providesAccountSignInManagerProvider;

    /**
     * Assigned in initialize3 from the consent manager and the dev metrics logger.
     */
    private Provider<CrashlyticsManager> providesCrashlyticsManagerProvider;

    /**
     * Exposes providesO2DevMetricsLoggerProvider under the O2DevMetricsLogger type, so it can be
     * the single element of setOfO2DevMetricsLoggerProvider.
     */
    private Provider<O2DevMetricsLogger> bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider;

    /**
     * Assigned in initialize3; the app initializer is its only reader.
     */
    private Provider<ConnectivityMonitor> providesConnectivityMonitorNewV31Provider;

    /**
     * Built by VpnModule with no inputs; the app initializer and getVpnInitializer() share it.
     */
    private Provider<VpnInitializer> provideVpnInitializerProvider;

    /**
     * Sits on top of a three-step chain: appInitializerImplProvider, which is not scoped, inside
     * providesAppInitializerProvider, which is scoped, inside this field. MainActivity, both job
     * services and the proxy are injected with the instance held here.
     */
    private Provider<AppInitializationManager> providesAppInitializationManagerProvider;

    /**
     * This logger and the next two connection listeners are read only by the app initializer.
     */
    private Provider<ConnectivityChangeLogger> providesConnectivityChangeLoggerProvider;

    private Provider<AnalyticsTrackerConnectionChangeListener> providesAnalyticsTrackerConnectionChangeListenerProvider;

    private Provider<ConnectivityMonitorLogger> providesConnectivityMonitorLoggerProvider;

    /**
     * Built from the ads manager loader, purchase manager, advertising ID pref, ads-free publisher
     * and settings database. providesAdsManagerProvider exposes it as AdsManager.
     */
    private Provider<AdsManagerImpl> providesAdsManagerImplProvider;

    /**
     * The AdsManager view of providesAdsManagerImplProvider. ZDBB events, the Amazon and Pubnative
     * managers, the DFP helper, both ads adapters and the purchase data source read it.
     */
    private Provider<AdsManager> providesAdsManagerProvider;

    private Provider<AmazonAdsManager> providesAmazonAdsManagerProvider;

    /**
     * Built with no inputs in initialize; the ads manager impl reads it.
     */
    private Provider<AdsManagerLoader> providesAdsManagerLoaderProvider;

    /**
     * Wraps provideSurveyManagerDelegateImplProvider, which is built on the test result survey
     * policy. The survey manager reads it.
     */
    private Provider<SurveyManagerDelegate> provideSurveyManagerDelegateProvider;

    /**
     * Both coverage providers are assigned in initialize5. This one takes no inputs, and the next
     * one reads the settings database.
     */
    private Provider<CoverageMapDataSource> providesCoverageMapDataSourceProvider;

    private Provider<CoverageDataSource> providesCoverageDataSourceProvider;

    /**
     * Assigned in initialize5; the permission policy manager impl reads it.
     */
    private Provider<AutoRevokePolicy> providesAutoRevokePolicyProvider;

    /**
     * Assigned at the top of initialize5. initialize6 passes it to the Live interactor impl, so
     * initialize5 has to finish first.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * Built from the speed test handler in initialize2; the app initializer and
     * getBannerAdManager() share it.
     */
    private Provider<BannerAdManager> providesBannerAdManagerProvider;

    /**
     * The middle link of the Downdetector auth chain: config API handler, then token retriever,
     * then this token provider, then providesHttpClientFactoryProvider2.
     */
    private Provider<AuthTokenProvider> providesAuthTokenProvider;

    private Provider<AuthTokenRetriever> providesAuthTokenRetrieverProvider;

    /**
     * Built from the Android ID, platform string, Downdetector location source, HTTP configurator
     * and app config. Both the auth chain and the consumer country API read it.
     */
    private Provider<ConfigApiHandler> providesConfigApiHandlerProvider;

    private Provider<ConsumerCountryApi> providesConsumerCountryApiProvider;

    private Provider<CountryDataSource> providesCountryDataSourceProvider;

    private Provider<CountryRepository> providesCountryRepositoryProvider;

    /**
     * Read from the app context. The engine config, network status config, both O2 network
     * services, the user API client, the Downdetector APIs and the web preview API all take values
     * from this one instance.
     */
    private Provider<AppLocalConfig> providesAppConfigProvider;

    /**
     * Not scoped. Its only reader is the scoped ZDBB provider, so a get() happens here when ZDBB
     * is first built.
     */
    private Provider<ApiKeys> providesApiKeysProvider;

    /**
     * Read only by the purchase manager.
     */
    private Provider<SharedPreferences> providesAppSharedPreferencesProvider;

    private Provider<BuildInfoManager> providesBuildInfoManagerProvider;

    /**
     * Wraps providesAppVersionManagerProvider and is assigned in initialize5.
     */
    private Provider<AppVersionManagerRx> providesAppVersionManagerRxProvider;

    /**
     * Read by the salter, app report factory, global analytics, video report builder, lite report
     * builder, SubmitFeedbackService injection and the app initializer.
     */
    private Provider<AppVersionManager> providesAppVersionManagerProvider;

    private Provider<AutomationUsageManager> providesAutomationUsageDataSourceImplProvider;

    /**
     * A shared clock used by trace route reports, safe timers, the Samsung listener, the session
     * manager and the BG report create policy.
     */
    private Provider<Clock> providesClockProvider;

    /**
     * Built on the IHandler. The ISP manager, purchase manager, ads managers, DFP helper, coverage
     * carrier, VPN warnings and the Live SDK config source all read configuration through it.
     */
    private Provider<ConfigurationHandler> providesConfigurationHandlerProvider;

    /**
     * The widest config dependency. It reads the engine, server manager, parameter collector,
     * config data source, refetch sentinel and location manager, so initialize assigns it after
     * all of them.
     */
    private Provider<ConfigurationManager> providesConfigurationManagerProvider;

    /**
     * Exposes the configuration manager as a ConfigurationProvider. The integration helper, report
     * builder config, speed test handler and reactive config manager read it.
     */
    private Provider<ConfigurationProvider> providesConfigurationProvider;

    private Provider<ObfuscationInterceptor> obfuscationInterceptorProvider;

    private Provider<AsyncDataReportFactory> providesAsyncDataReportFactoryProvider;

    /**
     * Assigned in initialize3 from the consent manager; the app initializer reads it.
     */
    private Provider<ComScore> providesComScoreProvider;

    private Provider<ConfigReportManager> providesConfigReportManagerProvider;

    /**
     * Built with no inputs; both the results repository and the results migrator read it.
     */
    private Provider<AccountResultsDataSource> providesAccountResultsDataSourceProvider;

    private Provider<AppForegroundMonitor> provideAppForegroundMonitorProvider;

    private Provider<AppPermissionsManagerProxy> providesAppPermissionsManagerProxyProvider;

    private Provider<BackgroundScansHandler> providesBackgroundScansHandlerProvider;

    /**
     * Built in initialize2 from the app context, visibility monitor, serial worker executor
     * service and service state report factory. The suite report manager reads it.
     */
    private Provider<ConnectionTracker> providesConnectionTrackerProvider;

    /**
     * Built on the DAO accessor. The report manager and the in-progress report factory share it.
     */
    private Provider<ActiveReportFactory> providesActiveReportFactoryProvider;

    private Provider<ActivityManagerReport.Factory> providesActivityManagerReport_FactoryProvider;

    /**
     * Built once from the app context and shared by okHttpClientProvider and the VPN user API
     * client.
     */
    private Provider<List<Interceptor>> interceptorsProvider;

    private Provider<Gson> gsonProvider;

    /**
     * The one converter used by both O2 network services.
     */
    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> o2ObfuscatedHttpClientProvider;

    private Provider<BatteryReport> providesBatteryReportProvider;

    private Provider<AppReport.Factory> providesAppReport_FactoryProvider;

    /**
     * Not scoped, so each get() asks AppModule again. The configuration manager reads it, and
     * getConfigCallParameterCollector() does not use this field at all.
     */
    private Provider<ConfigCallParameterCollector> providesConfigCallParameterCollectorProvider;

    /**
     * Assigned in initialize2 from DatabaseModule. The purchase tokens manager, the receipt
     * synchronizer and getAppDatabase() read it.
     */
    private Provider<AppDatabase> getAppDatabaseProvider;

    /**
     * Built in initialize4 from the results data source and the settings database.
     */
    private Provider<ResultsBackfiller> getResultsBackfillerProvider;

    /**
     * Assigned in initialize3 from the BG report manager, report queue and serial background
     * worker.
     */
    private Provider<ConsumerReportBuilderDelegateInitializer> providesConsumerReportBuilderDelegateInitializerProvider;

    /**
     * Assigned in initialize3. The splash manager, educational dialog policy, onboarding flow
     * manager and permission policy manager impl all read this one instance.
     */
    private Provider<OnBoardingSettings> provideOnBoardingSettingsProvider;

    /**
     * Pairs the O2 network service with the settings processor; the configuration manager reads
     * it.
     */
    private Provider<ConfigDataSource> providesConfigDataSourceProvider;

    /**
     * Assigned in initialize3 from the settings database; the BG report manager reads it.
     */
    private Provider<BGReportManagerPersistence> providesBGReportManagerPersistenceProvider;

    private Provider<O2DateFormatFactory> provideDateFormatFactoryProvider;

    /**
     * Built with no inputs; the device report factory reads it.
     */
    private Provider<AndroidIdDataSource> providesAndroidIdDataSourceProvider;

    /**
     * Exposes providesConfigRefetchSentinelImplProvider under the sentinel interface. The
     * configuration manager, reactive config, service registry and NetworkConnectJobService take
     * this view, while the app initializer takes the impl provider.
     */
    private Provider<ConfigurationProvider.ConfigRefetchSentinel> providesConfigRefetchSentinelProvider;

    /**
     * Assigned inline in initialize3 as the receipt uploader's argument. The sign-in manager, push
     * FCM synchronizer, getAccountManager() and the app initializer read it later.
     */
    private Provider<AccountManager> providesAccountManagerProvider;

    /**
     * Built with no inputs. Both report builder factories, the app initializer and getters outside
     * this class read it.
     */
    private Provider<ConsumerReportBuilderDelegate> providesConsumerReportBuilderDelegateProvider;

    /**
     * Built with no inputs in initialize. The visibility detector, power report, connection
     * tracker, global analytics, notification managers and app initializer observe this one
     * monitor.
     */
    private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;

    /**
     * Wraps the visibility monitor. The config sentinel, install referrer manager, data store
     * manager, account analytics and app initializer read it.
     */
    private Provider<AppVisibilityDetector> providesAppVisibilityDetectorProvider;

    /**
     * A scoped wrapper around appInitializerImplProvider, so the app initializer and its many
     * inputs are created once, on the first get().
     */
    private Provider<AppInitializer> providesAppInitializerProvider;

    /**
     * Built from the current location manager. Both report builder factories, the integration
     * helper, the account manager, the video report builder and the Downdetector location source
     * read it.
     */
    private Provider<CurrentLocationManager.BackgroundLocationRefresher> providesBackgroundLocationRefresherProvider;

    /**
     * Has the same type as providesNetworkBGReportJobInfoProvider. The job scheduler takes both,
     * and only their argument positions keep them apart.
     */
    private Provider<BGReportJobScheduler.BGReportJobInfo> providesBackgroundBGReportJobInfoProvider;

    private Provider<BGReportJobScheduler> providesBGReportJobSchedulerProvider;

    /**
     * Assigned in initialize3 at the end of the create-policy chain; the BG report manager reads
     * it.
     */
    private Provider<BGReportCreatePolicy> providesBGReportCreatePolicyProvider;

    private Provider<BGReportDataStore> providesBGReportDataStoreProvider;

    private Provider<BGReportManagerUserPrefs> providesBGReportPrefsProvider;

    /**
     * Beyond its readers in initialize3, initialize4 to initialize6 read it for the BG report
     * prefs, service registry, background scans handler, welcome interactor and reprompt policy.
     */
    private Provider<BGReportManager> providesBGReportManagerProvider;

    /**
     * Built from the BG report manager and three monitors. Only the app initializer and
     * getBGReportTriggerManager() read it.
     */
    private Provider<BGReportTriggerManager> providesBGReportTriggerManagerProvider;

    /**
     * Built in initialize4 from AppUiModule with no inputs.
     */
    private Provider<AlertManagerHelper> providesAlertManagerProvider;

    /**
     * Assigned in initialize5. The auto-revoke policy, the OTP location policy and the permission
     * policy manager impl share it.
     */
    private Provider<PermissionsPolicyStatePublisher> providePermissionsPolicyStatePublisherProvider;

    /**
     * Built with no inputs in initialize; the speedtest VPN status provider reads it.
     */
    private Provider<VpnFeaturePolicy> provideVpnFeaturePolicyProvider;

    private Provider<AdsFreeAdapterDelegate> providesAdsFreeAdapterDelegateProvider;

    /**
     * Its delegate is assigned inline when the adapter is built in initialize5, and the delegate
     * reads the ads manager.
     */
    private Provider<AdsFreeAdapter> providesAdsFreeAdapterProvider;

    private Provider<CardsAnalytics> provideCardsAnalyticsProvider;

    /**
     * Assigned in initialize3, with the speedtest manager and adapter delegate built inline. The
     * survey analytics read it.
     */
    private Provider<CardsManager> providesCardsManagerProvider;

    private Provider<CardsDisplayLayout> provideCardsDisplayLayoutProvider;

    /**
     * Not scoped, and read only by providesAppInitializerProvider, which keeps its first result.
     * Its factory takes well over a hundred providers.
     */
    private Provider<AppInitializerImpl> appInitializerImplProvider;

    /**
     * Reads only the settings database. The app initializer and the privacy wizard and reminder
     * policies in initialize6 read it.
     */
    private Provider<GDPRPrivacyRestrictedManager> providesGDPRPrivacyRestrictedManagerProvider;

    /**
     * Built on the test result survey policy in initialize4. provideSurveyManagerDelegateProvider
     * exposes it under the delegate interface.
     */
    private Provider<SurveyManagerDelegateImpl> provideSurveyManagerDelegateImplProvider;

    private Provider<VpnDebugger> provideVpnDebuggerProvider;

    /**
     * Built from the upgrade and one-time prompt managers and the local broadcast manager; the app
     * initializer reads it.
     */
    private Provider<ConfigMessageBroadcastReceiver> providesConfigMessageBroadcastReceiverProvider;

    /**
     * Built from the connectivity coordinator and the visibility detector. The app initializer
     * takes this impl directly.
     */
    private Provider<ConfigRefetchSentinelImpl> providesConfigRefetchSentinelImplProvider;

    /**
     * Built on the credentials data source in initialize4; the sign-in manager reads it.
     */
    private Provider<AccountCredentialsRepository> providesAccountCredentialsRepositoryProvider;

    private Provider<AccountAnalytics> providesAccountAnalyticsProvider;

    /**
     * Built with no inputs in initialize3. The app initializer and getScreenWakePolicy() share it.
     */
    private Provider<ScreenWakePolicy> provideScreenWakePolicyProvider;

    /**
     * This adapter and the contextual indicator adapter both take providesRenderableLayerProvider,
     * so they publish into the same RenderableLayer instance.
     */
    private Provider<AdsRLAdapter> providesAdsRLAdapterProvider;

    private Provider<ContextualIndicatorRLAdapter> providesContextualIndicatorRLAdapterProvider;

    /**
     * Built with no inputs; the network scores provider reads it.
     */
    private Provider<ContextualIndicatorsConfigProvider> providesContextualIndicatorsConfigProvider;

    /**
     * One scope shared by the Downdetector use cases and the dialog manager.
     * providesAndroidDisposableScope() returns this same instance.
     */
    private Provider<AndroidDisposableScope> providesAndroidDisposableScopeProvider;
    /**
     * Assigned in initialize3 from the BG report data store and the location endpoint.
     */
    private Provider<CreatePolicyActionsFactory> providesCreatePolicyActionsFactoryProvider;

    /**
     * Built in initialize from the context, main thread executor and permissions checker. The
     * server manager, settings processor, configuration manager, DFP helper and user location
     * source read it.
     */
    private Provider<CurrentLocationManager> providesCurrentLocationManagerProvider;

    /**
     * The helper and the channel take only the context, and the DD push notification manager reads
     * the Downdetector display layout.
     */
    private Provider<DDPushFcmServiceHelper> providesDDPushFcmServiceHelperProvider;

    private Provider<DDPushNotificationChannel> providesDDPushNotificationChannelProvider;

    private Provider<DDPushNotificationManager> providesDDPushNotificationManagerProvider;

    /**
     * Built from the network status HTTP client provider and providesDateTimeProvider; the probe
     * executor reads it.
     */
    private Provider<DOHRequestFactory> providesDOHRequestFactoryProvider;

    /**
     * Built on the app context; the active report factory and the report queue read it.
     */
    private Provider<DaoAccessor> providesDaoAccessorProvider;

    /**
     * Built from the Downdetector favorites data source; the data store manager reads it.
     */
    private Provider<DataStoreDisposer> providesDataSourceDisposerProvider;

    /**
     * Combines the visibility detector, the sign-in manager and the data store disposer. The
     * results manager, results migrator, OIDC auth provider and app initializer depend on it.
     */
    private Provider<DataStoreManager> providesDataStoreManagerProvider;

    /**
     * This is the DateTimeProvider from com.dranenor.networkstatus.business, the one imported
     * above.
     */
    private Provider<DateTimeProvider> providesDateTimeProvider;

    /**
     * The trailing "2" separates this field from providesDateTimeProvider. Its type has the
     * same simple name but comes from com.dranenor.downdetectorcore.extras, which is why it is
     * fully qualified here. Injecting one where the other is expected does not compile,
     * because the two types are unrelated.
     */
    private Provider<com.dranenor.downdetectorcore.extras.DateTimeProvider> providesDateTimeProvider2;

    /**
     * Built from the background location refresher. The config API handler, site repository and
     * indicator repository read it.
     */
    private Provider<DdUserLocationDataSource> providesDdUserLocationDataSourceProvider;

    /**
     * Built with no inputs in initialize5. MainActivity injection and getDeepLinkBehaviorSubject()
     * receive the same subject, so a value emitted through one is seen by subscribers of the
     * other.
     */
    private Provider<BehaviorSubject<DeepLink>> providesDeepLinkBehaviorSubjectProvider;

    /**
     * Assigned in initialize4 from the results manager and the speed test handler.
     */
    private Provider<DeepLinkChecker> providesDeepLinkCheckerProvider;

    /**
     * Not scoped. The settings processor and the app initializer each obtain it through their own
     * get().
     */
    private Provider<EngineConfig> providesDefaultEngineConfigProvider;

    /**
     * Scoped, and built from the partial-failed config storage and the app config. The report
     * queue, the report queue processor and the lite report uploader read it.
     */
    private Provider<PartialFailedConfig> providesDefaultPartialFailedConfigProvider;

    /**
     * Built with no inputs. The device report factory, integration helper, both report builder
     * factories and SubmitRatingService injection read it.
     */
    private Provider<DeviceIdManager> providesDeviceIdManagerProvider;

    private Provider<DeviceInfoRLAdapter> providesDeviceInfoRLAdapterProvider;

    /**
     * Built from the keyguard manager; the locked-status timestamp and the app initializer read
     * it.
     */
    private Provider<DeviceLockedStatusBroadcastReceiver> providesDeviceLockedStatusBroadcastReceiverProvider;

    private Provider<DeviceLockedStatusTimestamp> providesDeviceLockedStatusTimestampProvider;

    /**
     * Built in initialize2 from ten inputs. The integration helper, both report builders, the
     * survey report builder, the account manager and the lite report builder read it.
     */
    private Provider<DeviceReport.Factory> providesDeviceReport_FactoryProvider;

    private Provider<DeviceSpecificConnectivityListenerPolicy> providesDeviceSpecificConnectivityListenerPolicyProvider;

    /**
     * Not scoped. initialize2 also keeps the factory in a local to pass to the results data
     * source, and getDeviceType() calls the module method instead of using this field.
     */
    private Provider<DeviceType> providesDeviceTypeProvider;

    private Provider<DfpRequestHelper> providesDfpRequestHelperProvider;

    private Provider<Digester> providesDigesterProvider;

    /**
     * Both dispatcher fields share the simple name DispatcherProvider, so both are fully
     * qualified. This one belongs to com.dranenor.networkstatus.business.
     */
    private Provider<com.dranenor.networkstatus.business.DispatcherProvider> providesDispatcherProvider;

    /**
     * This is the com.dranenor.mobile4.app.data DispatcherProvider. The "2" only keeps the field
     * name distinct from providesDispatcherProvider.
     */
    private Provider<com.dranenor.mobile4.app.data.DispatcherProvider> providesDispatcherProvider2;

    /**
     * Built from the context; the native ad policy impl reads it.
     */
    private Provider<DisplayMetrics> providesDisplayMetricsProvider;

    private Provider<DowndetectorAnalytics> providesDowndetectorAnalyticsProvider;

    private Provider<DowndetectorAppDataSource> providesDowndetectorAppDataSourceProvider;

    private Provider<DowndetectorConstants> providesDowndetectorConstantsProvider;

    private Provider<DowndetectorDialogManager> providesDowndetectorDialogManagerProvider;

    private Provider<DowndetectorDisplayLayout> providesDowndetectorDisplayLayoutProvider;

    private Provider<DowndetectorFavoritesDataSource> providesDowndetectorFavoritesDataSourceProvider;

    private Provider<DowndetectorFavoritesManagerDelegate> providesDowndetectorFavoritesManagerDelegateProvider;

    private Provider<DowndetectorFavoritesManager> providesDowndetectorFavoritesManagerProvider;

    private Provider<DowndetectorFavoritesSiteIdsCache> providesDowndetectorFavoritesSiteIdsCacheProvider;

    private Provider<DowndetectorFlags> providesDowndetectorFlagsProvider;

    private Provider<HomeScreenAnalytics> providesDowndetectorMiniOnboardingAnalyticsProvider;

    private Provider<DowndetectorNavigatorDelegate.Factory> providesDowndetectorNavigatorDelegateFactoryProvider;

    private Provider<DowndetectorPrefs> providesDowndetectorPrefsProvider;

    /**
     * Built from account sign-in, the account manager, notification permissions, the FCM token
     * manager and the Downdetector flags; the app initializer reads it.
     */
    private Provider<DowndetectorPushFcmTokenSynchronizer> providesDowndetectorPushFcmTokenScynchronizerProvider;

    private Provider<DowndetectorPushNavigator> providesDowndetectorPushNavigatorProvider;

    private Provider<DowndetectorPushPerformanceMonitor> providesDowndetectorPushPerformanceMonitorProvider;

    private Provider<DowndetectorPushPermissionDelegate> providesDowndetectorPushPermissionDelegateProvider;

    private Provider<DowndetectorSignInManagerDelegate> providesDowndetectorSignInManagerDelegateProvider;

    private Provider<DowndetectorSignInManager> providesDowndetectorSignInManagerProvider;

    private Provider<EnvironmentReport> providesEnvironmentReportProvider;

    private Provider<EotNotificationChannel> providesEotNotificationChannelProvider;

    private Provider<EotNotificationManager> providesEotNotificationManagerProvider;

    /**
     * Built on providesExecutorServiceProvider. Both share their types with the serial background
     * worker providers, so only the field name decides which thread pool a consumer gets.
     */
    private Provider<Executor> providesExecutorProvider;

    private Provider<ExecutorService> providesExecutorServiceProvider;

    private Provider<FailedPartialConfigProvider> providesFailedPartialConfigProvider;

    private Provider<FavoritesDataSource> providesFavoriteDataSourceProvider;

    private Provider<FavoriteSiteListApi> providesFavoriteSiteListApiProvider;

    /**
     * Assigned inline in initialize3 inside the FCM lifecycle observer line;
     * getFcmBGReportManager() returns it.
     */
    private Provider<FcmBGReportManager> providesFcmBgScanManagerProvider;

    private Provider<FcmProcessLifecycleInitializer> providesFcmProcessLifecycleInitializerProvider;

    private Provider<FcmProcessLifecycleObserver> providesFcmProcessLifecycleObserverProvider;

    /**
     * Assigned at the top of initialize3. The account manager, push FCM synchronizer and
     * getFcmTokenManager() share it.
     */
    private Provider<FcmTokenManager> providesFcmTokenManagerProvider;

    /**
     * Built with no inputs. The purchase manager, composite feed, splash manager, educational
     * dialog, ratings flow and privacy prompt read it. Three other FeedbackPromptManager fields
     * share its type.
     */
    private Provider<FeedbackPromptManager> providesFeedbackPromptManagerProvider;

    /**
     * Assigned in initialize5 and also kept in a raw local there for the ratings flow manager.
     */
    private Provider<FeedbackSubmitter> providesFeedbackSubmitterProvider;

    private Provider<FirebaseAnalyticsManager> providesFirebaseAnalyticsManagerProvider;

    /**
     * Wraps the remote config provider that is assigned inline with it in initialize3. The survey
     * analytics, contextual indicator adapter and app initializer read it.
     */
    private Provider<FirebaseRemoteConfigManager> providesFirebaseRemoteConfigManagerProvider;

    /**
     * Assigned inline in initialize3; the remote config manager is its only reader.
     */
    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<FontManager> providesFontManagerProvider;

    /**
     * Built from the app context in initialize2; only provideFusedLocationProvider reads it.
     */
    private Provider<FusedClientProvider> providesFusedClientProvider;

    private Provider<FusedLocationReport> providesFusedLocationReportProvider;

    /**
     * Built on the fused location provider in initialize3; the location endpoint reads it.
     */
    private Provider<GetLastKnownLocation> providesGetLastKnownLocationFusedImplProvider;

    private Provider<GetSiteDetailsUseCase> providesGetSiteDetailsUseCaseProvider;

    private Provider<GetSiteListUseCase> providesGetSiteListUseCaseProvider;

    /**
     * Built with no inputs; the app report factory reads it.
     */
    private Provider<GitCommitDataSource> providesGitCommitDataSourceProvider;

    /**
     * Built from the visibility monitor, BG report manager, app version manager and context; the
     * app initializer reads it.
     */
    private Provider<GlobalAnalyticEventDetector> providesGlobalAnalyticsProvider;

    /**
     * Built from the advertising ID query. The ads manager impl and the app initializer read it.
     */
    private Provider<GoogleAdvertisingIdPref> providesGoogleAdvertisingIdPrefProvider;

    private Provider<GoogleAdvertisingIdQuery> providesGoogleAdvertisingIdQueryProvider;

    private Provider<VideoTestHarness> providesHarnessProvider;

    /**
     * Built from the settings database and the install referrer manager. Both interactor impls and
     * the app initializer read it.
     */
    private Provider<HomeScreenManager> providesHomeScreenManagerProvider;

    /**
     * Built from the app context. The config API handler and providesHttpClientFactoryProvider2
     * read it.
     */
    private Provider<HttpClientConfigurator> providesHttpClientConfiguratorProvider;

    /**
     * This is the com.dranenor.networkstatus.business HttpClientFactory, the imported one.
     */
    private Provider<HttpClientFactory> providesHttpClientFactoryProvider;

    /**
     * This is the com.dranenor.downdetectorcore.data.api HttpClientFactory. It has the same
     * simple name but is an unrelated type, hence the full qualification and the "2".
     */
    private Provider<com.dranenor.downdetectorcore.data.api.HttpClientFactory> providesHttpClientFactoryProvider2;

    /**
     * Built on the network status HTTP client factory; the DOH request factory and the network
     * status engine share it.
     */
    private Provider<HttpClientProvider> providesHttpClientProvider;

    private Provider<IASplashManager> providesIASplashManagerProvider;

    /**
     * Built in initialize with no inputs. The configuration handler, server manager, process
     * launch detector, FCM BG scan manager and BG report job injection read it.
     */
    private Provider<IHandler> providesIHandlerProvider;

    /**
     * Built from the context; the safe timer manager and the app initializer read it.
     */
    private Provider<IdleMonitor> providesIdleMonitorProvider;

    private Provider<ImsManagerReportFactory> providesImsManagerReportFactoryProvider;

    private Provider<ImsMmTelRegistrationInfoMonitor> providesImsMmTelRegistrationInfoMonitorProvider;

    private Provider<ImsRcsRegistrationInfoMonitor> providesImsRcsRegistrationInfoMonitorProvider;

    private Provider<InAppReviewManager> providesInAppReviewManagerProvider;

    /**
     * Not scoped. Both report builder factories and the survey report builder factory read it, and
     * each one calls get() on its own.
     */
    private Provider<InProgressReportFactory> providesInProgressReportFactoryProvider;

    private Provider<IndicatorRepository> providesIndicatorRepositoryProvider;

    private Provider<InputTextConfirmationPromptManager> providesInputTextConfirmationPromptManagerProvider;

    /**
     * Spelled out in full because the class is not imported; the install referrer manager reads
     * it.
     */
    private Provider<com.android.installreferrer.api.InstallReferrerClient> providesInstallReferrerClientProvider;

    private Provider<InstallReferrerManager> providesInstallReferrerManagerProvider;

    /**
     * Built from the context. The share-results factory, the welcome interactor and
     * getIntentFactory() read it.
     */
    private Provider<IntentFactory> providesIntentFactoryProvider;

    /**
     * Assigned inline in initialize5 on the main view interactor line. The nav interactor wraps
     * the same field, so MainView.Interactor and NavInteractor are built from one impl instance.
     */
    private Provider<InteractorImpl> providesInteractorImplProvider;

    /**
     * Built on the VPN-aware ISP manager. The speed test handler, video report manager and Rx ISP
     * info read it.
     */
    private Provider<IspInfo.Provider> providesIspInfoProvider;

    /**
     * The raw ISP manager, built from the connectivity coordinator and the configuration handler.
     * providesSpeedtestVpnIspManagerProvider wraps it, and getIspManager() returns that wrapper.
     */
    private Provider<IspManager> providesIspManagerImplProvider;

    /**
     * Built from the context. The device report factory, locked-status receiver and keyguard
     * report factory read it.
     */
    private Provider<KeyguardManager> providesKeyguardManagerProvider;

    private Provider<KeyguardManagerReportFactory> providesKeyguardManagerReportFactoryProvider;

    private Provider<LLEducationalDialogPolicy> providesLLEducationalDialogPolicyProvider;

    /**
     * Not scoped; the app initializer is its only reader.
     */
    private Provider<LaunchActivityRouter> providesLaunchActivityRouterProvider;

    private Provider<LegacyDeviceIdDataSource> providesLegacyDeviceIdDataSourceProvider;

    private Provider<LegacyNetworkDataSource> providesLegacyNetworkDataSourceProvider;

    /**
     * Written out in full even though LocalBroadcastManager is imported. Built from the context;
     * the config message receiver reads it.
     */
    private Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> providesLocalBroadcastManagerProvider;

    private Provider<LocationEndpoint> providesLocationEndpointProvider;

    /**
     * Built from the context and permissions checker in initialize3; the BG report trigger manager
     * reads it.
     */
    private Provider<LocationMonitor> providesLocationMonitorProvider;

    private Provider<LocationReport> providesLocationReportProvider;

    /**
     * Built from the current location manager; the app initializer is its only reader.
     */
    private Provider<LocationUpdatePolicy> providesLocationUpdatePolicyProvider;

    private Provider<LockoutPromptManager> providesLockoutPromptManagerProvider;

    /**
     * Reads setOfO2DevMetricsLoggerProvider. getLoggingInitializer() and the app initializer share
     * it.
     */
    private Provider<LoggingInitializer> providesLoggingInitializerProvider;

    /**
     * Has the same type as providesExecutorProvider and providesSerialBackgroundWorkerProvider.
     * The current location manager, trace route manager, report builders and BG report manager
     * take this one.
     */
    private Provider<Executor> providesMainThreadExecutorProvider;

    /**
     * Assigned in initialize5 from the interactor impl, which is built inline on the same line.
     */
    private Provider<MainView.Interactor> providesMainViewInteractorProvider;

    private Provider<ManufacturerReport> providesManufacturerReportProvider;

    private Provider<MemoryInfoReport.Factory> providesMemoryInfoReport_FactoryProvider;

    /**
     * Built from display metrics and the session manager. The event adapter and the NativeAdPolicy
     * view both wrap this impl.
     */
    private Provider<NativeAdPolicyImpl> providesNativeAdPolicyImplProvider;

    private Provider<NativeAdPolicyImpl.EventAdapter> providesNativeAdPolicyImpl_EventAdapterProvider;

    private Provider<NativeAdPolicy> providesNativeAdPolicyProvider;

    /**
     * Built from the context and the settings database. The server manager, trace route manager,
     * speed test handler, report policy initializer and app initializer read it.
     */
    private Provider<NativeLibraryLoader> providesNativeLibraryLoaderProvider;

    private Provider<NavInteractor> providesNavInteractorProvider;

    /**
     * Part of the navigator chain: display layout, then NavigatorDelegateFactory, then
     * DowndetectorNavigatorDelegate.Factory, then DowndetectorNavigator.
     */
    private Provider<NavigatorDelegateFactory> providesNavigatorDelegateFactoryProvider;

    private Provider<DowndetectorNavigator> providesNavigatorProvider;

    private Provider<BGReportJobScheduler.BGReportJobInfo> providesNetworkBGReportJobInfoProvider;

    /**
     * Built from the contextual indicators config; the contextual indicator adapter reads it.
     */
    private Provider<NetworkScores> providesNetworkScoresProvider;

    /**
     * Built from the settings database and the app config. The status config provider, the network
     * status policy and the app initializer read it.
     */
    private Provider<NetworkStatusConfigManager> providesNetworkStatusConfigManagerProvider;

    private Provider<NetworkStatusConfigProvider> providesNetworkStatusConfigProvider;

    /**
     * Combines the probe executor, the config provider, the HTTP client provider and the
     * networkstatus DispatcherProvider.
     */
    private Provider<NetworkStatusEngine> providesNetworkStatusEngineProvider;

    /**
     * Built from the network status manager and the app data DispatcherProvider, so it spans both
     * dispatcher types. The speed test handler metrics read it.
     */
    private Provider<NetworkStatusMetricProvider> providesNetworkStatusMetricProvider;

    private Provider<NetworkStatusPolicy> providesNetworkStatusPolicyProvider;

    /**
     * Holds the NetworkStatusManager that getNetworkStatusManager() returns.
     */
    private Provider<NetworkStatusManager> providesNetworkStatusProvider;

    private Provider<NetworkStatusRLAdapter> providesNetworkStatusRLAdapterProvider;

    private Provider<NotificationAnalytics> providesNotificationAnalyticsProvider;

    /**
     * One impl backs NotificationPermissionManager and its lifecycle view. It is built from nine
     * providers, including the results manager.
     */
    private Provider<NotificationPermissionManagerImpl> providesNotificationPermissionManagerImplProvider;

    private Provider<NotificationPermissionManagerLifeCycle> providesNotificationPermissionManagerLifeCycleProvider;

    private Provider<NotificationPermissionManager> providesNotificationPermissionManagerProvider;

    /**
     * The Crashlytics logger, built with no inputs. The Crashlytics manager and
     * bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider read it.
     */
    private Provider<CrashlyticsDevMetricsLogger> providesO2DevMetricsLoggerProvider;

    /**
     * Not scoped, and built on the unscoped providesProvider. The integration helper reads it.
     */
    private Provider<O2Provider<Geocoder>> providesO2GeocoderProvider;

    /**
     * Publishes ISP changes into the renderable layer and is built from the layer and the
     * VPN-aware ISP manager.
     */
    private Provider<IspManagerEventRLAdapter> providesO2NetworkProviderEventAdapterProvider;

    /**
     * Built from the data store manager; the Amplify initializer reads it.
     */
    private Provider<OidcAuthProvider> providesOidcAuthProvider;

    private Provider<OneTimePromptManager> providesOneTimePromptManagerProvider;

    private Provider<OtpForLocationPermissionPolicy> providesOtpForLocationPermissionPolicyProvider;

    /**
     * Built from the context; the telephony network type override and the connectivity monitor
     * read it.
     */
    private Provider<OverrideDispatcher5G> providesOverrideDispatcher5GProvider;
    /**
     * Assigned inline in initialize5 when the push performance monitor is built.
     */
    private Provider<PerformanceMonitorWrapper> providesPerformanceMonitorWrapperProvider;
    /**
     * A Geocoder provider from the context that is not scoped; only providesO2GeocoderProvider
     * reads it.
     */
    private Provider<Geocoder> providesProvider;
    private Provider<PowerReport> providesPowerReportProvider;
    private Provider<PurchaseActivityLifecycleAdapter> providesPurchaseActivityLifecycleAdapterProvider;
    /**
     * Built with no inputs; the purchase manager is its only reader.
     */
    private Provider<PurchaseManagerLoader> providesPurchaseManagerLoaderProvider;
    /**
     * Built in initialize4 from the purchase manager and the purchase data source. The welcome
     * interactor and getPurchaseManagerPrefs() read it.
     */
    private Provider<UserPrefs.PurchaseManagerPrefs> providesPurchaseManagerPrefsProvider;
    /**
     * Built from the clock; the native ad policy and the app initializer share it.
     */
    private Provider<SessionManager> providesSessionManagerProvider;
    /**
     * Built from the context, shared prefs, configuration handler, loader and feedback prompts.
     * The ads manager impl, legacy CMP repository, purchase data source, privacy prefs and app
     * initializer read it.
     */
    private Provider<PurchaseManager> providesPurchaseManagerProvider;
    /**
     * Assigned in initialize3 from the serial VPN scheduler, the AppDatabase and the receipt
     * uploader.
     */
    private Provider<ReceiptSynchronizer> providesReceiptSynchronizerProvider;
    private Provider<ReceiptUploader> providesReceiptUploaderProvider;
    /**
     * Built in initialize4 from the purchase manager and the ads manager.
     */
    private Provider<PurchaseDataSource> providesPurchaseDataSourceProvider;
    private Provider<PurchaseTokenReportShimInitializer> providesPurchaseTokenReportShimInitializerProvider;
    /**
     * Built from the context. The device report factory, integration helper and app initializer
     * read it.
     */
    private Provider<RootedDeviceChecker> providesRootedDeviceCheckerProvider;
    private Provider<ServerManagerRLAdapter> providesServerManagerRLAdapterProvider;
    private Provider<RefreshSiteListUseCase> providesRefreshSiteListUseCaseProvider;
    /**
     * The site list, favorites and site details APIs all share providesHttpClientFactoryProvider2
     * and the app config.
     */
    private Provider<SiteListApi> providesSiteListApiProvider;
    private Provider<ReportIndicatorForSiteUseCase> providesReportIndicatorForSiteUseCaseProvider;
    private Provider<SiteDetailsApi> providesSiteDetailsApiProvider;
    /**
     * Built in initialize4 from the fonts, prompt feed, BG report manager, sensor listener
     * manager, configuration manager, sentinel, significant motion monitor and report queue
     * processor.
     */
    private Provider<ServiceRegistry> providesServiceRegistryProvider;
    private Provider<RatingsServiceStarter> providesRatingsServiceStarterProvider;
    /**
     * Shares its type with three other confirmation prompt managers. The ratings flow manager and
     * the composite feed read this one.
     */
    private Provider<UserConfirmationPromptManager> providesRatingsUserConfirmationPromptManagerProvider;
    private Provider<SearchInSiteListUseCase> providesSearchInSiteListUseCaseProvider;
    private Provider<SendSiteDetailsViewStatisticsUseCase> providesSendSiteDetailsViewStatisticsUseCaseProvider;
    private Provider<PushNotificationUseCase> providesPushNotificationUseCaseProvider;
    private Provider<SiteStatusMapper> providesSiteStatusMapperProvider;
    private Provider<SiteMapper> providesSiteMapperProvider;
    private Provider<SiteSelectionDataSource> providesSiteSelectionDataSourceProvider;
    private Provider<RemovableUserPromptFeed> providesRemovableUserPromptFeedProvider;
    /**
     * Built from the ISP info provider and the serial background worker; both report builder
     * factories read it.
     */
    private Provider<IspInfo.RxSingleProvider> providesSingleIspInfoProvider;
    private Provider<ReportConfigListener> providesReportConfigListenerProvider;
    private Provider<PartialFailedConfigStorage> providesPartialFailedConfigStorageProvider;
    /**
     * Not scoped; the app initializer is its only reader.
     */
    private Provider<ReportManagerPolicy.Initializer> providesReportManagerPolicy_InitializerProvider;
    /**
     * Built from the context and the app version manager; the digester and the integration helper
     * read it.
     */
    private Provider<Salter> providesSalterProvider;
    private Provider<SubscriptionInspector> providesSubscriptionInspectorProvider;
    private Provider<SpeedtestVpnStatusProvider> providesSpeedtestVpnStatusProvider;
    /**
     * The ISP manager that consumers see; it wraps providesIspManagerImplProvider.
     */
    private Provider<IspManager> providesSpeedtestVpnIspManagerProvider;
    private Provider<RatingsFlowManager> providesRatingsFlowManagerProvider;
    private Provider<RatingsAnalytics> providesRatingsAnalyticsProvider;
    private Provider<SettingsProcessor> providesSettingsProcessorProvider;
    /**
     * Built from the context in initialize. It is read in every initialize method, for preferences
     * and stores.
     */
    private Provider<SettingsDb> providesSettingsDbProvider;
    /**
     * Built in initialize4 from the configuration provider and the refetch sentinel. The
     * onboarding flow manager and the welcome interactor read it.
     */
    private Provider<ReactiveConfigManager> providesReactiveConfigManagerProvider;
    private Provider<TelephonyDisplayInfoMonitor> providesTelephonyDisplayInfoMonitorProvider;
    /**
     * Built from account results, local results, device type and Android ID. The persistence
     * handler and the results manager read it.
     */
    private Provider<ResultsRepository> providesResultsRepositoryProvider;
    /**
     * Built from the results Rx shim, result DAO, settings database and device type. The
     * repository, migrator, backfiller and both interactor impls read it.
     */
    private Provider<ResultsDataSource> providesResultsDataSourceProvider;
    private Provider<ResultsManager> providesResultsManagerProvider;
    private Provider<ResultsMigrator> providesResultsMigratorProvider;
    /**
     * The serial executor service. providesSerialBackgroundWorkerProvider wraps it as an Executor,
     * while the report queue, pipeline, policy and builders take the service itself.
     */
    private Provider<ExecutorService> providesSerialBackgroundWorkerExecutorServiceProvider;
    private Provider<Executor> providesSerialBackgroundWorkerProvider;
    /**
     * Built from the scheduler factory; the receipt synchronizer reads it.
     */
    private Provider<Scheduler> providesSerialSchedulerVpnProvider;
    private Provider<ResultListModel> providesResultListModelProvider;
    private Provider<SignalStrengthMonitor> providesSignalStrengthMonitorProvider;
    private Provider<ServiceStateMonitor> providesServiceStateMonitorProvider;
    private Provider<SideMenuRequestUserIntents> providesSideMenuRequestUserIntentsProvider;
    private Provider<SideMenuRequestDataSource> providesSideMenuRequestDataSourceProvider;
    private Provider<SpeedTestCompletionDataSource> providesSpeedTestCompletionDataSourceProvider;
    private Provider<ShareResultsIntentFactory> providesShareResultsIntentFactoryProvider;
    private Provider<ResultsRxDbShim> providesResultsRxDbShimProvider;
    /**
     * Built with no inputs. Every RL adapter and the suite engine state publisher receive this one
     * layer.
     */
    private Provider<RenderableLayer<RSApp>> providesRenderableLayerProvider;
    /**
     * Built with no inputs; the server manager and the RxDBShim read it.
     */
    private Provider<SpeedTestDbShim> providesSpeedTestDbShimProvider;
    private Provider<SideMenuAnalyticsManager> providesSideMenuAnalyticsManagerProvider;
    private Provider<SpeedtestAdapterDelegate> providesSpeedtestAdapterDelegateProvider;
    /**
     * Not scoped; the app initializer is its only reader.
     */
    private Provider<SpeedTestHandlerInitializer> providesSpeedTestHandlerInitializerProvider;
    private Provider<SurveyQuestionPolicy> providesSurveyQuestionPolicyProvider;
    private Provider<RxDBShim> providesRxDBShimProvider;
    private Provider<SpeedtestManager> providesSpeedtestManagerProvider;
    private Provider<FeedbackPromptManager> providesResultsHistoryPromptManagerProvider;
    private Provider<SurveyQuestionStore> providesSurveyQuestionStoreProvider;
    private Provider<SensorManager> providesSensorManagerProvider;
    /**
     * The VpnServerManager, which is separate from providesServerManagerProvider (the speed test
     * ServerManager). Assigned inline in initialize5 and returned by getVpnServerManager().
     */
    private Provider<VpnServerManager> providesServerManagerProvider2;
    private Provider<SafeTimerManager> providesSafeTimerManagerProvider;
    private Provider<SurveyRLAdapter> providesSurveyRLAdapterProvider;
    private Provider<SpeedTestHandlerListenerRx> providesSpeedTestHandlerListenerRxProvider;
    private Provider<PubnativeAdsManager> providesPubnativeAdsManagerProvider;
    /**
     * Has the same type as providesAndroidIdProvider; only the Downdetector config API handler
     * reads it.
     */
    private Provider<String> providesPlatformProvider;
    private Provider<ProbeExecutor> providesProbeExecutorProvider;
    private Provider<SimListener> providesSimListenerProvider;
    private Provider<SpeedTestSimListener> providesSpeedTestSimListenerProvider;
    private Provider<SensorListenerManager> providesSensorListenerManagerProvider;
    private Provider<SpeedTestResultPersistenceHandler> providesSpeedTestResultPersistenceHandlerProvider;
    private Provider<ResultDao> providesResultDaoProvider;
    /**
     * Built in initialize2 from twelve inputs, including the local wifiConfigFactory. The suite
     * engine, banner ads, notifications, deep link checker, survey policy and more read it.
     */
    private Provider<SpeedTestHandler> providesSpeedTestHandlerProvider;
    private Provider<SpeedTestHandlerMetrics> providesSpeedTestHandlerMetricsProvider;
    /**
     * Built with no inputs in initialize. The settings processor, configuration manager and app
     * initializer read it.
     */
    private Provider<SpeedTestEngine> providesSpeedTestEngineProvider;
    private Provider<StorageReport.Factory> providesStorageReport_FactoryProvider;
    private Provider<TelephonyManagerReportFactory> providesTelephonyManagerReportFactoryProvider;
    private Provider<SubscriptionManagerReportFactory> providesSubscriptionManagerReportFactoryProvider;
    private Provider<ReportVpnInfo> providesReportVpnInfoProvider;
    private Provider<ReportBuilderConfigProvider> providesReportBuilderConfigProvider;
    private Provider<ReportBuilderFactoryWithSuite> providesReportBuilderFactoryWithSuiteProvider;
    private Provider<ReportBuilderFactory> providesReportBuilderFactoryProvider;
    private Provider<SensorBuilderFactory> providesSensorBuilderFactoryProvider;
    private Provider<SuiteRunnerCompatFactory> providesSuiteRunnerCompatFactoryProvider;
    private Provider<SpeedTestHandlerReportBuilder> providesSpeedTestHandlerReportBuilderProvider;
    private Provider<ProcessLaunchTypeDetector> providesProcessLaunchTypeDetectorProvider;
    private Provider<ReportLogger> providesReportLoggerProvider;
    private Provider<SuiteReportManager> providesSuiteReportManagerProvider;
    private Provider<ServiceStateReportFactory> providesServiceStateReportFactoryProvider;
    private Provider<SurveyReportBuilderFactory> providesSurveyReportBuilderFactoryProvider;
    private Provider<ReportManagerPolicy> providesReportManagerPolicyProvider;
    private Provider<PurchaseTokensReportManager> providesPurchaseTokensManagerProvider;
    private Provider<SurveyManager> providesSurveyManagerProvider;
    private Provider<ResultReporterImpl.IntegrationHelper> providesResultReporterImpl_IntegrationHelperProvider;
    /**
     * Built from the integration helper, which gathers twenty-three providers; the speed test
     * handler report builder reads it.
     */
    private Provider<ResultReporter> providesResultReporterProvider;
    private Provider<ReportPipeline> providesReportPipelineProvider;
    private Provider<ReportQueue> providesReportQueueProvider;
    private Provider<ReportQueueProcessor> providesReportQueueProcessorProvider;
    /**
     * Built from the queue processor, the queue and the active report factory. The pipeline, the
     * policy and the app initializer read it.
     */
    private Provider<ReportManager> providesReportManagerProvider;
    private Provider<SurveyAnalytics> providesSurveyAnalyticsProvider;
    private Provider<SpeedtestStatusListener> providesSpeedtestStatusListenerProvider;
    private Provider<ApiClient> providesSpeedtestUserApiClientProvider;
    private Provider<SignificantMotionMonitor> providesSignificantMotionMonitorProvider;
    private Provider<StAccountUserIdPublisher> providesStAccountUserIdPublisherProvider;
    private Provider<StAccountAdsFreePublisher> providesStAccountAdsFreePublisherProvider;
    private Provider<UserSuiteEngineListener> providesSuiteEngineStatePublisherProvider;
    /**
     * The speed test ServerManager from initialize, which is not the VpnServerManager in
     * providesServerManagerProvider2. getServeManager() returns this one.
     */
    private Provider<ServerManager> providesServerManagerProvider;
    private Provider<ServerProvider> providesServerProvider;
    /**
     * Built with no inputs; only the serial VPN scheduler reads it.
     */
    private Provider<SchedulerFactory> providesSchedulerFactoryProvider;
    private Provider<SiteRepository> providesSiteRepositoryProvider;
    /**
     * Assigned in initialize3 together with the permissions data source, which is built inline.
     */
    private Provider<PermissionsReminderCounter> providesPermissionsReminderProvider;
    private Provider<ServerSelectionAnalyticsReporter> providesServerSelectionAnalyticsReporterProvider;
    private Provider<PopupMenuHelper> providesPopupMenuHelperProvider;
    private Provider<PermissionPrePromptManager> providesPermissionPrePromptManagerProvider;
    /**
     * Built at the end of initialize3 from permission accounting, the permissions manager and the
     * context. The request manager and its lifecycle view both wrap it.
     */
    private Provider<PermissionRequestManagerImpl> providesPermissionRequestManagerImplProvider;
    private Provider<PermissionRequestManager> providesPermissionRequestManagerProvider;
    private Provider<PermissionsAccounting> providesPermissionAccountingProvider;
    private Provider<PermissionRequestManagerLifecycle> providesPermissionRequestManagerLifecycleProvider;
    /**
     * Assigned inline in initialize5. The policy manager and its lifecycle view both wrap it.
     */
    private Provider<PermissionPolicyManagerImpl> providesPermissionPolicyManagerImplProvider;
    private Provider<PermissionPolicyManager> providesPermissionPolicyManagerProvider;
    private Provider<PermissionPolicyManagerLifecycle> providesPermissionPolicyManagerLifecycleProvider;
    private Provider<PermissionsPresenter> providesPermissionsPresenterProvider;
    private Provider<PermissionUserIntents> providesPermissionUserIntentsProvider;
    private Provider<PermissionView> providesPermissionViewProvider;
    private Provider<PermissionsInteractor> providesPermissionsInteractorProvider;
    /**
     * Assigned inline in initialize3; the welcome interactor in initialize6 reads it.
     */
    private Provider<PermissionsDataSource> providesPermissionsDataSourceProvider;
    private Provider<PermissionsUtils> providesPermissionsUtilsProvider;
    /**
     * Built from the app context. The PermissionsManager view and the permissions checker are both
     * built on this impl.
     */
    private Provider<PermissionsManagerImpl> providesPermissionsManagerImplProvider;
    private Provider<PermissionsManager> providesPermissionsManagerProvider;
    /**
     * Built on the permissions manager impl and shared by many permission-dependent providers.
     * initialize6 also aliases it in a raw local.
     */
    private Provider<PermissionsChecker> providesPermissionsCheckerProvider;
    private Provider<PermissionsStateAnalyticsReporter> providesPermissionsStateAnalyticsReporterProvider;
    /**
     * Built from the context and the clock; the manufacturer report and the app initializer read
     * it.
     */
    private Provider<SamsungConnectivityListener> providesSamsungConnectivityListenerProvider;
    private Provider<ResourceLoader> providesResourceLoaderProvider;
    /**
     * Built with no inputs. The autoplayer, the observer view and the publisher view read it.
     */
    private Provider<TabSelectionStateManager> providesTabSelectionStateManagerProvider;
    private Provider<TabSelectionStateObservable> providesTabSelectionStateObserverProvider;
    private Provider<TabSelectionStatePublisher> providesTabSelectionStatePublisherProvider;
    private Provider<TransferStageReport.Factory> providesTransferStageReportFactoryProvider;

    private Provider<TransferReadingReport.Factory> providesTransferReadingReportFactoryProvider;

    /**
     * The video test prompt manager feeds the video UI reducer and its silenceable feed. The
     * end-of-test manager on the next field goes to the composite feed.
     */
    private Provider<FeedbackPromptManager> providesVideoTestPromptManagerProvider;

    private Provider<FeedbackPromptManager> providesVideoEndOfTestPromptManagerProvider;

    /**
     * Built in initialize5 from the user test options data source.
     */
    private Provider<ConnectionTestOptions.Provider> providesUserTestOptionsProvider;

    private Provider<UserSuiteEngineListenerRx> providesUserSuiteEngineListenerRxProvider;

    private Provider<UpgradePromptManager> providesUpgradePromptManagerProvider;

    /**
     * Wrapped by the welcome prompt feed and also passed to the composite feed and the welcome
     * tutorial handler.
     */
    private Provider<UserConfirmationPromptManager> providesWelcomeUserConfirmationPromptManagerProvider;

    /**
     * Assigned inline, as the innermost step, in initialize3. MainActivity injection, the
     * share-results factory and the user prefs RL adapter read it.
     */
    private Provider<UserPrefs> userPrefsProvider;

    private Provider<UserLocationSource> providesUserLocationSourceProvider;

    private Provider<UserCoverageCarrierProvider> providesUserCoverageCarrierProvider;

    private Provider<UpdateLocationConfigTransformer> providesUpdateLocationConfigTransformerProvider;

    private Provider<Set<O2DevMetricsLogger>> setOfO2DevMetricsLoggerProvider;

    /**
     * Built from ZDBB, the ads manager and the consent manager. The speed test handler,
     * integration helper and app initializer read it.
     */
    private Provider<ZDBBEvents> providesZDBBEventsProvider;

    /**
     * Built from the context, the unscoped API keys and the executor; ZDBB events and the app
     * initializer read it.
     */
    private Provider<OptOutTracker> providesZDBBProvider;

    private Provider<TraceRouteReportBuilder> providesTraceRouteReportBuilderProvider;

    /**
     * Built from the suite engine state publisher and the speed test handler. The test manager,
     * listener Rx, adapter delegate and side menu intents read it.
     */
    private Provider<UserSuiteEngine> providesUserSuiteEngineProvider;

    private Provider<UserTestManager> providesUserTestManagerProvider;

    /**
     * Assigned in initialize3. The survey RL adapter, the survey delegate impl and the app
     * initializer read it.
     */
    private Provider<TestResultSurveyPolicy> providesTestResultSurveyPolicyProvider;

    /**
     * Built from the configuration manager. The video analytics, the harness and the app
     * initializer read it.
     */
    private Provider<VideoConfigProvider> providesVideoConfigProvider;

    private Provider<VideoPrefsManager> providesVideoPrefsManagerProvider;

    private Provider<VideoPrefs> providesVideoPrefsProvider;

    private Provider<WebviewCardAnalytic> providesWebviewCardAnalyticProvider;

    private Provider<WebPreviewApi> providesWebPreviewApiProvider;

    private Provider<WebPreviewCache> providesWebPreviewCacheProvider;

    /**
     * Combines the web preview cache, the web preview API and the webview analytic in initialize5.
     */
    private Provider<WebviewManager> providesWebviewManagerProvider;

    private Provider<ZendeskSdk> providesZendeskSdkProvider;

    private Provider<ZendeskUserPrefs> providesZendeskUserPrefsProvider;

    private Provider<ZendeskInitializationManager> providesZendeskInitializationManagerProvider;

    /**
     * Assigned inline in initialize3. The ticket list presenter and the initialization manager
     * share it.
     */
    private Provider<ZendeskManager> providesZendeskManagerProvider;

    /**
     * Assigned inline in initialize3; both the Zendesk SDK and the Zendesk manager read it.
     */
    private Provider<ZendeskSupportManager> providesZendeskSupportManagerProvider;

    private Provider<ZendeskTicketListPresenter> providesZendeskTicketListPresenterProvider;

    private Provider<VideoTestAutoplayer> providesVideoTestAutoplayerProvider;

    /**
     * Built with no inputs in initialize. The speedtest VPN status, both interactor impls and the
     * app initializer read it.
     */
    private Provider<VpnConnectionManager> providesVpnConnectionManagerProvider;

    private Provider<VpnAccountManager> providesVpnAccountManagerProvider;

    private Provider<VpnApiProvider> providesVpnApiProvider;

    /**
     * Combines the 5G override dispatcher, the service state monitor and the display info monitor.
     */
    private Provider<TelephonyNetworkTypeOverride> providesTelephonyNetworkTypeOverrideProvider;

    private Provider<TraceRouteManager> providesTraceRouteManagerProvider;

    private Provider<UpdateCurrentLocation> providesUpdateCurrentLocationFactoryProvider;

    private Provider<UserConfirmationPromptManager> providesUserConfirmationPromptManagerProvider;

    /**
     * Assigned inline in initialize3, between the user prefs and the analytics reporter.
     */
    private Provider<UserPrefsChange.Observable> providesUserPrefChangeObservableProvider;

    private Provider<UserPrefsAnalyticsReporter> providesUserPrefsAnalyticsReporterProvider;

    private Provider<UserPrefsChangeEventRLAdapter> providesUserPrefsEventRLAdapterProvider;

    /**
     * Built from the connectivity coordinator. The speed test handler, the options provider and
     * the app initializer read it.
     */
    private Provider<UserTestOptionsDataSource> providesUserTestOptionsDataSourceProvider;

    private Provider<VideoAnalyticsManager> providesVideoAnalyticsManagerProvider;

    private Provider<VideoResultShareIntentManager> providesVideoResultShareManagerProvider;

    private Provider<VideoTestResultManager> providesVideoTestCombinedResultManagerProvider;

    private Provider<VideoTestLiteReportBuilder> providesVideoTestLiteReportBuilderProvider;

    private Provider<VideoTestLiteReportUploader> providesVideoTestLiteReportUploaderProvider;

    private Provider<VideoTestReportBuilder> providesVideoTestReportBuilderProvider;

    private Provider<VideoTestReportManager> providesVideoTestReportManagerProvider;

    /**
     * Holds a UserVideoTestErrorCoordinator. The autoplayer and getVideoTestUiStateReducer() read
     * it.
     */
    private Provider<UserVideoTestErrorCoordinator> providesVideoTestUiStateReducerProvider;

    private Provider<VpnController> providesVpnControllerProvider;

    private Provider<VpnDataUsageDisclaimerManager> providesVpnDataUsageDisclaimerManagerProvider;

    private Provider<VpnErrorMessageManager> providesVpnErrorMessageManagerProvider;

    /**
     * Built from the settings database in initialize5; the disclaimer manager reads it.
     */
    private Provider<VpnPrefs> providesVpnPrefsProvider;

    private Provider<VpnServerSelectionState> providesVpnServerSelectionStateProvider;

    private Provider<VpnStatusProvider> providesVpnStatusProvider;

    /**
     * Built from the settings database in initialize2; the account manager reads it.
     */
    private Provider<StUserAccessStore> providesVpnUserAccessStoreProvider;

    private Provider<VpnWarningManager> providesVpnWarningManagerProvider;

    private Provider<WifiConfig> providesWifiConfigProvider;

    /**
     * Assigned first in initialize6. The Live SDK and getDranenorLiveSdkApiLiveLogger() share it.
     */
    private Provider<DranenorLiveSDKAPI.LiveLogger> providesDranenorLiveSDKAPILiveLoggerProvider;

    /**
     * Built in initialize6 from the local dranenorLiveSDK provider.
     */
    private Provider<DranenorLiveSDKEnableStatus> provideDranenorLiveSDKEnableStatusProvider;

    private Provider<Live.Interactor> provideLiveInteractorProvider;

    private Provider<LiveOnboarding.Interactor> provideLiveOnboardingInteractorProvider;

    private Provider<ToolsContainer.Interactor> toolsContainerInteractorProvider;

    private Provider<ToolsSelection.Interactor> toolsSelectionInteractorProvider;

    /**
     * Built with no inputs from LiveModule.
     */
    private Provider<ToolsContainerLiveNavigation> provideToolsContainerLiveNavigationProvider;

    /**
     * Built with no inputs, and it comes from VpnModule rather than LiveModule.
     */
    private Provider<LiveFeaturePolicy> provideLiveFeaturePolicyProvider;

    /**
     * Not scoped, unlike its neighbours, so each getWelcomeInteractor() call returns whatever the
     * factory builds on that call.
     */
    private Provider<Welcome.Interactor> providesWelcomeInteractorProvider;

    /**
     * Built from the welcome confirmation prompt manager.
     */
    private Provider<WelcomePermissionTutorialPromptHandler> providesWelcomePermissionTutorialPromptHandlerProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept after construction because getConfigCallParameterCollector(),
     * getConnectionTypeIconFactory() and getDeviceType() call module methods directly with it.
     */
    private final AppModule appModule;

    // Providers are built in dependency order: each one is wired to providers created before it.
    private void initialize(final AppModule appModuleParam, final AppUiModule appUiModuleParam, final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam, final BGReportPolicyModule bGReportPolicyModuleParam, final NetworkModule networkModuleParam, final SurveyModule surveyModuleParam, final VpnModule vpnModuleParam, final LocationModule locationModuleParam, final DowndetectorModule downdetectorModuleParam, final CardsModule cardsModuleParam, final NetworkStatusModule networkStatusModuleParam, final DowndetectorPushModule downdetectorPushModuleParam) {
      // Must be the first field assigned, because the app context and the OneTrust SDK are derived
      // from the Application it provides.
      this.providesApplicationProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      // Takes providesApplicationProvider, which is why it follows the line above.
      this.providesAppContextProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppContextFactory.create(appModuleParam, providesApplicationProvider));
      this.providesClockProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesClockFactory.create(appModuleParam));
      // Built with no inputs. It is assigned here so that the visibility detector below and the
      // power and analytics providers later share it.
      this.providesAppVisibilityMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppVisibilityMonitorFactory.create(appModuleParam));
      // Built with no inputs; the configuration handler and the server manager below need it.
      this.providesIHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIHandlerFactory.create(appModuleParam));
      // The impl reads the app context. The PermissionsManager and PermissionsChecker assigned
      // below both wrap it, so they share one impl.
      this.providesPermissionsManagerImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPermissionsManagerImplFactory.create(appModuleParam, providesAppContextProvider));
      this.providesPermissionsManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPermissionsManagerFactory.create(appModuleParam, providesPermissionsManagerImplProvider));
      this.providesLockoutPromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLockoutPromptManagerFactory.create(appModuleParam, providesAppContextProvider));
      // Built from the app context. Many providers after this read it, so it sits near the top.
      this.providesSettingsDbProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSettingsDbFactory.create(appModuleParam, providesAppContextProvider));
      // Native library loading depends on the context and the settings database; the server
      // manager and the trace route manager read it.
      this.providesNativeLibraryLoaderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesNativeLibraryLoaderFactory.create(appModuleParam, providesAppContextProvider, providesSettingsDbProvider));
      this.providesUpgradePromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesUpgradePromptManagerFactory.create(appModuleParam, providesAppContextProvider));
      this.providesOneTimePromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesOneTimePromptManagerFactory.create(appModuleParam, providesAppContextProvider));
      this.providesLocalBroadcastManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLocalBroadcastManagerFactory.create(appModuleParam, providesAppContextProvider));
      // Takes the upgrade and one-time prompt managers and the broadcast manager from the three
      // lines above.
      this.providesConfigMessageBroadcastReceiverProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigMessageBroadcastReceiverFactory.create(appModuleParam, providesUpgradePromptManagerProvider, providesOneTimePromptManagerProvider, providesLocalBroadcastManagerProvider));
      // App local config from the context; the unscoped engine config on the next line reads it.
      this.providesAppConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppConfigFactory.create(appModuleParam, providesAppContextProvider));
      // Left unscoped, so each get() asks AppModule for an EngineConfig again, while the
      // AppLocalConfig it reads stays a single scoped instance.
      this.providesDefaultEngineConfigProvider = AppModule_ProvidesDefaultEngineConfigFactory.create(appModuleParam, providesAppConfigProvider);
      this.providesSpeedTestEngineProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestEngineFactory.create(appModuleParam));
      // The general executor service; providesExecutorProvider later wraps this same service.
      this.providesExecutorServiceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesExecutorServiceFactory.create(appModuleParam));
      this.providesSpeedTestDbShimProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestDbShimFactory.create(appModuleParam));
      // The current location manager two lines down needs this executor.
      this.providesMainThreadExecutorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesMainThreadExecutorFactory.create(appModuleParam));
      // The checker is built on the same permissions manager impl as
      // providesPermissionsManagerProvider.
      this.providesPermissionsCheckerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPermissionsCheckerFactory.create(appModuleParam, providesPermissionsManagerImplProvider));
      // Needs the context, the main thread executor and the checker, all of which are assigned
      // above.
      this.providesCurrentLocationManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesCurrentLocationManagerFactory.create(appModuleParam, providesAppContextProvider, providesMainThreadExecutorProvider, providesPermissionsCheckerProvider));
      // The speed test ServerManager needs six providers from above, including the current
      // location manager on the previous line.
      this.providesServerManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServerManagerFactory.create(appModuleParam, providesExecutorServiceProvider, providesNativeLibraryLoaderProvider, providesSettingsDbProvider, providesSpeedTestDbShimProvider, providesIHandlerProvider, providesCurrentLocationManagerProvider));
      // The shared RenderableLayer. The ISP event adapter below and later RL adapters publish into
      // it.
      this.providesRenderableLayerProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesRenderableLayerFactory.create(appUiModuleParam));
      this.providesOverrideDispatcher5GProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesOverrideDispatcher5GFactory.create(appModuleParam, providesAppContextProvider));
      // Takes both permission views, which are backed by the same impl.
      this.providesActiveSubscriptionMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesActiveSubscriptionMonitorFactory.create(appModuleParam, providesAppContextProvider, providesPermissionsManagerProvider, providesPermissionsCheckerProvider));
      // Built on the active subscription monitor from the previous line.
      this.providesCombinedActiveCellNetworkChangeMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory.create(appModuleParam, providesActiveSubscriptionMonitorProvider, providesPermissionsCheckerProvider, providesPermissionsManagerProvider));
      // Sits on the combined cell network monitor. The SIM listener, telephony reports and both
      // connectivity monitors read it.
      this.providesServiceStateMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServiceStateMonitorFactory.create(appModuleParam, providesAppContextProvider, providesCombinedActiveCellNetworkChangeMonitorProvider));
      this.providesTelephonyDisplayInfoMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTelephonyDisplayInfoMonitorFactory.create(appModuleParam, providesAppContextProvider, providesPermissionsManagerProvider, providesPermissionsCheckerProvider));
      // Combines the 5G dispatcher, the service state monitor and the display info monitor, all
      // assigned just above.
      this.providesTelephonyNetworkTypeOverrideProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTelephonyNetworkTypeOverrideFactory.create(appModuleParam, providesAppContextProvider, providesOverrideDispatcher5GProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider));
      // Takes the same three telephony providers plus the override, so it must follow all of them.
      this.providesConnectivityConnectivityMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConnectivityConnectivityMonitorFactory.create(appModuleParam, providesAppContextProvider, providesOverrideDispatcher5GProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider, providesTelephonyNetworkTypeOverrideProvider));
      // Wraps the connectivity monitor; from here on, consumers observe connectivity through the
      // coordinator.
      this.providesConnectivityChangeCoordinatorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConnectivityChangeCoordinatorFactory.create(appModuleParam, providesConnectivityConnectivityMonitorProvider));
      // Built on the IHandler; the ISP manager on the next line reads it.
      this.providesConfigurationHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigurationHandlerFactory.create(appModuleParam, providesIHandlerProvider));
      // The raw ISP manager, driven by connectivity changes and configuration.
      this.providesIspManagerImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIspManagerImplFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider, providesConfigurationHandlerProvider));
      // VpnModule wraps the raw ISP manager, and everything downstream takes this wrapper rather
      // than the raw one.
      this.providesSpeedtestVpnIspManagerProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSpeedtestVpnIspManagerFactory.create(vpnModuleParam, providesIspManagerImplProvider));
      // Publishes ISP events from the VPN-aware manager into the renderable layer.
      this.providesO2NetworkProviderEventAdapterProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesO2NetworkProviderEventAdapterFactory.create(appUiModuleParam, providesRenderableLayerProvider, providesSpeedtestVpnIspManagerProvider));
      // Start of the network status chain, which runs from the HTTP client factory to the client
      // provider, date-time provider, DOH request factory, probe executor, config, dispatcher,
      // engine and manager.
      this.providesHttpClientFactoryProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesHttpClientFactoryFactory.create(networkStatusModuleParam));
      this.providesHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesHttpClientProviderFactory.create(networkStatusModuleParam, providesHttpClientFactoryProvider));
      this.providesDateTimeProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesDateTimeProviderFactory.create(networkStatusModuleParam));
      // Needs the client provider and the networkstatus DateTimeProvider from the lines above.
      this.providesDOHRequestFactoryProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesDOHRequestFactoryFactory.create(networkStatusModuleParam, providesHttpClientProvider, providesDateTimeProvider));
      this.providesProbeExecutorProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesProbeExecutorFactory.create(networkStatusModuleParam, providesDOHRequestFactoryProvider, providesDateTimeProvider));
      // The config manager reads the settings database and the app config, not the network status
      // module's own providers.
      this.providesNetworkStatusConfigManagerProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory.create(networkStatusModuleParam, providesSettingsDbProvider, providesAppConfigProvider));
      this.providesNetworkStatusConfigProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusConfigProviderFactory.create(networkStatusModuleParam, providesNetworkStatusConfigManagerProvider));
      this.providesDispatcherProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesDispatcherProviderFactory.create(networkStatusModuleParam));
      // The engine takes the probe executor, the config provider, the HTTP client provider and the
      // networkstatus dispatcher.
      this.providesNetworkStatusEngineProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusEngineFactory.create(networkStatusModuleParam, providesProbeExecutorProvider, providesNetworkStatusConfigProvider, providesHttpClientProvider, providesDispatcherProvider));
      this.providesNetworkStatusProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusFactory.create(networkStatusModuleParam, providesNetworkStatusEngineProvider));
      // Assigned here because the metric provider on the next line needs it. The device info and
      // network status RL adapters read it later.
      this.providesDispatcherProvider2 = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDispatcherProviderFactory.create(appModuleParam));
      // Bridges network status results to the app data dispatcher.
      this.providesNetworkStatusMetricProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusMetricProviderFactory.create(networkStatusModuleParam, providesNetworkStatusProvider, providesDispatcherProvider2));
      // The speed test handler metrics read the network status metrics, so they follow them.
      this.providesSpeedTestHandlerMetricsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerMetricsFactory.create(appModuleParam, providesAppContextProvider, providesNetworkStatusMetricProvider));
      // Not scoped; its only reader, the ZDBB provider, is scoped.
      this.providesApiKeysProvider = AppModule_ProvidesApiKeysFactory.create(appModuleParam);
      // The Executor view of providesExecutorServiceProvider.
      this.providesExecutorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesExecutorFactory.create(appModuleParam, providesExecutorServiceProvider));
      // ZDBB needs the context, the unscoped API keys and the executor.
      this.providesZDBBProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesZDBBFactory.create(appModuleParam, providesAppContextProvider, providesApiKeysProvider, providesExecutorProvider));
      this.providesAdsManagerLoaderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAdsManagerLoaderFactory.create(appModuleParam));
      this.providesAppSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppSharedPreferencesFactory.create(appModuleParam, providesAppContextProvider));
      this.providesPurchaseManagerLoaderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPurchaseManagerLoaderFactory.create(appModuleParam));
      this.providesFeedbackPromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesFeedbackPromptManagerFactory.create(appModuleParam));
      // Takes five providers assigned above. The ads, CMP and privacy providers depend on it, so
      // it comes before them.
      this.providesPurchaseManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPurchaseManagerFactory.create(appModuleParam, providesAppContextProvider, providesAppSharedPreferencesProvider, providesConfigurationHandlerProvider, providesPurchaseManagerLoaderProvider, providesFeedbackPromptManagerProvider));
      this.providesGoogleAdvertisingIdQueryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesGoogleAdvertisingIdQueryFactory.create(appModuleParam, providesAppContextProvider));
      // The pref is built from the advertising ID query on the previous line.
      this.providesGoogleAdvertisingIdPrefProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesGoogleAdvertisingIdPrefFactory.create(appModuleParam, providesGoogleAdvertisingIdQueryProvider));
      this.providesStAccountAdsFreePublisherProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesStAccountAdsFreePublisherFactory.create(vpnModuleParam));
      // The ads manager impl combines the loader, purchase manager, advertising ID pref, ads-free
      // publisher and settings database.
      this.providesAdsManagerImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAdsManagerImplFactory.create(appModuleParam, providesAdsManagerLoaderProvider, providesPurchaseManagerProvider, providesGoogleAdvertisingIdPrefProvider, providesStAccountAdsFreePublisherProvider, providesSettingsDbProvider));
      this.providesAdsManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAdsManagerFactory.create(appModuleParam, providesAdsManagerImplProvider));
      // The OneTrust SDK is built from the Application, not from the context.
      this.provideOTPublisherHeadlessSDKProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideOTPublisherHeadlessSDKFactory.create(appModuleParam, providesApplicationProvider));
      this.provideOneTrustConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideOneTrustConfigFactory.create(appModuleParam));
      this.provideLegacyOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideLegacyOnboardingRepositoryFactory.create(appModuleParam, providesAppContextProvider));
      this.provideUpdateToCmpRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideUpdateToCmpRepositoryFactory.create(appModuleParam, providesSettingsDbProvider));
      this.provideLegacyCmpRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideLegacyCmpRepositoryFactory.create(appModuleParam, providesAppContextProvider, providesSettingsDbProvider, providesPurchaseManagerProvider));
      // The consent manager takes the five privacy inputs above; ZDBB events on the next line need
      // it.
      this.provideConsentManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideConsentManagerFactory.create(appModuleParam, providesAppContextProvider, provideOTPublisherHeadlessSDKProvider, provideOneTrustConfigProvider, provideLegacyOnboardingRepositoryProvider, provideUpdateToCmpRepositoryProvider, provideLegacyCmpRepositoryProvider));
      // Ties ZDBB, the ads manager and the consent manager together.
      this.providesZDBBEventsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesZDBBEventsFactory.create(appModuleParam, providesZDBBProvider, providesAdsManagerProvider, provideConsentManagerProvider));
      this.providesLegacyDeviceIdDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLegacyDeviceIdDataSourceFactory.create(appModuleParam, providesAppContextProvider));
      // The legacy network data source listens through the connectivity coordinator.
      this.providesLegacyNetworkDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLegacyNetworkDataSourceFactory.create(appModuleParam, providesAppContextProvider, providesConnectivityChangeCoordinatorProvider));
      this.providesVpnStatusProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesVpnStatusProviderFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider));
      this.provideVpnFeaturePolicyProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvideVpnFeaturePolicyFactory.create(vpnModuleParam));
      this.providesVpnConnectionManagerProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesVpnConnectionManagerFactory.create(vpnModuleParam));
      // Built from the feature policy and the connection manager.
      this.providesSpeedtestVpnStatusProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSpeedtestVpnStatusProviderFactory.create(vpnModuleParam, provideVpnFeaturePolicyProvider, providesVpnConnectionManagerProvider));
      // Merges the connectivity-based VPN status with the speedtest VPN status.
      this.providesReportVpnInfoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportVpnInfoFactory.create(appModuleParam, providesVpnStatusProvider, providesSpeedtestVpnStatusProvider));
      this.providesSubscriptionInspectorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSubscriptionInspectorFactory.create(appModuleParam, providesAppContextProvider));
      // Not scoped, so every get() asks AppModule again; its nine inputs are all scoped.
      this.providesConfigCallParameterCollectorProvider = AppModule_ProvidesConfigCallParameterCollectorFactory.create(appModuleParam, providesAppContextProvider, providesLegacyDeviceIdDataSourceProvider, providesLegacyNetworkDataSourceProvider, providesSettingsDbProvider, providesCurrentLocationManagerProvider, providesConnectivityChangeCoordinatorProvider, providesReportVpnInfoProvider, providesPermissionsCheckerProvider, providesSubscriptionInspectorProvider);
      // The interceptor list comes from the context and is shared by the OkHttp client and the VPN
      // user API client.
      this.interceptorsProvider = dagger.internal.DoubleCheck.provider(NetworkModule_InterceptorsFactory.create(networkModuleParam, providesAppContextProvider));
      this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(networkModuleParam, interceptorsProvider));
      this.gsonProvider = dagger.internal.DoubleCheck.provider(NetworkModule_GsonFactory.create(networkModuleParam));
      this.gsonConverterFactoryProvider = dagger.internal.DoubleCheck.provider(NetworkModule_GsonConverterFactoryFactory.create(networkModuleParam, gsonProvider));
      // Combines the plain OkHttp client, the Gson converter and the app config.
      this.o2NetworkServiceProvider = dagger.internal.DoubleCheck.provider(NetworkModule_O2NetworkServiceFactory.create(networkModuleParam, okHttpClientProvider, gsonConverterFactoryProvider, providesAppConfigProvider));
      // The settings processor needs the engine, location manager, settings and the unscoped
      // engine config.
      this.providesSettingsProcessorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSettingsProcessorFactory.create(appModuleParam, providesAppContextProvider, providesSpeedTestEngineProvider, providesCurrentLocationManagerProvider, providesSettingsDbProvider, providesDefaultEngineConfigProvider));
      // Pairs the network service with the settings processor.
      this.providesConfigDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigDataSourceFactory.create(appModuleParam, o2NetworkServiceProvider, providesSettingsProcessorProvider));
      this.providesAppVisibilityDetectorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppVisibilityDetectorFactory.create(appModuleParam, providesAppVisibilityMonitorProvider));
      // The sentinel impl is built from the connectivity coordinator and the visibility detector
      // on the previous line.
      this.providesConfigRefetchSentinelImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigRefetchSentinelImplFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider, providesAppVisibilityDetectorProvider));
      this.providesConfigRefetchSentinelProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigRefetchSentinelFactory.create(appModuleParam, providesConfigRefetchSentinelImplProvider));
      // Reads nine providers, including the collector, data source and sentinel just above, so it
      // comes last in its group.
      this.providesConfigurationManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigurationManagerFactory.create(appModuleParam, providesAppContextProvider, providesExecutorServiceProvider, providesSpeedTestEngineProvider, providesConfigurationHandlerProvider, providesServerManagerProvider, providesConfigCallParameterCollectorProvider, providesConfigDataSourceProvider, providesConfigRefetchSentinelProvider, providesCurrentLocationManagerProvider));
      this.providesConfigurationProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigurationProviderFactory.create(appModuleParam, providesConfigurationManagerProvider));
      // A ServerProvider view over the speed test server manager.
      this.providesServerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServerProviderFactory.create(appModuleParam, providesServerManagerProvider));
      this.providesTraceRouteReportBuilderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTraceRouteReportBuilderFactory.create(appModuleParam, providesClockProvider));
      // The trace route manager needs native libraries, its report builder, the settings database
      // and the main thread executor.
      this.providesTraceRouteManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTraceRouteManagerFactory.create(appModuleParam, providesNativeLibraryLoaderProvider, providesTraceRouteReportBuilderProvider, providesSettingsDbProvider, providesMainThreadExecutorProvider));
      // ISP info comes from the VPN-aware ISP manager.
      this.providesIspInfoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIspInfoFactory.create(appModuleParam, providesSpeedtestVpnIspManagerProvider));
      // A serial worker executor service with no inputs; the reporting and result providers in
      // initialize2 rely on it.
      this.providesSerialBackgroundWorkerExecutorServiceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory.create(appModuleParam));
      this.providesRootedDeviceCheckerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesRootedDeviceCheckerFactory.create(appModuleParam, providesAppContextProvider));
      this.providesAppVersionManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppVersionManagerFactory.create(appModuleParam, providesAppContextProvider));
      // Built from the context and the app version manager; the digester in initialize2 builds on
      // it.
      this.providesSalterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSalterFactory.create(appModuleParam, providesAppContextProvider, providesAppVersionManagerProvider));
      this.providesBackgroundLocationRefresherProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBackgroundLocationRefresherFactory.create(appModuleParam, providesCurrentLocationManagerProvider));
      // A SIM listener over the service state monitor; initialize2 starts by wrapping it.
      this.providesSimListenerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSimListenerFactory.create(appModuleParam, providesServiceStateMonitorProvider));
    }

    private void initialize2(AppModule appModule, AppUiModule appUiModule,
        DatabaseModule databaseModule, PreferencesModule preferencesModule,
        BGReportPolicyModule bGReportPolicyModule, NetworkModule networkModule,
        SurveyModule surveyModule, VpnModule vpnModule, LocationModule locationModule,
        DowndetectorModule downdetectorModule, CardsModule cardsModule,
        NetworkStatusModule networkStatusModule,
        DowndetectorPushModule downdetectorPushModule) {
      // Wraps the SIM listener assigned at the end of initialize.
      this.providesSpeedTestSimListenerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestSimListenerFactory.create(appModule, this.providesSimListenerProvider));
      this.providesSignalStrengthMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSignalStrengthMonitorFactory.create(appModule));
      // The fused client comes from the context.
      this.providesFusedClientProvider = dagger.internal.DoubleCheck.provider(LocationModule_ProvidesFusedClientProviderFactory.create(locationModule, this.providesAppContextProvider));
      this.provideFusedLocationProvider = dagger.internal.DoubleCheck.provider(LocationModule_ProvideFusedLocationProviderFactory.create(locationModule, this.providesPermissionsCheckerProvider, this.providesFusedClientProvider));
      // The fused location report reads the fused provider and the checker.
      this.providesFusedLocationReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesFusedLocationReportFactory.create(appModule, this.provideFusedLocationProvider, this.providesPermissionsCheckerProvider));
      // The location report combines the context, the fused report and the checker.
      this.providesLocationReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLocationReportFactory.create(appModule, this.providesAppContextProvider, this.providesFusedLocationReportProvider, this.providesPermissionsCheckerProvider));
      this.providesAndroidIdDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAndroidIdDataSourceFactory.create(appModule));
      this.providesKeyguardManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesKeyguardManagerFactory.create(appModule, this.providesAppContextProvider));
      this.providesStorageReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesStorageReport_FactoryFactory.create(appModule, this.providesAppContextProvider));
      this.providesBuildInfoManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBuildInfoManagerFactory.create(appModule));
      this.providesDeviceIdManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceIdManagerFactory.create(appModule));
      this.providesAutomationUsageDataSourceImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAutomationUsageDataSourceImplFactory.create(appModule, this.providesSettingsDbProvider));
      // The device report factory needs ten providers from here and from initialize, so it follows
      // the keyguard, storage, build info, device ID and automation lines.
      this.providesDeviceReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceReport_FactoryFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider, this.providesAndroidIdDataSourceProvider, this.providesKeyguardManagerProvider, this.providesStorageReport_FactoryProvider, this.providesRootedDeviceCheckerProvider, this.providesLegacyDeviceIdDataSourceProvider, this.providesBuildInfoManagerProvider, this.providesDeviceIdManagerProvider, this.providesAutomationUsageDataSourceImplProvider));
      // A Geocoder provider that is not scoped, so each get() asks AppModule for a Geocoder.
      this.providesProvider = AppModule_ProvidesFactory.create(appModule, this.providesAppContextProvider);
      // Also unscoped, and built on the unscoped geocoder provider.
      this.providesO2GeocoderProvider = AppModule_ProvidesO2GeocoderProviderFactory.create(appModule, this.providesProvider);
      // Built from the configuration manager assigned in initialize.
      this.providesFailedPartialConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesFailedPartialConfigProviderFactory.create(appModule, this.providesConfigurationManagerProvider));
      this.providesAccountResultsDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAccountResultsDataSourceFactory.create(appModule));
      this.providesRxDBShimProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesRxDBShimFactory.create(appModule, this.providesSpeedTestDbShimProvider));
      // The results Rx shim sits on the RxDBShim from the previous line.
      this.providesResultsRxDbShimProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultsRxDbShimFactory.create(appModule, this.providesRxDBShimProvider));
      this.providesResultDaoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultDaoFactory.create(appModule, this.providesAppContextProvider));
      // Kept in a local so that the same unscoped factory object is both stored in the field and
      // passed to the results data source.
      AppModule_ProvidesDeviceTypeFactory deviceTypeFactory = AppModule_ProvidesDeviceTypeFactory.create(appModule, this.providesAppContextProvider);
      this.providesDeviceTypeProvider = deviceTypeFactory;
      // Receives deviceTypeFactory directly, which is the same object as
      // providesDeviceTypeProvider.
      this.providesResultsDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultsDataSourceFactory.create(appModule, this.providesResultsRxDbShimProvider, this.providesResultDaoProvider, this.providesSettingsDbProvider, deviceTypeFactory));
      this.providesAndroidIdProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAndroidIdFactory.create(appModule, this.providesAppContextProvider));
      // Merges account and local results with the device type and the Android ID.
      this.providesResultsRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultsRepositoryFactory.create(appModule, this.providesAccountResultsDataSourceProvider, this.providesResultsDataSourceProvider, this.providesDeviceTypeProvider, this.providesAndroidIdProvider));
      // The persistence handler writes through the results repository.
      this.providesSpeedTestResultPersistenceHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestResultPersistenceHandlerFactory.create(appModule, this.providesResultsRepositoryProvider));
      // Gathers twenty-three providers. The persistence handler just above is its last input,
      // which connects result reporting to the repository.
      this.providesResultReporterImpl_IntegrationHelperProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultReporterImpl_IntegrationHelperFactory.create(appModule, this.providesAppContextProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesExecutorServiceProvider, this.providesSpeedTestHandlerMetricsProvider, this.providesZDBBEventsProvider, this.providesSettingsDbProvider, this.providesRootedDeviceCheckerProvider, this.providesTraceRouteReportBuilderProvider, this.providesSalterProvider, this.providesBackgroundLocationRefresherProvider, this.providesSpeedTestSimListenerProvider, this.providesSignalStrengthMonitorProvider, this.providesLocationReportProvider, this.providesPermissionsCheckerProvider, this.providesDeviceReport_FactoryProvider, this.providesO2GeocoderProvider, this.providesReportVpnInfoProvider, this.providesDeviceIdManagerProvider, this.providesConfigurationProvider, this.providesFailedPartialConfigProvider, this.providesLegacyNetworkDataSourceProvider, this.providesLegacyDeviceIdDataSourceProvider, this.providesSpeedTestResultPersistenceHandlerProvider));
      // The result reporter wraps the integration helper.
      this.providesResultReporterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultReporterFactory.create(appModule, this.providesResultReporterImpl_IntegrationHelperProvider));
      // An Executor view over the serial worker executor service.
      this.providesSerialBackgroundWorkerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSerialBackgroundWorkerFactory.create(appModule, this.providesSerialBackgroundWorkerExecutorServiceProvider));
      this.providesDaoAccessorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDaoAccessorFactory.create(appModule, this.providesAppContextProvider));
      this.providesActiveReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesActiveReportFactoryFactory.create(appModule, this.providesDaoAccessorProvider));
      // Storage for the partial-failed config, built from the settings database; the default
      // config on the next line reads it.
      this.providesPartialFailedConfigStorageProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPartialFailedConfigStorageFactory.create(appModule, this.providesSettingsDbProvider));
      // Built from the storage and the app config. The report queue, the processor and the lite
      // uploader read it.
      this.providesDefaultPartialFailedConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDefaultPartialFailedConfigFactory.create(appModule, this.providesPartialFailedConfigStorageProvider, this.providesAppConfigProvider));
      // The digester is built from the salter.
      this.providesDigesterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDigesterFactory.create(appModule, this.providesSalterProvider));
      this.obfuscationInterceptorProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ObfuscationInterceptorFactory.create(networkModule, this.providesDigesterProvider));
      this.o2ObfuscatedHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkModule_O2ObfuscatedHttpClientFactory.create(networkModule, this.okHttpClientProvider, this.obfuscationInterceptorProvider));
      // The report queue is built from the default partial-failed config and the DAO accessor.
      this.providesReportQueueProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportQueueFactory.create(appModule, this.providesDefaultPartialFailedConfigProvider, this.providesDaoAccessorProvider));
      this.providesReportQueueProcessorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportQueueProcessorFactory.create(appModule, this.providesDefaultPartialFailedConfigProvider, this.o2ObfuscatedHttpClientProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesReportQueueProvider, this.providesResultDaoProvider));
      // Joins the processor, the queue and the active report factory.
      this.providesReportManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportManagerFactory.create(appModule, this.providesReportQueueProcessorProvider, this.providesReportQueueProvider, this.providesActiveReportFactoryProvider));
      // The pipeline runs report manager work on the serial executor.
      this.providesReportPipelineProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportPipelineFactory.create(appModule, this.providesAppContextProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesReportManagerProvider));
      // Not scoped. Each scoped report builder factory that reads it triggers its own get().
      this.providesInProgressReportFactoryProvider = AppModule_ProvidesInProgressReportFactoryFactory.create(appModule, this.providesSerialBackgroundWorkerProvider, this.providesActiveReportFactoryProvider, this.providesReportPipelineProvider);
      this.providesEnvironmentReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesEnvironmentReportFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider));
      this.providesGitCommitDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesGitCommitDataSourceFactory.create(appModule));
      this.providesAppReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppReport_FactoryFactory.create(appModule, this.providesAppVersionManagerProvider, this.providesGitCommitDataSourceProvider));
      this.providesBatteryReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBatteryReportFactory.create(appModule));
      // Built from the context, the battery report and the visibility monitor.
      this.providesPowerReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPowerReportFactory.create(appModule, this.providesAppContextProvider, this.providesBatteryReportProvider, this.providesAppVisibilityMonitorProvider));
      // Built from the configuration provider and the partial-failed storage.
      this.providesReportBuilderConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportBuilderConfigProviderFactory.create(appModule, this.providesConfigurationProvider, this.providesPartialFailedConfigStorageProvider));
      this.providesSensorManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSensorManagerFactory.create(appModule, this.providesAppContextProvider));
      this.providesIdleMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIdleMonitorFactory.create(appModule, this.providesAppContextProvider));
      // Built from the clock and the idle monitor. The sensor listener manager and the BG location
      // updates read it.
      this.providesSafeTimerManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSafeTimerManagerFactory.create(appModule, this.providesClockProvider, this.providesIdleMonitorProvider));
      // Built from the safe timer manager and the sensor manager.
      this.providesSensorListenerManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSensorListenerManagerFactory.create(appModule, this.providesSafeTimerManagerProvider, this.providesSensorManagerProvider));
      this.providesSensorBuilderFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSensorBuilderFactoryFactory.create(appModule, this.providesSensorManagerProvider, this.providesSensorListenerManagerProvider));
      // Needs the report config, the sensor builder factory, the sensor manager and the listener
      // manager.
      this.providesAsyncDataReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAsyncDataReportFactoryFactory.create(appModule, this.providesReportBuilderConfigProvider, this.providesSensorBuilderFactoryProvider, this.providesSensorManagerProvider, this.providesSensorListenerManagerProvider));
      this.providesSamsungConnectivityListenerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSamsungConnectivityListenerFactory.create(appModule, this.providesAppContextProvider, this.providesClockProvider));
      this.providesManufacturerReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesManufacturerReportFactory.create(appModule, this.providesSamsungConnectivityListenerProvider));
      // Built from the storage, the report manager, the serial executor and the connectivity
      // coordinator.
      this.providesReportManagerPolicyProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportManagerPolicyFactory.create(appModule, this.providesPartialFailedConfigStorageProvider, this.providesReportManagerProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesConnectivityChangeCoordinatorProvider));
      this.providesServiceStateReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServiceStateReportFactoryFactory.create(appModule, this.providesPermissionsCheckerProvider));
      // Built from the context, the checker, the signal strength monitor and the service state
      // report factory.
      this.providesTelephonyManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTelephonyManagerReportFactoryFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider, this.providesSignalStrengthMonitorProvider, this.providesServiceStateReportFactoryProvider));
      this.providesSubscriptionManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSubscriptionManagerReportFactoryFactory.create(appModule, this.providesAppContextProvider));
      this.providesImsMmTelRegistrationInfoMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesImsMmTelRegistrationInfoMonitorFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider));
      this.providesImsRcsRegistrationInfoMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesImsRcsRegistrationInfoMonitorFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider));
      // Built from the two IMS monitors above.
      this.providesImsManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesImsManagerReportFactoryFactory.create(appModule, this.providesAppContextProvider, this.providesImsMmTelRegistrationInfoMonitorProvider, this.providesImsRcsRegistrationInfoMonitorProvider));
      this.providesDeviceLockedStatusBroadcastReceiverProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory.create(appModule, this.providesKeyguardManagerProvider));
      // The timestamp is built from the locked-status receiver on the previous line.
      this.providesDeviceLockedStatusTimestampProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceLockedStatusTimestampFactory.create(appModule, this.providesDeviceLockedStatusBroadcastReceiverProvider));
      // Built from the keyguard manager and the locked-status timestamp.
      this.providesKeyguardManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesKeyguardManagerReportFactoryFactory.create(appModule, this.providesKeyguardManagerProvider, this.providesDeviceLockedStatusTimestampProvider));
      this.providesTransferReadingReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTransferReadingReportFactoryFactory.create(appModule));
      // The stage report factory builds on the reading report factory.
      this.providesTransferStageReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTransferStageReportFactoryFactory.create(appModule, this.providesTransferReadingReportFactoryProvider));
      this.providesMemoryInfoReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesMemoryInfoReport_FactoryFactory.create(appModule, this.providesAppContextProvider));
      // Builds on the memory info report factory.
      this.providesActivityManagerReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesActivityManagerReport_FactoryFactory.create(appModule, this.providesMemoryInfoReport_FactoryProvider));
      this.providesReportLoggerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportLoggerFactory.create(appModule));
      // Combines ISP info with the serial background worker.
      this.providesSingleIspInfoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSingleIspInfoFactory.create(appModule, this.providesIspInfoProvider, this.providesSerialBackgroundWorkerProvider));
      this.providesConsumerReportBuilderDelegateProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConsumerReportBuilderDelegateFactory.create(appModule));
      // Takes thirty-nine inputs. Compared with the plain factory below, it adds the trace route
      // report builder, the server manager and the transfer stage report factory.
      this.providesReportBuilderFactoryWithSuiteProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportBuilderFactoryWithSuiteFactory.create(appModule, this.providesAppContextProvider, this.providesMainThreadExecutorProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesSettingsDbProvider, this.providesReportVpnInfoProvider, this.providesInProgressReportFactoryProvider, this.providesLegacyNetworkDataSourceProvider, this.providesBackgroundLocationRefresherProvider, this.providesSpeedTestSimListenerProvider, this.providesSignalStrengthMonitorProvider, this.providesTraceRouteReportBuilderProvider, this.providesEnvironmentReportProvider, this.providesAppReport_FactoryProvider, this.providesServerManagerProvider, this.providesPowerReportProvider, this.providesLocationReportProvider, this.providesAsyncDataReportFactoryProvider, this.providesManufacturerReportProvider, this.providesReportManagerPolicyProvider, this.providesPermissionsManagerProvider, this.providesPermissionsCheckerProvider, this.providesTelephonyManagerReportFactoryProvider, this.providesSubscriptionManagerReportFactoryProvider, this.providesImsManagerReportFactoryProvider, this.providesDeviceReport_FactoryProvider, this.providesKeyguardManagerReportFactoryProvider, this.providesTransferStageReportFactoryProvider, this.providesActivityManagerReport_FactoryProvider, this.providesReportLoggerProvider, this.providesServiceStateMonitorProvider, this.providesActiveSubscriptionMonitorProvider, this.providesDeviceIdManagerProvider, this.providesTelephonyDisplayInfoMonitorProvider, this.providesImsMmTelRegistrationInfoMonitorProvider, this.providesImsRcsRegistrationInfoMonitorProvider, this.providesSingleIspInfoProvider, this.providesServiceStateReportFactoryProvider, this.providesConsumerReportBuilderDelegateProvider, this.providesReportBuilderConfigProvider));
      // Built from the context, the visibility monitor, the serial executor and the service state
      // report factory.
      this.providesConnectionTrackerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConnectionTrackerFactory.create(appModule, this.providesAppContextProvider, this.providesAppVisibilityMonitorProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesServiceStateReportFactoryProvider));
      // Comes from DatabaseModule; purchase tokens and receipt synchronization read it.
      this.getAppDatabaseProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_GetAppDatabaseFactory.create(databaseModule, this.providesAppContextProvider));
      this.providesPurchaseTokensManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPurchaseTokensManagerFactory.create(appModule, this.getAppDatabaseProvider));
      // Built from the suite builder factory, the connection tracker and the purchase tokens
      // manager.
      this.providesSuiteReportManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSuiteReportManagerFactory.create(appModule, this.providesReportBuilderFactoryWithSuiteProvider, this.providesConnectionTrackerProvider, this.providesPurchaseTokensManagerProvider));
      // Joins the result reporter and the suite report manager on the serial executor.
      this.providesSpeedTestHandlerReportBuilderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerReportBuilderFactory.create(appModule, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesResultReporterProvider, this.providesSuiteReportManagerProvider));
      this.providesUserTestOptionsDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesUserTestOptionsDataSourceFactory.create(appModule, this.providesConnectivityChangeCoordinatorProvider));
      this.providesSuiteRunnerCompatFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSuiteRunnerCompatFactoryFactory.create(appModule));
      // Kept in a local like deviceTypeFactory, so the field and the handler's argument are one
      // unscoped factory.
      AppModule_ProvidesWifiConfigFactory wifiConfigFactory = AppModule_ProvidesWifiConfigFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider);
      this.providesWifiConfigProvider = wifiConfigFactory;
      // Takes twelve inputs. The suite engine, banner ads and much of initialize3 to initialize5
      // depend on it, so it is wired here before them.
      this.providesSpeedTestHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerFactory.create(appModule, this.providesSpeedTestHandlerMetricsProvider, this.providesZDBBEventsProvider, this.providesExecutorServiceProvider, this.providesConfigurationProvider, this.providesServerProvider, this.providesNativeLibraryLoaderProvider, this.providesTraceRouteManagerProvider, this.providesIspInfoProvider, this.providesSpeedTestHandlerReportBuilderProvider, this.providesUserTestOptionsDataSourceProvider, this.providesSuiteRunnerCompatFactoryProvider, wifiConfigFactory));
      // The plain report builder factory, without the trace route, server manager and transfer
      // stage inputs. Config reports, BG reports, video reports and the Live SDK use it.
      this.providesReportBuilderFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportBuilderFactoryFactory.create(appModule, this.providesAppContextProvider, this.providesMainThreadExecutorProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesSettingsDbProvider, this.providesReportVpnInfoProvider, this.providesInProgressReportFactoryProvider, this.providesLegacyNetworkDataSourceProvider, this.providesBackgroundLocationRefresherProvider, this.providesSpeedTestSimListenerProvider, this.providesSignalStrengthMonitorProvider, this.providesEnvironmentReportProvider, this.providesAppReport_FactoryProvider, this.providesPowerReportProvider, this.providesLocationReportProvider, this.providesAsyncDataReportFactoryProvider, this.providesManufacturerReportProvider, this.providesReportManagerPolicyProvider, this.providesPermissionsManagerProvider, this.providesPermissionsCheckerProvider, this.providesTelephonyManagerReportFactoryProvider, this.providesSubscriptionManagerReportFactoryProvider, this.providesImsManagerReportFactoryProvider, this.providesDeviceReport_FactoryProvider, this.providesKeyguardManagerReportFactoryProvider, this.providesActivityManagerReport_FactoryProvider, this.providesReportLoggerProvider, this.providesImsMmTelRegistrationInfoMonitorProvider, this.providesImsRcsRegistrationInfoMonitorProvider, this.providesServiceStateMonitorProvider, this.providesActiveSubscriptionMonitorProvider, this.providesDeviceIdManagerProvider, this.providesTelephonyDisplayInfoMonitorProvider, this.providesSingleIspInfoProvider, this.providesServiceStateReportFactoryProvider, this.providesConsumerReportBuilderDelegateProvider, this.providesReportBuilderConfigProvider));
      // Uses the plain report builder factory rather than the suite one.
      this.providesConfigReportManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigReportManagerFactory.create(appModule, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesReportBuilderFactoryProvider, this.providesConfigurationManagerProvider));
      // Publishes suite engine state into the renderable layer.
      this.providesSuiteEngineStatePublisherProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesSuiteEngineStatePublisherFactory.create(appUiModule, this.providesRenderableLayerProvider));
      // Joins the state publisher and the speed test handler.
      this.providesUserSuiteEngineProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesUserSuiteEngineFactory.create(appUiModule, this.providesSuiteEngineStatePublisherProvider, this.providesSpeedTestHandlerProvider));
      this.providesServerManagerRLAdapterProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesServerManagerRLAdapterFactory.create(appUiModule, this.providesRenderableLayerProvider, this.providesServerManagerProvider));
      this.providesBannerAdManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBannerAdManagerFactory.create(appModule, this.providesSpeedTestHandlerProvider));
      this.providesProcessLaunchTypeDetectorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesProcessLaunchTypeDetectorFactory.create(appModule, this.providesIHandlerProvider, this.providesAppVisibilityMonitorProvider));
      // Not scoped. Its factory reads the policy, configuration manager, server manager, speed
      // test handler, coordinator, launch detector and native loader.
      this.providesReportManagerPolicy_InitializerProvider = AppModule_ProvidesReportManagerPolicy_InitializerFactory.create(appModule, this.providesReportManagerPolicyProvider, this.providesConfigurationManagerProvider, this.providesServerManagerProvider, this.providesSpeedTestHandlerProvider, this.providesConnectivityChangeCoordinatorProvider, this.providesProcessLaunchTypeDetectorProvider, this.providesNativeLibraryLoaderProvider);
      this.providesAdsRLAdapterProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesAdsRLAdapterFactory.create(appUiModule, this.providesRenderableLayerProvider, this.providesAdsManagerProvider));
      this.providesDisplayMetricsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDisplayMetricsFactory.create(appModule, this.providesAppContextProvider));
      this.providesSessionManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSessionManagerFactory.create(appModule, this.providesClockProvider));
      // Built from the display metrics and the session manager.
      this.providesNativeAdPolicyImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesNativeAdPolicyImplFactory.create(appModule, this.providesDisplayMetricsProvider, this.providesSessionManagerProvider));
      this.providesNativeAdPolicyImpl_EventAdapterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesNativeAdPolicyImpl_EventAdapterFactory.create(appModule, this.providesNativeAdPolicyImplProvider));
      this.providesSchedulerFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSchedulerFactoryFactory.create(appModule));
      // Built from the scheduler factory on the previous line.
      this.providesSerialSchedulerVpnProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSerialSchedulerVpnFactory.create(vpnModule, this.providesSchedulerFactoryProvider));
      this.providesVpnUserAccessStoreProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesVpnUserAccessStoreFactory.create(vpnModule, this.providesSettingsDbProvider));
      // Shares the interceptor list with the OkHttp client and reads the app config.
      this.providesSpeedtestUserApiClientProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSpeedtestUserApiClientFactory.create(vpnModule, this.interceptorsProvider, this.providesAppConfigProvider));
      // Wraps the user API client.
      this.providesVpnApiProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesVpnApiProviderFactory.create(vpnModule, this.providesSpeedtestUserApiClientProvider));
      // Assigned last in initialize2, so that initialize3 can hand it to the FCM token manager as
      // its first step.
      this.provideFirebaseAbstractionProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideFirebaseAbstractionFactory.create(appModule));
    }

    /**
     * Third wiring step, covering receipts, BG report scheduling and policy, analytics,
     * preferences, surveys, Zendesk, video tests, onboarding and the FCM lifecycle. It relies on
     * the fields from initialize and initialize2.
     */
    private void initialize3(final AppModule appModuleParam,
        final AppUiModule appUiModuleParam, final DatabaseModule databaseModuleParam,
        final PreferencesModule preferencesModuleParam, final BGReportPolicyModule bgReportPolicyModuleParam,
        final NetworkModule networkModuleParam, final SurveyModule surveyModuleParam,
        final VpnModule vpnModuleParam, final LocationModule locationModuleParam,
        final DowndetectorModule downdetectorModuleParam, final CardsModule cardsModuleParam,
        final NetworkStatusModule networkStatusModuleParam,
        final DowndetectorPushModule downdetectorPushModuleParam) {
      // Must come before the providesReceiptUploaderProvider line, which hands this token
      // manager to the account manager.
      this.providesFcmTokenManagerProvider = DoubleCheck.provider(DowndetectorPushModule_ProvidesFcmTokenManagerFactory.create(downdetectorPushModuleParam, provideFirebaseAbstractionProvider, providesPermissionsCheckerProvider));
      // The account manager is assigned inline as the uploader's argument and takes the FCM token
      // manager from the line above. The sign-in manager, the push synchronizer and the app
      // initializer read that field later.
      this.providesReceiptUploaderProvider = DoubleCheck.provider(VpnModule_ProvidesReceiptUploaderFactory.create(vpnModuleParam, providesAccountManagerProvider = DoubleCheck.provider(VpnModule_ProvidesAccountManagerFactory.create(vpnModuleParam, providesVpnUserAccessStoreProvider, providesVpnApiProvider, providesDeviceReport_FactoryProvider, providesBackgroundLocationRefresherProvider, providesFcmTokenManagerProvider))));
      // Depends on the receipt uploader in providesReceiptUploaderProvider, so it must stay below.
      this.providesReceiptSynchronizerProvider = DoubleCheck.provider(VpnModule_ProvidesReceiptSynchronizerFactory.create(vpnModuleParam, providesSerialSchedulerVpnProvider, getAppDatabaseProvider, providesReceiptUploaderProvider));
      this.provideScreenWakePolicyProvider = DoubleCheck.provider(AppModule_ProvideScreenWakePolicyFactory.create(appModuleParam));
      // Built from the settings database; it is one of the BG report manager's inputs.
      this.providesBGReportManagerPersistenceProvider = DoubleCheck.provider(AppModule_ProvidesBGReportManagerPersistenceFactory.create(appModuleParam, providesSettingsDbProvider));
      this.providesBackgroundBGReportJobInfoProvider = DoubleCheck.provider(AppModule_ProvidesBackgroundBGReportJobInfoFactory.create(appModuleParam));
      this.providesNetworkBGReportJobInfoProvider = DoubleCheck.provider(AppModule_ProvidesNetworkBGReportJobInfoFactory.create(appModuleParam));
      // Reads both job-info providers, so it must follow the two lines that assign them.
      this.providesBGReportJobSchedulerProvider = DoubleCheck.provider(AppModule_ProvidesBGReportJobSchedulerFactory.create(appModuleParam, providesAppContextProvider, providesBackgroundBGReportJobInfoProvider, providesNetworkBGReportJobInfoProvider));
      // Built from the settings database; the create policy actions factory reads it.
      this.providesBGReportDataStoreProvider = DoubleCheck.provider(AppModule_ProvidesBGReportDataStoreFactory.create(appModuleParam, providesSettingsDbProvider));
      // providesGetLastKnownLocationFusedImplProvider and
      // providesUpdateCurrentLocationFactoryProvider share provideFusedLocationProvider. Both
      // location paths therefore use the same fused provider instance.
      this.providesGetLastKnownLocationFusedImplProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory.create(bgReportPolicyModuleParam, provideFusedLocationProvider));
      // Also takes the safe timer manager from initialize2, unlike the last-known-location
      // provider above.
      this.providesUpdateCurrentLocationFactoryProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory.create(bgReportPolicyModuleParam, provideFusedLocationProvider, providesSafeTimerManagerProvider));
      // Built with no inputs; the location endpoint reads it.
      this.providesUpdateLocationConfigTransformerProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory.create(bgReportPolicyModuleParam));
      // Combines the three providers assigned just above and must come after all of them.
      this.providesLocationEndpointProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesLocationEndpointFactory.create(bgReportPolicyModuleParam, providesGetLastKnownLocationFusedImplProvider, providesUpdateCurrentLocationFactoryProvider, providesUpdateLocationConfigTransformerProvider));
      // Built from the BG report data store and the location endpoint.
      this.providesCreatePolicyActionsFactoryProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory.create(bgReportPolicyModuleParam, providesBGReportDataStoreProvider, providesLocationEndpointProvider));
      // End of the create-policy chain: the BG report data store, the location endpoint, the
      // create-policy actions factory, then this policy.
      this.providesBGReportCreatePolicyProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory.create(bgReportPolicyModuleParam, providesClockProvider, providesCreatePolicyActionsFactoryProvider));
      // Needs the persistence, job scheduler and create policy providers above. It must stay below
      // all three. The single scoped manager built here is shared with
      // providesGlobalAnalyticsProvider, providesBGReportTriggerManagerProvider,
      // providesConsumerReportBuilderDelegateInitializerProvider and
      // providesFcmBgScanManagerProvider.
      this.providesBGReportManagerProvider = DoubleCheck.provider(AppModule_ProvidesBGReportManagerFactory.create(appModuleParam, providesBGReportManagerPersistenceProvider, providesMainThreadExecutorProvider, providesReportBuilderFactoryProvider, providesBGReportJobSchedulerProvider, providesBGReportCreatePolicyProvider));
      // Built from the visibility monitor, the BG report manager, the app version manager and the
      // context.
      this.providesGlobalAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesGlobalAnalyticsFactory.create(appModuleParam, providesAppVisibilityMonitorProvider, providesBGReportManagerProvider, providesAppVersionManagerProvider, providesAppContextProvider));
      // Built from the context. The trigger manager, the service registry and BG report job
      // injection read it.
      this.providesSignificantMotionMonitorProvider = DoubleCheck.provider(AppModule_ProvidesSignificantMotionMonitorFactory.create(appModuleParam, providesAppContextProvider));
      this.providesLocationMonitorProvider = DoubleCheck.provider(AppModule_ProvidesLocationMonitorFactory.create(appModuleParam, providesAppContextProvider, providesPermissionsCheckerProvider));
      // Built with no inputs; the trigger manager and the app initializer read it.
      this.provideAppForegroundMonitorProvider = DoubleCheck.provider(AppModule_ProvideAppForegroundMonitorFactory.create(appModuleParam));
      // Reads the BG report manager (providesBGReportManagerProvider) and the three monitors
      // assigned just above, so its position after them is required.
      this.providesBGReportTriggerManagerProvider = DoubleCheck.provider(AppModule_ProvidesBGReportTriggerManagerFactory.create(appModuleParam, providesBGReportManagerProvider, providesPermissionsCheckerProvider, providesSignificantMotionMonitorProvider, providesLocationMonitorProvider, provideAppForegroundMonitorProvider));
      // Built from the consent manager.
      this.providesComScoreProvider = DoubleCheck.provider(AppModule_ProvidesComScoreFactory.create(appModuleParam, provideConsentManagerProvider));
      // Built from the current location manager.
      this.providesLocationUpdatePolicyProvider = DoubleCheck.provider(AppModule_ProvidesLocationUpdatePolicyFactory.create(appModuleParam, providesCurrentLocationManagerProvider));
      // Not scoped; built from the speed test handler and the visibility monitor.
      this.providesSpeedTestHandlerInitializerProvider = AppModule_ProvidesSpeedTestHandlerInitializerFactory.create(appModuleParam, providesSpeedTestHandlerProvider, providesAppVisibilityMonitorProvider);
      // Three providers are assigned inline, innermost first: userPrefsProvider, then the change
      // observable built from it, then the analytics reporter. userPrefsProvider is read again
      // where providesUserPrefsEventRLAdapterProvider is assigned, so this line must stay above
      // that one.
      this.providesUserPrefsAnalyticsReporterProvider = DoubleCheck.provider(PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory.create(preferencesModuleParam, providesUserPrefChangeObservableProvider = DoubleCheck.provider(AppModule_ProvidesUserPrefChangeObservableFactory.create(appModuleParam, userPrefsProvider = DoubleCheck.provider(PreferencesModule_UserPrefsFactory.create(preferencesModuleParam, providesSettingsDbProvider))))));
      // Built from the settings database and the server manager.
      this.providesServerSelectionAnalyticsReporterProvider = DoubleCheck.provider(AppModule_ProvidesServerSelectionAnalyticsReporterFactory.create(appModuleParam, providesSettingsDbProvider, providesServerManagerProvider));
      // Reads the context, the ads manager and the configuration handler.
      this.providesAmazonAdsManagerProvider = DoubleCheck.provider(AppModule_ProvidesAmazonAdsManagerFactory.create(appModuleParam, providesAppContextProvider, providesAdsManagerProvider, providesConfigurationHandlerProvider));
      // Reads the Application, the ads manager and the configuration handler.
      this.providesPubnativeAdsManagerProvider = DoubleCheck.provider(AppModule_ProvidesPubnativeAdsManagerFactory.create(appModuleParam, providesApplicationProvider, providesAdsManagerProvider, providesConfigurationHandlerProvider));
      // Built with no inputs; the Crashlytics manager on the next line reads it.
      this.providesO2DevMetricsLoggerProvider = DoubleCheck.provider(AppModule_ProvidesO2DevMetricsLoggerFactory.create(appModuleParam));
      this.providesCrashlyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesCrashlyticsManagerFactory.create(appModuleParam, provideConsentManagerProvider, providesO2DevMetricsLoggerProvider));
      // Uses userPrefsProvider, assigned inline with providesUserPrefsAnalyticsReporterProvider.
      this.providesUserPrefsEventRLAdapterProvider = DoubleCheck.provider(AppUiModule_ProvidesUserPrefsEventRLAdapterFactory.create(appUiModuleParam, providesRenderableLayerProvider, userPrefsProvider));
      this.providesPurchaseActivityLifecycleAdapterProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseActivityLifecycleAdapterFactory.create(appModuleParam));
      this.providesDeviceSpecificConnectivityListenerPolicyProvider = DoubleCheck.provider(AppModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory.create(appModuleParam));
      this.providesSpeedtestStatusListenerProvider = DoubleCheck.provider(AppModule_ProvidesSpeedtestStatusListenerFactory.create(appModuleParam));
      // The permissions data source is assigned inline. The reminder reads it together with the
      // checker, and the welcome interactor reads the field later.
      this.providesPermissionsReminderProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsReminderFactory.create(appModuleParam, providesPermissionsDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsDataSourceFactory.create(appModuleParam, providesAppContextProvider)), providesPermissionsCheckerProvider));
      this.providesPermissionsStateAnalyticsReporterProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsStateAnalyticsReporterFactory.create(appModuleParam, providesPermissionsCheckerProvider));
      this.providesAnalyticsTrackerConnectionChangeListenerProvider = DoubleCheck.provider(AppModule_ProvidesAnalyticsTrackerConnectionChangeListenerFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider));
      // A launch activity router that is not scoped.
      this.providesLaunchActivityRouterProvider = AppModule_ProvidesLaunchActivityRouterFactory.create(appModuleParam);
      // This listener and the connectivity change logger on the next line both read the report
      // logger.
      this.providesReportConfigListenerProvider = DoubleCheck.provider(AppModule_ProvidesReportConfigListenerFactory.create(appModuleParam, providesReportLoggerProvider));
      this.providesConnectivityChangeLoggerProvider = DoubleCheck.provider(AppModule_ProvidesConnectivityChangeLoggerFactory.create(appModuleParam, providesReportLoggerProvider));
      // Built with no inputs; the question policy two lines down and the app initializer read it.
      this.providesSurveyQuestionStoreProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyQuestionStoreFactory.create(surveyModuleParam));
      // Built from the app report, settings, device report and the unscoped in-progress report
      // factory.
      this.providesSurveyReportBuilderFactoryProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyReportBuilderFactoryFactory.create(surveyModuleParam, providesAppContextProvider, providesAppReport_FactoryProvider, providesSettingsDbProvider, providesDeviceReport_FactoryProvider, providesInProgressReportFactoryProvider));
      // Built from the context, the question store and the report builder factory.
      this.providesSurveyQuestionPolicyProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyQuestionPolicyFactory.create(surveyModuleParam, providesAppContextProvider, providesSurveyQuestionStoreProvider, providesSurveyReportBuilderFactoryProvider));
      // Built from the context; the test result survey policy reads it.
      this.providesRatingsServiceStarterProvider = DoubleCheck.provider(SurveyModule_ProvidesRatingsServiceStarterFactory.create(surveyModuleParam, providesAppContextProvider));
      // The remote config provider is assigned inline and wrapped by the manager.
      // providesSurveyAnalyticsProvider depends on the manager, so this line must come first.
      this.providesFirebaseRemoteConfigManagerProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseRemoteConfigManagerFactory.create(appModuleParam, providesFirebaseRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseRemoteConfigFactory.create(appModuleParam))));
      // Builds the adapter delegate, then the speedtest manager, then the cards manager. Each
      // inner provider is assigned to its field as it is created. providesSurveyAnalyticsProvider
      // reads the cards manager, so the order here matters.
      this.providesCardsManagerProvider = DoubleCheck.provider(CardsModule_ProvidesCardsManagerFactory.create(cardsModuleParam, providesSpeedtestManagerProvider = DoubleCheck.provider(CardsModule_ProvidesSpeedtestManagerFactory.create(cardsModuleParam, providesSpeedtestAdapterDelegateProvider = DoubleCheck.provider(CardsModule_ProvidesSpeedtestAdapterDelegateFactory.create(cardsModuleParam, providesUserSuiteEngineProvider))))));
      // Built from the remote config manager and the cards manager, both assigned just above.
      this.providesSurveyAnalyticsProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyAnalyticsFactory.create(surveyModuleParam, providesFirebaseRemoteConfigManagerProvider, providesCardsManagerProvider));
      // Needs providesSurveyQuestionPolicyProvider, providesRatingsServiceStarterProvider and
      // providesSurveyAnalyticsProvider. It has to follow all of them.
      this.providesTestResultSurveyPolicyProvider = DoubleCheck.provider(SurveyModule_ProvidesTestResultSurveyPolicyFactory.create(surveyModuleParam, providesSurveyQuestionPolicyProvider, providesSpeedTestHandlerProvider, providesRatingsServiceStarterProvider, providesSurveyAnalyticsProvider));
      // Wraps providesTestResultSurveyPolicyProvider, the survey policy, for the renderable layer.
      this.providesSurveyRLAdapterProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyRLAdapterFactory.create(surveyModuleParam, providesRenderableLayerProvider, providesTestResultSurveyPolicyProvider));
      this.provideVpnInitializerProvider = DoubleCheck.provider(VpnModule_ProvideVpnInitializerFactory.create(vpnModuleParam));
      // Exposes the Crashlytics logger as an O2DevMetricsLogger for the set below.
      this.bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider = DoubleCheck.provider(AppModule_BindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerFactory.create(appModuleParam, providesO2DevMetricsLoggerProvider));
      // builder(1, 0) reserves room for one single-element provider and no collection providers.
      // The resulting set holds exactly the one logger added here. SetFactory is not scoped, so
      // each get() produces a new set. Its element is still the single scoped logger from
      // bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider.
      this.setOfO2DevMetricsLoggerProvider = SetFactory.<O2DevMetricsLogger>builder(1, 0).addProvider(bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider).build();
      // Scoped, so the logger set from setOfO2DevMetricsLoggerProvider is fetched only once, when
      // this initializer is first created.
      this.providesLoggingInitializerProvider = DoubleCheck.provider(AppModule_ProvidesLoggingInitializerFactory.create(appModuleParam, setOfO2DevMetricsLoggerProvider));
      // The Zendesk support manager is assigned inline before the SDK provider that wraps it.
      // providesZendeskManagerProvider reuses the same field.
      this.providesZendeskSdkProvider = DoubleCheck.provider(AppModule_ProvidesZendeskSdkFactory.create(appModuleParam, providesZendeskSupportManagerProvider = DoubleCheck.provider(AppModule_ProvidesZendeskSupportManagerFactory.create(appModuleParam))));
      // Built from the settings database.
      this.providesZendeskUserPrefsProvider = DoubleCheck.provider(AppModule_ProvidesZendeskUserPrefsFactory.create(appModuleParam, providesSettingsDbProvider));
      // Built with no inputs; the Zendesk manager reads it.
      this.providesVpnAccountManagerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnAccountManagerFactory.create(vpnModuleParam));
      // Needs providesZendeskSdkProvider, providesZendeskUserPrefsProvider and
      // providesVpnAccountManagerProvider above it. The Zendesk manager is assigned inline here,
      // and providesZendeskInitializationManagerProvider reads that field.
      this.providesZendeskTicketListPresenterProvider = DoubleCheck.provider(AppModule_ProvidesZendeskTicketListPresenterFactory.create(appModuleParam, providesZendeskManagerProvider = DoubleCheck.provider(AppModule_ProvidesZendeskManagerFactory.create(appModuleParam, providesZendeskSdkProvider, providesZendeskUserPrefsProvider, providesVpnAccountManagerProvider, providesZendeskSupportManagerProvider))));
      // Reads the context and the Zendesk manager assigned inline above.
      this.providesZendeskInitializationManagerProvider = DoubleCheck.provider(AppModule_ProvidesZendeskInitializationManagerFactory.create(appModuleParam, providesAppContextProvider, providesZendeskManagerProvider));
      // Built from the configuration manager; the video analytics and the harness read it.
      this.providesVideoConfigProvider = DoubleCheck.provider(AppModule_ProvidesVideoConfigProviderFactory.create(appModuleParam, providesConfigurationManagerProvider));
      // Built from the context and the video config.
      this.providesVideoAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoAnalyticsManagerFactory.create(appModuleParam, providesAppContextProvider, providesVideoConfigProvider));
      // Needs eight providers, including the plain report builder factory and the connectivity
      // monitor.
      this.providesVideoTestReportBuilderProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestReportBuilderFactory.create(appModuleParam, providesReportBuilderFactoryProvider, providesResultDaoProvider, providesConnectivityConnectivityMonitorProvider, providesBackgroundLocationRefresherProvider, providesSettingsDbProvider, providesVideoAnalyticsManagerProvider, providesReportVpnInfoProvider, providesAppVersionManagerProvider));
      // One scoped harness instance, shared by providesVideoTestReportManagerProvider,
      // providesUserTestManagerProvider, providesVideoTestUiStateReducerProvider and
      // providesVideoTestCombinedResultManagerProvider, so they all see the same harness.
      this.providesHarnessProvider = DoubleCheck.provider(AppModule_ProvidesHarnessFactory.create(appModuleParam, providesVideoConfigProvider));
      // Needs the video test report builder and the harness above it.
      this.providesVideoTestReportManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestReportManagerFactory.create(appModuleParam, providesSerialBackgroundWorkerProvider, providesVideoTestReportBuilderProvider, providesHarnessProvider, providesIspInfoProvider, providesWifiConfigProvider));
      // Joins the suite engine and the harness.
      this.providesUserTestManagerProvider = DoubleCheck.provider(AppModule_ProvidesUserTestManagerFactory.create(appModuleParam, providesUserSuiteEngineProvider, providesHarnessProvider));
      // Built with no inputs; the autoplayer, observer and publisher read it.
      this.providesTabSelectionStateManagerProvider = DoubleCheck.provider(AppModule_ProvidesTabSelectionStateManagerFactory.create(appModuleParam));
      // Built with no inputs; the UI reducer and the video test prompt feed read it.
      this.providesVideoTestPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestPromptManagerFactory.create(appModuleParam));
      // Needs the harness, the video test prompt manager and the video analytics manager.
      this.providesVideoTestUiStateReducerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestUiStateReducerFactory.create(appModuleParam, providesAppContextProvider, providesHarnessProvider, providesVideoTestPromptManagerProvider, providesVideoAnalyticsManagerProvider));
      // The video prefs provider is assigned inline. providesVideoTestAutoplayerProvider uses the
      // prefs manager built on it, so this line must come first.
      this.providesVideoPrefsManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoPrefsManagerFactory.create(appModuleParam, providesVideoPrefsProvider = DoubleCheck.provider(AppModule_ProvidesVideoPrefsFactory.create(appModuleParam, providesSettingsDbProvider))));
      // Combines the tab selection state manager, UI state reducer and video prefs manager.
      this.providesVideoTestAutoplayerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestAutoplayerFactory.create(appModuleParam, providesTabSelectionStateManagerProvider, providesVideoTestUiStateReducerProvider, providesVideoPrefsManagerProvider));
      // Needs the video test report manager and the harness assigned above.
      this.providesVideoTestCombinedResultManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestCombinedResultManagerFactory.create(appModuleParam, providesVideoTestReportManagerProvider, providesHarnessProvider));
      // An observer view over the tab selection manager; both interactor impls read it.
      this.providesTabSelectionStateObserverProvider = DoubleCheck.provider(AppModule_ProvidesTabSelectionStateObserverFactory.create(appModuleParam, providesTabSelectionStateManagerProvider));
      this.providesSideMenuAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesSideMenuAnalyticsManagerFactory.create(appModuleParam));
      // Built from the settings database and the legacy onboarding repository.
      this.provideOnBoardingSettingsProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingSettingsFactory.create(appModuleParam, providesSettingsDbProvider, provideLegacyOnboardingRepositoryProvider));
      // Depends on onboarding settings, so provideOnBoardingSettingsProvider must come before it.
      this.providesIASplashManagerProvider = DoubleCheck.provider(AppModule_ProvidesIASplashManagerFactory.create(appModuleParam, providesFeedbackPromptManagerProvider, providesSettingsDbProvider, provideOnBoardingSettingsProvider));
      // Built from the context.
      this.providesInstallReferrerClientProvider = DoubleCheck.provider(AppModule_ProvidesInstallReferrerClientFactory.create(appModuleParam, providesAppContextProvider));
      // Uses the install referrer client from providesInstallReferrerClientProvider.
      this.providesInstallReferrerManagerProvider = DoubleCheck.provider(AppModule_ProvidesInstallReferrerManagerFactory.create(appModuleParam, providesInstallReferrerClientProvider, providesSettingsDbProvider, providesAppVisibilityDetectorProvider));
      // Uses the install referrer manager from providesInstallReferrerManagerProvider.
      this.providesHomeScreenManagerProvider = DoubleCheck.provider(AppModule_ProvidesHomeScreenManagerFactory.create(appModuleParam, providesSettingsDbProvider, providesInstallReferrerManagerProvider));
      // Shares the onboarding settings instance from provideOnBoardingSettingsProvider with the
      // splash manager, providesIASplashManagerProvider.
      this.providesLLEducationalDialogPolicyProvider = DoubleCheck.provider(AppModule_ProvidesLLEducationalDialogPolicyFactory.create(appModuleParam, providesAppContextProvider, providesFeedbackPromptManagerProvider, providesSettingsDbProvider, provideOnBoardingSettingsProvider));
      // Built from the BG report manager, the report queue and the serial worker.
      this.providesConsumerReportBuilderDelegateInitializerProvider = DoubleCheck.provider(AppModule_ProvidesConsumerReportBuilderDelegateInitializerFactory.create(appModuleParam, providesBGReportManagerProvider, providesReportQueueProvider, providesSerialBackgroundWorkerProvider));
      this.providesPurchaseTokenReportShimInitializerProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseTokenReportShimInitializerFactory.create(appModuleParam));
      // A second connectivity monitor, built without the override providers that
      // providesConnectivityConnectivityMonitorProvider uses.
      this.providesConnectivityMonitorNewV31Provider = DoubleCheck.provider(AppModule_ProvidesConnectivityMonitorNewV31Factory.create(appModuleParam, providesAppContextProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider));
      // Reads the report logger.
      this.providesConnectivityMonitorLoggerProvider = DoubleCheck.provider(AppModule_ProvidesConnectivityMonitorLoggerFactory.create(appModuleParam, providesReportLoggerProvider));
      // The FCM BG scan manager is assigned inline before the observer that wraps it. It reuses
      // the BG report manager instance from providesBGReportManagerProvider.
      this.providesFcmProcessLifecycleObserverProvider = DoubleCheck.provider(AppModule_ProvidesFcmProcessLifecycleObserverFactory.create(appModuleParam, providesFcmBgScanManagerProvider = DoubleCheck.provider(AppModule_ProvidesFcmBgScanManagerFactory.create(appModuleParam, providesBGReportManagerProvider, provideFirebaseAbstractionProvider, providesIHandlerProvider, providesSettingsDbProvider))));
      // Needs the observer from providesFcmProcessLifecycleObserverProvider.
      this.providesFcmProcessLifecycleInitializerProvider = DoubleCheck.provider(AppModule_ProvidesFcmProcessLifecycleInitializerFactory.create(appModuleParam, providesApplicationProvider, providesFcmProcessLifecycleObserverProvider));
      // Reads the Application and the Android ID.
      this.providesObraZoManagerProvider = DoubleCheck.provider(AppModule_ProvidesObraZoManagerFactory.create(appModuleParam, providesApplicationProvider, providesAndroidIdProvider));
      // Reads the consent manager.
      this.providesFirebaseAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAnalyticsManagerFactory.create(appModuleParam, provideConsentManagerProvider));
      this.provideOnBoardingStatePublisherProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingStatePublisherFactory.create(appModuleParam));
      // Built from the Application, the checker and the settings database; the request manager
      // impl on the next line reads it.
      this.providesPermissionAccountingProvider = DoubleCheck.provider(AppModule_ProvidesPermissionAccountingFactory.create(appModuleParam, providesApplicationProvider, providesPermissionsCheckerProvider, providesSettingsDbProvider));
      // Needs the permission accounting provider, providesPermissionAccountingProvider, so it
      // stays below it.
      this.providesPermissionRequestManagerImplProvider = DoubleCheck.provider(AppModule_ProvidesPermissionRequestManagerImplFactory.create(appModuleParam, providesPermissionAccountingProvider, providesPermissionsManagerProvider, providesAppContextProvider));
    }

    // Wires the scoped providers for permissions, accounts, notifications, Downdetector,
    // surveys, app initialization and user prompts.
    private void initialize4(final AppModule appModuleParam, final AppUiModule appUiModuleParam,
        final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam,
        final BGReportPolicyModule bgReportPolicyModuleParam,
        final NetworkModule networkModuleParam, final SurveyModule surveyModuleParam,
        final VpnModule vpnModuleParam, final LocationModule locationModuleParam,
        final DowndetectorModule downdetectorModuleParam, final CardsModule cardsModuleParam,
        final NetworkStatusModule networkStatusModuleParam,
        final DowndetectorPushModule downdetectorPushModuleParam) {
      // The request manager view over the impl assigned at the end of initialize3.
      this.providesPermissionRequestManagerProvider = DoubleCheck.provider(AppModule_ProvidesPermissionRequestManagerFactory.create(appModuleParam, providesPermissionRequestManagerImplProvider));
      this.providesPermissionsUtilsProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsUtilsFactory.create(appModuleParam));
      // Built from the BG report manager; the onboarding flow manager and the welcome interactor
      // read them.
      this.providesBGReportPrefsProvider = DoubleCheck.provider(AppModule_ProvidesBGReportPrefsFactory.create(appModuleParam, providesBGReportManagerProvider));
      // Built from the configuration provider and the refetch sentinel.
      this.providesReactiveConfigManagerProvider = DoubleCheck.provider(AppModule_ProvidesReactiveConfigManagerFactory.create(appModuleParam, providesConfigurationProvider, providesConfigRefetchSentinelProvider));
      // Reads the eight providers above, including consent and the onboarding settings.
      this.provideOnBoardingFlowManagerProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingFlowManagerFactory.create(appModuleParam, provideConsentManagerProvider, provideOnBoardingStatePublisherProvider, providesPermissionRequestManagerProvider, providesPermissionsUtilsProvider, providesPermissionsCheckerProvider, providesBGReportPrefsProvider, providesReactiveConfigManagerProvider, provideOnBoardingSettingsProvider));
      this.providesAccountCredentialsDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesAccountCredentialsDataSourceFactory.create(appModuleParam));
      this.providesAccountCredentialsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesAccountCredentialsRepositoryFactory.create(appModuleParam, providesAccountCredentialsDataSourceProvider));
      // Uses the account manager that initialize3 assigns inline.
      this.providesAccountSignInManagerProvider = DoubleCheck.provider(AppModule_ProvidesAccountSignInManagerFactory.create(appModuleParam, providesAccountManagerProvider, providesAccountCredentialsRepositoryProvider));
      // Built from the context; the favorites data source and the favorites manager read them.
      this.providesDowndetectorConstantsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorConstantsFactory.create(downdetectorModuleParam, providesAppContextProvider));
      this.providesDowndetectorFavoritesDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesDataSourceFactory.create(downdetectorModuleParam, providesDowndetectorConstantsProvider));
      this.providesDataSourceDisposerProvider = DoubleCheck.provider(AppModule_ProvidesDataSourceDisposerFactory.create(appModuleParam, providesDowndetectorFavoritesDataSourceProvider));
      // Built from the visibility detector, the sign-in manager and the disposer.
      this.providesDataStoreManagerProvider = DoubleCheck.provider(AppModule_ProvidesDataStoreManagerFactory.create(appModuleParam, providesAppVisibilityDetectorProvider, providesAccountSignInManagerProvider, providesDataSourceDisposerProvider));
      this.providesIntentFactoryProvider = DoubleCheck.provider(AppModule_ProvidesIntentFactoryFactory.create(appModuleParam, providesAppContextProvider));
      this.provideDateFormatFactoryProvider = DoubleCheck.provider(AppModule_ProvideDateFormatFactoryFactory.create(appModuleParam, providesAppContextProvider));
      // Reads the user prefs that initialize3 assigns inline.
      this.providesShareResultsIntentFactoryProvider = DoubleCheck.provider(AppModule_ProvidesShareResultsIntentFactoryFactory.create(appModuleParam, providesAppContextProvider, providesIntentFactoryProvider, provideDateFormatFactoryProvider, userPrefsProvider));
      // Built from the repository, the data store manager and the share-results factory.
      this.providesResultsManagerProvider = DoubleCheck.provider(AppModule_ProvidesResultsManagerFactory.create(appModuleParam, providesResultsRepositoryProvider, providesDataStoreManagerProvider, providesShareResultsIntentFactoryProvider));
      // Reads the same account and local results sources as the repository, plus the data store
      // manager.
      this.providesResultsMigratorProvider = DoubleCheck.provider(AppModule_ProvidesResultsMigratorFactory.create(appModuleParam, providesAccountResultsDataSourceProvider, providesResultsDataSourceProvider, providesDataStoreManagerProvider, providesDeviceTypeProvider, providesAndroidIdProvider));
      this.providesOidcAuthProvider = DoubleCheck.provider(AppModule_ProvidesOidcAuthProviderFactory.create(appModuleParam, providesDataStoreManagerProvider));
      // Reads the OIDC auth provider from the previous line.
      this.providesAmplifyInitializerProvider = DoubleCheck.provider(AppModule_ProvidesAmplifyInitializerFactory.create(appModuleParam, providesAppContextProvider, providesOidcAuthProvider));
      this.providesAccountAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesAccountAnalyticsFactory.create(appModuleParam, providesAppVisibilityDetectorProvider, providesAccountSignInManagerProvider));
      // Built from the results data source and the settings database.
      this.getResultsBackfillerProvider = DoubleCheck.provider(AppModule_GetResultsBackfillerFactory.create(appModuleParam, providesResultsDataSourceProvider, providesSettingsDbProvider));
      this.providesStAccountUserIdPublisherProvider = DoubleCheck.provider(AppModule_ProvidesStAccountUserIdPublisherFactory.create(appModuleParam));
      this.providesNotificationAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesNotificationAnalyticsFactory.create(appModuleParam));
      // Built from the context, the speed test handler, the visibility monitor and the
      // notification analytics.
      this.providesEotNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidesEotNotificationManagerFactory.create(appModuleParam, providesAppContextProvider, providesSpeedTestHandlerProvider, providesAppVisibilityMonitorProvider, providesNotificationAnalyticsProvider));
      this.providesEotNotificationChannelProvider = DoubleCheck.provider(AppModule_ProvidesEotNotificationChannelFactory.create(appModuleParam, providesAppContextProvider));
      this.providesDDPushNotificationChannelProvider = DoubleCheck.provider(AppModule_ProvidesDDPushNotificationChannelFactory.create(appModuleParam, providesAppContextProvider));
      // Gathers nine providers, including the request manager and the results manager above.
      this.providesNotificationPermissionManagerImplProvider = DoubleCheck.provider(AppModule_ProvidesNotificationPermissionManagerImplFactory.create(appModuleParam, providesAppContextProvider, providesSpeedTestHandlerProvider, providesPermissionsCheckerProvider, providesAppVisibilityMonitorProvider, providesNotificationAnalyticsProvider, providesPermissionAccountingProvider, providesPermissionRequestManagerProvider, providesPermissionsUtilsProvider, providesResultsManagerProvider));
      this.providesNotificationPermissionManagerProvider = DoubleCheck.provider(AppModule_ProvidesNotificationPermissionManagerFactory.create(appModuleParam, providesNotificationPermissionManagerImplProvider));
      // Reads the results manager and the speed test handler.
      this.providesDeepLinkCheckerProvider = DoubleCheck.provider(AppModule_ProvidesDeepLinkCheckerFactory.create(appModuleParam, providesResultsManagerProvider, providesSpeedTestHandlerProvider));
      // Uses the app data dispatcher.
      this.providesNetworkStatusRLAdapterProvider = DoubleCheck.provider(AppUiModule_ProvidesNetworkStatusRLAdapterFactory.create(appUiModuleParam, providesRenderableLayerProvider, providesNetworkStatusProvider, providesDispatcherProvider2));
      this.providesSpeedTestHandlerListenerRxProvider = DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerListenerRxFactory.create(appModuleParam, providesSpeedTestHandlerProvider));
      this.providesUserSuiteEngineListenerRxProvider = DoubleCheck.provider(AppModule_ProvidesUserSuiteEngineListenerRxFactory.create(appModuleParam, providesUserSuiteEngineProvider));
      this.providesDowndetectorFlagsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFlagsFactory.create(downdetectorModuleParam));
      // Built from sign-in, the account manager, notification permissions, the FCM token manager
      // and the flags.
      this.providesDowndetectorPushFcmTokenScynchronizerProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorPushFcmTokenScynchronizerFactory.create(appModuleParam, providesAccountSignInManagerProvider, providesAccountManagerProvider, providesNotificationPermissionManagerProvider, providesFcmTokenManagerProvider, providesDowndetectorFlagsProvider));
      this.providesDowndetectorDisplayLayoutProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorDisplayLayoutFactory.create(downdetectorModuleParam, providesAppContextProvider));
      // Built from the display layout on the previous line.
      this.providesNavigatorDelegateFactoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesNavigatorDelegateFactoryFactory.create(downdetectorModuleParam, providesDowndetectorDisplayLayoutProvider));
      this.providesDowndetectorNavigatorDelegateFactoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorNavigatorDelegateFactoryFactory.create(downdetectorModuleParam, providesNavigatorDelegateFactoryProvider));
      // The end of the delegate factory chain; getDowndetectorNavigator() returns it.
      this.providesNavigatorProvider = DoubleCheck.provider(DowndetectorModule_ProvidesNavigatorFactory.create(downdetectorModuleParam, providesDowndetectorNavigatorDelegateFactoryProvider));
      // Built with no inputs; only the config API handler reads it.
      this.providesPlatformProvider = DoubleCheck.provider(AppModule_ProvidesPlatformFactory.create(appModuleParam));
      this.providesDdUserLocationDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDdUserLocationDataSourceFactory.create(downdetectorModuleParam, providesBackgroundLocationRefresherProvider));
      this.providesHttpClientConfiguratorProvider = DoubleCheck.provider(DowndetectorModule_ProvidesHttpClientConfiguratorFactory.create(downdetectorModuleParam, providesAppContextProvider));
      // Built from the Android ID, the platform, the location source, the HTTP configurator and
      // the app config.
      this.providesConfigApiHandlerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesConfigApiHandlerFactory.create(downdetectorModuleParam, providesAndroidIdProvider, providesPlatformProvider, providesDdUserLocationDataSourceProvider, providesHttpClientConfiguratorProvider, providesAppConfigProvider));
      this.providesAuthTokenRetrieverProvider = DoubleCheck.provider(DowndetectorModule_ProvidesAuthTokenRetrieverFactory.create(downdetectorModuleParam, providesConfigApiHandlerProvider));
      this.providesAuthTokenProvider = DoubleCheck.provider(DowndetectorModule_ProvidesAuthTokenProviderFactory.create(downdetectorModuleParam, providesAuthTokenRetrieverProvider));
      // Built from the auth token provider and the configurator; the three Downdetector APIs read
      // it.
      this.providesHttpClientFactoryProvider2 = DoubleCheck.provider(DowndetectorModule_ProvidesHttpClientFactoryFactory.create(downdetectorModuleParam, providesAuthTokenProvider, providesHttpClientConfiguratorProvider));
      this.providesSiteListApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteListApiFactory.create(downdetectorModuleParam, providesHttpClientFactoryProvider2, providesAppConfigProvider));
      this.providesFavoriteSiteListApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesFavoriteSiteListApiFactory.create(downdetectorModuleParam, providesHttpClientFactoryProvider2, providesAppConfigProvider));
      this.providesSiteStatusMapperProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteStatusMapperFactory.create(downdetectorModuleParam));
      // Built from the status mapper.
      this.providesSiteMapperProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteMapperFactory.create(downdetectorModuleParam, providesSiteStatusMapperProvider));
      // The Downdetector DateTimeProvider, built with no inputs; the favorites data source and the
      // site repository read it.
      this.providesDateTimeProvider2 = DoubleCheck.provider(DowndetectorModule_ProvidesDateTimeProviderFactory.create(downdetectorModuleParam));
      // Built from the favorites API, the site mapper and the date-time provider.
      this.providesFavoriteDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesFavoriteDataSourceFactory.create(downdetectorModuleParam, providesFavoriteSiteListApiProvider, providesSiteMapperProvider, providesDateTimeProvider2));
      this.providesSiteSelectionDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteSelectionDataSourceFactory.create(downdetectorModuleParam));
      // Built from six providers, including the site list API and the favorites data source.
      this.providesSiteRepositoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteRepositoryFactory.create(downdetectorModuleParam, providesSiteListApiProvider, providesFavoriteDataSourceProvider, providesSiteMapperProvider, providesSiteSelectionDataSourceProvider, providesDateTimeProvider2, providesDdUserLocationDataSourceProvider));
      this.providesConsumerCountryApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesConsumerCountryApiFactory.create(downdetectorModuleParam, providesConfigApiHandlerProvider));
      this.providesCountryDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesCountryDataSourceFactory.create(downdetectorModuleParam, providesConsumerCountryApiProvider));
      // Last link of the country chain: consumer country API, then country data source, then
      // country repository.
      this.providesCountryRepositoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesCountryRepositoryFactory.create(downdetectorModuleParam, providesCountryDataSourceProvider));
      this.providesDowndetectorSignInManagerDelegateProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorSignInManagerDelegateFactory.create(downdetectorModuleParam, providesAccountSignInManagerProvider));
      // The sign-in manager wraps its delegate, which wraps the account sign-in manager.
      this.providesDowndetectorSignInManagerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorSignInManagerFactory.create(downdetectorModuleParam, providesDowndetectorSignInManagerDelegateProvider));
      this.providesDowndetectorFavoritesManagerDelegateProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesManagerDelegateFactory.create(downdetectorModuleParam, providesDowndetectorFavoritesDataSourceProvider));
      this.providesDowndetectorFavoritesSiteIdsCacheProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesSiteIdsCacheFactory.create(downdetectorModuleParam));
      // Built from the sign-in manager, the favorites delegate, the site IDs cache and the
      // constants.
      this.providesDowndetectorFavoritesManagerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory.create(downdetectorModuleParam, providesDowndetectorSignInManagerProvider, providesDowndetectorFavoritesManagerDelegateProvider, providesDowndetectorFavoritesSiteIdsCacheProvider, providesDowndetectorConstantsProvider));
      // Built with no inputs; the use cases and the dialog manager share it.
      this.providesAndroidDisposableScopeProvider = DoubleCheck.provider(DowndetectorModule_ProvidesAndroidDisposableScopeFactory.create(downdetectorModuleParam));
      // Built from the site repository, the country repository, the favorites manager and the
      // scope.
      this.providesGetSiteListUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesGetSiteListUseCaseFactory.create(downdetectorModuleParam, providesSiteRepositoryProvider, providesCountryRepositoryProvider, providesDowndetectorFavoritesManagerProvider, providesAndroidDisposableScopeProvider));
      this.providesSiteDetailsApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteDetailsApiFactory.create(downdetectorModuleParam, providesHttpClientFactoryProvider2, providesAppConfigProvider));
      this.providesIndicatorRepositoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesIndicatorRepositoryFactory.create(downdetectorModuleParam, providesSiteDetailsApiProvider, providesDdUserLocationDataSourceProvider));
      this.providesGetSiteDetailsUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesGetSiteDetailsUseCaseFactory.create(downdetectorModuleParam, providesIndicatorRepositoryProvider, providesSiteRepositoryProvider, providesAndroidDisposableScopeProvider));
      // Reads both site use cases, the site repository and the indicator repository.
      this.providesRefreshSiteListUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesRefreshSiteListUseCaseFactory.create(downdetectorModuleParam, providesGetSiteListUseCaseProvider, providesGetSiteDetailsUseCaseProvider, providesSiteRepositoryProvider, providesIndicatorRepositoryProvider, providesAndroidDisposableScopeProvider));
      // Built from the refresh and site list use cases.
      this.providesPushNotificationUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesPushNotificationUseCaseFactory.create(downdetectorModuleParam, providesRefreshSiteListUseCaseProvider, providesGetSiteListUseCaseProvider));
      this.providesDowndetectorAnalyticsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorAnalyticsFactory.create(downdetectorModuleParam));
      // Built from the Downdetector navigator, the push use case and the analytics.
      this.providesDowndetectorPushNavigatorProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorPushNavigatorFactory.create(appModuleParam, providesNavigatorProvider, providesPushNotificationUseCaseProvider, providesDowndetectorAnalyticsProvider));
      // Built from the renderable layer, the context and the app data dispatcher.
      this.providesDeviceInfoRLAdapterProvider = DoubleCheck.provider(AppModule_ProvidesDeviceInfoRLAdapterFactory.create(appModuleParam, providesRenderableLayerProvider, providesAppContextProvider, providesDispatcherProvider2));
      // Built on the test result survey policy from initialize3.
      this.provideSurveyManagerDelegateImplProvider = DoubleCheck.provider(CardsModule_ProvideSurveyManagerDelegateImplFactory.create(cardsModuleParam, providesTestResultSurveyPolicyProvider));
      this.provideSurveyManagerDelegateProvider = DoubleCheck.provider(CardsModule_ProvideSurveyManagerDelegateFactory.create(cardsModuleParam, provideSurveyManagerDelegateImplProvider));
      // Built from the delegate view.
      this.providesSurveyManagerProvider = DoubleCheck.provider(AppModule_ProvidesSurveyManagerFactory.create(appModuleParam, provideSurveyManagerDelegateProvider));
      this.providesContextualIndicatorsConfigProvider = DoubleCheck.provider(AppModule_ProvidesContextualIndicatorsConfigProviderFactory.create(appModuleParam));
      // Built from the contextual indicators config.
      this.providesNetworkScoresProvider = DoubleCheck.provider(AppModule_ProvidesNetworkScoresFactory.create(appModuleParam, providesContextualIndicatorsConfigProvider));
      // Combines the suite engine listener, the remote config manager and the network scores.
      this.providesContextualIndicatorRLAdapterProvider = DoubleCheck.provider(AppModule_ProvidesContextualIndicatorRLAdapterFactory.create(appModuleParam, providesRenderableLayerProvider, providesUserSuiteEngineListenerRxProvider, providesFirebaseRemoteConfigManagerProvider, providesNetworkScoresProvider));
      // Built from the settings database; the app initializer and the welcome privacy policies
      // read it.
      this.providesGDPRPrivacyRestrictedManagerProvider = DoubleCheck.provider(AppModule_ProvidesGDPRPrivacyRestrictedManagerFactory.create(appModuleParam, providesSettingsDbProvider));
      // Not scoped. It must follow every provider it lists, so it sits near the end of
      // initialize4, and none of those providers comes from initialize5 or initialize6.
      this.appInitializerImplProvider = AppInitializerImpl_Factory.create(providesIHandlerProvider, providesApplicationProvider, providesAppContextProvider, providesPermissionsManagerProvider, providesLockoutPromptManagerProvider, providesNativeLibraryLoaderProvider, providesConfigMessageBroadcastReceiverProvider, providesAppConfigProvider, providesDefaultEngineConfigProvider, providesSpeedTestEngineProvider, providesServerManagerProvider, providesO2NetworkProviderEventAdapterProvider, providesSpeedtestVpnIspManagerProvider, providesSpeedTestHandlerProvider, providesConfigReportManagerProvider, providesUserSuiteEngineProvider, providesServerManagerRLAdapterProvider, providesBannerAdManagerProvider, providesConfigRefetchSentinelImplProvider, providesProcessLaunchTypeDetectorProvider, providesReportManagerPolicy_InitializerProvider, providesAppVisibilityMonitorProvider, providesConfigurationHandlerProvider, providesAdsRLAdapterProvider, providesAdsManagerProvider, providesNativeAdPolicyImpl_EventAdapterProvider, providesPurchaseManagerProvider, providesReceiptSynchronizerProvider, provideScreenWakePolicyProvider, providesSimListenerProvider, providesSignalStrengthMonitorProvider, providesCombinedActiveCellNetworkChangeMonitorProvider, providesActiveSubscriptionMonitorProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider, providesGlobalAnalyticsProvider, providesBGReportTriggerManagerProvider, providesComScoreProvider, providesZDBBProvider, providesLocationUpdatePolicyProvider, providesSessionManagerProvider, providesSpeedTestHandlerInitializerProvider, providesUserPrefsAnalyticsReporterProvider, providesServerSelectionAnalyticsReporterProvider, providesAmazonAdsManagerProvider, providesPubnativeAdsManagerProvider, providesCurrentLocationManagerProvider, providesConnectivityChangeCoordinatorProvider, providesUserTestOptionsDataSourceProvider, providesConfigurationManagerProvider, providesGoogleAdvertisingIdPrefProvider, providesCrashlyticsManagerProvider, providesZDBBEventsProvider, providesSerialBackgroundWorkerExecutorServiceProvider, providesReportManagerProvider, providesIdleMonitorProvider, providesSafeTimerManagerProvider, providesUserPrefsEventRLAdapterProvider, providesPurchaseActivityLifecycleAdapterProvider, providesDeviceSpecificConnectivityListenerPolicyProvider, providesSamsungConnectivityListenerProvider, providesSpeedtestStatusListenerProvider, providesPermissionsReminderProvider, providesPermissionsStateAnalyticsReporterProvider, providesAnalyticsTrackerConnectionChangeListenerProvider, providesLaunchActivityRouterProvider, providesDeviceLockedStatusBroadcastReceiverProvider, providesReportConfigListenerProvider, providesConnectivityChangeLoggerProvider, providesSurveyQuestionStoreProvider, providesTestResultSurveyPolicyProvider, providesSurveyRLAdapterProvider, provideVpnInitializerProvider, providesVpnConnectionManagerProvider, providesAccountManagerProvider, providesStAccountAdsFreePublisherProvider, providesLoggingInitializerProvider, providesZendeskTicketListPresenterProvider, providesConnectivityConnectivityMonitorProvider, providesAppVersionManagerProvider, providesZendeskInitializationManagerProvider, providesVideoConfigProvider, providesNetworkStatusConfigManagerProvider, providesVideoTestReportManagerProvider, providesHarnessProvider, providesUserTestManagerProvider, providesVideoAnalyticsManagerProvider, providesVideoTestAutoplayerProvider, providesVideoTestCombinedResultManagerProvider, providesTabSelectionStateObserverProvider, providesSideMenuAnalyticsManagerProvider, providesIASplashManagerProvider, providesInstallReferrerManagerProvider, providesHomeScreenManagerProvider, providesLLEducationalDialogPolicyProvider, provideAppForegroundMonitorProvider, providesConsumerReportBuilderDelegateProvider, providesConsumerReportBuilderDelegateInitializerProvider, providesBGReportManagerProvider, providesPurchaseTokensManagerProvider, providesPurchaseTokenReportShimInitializerProvider, providesConnectivityMonitorNewV31Provider, providesConnectivityMonitorLoggerProvider, providesFcmProcessLifecycleInitializerProvider, providesFcmBgScanManagerProvider, providesObraZoManagerProvider, provideConsentManagerProvider, providesFirebaseAnalyticsManagerProvider, provideOnBoardingFlowManagerProvider, providesDataStoreManagerProvider, providesResultsManagerProvider, providesResultsMigratorProvider, providesAppVisibilityDetectorProvider, providesAutomationUsageDataSourceImplProvider, providesAmplifyInitializerProvider, providesAccountAnalyticsProvider, getResultsBackfillerProvider, providesStAccountUserIdPublisherProvider, providesEotNotificationManagerProvider, providesEotNotificationChannelProvider, providesDDPushNotificationChannelProvider, providesNotificationPermissionManagerProvider, providesDeepLinkCheckerProvider, providesFirebaseRemoteConfigManagerProvider, providesNetworkStatusRLAdapterProvider, providesSpeedTestHandlerListenerRxProvider, providesUserSuiteEngineListenerRxProvider, providesAccountSignInManagerProvider, providesDowndetectorPushFcmTokenScynchronizerProvider, providesDowndetectorPushNavigatorProvider, providesDeviceInfoRLAdapterProvider, providesSurveyManagerProvider, providesContextualIndicatorRLAdapterProvider, providesGDPRPrivacyRestrictedManagerProvider);
      // A scoped wrapper, so the unscoped impl factory is asked only on the first get().
      this.providesAppInitializerProvider = DoubleCheck.provider(AppModule_ProvidesAppInitializerFactory.create(appModuleParam, appInitializerImplProvider));
      this.providesAppInitializationManagerProvider = DoubleCheck.provider(AppModule_ProvidesAppInitializationManagerFactory.create(appModuleParam, providesAppInitializerProvider));
      this.provideVpnDebuggerProvider = DoubleCheck.provider(VpnModule_ProvideVpnDebuggerFactory.create(vpnModuleParam));
      // Built from the context; the service registry reads it.
      this.providesFontManagerProvider = DoubleCheck.provider(AppModule_ProvidesFontManagerFactory.create(appModuleParam, providesAppContextProvider));
      // A silenceable feed over the video test prompt manager.
      this.provideVideoTestPromptFeedProvider = DoubleCheck.provider(AppModule_ProvideVideoTestPromptFeedFactory.create(appModuleParam, providesVideoTestPromptManagerProvider));
      this.providesVideoEndOfTestPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoEndOfTestPromptManagerFactory.create(appModuleParam));
      this.providesRemovableUserPromptFeedProvider = DoubleCheck.provider(AppModule_ProvidesRemovableUserPromptFeedFactory.create(appModuleParam));
      this.providesWelcomeUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesWelcomeUserConfirmationPromptManagerFactory.create(appModuleParam));
      // A silenceable feed over the welcome confirmation prompt manager on the previous line.
      this.provideWelcomePromptFeedProvider = DoubleCheck.provider(AppModule_ProvideWelcomePromptFeedFactory.create(appModuleParam, providesWelcomeUserConfirmationPromptManagerProvider));
      this.providesInputTextConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesInputTextConfirmationPromptManagerFactory.create(appModuleParam));
      this.providesRatingsUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesRatingsUserConfirmationPromptManagerFactory.create(appModuleParam));
      this.providesChoicesConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesChoicesConfirmationPromptManagerFactory.create(appModuleParam));
      this.providesPermissionPrePromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPrePromptManagerFactory.create(appModuleParam));
      // Combines the thirteen prompt providers. Each of them is scoped, so the feed shares them
      // with the getters that return them.
      this.providesCompositeUserPromptFeedProvider = DoubleCheck.provider(AppModule_ProvidesCompositeUserPromptFeedFactory.create(appModuleParam, providesOneTimePromptManagerProvider, providesUpgradePromptManagerProvider, providesFeedbackPromptManagerProvider, providesLockoutPromptManagerProvider, provideVideoTestPromptFeedProvider, providesVideoEndOfTestPromptManagerProvider, providesRemovableUserPromptFeedProvider, provideWelcomePromptFeedProvider, providesWelcomeUserConfirmationPromptManagerProvider, providesInputTextConfirmationPromptManagerProvider, providesRatingsUserConfirmationPromptManagerProvider, providesChoicesConfirmationPromptManagerProvider, providesPermissionPrePromptManagerProvider));
      // The UserPromptFeed view of the composite feed.
      this.provideUserPromptFeedProvider = DoubleCheck.provider(AppModule_ProvideUserPromptFeedFactory.create(appModuleParam, providesCompositeUserPromptFeedProvider));
      // Built from eight providers, among them the prompt feed just above and the report queue
      // processor.
      this.providesServiceRegistryProvider = DoubleCheck.provider(AppModule_ProvidesServiceRegistryFactory.create(appModuleParam, providesFontManagerProvider, provideUserPromptFeedProvider, providesBGReportManagerProvider, providesSensorListenerManagerProvider, providesConfigurationManagerProvider, providesConfigRefetchSentinelProvider, providesSignificantMotionMonitorProvider, providesReportQueueProcessorProvider));
      // Reads seven providers, including the ads manager, the speed test handler and the location
      // manager.
      this.providesDfpRequestHelperProvider = DoubleCheck.provider(AppModule_ProvidesDfpRequestHelperFactory.create(appModuleParam, providesAppContextProvider, providesAdsManagerProvider, providesSpeedTestHandlerProvider, providesConfigurationHandlerProvider, providesCurrentLocationManagerProvider, providesConnectivityChangeCoordinatorProvider, providesPermissionsCheckerProvider));
      this.providesAlertManagerProvider = DoubleCheck.provider(AppUiModule_ProvidesAlertManagerFactory.create(appUiModuleParam));
      this.o2RatingNetworkServiceProvider = DoubleCheck.provider(NetworkModule_O2RatingNetworkServiceFactory.create(networkModuleParam, o2ObfuscatedHttpClientProvider, gsonConverterFactoryProvider, providesAppConfigProvider));
      this.providesNativeAdPolicyProvider = DoubleCheck.provider(AppModule_ProvidesNativeAdPolicyFactory.create(appModuleParam, providesNativeAdPolicyImplProvider));
      // Built from the purchase manager and the ads manager.
      this.providesPurchaseDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseDataSourceFactory.create(appModuleParam, providesPurchaseManagerProvider, providesAdsManagerProvider));
      // Built from the purchase manager and the data source on the previous line.
      this.providesPurchaseManagerPrefsProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseManagerPrefsFactory.create(appModuleParam, providesPurchaseManagerProvider, providesPurchaseDataSourceProvider));
    }

    // Wires the scoped providers for navigation, VPN, ratings, permissions, Downdetector,
    // network status and cards bindings.
    private void initialize5(AppModule appModule, AppUiModule appUiModule, DatabaseModule databaseModule,
            PreferencesModule preferencesModule, BGReportPolicyModule bgReportPolicyModule, NetworkModule networkModule,
            SurveyModule surveyModule, VpnModule vpnModule, LocationModule locationModule,
            DowndetectorModule downdetectorModule, CardsModule cardsModule,
            NetworkStatusModule networkStatusModule, DowndetectorPushModule downdetectorPushModule) {
        // Built with no inputs from AppUiModule.
        providesPopupMenuHelperProvider = DoubleCheck.provider(AppUiModule_ProvidesPopupMenuHelperFactory.create(appUiModule));
        // Built with no inputs. The interactor impl below and the Live interactor in initialize6
        // read it.
        navigatorProvider = DoubleCheck.provider(AppModule_NavigatorFactory.create(appModule));
        // Built with no inputs; both interactor impls read it.
        providesVpnControllerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnControllerFactory.create(vpnModule));
        // Built from the speed test handler.
        providesSpeedTestCompletionDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesSpeedTestCompletionDataSourceFactory.create(appModule,
                providesSpeedTestHandlerProvider));
        // The raw local and the field hold the same scoped provider. The local goes to the
        // interactor impl, and the field goes to side menu intents and initialize6.
        Provider sideMenuRequestDataSource = providesSideMenuRequestDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesSideMenuRequestDataSourceFactory.create(appModule));
        // The interactor impl is assigned inline with ten inputs. The main view interactor wraps
        // it here, and the nav interactor below wraps the same field.
        providesMainViewInteractorProvider = DoubleCheck.provider(AppModule_ProvidesMainViewInteractorFactory.create(appModule,
                providesInteractorImplProvider = DoubleCheck.provider(AppModule_ProvidesInteractorImplFactory.create(appModule,
                navigatorProvider, providesVpnControllerProvider, providesVpnConnectionManagerProvider,
                providesResultsDataSourceProvider, providesVideoPrefsManagerProvider,
                providesTabSelectionStateObserverProvider, providesSpeedTestCompletionDataSourceProvider, sideMenuRequestDataSource,
                provideConsentManagerProvider, providesHomeScreenManagerProvider))));
        // Built from the user test options data source.
        providesUserTestOptionsProvider = DoubleCheck.provider(AppModule_ProvidesUserTestOptionsProviderFactory.create(appModule,
                providesUserTestOptionsDataSourceProvider));
        // The VPN server manager is assigned inline as the selection state's only input.
        providesVpnServerSelectionStateProvider = DoubleCheck.provider(VpnModule_ProvidesVpnServerSelectionStateFactory.create(vpnModule,
                providesServerManagerProvider2 = DoubleCheck.provider(VpnModule_ProvidesServerManagerFactory.create(vpnModule))));
        providesVpnPrefsProvider = DoubleCheck.provider(VpnModule_ProvidesVpnPrefsFactory.create(vpnModule,
                providesSettingsDbProvider));
        providesVpnErrorMessageManagerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnErrorMessageManagerFactory.create(vpnModule));
        // Built with no inputs.
        providesDeepLinkBehaviorSubjectProvider = DoubleCheck.provider(AppModule_ProvidesDeepLinkBehaviorSubjectFactory.create(appModule));
        // Built from a performance monitor wrapper assigned inline, the sign-in manager and the
        // Application.
        providesDowndetectorPushPerformanceMonitorProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorPushPerformanceMonitorFactory.create(appModule,
                providesPerformanceMonitorWrapperProvider = DoubleCheck.provider(AppModule_ProvidesPerformanceMonitorWrapperFactory.create(appModule)),
                providesAccountSignInManagerProvider, providesApplicationProvider));
        // Wraps the impl that was assigned inline above.
        providesNavInteractorProvider = DoubleCheck.provider(AppModule_ProvidesNavInteractorFactory.create(appModule,
                providesInteractorImplProvider));
        // Built from the VPN prefs and the context.
        providesVpnDataUsageDisclaimerManagerProvider = DoubleCheck.provider(AppModule_ProvidesVpnDataUsageDisclaimerManagerFactory.create(appModule,
                providesVpnPrefsProvider, providesAppContextProvider));
        providesAppVersionManagerRxProvider = DoubleCheck.provider(AppModule_ProvidesAppVersionManagerRxFactory.create(appModule,
                providesAppVersionManagerProvider));
        providesTabSelectionStatePublisherProvider = DoubleCheck.provider(AppModule_ProvidesTabSelectionStatePublisherFactory.create(appModule,
                providesTabSelectionStateManagerProvider));
        providesRatingsAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesRatingsAnalyticsFactory.create(appModule));
        // The raw local and the field are the same feedback submitter provider; the local goes to
        // the ratings flow manager.
        Provider feedbackSubmitter = providesFeedbackSubmitterProvider = DoubleCheck.provider(AppModule_ProvidesFeedbackSubmitterFactory.create(appModule,
                providesAppContextProvider));
        // Built from seven providers, including the feedback, ratings, choices and input-text
        // prompt managers.
        providesRatingsFlowManagerProvider = DoubleCheck.provider(AppModule_ProvidesRatingsFlowManagerFactory.create(appModule,
                providesAppContextProvider, providesFeedbackPromptManagerProvider,
                providesRatingsUserConfirmationPromptManagerProvider,
                providesChoicesConfirmationPromptManagerProvider,
                providesInputTextConfirmationPromptManagerProvider, providesRatingsAnalyticsProvider, feedbackSubmitter));
        providesInAppReviewManagerProvider = DoubleCheck.provider(AppModule_ProvidesInAppReviewManagerFactory.create(appModule));
        providesResultsHistoryPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesResultsHistoryPromptManagerFactory.create(appModule));
        providesUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesUserConfirmationPromptManagerFactory.create(appModule));
        // Built from the app version manager and the device report factory.
        providesVideoTestLiteReportBuilderProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestLiteReportBuilderFactory.create(appModule,
                providesAppVersionManagerProvider, providesDeviceReport_FactoryProvider));
        Provider videoTestLiteReportUploader = providesVideoTestLiteReportUploaderProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestLiteReportUploaderFactory.create(appModule,
                providesDefaultPartialFailedConfigProvider, okHttpClientProvider,
                providesSerialBackgroundWorkerExecutorServiceProvider));
        // Combines the share intents, the result DAO, the lite builder and the uploader.
        providesVideoResultShareManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoResultShareManagerFactory.create(appModule,
                providesShareResultsIntentFactoryProvider, providesResultDaoProvider,
                providesVideoTestLiteReportBuilderProvider, videoTestLiteReportUploader));
        providesResourceLoaderProvider = DoubleCheck.provider(AppModule_ProvidesResourceLoaderFactory.create(appModule,
                providesAppContextProvider));
        // A lifecycle view over the request manager impl from initialize3.
        providesPermissionRequestManagerLifecycleProvider = DoubleCheck.provider(AppModule_ProvidesPermissionRequestManagerLifecycleFactory.create(appModule,
                providesPermissionRequestManagerImplProvider));
        // Kept in a raw local and in the field. The auto-revoke policy gets the local and the
        // others get the field, which hold the same provider.
        Provider policyStatePublisher = providePermissionsPolicyStatePublisherProvider = DoubleCheck.provider(AppModule_ProvidePermissionsPolicyStatePublisherFactory.create(appModule));
        // Built from accounting, the checker, the request manager, the state publisher and utils.
        providesAutoRevokePolicyProvider = DoubleCheck.provider(AppModule_ProvidesAutoRevokePolicyFactory.create(appModule,
                providesPermissionAccountingProvider, providesPermissionsCheckerProvider,
                providesPermissionRequestManagerProvider, policyStatePublisher, providesPermissionsUtilsProvider));
        // Reads the same inputs as the auto-revoke policy except for the request manager.
        Provider otpForLocationPolicy = providesOtpForLocationPermissionPolicyProvider = DoubleCheck.provider(AppModule_ProvidesOtpForLocationPermissionPolicyFactory.create(appModule,
                providesPermissionAccountingProvider, providesPermissionsCheckerProvider,
                providePermissionsPolicyStatePublisherProvider, providesPermissionsUtilsProvider));
        // The impl is assigned inline from the request manager, both policies, the state publisher
        // and the onboarding settings.
        providesPermissionPolicyManagerProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPolicyManagerFactory.create(appModule,
                providesPermissionPolicyManagerImplProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPolicyManagerImplFactory.create(appModule,
                providesPermissionRequestManagerProvider, providesAutoRevokePolicyProvider, otpForLocationPolicy,
                providePermissionsPolicyStatePublisherProvider, provideOnBoardingSettingsProvider))));
        // A lifecycle view over the same impl field.
        providesPermissionPolicyManagerLifecycleProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPolicyManagerLifecycleFactory.create(appModule,
                providesPermissionPolicyManagerImplProvider));
        // Built from the suite engine and the side menu data source.
        providesSideMenuRequestUserIntentsProvider = DoubleCheck.provider(AppModule_ProvidesSideMenuRequestUserIntentsFactory.create(appModule,
                providesUserSuiteEngineProvider, providesSideMenuRequestDataSourceProvider));
        // Built from the current location manager.
        providesUserLocationSourceProvider = DoubleCheck.provider(AppModule_ProvidesUserLocationSourceFactory.create(appModule,
                providesCurrentLocationManagerProvider));
        providesCoverageMapDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesCoverageMapDataSourceFactory.create(appModule));
        providesCoverageDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesCoverageDataSourceFactory.create(appModule,
                providesSettingsDbProvider));
        // Built from the BG report manager.
        providesBackgroundScansHandlerProvider = DoubleCheck.provider(AppModule_ProvidesBackgroundScansHandlerFactory.create(appModule,
                providesBGReportManagerProvider));
        // A proxy over the request manager.
        providesAppPermissionsManagerProxyProvider = DoubleCheck.provider(AppModule_ProvidesAppPermissionsManagerProxyFactory.create(appModule,
                providesPermissionRequestManagerProvider));
        // Built from the context, the checker and the configuration handler.
        providesUserCoverageCarrierProvider = DoubleCheck.provider(AppModule_ProvidesUserCoverageCarrierProviderFactory.create(appModule,
                providesAppContextProvider, providesPermissionsCheckerProvider,
                providesConfigurationHandlerProvider));
        // The permissions interactor is assigned inline, and the presenter wraps it.
        providesPermissionsPresenterProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsPresenterFactory.create(appModule,
                providesPermissionsInteractorProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsInteractorFactory.create(appModule,
                providesPermissionPolicyManagerProvider, providesPermissionRequestManagerProvider))));
        // Built from the request and policy managers; the local is passed to the permission view.
        Provider permissionUserIntents = providesPermissionUserIntentsProvider = DoubleCheck.provider(AppModule_ProvidesPermissionUserIntentsFactory.create(appModule,
                providesPermissionRequestManagerProvider, providesPermissionPolicyManagerProvider));
        // Built from the presenter, the intents and the pre-prompt manager.
        providesPermissionViewProvider = DoubleCheck.provider(AppModule_ProvidesPermissionViewFactory.create(appModule,
                providesPermissionsPresenterProvider, permissionUserIntents, providesPermissionPrePromptManagerProvider));
        providesDowndetectorAppDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorAppDataSourceFactory.create(downdetectorModule));
        // Built from the indicator repository and the shared scope.
        providesReportIndicatorForSiteUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesReportIndicatorForSiteUseCaseFactory.create(downdetectorModule,
                providesIndicatorRepositoryProvider, providesAndroidDisposableScopeProvider));
        providesSendSiteDetailsViewStatisticsUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSendSiteDetailsViewStatisticsUseCaseFactory.create(downdetectorModule,
                providesSiteRepositoryProvider, providesAndroidDisposableScopeProvider));
        providesSearchInSiteListUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSearchInSiteListUseCaseFactory.create(downdetectorModule,
                providesSiteRepositoryProvider, providesAndroidDisposableScopeProvider));
        // Built from accounting, the checker, utils and the request manager; the local goes to the
        // dialog manager.
        Provider pushPermissionDelegate = providesDowndetectorPushPermissionDelegateProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorPushPermissionDelegateFactory.create(downdetectorModule,
                providesPermissionAccountingProvider, providesPermissionsCheckerProvider,
                providesPermissionsUtilsProvider, providesPermissionRequestManagerProvider));
        // Built from the flags, the push permission delegate, the favorites manager and the scope.
        providesDowndetectorDialogManagerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorDialogManagerFactory.create(downdetectorModule,
                providesDowndetectorFlagsProvider, pushPermissionDelegate, providesDowndetectorFavoritesManagerProvider,
                providesAndroidDisposableScopeProvider));
        // Built from the configuration handler.
        providesVpnWarningManagerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnWarningManagerFactory.create(vpnModule,
                providesConfigurationHandlerProvider));
        providesAccountUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesAccountUserConfirmationPromptManagerFactory.create(appModule));
        providesResultListModelProvider = DoubleCheck.provider(AppModule_ProvidesResultListModelFactory.create(appModule));
        providesNotificationPermissionManagerLifeCycleProvider = DoubleCheck.provider(AppModule_ProvidesNotificationPermissionManagerLifeCycleFactory.create(appModule,
                providesNotificationPermissionManagerImplProvider));
        // Joins the status manager, the handler listener, the connectivity monitor and the status
        // config manager.
        providesNetworkStatusPolicyProvider = DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusPolicyFactory.create(networkStatusModule,
                providesNetworkStatusProvider, providesSpeedTestHandlerListenerRxProvider,
                providesConnectivityConnectivityMonitorProvider, providesNetworkStatusConfigManagerProvider));
        providesDowndetectorMiniOnboardingAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorMiniOnboardingAnalyticsFactory.create(appModule));
        // Built from the Downdetector display layout.
        providesDDPushNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidesDDPushNotificationManagerFactory.create(appModule,
                providesDowndetectorDisplayLayoutProvider));
        providesDDPushFcmServiceHelperProvider = DoubleCheck.provider(AppModule_ProvidesDDPushFcmServiceHelperFactory.create(appModule,
                providesAppContextProvider));
        // Built from the settings database and the flags.
        providesDowndetectorPrefsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorPrefsFactory.create(downdetectorModule,
                providesSettingsDbProvider, providesDowndetectorFlagsProvider));
        // The adapter and its delegate are both assigned inline, and the delegate reads the ads
        // manager.
        providesAdsFreeAdapterProvider = DoubleCheck.provider(CardsModule_ProvidesAdsFreeAdapterFactory.create(cardsModule,
                providesAdsFreeAdapterDelegateProvider = DoubleCheck.provider(CardsModule_ProvidesAdsFreeAdapterDelegateFactory.create(cardsModule,
                providesAdsManagerProvider))));
        provideCardsDisplayLayoutProvider = DoubleCheck.provider(AppModule_ProvideCardsDisplayLayoutFactory.create(appModule,
                providesAppContextProvider));
        providesWebPreviewCacheProvider = DoubleCheck.provider(CardsModule_ProvidesWebPreviewCacheFactory.create(cardsModule));
        // The cards HTTP factory is assigned inline; the API also takes the app config.
        providesWebPreviewApiProvider = DoubleCheck.provider(CardsModule_ProvidesWebPreviewApiFactory.create(cardsModule,
                provideCardsHttpFactoryProvider = DoubleCheck.provider(CardsModule_ProvideCardsHttpFactoryFactory.create(cardsModule)),
                providesAppConfigProvider));
        // Kept in a raw local and in the field; the manager on the next line gets the local.
        Provider webviewCardAnalytic = providesWebviewCardAnalyticProvider = DoubleCheck.provider(CardsModule_ProvidesWebviewCardAnalyticFactory.create(cardsModule));
        providesWebviewManagerProvider = DoubleCheck.provider(CardsModule_ProvidesWebviewManagerFactory.create(cardsModule,
                providesWebPreviewCacheProvider, providesWebPreviewApiProvider, webviewCardAnalytic));
        // Built with no inputs.
        provideCardsAnalyticsProvider = DoubleCheck.provider(CardsModule_ProvideCardsAnalyticsFactory.create(cardsModule));
    }

    // The Live tools screens' and the old welcome wizard's bindings. The providers that only
    // these read are locals; the PermissionsChecker provider goes raw to the factories that take
    // the engine's PermissionsChecker, which the app's extends.
    private void initialize6(AppModule appModule, VpnModule vpnModule, LiveModule liveModule,
            DataModule dataModule) {
        // Assigned first because the Live SDK on the next line takes it.
        providesDranenorLiveSDKAPILiveLoggerProvider = DoubleCheck.provider(LiveModule_ProvidesDranenorLiveSDKAPILiveLoggerFactory.create(liveModule));
        // The keystore and config source providers are built inline and kept in no field, so only
        // the SDK can reach them.
        Provider dranenorLiveSDK = DoubleCheck.provider(DataModule_ProvidesDranenorLiveSDKFactory.create(dataModule,
                providesAppContextProvider,
                DoubleCheck.provider(DataModule_ProvidesKeystoreFactory.create(dataModule, providesAppContextProvider)),
                providesReportBuilderFactoryProvider,
                DoubleCheck.provider(DataModule_ProvidesLiveSDKConfigSourceFactory.create(dataModule, providesConfigurationHandlerProvider)),
                providesDranenorLiveSDKAPILiveLoggerProvider));
        // Reads the local SDK provider; getLiveVPNStatus() returns it.
        provideDranenorLiveSDKEnableStatusProvider = DoubleCheck.provider(LiveModule_ProvideDranenorLiveSDKEnableStatusFactory.create(liveModule, dranenorLiveSDK));
        // One LiveInteractorImpl backs the Live, onboarding, tools container and selection
        // interactors, so an action committed on one screen reaches the container.
        Provider liveInteractorImpl = DoubleCheck.provider(LiveModule_ProvideLiveInteractorImplFactory.create(liveModule,
                navigatorProvider, DoubleCheck.provider(DataModule_LivePrefsFactory.create(dataModule, providesAppContextProvider)),
                dranenorLiveSDK, providesVpnControllerProvider, providesVpnConnectionManagerProvider,
                providesResultsDataSourceProvider, providesVideoPrefsManagerProvider,
                providesTabSelectionStateObserverProvider, providesSpeedTestCompletionDataSourceProvider,
                providesSideMenuRequestDataSourceProvider, provideConsentManagerProvider, providesHomeScreenManagerProvider));
        // Each wrapper is scoped on its own, so getLiveInteractor() returns the same object on
        // every call.
        provideLiveInteractorProvider = DoubleCheck.provider(LiveModule_ProvideLiveInteractorFactory.create(liveModule, liveInteractorImpl));
        provideLiveOnboardingInteractorProvider = DoubleCheck.provider(LiveModule_ProvideLiveOnboardingInteractorFactory.create(liveModule, liveInteractorImpl));
        toolsContainerInteractorProvider = DoubleCheck.provider(LiveModule_ToolsContainerInteractorFactory.create(liveModule, liveInteractorImpl));
        toolsSelectionInteractorProvider = DoubleCheck.provider(LiveModule_ToolsSelectionInteractorFactory.create(liveModule, liveInteractorImpl));
        // Built with no inputs.
        provideToolsContainerLiveNavigationProvider = DoubleCheck.provider(LiveModule_ProvideToolsContainerLiveNavigationFactory.create(liveModule));
        // Built by VpnModule.
        provideLiveFeaturePolicyProvider = DoubleCheck.provider(VpnModule_ProvideLiveFeaturePolicyFactory.create(vpnModule));

        Provider permissionsChecker = providesPermissionsCheckerProvider;
        // Built from the context. The reprompt and privacy page policies share it with the
        // interactor.
        Provider welcomeDataSource = DoubleCheck.provider(AppModule_ProvidesWelcomeDataSourceFactory.create(appModule, providesAppContextProvider));
        // Built from the settings database and the purchase manager; the two user prefs below both
        // wrap it.
        Provider userPrivacyPrefsManager = DoubleCheck.provider(AppModule_ProvidesUserPrivacyPrefsManagerFactory.create(appModule, providesSettingsDbProvider, providesPurchaseManagerProvider));
        Provider advancedTrackingUserPref = DoubleCheck.provider(AppModule_ProvidesAdvancedTrackingUserPrefFactory.create(appModule, userPrivacyPrefsManager));
        Provider behavioralAdsUserPref = DoubleCheck.provider(AppModule_ProvidesBehavioralAdsUserPrefFactory.create(appModule, userPrivacyPrefsManager));
        // Built from the settings database; the wizard policy and the interactor share it.
        Provider consumerSentimentPageStateManager = DoubleCheck.provider(AppModule_ProvidesConsumerSentimentPageStateManagerFactory.create(appModule, providesSettingsDbProvider));
        // Not scoped. Each get() builds a new interactor from shared scoped inputs, including
        // several privacy providers that exist only inside this call.
        providesWelcomeInteractorProvider = AppModule_ProvidesWelcomeInteractorFactory.create(appModule,
                providesAppContextProvider, welcomeDataSource, permissionsChecker, providesPermissionsDataSourceProvider,
                providesReactiveConfigManagerProvider, providesBGReportManagerProvider, providesIntentFactoryProvider,
                DoubleCheck.provider(AppModule_ProvidesPrivacyWizardPolicyFactory.create(appModule, providesGDPRPrivacyRestrictedManagerProvider,
                        providesAdsManagerProvider, behavioralAdsUserPref, advancedTrackingUserPref, consumerSentimentPageStateManager)),
                providesBGReportPrefsProvider, advancedTrackingUserPref, behavioralAdsUserPref,
                providesPurchaseManagerPrefsProvider, providesPurchaseDataSourceProvider,
                DoubleCheck.provider(AppModule_ProvidesPrivacyPolicyReminderFactory.create(appModule,
                        DoubleCheck.provider(AppModule_ProvidesPrivacyPolicyPromptManagerFactory.create(appModule, providesFeedbackPromptManagerProvider)),
                        providesGDPRPrivacyRestrictedManagerProvider, providesSettingsDbProvider)),
                consumerSentimentPageStateManager, providesPermissionsStateAnalyticsReporterProvider,
                DoubleCheck.provider(AppModule_ProvidesBackgroundLocationManifestPermissionRepromptPolicyFactory.create(appModule,
                        providesApplicationProvider, providesSettingsDbProvider, permissionsChecker, providesBGReportManagerProvider, welcomeDataSource)),
                DoubleCheck.provider(AppModule_ProvidesPrivacyPageDisplayPolicyFactory.create(appModule,
                        providesApplicationProvider, providesSettingsDbProvider, welcomeDataSource)),
                DoubleCheck.provider(AppModule_ProvidesPrivacyOverridesStoreFactory.create(appModule, providesSettingsDbProvider)),
                DoubleCheck.provider(AppModule_ProvidesPermissionTutorialPolicyFactory.create(appModule, providesPermissionsCheckerProvider)));
        // Built from the welcome confirmation prompt manager.
        providesWelcomePermissionTutorialPromptHandlerProvider = DoubleCheck.provider(AppModule_ProvidesWelcomePermissionTutorialPromptHandlerFactory.create(appModule,
                providesWelcomeUserConfirmationPromptManagerProvider));
    }

    /**
     * Returns the same object on every call, because the field is scoped in initialize6.
     */
    @Override
    public Live.Interactor getLiveInteractor() {
      return provideLiveInteractorProvider.get();
    }

    @Override
    public LiveOnboarding.Interactor getLiveOnboardingInteractor() {
      return provideLiveOnboardingInteractorProvider.get();
    }

    /**
     * Returns the DranenorLiveSDKEnableStatus that initialize6 builds from the Live SDK.
     */
    @Override
    public DranenorLiveSDKEnableStatus getLiveVPNStatus() {
      return provideDranenorLiveSDKEnableStatusProvider.get();
    }

    @Override
    public ToolsContainerLiveNavigation getToolsContainerLiveNavigation() {
      return provideToolsContainerLiveNavigationProvider.get();
    }

    /**
     * Returns the same logger the Live SDK was built with.
     */
    @Override
    public DranenorLiveSDKAPI.LiveLogger getDranenorLiveSdkApiLiveLogger() {
      return providesDranenorLiveSDKAPILiveLoggerProvider.get();
    }

    @Override
    public ToolsContainer.Interactor getToolsContainerInteractor() {
      return toolsContainerInteractorProvider.get();
    }

    @Override
    public ToolsSelection.Interactor getToolsSelectionInteractor() {
      return toolsSelectionInteractorProvider.get();
    }

    @Override
    public LiveFeaturePolicy getLiveFeaturePolicy() {
      return provideLiveFeaturePolicyProvider.get();
    }

    /**
     * Unscoped, so two calls can return different interactors, although they share the scoped
     * inputs.
     */
    @Override
    public Welcome.Interactor getWelcomeInteractor() {
      return providesWelcomeInteractorProvider.get();
    }

    @Override
    public WelcomePermissionTutorialPromptHandler getWelcomePermissionTutorialPromptHandler() {
      return providesWelcomePermissionTutorialPromptHandlerProvider.get();
    }

    /**
     * Returns the navigator at the end of the Downdetector delegate factory chain.
     */
    @Override
    public DowndetectorNavigator getDowndetectorNavigator() {
      return providesNavigatorProvider.get();
    }

    @Override
    public AccountAnalytics getAccountAnalytics() {
      return providesAccountAnalyticsProvider.get();
    }

    @Override
    public AccountCredentialsDataSource getAccountCredentialsDataSource() {
      return providesAccountCredentialsDataSourceProvider.get();
    }

    @Override
    public AccountCredentialsRepository getAccountCredentialsRepository() {
      return providesAccountCredentialsRepositoryProvider.get();
    }

    /**
     * Returns the account manager that initialize3 assigns inline.
     */
    @Override
    public AccountManager getAccountManager() {
      return providesAccountManagerProvider.get();
    }

    @Override
    public AccountSignInManager getAccountSignInManager() {
      return providesAccountSignInManagerProvider.get();
    }

    /**
     * Returns the account-specific one of four same-typed confirmation prompt managers.
     */
    @Override
    public UserConfirmationPromptManager getAccountUserConfirmationPromptManager(
        ) {
      return providesAccountUserConfirmationPromptManagerProvider.get();
    }

    @Override
    public AdsFreeAdapter getAdsFreeAdapter() {
      return providesAdsFreeAdapterProvider.get();
    }

    /**
     * The AdsManager view of the impl.
     */
    @Override
    public AdsManager getAdsManager() {
      return providesAdsManagerProvider.get();
    }

    @Override
    public AlertManagerHelper getAlertManagerHelper() {
      return providesAlertManagerProvider.get();
    }

    @Override
    public AmazonAdsManager getAmazonAdsManager() {
      return providesAmazonAdsManagerProvider.get();
    }

    /**
     * Returns the context derived from the Application, not the Application itself.
     */
    @Override
    public Context getAppContext() {
      return providesAppContextProvider.get();
    }

    @Override
    public AppDatabase getAppDatabase() {
      return getAppDatabaseProvider.get();
    }

    /**
     * The first call builds the app initializer impl with all of its inputs.
     */
    @Override
    public AppInitializationManager getAppInitializationManager() {
      return providesAppInitializationManagerProvider.get();
    }

    @Override
    public AppPermissionsManagerProxy getAppPermissionsManagerProxy() {
      return providesAppPermissionsManagerProxyProvider.get();
    }

    @Override
    public AppVersionManager getAppVersionManager() {
      return providesAppVersionManagerProvider.get();
    }

    @Override
    public AppVersionManagerRx getAppVersionManagerRx() {
      return providesAppVersionManagerRxProvider.get();
    }

    @Override
    public AppVisibilityMonitor getAppVisibilityMonitor() {
      return providesAppVisibilityMonitorProvider.get();
    }

    @Override
    public Application getApplication() {
      return providesApplicationProvider.get();
    }

    @Override
    public AutomationUsageManager getAutomationUsageDataSourceImpl(
        ) {
      return providesAutomationUsageDataSourceImplProvider.get();
    }

    /**
     * Returns the single BG report manager that is shared with FCM, triggers and the job services.
     */
    @Override
    public BGReportManager getBGReportManager() {
      return providesBGReportManagerProvider.get();
    }

    /**
     * The prefs are derived from the BG report manager, so this call creates the manager if it
     * does not exist yet.
     */
    @Override
    public BGReportManagerUserPrefs getBGReportManagerUserPrefs() {
      return providesBGReportPrefsProvider.get();
    }

    @Override
    public BGReportTriggerManager getBGReportTriggerManager() {
      return providesBGReportTriggerManagerProvider.get();
    }

    @Override
    public BackgroundScansHandler getBackgroundScansHandler() {
      return providesBackgroundScansHandlerProvider.get();
    }

    @Override
    public BannerAdManager getBannerAdManager() {
      return providesBannerAdManagerProvider.get();
    }

    @Override
    public CardsAnalytics getCardsAnalytics() {
      return provideCardsAnalyticsProvider.get();
    }

    @Override
    public CardsDisplayLayout getCardsDisplayLayout() {
      return provideCardsDisplayLayoutProvider.get();
    }

    @Override
    public CardsManager getCardsManager() {
      return providesCardsManagerProvider.get();
    }

    @Override
    public ChoicesConfirmationPromptManager getChoicesConfirmationPromptManager(
        ) {
      return providesChoicesConfirmationPromptManagerProvider.get();
    }

    @Override
    public Clock getClock() {
      return providesClockProvider.get();
    }

    /**
     * Does not use providesConfigCallParameterCollectorProvider. It calls the module method
     * directly with the current instances of nine scoped providers, so every call goes through
     * AppModule again.
     */
    @Override
    public ConfigCallParameterCollector getConfigCallParameterCollector(
        ) {
      return AppModule_ProvidesConfigCallParameterCollectorFactory.providesConfigCallParameterCollector(appModule, providesAppContextProvider.get(), providesLegacyDeviceIdDataSourceProvider.get(), providesLegacyNetworkDataSourceProvider.get(), providesSettingsDbProvider.get(), providesCurrentLocationManagerProvider.get(), providesConnectivityChangeCoordinatorProvider.get(), providesReportVpnInfoProvider.get(), providesPermissionsCheckerProvider.get(), providesSubscriptionInspectorProvider.get());
    }

    @Override
    public ConfigDataSource getConfigDataSource() {
      return providesConfigDataSourceProvider.get();
    }

    @Override
    public ConfigurationHandler getConfigurationHandler() {
      return providesConfigurationHandlerProvider.get();
    }

    @Override
    public ConfigurationManager getConfigurationManager() {
      return providesConfigurationManagerProvider.get();
    }

    /**
     * No provider field exists for this binding, so each call goes to AppModule.
     */
    @Override
    public ConnectionTypeIconFactory getConnectionTypeIconFactory(
        ) {
      return AppModule_ProvideConnectionTypeIconFactoryFactory.provideConnectionTypeIconFactory(appModule);
    }

    @Override
    public ConnectivityChangeCoordinator getConnectivityChangeCoordinator(
        ) {
      return providesConnectivityChangeCoordinatorProvider.get();
    }

    @Override
    public ConsentManager getConsentManager() {
      return provideConsentManagerProvider.get();
    }

    @Override
    public CoverageMapDataSource getCoverageMapDataSource() {
      return providesCoverageMapDataSourceProvider.get();
    }

    @Override
    public CoverageDataSource getCoverageDataSource() {
      return providesCoverageDataSourceProvider.get();
    }

    @Override
    public CurrentLocationManager getCurrentLocationManager() {
      return providesCurrentLocationManagerProvider.get();
    }

    @Override
    public DDPushFcmServiceHelper getDDPushFcmServiceHelper() {
      return providesDDPushFcmServiceHelperProvider.get();
    }

    @Override
    public DDPushNotificationChannel getDDPushNotificationChannel(
        ) {
      return providesDDPushNotificationChannelProvider.get();
    }

    @Override
    public DDPushNotificationManager getDDPushNotificationManager(
        ) {
      return providesDDPushNotificationManagerProvider.get();
    }

    @Override
    public O2DateFormatFactory getDateFormatFactory() {
      return provideDateFormatFactoryProvider.get();
    }

    /**
     * Returns the SpeedTestDbShim under the name getDbShim.
     */
    @Override
    public SpeedTestDbShim getDbShim() {
      return providesSpeedTestDbShimProvider.get();
    }

    @Override
    public BehaviorSubject<DeepLink> getDeepLinkBehaviorSubject() {
      return providesDeepLinkBehaviorSubjectProvider.get();
    }

    @Override
    public DeepLinkChecker getDeepLinkChecker() {
      return providesDeepLinkCheckerProvider.get();
    }

    @Override
    public DeviceIdManager getDeviceIdManager() {
      return providesDeviceIdManagerProvider.get();
    }

    /**
     * Calls the module method with the app context on each call instead of reading
     * providesDeviceTypeProvider.
     */
    @Override
    public DeviceType getDeviceType() {
      return AppModule_ProvidesDeviceTypeFactory.providesDeviceType(appModule, providesAppContextProvider.get());
    }

    @Override
    public DfpRequestHelper getDfpRequestHelper() {
      return providesDfpRequestHelperProvider.get();
    }

    /**
     * Returns the app data DispatcherProvider held in providesDispatcherProvider2.
     */
    @Override
    public com.dranenor.mobile4.app.data.DispatcherProvider getDispatcherProvider() {
      return providesDispatcherProvider2.get();
    }

    @Override
    public DowndetectorConstants getDowndetectorConstants() {
      return providesDowndetectorConstantsProvider.get();
    }

    @Override
    public DowndetectorFlags getDowndetectorFlags() {
      return providesDowndetectorFlagsProvider.get();
    }

    /**
     * Fills the proxy with the scoped app initialization manager, creating it on first use.
     */
    private AppInitializationManagerProxy injectAppInitializationManagerProxy(
        AppInitializationManagerProxy instance) {
      AppInitializationManagerProxy_MembersInjector.injectAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      return instance;
    }

    /**
     * The handler and the app initialization manager are fetched now. The BG report manager,
     * motion monitor and settings go in as providers, so the service obtains them only when it
     * calls get().
     */
    private BGReportJobServiceImpl injectBGReportJobServiceImpl(
        BGReportJobServiceImpl instance) {
      BGReportJobService_MembersInjector.injectMHandler(instance, providesIHandlerProvider.get());
      BGReportJobService_MembersInjector.injectMBGRManagerProvider(instance, providesBGReportManagerProvider);
      BGReportJobService_MembersInjector.injectMSignificantMotionMonitorProvider(instance, providesSignificantMotionMonitorProvider);
      BGReportJobService_MembersInjector.injectMSettingsDbProvider(instance, providesSettingsDbProvider);
      BGReportJobServiceImpl_MembersInjector.injectMAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      return instance;
    }

    /**
     * All four fields receive instances now, so injecting MainActivity creates the user prefs, the
     * deep link subject, the app initialization manager and the push performance monitor if they
     * are not built yet.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMUserPrefs(instance, userPrefsProvider.get());
      MainActivity_MembersInjector.injectMDeepLinkBehaviorSubject(instance, providesDeepLinkBehaviorSubjectProvider.get());
      MainActivity_MembersInjector.injectMAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      MainActivity_MembersInjector.injectMDowndetectorPushPerformanceMonitor(instance, providesDowndetectorPushPerformanceMonitorProvider.get());
      return instance;
    }

    /**
     * Only the app initialization manager is fetched now. The sentinel, configuration manager,
     * queue processor and BG report manager arrive as providers.
     */
    private NetworkConnectJobService injectNetworkConnectJobService(
        NetworkConnectJobService instance) {
      NetworkConnectJobService_MembersInjector.injectMAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      NetworkConnectJobService_MembersInjector.injectMConfigRefetchSentinelProvider(instance, providesConfigRefetchSentinelProvider);
      NetworkConnectJobService_MembersInjector.injectMConfigurationManagerProvider(instance, providesConfigurationManagerProvider);
      NetworkConnectJobService_MembersInjector.injectMReportQueueProcessorProvider(instance, providesReportQueueProcessorProvider);
      NetworkConnectJobService_MembersInjector.injectMBGReportManagerProvider(instance, providesBGReportManagerProvider);
      return instance;
    }

    /**
     * Injects the plain network service, not the rating one.
     */
    private SubmitFeedbackService injectSubmitFeedbackService(
        SubmitFeedbackService instance) {
      SubmitFeedbackService_MembersInjector.injectMO2NetworkService(instance, o2NetworkServiceProvider.get());
      SubmitFeedbackService_MembersInjector.injectMLegacyDeviceIdDataSource(instance, providesLegacyDeviceIdDataSourceProvider.get());
      SubmitFeedbackService_MembersInjector.injectMAppVersionManager(instance, providesAppVersionManagerProvider.get());
      SubmitFeedbackService_MembersInjector.injectMStAccountUserIdPublisher(instance, providesStAccountUserIdPublisherProvider.get());
      return instance;
    }

    private SubmitRatingService injectSubmitRatingService(SubmitRatingService instance) {
      SubmitRatingService_MembersInjector.injectResultsManager(instance, providesResultsManagerProvider.get());
      SubmitRatingService_MembersInjector.injectNetworkV2(instance, o2RatingNetworkServiceProvider.get());
      SubmitRatingService_MembersInjector.injectNetworkV1(instance, o2NetworkServiceProvider.get());
      SubmitRatingService_MembersInjector.injectDeviceIdManager(instance, providesDeviceIdManagerProvider.get());
      SubmitRatingService_MembersInjector.injectLegacyDeviceIdDataSource(instance, providesLegacyDeviceIdDataSourceProvider.get());
      return instance;
    }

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
     * Returns providesFcmBgScanManagerProvider, which initialize3 creates inline.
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
     * Returns providesDowndetectorMiniOnboardingAnalyticsProvider.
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
     * Returns the VPN-aware wrapper, not providesIspManagerImplProvider.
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

    /**
     * Wraps the same interactor impl that NavInteractor wraps.
     */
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
     * Uses the plain client, unlike getO2RatingNetworkService().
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
     * Returns providesNetworkStatusProvider.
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

    @Override
    public OTPublishersHeadlessSDK getOTPublisherHeadlessSDK() {
        return provideOTPublisherHeadlessSDKProvider.get();
    }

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

    /**
     * Built on the same impl as the PermissionsManager.
     */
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

    /**
     * Returns providesPurchaseDataSourceProvider.
     */
    @Override
    public PurchaseDataSource getPurchaseDatSource() {
        return providesPurchaseDataSourceProvider.get();
    }

    @Override
    public PurchaseManager getPurchaseManager() {
        return providesPurchaseManagerProvider.get();
    }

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

    /**
     * Returns the ratings one of four same-typed confirmation managers.
     */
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
     * The results history prompts use their own FeedbackPromptManager and
     * UserConfirmationPromptManager providers, separate from the other managers of the same types.
     */
    @Override
    public FeedbackPromptManager getResultsHistoryPromptManager() {
        return providesResultsHistoryPromptManagerProvider.get();
    }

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

    @Override
    public ScreenWakePolicy getScreenWakePolicy() {
        return provideScreenWakePolicyProvider.get();
    }

    /**
     * Returns the speed test ServerManager, not the VpnServerManager.
     */
    @Override
    public ServerManager getServeManager() {
        return providesServerManagerProvider.get();
    }

    /**
     * The first call builds the registry and its eight inputs.
     */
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

    /**
     * Stores appModule for the direct module calls in three getters, then runs the six initialize
     * steps. The order is fixed because each step reads fields that earlier steps set.
     */
    private AppComponentImpl(
        AppModule appModuleParam,
        AppUiModule appUiModuleParam,
        DatabaseModule databaseModuleParam,
        PreferencesModule preferencesModuleParam,
        BGReportPolicyModule bGReportPolicyModuleParam,
        NetworkModule networkModuleParam,
        SurveyModule surveyModuleParam,
        VpnModule vpnModuleParam,
        LocationModule locationModuleParam,
        DowndetectorModule downdetectorModuleParam,
        CardsModule cardsModuleParam,
        NetworkStatusModule networkStatusModuleParam,
        DowndetectorPushModule downdetectorPushModuleParam,
        LiveModule liveModuleParam,
        DataModule dataModuleParam) {
      // Set before any wiring, because the getters that call AppModule methods directly read this
      // field.
      this.appModule = appModuleParam;
      initialize(
          appModuleParam,
          appUiModuleParam,
          databaseModuleParam,
          preferencesModuleParam,
          bGReportPolicyModuleParam,
          networkModuleParam,
          surveyModuleParam,
          vpnModuleParam,
          locationModuleParam,
          downdetectorModuleParam,
          cardsModuleParam,
          networkStatusModuleParam,
          downdetectorPushModuleParam);
      // Reads fields set by initialize, so it runs second.
      initialize2(
          appModuleParam,
          appUiModuleParam,
          databaseModuleParam,
          preferencesModuleParam,
          bGReportPolicyModuleParam,
          networkModuleParam,
          surveyModuleParam,
          vpnModuleParam,
          locationModuleParam,
          downdetectorModuleParam,
          cardsModuleParam,
          networkStatusModuleParam,
          downdetectorPushModuleParam);
      // Needs provideFirebaseAbstractionProvider from the end of initialize2.
      initialize3(
          appModuleParam,
          appUiModuleParam,
          databaseModuleParam,
          preferencesModuleParam,
          bGReportPolicyModuleParam,
          networkModuleParam,
          surveyModuleParam,
          vpnModuleParam,
          locationModuleParam,
          downdetectorModuleParam,
          cardsModuleParam,
          networkStatusModuleParam,
          downdetectorPushModuleParam);
      // Reads the account manager, user prefs and permission providers that initialize3 sets
      // inline.
      initialize4(
          appModuleParam,
          appUiModuleParam,
          databaseModuleParam,
          preferencesModuleParam,
          bGReportPolicyModuleParam,
          networkModuleParam,
          surveyModuleParam,
          vpnModuleParam,
          locationModuleParam,
          downdetectorModuleParam,
          cardsModuleParam,
          networkStatusModuleParam,
          downdetectorPushModuleParam);
      // Needs the onboarding settings, the video prefs manager and other fields from initialize3
      // and initialize4.
      initialize5(
          appModuleParam,
          appUiModuleParam,
          databaseModuleParam,
          preferencesModuleParam,
          bGReportPolicyModuleParam,
          networkModuleParam,
          surveyModuleParam,
          vpnModuleParam,
          locationModuleParam,
          downdetectorModuleParam,
          cardsModuleParam,
          networkStatusModuleParam,
          downdetectorPushModuleParam);
      // Takes only four modules. It needs the navigator, VPN controller and side menu fields from
      // initialize5 and the purchase and GDPR fields from initialize4.
      initialize6(appModuleParam, vpnModuleParam, liveModuleParam, dataModuleParam);
    }

    @Override
    public TestResultSurveyPolicy getTestResultSurveyPolicy() {
      return providesTestResultSurveyPolicyProvider.get();
    }

    @Override
    public VideoAnalyticsManager getVideoAnalyticsManager() {
      return providesVideoAnalyticsManagerProvider.get();
    }

    @Override
    public VideoPrefsManager getVideoPrefsManager() {
      return providesVideoPrefsManagerProvider.get();
    }

    /**
     * Returns the prefs that the video prefs manager was built on.
     */
    @Override
    public VideoPrefs getVideoPrefs() {
      return providesVideoPrefsProvider.get();
    }

    @Override
    public UserPromptFeed getUserPromptFeed() {
      return provideUserPromptFeedProvider.get();
    }

    @Override
    public VideoConfigProvider getVideoConfigProvider() {
      return providesVideoConfigProvider.get();
    }

    @Override
    public SurveyManagerDelegate getSurveyManagerDelegate() {
      return provideSurveyManagerDelegateProvider.get();
    }

    /**
     * Returns the speedtest manager that initialize3 assigns inline with the cards manager.
     */
    @Override
    public SpeedtestManager getSpeedtestManager() {
      return providesSpeedtestManagerProvider.get();
    }

    @Override
    public SurveyManager getSurveyManager() {
      return providesSurveyManagerProvider.get();
    }

    /**
     * Returns the shared engine behind the test manager, the listener and the adapter delegate.
     */
    @Override
    public UserSuiteEngine getUserSuiteEngine() {
      return providesUserSuiteEngineProvider.get();
    }

    /**
     * Returns the silenceable feed over the video test prompt manager.
     */
    @Override
    public SilenceableUserPromptFeed getVideoTestUserPromptFeed() {
      return provideVideoTestPromptFeedProvider.get();
    }

    @Override
    public FeedbackPromptManager getVideoEndOfTestPromptManager() {
      return providesVideoEndOfTestPromptManagerProvider.get();
    }

    @Override
    public VideoResultShareIntentManager getVideoResultShareIntentManager() {
      return providesVideoResultShareManagerProvider.get();
    }

    @Override
    public VideoTestResultManager getVideoTestCombinedResultManager() {
      return providesVideoTestCombinedResultManagerProvider.get();
    }

    @Override
    public VideoTestAutoplayer getVideoTestAutoplayer() {
      return providesVideoTestAutoplayerProvider.get();
    }

    /**
     * Returns a UserVideoTestErrorCoordinator.
     */
    @Override
    public UserVideoTestErrorCoordinator getVideoTestUiStateReducer() {
      return providesVideoTestUiStateReducerProvider.get();
    }

    @Override
    public VideoTestLiteReportBuilder getVideoTestLiteReportBuilder() {
      return providesVideoTestLiteReportBuilderProvider.get();
    }

    /**
     * Returns the uploader built on the plain OkHttp client.
     */
    @Override
    public VideoTestLiteReportUploader getVideoTestLiteReportUploader() {
      return providesVideoTestLiteReportUploaderProvider.get();
    }

    @Override
    public VideoTestReportManager getVideoTestReportManager() {
      return providesVideoTestReportManagerProvider.get();
    }

    @Override
    public WebviewManager getWebviewManager() {
      return providesWebviewManagerProvider.get();
    }

    @Override
    public WebviewCardAnalytic getWebviewCardsAnalytics() {
      return providesWebviewCardAnalyticProvider.get();
    }

    @Override
    public SideMenuRequestDataSource getSideMenuRequestDataSource() {
      return providesSideMenuRequestDataSourceProvider.get();
    }

    @Override
    public SideMenuRequestUserIntents getSideMenuRequestUserIntents() {
      return providesSideMenuRequestUserIntentsProvider.get();
    }

    @Override
    public TelephonyNetworkTypeOverride getTelephonyNetworkTypeOverride() {
      return providesTelephonyNetworkTypeOverrideProvider.get();
    }

    @Override
    public UserCoverageCarrierProvider getUserCoverageCarrierProvider() {
      return providesUserCoverageCarrierProvider.get();
    }

    @Override
    public ConnectionTestOptions.Provider getUserTestOptionsProvider() {
      return providesUserTestOptionsProvider.get();
    }

    @Override
    public UserTestOptionsDataSource getUserTestOptionsDataSource() {
      return providesUserTestOptionsDataSourceProvider.get();
    }

    @Override
    public TabSelectionStateObservable getTabSelectionStateObserver() {
      return providesTabSelectionStateObserverProvider.get();
    }

    @Override
    public TabSelectionStatePublisher getTabSelectionStatePublisher() {
      return providesTabSelectionStatePublisherProvider.get();
    }

    @Override
    public SilenceableUserPromptFeed getWelcomePromptFeed() {
      return provideWelcomePromptFeedProvider.get();
    }

    /**
     * Returns the instance assigned inline in initialize3, which is the same one injected into
     * MainActivity.
     */
    @Override
    public UserPrefs getUserPrefs() {
      return userPrefsProvider.get();
    }

    @Override
    public UserLocationSource getUserLocationSource() {
      return providesUserLocationSourceProvider.get();
    }

    /**
     * Returns the handler that the suite engine and the notifications share.
     */
    @Override
    public SpeedTestHandler getSpeedTestHandler() {
      return providesSpeedTestHandlerProvider.get();
    }

    @Override
    public UserTestManager getUserTestManager() {
      return providesUserTestManagerProvider.get();
    }

    @Override
    public SpeedTestEngine getSpeedTestEngine() {
      return providesSpeedTestEngineProvider.get();
    }

    @Override
    public VpnDebugger getVpnDebugger() {
      return provideVpnDebuggerProvider.get();
    }

    @Override
    public VpnFeaturePolicy getVpnFeaturePolicy() {
      return provideVpnFeaturePolicyProvider.get();
    }

    @Override
    public VpnAccountManager getVpnAccountManager() {
      return providesVpnAccountManagerProvider.get();
    }

    /**
     * Built on the VpnServerManager from providesServerManagerProvider2.
     */
    @Override
    public VpnServerSelectionState getVpnServerSelectionState() {
      return providesVpnServerSelectionStateProvider.get();
    }

    /**
     * Returns providesServerManagerProvider2.
     */
    @Override
    public VpnServerManager getVpnServerManager() {
      return providesServerManagerProvider2.get();
    }

    @Override
    public VpnPrefs getVpnPrefs() {
      return providesVpnPrefsProvider.get();
    }

    @Override
    public VpnConnectionManager getVpnConnectionManager() {
      return providesVpnConnectionManagerProvider.get();
    }

    /**
     * Returns providesVpnUserAccessStoreProvider.
     */
    @Override
    public StUserAccessStore getUserAccessStore() {
      return providesVpnUserAccessStoreProvider.get();
    }

    @Override
    public VpnController getVpnController() {
      return providesVpnControllerProvider.get();
    }

    @Override
    public VpnDataUsageDisclaimerManager getVpnDataUsageDisclaimerManager() {
      return providesVpnDataUsageDisclaimerManagerProvider.get();
    }

    @Override
    public VpnInitializer getVpnInitializer() {
      return provideVpnInitializerProvider.get();
    }

    @Override
    public VpnErrorMessageManager getVpnErrorMessageManager() {
      return providesVpnErrorMessageManagerProvider.get();
    }

    /**
     * Returns the same Zendesk manager that the ticket list presenter and the initialization
     * manager were given.
     */
    @Override
    public ZendeskManager getZendeskManager() {
      return providesZendeskManagerProvider.get();
    }

    @Override
    public ZendeskTicketListPresenter getZendeskTicketListPresenter() {
      return providesZendeskTicketListPresenterProvider.get();
    }

    /**
     * Returns the scope shared by the Downdetector use cases.
     */
    @Override
    public AndroidDisposableScope providesAndroidDisposableScope() {
      return providesAndroidDisposableScopeProvider.get();
    }

    @Override
    public DowndetectorPushPermissionDelegate providesDowndetectorPushPermissionDelegate() {
      return providesDowndetectorPushPermissionDelegateProvider.get();
    }

    /**
     * Returns the Downdetector DateTimeProvider from providesDateTimeProvider2, not
     * providesDateTimeProvider.
     */
    @Override
    public com.dranenor.downdetectorcore.extras.DateTimeProvider providesDateTimeProvider() {
      return providesDateTimeProvider2.get();
    }

    @Override
    public DowndetectorFavoritesManager providesDowndetectorFavoritesManager() {
      return providesDowndetectorFavoritesManagerProvider.get();
    }

    @Override
    public DowndetectorDisplayLayout providesDowndetectorDisplayLayout() {
      return providesDowndetectorDisplayLayoutProvider.get();
    }

    @Override
    public GetSiteListUseCase providesGetSiteListUseCase() {
      return providesGetSiteListUseCaseProvider.get();
    }

    @Override
    public GetSiteDetailsUseCase providesGetSiteDetailUseCase() {
      return providesGetSiteDetailsUseCaseProvider.get();
    }

    @Override
    public SearchInSiteListUseCase providesSearchInSiteListUseCase() {
      return providesSearchInSiteListUseCaseProvider.get();
    }

    @Override
    public RefreshSiteListUseCase providesRefreshSiteListUseCase() {
      return providesRefreshSiteListUseCaseProvider.get();
    }

    @Override
    public ReportIndicatorForSiteUseCase providesReportIndicatorForSiteUseCase() {
      return providesReportIndicatorForSiteUseCaseProvider.get();
    }

    @Override
    public PushNotificationUseCase providesPushNotificationUseCase() {
      return providesPushNotificationUseCaseProvider.get();
    }

    @Override
    public DowndetectorAppDataSource providesDowndetectorAppDataSource() {
      return providesDowndetectorAppDataSourceProvider.get();
    }

    @Override
    public DowndetectorDialogManager providesDowndetectorDialogManager() {
      return providesDowndetectorDialogManagerProvider.get();
    }

    @Override
    public NavigatorDelegateFactory providesNavigatorDelegateFactory() {
      return providesNavigatorDelegateFactoryProvider.get();
    }

    @Override
    public DowndetectorSignInManager providesDowndetectorSignInManager() {
      return providesDowndetectorSignInManagerProvider.get();
    }

    @Override
    public DowndetectorAnalytics providesDowndetectorAnalytics() {
      return providesDowndetectorAnalyticsProvider.get();
    }

    @Override
    public SendSiteDetailsViewStatisticsUseCase providesSendSiteDetailsViewStatisticsUseCase() {
      return providesSendSiteDetailsViewStatisticsUseCaseProvider.get();
    }

    @Override
    public VpnWarningManager providesVpnWarningManager() {
      return providesVpnWarningManagerProvider.get();
    }

    /**
     * Hands the service to injectSubmitFeedbackService.
     */
    @Override
    public void inject(SubmitFeedbackService service) {
      injectSubmitFeedbackService(service);
    }

    @Override
    public void inject(SubmitRatingService service) {
      injectSubmitRatingService(service);
    }

    // FcmService needs no member injection.
    @Override
    public void inject(FcmService service) {}

    /**
     * Delegates to injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Delegates to injectBGReportJobServiceImpl.
     */
    @Override
    public void inject(BGReportJobServiceImpl impl) {
      injectBGReportJobServiceImpl(impl);
    }

    /**
     * Delegates to injectNetworkConnectJobService.
     */
    @Override
    public void inject(NetworkConnectJobService service) {
      injectNetworkConnectJobService(service);
    }

    /**
     * Delegates to injectAppInitializationManagerProxy.
     */
    @Override
    public void inject(AppInitializationManagerProxy proxy) {
      injectAppInitializationManagerProxy(proxy);
    }
  }
}
