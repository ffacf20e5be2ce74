package com.dranenor.mobile4.app

import com.dranenor.commoncardsframework.survey.SurveyManager
import com.dranenor.framework.threading.annotations.SerialBackgroundWorkerExecutor
import com.dranenor.manufacturers.SpeedtestStatusListener
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener
import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx
import com.dranenor.mobile4.app.data.UserPrefsAnalyticsReporter
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy
import com.dranenor.mobile4.app.support.ZendeskInitializationManager
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter
import com.dranenor.speedtest.app.ScreenWakePolicy
import com.dranenor.speedtest.app.SessionManager
import com.dranenor.speedtest.app.TabSelectionStateObservable
import com.dranenor.speedtest.app.ZDBBEvents
import com.dranenor.speedtest.purchase.ReceiptSynchronizer
import com.dranenor.speedtest.safetimer.SafeTimerManager
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import com.dranenor.speedtest.utils.SimListener
import com.dranenor.speedtest.video.VideoAnalyticsManager
import com.dranenor.speedtest.video.VideoConfigProvider
import com.dranenor.speedtest.video.VideoTestAutoplayer
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestReportManager
import com.dranenor.speedtest.video.VideoTestResultManager
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnInitializer
import com.dranenor.speedtestengine.ServerManager
import com.dranenor.speedtestengine.SpeedTestEngine
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.reporting.ReportConfigListener
import com.dranenor.speedtestengine.reporting.ReportManager
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.SignalStrengthMonitor
import com.dranenor.telephony.TelephonyDisplayInfoMonitor
import com.weldelio.zdbbmobiletracker.d
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import javax.inject.Provider

/**
 * Every dependency is field-injected, so an instance must go through the injector's members
 * injection before any field is read. Until then, reading a lateinit field throws
 * UninitializedPropertyAccessException. Each field holds a Provider rather than the object, so
 * injecting this class builds none of these dependencies. One is only created or looked up when
 * get() is called on its Provider. Whether repeated get() calls return the same instance depends
 * on how that type's binding is scoped, not on this class. Holding Providers also means a
 * dependency that itself needs this class does not form a construction cycle at injection time.
 */
class AppInitializerImpl : AppInitializer {

    /**
     * The fields must stay non-private lateinit var. Members injection writes the backing field
     * directly, and a lateinit property exposes that field with the property's own visibility.
     * Making a field private or a val would stop the injector from assigning it.
     */
    @Inject
    @SerialBackgroundWorkerExecutor
    lateinit var serialBackgroundWorker: Provider<ExecutorService>

    @Inject
    lateinit var speedTestEngine: Provider<SpeedTestEngine>

    @Inject
    lateinit var userTestOptionsDataSource: Provider<UserTestOptionsDataSource>

    @Inject
    lateinit var speedTestHandler: Provider<SpeedTestHandler>

    @Inject
    lateinit var speedTestHandlerListenerRx: Provider<SpeedTestHandlerListenerRx>

    @Inject
    lateinit var safeTimerManager: Provider<SafeTimerManager>

    @Inject
    lateinit var speedtestStatusListener: Provider<SpeedtestStatusListener>

    @Inject
    lateinit var userSuiteEngine: Provider<UserSuiteEngine>

    @Inject
    lateinit var userSuiteEngineListenerRx: Provider<UserSuiteEngineListenerRx>

    @Inject
    lateinit var serverManager: Provider<ServerManager>

    @Inject
    lateinit var videoAnalyticsManager: Provider<VideoAnalyticsManager>

    @Inject
    lateinit var speedTestHandlerInitializer: Provider<SpeedTestHandlerInitializer>

    @Inject
    lateinit var videoTestReportManager: Provider<VideoTestReportManager>

    @Inject
    lateinit var videoTestAutoplayer: Provider<VideoTestAutoplayer>

    @Inject
    lateinit var videoTestResultManager: Provider<VideoTestResultManager>

    @Inject
    lateinit var videoConfigProvider: Provider<VideoConfigProvider>

    @Inject
    lateinit var videoTestHarness: Provider<VideoTestHarness>

    @Inject
    lateinit var reportManager: Provider<ReportManager>

    @Inject
    lateinit var tabSelectionStateObservable: Provider<TabSelectionStateObservable>

    @Inject
    lateinit var reportManagerPolicyInitializer: Provider<ReportManagerPolicy.Initializer>

    @Inject
    lateinit var reportConfigListener: Provider<ReportConfigListener>

    @Inject
    lateinit var userTestManager: Provider<UserTestManager>

    @Inject
    lateinit var sessionManager: Provider<SessionManager>

    @Inject
    lateinit var resultsBackfiller: Provider<ResultsBackfiller>

    @Inject
    lateinit var resultsManager: Provider<ResultsManager>

    @Inject
    lateinit var screenWakePolicy: Provider<ScreenWakePolicy>

    @Inject
    lateinit var samsungConnectivityListener: Provider<SamsungConnectivityListener>

    @Inject
    lateinit var telephonyDisplayInfoMonitor: Provider<TelephonyDisplayInfoMonitor>

    @Inject
    lateinit var signalStrengthMonitor: Provider<SignalStrengthMonitor>

    @Inject
    lateinit var serviceStateMonitor: Provider<ServiceStateMonitor>

    @Inject
    lateinit var surveyQuestionStore: Provider<SurveyQuestionStore>

    @Inject
    lateinit var testResultSurveyPolicy: Provider<TestResultSurveyPolicy>

    @Inject
    lateinit var surveyManager: Provider<SurveyManager>

    @Inject
    lateinit var simListener: Provider<SimListener>

    @Inject
    lateinit var zdbbEvents: Provider<ZDBBEvents>

    @Inject
    lateinit var stAccountUserIdPublisher: Provider<StAccountUserIdPublisher>

    @Inject
    lateinit var stAccountAdsFreePublisher: Provider<StAccountAdsFreePublisher>

    @Inject
    lateinit var vpnInitializer: Provider<VpnInitializer>

    @Inject
    lateinit var vpnConnectionManager: Provider<VpnConnectionManager>

    @Inject
    lateinit var zendeskInitializationManager: Provider<ZendeskInitializationManager>

    @Inject
    lateinit var zendeskTicketListPresenter: Provider<ZendeskTicketListPresenter>

    @Inject
    lateinit var sideMenuAnalyticsManager: Provider<SideMenuAnalyticsManager>

    @Inject
    lateinit var receiptSynchronizer: Provider<ReceiptSynchronizer>

    @Inject
    lateinit var resultsMigrator: Provider<ResultsMigrator>

    @Inject
    lateinit var userPrefsAnalyticsReporter: Provider<UserPrefsAnalyticsReporter>

    @Inject
    lateinit var zdbb: Provider<d>

    @Inject
    lateinit var serverSelectionAnalyticsReporter: Provider<ServerSelectionAnalyticsReporter>

    @Inject
    lateinit var trackerConnectionChangeListener: Provider<AnalyticsTrackerConnectionChangeListener>

    @Inject
    lateinit var serverManagerRLAdapter: Provider<ServerManagerRLAdapter>

    @Inject
    lateinit var userPrefsChangeEventRLAdapter: Provider<UserPrefsChangeEventRLAdapter>

    @Inject
    lateinit var surveyRLAdapter: Provider<SurveyRLAdapter>

}
