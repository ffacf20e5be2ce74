/*
 * Builds report builders for single tests, background runs and configuration reports from one
 * shared set of collaborators passed in at construction. Each call to createReportWithGuid makes a
 * fresh ReportEventRecorderImpl whose recorders read the shared monitors. It also asks
 * mInProgressReportFactory for a new in-progress report tied to the test id and hands all of it to
 * a new ReportBuilder. createReportBuilderBase supplies a random UUID as that id.
 * createConfigReportBuilder and createWithType both go through createReportBuilderBase, and
 * createWithType also wraps the result for the serial background worker. Subclasses reuse the
 * protected fields and may override shouldSkipEndSectionInReportType.
 */
package com.dranenor.speedtestengine.reporting;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportBuilder;
import com.dranenor.speedtestengine.reporting.bgreports.builder.BGReportBuilderImpl;
import com.dranenor.speedtestengine.reporting.bgreports.builder.BGReportBuilderProxy;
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
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PermissionsReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.telephony.ActiveSubscriptionChangeRecorder;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.ServiceStateRecorder;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoRecorder;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Create an instance of this class with the required parameters use it to create
// report builders easily.
public class ReportBuilderFactory implements ReportBuilderBaseFactory {

    /**
     * Kept for subclasses: ReportBuilderFactoryWithSuite hands it, together with the serial
     * worker, to each SuiteReportBuilder.
     */
    protected final Executor mMainThreadExecutor;
    /**
     * Shared by every background builder: createWithType gives this same instance both to
     * BGReportBuilderImpl and to the proxy around it, and the suite subclass also passes it to
     * SuiteReportBuilder.
     */
    protected final ExecutorService mSerialBackgroundWorker;
    protected final Context mContext;
    protected final SettingsDb mSettings;
    protected final ReportVpnInfo mReportVpnInfo;
    protected final InProgressReportFactory mInProgressReportFactory;
    protected final LegacyNetworkDataSource mLegacyNetworkDataSource;
    protected final CurrentLocationManager.BackgroundLocationRefresher mBackgroundLocationRefresher;
    protected final SpeedTestSimListener mDualSimListener;
    protected final SignalStrengthMonitor mSignalStrengthMonitor;
    protected final EnvironmentReport mEnvironmentReport;
    protected final AppReport.Factory mAppReportFactory;
    protected final PowerReport mPowerReport;
    protected final LocationReport mLocationReport;
    protected final AsyncDataReportFactory mAsyncDataReportFactory;
    protected final ManufacturerReport mManufacturerReport;
    protected final PermissionsManager mPermissionsManager;
    protected final PermissionsChecker mPermissionsChecker;
    /**
     * Not a constructor argument: it is built from mPermissionsChecker and mContext during
     * construction, so one instance goes to every ReportBuilder this factory makes.
     */
    protected final PermissionsReport mPermissionsReport;
    protected final TelephonyManagerReportFactory mTelephonyManagerReportFactory;
    protected final SubscriptionManagerReportFactory mSubscriptionManagerReportFactory;
    protected final ImsManagerReportFactory mImsManagerReportFactory;
    protected final DeviceReport.Factory mDeviceReportFactory;
    /**
     * These three factories come as defaults from the public constructor (a lambda closing over
     * the context and two create method references), or directly through the package-private
     * constructor, which lets code in this package supply its own.
     */
    protected final IAutoValueReportFactory<UsageStatsManagerReport> mUsageStatsManagerReportFactory;
    protected final IAutoValueReportFactory<TrafficStatsReport> mTrafficStatsReportFactory;
    protected final IAutoValueReportFactory<TimeSummaryReport> mTimeSummaryReportFactory;
    protected final KeyguardManagerReportFactory mKeyguardManagerReportFactory;
    protected final ActivityManagerReport.Factory mActivityManagerReportFactory;
    protected final ReportLogger mReportLogger;
    protected final ServiceStateMonitor mServiceStateMonitor;
    protected final ActiveSubscriptionMonitor mActiveSubscriptionMonitor;
    protected final TelephonyDisplayInfoMonitor mTelephonyDisplayInfoMonitor;
    protected final ImsMmTelRegistrationInfoMonitor mImsMmTelRegistrationInfoMonitor;
    protected final ImsRcsRegistrationInfoMonitor mImsRcsRegistrationInfoMonitor;
    protected final DeviceIdManager mDeviceIdManager;
    protected final IspInfo.RxSingleProvider mIspInfoProvider;
    protected final ConsumerReportBuilderDelegate mConsumerDelegate;
    protected final ReportBuilderConfigProvider mConfigProvider;
    protected final ServiceStateReportFactory mServiceStateReportFactory;
    /**
     * The only non-final field; the base constructor sets it, then ReportBuilderFactoryWithSuite
     * sets it again after super(...) and joins it with the per-call listener of each suite
     * builder.
     */
    protected LegacyReportUploadListener mLegacyReportUploadListener;

    /**
     * Public entry point: takes the same collaborators as the package-private constructor except
     * the usage-stats, traffic-stats and time-summary factories, which it fills in itself.
     */
    public ReportBuilderFactory(Context context,
                                Executor mainThreadExecutor,
                                ExecutorService serialBackgroundWorker,
                                SettingsDb settings,
                                ReportVpnInfo reportVpnInfo,
                                InProgressReportFactory inProgressReportFactory,
                                LegacyNetworkDataSource legacyNetworkDataSource,
                                CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
                                SpeedTestSimListener dualSimListener,
                                SignalStrengthMonitor signalStrengthMonitor,
                                EnvironmentReport environmentReport,
                                AppReport.Factory appReportFactory,
                                LegacyReportUploadListener legacyReportUploadListener,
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
        // Delegates so that all field assignment happens in one constructor; the usage-stats
        // lambda keeps the context passed here and hands it to UsageStatsManagerReport.create
        // along with whatever argument the factory later receives.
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
                (usageStatsManager) -> UsageStatsManagerReport.create(context, usageStatsManager),
                TrafficStatsReport::create,
                TimeSummaryReport::create,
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
                configProvider
        );
    }

    /**
     * Builds a report of type 1 with default ReportOptions and a random test id, then wraps that
     * builder in a ConfigReportBuilder.
     */
    public ConfigReportBuilder createConfigReportBuilder() {
        return new ConfigReportBuilder(createReportBuilderBase(1, new EnvironmentReport.ReportOptions()));
    }

    @Override
    public ReportBuilder createReportBuilderBase(int reportType, EnvironmentReport.ReportOptions options) {
        // Each call gets a new random UUID string as the test id, so separate calls get distinct
        // in-progress reports; callers that need a known id use createReportWithGuid instead, as
        // the suite subclass does.
        return createReportWithGuid(UUID.randomUUID().toString(), reportType, options);
    }

    /**
     * Creates one ReportBuilder per call. The monitors and factories are shared across all
     * builders, but the event recorder and the in-progress report are new each time, so events and
     * partial data from one test stay with that test. testId serves both as the key of the
     * in-progress report and as the builder's own id.
     */
    protected ReportBuilder createReportWithGuid(String testId, int reportType, EnvironmentReport.ReportOptions options) {

        // The three sources below feed service-state changes, active-subscription changes and
        // telephony display info into this builder's recorder. The subscription recorder uses the
        // same SubscriptionManagerReportFactory the builder receives, while
        // mServiceStateReportFactory reaches the builder only through its recorder.
        ReportEventRecorderImpl recorder = new ReportEventRecorderImpl();
        recorder.addSource(new ServiceStateRecorder(mServiceStateMonitor, mServiceStateReportFactory));
        recorder.addSource(new ActiveSubscriptionChangeRecorder(mActiveSubscriptionMonitor, mSubscriptionManagerReportFactory));
        recorder.addSource(new TelephonyDisplayInfoRecorder(mTelephonyDisplayInfoMonitor));

        // Arguments are positional and several share a type, so their order must match the
        // ReportBuilder constructor exactly. The end-section flag comes from the overridable hook:
        // with the base hook, a reportType equal to ReportTypes.TYPE_BG gives true.
        return new ReportBuilder(mContext,
                mSettings,
                mReportVpnInfo,
                mLegacyNetworkDataSource,
                mBackgroundLocationRefresher,
                mDualSimListener,
                mSignalStrengthMonitor,
                mEnvironmentReport,
                options,
                mAppReportFactory,
                mPowerReport,
                mLocationReport,
                mManufacturerReport,
                mInProgressReportFactory.create(testId, reportType),
                testId,
                mPermissionsManager,
                mPermissionsChecker,
                mPermissionsReport,
                mTelephonyManagerReportFactory,
                mSubscriptionManagerReportFactory,
                mImsManagerReportFactory,
                mDeviceReportFactory,
                mUsageStatsManagerReportFactory,
                mTrafficStatsReportFactory,
                mTimeSummaryReportFactory,
                mKeyguardManagerReportFactory,
                mActivityManagerReportFactory,
                mImsMmTelRegistrationInfoMonitor,
                mImsRcsRegistrationInfoMonitor,
                mReportLogger,
                mDeviceIdManager,
                recorder,
                shouldSkipEndSectionInReportType(reportType),
                mIspInfoProvider,
                mConsumerDelegate
        );
    }

    /**
     * Builds a background report builder for any type. The base builder is created with scan
     * results included, then wrapped in BGReportBuilderImpl together with the async data report,
     * the logger and the config provider. That wrapper is handed to BGReportBuilderProxy with the
     * serial worker.
     */
    public BGReportBuilder createWithType(int reportType) {
        EnvironmentReport.ReportOptions options = new EnvironmentReport.ReportOptions();
        // Background reports ask for scan results, while the config and suite paths use default
        // ReportOptions.
        options.setIncludeScanResults(true);
        // The proxy and the implementation get the same serial worker, and a new async data report
        // is requested from mAsyncDataReportFactory on each call.
        return BGReportBuilderProxy.createProxy(
                mSerialBackgroundWorker,
                new BGReportBuilderImpl(
                        mSerialBackgroundWorker,
                        createReportBuilderBase(reportType, options),
                        mAsyncDataReportFactory.createAsyncDataReport(),
                        mReportLogger,
                        mConfigProvider
                )
        );
    }

    /**
     * Only TYPE_BG skips the end section, and every other value keeps it. Subclasses may
     * override this, and the result is passed into each ReportBuilder when it is created.
     */
    protected boolean shouldSkipEndSectionInReportType(int reportType) {
        // With the base hook, createWithType(ReportTypes.TYPE_BG) produces a builder that skips
        // its end section, and any other type passed to createWithType produces one that keeps it.
        return (reportType == ReportTypes.TYPE_BG);
    }

    /**
     * Full constructor, reachable from this package and from the suite subclass; it takes every
     * collaborator, including the three report factories the public constructor defaults.
     */
    ReportBuilderFactory(Context context,
                         Executor mainThreadExecutor,
                         ExecutorService serialBackgroundWorker,
                         SettingsDb settings,
                         ReportVpnInfo reportVpnInfo,
                         InProgressReportFactory inProgressReportFactory,
                         LegacyNetworkDataSource legacyNetworkDataSource,
                         CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
                         SpeedTestSimListener dualSimListener,
                         SignalStrengthMonitor signalStrengthMonitor,
                         EnvironmentReport environmentReport,
                         AppReport.Factory appReportFactory,
                         LegacyReportUploadListener legacyReportUploadListener,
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
                         IAutoValueReportFactory<UsageStatsManagerReport> usageStatsManagerReportFactory,
                         IAutoValueReportFactory<TrafficStatsReport> trafficStatsReportFactory,
                         IAutoValueReportFactory<TimeSummaryReport> timeSummaryReport,
                         KeyguardManagerReportFactory keyguardManagerReportFactory,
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
        // Plain assignments whose order matters only where a later line reads a field, as the
        // PermissionsReport line does.
        mMainThreadExecutor = mainThreadExecutor;
        mSerialBackgroundWorker = serialBackgroundWorker;
        mContext = context;
        mSettings = settings;
        mReportVpnInfo = reportVpnInfo;
        mInProgressReportFactory = inProgressReportFactory;
        mLegacyNetworkDataSource = legacyNetworkDataSource;
        mBackgroundLocationRefresher = backgroundLocationRefresher;
        mDualSimListener = dualSimListener;
        mSignalStrengthMonitor = signalStrengthMonitor;
        mEnvironmentReport = environmentReport;
        mAppReportFactory = appReportFactory;
        mLegacyReportUploadListener = legacyReportUploadListener;
        mPowerReport = powerReport;
        mLocationReport = locationReport;
        mAsyncDataReportFactory = asyncDataReportFactory;
        mManufacturerReport = manufacturerReport;
        mPermissionsManager = permissionsManager;
        mPermissionsChecker = permissionsChecker;
        // Reads mPermissionsChecker and mContext, so it must stay after both are assigned; moved
        // earlier, it would receive null fields.
        mPermissionsReport = new PermissionsReport(mPermissionsChecker, mContext);
        mTelephonyManagerReportFactory = telephonyManagerReportFactory;
        mSubscriptionManagerReportFactory = subscriptionManagerReportFactory;
        mImsManagerReportFactory = imsManagerReportFactory;
        mDeviceReportFactory = deviceReportFactory;
        mUsageStatsManagerReportFactory = usageStatsManagerReportFactory;
        mTrafficStatsReportFactory = trafficStatsReportFactory;
        mTimeSummaryReportFactory = timeSummaryReport;
        mKeyguardManagerReportFactory = keyguardManagerReportFactory;
        mActivityManagerReportFactory = activityManagerReportFactory;
        mReportLogger = reportLogger;
        mServiceStateMonitor = serviceStateMonitor;
        mActiveSubscriptionMonitor = activeSubscriptionMonitor;
        mTelephonyDisplayInfoMonitor = telephonyDisplayInfoMonitor;
        mImsMmTelRegistrationInfoMonitor = imsMmTelRegistrationInfoMonitor;
        mImsRcsRegistrationInfoMonitor = imsRcsRegistrationInfoMonitor;
        mDeviceIdManager = deviceIdManager;
        mIspInfoProvider = ispInfoProvider;
        mServiceStateReportFactory = serviceStateReportFactory;
        mConsumerDelegate = consumerDelegate;
        mConfigProvider = configProvider;
    }
}
