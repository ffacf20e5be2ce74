/*
 * Extends the report builder factory with suite reports, which need a trace-route report builder,
 * a server manager and a transfer-stage report factory on top of the shared collaborators.
 * createSuiteReportBuilder builds a type-2 ReportBuilder under a caller-given test id and hands
 * it, with both executors and those extra collaborators, to a new SuiteReportBuilder. Upload
 * callbacks go to a CompositeListener that joins the factory-wide listener with the one passed for
 * that call, so both hear the start and end of each upload. Construction mirrors the base class:
 * the public constructor fills in three default report factories and defers to a package-private
 * one that calls super.
 */
package com.dranenor.speedtestengine.reporting;

import android.content.Context;

import com.dranenor.framework.ListenersBase;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.IAutoValueReportFactory;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.TimeSummaryReport;
import com.dranenor.speedtestengine.reporting.models.TrafficStatsReport;
import com.dranenor.speedtestengine.reporting.models.UsageStatsManagerReport;
import com.dranenor.speedtestengine.reporting.models.suite.TransferStageReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Adds suite reports to the base factory; createWithType, createConfigReportBuilder and the
 * end-section hook are inherited unchanged.
 */
public class ReportBuilderFactoryWithSuite extends ReportBuilderFactory {

    /**
     * Suite-only collaborators, set once in the package-private constructor and passed unchanged
     * to every SuiteReportBuilder.
     */
    private final TraceRouteReportBuilder mTraceRouteReportBuilder;
    private final ServerManager mServerManager;
    private final TransferStageReport.Factory mTransferStageReportFactory;

    /**
     * Takes the base public constructor's arguments plus the trace-route builder, server manager
     * and transfer-stage factory, placed at different positions, so callers must follow this order
     * rather than the base one.
     */
    public ReportBuilderFactoryWithSuite(Context context,
                                         Executor mainThreadExecutor,
                                         ExecutorService serialBackgroundWorker,
                                         SettingsDb settings,
                                         ReportVpnInfo reportVpnInfo,
                                         InProgressReportFactory inProgressReportFactory,
                                         LegacyNetworkDataSource legacyNetworkDataSource,
                                         CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
                                         SpeedTestSimListener dualSimListener,
                                         SignalStrengthMonitor signalStrengthMonitor,
                                         TraceRouteReportBuilder traceRouteReportBuilder,
                                         EnvironmentReport environmentReport,
                                         AppReport.Factory appReportFactory,
                                         LegacyReportUploadListener legacyReportUploadListener,
                                         ServerManager serverManager,
                                         PowerReport powerReport,
                                         LocationReport locationReport,
                                         AsyncDataReportFactory asyncDataReportFactory,
                                         ManufacturerReport manufacturerReport,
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
                                         ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor,
                                         ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor,
                                         IspInfo.RxSingleProvider ispInfoProvider,
                                         ServiceStateReportFactory serviceStateReportFactory,
                                         ConsumerReportBuilderDelegate consumerDelegate,
                                         ReportBuilderConfigProvider configProvider) {
        // Supplies the same three default factories as the base class, the usage-stats one
        // capturing this context, before reaching the package-private constructor.
        this(context,
                mainThreadExecutor,
                serialBackgroundWorker,
                settings,
                reportVpnInfo,
                inProgressReportFactory,
                legacyNetworkDataSource,
                backgroundLocationRefresher,
                dualSimListener,
                signalStrengthMonitor,
                traceRouteReportBuilder,
                environmentReport,
                appReportFactory,
                legacyReportUploadListener,
                serverManager,
                powerReport,
                locationReport,
                asyncDataReportFactory,
                manufacturerReport,
                permissionsManager,
                permissionsChecker,
                telephonyManagerReportFactory,
                subscriptionManagerReportFactory,
                imsManagerReportFactory,
                deviceReportFactory,
                (usageStatsManager) -> UsageStatsManagerReport.create(context, usageStatsManager),
                TrafficStatsReport::create,
                TimeSummaryReport::create,
                keyguardManagerReportFactory,
                transferStageReportFactory,
                activityManagerReportFactory,
                reportLogger,
                serviceStateMonitor,
                activeSubscriptionMonitor,
                deviceIdManager,
                telephonyDisplayInfoMonitor,
                imsMmTelRegistrationInfoMonitor,
                imsRcsRegistrationInfoMonitor,
                ispInfoProvider,
                serviceStateReportFactory,
                consumerDelegate,
                configProvider
        );
    }

    /**
     * Unlike createReportBuilderBase, the test id comes from the caller, so the suite builder
     * shares the id the caller already holds for that test. The report type is fixed at 2, the
     * options are default, and each call builds its own CompositeListener.
     */
    public SuiteReportBuilder createSuiteReportBuilder(String testId, LegacyReportUploadListener legacyUploadListener) {
        // Goes through createReportWithGuid, so a fresh recorder and in-progress report are still
        // made, and the end-section flag is whatever shouldSkipEndSectionInReportType returns for
        // 2.
        ReportBuilder builder = createReportWithGuid(testId, 2, new EnvironmentReport.ReportOptions());

        // The serial worker comes first and the main-thread executor second; the listener handed
        // over is the composite, with the factory-wide listener added before the per-call one.
        return new SuiteReportBuilder(mSerialBackgroundWorker,
                mMainThreadExecutor,
                builder,
                mServerManager,
                mTransferStageReportFactory,
                mTraceRouteReportBuilder,
                CompositeListener.of(mLegacyReportUploadListener, legacyUploadListener));
    }

    /**
     * Fans each upload callback out to a list of LegacyReportUploadListener, so a
     * SuiteReportBuilder can notify several listeners through one reference; storing and
     * snapshotting the list is inherited from ListenersBase.ListListeners.
     */
    static class CompositeListener extends ListenersBase.ListListeners<LegacyReportUploadListener>
            implements LegacyReportUploadListener {
        public CompositeListener() {
            super(true);
        }

        /**
         * The per-call listener from createSuiteReportBuilder arrives through the varargs, so
         * of(A, B) adds A and then B; with no extra arguments, only the first listener is added.
         */
        public static CompositeListener of(LegacyReportUploadListener listener, LegacyReportUploadListener... others) {
            CompositeListener composite = new CompositeListener();
            composite.addListener(listener);
            for (LegacyReportUploadListener l : others) {
                composite.addListener(l);
            }
            return composite;
        }

        /**
         * Asks the base class for the list to notify, calls each entry by index, and always calls
         * endNotifyListeners with that same list in finally. If a listener throws, the entries
         * after it are skipped for this call, endNotifyListeners still runs, and the exception
         * reaches the caller.
         */
        @Override
        public void onUploadFinished() {
            List<LegacyReportUploadListener> ls = prepareNotifyListeners();
            try {
                for (int i = 0; i < ls.size(); ++i) {
                    LegacyReportUploadListener l = ls.get(i);
                    l.onUploadFinished();
                }
            } finally {
                // Must get exactly the list returned by prepareNotifyListeners and run even when a
                // listener fails, so each prepare is paired with one end.
                endNotifyListeners(ls);
            }
        }

        /**
         * Same prepare, loop and finally pattern as onUploadFinished, for the start of an upload.
         */
        @Override
        public void onUploadStarted() {
            List<LegacyReportUploadListener> ls = prepareNotifyListeners();
            try {
                for (int i = 0; i < ls.size(); ++i) {
                    LegacyReportUploadListener l = ls.get(i);
                    l.onUploadStarted();
                }
            } finally {
                endNotifyListeners(ls);
            }
        }
    }

    /**
     * Forwards every shared collaborator to the base constructor in the base parameter order,
     * leaving out the three suite-only ones, and stores those after super returns. Several
     * arguments share a type, so swapping two of them in the super call would still compile.
     */
    ReportBuilderFactoryWithSuite(Context context,
                                  Executor mainThreadExecutor,
                                  ExecutorService serialBackgroundWorker,
                                  SettingsDb settings,
                                  ReportVpnInfo reportVpnInfo,
                                  InProgressReportFactory inProgressReportFactory,
                                  LegacyNetworkDataSource legacyNetworkDataSource,
                                  CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
                                  SpeedTestSimListener dualSimListener,
                                  SignalStrengthMonitor signalStrengthMonitor,
                                  TraceRouteReportBuilder traceRouteReportBuilder,
                                  EnvironmentReport environmentReport,
                                  AppReport.Factory appReportFactory,
                                  LegacyReportUploadListener legacyReportUploadListener,
                                  ServerManager serverManager,
                                  PowerReport powerReport,
                                  LocationReport locationReport,
                                  AsyncDataReportFactory asyncDataReportFactory,
                                  ManufacturerReport manufacturerReport,
                                  PermissionsManager permissionsManager,
                                  PermissionsChecker permissionsChecker,
                                  TelephonyManagerReportFactory telephonyManagerReportFactory,
                                  SubscriptionManagerReportFactory subscriptionManagerReportFactory,
                                  ImsManagerReportFactory imsManagerReportFactory,
                                  DeviceReport.Factory deviceReportFactory,
                                  IAutoValueReportFactory<UsageStatsManagerReport> usageStatsReportFactory,
                                  IAutoValueReportFactory<TrafficStatsReport> trafficStatsReportFactory,
                                  IAutoValueReportFactory<TimeSummaryReport> timeSummaryReportFactory,
                                  KeyguardManagerReportFactory keyguardManagerReportFactory,
                                  TransferStageReport.Factory transferStageReportFactory,
                                  ActivityManagerReport.Factory activityManagerReportFactory,
                                  ReportLogger reportLogger,
                                  ServiceStateMonitor serviceStateMonitor,
                                  ActiveSubscriptionMonitor activeSubscriptionMonitor,
                                  DeviceIdManager deviceIdManager,
                                  TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor,
                                  ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor,
                                  ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor,
                                  IspInfo.RxSingleProvider ispInfoProvider,
                                  ServiceStateReportFactory serviceStateReportFactory,
                                  ConsumerReportBuilderDelegate consumerDelegate,
                                  ReportBuilderConfigProvider configProvider) {
        super(context,
                mainThreadExecutor,
                serialBackgroundWorker,
                settings,
                reportVpnInfo,
                inProgressReportFactory,
                legacyNetworkDataSource,
                backgroundLocationRefresher,
                dualSimListener,
                signalStrengthMonitor,
                environmentReport,
                appReportFactory,
                legacyReportUploadListener,
                powerReport,
                locationReport,
                asyncDataReportFactory,
                manufacturerReport,
                permissionsManager,
                permissionsChecker,
                telephonyManagerReportFactory,
                subscriptionManagerReportFactory,
                imsManagerReportFactory,
                deviceReportFactory,
                usageStatsReportFactory,
                trafficStatsReportFactory,
                timeSummaryReportFactory,
                keyguardManagerReportFactory,
                activityManagerReportFactory,
                reportLogger,
                serviceStateMonitor,
                activeSubscriptionMonitor,
                deviceIdManager,
                telephonyDisplayInfoMonitor,
                imsMmTelRegistrationInfoMonitor,
                imsRcsRegistrationInfoMonitor,
                ispInfoProvider,
                serviceStateReportFactory,
                consumerDelegate,
                configProvider);
        // Assigned only after super(...) returns; this is fine because the base constructor only
        // assigns its own fields and calls no method that would read these.
        mTraceRouteReportBuilder = traceRouteReportBuilder;
        mLegacyReportUploadListener = legacyReportUploadListener;
        mServerManager = serverManager;
        mTransferStageReportFactory = transferStageReportFactory;
    }
}
