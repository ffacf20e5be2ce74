package com.dranenor.mobile4.app;
import com.dranenor.commoncardsframework.webview.WebPreviewApi;
import com.dranenor.commoncardsframework.webview.WebPreviewCache;
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic;
import com.dranenor.commoncardsframework.webview.WebviewManager;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserPrefsAnalyticsReporter;
import com.dranenor.mobile4.app.data.UserPrefsChange;
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.app.data.ZendeskUserPrefs;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.app.support.ZendeskInitializationManager;
import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.app.support.ZendeskSdk;
import com.dranenor.mobile4.app.support.ZendeskSupportManager;
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.video.VideoPrefs;
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.mobile4.screens.main.vpn.VpnErrorMessageManager;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.mobile4.screens.main.vpn.VpnWarningManager;
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.UpgradePromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestReportBuilder;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtest.video.VideoTestResultManager;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader;
import com.dranenor.speedtest.vpn.StUserAccessStore;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnApiProvider;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnServerSelectionState;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.TraceRouteManager;
import com.dranenor.speedtestengine.WifiConfig;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateCurrentLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateLocationConfigTransformer;
import com.dranenor.speedtestengine.reporting.models.suite.TransferReadingReport;
import com.dranenor.speedtestengine.reporting.models.suite.TransferStageReport;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.tools.logging.O2DevMetricsLogger;
import com.weldelio.zdbbmobiletracker.d;
import java.util.Set;

import javax.inject.Provider;

/**
 * The outer class only encloses AppComponentImpl. The implementation is private, so code outside
 * this file can reach it only through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by keeping one javax.inject.Provider per binding. Each get() call
     * supplies that binding's value. None of these Provider fields are final or initialized here,
     * so each stays null until assigned. Calling get() on one before then throws a
     * NullPointerException.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<TransferStageReport.Factory> providesTransferStageReportFactoryProvider;

        private Provider<TransferReadingReport.Factory> providesTransferReadingReportFactoryProvider;

        /**
         * This field and the next share the type FeedbackPromptManager, so they are told apart
         * only by which field is read. Swapping them compiles but hands out the other prompt
         * manager.
         */
        private Provider<FeedbackPromptManager> providesVideoTestPromptManagerProvider;

        private Provider<FeedbackPromptManager> providesVideoEndOfTestPromptManagerProvider;

        /**
         * ConnectionTestOptions.Provider is a nested type of its own and is unrelated to
         * javax.inject.Provider, so this field wraps one provider inside another. Calling get()
         * yields the options provider, not the options.
         */
        private Provider<ConnectionTestOptions.Provider> providesUserTestOptionsProvider;

        private Provider<UserSuiteEngineListenerRx> providesUserSuiteEngineListenerRxProvider;

        private Provider<UpgradePromptManager> providesUpgradePromptManagerProvider;

        /**
         * This field and providesUserConfirmationPromptManagerProvider share the type
         * UserConfirmationPromptManager. Which instance a caller gets depends only on the field
         * used.
         */
        private Provider<UserConfirmationPromptManager> providesWelcomeUserConfirmationPromptManagerProvider;

        private Provider<UserPrefs> userPrefsProvider;

        private Provider<UserLocationSource> providesUserLocationSourceProvider;

        private Provider<UserCoverageCarrierProvider> providesUserCoverageCarrierProvider;

        private Provider<UpdateLocationConfigTransformer> providesUpdateLocationConfigTransformerProvider;

        /**
         * This supplies the whole Set<O2DevMetricsLogger> in one get() call, not one logger at a
         * time. Callers must iterate the set.
         */
        private Provider<Set<O2DevMetricsLogger>> setOfO2DevMetricsLoggerProvider;

        private Provider<ZDBBEvents> providesZDBBEventsProvider;

        private Provider<d> providesZDBBProvider;

        private Provider<TraceRouteReportBuilder> providesTraceRouteReportBuilderProvider;

        private Provider<UserSuiteEngine> providesUserSuiteEngineProvider;

        private Provider<UserTestManager> providesUserTestManagerProvider;

        private Provider<TestResultSurveyPolicy> providesTestResultSurveyPolicyProvider;

        private Provider<VideoConfigProvider> providesVideoConfigProvider;

        private Provider<VideoPrefsManager> providesVideoPrefsManagerProvider;

        private Provider<VideoPrefs> providesVideoPrefsProvider;

        private Provider<WebviewCardAnalytic> providesWebviewCardAnalyticProvider;

        private Provider<WebPreviewApi> providesWebPreviewApiProvider;

        private Provider<WebPreviewCache> providesWebPreviewCacheProvider;

        private Provider<WebviewManager> providesWebviewManagerProvider;

        private Provider<ZendeskSdk> providesZendeskSdkProvider;

        private Provider<ZendeskUserPrefs> providesZendeskUserPrefsProvider;

        private Provider<ZendeskInitializationManager> providesZendeskInitializationManagerProvider;

        private Provider<ZendeskManager> providesZendeskManagerProvider;

        private Provider<ZendeskSupportManager> providesZendeskSupportManagerProvider;

        private Provider<ZendeskTicketListPresenter> providesZendeskTicketListPresenterProvider;

        private Provider<VideoTestAutoplayer> providesVideoTestAutoplayerProvider;

        private Provider<VpnConnectionManager> providesVpnConnectionManagerProvider;

        private Provider<VpnAccountManager> providesVpnAccountManagerProvider;

        private Provider<VpnApiProvider> providesVpnApiProvider;

        private Provider<TelephonyNetworkTypeOverride> providesTelephonyNetworkTypeOverrideProvider;

        private Provider<TraceRouteManager> providesTraceRouteManagerProvider;

        /**
         * get() returns an UpdateCurrentLocation itself, whatever the field name suggests.
         */
        private Provider<UpdateCurrentLocation> providesUpdateCurrentLocationFactoryProvider;

        private Provider<UserConfirmationPromptManager> providesUserConfirmationPromptManagerProvider;

        private Provider<UserPrefsChange.Observable> providesUserPrefChangeObservableProvider;

        private Provider<UserPrefsAnalyticsReporter> providesUserPrefsAnalyticsReporterProvider;

        private Provider<UserPrefsChangeEventRLAdapter> providesUserPrefsEventRLAdapterProvider;

        private Provider<UserTestOptionsDataSource> providesUserTestOptionsDataSourceProvider;

        private Provider<VideoAnalyticsManager> providesVideoAnalyticsManagerProvider;

        private Provider<VideoResultShareIntentManager> providesVideoResultShareManagerProvider;

        /**
         * get() returns a VideoTestResultManager. Match callers to this declared type, not to the
         * field name.
         */
        private Provider<VideoTestResultManager> providesVideoTestCombinedResultManagerProvider;

        private Provider<VideoTestLiteReportBuilder> providesVideoTestLiteReportBuilderProvider;

        private Provider<VideoTestLiteReportUploader> providesVideoTestLiteReportUploaderProvider;

        private Provider<VideoTestReportBuilder> providesVideoTestReportBuilderProvider;

        private Provider<VideoTestReportManager> providesVideoTestReportManagerProvider;

        /**
         * This holds a UserVideoTestErrorCoordinator. The field name suggests another type, but
         * callers receive the type declared here.
         */
        private Provider<UserVideoTestErrorCoordinator> providesVideoTestUiStateReducerProvider;

        private Provider<VpnController> providesVpnControllerProvider;

        private Provider<VpnDataUsageDisclaimerManager> providesVpnDataUsageDisclaimerManagerProvider;

        private Provider<VpnErrorMessageManager> providesVpnErrorMessageManagerProvider;

        private Provider<VpnPrefs> providesVpnPrefsProvider;

        private Provider<VpnServerSelectionState> providesVpnServerSelectionStateProvider;

        private Provider<VpnStatusProvider> providesVpnStatusProvider;

        private Provider<StUserAccessStore> providesVpnUserAccessStoreProvider;

        private Provider<VpnWarningManager> providesVpnWarningManagerProvider;

        private Provider<WifiConfig> providesWifiConfigProvider;

        /**
         * This always refers to this same instance. Code holding the field reaches the enclosing
         * component through it.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Because this final field has no initializer, Java requires every constructor to assign
         * it exactly once.
         */
        private final AppModule appModule;
    }
}
