package com.dranenor.mobile4.app

import com.dranenor.commoncardsframework.survey.SurveyManager
import com.dranenor.manufacturers.SpeedtestStatusListener
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener
import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx
import com.dranenor.mobile4.app.data.UserPrefsAnalyticsReporter
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy
import com.dranenor.mobile4.app.purchase.PurchaseActivityLifecycleAdapter
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter
import com.dranenor.speedtest.ads.PubnativeAdsManager
import com.dranenor.speedtest.app.ScreenWakePolicy
import com.dranenor.speedtest.app.SessionManager
import com.dranenor.speedtest.app.TabSelectionStateObservable
import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer
import com.dranenor.speedtest.purchase.PurchaseManager
import com.dranenor.speedtest.purchase.ReceiptSynchronizer
import com.dranenor.speedtest.safetimer.SafeTimerManager
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import com.dranenor.speedtest.utils.SimListener
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher
import com.dranenor.speedtestengine.ServerManager
import com.dranenor.speedtestengine.SpeedTestEngine
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager
import com.dranenor.speedtestengine.reporting.ReportConfigListener
import com.dranenor.speedtestengine.reporting.ReportManager
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.SignalStrengthMonitor
import com.dranenor.telephony.TelephonyDisplayInfoMonitor
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import javax.inject.Provider

/**
 * Every dependency is held as a javax.inject Provider, so none is built when the injector fills
 * these fields; each is created or fetched only when get() is called. Whether repeated get() calls
 * return one shared instance or a new one each time depends on how the type is scoped in the
 * graph, not on this class. Fields are injected after construction, so reading any of them before
 * injection throws UninitializedPropertyAccessException.
 */
class AppInitializerImpl : AppInitializer {
    @Inject
    lateinit var processLaunchTypeDetector: Provider<ProcessLaunchTypeDetector>

    @Inject
    lateinit var pubnativeAdsManager: Provider<PubnativeAdsManager>

    @Inject
    lateinit var purchaseActivityLifecycleAdapter: Provider<PurchaseActivityLifecycleAdapter>

    @Inject
    lateinit var purchaseManager: Provider<PurchaseManager>

    @Inject
    lateinit var purchaseTokenReportShimInitializer: Provider<PurchaseTokenReportShimInitializer>

    @Inject
    lateinit var purchaseTokensReportManager: Provider<PurchaseTokensReportManager>

    @Inject
    lateinit var receiptSynchronizer: Provider<ReceiptSynchronizer>

    @Inject
    lateinit var reportConfigListener: Provider<ReportConfigListener>

    @Inject
    lateinit var reportManager: Provider<ReportManager>

    /**
     * The type is the nested Initializer of ReportManagerPolicy, not the policy itself.
     */
    @Inject
    lateinit var reportManagerPolicyInitializer: Provider<ReportManagerPolicy.Initializer>

    @Inject
    lateinit var resultsBackfiller: Provider<ResultsBackfiller>

    @Inject
    lateinit var resultsManager: Provider<ResultsManager>

    @Inject
    lateinit var resultsMigrator: Provider<ResultsMigrator>

    @Inject
    lateinit var safeTimerManager: Provider<SafeTimerManager>

    @Inject
    lateinit var samsungConnectivityListener: Provider<SamsungConnectivityListener>

    @Inject
    lateinit var screenWakePolicy: Provider<ScreenWakePolicy>

    /**
     * No qualifier is given, so this receives whatever unqualified ExecutorService the graph
     * binds. The field name alone does not make tasks run one at a time.
     */
    @Inject
    lateinit var serialBackgroundWorker: Provider<ExecutorService>

    @Inject
    lateinit var serverManager: Provider<ServerManager>

    @Inject
    lateinit var serverManagerRLAdapter: Provider<ServerManagerRLAdapter>

    @Inject
    lateinit var serverSelectionAnalyticsReporter: Provider<ServerSelectionAnalyticsReporter>

    @Inject
    lateinit var serviceStateMonitor: Provider<ServiceStateMonitor>

    @Inject
    lateinit var sessionManager: Provider<SessionManager>

    @Inject
    lateinit var sideMenuAnalyticsManager: Provider<SideMenuAnalyticsManager>

    @Inject
    lateinit var signalStrengthMonitor: Provider<SignalStrengthMonitor>

    @Inject
    lateinit var simListener: Provider<SimListener>

    @Inject
    lateinit var speedTestEngine: Provider<SpeedTestEngine>

    @Inject
    lateinit var speedTestHandler: Provider<SpeedTestHandler>

    /**
     * This is a separate Provider from speedTestHandler. Calling get() here does not by itself
     * call get() on that field.
     */
    @Inject
    lateinit var speedTestHandlerInitializer: Provider<SpeedTestHandlerInitializer>

    @Inject
    lateinit var speedTestHandlerListenerRx: Provider<SpeedTestHandlerListenerRx>

    @Inject
    lateinit var speedtestStatusListener: Provider<SpeedtestStatusListener>

    @Inject
    lateinit var stAccountAdsFreePublisher: Provider<StAccountAdsFreePublisher>

    @Inject
    lateinit var stAccountUserIdPublisher: Provider<StAccountUserIdPublisher>

    @Inject
    lateinit var surveyManager: Provider<SurveyManager>

    @Inject
    lateinit var surveyQuestionStore: Provider<SurveyQuestionStore>

    @Inject
    lateinit var surveyRLAdapter: Provider<SurveyRLAdapter>

    @Inject
    lateinit var tabSelectionStateObservable: Provider<TabSelectionStateObservable>

    @Inject
    lateinit var telephonyDisplayInfoMonitor: Provider<TelephonyDisplayInfoMonitor>

    @Inject
    lateinit var testResultSurveyPolicy: Provider<TestResultSurveyPolicy>

    @Inject
    lateinit var trackerConnectionChangeListener: Provider<AnalyticsTrackerConnectionChangeListener>

    @Inject
    lateinit var userPrefsAnalyticsReporter: Provider<UserPrefsAnalyticsReporter>
}
