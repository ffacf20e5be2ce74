package com.dranenor.mobile4.app;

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
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.SubmitFeedbackService;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.app.data.fcm.FcmService;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.ratings.SubmitRatingService;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter;
import com.dranenor.mobile4.screens.main.MainActivity;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.mobile4.screens.main.video.VideoPrefs;
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.screens.main.vpn.VpnErrorMessageManager;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.mobile4.screens.main.vpn.VpnWarningManager;
import com.dranenor.networkstatus.business.DateTimeProvider;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtest.video.VideoTestResultManager;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader;
import com.dranenor.speedtest.vpn.StUserAccessStore;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnDebugger;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtest.vpn.VpnServerManager;
import com.dranenor.speedtest.vpn.VpnServerSelectionState;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobServiceImpl;
import com.dranenor.speedtestengine.reporting.bgreports.NetworkConnectJobService;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;

import javax.inject.Provider;

/**
 * Outer holder for the AppComponent implementation. Callers get the component through this class
 * rather than by naming the nested type, because that type is private.
 */
public final class DaggerAppComponent {

  /**
   * Backs every AppComponent accessor with a javax.inject.Provider field and every inject overload
   * with a matching helper. Each getter calls get() on its field at call time. Whether two calls
   * return the same instance depends on how that provider was built, not on the getter, so callers
   * should not assume either way.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This is the only module kept as a field after construction. The other modules are used only
     * as arguments to the initialize steps and are not reachable afterwards.
     */
    private final AppModule appModule;

    /**
     * None of the Provider fields are final. Each one is null until the constructor's initialize
     * steps give it a value, and any getter that reads it before then would throw
     * NullPointerException.
     */
    private Provider<AndroidDisposableScope> providesAndroidDisposableScopeProvider;

    /**
     * This field uses the networkstatus DateTimeProvider type. It is a different type from the
     * downdetectorcore DateTimeProvider held in providesDateTimeProvider2, despite the
     * near-identical field names.
     */
    private Provider<DateTimeProvider> providesDateTimeProvider;

    private Provider<SurveyManagerDelegate> provideSurveyManagerDelegateProvider;

    private Provider<SpeedtestManager> providesSpeedtestManagerProvider;

    private Provider<TestResultSurveyPolicy> providesTestResultSurveyPolicyProvider;

    private Provider<SurveyManager> providesSurveyManagerProvider;

    private Provider<VideoAnalyticsManager> providesVideoAnalyticsManagerProvider;

    private Provider<VideoPrefs> providesVideoPrefsProvider;

    private Provider<VideoPrefsManager> providesVideoPrefsManagerProvider;

    private Provider<UserPromptFeed> provideUserPromptFeedProvider;

    private Provider<VideoConfigProvider> providesVideoConfigProvider;

    private Provider<UserSuiteEngine> providesUserSuiteEngineProvider;

    /**
     * Two fields hold SilenceableUserPromptFeed: this one and provideWelcomePromptFeedProvider.
     * They are separate providers, so getVideoTestUserPromptFeed and getWelcomePromptFeed are not
     * interchangeable even though they share a return type.
     */
    private Provider<SilenceableUserPromptFeed> provideVideoTestPromptFeedProvider;

    /**
     * Declared as FeedbackPromptManager and exposed through getVideoEndOfTestPromptManager.
     */
    private Provider<FeedbackPromptManager> providesVideoEndOfTestPromptManagerProvider;

    private Provider<VideoResultShareIntentManager> providesVideoResultShareManagerProvider;

    private Provider<VideoTestReportManager> providesVideoTestReportManagerProvider;

    private Provider<VideoTestResultManager>
        providesVideoTestCombinedResultManagerProvider;

    private Provider<VideoTestAutoplayer> providesVideoTestAutoplayerProvider;

    /**
     * Declared as UserVideoTestErrorCoordinator even though the field and getter names say
     * UiStateReducer. Callers receive that coordinator type.
     */
    private Provider<UserVideoTestErrorCoordinator>
        providesVideoTestUiStateReducerProvider;

    private Provider<VideoTestLiteReportBuilder>
        providesVideoTestLiteReportBuilderProvider;

    private Provider<VideoTestLiteReportUploader>
        providesVideoTestLiteReportUploaderProvider;

    private Provider<UserPrefs> userPrefsProvider;

    private Provider<WebviewManager> providesWebviewManagerProvider;

    private Provider<WebviewCardAnalytic> providesWebviewCardAnalyticProvider;

    private Provider<SideMenuRequestDataSource>
        providesSideMenuRequestDataSourceProvider;

    private Provider<SideMenuRequestUserIntents>
        providesSideMenuRequestUserIntentsProvider;

    private Provider<TelephonyNetworkTypeOverride>
        providesTelephonyNetworkTypeOverrideProvider;

    private Provider<UserCoverageCarrierProvider>
        providesUserCoverageCarrierProvider;

    /**
     * ConnectionTestOptions.Provider is a nested type from the speed test engine, not
     * javax.inject.Provider. The outer Provider supplies it, and get() returns that nested
     * provider object.
     */
    private Provider<ConnectionTestOptions.Provider>
        providesUserTestOptionsProvider;

    private Provider<UserTestOptionsDataSource>
        providesUserTestOptionsDataSourceProvider;

    private Provider<TabSelectionStateObservable>
        providesTabSelectionStateObserverProvider;

    private Provider<TabSelectionStatePublisher>
        providesTabSelectionStatePublisherProvider;

    private Provider<SilenceableUserPromptFeed> provideWelcomePromptFeedProvider;

    private Provider<UserLocationSource> providesUserLocationSourceProvider;

    private Provider<SpeedTestHandler> providesSpeedTestHandlerProvider;

    private Provider<UserTestManager> providesUserTestManagerProvider;

    private Provider<SpeedTestEngine> providesSpeedTestEngineProvider;

    private Provider<VpnDebugger> provideVpnDebuggerProvider;

    private Provider<VpnFeaturePolicy> provideVpnFeaturePolicyProvider;

    private Provider<VpnAccountManager> providesVpnAccountManagerProvider;

    private Provider<VpnServerSelectionState>
        providesVpnServerSelectionStateProvider;

    /**
     * Backs getVpnServerManager. The suffix 2 only keeps this field name distinct within the
     * class.
     */
    private Provider<VpnServerManager> providesServerManagerProvider2;

    private Provider<VpnPrefs> providesVpnPrefsProvider;

    private Provider<VpnConnectionManager> providesVpnConnectionManagerProvider;

    /**
     * Backs getUserAccessStore, which returns StUserAccessStore.
     */
    private Provider<StUserAccessStore> providesVpnUserAccessStoreProvider;

    private Provider<VpnController> providesVpnControllerProvider;

    private Provider<VpnDataUsageDisclaimerManager>
        providesVpnDataUsageDisclaimerManagerProvider;

    private Provider<VpnInitializer> provideVpnInitializerProvider;

    private Provider<VpnErrorMessageManager>
        providesVpnErrorMessageManagerProvider;

    private Provider<ZendeskManager> providesZendeskManagerProvider;

    private Provider<ZendeskTicketListPresenter>
        providesZendeskTicketListPresenterProvider;

    private Provider<DowndetectorPushPermissionDelegate>
        providesDowndetectorPushPermissionDelegateProvider;

    /**
     * The fully qualified type is needed because DateTimeProvider is already imported from the
     * networkstatus package. This field backs providesDateTimeProvider(), not the field named
     * providesDateTimeProvider.
     */
    private Provider<com.dranenor.downdetectorcore.extras.DateTimeProvider>
        providesDateTimeProvider2;

    private Provider<DowndetectorFavoritesManager>
        providesDowndetectorFavoritesManagerProvider;

    private Provider<DowndetectorDisplayLayout>
        providesDowndetectorDisplayLayoutProvider;

    private Provider<GetSiteDetailsUseCase> providesGetSiteDetailsUseCaseProvider;

    private Provider<DowndetectorAppDataSource>
        providesDowndetectorAppDataSourceProvider;

    private Provider<DowndetectorDialogManager>
        providesDowndetectorDialogManagerProvider;

    private Provider<DowndetectorSignInManager>
        providesDowndetectorSignInManagerProvider;

    private Provider<DowndetectorAnalytics> providesDowndetectorAnalyticsProvider;

    /**
     * Private, so only code inside DaggerAppComponent can build an instance. All thirteen modules
     * are passed to each initialize step in the same order.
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
        DowndetectorPushModule downdetectorPushModuleParam) {
      // Stored before the initialize steps run, so any of those steps can already read
      // this.appModule.
      this.appModule = appModuleParam;
      // The five initialize steps run strictly in sequence. A provider given its value in a later
      // step is still null during an earlier one, so a step that uses another provider must come
      // after the step that assigns it. Reordering these calls or moving a provider between steps
      // can therefore break construction.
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
      // This is the last step. Once it returns, the constructor is done and every accessor below
      // can be called.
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

    @Override
    public SpeedtestManager getSpeedtestManager() {
      return providesSpeedtestManagerProvider.get();
    }

    @Override
    public SurveyManager getSurveyManager() {
      return providesSurveyManagerProvider.get();
    }

    @Override
    public UserSuiteEngine getUserSuiteEngine() {
      return providesUserSuiteEngineProvider.get();
    }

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

    @Override
    public UserVideoTestErrorCoordinator getVideoTestUiStateReducer() {
      return providesVideoTestUiStateReducerProvider.get();
    }

    @Override
    public VideoTestLiteReportBuilder getVideoTestLiteReportBuilder() {
      return providesVideoTestLiteReportBuilderProvider.get();
    }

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

    @Override
    public UserPrefs getUserPrefs() {
      return userPrefsProvider.get();
    }

    @Override
    public UserLocationSource getUserLocationSource() {
      return providesUserLocationSourceProvider.get();
    }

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

    @Override
    public VpnServerSelectionState getVpnServerSelectionState() {
      return providesVpnServerSelectionStateProvider.get();
    }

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

    @Override
    public ZendeskManager getZendeskManager() {
      return providesZendeskManagerProvider.get();
    }

    @Override
    public ZendeskTicketListPresenter getZendeskTicketListPresenter() {
      return providesZendeskTicketListPresenterProvider.get();
    }

    @Override
    public AndroidDisposableScope providesAndroidDisposableScope() {
      return providesAndroidDisposableScopeProvider.get();
    }

    @Override
    public DowndetectorPushPermissionDelegate providesDowndetectorPushPermissionDelegate() {
      return providesDowndetectorPushPermissionDelegateProvider.get();
    }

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

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(BGReportJobServiceImpl impl) {
      injectBGReportJobServiceImpl(impl);
    }

    @Override
    public void inject(NetworkConnectJobService service) {
      injectNetworkConnectJobService(service);
    }

    @Override
    public void inject(AppInitializationManagerProxy proxy) {
      injectAppInitializationManagerProxy(proxy);
    }
  }
}
