/*
 * Every get() call returns a brand-new AppInitializerImpl, made by newInstance and then filled one
 * field at a time rather than through a constructor. The providers arrive once, through create or
 * the constructor, in one fixed positional order. They stay in final fields, so every instance
 * this factory builds shares the very same provider objects. Apart from the handler, application
 * and context, get() asks no provider for an object. Building an initializer therefore creates
 * none of the other dependencies.
 */
package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;

import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.framework.IHandler;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.manufacturers.SpeedtestStatusListener;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener;
import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter;
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger;
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger;
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx;
import com.dranenor.mobile4.app.data.UserPrefsAnalyticsReporter;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.IspManagerEventRLAdapter;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.logging.LoggingInitializer;
import com.dranenor.mobile4.app.permission.PermissionsReminderCounter;
import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter;
import com.dranenor.mobile4.app.purchase.PurchaseActivityLifecycleAdapter;
import com.dranenor.mobile4.app.support.ZendeskInitializationManager;
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter;
import com.dranenor.mobile4.screens.main.DeepLinkChecker;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager;
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.CrashlyticsManager;
import com.dranenor.speedtest.app.FirebaseAnalyticsManager;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator;
import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtest.video.VideoTestResultManager;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;
import com.dranenor.speedtestengine.LocationUpdatePolicy;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManager;
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector;
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager;
import com.dranenor.speedtestengine.reporting.ReportConfigListener;
import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;
import com.weldelio.zdbbmobiletracker.OptOutTracker;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Builds AppInitializerImpl through its empty constructor, then fills its injected fields. The
 * Context, Application and IHandler are resolved here; every other field receives its provider,
 * which the init queue resolves when a step runs.
 */
public final class AppInitializerImpl_Factory implements Factory<AppInitializerImpl> {
  /**
   * Resolved on every get() call, first of the three values fetched there. newInstance runs just
   * before it, so a failing or null provider here aborts get() after the object exists but before
   * any field is set, and that object is never returned.
   */
  private final Provider<IHandler> handlerProvider;

  /**
   * Resolved second in get(). Application and Context come from separate providers, so whether
   * instance.application and instance.context end up as the same object depends entirely on the
   * bindings passed in, not on this class.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The last value resolved during get(); every provider after this one is handed over as the
   * provider itself.
   */
  private final Provider<Context> contextProvider;

  /**
   * First of the 131 providers passed through unresolved. get() assigns this Provider object to
   * instance.permissionsManager, so that field must have a type that accepts
   * Provider<PermissionsManager>. Changing the field to a plain PermissionsManager would stop
   * get() from compiling.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LockoutPromptManager> lockoutPromptManagerProvider;

  /**
   * Not resolved here, so no NativeLibraryLoader is created while the initializer is being built;
   * one comes into being only when something later calls get() on this provider.
   */
  private final Provider<NativeLibraryLoader> nativeLibraryLoaderProvider;

  /**
   * ConfigMessageBroadcastReceiver, like the DeviceLockedStatusBroadcastReceiver further down, is
   * passed only as a provider, so this factory creates neither receiver object.
   */
  private final Provider<ConfigMessageBroadcastReceiver> configMessageBroadcastReceiverProvider;

  /**
   * Like UserSuiteEngine, ConfigRefetchSentinelImpl, GlobalAnalyticEventDetector, ComScore,
   * SpeedTestHandlerInitializer, LaunchActivityRouter, UserTestManager, ObraZoManager and
   * UserSuiteEngineListenerRx, AppLocalConfig has no import. Each of these types is therefore
   * resolved from com.dranenor.mobile4.app, the package of this factory.
   */
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  /**
   * EngineConfig comes from the engine's config package, apart from AppLocalConfig. The two are
   * separate providers, and nothing in this class links them or orders them.
   */
  private final Provider<EngineConfig> engineConfigProvider;

  private final Provider<SpeedTestEngine> speedTestEngineProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<IspManagerEventRLAdapter> ispManagerEventRLAdapterProvider;

  private final Provider<IspManager> ispManagerProvider;

  private final Provider<SpeedTestHandler> speedTestHandlerProvider;

  private final Provider<ConfigReportManager> configReportManagerProvider;

  private final Provider<UserSuiteEngine> userSuiteEngineProvider;

  private final Provider<ServerManagerRLAdapter> serverManagerRLAdapterProvider;

  private final Provider<BannerAdManager> bannerAdManagerProvider;

  /**
   * The only dependency typed to a concrete class whose name ends in Impl. It lands on
   * instance.configRefetchSentinel, whose name drops that suffix, so the instance field's type
   * must accept a Provider of this concrete class.
   */
  private final Provider<ConfigRefetchSentinelImpl> configRefetchSentinelProvider;

  private final Provider<ProcessLaunchTypeDetector> processLaunchTypeDetectorProvider;

  /**
   * Supplies the nested type ReportManagerPolicy.Initializer; only the outer ReportManagerPolicy
   * is imported. The value ends up on instance.reportManagerPolicyInitializer.
   */
  private final Provider<ReportManagerPolicy.Initializer> reportManagerPolicyInitializerProvider;

  /**
   * AppVisibilityMonitor and the AppVisibilityDetector provider further down are two distinct
   * types from the same com.dranenor.app package. Each is copied to its own instance field, and
   * neither is resolved here.
   */
  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  private final Provider<AdsRLAdapter> adsRLAdapterProvider;

  /**
   * AdsManager sits beside the AdsRLAdapter, native ad event adapter, BannerAdManager,
   * AmazonAdsManager and PubnativeAdsManager providers. All six go to separate instance fields, so
   * changing one ad source touches only its own field, parameter and assignments.
   */
  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Provides the nested NativeAdPolicyImpl.EventAdapter and is stored under the shorter field name
   * nativeAdsEventAdapter on the instance.
   */
  private final Provider<NativeAdPolicyImpl.EventAdapter> nativeAdsEventAdapterProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  private final Provider<ReceiptSynchronizer> receiptSynchronizerProvider;

  private final Provider<ScreenWakePolicy> screenWakePolicyProvider;

  private final Provider<SimListener> simListenerProvider;

  /**
   * The signal strength, combined active cell network change, active subscription, service state
   * and telephony display info monitors come in as five adjacent providers. They reach five
   * instance fields in the same order, and none of them is created here.
   */
  private final Provider<SignalStrengthMonitor> signalStrengthMonitorProvider;

  private final Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider;

  private final Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider;

  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

  private final Provider<GlobalAnalyticEventDetector> globalAnalyticEventDetectorProvider;

  private final Provider<BGReportTriggerManager> bgReportTriggerManagerProvider;

  private final Provider<ComScore> comScoreProvider;

  /**
   * Delivers the imported OptOutTracker. Both this field and the instance field are named zdbb
   * rather than after the type, so the type name appears in neither field name.
   */
  private final Provider<OptOutTracker> zdbbProvider;

  /**
   * LocationUpdatePolicy and the CurrentLocationManager provider further down are separate
   * providers. Nothing in this class ties the policy to the manager; each just reaches its own
   * instance field.
   */
  private final Provider<LocationUpdatePolicy> locationUpdatePolicyProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * SpeedTestHandler and this initializer of it are separate providers. This factory calls
   * neither, so any order between using the handler and running its initializer is set only by the
   * code that later calls get() on them.
   */
  private final Provider<SpeedTestHandlerInitializer> speedTestHandlerInitializerProvider;

  private final Provider<UserPrefsAnalyticsReporter> userPrefsAnalyticsReporterProvider;

  private final Provider<ServerSelectionAnalyticsReporter> serverSelectionAnalyticsReporterProvider;

  private final Provider<AmazonAdsManager> amazonAdsManagerProvider;

  private final Provider<PubnativeAdsManager> pubnativeAdsManagerProvider;

  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  private final Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<GoogleAdvertisingIdPref> googleAdvertisingIdPrefProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  /**
   * ZDBBEvents is a different type from the OptOutTracker above, with its own provider and its own
   * instance field zdbbEvents; the two are never combined here.
   */
  private final Provider<ZDBBEvents> zdbbEventsProvider;

  /**
   * The only provider of a JDK type. ExecutorService says nothing about how many threads run its
   * tasks, so any one-at-a-time ordering the name suggests rests on the executor that the binding
   * supplies, not on this factory.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  private final Provider<ReportManager> reportManagerProvider;

  private final Provider<IdleMonitor> idleMonitorProvider;

  private final Provider<SafeTimerManager> safeTimerManagerProvider;

  private final Provider<UserPrefsChangeEventRLAdapter> userPrefsChangeEventRLAdapterProvider;

  private final Provider<PurchaseActivityLifecycleAdapter> purchaseActivityLifecycleAdapterProvider;

  /**
   * The device-specific connectivity policy and the Samsung and speedtest status listeners below
   * are separate providers. Nothing here decides which listener applies to a given device.
   */
  private final Provider<DeviceSpecificConnectivityListenerPolicy> deviceSpecificConnectivityListenerPolicyProvider;

  private final Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider;

  private final Provider<SpeedtestStatusListener> speedtestStatusListenerProvider;

  /**
   * Typed PermissionsReminderCounter but named permissionsReminderProvider and copied to
   * instance.permissionsReminder; the Counter part of the type is dropped from both names.
   */
  private final Provider<PermissionsReminderCounter> permissionsReminderProvider;

  private final Provider<PermissionsStateAnalyticsReporter> permissionsStateAnalyticsReporterProvider;

  /**
   * Carries an AnalyticsTrackerConnectionChangeListener under the shorter name
   * trackerConnectionChangeListener, the same name the instance field uses.
   */
  private final Provider<AnalyticsTrackerConnectionChangeListener> trackerConnectionChangeListenerProvider;

  private final Provider<LaunchActivityRouter> launchActivityRouterProvider;

  private final Provider<DeviceLockedStatusBroadcastReceiver> deviceLockedStatusBroadcastReceiverProvider;

  private final Provider<ReportConfigListener> reportConfigListenerProvider;

  private final Provider<ConnectivityChangeLogger> connectivityChangeLoggerProvider;

  private final Provider<SurveyQuestionStore> surveyQuestionStoreProvider;

  private final Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider;

  private final Provider<SurveyRLAdapter> surveyRLAdapterProvider;

  /**
   * VpnInitializer and VpnConnectionManager are separate providers. Neither is resolved here, so
   * this factory neither triggers the initializer nor waits for it before handing over the
   * connection manager.
   */
  private final Provider<VpnInitializer> vpnInitializerProvider;

  private final Provider<VpnConnectionManager> vpnConnectionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StAccountAdsFreePublisher> stAccountAdsFreePublisherProvider;

  private final Provider<LoggingInitializer> loggingInitializerProvider;

  private final Provider<ZendeskTicketListPresenter> zendeskTicketListPresenterProvider;

  /**
   * Same type as connectivityMonitorNewV31Provider further down. The two are told apart only by
   * their position among the parameters. Swapping them in the constructor, in create or in get()
   * still compiles, but each monitor then lands on the other's instance field.
   */
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  private final Provider<ZendeskInitializationManager> zendeskInitializationManagerProvider;

  /**
   * Provides a VideoConfigProvider; the name ends in Provider twice because the wrapped type
   * already ends in it. The value goes to instance.videoConfigProvider.
   */
  private final Provider<VideoConfigProvider> videoConfigProviderProvider;

  private final Provider<NetworkStatusConfigManager> networkStatusConfigManagerProvider;

  private final Provider<VideoTestReportManager> videoTestReportManagerProvider;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  private final Provider<UserTestManager> userTestManagerProvider;

  private final Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider;

  private final Provider<VideoTestAutoplayer> videoTestAutoplayerProvider;

  private final Provider<VideoTestResultManager> videoTestResultManagerProvider;

  private final Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final Provider<IASplashManager> iaSplashManagerProvider;

  private final Provider<InstallReferrerManager> installReferrerManagerProvider;

  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  private final Provider<LLEducationalDialogPolicy> llEducationalDialogPolicyProvider;

  private final Provider<AppForegroundMonitor> appForegroundMonitorProvider;

  private final Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider;

  /**
   * ConsumerReportBuilderDelegate and its initializer come in as two unrelated providers. This
   * class imposes no order between obtaining the delegate and running the initializer.
   */
  private final Provider<ConsumerReportBuilderDelegateInitializer> consumerReportBuilderDelegateInitializerProvider;

  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<PurchaseTokensReportManager> purchaseTokensReportManagerProvider;

  /**
   * Like the delegate initializer above, PurchaseTokenReportShimInitializer is only passed along.
   * Nothing here orders it against PurchaseTokensReportManager.
   */
  private final Provider<PurchaseTokenReportShimInitializer> purchaseTokenReportShimInitializerProvider;

  /**
   * The second Provider<ConnectivityMonitor>, told apart from connectivityMonitorProvider only by
   * name and position, and copied to instance.connectivityMonitorNewV31. Which monitor each one
   * yields is fixed solely by the arguments given to create or the constructor.
   */
  private final Provider<ConnectivityMonitor> connectivityMonitorNewV31Provider;

  private final Provider<ConnectivityMonitorLogger> connectivityMonitorLoggerProvider;

  /**
   * The name repeats Provider because the instance field it fills is itself called
   * fcmProcessLifecycleInitializerProvider. The value is a plain provider of
   * FcmProcessLifecycleInitializer, not a provider of providers.
   */
  private final Provider<FcmProcessLifecycleInitializer> fcmProcessLifecycleInitializerProviderProvider;

  private final Provider<FcmBGReportManager> fcmBGReportManagerProvider;

  /**
   * Assigned to instance.obraZoManager without being resolved. Its type is not imported, so it
   * comes from this factory's package.
   */
  private final Provider<ObraZoManager> obraZoManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider;

  /**
   * DataStoreManager, ResultsManager, ResultsMigrator and, further down, AmplifyInitializer and
   * ResultsBackfiller all come from the accounts results package. All stay unresolved here, so
   * nothing in this factory orders store setup, migration or backfill.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<ResultsMigrator> resultsMigratorProvider;

  private final Provider<AppVisibilityDetector> appVisibilityDetectorProvider;

  private final Provider<AutomationUsageManager> automationUsageManagerProvider;

  private final Provider<AmplifyInitializer> amplifyInitializerProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<ResultsBackfiller> resultsBackfillerProvider;

  private final Provider<StAccountUserIdPublisher> stAccountUserIdPublisherProvider;

  private final Provider<EotNotificationManager> eotNotificationManagerProvider;

  private final Provider<EotNotificationChannel> eotNotificationChannelProvider;

  /**
   * DDPushNotificationChannel and EotNotificationChannel are distinct channel types from different
   * packages, each with its own provider and its own instance field.
   */
  private final Provider<DDPushNotificationChannel> ddPushNotificationChannelProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<DeepLinkChecker> deepLinkCheckerProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<NetworkStatusRLAdapter> networkStatusRLAdapterProvider;

  /**
   * SpeedTestHandlerListenerRx and UserSuiteEngineListenerRx are providers separate from those for
   * SpeedTestHandler and UserSuiteEngine, and this factory links none of them together.
   */
  private final Provider<SpeedTestHandlerListenerRx> speedTestHandlerListenerRxProvider;

  private final Provider<UserSuiteEngineListenerRx> userSuiteEngineListenerRxProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  private final Provider<DowndetectorPushFcmTokenSynchronizer> downdetectorPushFcmTokenSynchronizerProvider;

  private final Provider<DowndetectorPushNavigator> downdetectorPushNavigatorProvider;

  private final Provider<DeviceInfoRLAdapter> deviceInfoRLAdapterProvider;

  private final Provider<SurveyManager> surveyManagerProvider;

  private final Provider<ContextualIndicatorRLAdapter> contextualIndicatorRLAdapterProvider;

  /**
   * Last parameter. A new dependency needs five matching entries at the same position: a field, a
   * constructor parameter with its assignment, a line in get(), and a parameter and argument in
   * create. Most misplacements fail to compile, but one between the two ConnectivityMonitor
   * providers does not.
   */
  private final Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider;

  /**
   * Stores the 134 providers and calls none of them, so building the factory creates no dependency
   * and cannot fail because of one. No argument is checked for null. A null among the first three
   * makes a later get() throw, while any other null is copied onto each instance without
   * complaint.
   */
  public AppInitializerImpl_Factory(
      Provider<IHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LockoutPromptManager> lockoutPromptManagerProvider,
      Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
      Provider<ConfigMessageBroadcastReceiver> configMessageBroadcastReceiverProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<EngineConfig> engineConfigProvider,
      Provider<SpeedTestEngine> speedTestEngineProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<IspManagerEventRLAdapter> ispManagerEventRLAdapterProvider,
      Provider<IspManager> ispManagerProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<ConfigReportManager> configReportManagerProvider,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<ServerManagerRLAdapter> serverManagerRLAdapterProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<ConfigRefetchSentinelImpl> configRefetchSentinelProvider,
      Provider<ProcessLaunchTypeDetector> processLaunchTypeDetectorProvider,
      Provider<ReportManagerPolicy.Initializer> reportManagerPolicyInitializerProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<AdsRLAdapter> adsRLAdapterProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<NativeAdPolicyImpl.EventAdapter> nativeAdsEventAdapterProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<ReceiptSynchronizer> receiptSynchronizerProvider,
      Provider<ScreenWakePolicy> screenWakePolicyProvider,
      Provider<SimListener> simListenerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider,
      Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<GlobalAnalyticEventDetector> globalAnalyticEventDetectorProvider,
      Provider<BGReportTriggerManager> bgReportTriggerManagerProvider,
      Provider<ComScore> comScoreProvider,
      Provider<OptOutTracker> zdbbProvider,
      Provider<LocationUpdatePolicy> locationUpdatePolicyProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SpeedTestHandlerInitializer> speedTestHandlerInitializerProvider,
      Provider<UserPrefsAnalyticsReporter> userPrefsAnalyticsReporterProvider,
      Provider<ServerSelectionAnalyticsReporter> serverSelectionAnalyticsReporterProvider,
      Provider<AmazonAdsManager> amazonAdsManagerProvider,
      Provider<PubnativeAdsManager> pubnativeAdsManagerProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GoogleAdvertisingIdPref> googleAdvertisingIdPrefProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ZDBBEvents> zdbbEventsProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ReportManager> reportManagerProvider,
      Provider<IdleMonitor> idleMonitorProvider,
      Provider<SafeTimerManager> safeTimerManagerProvider,
      Provider<UserPrefsChangeEventRLAdapter> userPrefsChangeEventRLAdapterProvider,
      Provider<PurchaseActivityLifecycleAdapter> purchaseActivityLifecycleAdapterProvider,
      Provider<DeviceSpecificConnectivityListenerPolicy> deviceSpecificConnectivityListenerPolicyProvider,
      Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider,
      Provider<SpeedtestStatusListener> speedtestStatusListenerProvider,
      Provider<PermissionsReminderCounter> permissionsReminderProvider,
      Provider<PermissionsStateAnalyticsReporter> permissionsStateAnalyticsReporterProvider,
      Provider<AnalyticsTrackerConnectionChangeListener> trackerConnectionChangeListenerProvider,
      Provider<LaunchActivityRouter> launchActivityRouterProvider,
      Provider<DeviceLockedStatusBroadcastReceiver> deviceLockedStatusBroadcastReceiverProvider,
      Provider<ReportConfigListener> reportConfigListenerProvider,
      Provider<ConnectivityChangeLogger> connectivityChangeLoggerProvider,
      Provider<SurveyQuestionStore> surveyQuestionStoreProvider,
      Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider,
      Provider<SurveyRLAdapter> surveyRLAdapterProvider,
      Provider<VpnInitializer> vpnInitializerProvider,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<StAccountAdsFreePublisher> stAccountAdsFreePublisherProvider,
      Provider<LoggingInitializer> loggingInitializerProvider,
      Provider<ZendeskTicketListPresenter> zendeskTicketListPresenterProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<ZendeskInitializationManager> zendeskInitializationManagerProvider,
      Provider<VideoConfigProvider> videoConfigProviderProvider,
      Provider<NetworkStatusConfigManager> networkStatusConfigManagerProvider,
      Provider<VideoTestReportManager> videoTestReportManagerProvider,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<UserTestManager> userTestManagerProvider,
      Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider,
      Provider<VideoTestAutoplayer> videoTestAutoplayerProvider,
      Provider<VideoTestResultManager> videoTestResultManagerProvider,
      Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<IASplashManager> iaSplashManagerProvider,
      Provider<InstallReferrerManager> installReferrerManagerProvider,
      Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<LLEducationalDialogPolicy> llEducationalDialogPolicyProvider,
      Provider<AppForegroundMonitor> appForegroundMonitorProvider,
      Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider,
      Provider<ConsumerReportBuilderDelegateInitializer> consumerReportBuilderDelegateInitializerProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PurchaseTokensReportManager> purchaseTokensReportManagerProvider,
      Provider<PurchaseTokenReportShimInitializer> purchaseTokenReportShimInitializerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorNewV31Provider,
      Provider<ConnectivityMonitorLogger> connectivityMonitorLoggerProvider,
      Provider<FcmProcessLifecycleInitializer> fcmProcessLifecycleInitializerProviderProvider,
      Provider<FcmBGReportManager> fcmBGReportManagerProvider,
      Provider<ObraZoManager> obraZoManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<ResultsMigrator> resultsMigratorProvider,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider,
      Provider<AutomationUsageManager> automationUsageManagerProvider,
      Provider<AmplifyInitializer> amplifyInitializerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<ResultsBackfiller> resultsBackfillerProvider,
      Provider<StAccountUserIdPublisher> stAccountUserIdPublisherProvider,
      Provider<EotNotificationManager> eotNotificationManagerProvider,
      Provider<EotNotificationChannel> eotNotificationChannelProvider,
      Provider<DDPushNotificationChannel> ddPushNotificationChannelProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<DeepLinkChecker> deepLinkCheckerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<NetworkStatusRLAdapter> networkStatusRLAdapterProvider,
      Provider<SpeedTestHandlerListenerRx> speedTestHandlerListenerRxProvider,
      Provider<UserSuiteEngineListenerRx> userSuiteEngineListenerRxProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<DowndetectorPushFcmTokenSynchronizer> downdetectorPushFcmTokenSynchronizerProvider,
      Provider<DowndetectorPushNavigator> downdetectorPushNavigatorProvider,
      Provider<DeviceInfoRLAdapter> deviceInfoRLAdapterProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<ContextualIndicatorRLAdapter> contextualIndicatorRLAdapterProvider,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider) {
    // One assignment per parameter, in parameter order. Each provider is kept exactly as passed,
    // with no wrapping or caching added here, so a provider that returns a new object on each
    // get() keeps doing so for the instance.
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.lockoutPromptManagerProvider = lockoutPromptManagerProvider;
    this.nativeLibraryLoaderProvider = nativeLibraryLoaderProvider;
    this.configMessageBroadcastReceiverProvider = configMessageBroadcastReceiverProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.engineConfigProvider = engineConfigProvider;
    this.speedTestEngineProvider = speedTestEngineProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.ispManagerEventRLAdapterProvider = ispManagerEventRLAdapterProvider;
    this.ispManagerProvider = ispManagerProvider;
    this.speedTestHandlerProvider = speedTestHandlerProvider;
    this.configReportManagerProvider = configReportManagerProvider;
    this.userSuiteEngineProvider = userSuiteEngineProvider;
    this.serverManagerRLAdapterProvider = serverManagerRLAdapterProvider;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.configRefetchSentinelProvider = configRefetchSentinelProvider;
    this.processLaunchTypeDetectorProvider = processLaunchTypeDetectorProvider;
    this.reportManagerPolicyInitializerProvider = reportManagerPolicyInitializerProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
    this.adsRLAdapterProvider = adsRLAdapterProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.nativeAdsEventAdapterProvider = nativeAdsEventAdapterProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.receiptSynchronizerProvider = receiptSynchronizerProvider;
    this.screenWakePolicyProvider = screenWakePolicyProvider;
    this.simListenerProvider = simListenerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider = combinedActiveCellNetworkChangeMonitorProvider;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
    this.globalAnalyticEventDetectorProvider = globalAnalyticEventDetectorProvider;
    this.bgReportTriggerManagerProvider = bgReportTriggerManagerProvider;
    this.comScoreProvider = comScoreProvider;
    this.zdbbProvider = zdbbProvider;
    this.locationUpdatePolicyProvider = locationUpdatePolicyProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.speedTestHandlerInitializerProvider = speedTestHandlerInitializerProvider;
    this.userPrefsAnalyticsReporterProvider = userPrefsAnalyticsReporterProvider;
    this.serverSelectionAnalyticsReporterProvider = serverSelectionAnalyticsReporterProvider;
    this.amazonAdsManagerProvider = amazonAdsManagerProvider;
    this.pubnativeAdsManagerProvider = pubnativeAdsManagerProvider;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.userTestOptionsDataSourceProvider = userTestOptionsDataSourceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.googleAdvertisingIdPrefProvider = googleAdvertisingIdPrefProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.zdbbEventsProvider = zdbbEventsProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.idleMonitorProvider = idleMonitorProvider;
    this.safeTimerManagerProvider = safeTimerManagerProvider;
    this.userPrefsChangeEventRLAdapterProvider = userPrefsChangeEventRLAdapterProvider;
    this.purchaseActivityLifecycleAdapterProvider = purchaseActivityLifecycleAdapterProvider;
    this.deviceSpecificConnectivityListenerPolicyProvider = deviceSpecificConnectivityListenerPolicyProvider;
    this.samsungConnectivityListenerProvider = samsungConnectivityListenerProvider;
    this.speedtestStatusListenerProvider = speedtestStatusListenerProvider;
    this.permissionsReminderProvider = permissionsReminderProvider;
    this.permissionsStateAnalyticsReporterProvider = permissionsStateAnalyticsReporterProvider;
    this.trackerConnectionChangeListenerProvider = trackerConnectionChangeListenerProvider;
    this.launchActivityRouterProvider = launchActivityRouterProvider;
    this.deviceLockedStatusBroadcastReceiverProvider = deviceLockedStatusBroadcastReceiverProvider;
    this.reportConfigListenerProvider = reportConfigListenerProvider;
    this.connectivityChangeLoggerProvider = connectivityChangeLoggerProvider;
    this.surveyQuestionStoreProvider = surveyQuestionStoreProvider;
    this.testResultSurveyPolicyProvider = testResultSurveyPolicyProvider;
    this.surveyRLAdapterProvider = surveyRLAdapterProvider;
    this.vpnInitializerProvider = vpnInitializerProvider;
    this.vpnConnectionManagerProvider = vpnConnectionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.stAccountAdsFreePublisherProvider = stAccountAdsFreePublisherProvider;
    this.loggingInitializerProvider = loggingInitializerProvider;
    this.zendeskTicketListPresenterProvider = zendeskTicketListPresenterProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.zendeskInitializationManagerProvider = zendeskInitializationManagerProvider;
    this.videoConfigProviderProvider = videoConfigProviderProvider;
    this.networkStatusConfigManagerProvider = networkStatusConfigManagerProvider;
    this.videoTestReportManagerProvider = videoTestReportManagerProvider;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
    this.userTestManagerProvider = userTestManagerProvider;
    this.videoAnalyticsManagerProvider = videoAnalyticsManagerProvider;
    this.videoTestAutoplayerProvider = videoTestAutoplayerProvider;
    this.videoTestResultManagerProvider = videoTestResultManagerProvider;
    this.tabSelectionStateObservableProvider = tabSelectionStateObservableProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.iaSplashManagerProvider = iaSplashManagerProvider;
    this.installReferrerManagerProvider = installReferrerManagerProvider;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
    this.llEducationalDialogPolicyProvider = llEducationalDialogPolicyProvider;
    this.appForegroundMonitorProvider = appForegroundMonitorProvider;
    this.consumerReportBuilderDelegateProvider = consumerReportBuilderDelegateProvider;
    this.consumerReportBuilderDelegateInitializerProvider = consumerReportBuilderDelegateInitializerProvider;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.purchaseTokensReportManagerProvider = purchaseTokensReportManagerProvider;
    this.purchaseTokenReportShimInitializerProvider = purchaseTokenReportShimInitializerProvider;
    this.connectivityMonitorNewV31Provider = connectivityMonitorNewV31Provider;
    this.connectivityMonitorLoggerProvider = connectivityMonitorLoggerProvider;
    this.fcmProcessLifecycleInitializerProviderProvider = fcmProcessLifecycleInitializerProviderProvider;
    this.fcmBGReportManagerProvider = fcmBGReportManagerProvider;
    this.obraZoManagerProvider = obraZoManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.onBoardingFlowManagerProvider = onBoardingFlowManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.resultsManagerProvider = resultsManagerProvider;
    this.resultsMigratorProvider = resultsMigratorProvider;
    this.appVisibilityDetectorProvider = appVisibilityDetectorProvider;
    this.automationUsageManagerProvider = automationUsageManagerProvider;
    this.amplifyInitializerProvider = amplifyInitializerProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.resultsBackfillerProvider = resultsBackfillerProvider;
    this.stAccountUserIdPublisherProvider = stAccountUserIdPublisherProvider;
    this.eotNotificationManagerProvider = eotNotificationManagerProvider;
    this.eotNotificationChannelProvider = eotNotificationChannelProvider;
    this.ddPushNotificationChannelProvider = ddPushNotificationChannelProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.deepLinkCheckerProvider = deepLinkCheckerProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.networkStatusRLAdapterProvider = networkStatusRLAdapterProvider;
    this.speedTestHandlerListenerRxProvider = speedTestHandlerListenerRxProvider;
    this.userSuiteEngineListenerRxProvider = userSuiteEngineListenerRxProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
    this.downdetectorPushFcmTokenSynchronizerProvider = downdetectorPushFcmTokenSynchronizerProvider;
    this.downdetectorPushNavigatorProvider = downdetectorPushNavigatorProvider;
    this.deviceInfoRLAdapterProvider = deviceInfoRLAdapterProvider;
    this.surveyManagerProvider = surveyManagerProvider;
    this.contextualIndicatorRLAdapterProvider = contextualIndicatorRLAdapterProvider;
    this.gdprPrivacyRestrictedManagerProvider = gdprPrivacyRestrictedManagerProvider;
  }

  /**
   * Builds and wires one AppInitializerImpl. Each call returns a different object, so two calls
   * yield two initializers that share every provider. They also hold whatever handler, application
   * and context those three providers return at each call.
   */
  @Override
  public AppInitializerImpl get() {
    // The object exists before any provider is asked for a value. If one of the next three get()
    // calls throws, the exception leaves this method and the half-filled object is dropped, never
    // returned.
    AppInitializerImpl instance = newInstance();
    // These three are fetched in this fixed order on every call, and the results, not the
    // providers, are stored on the instance.
    instance.handler = handlerProvider.get();
    instance.application = applicationProvider.get();
    instance.context = contextProvider.get();
    // From here to the end, each right-hand side is a Provider field, not a get() call, so this
    // method creates no further dependency object. The instance receives the exact provider
    // objects this factory holds.
    instance.permissionsManager = permissionsManagerProvider;
    instance.lockoutPromptManager = lockoutPromptManagerProvider;
    instance.nativeLibraryLoader = nativeLibraryLoaderProvider;
    instance.configMessageBroadcastReceiver = configMessageBroadcastReceiverProvider;
    instance.appLocalConfig = appLocalConfigProvider;
    instance.engineConfig = engineConfigProvider;
    instance.speedTestEngine = speedTestEngineProvider;
    instance.serverManager = serverManagerProvider;
    instance.ispManagerEventRLAdapter = ispManagerEventRLAdapterProvider;
    instance.ispManager = ispManagerProvider;
    instance.speedTestHandler = speedTestHandlerProvider;
    instance.configReportManager = configReportManagerProvider;
    instance.userSuiteEngine = userSuiteEngineProvider;
    instance.serverManagerRLAdapter = serverManagerRLAdapterProvider;
    instance.bannerAdManager = bannerAdManagerProvider;
    instance.configRefetchSentinel = configRefetchSentinelProvider;
    instance.processLaunchTypeDetector = processLaunchTypeDetectorProvider;
    instance.reportManagerPolicyInitializer = reportManagerPolicyInitializerProvider;
    instance.appVisibilityMonitor = appVisibilityMonitorProvider;
    instance.configurationHandler = configurationHandlerProvider;
    instance.adsRLAdapter = adsRLAdapterProvider;
    instance.adsManager = adsManagerProvider;
    instance.nativeAdsEventAdapter = nativeAdsEventAdapterProvider;
    instance.purchaseManager = purchaseManagerProvider;
    instance.receiptSynchronizer = receiptSynchronizerProvider;
    instance.screenWakePolicy = screenWakePolicyProvider;
    instance.simListener = simListenerProvider;
    instance.signalStrengthMonitor = signalStrengthMonitorProvider;
    instance.combinedActiveCellNetworkChangeMonitor = combinedActiveCellNetworkChangeMonitorProvider;
    instance.activeSubscriptionMonitor = activeSubscriptionMonitorProvider;
    instance.serviceStateMonitor = serviceStateMonitorProvider;
    instance.telephonyDisplayInfoMonitor = telephonyDisplayInfoMonitorProvider;
    instance.globalAnalyticEventDetector = globalAnalyticEventDetectorProvider;
    instance.bgReportTriggerManager = bgReportTriggerManagerProvider;
    instance.comScore = comScoreProvider;
    instance.zdbb = zdbbProvider;
    instance.locationUpdatePolicy = locationUpdatePolicyProvider;
    instance.sessionManager = sessionManagerProvider;
    instance.speedTestHandlerInitializer = speedTestHandlerInitializerProvider;
    instance.userPrefsAnalyticsReporter = userPrefsAnalyticsReporterProvider;
    instance.serverSelectionAnalyticsReporter = serverSelectionAnalyticsReporterProvider;
    instance.amazonAdsManager = amazonAdsManagerProvider;
    instance.pubnativeAdsManager = pubnativeAdsManagerProvider;
    instance.currentLocationManager = currentLocationManagerProvider;
    instance.connectivityChangeCoordinator = connectivityChangeCoordinatorProvider;
    instance.userTestOptionsDataSource = userTestOptionsDataSourceProvider;
    instance.configurationManager = configurationManagerProvider;
    instance.googleAdvertisingIdPref = googleAdvertisingIdPrefProvider;
    instance.crashlyticsManager = crashlyticsManagerProvider;
    instance.zdbbEvents = zdbbEventsProvider;
    // The ExecutorService provider is passed along like the rest, so no executor is obtained while
    // the initializer is being built.
    instance.serialBackgroundWorker = serialBackgroundWorkerProvider;
    instance.reportManager = reportManagerProvider;
    instance.idleMonitor = idleMonitorProvider;
    instance.safeTimerManager = safeTimerManagerProvider;
    instance.userPrefsChangeEventRLAdapter = userPrefsChangeEventRLAdapterProvider;
    instance.purchaseActivityLifecycleAdapter = purchaseActivityLifecycleAdapterProvider;
    instance.deviceSpecificConnectivityListenerPolicy = deviceSpecificConnectivityListenerPolicyProvider;
    instance.samsungConnectivityListener = samsungConnectivityListenerProvider;
    instance.speedtestStatusListener = speedtestStatusListenerProvider;
    instance.permissionsReminder = permissionsReminderProvider;
    instance.permissionsStateAnalyticsReporter = permissionsStateAnalyticsReporterProvider;
    instance.trackerConnectionChangeListener = trackerConnectionChangeListenerProvider;
    instance.launchActivityRouter = launchActivityRouterProvider;
    instance.deviceLockedStatusBroadcastReceiver = deviceLockedStatusBroadcastReceiverProvider;
    instance.reportConfigListener = reportConfigListenerProvider;
    instance.connectivityChangeLogger = connectivityChangeLoggerProvider;
    instance.surveyQuestionStore = surveyQuestionStoreProvider;
    instance.testResultSurveyPolicy = testResultSurveyPolicyProvider;
    instance.surveyRLAdapter = surveyRLAdapterProvider;
    instance.vpnInitializer = vpnInitializerProvider;
    instance.vpnConnectionManager = vpnConnectionManagerProvider;
    instance.accountManager = accountManagerProvider;
    instance.stAccountAdsFreePublisher = stAccountAdsFreePublisherProvider;
    instance.loggingInitializer = loggingInitializerProvider;
    instance.zendeskTicketListPresenter = zendeskTicketListPresenterProvider;
    // This line and the connectivityMonitorNewV31 assignment below both take a
    // Provider<ConnectivityMonitor>. The compiler cannot catch the two being crossed, so each
    // field must stay paired with its own provider.
    instance.connectivityMonitor = connectivityMonitorProvider;
    instance.appVersionManager = appVersionManagerProvider;
    instance.zendeskInitializationManager = zendeskInitializationManagerProvider;
    instance.videoConfigProvider = videoConfigProviderProvider;
    instance.networkStatusConfigManager = networkStatusConfigManagerProvider;
    instance.videoTestReportManager = videoTestReportManagerProvider;
    instance.videoTestHarness = videoTestHarnessProvider;
    instance.userTestManager = userTestManagerProvider;
    instance.videoAnalyticsManager = videoAnalyticsManagerProvider;
    instance.videoTestAutoplayer = videoTestAutoplayerProvider;
    instance.videoTestResultManager = videoTestResultManagerProvider;
    instance.tabSelectionStateObservable = tabSelectionStateObservableProvider;
    instance.sideMenuAnalyticsManager = sideMenuAnalyticsManagerProvider;
    instance.iaSplashManager = iaSplashManagerProvider;
    instance.installReferrerManager = installReferrerManagerProvider;
    instance.homeScreenManager = homeScreenManagerProvider;
    instance.llEducationalDialogPolicy = llEducationalDialogPolicyProvider;
    instance.appForegroundMonitor = appForegroundMonitorProvider;
    instance.consumerReportBuilderDelegate = consumerReportBuilderDelegateProvider;
    instance.consumerReportBuilderDelegateInitializer = consumerReportBuilderDelegateInitializerProvider;
    instance.bgReportManager = bgReportManagerProvider;
    instance.purchaseTokensReportManager = purchaseTokensReportManagerProvider;
    instance.purchaseTokenReportShimInitializer = purchaseTokenReportShimInitializerProvider;
    instance.connectivityMonitorNewV31 = connectivityMonitorNewV31Provider;
    instance.connectivityMonitorLogger = connectivityMonitorLoggerProvider;
    // The right side ends in ProviderProvider only because the target field already ends in
    // Provider; both names refer to the same provider object.
    instance.fcmProcessLifecycleInitializerProvider = fcmProcessLifecycleInitializerProviderProvider;
    instance.fcmBGReportManager = fcmBGReportManagerProvider;
    instance.obraZoManager = obraZoManagerProvider;
    instance.consentManager = consentManagerProvider;
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider;
    instance.onBoardingFlowManager = onBoardingFlowManagerProvider;
    instance.dataStoreManager = dataStoreManagerProvider;
    instance.resultsManager = resultsManagerProvider;
    instance.resultsMigrator = resultsMigratorProvider;
    instance.appVisibilityDetector = appVisibilityDetectorProvider;
    instance.automationUsageManager = automationUsageManagerProvider;
    instance.amplifyInitializer = amplifyInitializerProvider;
    instance.accountAnalytics = accountAnalyticsProvider;
    instance.resultsBackfiller = resultsBackfillerProvider;
    instance.stAccountUserIdPublisher = stAccountUserIdPublisherProvider;
    instance.eotNotificationManager = eotNotificationManagerProvider;
    instance.eotNotificationChannel = eotNotificationChannelProvider;
    instance.ddPushNotificationChannel = ddPushNotificationChannelProvider;
    instance.notificationPermissionManager = notificationPermissionManagerProvider;
    instance.deepLinkChecker = deepLinkCheckerProvider;
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManagerProvider;
    instance.networkStatusRLAdapter = networkStatusRLAdapterProvider;
    instance.speedTestHandlerListenerRx = speedTestHandlerListenerRxProvider;
    instance.userSuiteEngineListenerRx = userSuiteEngineListenerRxProvider;
    instance.accountSignInManager = accountSignInManagerProvider;
    instance.downdetectorPushFcmTokenSynchronizer = downdetectorPushFcmTokenSynchronizerProvider;
    instance.downdetectorPushNavigator = downdetectorPushNavigatorProvider;
    instance.deviceInfoRLAdapter = deviceInfoRLAdapterProvider;
    instance.surveyManager = surveyManagerProvider;
    instance.contextualIndicatorRLAdapter = contextualIndicatorRLAdapterProvider;
    // Last assignment. An injected field left out of this list gets no error; it simply stays as
    // the no-argument constructor left it.
    instance.gdprPrivacyRestrictedManager = gdprPrivacyRestrictedManagerProvider;
    // Returned fully wired; this factory keeps no reference to the instance it hands out.
    return instance;
  }

  /**
   * Takes the same 134 providers in the same order and passes them straight to the constructor.
   * Each call builds a new factory, with nothing cached between calls.
   */
  public static AppInitializerImpl_Factory create(
      Provider<IHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LockoutPromptManager> lockoutPromptManagerProvider,
      Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
      Provider<ConfigMessageBroadcastReceiver> configMessageBroadcastReceiverProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<EngineConfig> engineConfigProvider,
      Provider<SpeedTestEngine> speedTestEngineProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<IspManagerEventRLAdapter> ispManagerEventRLAdapterProvider,
      Provider<IspManager> ispManagerProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<ConfigReportManager> configReportManagerProvider,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<ServerManagerRLAdapter> serverManagerRLAdapterProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<ConfigRefetchSentinelImpl> configRefetchSentinelProvider,
      Provider<ProcessLaunchTypeDetector> processLaunchTypeDetectorProvider,
      Provider<ReportManagerPolicy.Initializer> reportManagerPolicyInitializerProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<AdsRLAdapter> adsRLAdapterProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<NativeAdPolicyImpl.EventAdapter> nativeAdsEventAdapterProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<ReceiptSynchronizer> receiptSynchronizerProvider,
      Provider<ScreenWakePolicy> screenWakePolicyProvider,
      Provider<SimListener> simListenerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider,
      Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<GlobalAnalyticEventDetector> globalAnalyticEventDetectorProvider,
      Provider<BGReportTriggerManager> bgReportTriggerManagerProvider,
      Provider<ComScore> comScoreProvider,
      Provider<OptOutTracker> zdbbProvider,
      Provider<LocationUpdatePolicy> locationUpdatePolicyProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SpeedTestHandlerInitializer> speedTestHandlerInitializerProvider,
      Provider<UserPrefsAnalyticsReporter> userPrefsAnalyticsReporterProvider,
      Provider<ServerSelectionAnalyticsReporter> serverSelectionAnalyticsReporterProvider,
      Provider<AmazonAdsManager> amazonAdsManagerProvider,
      Provider<PubnativeAdsManager> pubnativeAdsManagerProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GoogleAdvertisingIdPref> googleAdvertisingIdPrefProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ZDBBEvents> zdbbEventsProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ReportManager> reportManagerProvider,
      Provider<IdleMonitor> idleMonitorProvider,
      Provider<SafeTimerManager> safeTimerManagerProvider,
      Provider<UserPrefsChangeEventRLAdapter> userPrefsChangeEventRLAdapterProvider,
      Provider<PurchaseActivityLifecycleAdapter> purchaseActivityLifecycleAdapterProvider,
      Provider<DeviceSpecificConnectivityListenerPolicy> deviceSpecificConnectivityListenerPolicyProvider,
      Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider,
      Provider<SpeedtestStatusListener> speedtestStatusListenerProvider,
      Provider<PermissionsReminderCounter> permissionsReminderProvider,
      Provider<PermissionsStateAnalyticsReporter> permissionsStateAnalyticsReporterProvider,
      Provider<AnalyticsTrackerConnectionChangeListener> trackerConnectionChangeListenerProvider,
      Provider<LaunchActivityRouter> launchActivityRouterProvider,
      Provider<DeviceLockedStatusBroadcastReceiver> deviceLockedStatusBroadcastReceiverProvider,
      Provider<ReportConfigListener> reportConfigListenerProvider,
      Provider<ConnectivityChangeLogger> connectivityChangeLoggerProvider,
      Provider<SurveyQuestionStore> surveyQuestionStoreProvider,
      Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider,
      Provider<SurveyRLAdapter> surveyRLAdapterProvider,
      Provider<VpnInitializer> vpnInitializerProvider,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<StAccountAdsFreePublisher> stAccountAdsFreePublisherProvider,
      Provider<LoggingInitializer> loggingInitializerProvider,
      Provider<ZendeskTicketListPresenter> zendeskTicketListPresenterProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<ZendeskInitializationManager> zendeskInitializationManagerProvider,
      Provider<VideoConfigProvider> videoConfigProviderProvider,
      Provider<NetworkStatusConfigManager> networkStatusConfigManagerProvider,
      Provider<VideoTestReportManager> videoTestReportManagerProvider,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<UserTestManager> userTestManagerProvider,
      Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider,
      Provider<VideoTestAutoplayer> videoTestAutoplayerProvider,
      Provider<VideoTestResultManager> videoTestResultManagerProvider,
      Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<IASplashManager> iaSplashManagerProvider,
      Provider<InstallReferrerManager> installReferrerManagerProvider,
      Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<LLEducationalDialogPolicy> llEducationalDialogPolicyProvider,
      Provider<AppForegroundMonitor> appForegroundMonitorProvider,
      Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider,
      Provider<ConsumerReportBuilderDelegateInitializer> consumerReportBuilderDelegateInitializerProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PurchaseTokensReportManager> purchaseTokensReportManagerProvider,
      Provider<PurchaseTokenReportShimInitializer> purchaseTokenReportShimInitializerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorNewV31Provider,
      Provider<ConnectivityMonitorLogger> connectivityMonitorLoggerProvider,
      Provider<FcmProcessLifecycleInitializer> fcmProcessLifecycleInitializerProviderProvider,
      Provider<FcmBGReportManager> fcmBGReportManagerProvider,
      Provider<ObraZoManager> obraZoManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<ResultsMigrator> resultsMigratorProvider,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider,
      Provider<AutomationUsageManager> automationUsageManagerProvider,
      Provider<AmplifyInitializer> amplifyInitializerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<ResultsBackfiller> resultsBackfillerProvider,
      Provider<StAccountUserIdPublisher> stAccountUserIdPublisherProvider,
      Provider<EotNotificationManager> eotNotificationManagerProvider,
      Provider<EotNotificationChannel> eotNotificationChannelProvider,
      Provider<DDPushNotificationChannel> ddPushNotificationChannelProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<DeepLinkChecker> deepLinkCheckerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<NetworkStatusRLAdapter> networkStatusRLAdapterProvider,
      Provider<SpeedTestHandlerListenerRx> speedTestHandlerListenerRxProvider,
      Provider<UserSuiteEngineListenerRx> userSuiteEngineListenerRxProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<DowndetectorPushFcmTokenSynchronizer> downdetectorPushFcmTokenSynchronizerProvider,
      Provider<DowndetectorPushNavigator> downdetectorPushNavigatorProvider,
      Provider<DeviceInfoRLAdapter> deviceInfoRLAdapterProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<ContextualIndicatorRLAdapter> contextualIndicatorRLAdapterProvider,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider) {
    // The argument list repeats the parameter order exactly. Since most types differ, a slip
    // usually fails to compile, except between the two ConnectivityMonitor providers.
    return new AppInitializerImpl_Factory(
        handlerProvider,
        applicationProvider,
        contextProvider,
        permissionsManagerProvider,
        lockoutPromptManagerProvider,
        nativeLibraryLoaderProvider,
        configMessageBroadcastReceiverProvider,
        appLocalConfigProvider,
        engineConfigProvider,
        speedTestEngineProvider,
        serverManagerProvider,
        ispManagerEventRLAdapterProvider,
        ispManagerProvider,
        speedTestHandlerProvider,
        configReportManagerProvider,
        userSuiteEngineProvider,
        serverManagerRLAdapterProvider,
        bannerAdManagerProvider,
        configRefetchSentinelProvider,
        processLaunchTypeDetectorProvider,
        reportManagerPolicyInitializerProvider,
        appVisibilityMonitorProvider,
        configurationHandlerProvider,
        adsRLAdapterProvider,
        adsManagerProvider,
        nativeAdsEventAdapterProvider,
        purchaseManagerProvider,
        receiptSynchronizerProvider,
        screenWakePolicyProvider,
        simListenerProvider,
        signalStrengthMonitorProvider,
        combinedActiveCellNetworkChangeMonitorProvider,
        activeSubscriptionMonitorProvider,
        serviceStateMonitorProvider,
        telephonyDisplayInfoMonitorProvider,
        globalAnalyticEventDetectorProvider,
        bgReportTriggerManagerProvider,
        comScoreProvider,
        zdbbProvider,
        locationUpdatePolicyProvider,
        sessionManagerProvider,
        speedTestHandlerInitializerProvider,
        userPrefsAnalyticsReporterProvider,
        serverSelectionAnalyticsReporterProvider,
        amazonAdsManagerProvider,
        pubnativeAdsManagerProvider,
        currentLocationManagerProvider,
        connectivityChangeCoordinatorProvider,
        userTestOptionsDataSourceProvider,
        configurationManagerProvider,
        googleAdvertisingIdPrefProvider,
        crashlyticsManagerProvider,
        zdbbEventsProvider,
        serialBackgroundWorkerProvider,
        reportManagerProvider,
        idleMonitorProvider,
        safeTimerManagerProvider,
        userPrefsChangeEventRLAdapterProvider,
        purchaseActivityLifecycleAdapterProvider,
        deviceSpecificConnectivityListenerPolicyProvider,
        samsungConnectivityListenerProvider,
        speedtestStatusListenerProvider,
        permissionsReminderProvider,
        permissionsStateAnalyticsReporterProvider,
        trackerConnectionChangeListenerProvider,
        launchActivityRouterProvider,
        deviceLockedStatusBroadcastReceiverProvider,
        reportConfigListenerProvider,
        connectivityChangeLoggerProvider,
        surveyQuestionStoreProvider,
        testResultSurveyPolicyProvider,
        surveyRLAdapterProvider,
        vpnInitializerProvider,
        vpnConnectionManagerProvider,
        accountManagerProvider,
        stAccountAdsFreePublisherProvider,
        loggingInitializerProvider,
        zendeskTicketListPresenterProvider,
        connectivityMonitorProvider,
        appVersionManagerProvider,
        zendeskInitializationManagerProvider,
        videoConfigProviderProvider,
        networkStatusConfigManagerProvider,
        videoTestReportManagerProvider,
        videoTestHarnessProvider,
        userTestManagerProvider,
        videoAnalyticsManagerProvider,
        videoTestAutoplayerProvider,
        videoTestResultManagerProvider,
        tabSelectionStateObservableProvider,
        sideMenuAnalyticsManagerProvider,
        iaSplashManagerProvider,
        installReferrerManagerProvider,
        homeScreenManagerProvider,
        llEducationalDialogPolicyProvider,
        appForegroundMonitorProvider,
        consumerReportBuilderDelegateProvider,
        consumerReportBuilderDelegateInitializerProvider,
        bgReportManagerProvider,
        purchaseTokensReportManagerProvider,
        purchaseTokenReportShimInitializerProvider,
        connectivityMonitorNewV31Provider,
        connectivityMonitorLoggerProvider,
        fcmProcessLifecycleInitializerProviderProvider,
        fcmBGReportManagerProvider,
        obraZoManagerProvider,
        consentManagerProvider,
        firebaseAnalyticsManagerProvider,
        onBoardingFlowManagerProvider,
        dataStoreManagerProvider,
        resultsManagerProvider,
        resultsMigratorProvider,
        appVisibilityDetectorProvider,
        automationUsageManagerProvider,
        amplifyInitializerProvider,
        accountAnalyticsProvider,
        resultsBackfillerProvider,
        stAccountUserIdPublisherProvider,
        eotNotificationManagerProvider,
        eotNotificationChannelProvider,
        ddPushNotificationChannelProvider,
        notificationPermissionManagerProvider,
        deepLinkCheckerProvider,
        firebaseRemoteConfigManagerProvider,
        networkStatusRLAdapterProvider,
        speedTestHandlerListenerRxProvider,
        userSuiteEngineListenerRxProvider,
        accountSignInManagerProvider,
        downdetectorPushFcmTokenSynchronizerProvider,
        downdetectorPushNavigatorProvider,
        deviceInfoRLAdapterProvider,
        surveyManagerProvider,
        contextualIndicatorRLAdapterProvider,
        gdprPrivacyRestrictedManagerProvider);
  }

  /**
   * Runs only the no-argument constructor. Nothing in this method sets the handler, application,
   * context or any provider field, so an instance taken from here alone has them as that
   * constructor leaves them; get() is the path that wires them.
   */
  public static AppInitializerImpl newInstance() {
    return new AppInitializerImpl();
  }
}
