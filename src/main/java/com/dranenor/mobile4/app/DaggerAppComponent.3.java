package com.dranenor.mobile4.app;

import android.hardware.SensorManager;
import android.location.Geocoder;
import com.dranenor.commoncardsframework.speedtest.SpeedtestAdapterDelegate;
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager;
import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.downdetectorcore.data.api.site.SiteListApi;
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApi;
import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSource;
import com.dranenor.downdetectorcore.data.mapper.SiteMapper;
import com.dranenor.downdetectorcore.data.mapper.SiteStatusMapper;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.framework.ServiceRegistry;
import com.dranenor.framework.rx.SchedulerFactory;
import com.dranenor.manufacturers.SpeedtestStatusListener;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter;
import com.dranenor.mobile4.app.data.PerformanceMonitorWrapper;
import com.dranenor.mobile4.app.data.RxDBShim;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.mobile4.app.data.ratings.RatingsServiceStarter;
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics;
import com.dranenor.mobile4.app.data.survey.SurveyAnalytics;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore;
import com.dranenor.mobile4.app.data.survey.reporting.SurveyReportBuilderFactory;
import com.dranenor.mobile4.app.interactor.PermissionsInteractor;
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
import com.dranenor.mobile4.screens.PopupMenuHelper;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter;
import com.dranenor.mobile4.views.permission.PermissionUserIntents;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.mobile4.views.permission.PermissionsPresenter;
import com.dranenor.networkstatus.business.ProbeExecutor;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtest.app.TabSelectionStateManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.PermissionPrePromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerLoader;
import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.purchase.ReceiptUploader;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.utils.Salter;
import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;
import com.dranenor.speedtest.vpn.VpnServerManager;
import com.dranenor.speedtestapi.invoker.ApiClient;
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
import com.dranenor.speedtestengine.reporting.IspInfo;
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
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;
import com.dranenor.speedtestengine.reporting.models.StorageReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.speedtestengine.settings.SettingsProcessor;
import com.dranenor.speedtestengine.videostore.ResultDao;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import io.reactivex.Scheduler;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * This class is final and cannot be subclassed. Its only member is the private implementation
 * below.
 */
public final class DaggerAppComponent {

  /**
   * This private static nested class is reached only through the AppComponent interface, and being
   * static it holds no reference to an enclosing DaggerAppComponent. Each dependency is held as a
   * javax.inject.Provider, so an object is obtained by calling get() when it is needed. Whether
   * repeated get() calls return one shared instance or a new one depends on the binding's scope,
   * not on the field.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<PerformanceMonitorWrapper> providesPerformanceMonitorWrapperProvider;
    /**
     * The bare name providesProvider carries no type hint, so the declared type Geocoder is the
     * only guide to what get() returns.
     */
    private Provider<Geocoder> providesProvider;
    private Provider<PowerReport> providesPowerReportProvider;
    private Provider<PurchaseActivityLifecycleAdapter> providesPurchaseActivityLifecycleAdapterProvider;
    private Provider<PurchaseManagerLoader> providesPurchaseManagerLoaderProvider;
    /**
     * The type is the nested UserPrefs.PurchaseManagerPrefs, not UserPrefs itself, so only that
     * narrower preferences view comes out of get().
     */
    private Provider<UserPrefs.PurchaseManagerPrefs> providesPurchaseManagerPrefsProvider;
    private Provider<SessionManager> providesSessionManagerProvider;
    private Provider<PurchaseManager> providesPurchaseManagerProvider;
    private Provider<ReceiptSynchronizer> providesReceiptSynchronizerProvider;
    private Provider<ReceiptUploader> providesReceiptUploaderProvider;
    private Provider<PurchaseDataSource> providesPurchaseDataSourceProvider;
    private Provider<PurchaseTokenReportShimInitializer> providesPurchaseTokenReportShimInitializerProvider;
    private Provider<RootedDeviceChecker> providesRootedDeviceCheckerProvider;
    private Provider<ServerManagerRLAdapter> providesServerManagerRLAdapterProvider;
    private Provider<RefreshSiteListUseCase> providesRefreshSiteListUseCaseProvider;
    private Provider<SiteListApi> providesSiteListApiProvider;
    private Provider<ReportIndicatorForSiteUseCase> providesReportIndicatorForSiteUseCaseProvider;
    private Provider<SiteDetailsApi> providesSiteDetailsApiProvider;
    private Provider<ServiceRegistry> providesServiceRegistryProvider;
    private Provider<RatingsServiceStarter> providesRatingsServiceStarterProvider;
    /**
     * The field name and type differ here. The type is UserConfirmationPromptManager, and the
     * Ratings part of the name is what marks which binding of that type this field holds.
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
     * The type is the nested IspInfo.RxSingleProvider, so get() yields that holder object rather
     * than an IspInfo value directly.
     */
    private Provider<IspInfo.RxSingleProvider> providesSingleIspInfoProvider;
    private Provider<ReportConfigListener> providesReportConfigListenerProvider;
    private Provider<PartialFailedConfigStorage> providesPartialFailedConfigStorageProvider;
    /**
     * The underscore in the name stands for the dot of the nested type
     * ReportManagerPolicy.Initializer.
     */
    private Provider<ReportManagerPolicy.Initializer> providesReportManagerPolicy_InitializerProvider;
    private Provider<Salter> providesSalterProvider;
    private Provider<SubscriptionInspector> providesSubscriptionInspectorProvider;
    private Provider<SpeedtestVpnStatusProvider> providesSpeedtestVpnStatusProvider;
    /**
     * This is typed as the general IspManager, and the SpeedtestVpn in the name is the only hint
     * to which IspManager binding it is.
     */
    private Provider<IspManager> providesSpeedtestVpnIspManagerProvider;
    private Provider<RatingsFlowManager> providesRatingsFlowManagerProvider;
    private Provider<RatingsAnalytics> providesRatingsAnalyticsProvider;
    private Provider<SettingsProcessor> providesSettingsProcessorProvider;
    private Provider<SettingsDb> providesSettingsDbProvider;
    private Provider<ReactiveConfigManager> providesReactiveConfigManagerProvider;
    private Provider<TelephonyDisplayInfoMonitor> providesTelephonyDisplayInfoMonitorProvider;
    private Provider<ResultsRepository> providesResultsRepositoryProvider;
    private Provider<ResultsDataSource> providesResultsDataSourceProvider;
    private Provider<ResultsManager> providesResultsManagerProvider;
    private Provider<ResultsMigrator> providesResultsMigratorProvider;
    /**
     * The ExecutorService and the plain Executor named for the serial background worker are two
     * separate providers. Nothing in these declarations ties them to one thread, so work that must
     * stay ordered across both cannot rely on the field types for that.
     */
    private Provider<ExecutorService> providesSerialBackgroundWorkerExecutorServiceProvider;
    private Provider<Executor> providesSerialBackgroundWorkerProvider;
    /**
     * This Scheduler for VPN work is a separate provider from the executor providers above, and
     * nothing here binds its threading to theirs.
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
     * The provider is parameterised with RSApp, so only a RenderableLayer of that exact type fits
     * this field.
     */
    private Provider<RenderableLayer<RSApp>> providesRenderableLayerProvider;
    private Provider<SpeedTestDbShim> providesSpeedTestDbShimProvider;
    private Provider<SideMenuAnalyticsManager> providesSideMenuAnalyticsManagerProvider;
    private Provider<SpeedtestAdapterDelegate> providesSpeedtestAdapterDelegateProvider;
    private Provider<SpeedTestHandlerInitializer> providesSpeedTestHandlerInitializerProvider;
    private Provider<SurveyQuestionPolicy> providesSurveyQuestionPolicyProvider;
    private Provider<RxDBShim> providesRxDBShimProvider;
    private Provider<SpeedtestManager> providesSpeedtestManagerProvider;
    /**
     * The type is FeedbackPromptManager although the name says ResultsHistoryPromptManager, so go
     * by the type when wiring a consumer.
     */
    private Provider<FeedbackPromptManager> providesResultsHistoryPromptManagerProvider;
    private Provider<SurveyQuestionStore> providesSurveyQuestionStoreProvider;
    private Provider<SensorManager> providesSensorManagerProvider;
    /**
     * The suffix 2 is what keeps this VpnServerManager provider apart from
     * providesServerManagerProvider, which holds the speedtestengine ServerManager. Both names
     * come from the same root, so a rename must not let them collide or swap types.
     */
    private Provider<VpnServerManager> providesServerManagerProvider2;
    private Provider<SafeTimerManager> providesSafeTimerManagerProvider;
    private Provider<SurveyRLAdapter> providesSurveyRLAdapterProvider;
    private Provider<SpeedTestHandlerListenerRx> providesSpeedTestHandlerListenerRxProvider;
    private Provider<PubnativeAdsManager> providesPubnativeAdsManagerProvider;
    /**
     * The type String says nothing about which value this is. The field name is the only label, so
     * code that reads it must go by the name and not by the type.
     */
    private Provider<String> providesPlatformProvider;
    private Provider<ProbeExecutor> providesProbeExecutorProvider;
    private Provider<SimListener> providesSimListenerProvider;
    private Provider<SpeedTestSimListener> providesSpeedTestSimListenerProvider;
    private Provider<SensorListenerManager> providesSensorListenerManagerProvider;
    private Provider<SpeedTestResultPersistenceHandler> providesSpeedTestResultPersistenceHandlerProvider;
    private Provider<ResultDao> providesResultDaoProvider;
    private Provider<SpeedTestHandler> providesSpeedTestHandlerProvider;
    private Provider<SpeedTestHandlerMetrics> providesSpeedTestHandlerMetricsProvider;
    private Provider<SpeedTestEngine> providesSpeedTestEngineProvider;
    /**
     * The underscore in the name stands for the dot of the nested type StorageReport.Factory.
     */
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
    /**
     * The underscore in the name stands for the dot of the nested type
     * ResultReporterImpl.IntegrationHelper.
     */
    private Provider<ResultReporterImpl.IntegrationHelper> providesResultReporterImpl_IntegrationHelperProvider;
    private Provider<ResultReporter> providesResultReporterProvider;
    private Provider<ReportPipeline> providesReportPipelineProvider;
    private Provider<ReportQueue> providesReportQueueProvider;
    private Provider<ReportQueueProcessor> providesReportQueueProcessorProvider;
    private Provider<ReportManager> providesReportManagerProvider;
    private Provider<SurveyAnalytics> providesSurveyAnalyticsProvider;
    private Provider<SpeedtestStatusListener> providesSpeedtestStatusListenerProvider;
    /**
     * This is a plain ApiClient. The SpeedtestUser in the name marks which client it is, since the
     * type alone does not.
     */
    private Provider<ApiClient> providesSpeedtestUserApiClientProvider;
    private Provider<SignificantMotionMonitor> providesSignificantMotionMonitorProvider;
    private Provider<StAccountUserIdPublisher> providesStAccountUserIdPublisherProvider;
    private Provider<StAccountAdsFreePublisher> providesStAccountAdsFreePublisherProvider;
    /**
     * The type is UserSuiteEngineListener, whatever the SuiteEngineStatePublisher part of the name
     * suggests.
     */
    private Provider<UserSuiteEngineListener> providesSuiteEngineStatePublisherProvider;
    /**
     * This is the speedtestengine ServerManager, not the VpnServerManager held in
     * providesServerManagerProvider2. The two names differ only by that trailing digit.
     */
    private Provider<ServerManager> providesServerManagerProvider;
    private Provider<ServerProvider> providesServerProvider;
    private Provider<SchedulerFactory> providesSchedulerFactoryProvider;
    private Provider<SiteRepository> providesSiteRepositoryProvider;
    /**
     * This holds a PermissionsReminderCounter, and the field name drops the Counter part of the
     * type.
     */
    private Provider<PermissionsReminderCounter> providesPermissionsReminderProvider;
    private Provider<ServerSelectionAnalyticsReporter> providesServerSelectionAnalyticsReporterProvider;
    private Provider<PopupMenuHelper> providesPopupMenuHelperProvider;
    private Provider<PermissionPrePromptManager> providesPermissionPrePromptManagerProvider;
    /**
     * The concrete PermissionRequestManagerImpl and the PermissionRequestManager interface have
     * separate providers, and the lifecycle type has a third. These declarations do not make them
     * yield the same object, so code that needs one shared instance must not infer it from the
     * field types alone.
     */
    private Provider<PermissionRequestManagerImpl> providesPermissionRequestManagerImplProvider;
    private Provider<PermissionRequestManager> providesPermissionRequestManagerProvider;
    /**
     * The type is PermissionsAccounting, with an s, while the field name says
     * PermissionAccounting.
     */
    private Provider<PermissionsAccounting> providesPermissionAccountingProvider;
    private Provider<PermissionRequestManagerLifecycle> providesPermissionRequestManagerLifecycleProvider;
    /**
     * This is the same split as for the request manager: the implementation, the interface and the
     * lifecycle each sit behind their own provider.
     */
    private Provider<PermissionPolicyManagerImpl> providesPermissionPolicyManagerImplProvider;
    private Provider<PermissionPolicyManager> providesPermissionPolicyManagerProvider;
    private Provider<PermissionPolicyManagerLifecycle> providesPermissionPolicyManagerLifecycleProvider;
    private Provider<PermissionsPresenter> providesPermissionsPresenterProvider;
    private Provider<PermissionUserIntents> providesPermissionUserIntentsProvider;
    private Provider<PermissionView> providesPermissionViewProvider;
    private Provider<PermissionsInteractor> providesPermissionsInteractorProvider;
    private Provider<PermissionsDataSource> providesPermissionsDataSourceProvider;
    private Provider<PermissionsUtils> providesPermissionsUtilsProvider;
    /**
     * The implementation and the PermissionsManager interface are again separate providers.
     * PermissionsChecker, below, is a distinct type with its own provider as well.
     */
    private Provider<PermissionsManagerImpl> providesPermissionsManagerImplProvider;
    private Provider<PermissionsManager> providesPermissionsManagerProvider;
    private Provider<PermissionsChecker> providesPermissionsCheckerProvider;
    private Provider<PermissionsStateAnalyticsReporter> providesPermissionsStateAnalyticsReporterProvider;
    private Provider<SamsungConnectivityListener> providesSamsungConnectivityListenerProvider;
    private Provider<ResourceLoader> providesResourceLoaderProvider;
    private Provider<TabSelectionStateManager> providesTabSelectionStateManagerProvider;
    /**
     * This holds a TabSelectionStateObservable even though the name says Observer. The manager,
     * observable and publisher types each have their own provider.
     */
    private Provider<TabSelectionStateObservable> providesTabSelectionStateObserverProvider;
    private Provider<TabSelectionStatePublisher> providesTabSelectionStatePublisherProvider;
  }
}
