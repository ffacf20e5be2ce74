/*
 * Supplies the Dagger bindings that build the SDK's device-reporting graph from one Application.
 * That graph covers executors, Android system services, telephony and connectivity monitors,
 * location sources, report sub-factories, and background-report scheduling and storage. Data flows
 * from the application context into system services and monitors, then into the report
 * sub-factories, then into ReportBuilderFactory, which BGReportManager and AndroidDeviceInfo
 * consume. One single-thread executor is shared as the serial background worker, and
 * SettingsDbShim backs every settings-based store. Several providers start listeners or call
 * initialize() before returning, so those side effects happen when Dagger first builds that
 * binding.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import android.app.AlarmManager
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.framework.concurrent.O2Executors
import com.dranenor.framework.di.AppScope
import com.dranenor.framework.threading.annotations.MainThreadExecutor
import com.dranenor.framework.threading.annotations.SerialBackgroundWorkerExecutor
import com.dranenor.location.google.FusedClientProvider
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener
import com.dranenor.speedtest.android.IdleMonitor
import com.dranenor.speedtest.android.IdleMonitorFactory
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.app.BuildInfoManager
import com.dranenor.speedtest.app.RootedDeviceChecker
import com.dranenor.speedtest.app.net.ConnectedNetworkFactory
import com.dranenor.speedtest.app.net.ConnectedNetworkFactoryImpl
import com.dranenor.speedtest.app.net.ConnectedNetworkFactoryV30
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.app.net.ConnectivityMonitorFactory
import com.dranenor.speedtest.app.net.override.CombinedOverride
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G
import com.dranenor.speedtest.app.net.override.ServiceStateCellSubtypeOverride
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverrideV28Factory
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitorNoOp
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitorV29
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitorImpl
import com.dranenor.speedtest.safetimer.SafeTimerManager
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager
import com.dranenor.speedtest.sdk.internal.AndroidServiceManager
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector
import com.dranenor.speedtestengine.reporting.ConnectionTracker
import com.dranenor.mobile4.app.ContextCompatWrapper
import com.dranenor.speedtest.sdk.internal.DeviceSpecificConnectivityListenerFactory
import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl
import com.dranenor.speedtest.sdk.internal.IspManagerImpl
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl
import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled
import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory
import com.dranenor.speedtest.sdk.internal.PermissionsCheckerImpl
import com.dranenor.speedtest.sdk.internal.ReportManagerImpl
import com.dranenor.speedtest.sdk.internal.RootedDeviceCheckerImpl
import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase
import com.dranenor.speedtest.utils.SimListener
import com.dranenor.mobile4.app.data.network.SubscriptionInspector
import com.dranenor.mobile4.app.data.network.SubscriptionInspectors
import com.dranenor.speedtest.sensors.SensorListenerManager
import com.dranenor.speedtest.sensors.SignificantMotionMonitor
import com.dranenor.speedtest.sensors.SignificantMotionMonitorFactory
import com.dranenor.speedtest.utils.Clock
import com.dranenor.androidcompat.ImsManagerCompatImpl
import com.dranenor.speedtestengine.ActiveVpnData
import com.dranenor.speedtestengine.AndroidIdDataSourceImpl
import com.dranenor.speedtestengine.BatteryReport
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.DaoAccessor
import com.dranenor.speedtestengine.DeviceIdManager
import com.dranenor.speedtestengine.DeviceIdManagerFactory
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp
import com.dranenor.speedtestengine.EnvironmentReport
import com.dranenor.speedtestengine.PartialFailedConfig
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.SpeedTestSimListener
import com.dranenor.speedtestengine.StaticSettingsDb
import com.dranenor.speedtestengine.reporting.ActiveReportFactory
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager
import com.dranenor.speedtestengine.reporting.AutomationUsageManager
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider
import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory
import com.dranenor.speedtestengine.reporting.InProgressReportFactory
import com.dranenor.speedtestengine.reporting.InternalTunnelVpnStatusProvider
import com.dranenor.speedtestengine.reporting.InternalTunnelVpnStatusProviderImpl
import com.dranenor.speedtestengine.reporting.IspInfo
import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener
import com.dranenor.speedtestengine.reporting.LocationMonitor
import com.dranenor.speedtestengine.reporting.NoSpeedtestVpn
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory
import com.dranenor.speedtestengine.reporting.ReportLogger
import com.dranenor.speedtestengine.reporting.ReportPipeline
import com.dranenor.speedtestengine.reporting.ReportQueue
import com.dranenor.speedtestengine.reporting.ReportVpnInfo
import com.dranenor.speedtestengine.reporting.ReportVpnInfoImpl
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider
import com.dranenor.speedtestengine.reporting.VpnStatusProvider
import com.dranenor.speedtestengine.reporting.VpnStatusProviderImpl
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory
import com.dranenor.speedtestengine.reporting.asyncbuilder.OrientationBuilder
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStoreImpl
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobSchedulerFactory
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistenceImpl
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportCreatePolicyImpl
import com.dranenor.speedtestengine.reporting.bgreports.policy.CreatePolicyActionsFactory
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider
import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocation
import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocationFusedImpl
import com.dranenor.speedtestengine.reporting.bgreports.policy.GoogleFusedLocationProvider
import com.dranenor.speedtestengine.reporting.bgreports.policy.LocationEndpoint
import com.dranenor.speedtestengine.reporting.bgreports.policy.LocationEndpointImpl
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateCurrentLocation
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateCurrentLocationImpl
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateLocationConfigTransformer
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegateImpl
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport
import com.dranenor.speedtestengine.reporting.models.AppReport
import com.dranenor.speedtestengine.reporting.models.DeviceReport
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory
import com.dranenor.speedtestengine.reporting.models.LocaleReport
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport
import com.dranenor.speedtestengine.reporting.models.StorageReport
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory
import com.dranenor.speedtestengine.reporting.ReportManager
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport
import com.dranenor.speedtestengine.reporting.subreports.LocationReport
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport
import com.dranenor.speedtestengine.reporting.subreports.PowerReport
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitorImpl
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitorImpl
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.SignalStrengthMonitor
import com.dranenor.telephony.TelephonyDisplayInfoMonitor

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

import javax.inject.Named

/**
 * The module's only outside input is the Application given to its constructor. The Application and
 * Context bindings below both come from it, and every other binding here is derived from those two
 * or from other bindings in this module.
 */
@Module
class SDKModule(val application: Application) {

    /**
     * Wraps the prefix in a PrefixedThreadFactory. Only the serial background worker's executor
     * uses this helper.
     */
    private fun createExecutorThreadFactoryWithPrefix(threadPrefix: String): ThreadFactory =
        PrefixedThreadFactory(threadPrefix)

    /**
     * newSingleThreadExecutor runs submitted tasks one at a time, in submission order, on a single
     * thread. Everything posted to this worker is therefore serialized against everything else
     * posted to it. That includes ReportManager's initialization, ReportPipeline,
     * ConnectionTracker and the ISP lookup.
     */
    @AppScope
    @SerialBackgroundWorkerExecutor
    @Provides
    fun providesSerialBackgroundWorkerExecutorService() =
        Executors.newSingleThreadExecutor(createExecutorThreadFactoryWithPrefix("SBWE"))

    @AppScope
    @Named("ANDROID_ID")
    @Provides
    fun providesAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @AppScope
    @Provides
    fun providesBuildInfoManager() = BuildInfoManager()

    @AppScope
    @Provides
    fun providesRootedDeviceChecker(context: Context): RootedDeviceChecker =
        RootedDeviceCheckerImpl(context)

    @AppScope
    @Provides
    @Named("PLATFORM")
    fun providesPlatform() = "android"

    /**
     * Builds no refresher of its own. It hands out the one owned by the CurrentLocationManager
     * binding, so consumers of the refresher and of the manager act on the same object.
     */
    @AppScope
    @Provides
    fun providesBackgroundLocationRefresher(
        currentLocationManager: CurrentLocationManager
    ): CurrentLocationManager.BackgroundLocationRefresher {
        return currentLocationManager.backgroundLocationRefresher
    }

    /**
     * The LocationManager is looked up from the context's system services. The main-thread
     * executor and permission checker pass straight through, and the two numeric arguments are
     * constants given as-is.
     */
    @AppScope
    @Provides
    fun providesCurrentLocationManager(
        context: Context,
        @MainThreadExecutor mainThreadExecutor: Executor,
        permissionsChecker: PermissionsChecker
    ): CurrentLocationManager {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return CurrentLocationManager(mainThreadExecutor, locationManager, permissionsChecker, 1000, 1000.0f)
    }

    /**
     * Exposes the AndroidCaptureDeviceTask built by providesAndroidNativeCaptureDeviceTask under
     * the NativeCaptureDeviceTask type, so both types resolve to one object.
     */
    @AppScope
    @Provides
    fun providesNativeCaptureDeviceTask(
        androidCaptureDeviceTask: AndroidCaptureDeviceTask
    ): NativeCaptureDeviceTask = androidCaptureDeviceTask

    @AppScope
    @Provides
    fun providesNativeBackgroundService(
        jobScheduler: BGReportJobScheduler,
        context: Context
    ): NativeBackgroundService = AndroidServiceManager(jobScheduler, context)

    /**
     * Injected main-thread work in this module goes through this executor.
     * providesUpdateCurrentLocationFactory is the exception: it calls
     * O2Executors.mainThreadExecutor() itself.
     */
    @AppScope
    @MainThreadExecutor
    @Provides
    fun providesMainThreadExecutor(): Executor = O2Executors.mainThreadExecutor()

    /**
     * Re-exposes the single-thread ExecutorService as a plain Executor under the same qualifier.
     * The two bindings differ only by type and hand out the same worker, so ordering holds across
     * both.
     */
    @AppScope
    @SerialBackgroundWorkerExecutor
    @Provides
    fun providesSerialBackgroundWorker(
        @SerialBackgroundWorkerExecutor sbw: ExecutorService
    ): Executor = sbw

    @AppScope
    @Provides
    fun providesNativeThreadFactoryPooled() = NativeThreadFactoryPooled()

    /**
     * Built by DeviceIdManagerFactory with no inputs from the graph. ReportBuilderFactory receives
     * this binding.
     */
    @AppScope
    @Provides
    fun providesDeviceIdManager(): DeviceIdManager {
        return DeviceIdManagerFactory.create()
    }

    /**
     * Depends on SettingsDbShim, so StaticSettingsDb already has its context by the time this
     * persistence manager is constructed. AndroidDeviceInfo receives the result.
     */
    @AppScope
    @Provides
    fun providesAndroidPersistenceManager(
            settingsDb: SettingsDbShim,
            context: Context): AndroidPersistenceManager {
        return AndroidPersistenceManager(settingsDb, context)
    }

    /**
     * Returns the Application passed to the module constructor. providesAppVisibilityMonitor gets
     * it through this binding.
     */
    @AppScope
    @Provides
    fun providesApplication() = application

    /**
     * Every Context injected in this module is this application context, which lives as long as
     * the process. Long-lived objects that keep it therefore do not pin an Activity.
     */
    @AppScope
    @Provides
    fun providesContext() = application.applicationContext

    @Provides
    fun providesInProgressReportFactory(
        @SerialBackgroundWorkerExecutor serialBackgroundWorker: Executor,
        activeReportFactory: ActiveReportFactory,
        reportPipeline: ReportPipeline
    ) = InProgressReportFactory(serialBackgroundWorker, activeReportFactory, reportPipeline)

    /**
     * The orientation builder factory is built inline from the same SensorManager,
     * SensorListenerManager and config provider given to this method. Sensor and orientation
     * builders therefore share one listener manager and one config provider.
     */
    @AppScope
    @Provides
    fun providesAsyncDataReportFactory(
        configProvider: ReportBuilderConfigProvider,
        sensorBuilderFactory: SensorBuilderFactory,
        sensorManager: SensorManager,
        sensorListenerManager: SensorListenerManager
    ): AsyncDataReportFactory {
        val orientationBuilderFactory = OrientationBuilder.Factory(
                sensorManager, sensorListenerManager, configProvider)
        // The config provider goes both to AsyncDataReportFactory directly and into the
        // orientation factory above.
        return AsyncDataReportFactory(
                configProvider, sensorBuilderFactory, orientationBuilderFactory)
    }

    @AppScope
    @Provides
    fun providesBatteryReport() = BatteryReport()

    /**
     * EnvironmentReport.create receives the same PermissionsChecker used throughout the module.
     */
    @AppScope
    @Provides
    fun providesEnvironmentReport(
            context: Context,
            permissionsChecker: PermissionsChecker): EnvironmentReport {
        return EnvironmentReport.create(context, permissionsChecker)
    }

    /**
     * applicationOnCreate is called with the Application before the monitor is returned. Every
     * consumer, including ConnectionTracker, PowerReport and the connectivity listener policy,
     * receives a monitor that has already had that call.
     */
    @AppScope
    @Provides
    fun providesAppVisibilityMonitor(application: Application): AppVisibilityMonitor {
        return AppVisibilityMonitor.create().apply { applicationOnCreate(application) }
    }

    /**
     * AppVersionManager is shared by AppReport.Factory, AndroidDeviceInfo,
     * AndroidCaptureDeviceTask and ConfigParameterCollector.
     */
    @AppScope
    @Provides
    fun providesAppVersionManager(context: Context) = AppVersionManager(context)

    /**
     * The commit source is a FixedGitCommitDataSource. Its only consumer here is
     * AppReport.Factory.
     */
    @AppScope
    @Provides
    fun providesGitCommitDataSource(): GitCommitDataSource = FixedGitCommitDataSource()

    /**
     * Returns the SimListener binding itself, under the SpeedTestSimListener type that
     * ReportBuilderFactory asks for.
     */
    @AppScope
    @Provides
    fun providesSpeedTestSimListener(simListener: SimListener): SpeedTestSimListener = simListener

    /**
     * The listener is built on the shared ServiceStateMonitor, which has already run initialize()
     * in its own provider.
     */
    @AppScope
    @Provides
    fun providesSimListener(serviceStateMonitor: ServiceStateMonitor): SimListener =
        SimListener(serviceStateMonitor)

    @AppScope
    @Provides
    fun providesContextCompatWrapper() = ContextCompatWrapper()

    /**
     * PermissionsCheckerImpl combines ContextCompatWrapper with the application context. Many
     * location, telephony, device and report providers in this module receive this one checker.
     */
    @AppScope
    @Provides
    fun providesPermissionChecker(
            contextCompatWrapper: ContextCompatWrapper,
            appContext: Context
    ): PermissionsChecker = PermissionsCheckerImpl(contextCompatWrapper, appContext)

    /**
     * Always NoSpeedtestVpn. ReportVpnInfo and ConfigParameterCollector both receive this object.
     */
    @AppScope
    @Provides
    fun providesSpeedtestVpnStatusProvider(): SpeedtestVpnStatusProvider {
        return NoSpeedtestVpn()
    }

    /**
     * VpnStatusProviderImpl is built from the connectivity change coordinator, which wraps the
     * ConnectivityMonitor binding.
     */
    @AppScope
    @Provides
    fun providesVpnStatusProvider(
            activeVpnData: ActiveVpnData,
            connectivityChangeCoordinator: ConnectivityChangeCoordinator
    ): VpnStatusProvider = VpnStatusProviderImpl(connectivityChangeCoordinator)

    /**
     * ReportVpnInfoImpl is built from the system VPN status provider and the speedtest VPN status
     * provider above, in that order.
     */
    @AppScope
    @Provides
    fun providesReportVpnInfo(
            vpnStatusProvider: VpnStatusProvider,
            internalTunnelVpnStatusProvider: InternalTunnelVpnStatusProvider,
            speedtestVpnStatusProvider: SpeedtestVpnStatusProvider
    ): ReportVpnInfo {
        return ReportVpnInfoImpl(vpnStatusProvider, speedtestVpnStatusProvider)
    }

    /**
     * One LocationMonitor is shared. AndroidDeviceInfo gets it directly, and
     * BGReportTriggerManager gets it as its passive location monitor.
     */
    @AppScope
    @Provides
    fun providesLocationMonitor(
            context: Context,
            permissionsChecker: PermissionsChecker
    ): LocationMonitor {
        return LocationMonitor(context, permissionsChecker)
    }

    /**
     * Built from the permission checker and FusedClientProvider. FusedLocationReport,
     * GetLastKnownLocationFusedImpl, UpdateCurrentLocationImpl and AndroidDeviceInfo all receive
     * this provider.
     */
    @AppScope
    @Provides
    fun provideFusedLocationProvider(
            permissionChecker: PermissionsChecker,
            fusedClientProvider: FusedClientProvider
    ): FusedLocationProvider = GoogleFusedLocationProvider(permissionChecker, fusedClientProvider)

    /**
     * NoOpLegacyReportUploadListener is passed to ReportBuilderFactory as its legacy upload
     * listener.
     */
    @AppScope
    @Provides
    fun providesLegacyUploadReportListener(): LegacyReportUploadListener =
        NoOpLegacyReportUploadListener()

    @AppScope
    @Provides
    fun providesOkHttpRequestFactory() = OkHttpRequestFactory()

    /**
     * Gathers every report source into one ReportBuilderFactory. BGReportManager and
     * AndroidDeviceInfo then take this factory to build reports.
     */
    @AppScope
    @Provides
    fun providesReportBuilderFactory(
        context: Context,
        @MainThreadExecutor
        mainThreadExecutor: Executor,
        @SerialBackgroundWorkerExecutor
        serialBackgroundWorker: ExecutorService,
        settings: SettingsDb,
        reportVpnInfo: ReportVpnInfo,
        inProgressReportFactory: InProgressReportFactory,
        legacyNetworkDataSource: LegacyNetworkDataSource,
        backgroundLocationRefresher: CurrentLocationManager.BackgroundLocationRefresher,
        speedTestSimListener: SpeedTestSimListener,
        signalStrengthMonitor: SignalStrengthMonitor,
        environmentReport: EnvironmentReport,
        appReportFactory: AppReport.Factory,
        powerReport: PowerReport,
        locationReport: LocationReport,
        asyncBuilderFactory: AsyncDataReportFactory,
        manufacturerReport: ManufacturerReport,
        permissionsChecker: PermissionsChecker,
        telephonyManagerReportFactory: TelephonyManagerReportFactory,
        subscriptionManagerReportFactory: SubscriptionManagerReportFactory,
        deviceReportFactory: DeviceReport.Factory,
        keyguardManagerReportFactory: KeyguardManagerReportFactory,
        activityManagerReportFactory: ActivityManagerReport.Factory,
        reportLogger: ReportLogger,
        serviceStateMonitor: ServiceStateMonitor,
        deviceIdManager: DeviceIdManager,
        legacyReportUploadListener: LegacyReportUploadListener,
        telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor,
        ispInfo: IspInfo.RxSingleProvider,
        serviceStateReportFactory: ServiceStateReportFactory,
        consumerReportBuilderDelegate: ConsumerReportBuilderDelegate,
        permissionsManager: PermissionsManager,
        activeSubscriptionMonitor: ActiveSubscriptionMonitor,
        reportBuilderConfigProvider: ReportBuilderConfigProvider
    ): ReportBuilderFactory {
        // The IMS monitors and their report factory serve only this builder factory.
        val imsMmTelMonitor = ImsMmTelRegistrationInfoMonitorImpl(
                context, permissionsChecker, ImsManagerCompatImpl())
        // Each IMS object gets its own new ImsManagerCompatImpl, so the three compat instances are
        // separate objects.
        val imsRcsMonitor = ImsRcsRegistrationInfoMonitorImpl(
                context, permissionsChecker, ImsManagerCompatImpl())
        // The same two monitor instances go into this report factory and, below, directly into
        // ReportBuilderFactory, so both hold the same monitor objects.
        val imsManagerReportFactory = ImsManagerReportFactory(
                context, ImsManagerCompatImpl(), imsMmTelMonitor, imsRcsMonitor)
        // Arguments follow ReportBuilderFactory's constructor order, not this method's parameter
        // order. legacyReportUploadListener, permissionsManager and activeSubscriptionMonitor
        // appear in different places than in the parameter list, so match by position against the
        // constructor when editing.
        return ReportBuilderFactory(
            context,
            mainThreadExecutor,
            serialBackgroundWorker,
            settings,
            reportVpnInfo,
            inProgressReportFactory,
            legacyNetworkDataSource,
            backgroundLocationRefresher,
            speedTestSimListener,
            signalStrengthMonitor,
            environmentReport,
            appReportFactory,
            legacyReportUploadListener,
            powerReport,
            locationReport,
            asyncBuilderFactory,
            manufacturerReport,
            permissionsManager,
            permissionsChecker,
            telephonyManagerReportFactory,
            subscriptionManagerReportFactory,
            imsManagerReportFactory,
            deviceReportFactory,
            keyguardManagerReportFactory,
            activityManagerReportFactory,
            reportLogger,
            serviceStateMonitor,
            activeSubscriptionMonitor,
            deviceIdManager,
            telephonyDisplayInfoMonitor,
            imsMmTelMonitor,
            imsRcsMonitor,
            ispInfo,
            serviceStateReportFactory,
            consumerReportBuilderDelegate,
            reportBuilderConfigProvider
        )
    }

    /**
     * One monitor is shared by TelephonyManagerReportFactory and ReportBuilderFactory.
     */
    @AppScope
    @Provides
    fun providesSignalStrengthMonitor(context: Context): SignalStrengthMonitor {
        // startListening(context) runs before the monitor is returned, so it has already been
        // called by the time either consumer receives it.
        return SignalStrengthMonitor().apply { startListening(context) }
    }

    /**
     * Returned as the concrete ReportManagerImpl. ReportPipeline, AndroidDeviceInfo and
     * AndroidCaptureDeviceTask all inject this concrete type.
     */
    @AppScope
    @Provides
    fun providesReportManager(
            @SerialBackgroundWorkerExecutor
            serialBackgroundWorker: ExecutorService): ReportManagerImpl {
        return ReportManagerImpl().apply {
            // initialize() is posted to the serial worker before anyone else can receive the
            // manager.
            ReportManager.initializeWithSerialBackgroundWorker(this, serialBackgroundWorker)
        }
    }

    /**
     * Built by SignificantMotionMonitorFactory from the context. AndroidCaptureDeviceTask and
     * BGReportTriggerManager share the result.
     */
    @AppScope
    @Provides
    fun providesSignificantMotionMonitor(context: Context): SignificantMotionMonitor {
        return SignificantMotionMonitorFactory.create(context)
    }

    /**
     * ConnectionTracker receives the app visibility monitor, the serial worker and
     * ServiceStateReportFactory. Any work it posts to that worker is ordered with the rest of the
     * serial work.
     */
    @Provides
    @AppScope
    fun providesConnectionTracker(
            context: Context,
            appVisibilityMonitor: AppVisibilityMonitor,
            @SerialBackgroundWorkerExecutor
            serialBackgroundWorker: ExecutorService,
            serviceStateReportFactory: ServiceStateReportFactory
    ): ConnectionTracker {
        return ConnectionTracker.create(
                context, appVisibilityMonitor, serialBackgroundWorker, serviceStateReportFactory)
    }

    /**
     * connectionTrackerDownload and connectionTrackerUpload carry no qualifier. Both resolve to
     * the one ConnectionTracker binding from providesConnectionTracker.
     */
    @AppScope
    @Provides
    fun providesDeviceInfo(
            context: Context,
            reportBuilderFactory: ReportBuilderFactory,
            reportManager: ReportManagerImpl,
            locationMonitor: LocationMonitor,
            appVersionManager: AppVersionManager,
            permissionsChecker: PermissionsChecker,
            connectionTrackerDownload: ConnectionTracker,
            connectionTrackerUpload: ConnectionTracker,
            connectivityMonitor: ConnectivityMonitor,
            fusedLocationProvider: FusedLocationProvider,
            androidPersistenceManager: AndroidPersistenceManager
    ): AndroidDeviceInfo {
        // Positional order differs from the parameter list: fusedLocationProvider moves to third
        // and reportManager to last. Edits must follow AndroidDeviceInfo's constructor.
        return AndroidDeviceInfo(
                context,
                reportBuilderFactory,
                fusedLocationProvider,
                locationMonitor,
                permissionsChecker,
                appVersionManager,
                connectionTrackerDownload,
                connectionTrackerUpload,
                connectivityMonitor,
                androidPersistenceManager,
                reportManager)
    }

    /**
     * Looked up from the application context's system services. KeyguardManagerReportFactory,
     * DeviceLockedStatusBroadcastReceiver and DeviceReport.Factory share this manager.
     */
    @Provides
    @AppScope
    fun providesKeyguardManager(context: Context): KeyguardManager {
        return context.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }

    /**
     * The timestamp is the same object as DeviceLockedStatusBroadcastReceiver. Building this
     * factory therefore also builds and registers that receiver.
     */
    @AppScope
    @Provides
    fun providesKeyguardManagerReportFactory(
            manager: KeyguardManager,
            statusTimestamp: DeviceLockedStatusTimestamp
    ): KeyguardManagerReportFactory {
        return KeyguardManagerReportFactory(manager, statusTimestamp)
    }

    @Provides
    @AppScope
    fun providesDeviceLockedStatusBroadcastReceiver(
            keyguardManager: KeyguardManager,
            context: Context
    ): DeviceLockedStatusBroadcastReceiver {
        // The receiver is built on the shared KeyguardManager.
        return DeviceLockedStatusBroadcastReceiver(keyguardManager).apply {
            // Registration happens before the receiver is returned, so it is registered as soon as
            // anything asks for either the receiver or the timestamp.
            registerReceiver(context)
        }
    }

    /**
     * Re-exposes the registered receiver under the DeviceLockedStatusTimestamp type; there is no
     * separate timestamp object.
     */
    @Provides
    @AppScope
    fun providesDeviceLockedStatusTimestamp(
            receiver: DeviceLockedStatusBroadcastReceiver
    ): DeviceLockedStatusTimestamp {
        return receiver
    }

    /**
     * ActiveReportFactory works on the shared DaoAccessor, the same accessor ReportQueue and
     * NativeReportQueueManagerImpl receive.
     */
    @AppScope
    @Provides
    fun providesActiveReportFactory(daoAccessor: DaoAccessor): ActiveReportFactory {
        return ActiveReportFactory(daoAccessor)
    }

    /**
     * AppReport.Factory combines app version data with the fixed commit source above.
     */
    @AppScope
    @Provides
    fun providesAppReport_Factory(
            appVersionManager: AppVersionManager,
            gitCommitDataSource: GitCommitDataSource
    ): AppReport.Factory {
        return AppReport.Factory(appVersionManager, gitCommitDataSource)
    }

    @AppScope
    @Provides
    fun providesPowerReport(
            appContext: Context,
            batteryReport: BatteryReport,
            appVisibilityMonitor: AppVisibilityMonitor
    ): PowerReport {
        // PowerManager is fetched from the application context when this binding is built.
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        // PowerReport also receives BatteryReport and the shared app visibility monitor.
        return PowerReport(powerManager, batteryReport, appVisibilityMonitor)
    }

    @AppScope
    @Provides
    fun providesLocationReport(
            appContext: Context,
            fusedLocationReport: FusedLocationReport,
            permissionsChecker: PermissionsChecker
    ): LocationReport {
        // The platform LocationManager is fetched here, separately from the lookup in
        // providesCurrentLocationManager.
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // LocationReport receives both the platform LocationManager and the fused report, plus the
        // shared permission checker.
        return LocationReport(locationManager, fusedLocationReport, permissionsChecker)
    }

    @AppScope
    @Provides
    fun providesFusedLocationReport(
            fusedProvider: FusedLocationProvider,
            permissionsChecker: PermissionsChecker
    ): FusedLocationReport {
        // Clock.getInstance() is called directly here; it is the same call behind the Clock
        // binding further down.
        return FusedLocationReport(fusedProvider, Clock.getInstance(), permissionsChecker)
    }

    /**
     * The SafeTimerManager passed in has already run observeDependencies. This listener manager is
     * shared by SensorBuilderFactory and OrientationBuilder.Factory.
     */
    @AppScope
    @Provides
    fun providesSensorListenerManager(
        safeTimerManager: SafeTimerManager,
        sensorManager: SensorManager
    ): SensorListenerManager = SensorListenerManager(safeTimerManager, sensorManager)

    @AppScope
    @Provides
    fun providesSensorManager(appContext: Context): SensorManager {
        // One SensorManager from the application context feeds SensorListenerManager,
        // SensorBuilderFactory and the orientation builder.
        return appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    @AppScope
    @Provides
    fun providesSensorBuilderFactory(
            sensorManager: SensorManager,
            sensorListenerManager: SensorListenerManager
    ): SensorBuilderFactory {
        // Shares the SensorManager and SensorListenerManager with the orientation builder built in
        // providesAsyncDataReportFactory.
        return SensorBuilderFactory(sensorManager, sensorListenerManager)
    }

    @AppScope
    @Provides
    fun providesManufacturerReport(
        samsungConnectivityListener: SamsungConnectivityListener
    ): ManufacturerReport {
        // SamsungConnectivityListener has already subscribed to the device-specific policy in its
        // own provider before it reaches ManufacturerReport.
        return ManufacturerReport(samsungConnectivityListener)
    }

    @AppScope
    @Provides
    fun providesSubscriptionManagerReportFactory(context: Context): SubscriptionManagerReportFactory {
        // Built from the context alone.
        return SubscriptionManagerReportFactory(context)
    }

    @AppScope
    @Provides
    fun providesTelephonyManagerReportFactory(
            context: Context,
            permissionChecker: PermissionsChecker,
            signalStrengthMonitor: SignalStrengthMonitor,
            serviceStateReportFactory: ServiceStateReportFactory
    ): TelephonyManagerReportFactory {
        // Shares SignalStrengthMonitor with ReportBuilderFactory. It also shares
        // ServiceStateReportFactory with ReportBuilderFactory and ConnectionTracker.
        return TelephonyManagerReportFactory(
                context, permissionChecker, signalStrengthMonitor, serviceStateReportFactory)
    }

    @AppScope
    @Provides
    fun providesDeviceReport_Factory(
            context: Context,
            permissionsChecker: PermissionsChecker,
            keyguardManager: KeyguardManager,
            storageReportFactory: StorageReport.Factory,
            rootedDeviceChecker: RootedDeviceChecker,
            legacyDeviceIdSource: LegacyDeviceIdDataSource,
            buildInfoManager: BuildInfoManager,
            settingsDb: SettingsDb
    ): DeviceReport.Factory {
        // AndroidIdDataSourceImpl, a DeviceIdManager, the LocaleReport factory and
        // AutomationUsageManager are constructed inside this call rather than taken from the
        // graph. AutomationUsageManager is constructed on the shared SettingsDb.
        return DeviceReport.createFactory(
            context,
            permissionsChecker,
            AndroidIdDataSourceImpl(),
            keyguardManager,
            storageReportFactory,
            rootedDeviceChecker,
            legacyDeviceIdSource,
            buildInfoManager,
            DeviceIdManagerFactory.create(),
            LocaleReport.factory(context),
            AutomationUsageManager(settingsDb)
        )
    }

    @AppScope
    @Provides
    fun providesStorageReport_Factory(context: Context): StorageReport.Factory {
        // Built from the context alone; DeviceReport.Factory is its only consumer here.
        return StorageReport.Factory(context)
    }

    @AppScope
    @Provides
    fun providesMemoryInfoReport_Factory(context: Context): MemoryInfoReport.Factory {
        // MemoryInfoReport.Factory reaches reports only through ActivityManagerReport.Factory
        // below.
        return MemoryInfoReport.Factory(context)
    }

    @AppScope
    @Provides
    fun providesActivityManagerReport_Factory(
            memoryInfoReportFactory: MemoryInfoReport.Factory
    ): ActivityManagerReport.Factory {
        // Wraps the memory info factory; ReportBuilderFactory receives the result.
        return ActivityManagerReport.Factory(memoryInfoReportFactory)
    }

    @AppScope
    @Provides
    fun providesReportLogger(): ReportLogger {
        // Built with no inputs; ReportBuilderFactory is its consumer.
        return ReportLogger()
    }

    @AppScope
    @Provides
    fun providesAndroidNativeCaptureDeviceTask(
            bgrManager: BGReportManager,
            settingsDb: SettingsDbShim,
            significantMotionMonitor: SignificantMotionMonitor,
            reportManager: ReportManagerImpl,
            nativeReportQueueManager: NativeReportQueueManagerImpl,
            failedPartialConfigProviderImpl: FailedPartialConfigProviderImpl,
            context: Context,
            appVersionManager: AppVersionManager
    ): AndroidCaptureDeviceTask {
        // The NativeCaptureDeviceTask binding resolves to this same object. It shares
        // BGReportManager, the settings shim, the motion monitor, ReportManagerImpl and the queue
        // manager with the rest of the graph.
        return AndroidCaptureDeviceTask(
                bgrManager,
                settingsDb,
                significantMotionMonitor,
                reportManager,
                nativeReportQueueManager,
                failedPartialConfigProviderImpl,
                context,
                appVersionManager)
    }

    @AppScope
    @Provides
    fun providesNativeReportQueueManager(
            reportQueue: ReportQueue,
            daoAccessor: DaoAccessor
    ): NativeReportQueueManagerImpl {
        // The queue manager and ReportQueue work on the same DaoAccessor.
        return NativeReportQueueManagerImpl(reportQueue, daoAccessor)
    }

    @AppScope
    @Provides
    fun providesFailedPartialConfigImplProvider(): FailedPartialConfigProviderImpl {
        // One object serves both this concrete binding and the FailedPartialConfigProvider binding
        // below.
        return FailedPartialConfigProviderImpl()
    }

    @AppScope
    @Provides
    fun providesFailedPartialConfigProvider(
        failedPartialProvider: FailedPartialConfigProviderImpl
    ): FailedPartialConfigProvider {
        // Returns the concrete provider under its interface type. ReportBuilderConfigProvider and
        // AndroidCaptureDeviceTask therefore hold the same provider object.
        return failedPartialProvider
    }

    @AppScope
    @Provides
    fun providesReportQueue(
            @Named("defaultPartialFailedConfig")
            defaultConfig: PartialFailedConfig,
            daoAccessor: DaoAccessor
    ): ReportQueue {
        // The default config is whatever providesDefaultPartialFailedConfig loaded from storage
        // when that binding was built.
        return ReportQueue(defaultConfig, daoAccessor)
    }

    @AppScope
    @Provides
    fun providesReportPipeline(
        context: Context,
        @SerialBackgroundWorkerExecutor serialBackgroundWorker: ExecutorService,
        reportManager: ReportManagerImpl
    ): ReportPipeline {
        // Because this provider needs ReportManagerImpl, the manager's initialize() is already
        // queued on the single-thread worker before the pipeline exists. Anything the pipeline
        // posts to that worker runs after it.
        return ReportPipeline(
                context,
                serialBackgroundWorker,
                reportManager
        )
    }

    @AppScope
    @Provides
    fun providesSettingsDbShim(context: Context): SettingsDbShim {
        // StaticSettingsDb.setContext runs before the shim is constructed. Every SettingsDb and
        // SettingsDbShim consumer comes through this method, so the context is set before any of
        // them is built.
        context.let(StaticSettingsDb::setContext)
        // Persistence manager, capture task, job persistence, data store and config storage all
        // end up on this one shim.
        return SettingsDbShim()
    }

    /**
     * The SettingsDb binding is the shim itself, so settings accessed through either type reach
     * the same object.
     */
    @AppScope
    @Provides
    fun providesSettingsDb(settingsShim: SettingsDbShim): SettingsDb = settingsShim

    /**
     * apply sets serviceName on the SDK_CONNECT object itself and returns that same object.
     * Anything else that reads SDK_CONNECT sees this value too.
     */
    @AppScope
    @Provides
    @Named("NETWORK_JOB")
    fun providesNetworkBGReportJobInfo() = BGReportJobScheduler.BGReportJobInfo
            .SDK_CONNECT.apply { serviceName = "com.dranenor.speedtest.sdk.internal.UploadJob" }

    /**
     * Same pattern as the network job: SDK_BGREPORT is modified in place and returned.
     */
    @AppScope
    @Provides
    @Named("BACKGROUND_JOB")
    fun providesBackgroundBGReportJobInfo() = BGReportJobScheduler.BGReportJobInfo
            .SDK_BGREPORT.apply {
                serviceName = "com.dranenor.speedtest.sdk.internal.BackgroundJob"
            }

    @AppScope
    @Provides
    fun providesBGReportJobScheduler(
            context: Context,
            @Named("BACKGROUND_JOB")
            backgroundInfo: BGReportJobScheduler.BGReportJobInfo,
            @Named("NETWORK_JOB")
            networkInfo: BGReportJobScheduler.BGReportJobInfo
    ): BGReportJobScheduler {
        // The factory takes the network info first and the background info second, the reverse of
        // this method's parameter list.
        return BGReportJobSchedulerFactory
                .createJobScheduler(context, networkInfo, backgroundInfo)
    }

    /**
     * BGReportTriggerManager shares BGReportManager, the motion monitor and the location monitor
     * with the rest of the graph.
     */
    @AppScope
    @Provides
    fun providesBGReportTriggerManager(
            bgReportManager: BGReportManager,
            permissionsChecker: PermissionsChecker,
            significantMotionMonitor: SignificantMotionMonitor,
            passiveLocationMonitor: LocationMonitor
    ): BGReportTriggerManager {
        // The SDK never tracks app foreground, so the trigger manager gets the no-op monitor.
        return BGReportTriggerManager(
                bgReportManager,
                permissionsChecker,
                significantMotionMonitor,
                passiveLocationMonitor,
                NoOpAppForegroundMonitor()
        )
    }

    @AppScope
    @Provides
    fun providesBGReportManager(
        reportPersistence: BGReportManagerPersistence,
        @MainThreadExecutor mainThreadExecutor: Executor,
        reportBuilderFactory: ReportBuilderFactory,
        jobScheduler: BGReportJobScheduler,
        bgReportCreatePolicy: BGReportCreatePolicy
    ): BGReportManager {
        // The main-thread executor is its first argument, not persistence.
        return BGReportManager(
                mainThreadExecutor,
                reportPersistence,
                reportBuilderFactory,
                jobScheduler,
                bgReportCreatePolicy
        )
    }

    @AppScope
    @Provides
    fun providesBGReportManagerPersistence(
        settingsDb: SettingsDb
    ): BGReportManagerPersistence {
        // Persistence is built on the shared SettingsDb, with a fixed string as the second
        // argument.
        return BGReportManagerPersistenceImpl(settingsDb, "sdk:")
    }

    @AppScope
    @Provides
    fun providesBGReportCreatePolicy(
            clock: Clock,
            policyActionsFactory: CreatePolicyActionsFactory
    ): BGReportCreatePolicy {
        // The policy receives the shared Clock and the actions factory that wraps the data store
        // and the location endpoint.
        return BGReportCreatePolicyImpl(clock, policyActionsFactory)
    }

    @AppScope
    @Provides
    fun providesDaoAccessor(db: SDKSQLiteDatabase): DaoAccessor {
        // writableDatabase is read here, when this binding is built, on whatever thread first asks
        // for DaoAccessor. ActiveReportFactory, NativeReportQueueManagerImpl and ReportQueue all
        // receive this accessor.
        return DaoAccessor(db.writableDatabase)
    }

    @AppScope
    @Provides
    fun providesSQLiteDatabase(context: Context): SDKSQLiteDatabase {
        // Built on the application context; providesDaoAccessor is its only consumer.
        return SDKSQLiteDatabase(context)
    }

    @AppScope
    @Provides
    fun providesBGReportDataStore(settingsDb: SettingsDb): BGReportDataStore {
        // BGReportDataStoreImpl sits on the shared SettingsDb; CreatePolicyActionsFactory is its
        // consumer.
        return BGReportDataStoreImpl(settingsDb)
    }

    @AppScope
    @Provides
    fun providesCreatePolicyActionsFactory(
        dataStore: BGReportDataStore,
        locationRequestFactory: LocationEndpoint
    ): CreatePolicyActionsFactory {
        // The actions factory reaches location only through LocationEndpoint, which joins
        // last-known lookup, current-location updates and the config transformer.
        return CreatePolicyActionsFactory(dataStore, locationRequestFactory)
    }

    /**
     * Same Clock.getInstance() call that providesFusedLocationReport makes directly. Samsung
     * listener, SafeTimerManager and the create policy receive it through this binding.
     */
    @AppScope
    @Provides
    fun providesClock() = Clock.getInstance()

    @AppScope
    @Provides
    fun providesIdleMonitor(context: Context): IdleMonitor {
        // monitorIdleEvents() is called before the monitor is returned, so SafeTimerManager
        // receives a monitor on which that call has already been made.
        return IdleMonitorFactory(context).create().apply { monitorIdleEvents() }
    }

    @AppScope
    @Provides
    fun providesSafeTimerManager(
            context: Context,
            clock: Clock,
            idleMonitor: IdleMonitor
    ): SafeTimerManager {
        // observeDependencies runs before the manager is returned, so timers created by consumers
        // already have the idle monitor hooked up. The SDK publishes no process state.
        return SafeTimerManager(clock, idleMonitor, null).apply {
            observeDependencies()
        }
    }

    @AppScope
    @Named("defaultPartialFailedConfig")
    @Provides
    fun providesDefaultPartialFailedConfig(
        partialFailedConfigStorage: PartialFailedConfigStorage
    ): PartialFailedConfig {
        // loadPersisted runs when this binding is built. ReportQueue receives the config object
        // returned by that call.
        return partialFailedConfigStorage.loadPersisted()
    }

    @AppScope
    @Provides
    fun providesPartialFailedConfigStorage(settingsDb: SettingsDb): PartialFailedConfigStorage {
        // The storage sits on the shared SettingsDb. It is used both for the default config above
        // and by ReportBuilderConfigProvider.
        return PartialFailedConfigStorage(settingsDb)
    }

    @AppScope
    @Provides
    fun providesReportBuilderConfigProvider(
        currentConfigProvider: FailedPartialConfigProvider,
        persistedConfigProvider: PartialFailedConfigStorage
    ): ReportBuilderConfigProvider {
        // Receives the FailedPartialConfigProviderImpl object first and the persisted storage
        // second. AsyncDataReportFactory, OrientationBuilder.Factory and ReportBuilderFactory
        // share this provider.
        return ReportBuilderConfigProvider(currentConfigProvider, persistedConfigProvider)
    }

    /**
     * Built from the context; GoogleFusedLocationProvider is its only consumer here.
     */
    @AppScope
    @Provides
    fun providesFusedClientProvider(context: Context) = FusedClientProvider(context)

    /**
     * GetLastKnownLocationFusedImpl works through the same fused provider as the location reports.
     */
    @AppScope
    @Provides
    fun providesGetLastKnownLocationFusedImpl(
            fusedLocationProvider: FusedLocationProvider
    ): GetLastKnownLocation = GetLastKnownLocationFusedImpl(fusedLocationProvider)

    @AppScope
    @Provides
    fun providesDeviceSpecificConnectivityListenerPolicy(
        appVisibilityMonitor: AppVisibilityMonitor
    ): DeviceSpecificConnectivityListenerPolicy {
        // The policy comes from a factory with no inputs.
        val connectivityListenerPolicy =
                DeviceSpecificConnectivityListenerFactory.createConnectivityListenerPolicy()
        // The policy starts observing the app visibility monitor before it is returned. The
        // Samsung listener therefore subscribes to a policy that has already had
        // observeDependencies called.
        connectivityListenerPolicy.observeDependencies(appVisibilityMonitor)
        return connectivityListenerPolicy
    }

    @AppScope
    @Provides
    fun providesSamsungConnectivityListener(
            context: Context,
            clock: Clock,
            deviceSpecificConnectivityListenerPolicy: DeviceSpecificConnectivityListenerPolicy
    ): SamsungConnectivityListener {
        // also runs observeDependencies on the new listener and still returns the listener itself,
        // not the result of that call.
        return SamsungConnectivityListener(context, clock).also {
            it.observeDependencies(deviceSpecificConnectivityListenerPolicy)
        }
    }

    /**
     * ConnectivityChangeCoordinator wraps this monitor. VPN status, legacy network data, config
     * parameters and ISP lookup all depend on that coordinator, so they all see connectivity
     * through this one monitor.
     */
    @AppScope
    @Provides
    fun providesConnectivityConnectivityMonitor(
            context: Context,
            overrideDispatcher5G: OverrideDispatcher5G,
            activeVpnData: ActiveVpnData,
            serviceStateMonitor: ServiceStateMonitor,
            telephonyNetworkTypeOverride: TelephonyNetworkTypeOverride,
            telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor
    ): ConnectivityMonitor = ConnectivityMonitorFactory.create(
        context,
        overrideDispatcher5G,
        ConnectedNetworkFactoryImpl(context, telephonyNetworkTypeOverride),
        serviceStateMonitor,
        telephonyDisplayInfoMonitor,
        telephonyNetworkTypeOverride
    )

    @AppScope
    @Provides
    fun providesLegacyNetworkDataSource(
            context: Context,
            connectivityChangeCoordinator: ConnectivityChangeCoordinator
    ): LegacyNetworkDataSource {
        // Shares the connectivity change coordinator with VPN status, config parameters and ISP
        // lookup.
        return LegacyNetworkDataSource(context, connectivityChangeCoordinator)
    }

    @AppScope
    @Provides
    fun providesLegacyDeviceIdDataSource(
            context: Context
    ): LegacyDeviceIdDataSource {
        // Built from the context; DeviceReport.Factory and ConfigParameterCollector share it.
        return LegacyDeviceIdDataSource(context)
    }

    @AppScope
    @Provides
    fun providesConfigParameterCollector(
            context: Context,
            appVersionManager: AppVersionManager,
            legacyDeviceIdSource: LegacyDeviceIdDataSource,
            legacyNetworkDataSource: LegacyNetworkDataSource,
            vpnStatusProvider: SpeedtestVpnStatusProvider,
            connectivityChangeCoordinator: ConnectivityChangeCoordinator
    ): ConfigParameterCollector {
        // legacyNetworkDataSource and legacyDeviceIdSource are passed in the reverse of their
        // parameter order. Their types differ, so a mismatch with the constructor would fail to
        // compile.
        return ConfigParameterCollector(
                context,
                appVersionManager,
                legacyNetworkDataSource,
                legacyDeviceIdSource,
                vpnStatusProvider,
                connectivityChangeCoordinator
        )
    }

    @AppScope
    @Provides
    fun providesUpdateCurrentLocationFactory(
            fusedLocationProvider: FusedLocationProvider,
            timerManger: SafeTimerManager
    ): UpdateCurrentLocation {
        // The main-thread executor is obtained directly instead of through the @MainThreadExecutor
        // binding; both come from the same O2Executors call.
        val mainThreadExecutor = O2Executors.mainThreadExecutor()
        // Receives the timer manager, which has already run observeDependencies, and the shared
        // fused provider.
        return UpdateCurrentLocationImpl(mainThreadExecutor, timerManger, fusedLocationProvider)
    }

    @AppScope
    @Provides
    fun providesLocationEndpoint(
            getLastKnownLocation: GetLastKnownLocation,
            updateCurrentLocation: UpdateCurrentLocation,
            updateLocationConfigTransformer: UpdateLocationConfigTransformer
    ): LocationEndpoint {
        // Joins the last-known lookup, the current-location updater and the config transformer
        // into one endpoint for CreatePolicyActionsFactory.
        return LocationEndpointImpl(
                getLastKnownLocation,
                updateCurrentLocation,
                updateLocationConfigTransformer
        )
    }

    @AppScope
    @Provides
    fun providesUpdateLocationConfigTransformer(): UpdateLocationConfigTransformer {
        // Built with no inputs; LocationEndpointImpl is its consumer.
        return UpdateLocationConfigTransformer()
    }

    @AppScope
    @Provides
    fun providesServiceStateMonitor(
        context: Context,
        combinedActiveCellNetworkChangeMonitor: CombinedActiveCellNetworkChangeMonitor
    ): ServiceStateMonitor {
        // initialize() runs before the monitor is returned. SimListener,
        // TelephonyNetworkTypeOverride, ConnectivityMonitor and ReportBuilderFactory all receive
        // an initialized monitor.
        return ServiceStateMonitor(context, combinedActiveCellNetworkChangeMonitor)
            .apply { initialize() }
    }

    @AppScope
    @Provides
    fun providesTelephonyDisplayInfoMonitor(
        context: Context,
        permissionsManager: PermissionsManager,
        permissionsChecker: PermissionsChecker,
        combinedActiveCellNetworkChangeMonitor: CombinedActiveCellNetworkChangeMonitor
    ): TelephonyDisplayInfoMonitor {
        // initialize takes the combined cell-network monitor as an argument rather than through
        // the constructor, and runs before the monitor is returned.
        return TelephonyDisplayInfoMonitor(context, permissionsManager, permissionsChecker)
            .apply { initialize(combinedActiveCellNetworkChangeMonitor) }
    }

    /**
     * Permission state for the telephony monitors. It is read once here, at first injection.
     */
    @AppScope
    @Provides
    fun providesPermissionsManager(context: Context): PermissionsManager =
        PermissionsManagerImpl(context).apply { initialize() }

    /**
     * Below API 29 (Q) subscriptions are not watched.
     */
    @AppScope
    @Provides
    fun providesActiveSubscriptionMonitor(
        context: Context,
        permissionsManager: PermissionsManager,
        permissionsChecker: PermissionsChecker
    ): ActiveSubscriptionMonitor {
        // Example: on API 28, 28 < 29 (Q), so the no-op monitor is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ActiveSubscriptionMonitorNoOp()
        }
        // On API 29 and later, the V29 monitor is built from the context, permissions manager and
        // permission checker.
        return ActiveSubscriptionMonitorV29(context, permissionsManager, permissionsChecker)
    }

    /**
     * ServiceStateMonitor and TelephonyDisplayInfoMonitor both receive this one combined monitor,
     * built on the subscription monitor chosen above.
     */
    @AppScope
    @Provides
    fun providesCombinedActiveCellNetworkChangeMonitor(
        activeSubscriptionMonitor: ActiveSubscriptionMonitor,
        permissionsChecker: PermissionsChecker,
        permissionsManager: PermissionsManager
    ): CombinedActiveCellNetworkChangeMonitor = CombinedActiveCellNetworkChangeMonitorImpl(
        activeSubscriptionMonitor, permissionsChecker, permissionsManager)


    @AppScope
    @Provides
    fun providesTelephonyNetworkTypeOverride(
        context: Context,
        overrideDispatcher5G: OverrideDispatcher5G,
        serviceStateMonitor: ServiceStateMonitor
    ): TelephonyNetworkTypeOverride {
        // The SDK level and manufacturer are read from the running device.
        val sdk = Build.VERSION.SDK_INT
        val manufacturer = Build.MANUFACTURER

        // Only the first branch whose condition holds is taken, so each API level maps to exactly
        // one override.
        return when {
            // Example: on API 27, 27 < 28 (P), so CombinedOverride is returned.
            sdk < Build.VERSION_CODES.P -> CombinedOverride()
            // Example: on API 28, the first check fails and 28 < 29 (Q) holds, so the V28 factory
            // builds the override. The SDK level and manufacturer are used only in this branch. On
            // API 29 and later, ServiceStateCellSubtypeOverride is built from the service state
            // monitor.
            sdk < Build.VERSION_CODES.Q -> TelephonyNetworkTypeOverrideV28Factory
                .create(context, serviceStateMonitor, overrideDispatcher5G, sdk, manufacturer)
            else -> ServiceStateCellSubtypeOverride(serviceStateMonitor)
        }
    }

    @AppScope
    @Provides
    fun providesConnectivityChangeCoordinator(
        connectivityMonitor: ConnectivityMonitor
    ): ConnectivityChangeCoordinator {
        // Wraps the shared ConnectivityMonitor; several data sources and providers depend on this
        // coordinator.
        return ConnectivityChangeCoordinator.of(connectivityMonitor)
    }

    @AppScope
    @Provides
    fun providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
        context: Context,
        networkTypeOverride: TelephonyNetworkTypeOverride
    ): ConnectedNetworkFactory {
        // Example: on API 29, 29 < 30 (R), so the Impl with the network-type override is returned.
        // On API 30 and later, ConnectedNetworkFactoryV30 is built with no arguments.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ConnectedNetworkFactoryImpl(context, networkTypeOverride)
        } else {
            ConnectedNetworkFactoryV30()
        }
    }

    @AppScope
    @Provides
    fun providesConsumerReportBuilderDelegate(): ConsumerReportBuilderDelegate {
        // Built with no inputs; ReportBuilderFactory is its consumer.
        return ConsumerReportBuilderDelegateImpl()
    }

    @AppScope
    @Provides
    fun providesSubscriptionInspector(context: Context): SubscriptionInspector {
        // The current SDK level is passed to SubscriptionInspectors along with the context.
        return SubscriptionInspectors
                .compatSubscriptionInspector(context, Build.VERSION.SDK_INT)
    }

    @AppScope
    @Provides
    fun providesIspInfoProvider(
        connectivityChangeCoordinator: ConnectivityChangeCoordinator,
        subscriptionInspector: SubscriptionInspector
    ): IspInfo.Provider {
        // start() is called before the manager is returned, so SingleIspInfoProvider wraps a
        // manager that has already been started.
        return IspManagerImpl(connectivityChangeCoordinator, subscriptionInspector).apply { start() }
    }

    @AppScope
    @Provides
    fun providesOverrideDispatcher5G(context: Context): OverrideDispatcher5G {
        // Built from the context; the ConnectivityMonitor and TelephonyNetworkTypeOverride
        // bindings share it.
        return OverrideDispatcher5G(context)
    }

    @AppScope
    @Provides
    fun providesSingleIspInfo(
        ispInfoProvider: IspInfo.Provider,
        @SerialBackgroundWorkerExecutor serialBackgroundWorker: Executor
    ): IspInfo.RxSingleProvider {
        // Wraps the ISP provider together with the serial worker. ReportBuilderFactory receives
        // this RxSingleProvider rather than IspInfo.Provider itself.
        return SingleIspInfoProvider(serialBackgroundWorker, ispInfoProvider)
    }

    @AppScope
    @Provides
    fun providesServiceStateReportFactory(
        permissionsChecker: PermissionsChecker
    ): ServiceStateReportFactory {
        // Shared by ReportBuilderFactory, ConnectionTracker and TelephonyManagerReportFactory.
        return ServiceStateReportFactory(permissionsChecker)
    }

    @Provides
    @AppScope
    fun providesActiveVpnData(): ActiveVpnData {
        // The lambda returns false on every call, and that is the value
        // InternalTunnelVpnStatusProviderImpl receives.
        return ActiveVpnData { false }
    }

    @Provides
    @AppScope
    fun providesInternalTunnelVpnStatusProvider(
            activeVpnData: ActiveVpnData
    ): InternalTunnelVpnStatusProvider {
        // Built on the ActiveVpnData binding above.
        return InternalTunnelVpnStatusProviderImpl(activeVpnData)
    }
}
