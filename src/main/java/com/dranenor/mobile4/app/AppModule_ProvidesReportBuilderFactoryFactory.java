/*
 * Builds the app's ReportBuilderFactory through Dagger's Factory contract by gathering 36
 * dependencies and handing them to AppModule's provides method. The constructor or create stores
 * one Provider per dependency plus the module. Each get call pulls one value from every Provider
 * and passes them to the static providesReportBuilderFactory. That method calls the module and
 * rejects a null result. The class keeps no result between calls, so each get asks every Provider
 * again and calls the module again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Every Provider field here is set once in the constructor and never reassigned, so an instance
 * has fixed wiring. The one result-producing path is get, which resolves all providers on every
 * call, and this class has no lock or cache of its own. Any caching or sharing of the built
 * ReportBuilderFactory depends on the module method or on code that wraps this factory.
 */
public final class AppModule_ProvidesReportBuilderFactoryFactory
        implements Factory<ReportBuilderFactory> {

    /**
     * The module instance whose providesReportBuilderFactory does the real construction. It is
     * stored as given with no null check, so a null module only fails when get runs and the static
     * method dereferences it.
     */
    private final AppModule module;

    /**
     * Supplies the Android Context that is passed through unchanged to the module as its first
     * argument after the module itself.
     */
    private final Provider<Context> contextProvider;

    /**
     * Typed as Provider<Executor> while the next field is Provider<ExecutorService>. Because Java
     * generics are invariant, the two provider fields cannot be swapped in the constructor without
     * a compile error, even though an ExecutorService value would fit an Executor parameter.
     */
    private final Provider<Executor> mainThreadExecutorProvider;

    /**
     * Supplies the ExecutorService handed to the module in the third argument slot, right after
     * the main-thread Executor. Changing this field's type to plain Executor would break the call
     * in get, since the static method requires an ExecutorService there.
     */
    private final Provider<ExecutorService> serialBackgroundWorkerProvider;

    private final Provider<SettingsDb> settingsProvider;

    private final Provider<ReportVpnInfo> reportVpnInfoProvider;

    private final Provider<InProgressReportFactory> inProgressReportFactoryProvider;

    private final Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider;

    /**
     * Holds a provider for the BackgroundLocationRefresher type nested inside
     * CurrentLocationManager, not for CurrentLocationManager itself.
     */
    private final Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider;

    private final Provider<SpeedTestSimListener> speedTestSimListenerProvider;

    private final Provider<SignalStrengthMonitor> signalStrengthMonitorProvider;

    private final Provider<EnvironmentReport> environmentReportProvider;

    private final Provider<AppReport.Factory> appReportFactoryProvider;

    private final Provider<PowerReport> powerReportProvider;

    private final Provider<LocationReport> locationReportProvider;

    private final Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider;

    private final Provider<ManufacturerReport> manufacturerReportProvider;

    private final Provider<ReportManagerPolicy> reportManagerPolicyProvider;

    private final Provider<PermissionsManager> permissionsManagerProvider;

    private final Provider<PermissionsChecker> permissionsCheckerProvider;

    private final Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider;

    private final Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider;

    private final Provider<ImsManagerReportFactory> imsManagerReportFactoryProvider;

    private final Provider<DeviceReport.Factory> deviceReportFactoryProvider;

    private final Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider;

    private final Provider<ActivityManagerReport.Factory> activityManagerReportFactoryProvider;

    private final Provider<ReportLogger> reportLoggerProvider;

    private final Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider;

    private final Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider;

    private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

    private final Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider;

    private final Provider<DeviceIdManager> deviceIdManagerProvider;

    private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

    /**
     * The provided value is itself an IspInfo.RxSingleProvider, so get yields a provider object
     * that is then passed along as the ispInfo argument.
     */
    private final Provider<IspInfo.RxSingleProvider> ispInfoProvider;

    private final Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider;

    /**
     * Supplies the ConsumerReportBuilderDelegate forwarded in the second-to-last argument slot of
     * the module call.
     */
    private final Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider;

    /**
     * Despite the field's name, it wraps a ReportBuilderConfigProvider value. get unwraps it once,
     * and the static method then receives that value under the parameter name reportBuilderConfig.
     */
    private final Provider<ReportBuilderConfigProvider> reportBuilderConfigProvider;

    /**
     * Takes the module followed by 36 providers in a fixed order that must match the field list,
     * the create parameters and the argument order used in get. Most parameter types are distinct,
     * so a misordered edit usually fails to compile rather than silently crossing wires.
     */
    public AppModule_ProvidesReportBuilderFactoryFactory(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<Executor> mainThreadExecutorProvider,
            Provider<ExecutorService> serialBackgroundWorkerProvider,
            Provider<SettingsDb> settingsProvider,
            Provider<ReportVpnInfo> reportVpnInfoProvider,
            Provider<InProgressReportFactory> inProgressReportFactoryProvider,
            Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
            Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider,
            Provider<SpeedTestSimListener> speedTestSimListenerProvider,
            Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
            Provider<EnvironmentReport> environmentReportProvider,
            Provider<AppReport.Factory> appReportFactoryProvider,
            Provider<PowerReport> powerReportProvider,
            Provider<LocationReport> locationReportProvider,
            Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider,
            Provider<ManufacturerReport> manufacturerReportProvider,
            Provider<ReportManagerPolicy> reportManagerPolicyProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider,
            Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider,
            Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider,
            Provider<ImsManagerReportFactory> imsManagerReportFactoryProvider,
            Provider<DeviceReport.Factory> deviceReportFactoryProvider,
            Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider,
            Provider<ActivityManagerReport.Factory> activityManagerReportFactoryProvider,
            Provider<ReportLogger> reportLoggerProvider,
            Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider,
            Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider,
            Provider<ServiceStateMonitor> serviceStateMonitorProvider,
            Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
            Provider<DeviceIdManager> deviceIdManagerProvider,
            Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
            Provider<IspInfo.RxSingleProvider> ispInfoProvider,
            Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider,
            Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider,
            Provider<ReportBuilderConfigProvider> reportBuilderConfigProvider) {
        // Each assignment copies a reference with no validation. A null provider is accepted here
        // and only surfaces as a NullPointerException when get calls its get method.
        this.module = module;
        this.contextProvider = contextProvider;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
        this.settingsProvider = settingsProvider;
        this.reportVpnInfoProvider = reportVpnInfoProvider;
        this.inProgressReportFactoryProvider = inProgressReportFactoryProvider;
        this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
        this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
        this.speedTestSimListenerProvider = speedTestSimListenerProvider;
        this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
        this.environmentReportProvider = environmentReportProvider;
        this.appReportFactoryProvider = appReportFactoryProvider;
        this.powerReportProvider = powerReportProvider;
        this.locationReportProvider = locationReportProvider;
        this.asyncBuilderFactoryProvider = asyncBuilderFactoryProvider;
        this.manufacturerReportProvider = manufacturerReportProvider;
        this.reportManagerPolicyProvider = reportManagerPolicyProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
        this.telephonyManagerReportFactoryProvider = telephonyManagerReportFactoryProvider;
        this.subscriptionManagerReportFactoryProvider = subscriptionManagerReportFactoryProvider;
        this.imsManagerReportFactoryProvider = imsManagerReportFactoryProvider;
        this.deviceReportFactoryProvider = deviceReportFactoryProvider;
        this.keyguardManagerReportFactoryProvider = keyguardManagerReportFactoryProvider;
        this.activityManagerReportFactoryProvider = activityManagerReportFactoryProvider;
        this.reportLoggerProvider = reportLoggerProvider;
        this.imsMmTelRegistrationInfoMonitorProvider = imsMmTelRegistrationInfoMonitorProvider;
        this.imsRcsRegistrationInfoMonitorProvider = imsRcsRegistrationInfoMonitorProvider;
        this.serviceStateMonitorProvider = serviceStateMonitorProvider;
        this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
        this.deviceIdManagerProvider = deviceIdManagerProvider;
        this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
        this.ispInfoProvider = ispInfoProvider;
        this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
        this.consumerReportBuilderDelegateProvider = consumerReportBuilderDelegateProvider;
        this.reportBuilderConfigProvider = reportBuilderConfigProvider;
    }

    /**
     * Satisfies javax.inject.Provider through Dagger's Factory interface, so callers of this
     * object see an ordinary provider of ReportBuilderFactory.
     */
    @Override
    public ReportBuilderFactory get() {
        // Java evaluates these arguments left to right, so providers are asked in the listed
        // order, starting with contextProvider and ending with reportBuilderConfigProvider. If one
        // throws, none after it runs and the module is never called. For example, if the fifth
        // provider (reportVpnInfoProvider) throws, the 31 providers after it and the module method
        // are all skipped. Each get call repeats all 36 lookups, so any provider that creates
        // fresh objects will create them again on every call.
        return providesReportBuilderFactory(
                module,
                contextProvider.get(),
                mainThreadExecutorProvider.get(),
                serialBackgroundWorkerProvider.get(),
                settingsProvider.get(),
                reportVpnInfoProvider.get(),
                inProgressReportFactoryProvider.get(),
                legacyNetworkDataSourceProvider.get(),
                backgroundLocationRefresherProvider.get(),
                speedTestSimListenerProvider.get(),
                signalStrengthMonitorProvider.get(),
                environmentReportProvider.get(),
                appReportFactoryProvider.get(),
                powerReportProvider.get(),
                locationReportProvider.get(),
                asyncBuilderFactoryProvider.get(),
                manufacturerReportProvider.get(),
                reportManagerPolicyProvider.get(),
                permissionsManagerProvider.get(),
                permissionsCheckerProvider.get(),
                telephonyManagerReportFactoryProvider.get(),
                subscriptionManagerReportFactoryProvider.get(),
                imsManagerReportFactoryProvider.get(),
                deviceReportFactoryProvider.get(),
                keyguardManagerReportFactoryProvider.get(),
                activityManagerReportFactoryProvider.get(),
                reportLoggerProvider.get(),
                imsMmTelRegistrationInfoMonitorProvider.get(),
                imsRcsRegistrationInfoMonitorProvider.get(),
                serviceStateMonitorProvider.get(),
                activeSubscriptionMonitorProvider.get(),
                deviceIdManagerProvider.get(),
                telephonyDisplayInfoMonitorProvider.get(),
                ispInfoProvider.get(),
                serviceStateReportFactoryProvider.get(),
                consumerReportBuilderDelegateProvider.get(),
                reportBuilderConfigProvider.get());
    }

    /**
     * Static entry point that returns a new factory wired to the given module and providers. It
     * forwards every argument unchanged and in the same order as the constructor, which lets
     * callers build the factory without calling new directly.
     */
    public static AppModule_ProvidesReportBuilderFactoryFactory create(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<Executor> mainThreadExecutorProvider,
            Provider<ExecutorService> serialBackgroundWorkerProvider,
            Provider<SettingsDb> settingsProvider,
            Provider<ReportVpnInfo> reportVpnInfoProvider,
            Provider<InProgressReportFactory> inProgressReportFactoryProvider,
            Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
            Provider<CurrentLocationManager.BackgroundLocationRefresher>
                    backgroundLocationRefresherProvider,
            Provider<SpeedTestSimListener> speedTestSimListenerProvider,
            Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
            Provider<EnvironmentReport> environmentReportProvider,
            Provider<AppReport.Factory> appReportFactoryProvider,
            Provider<PowerReport> powerReportProvider,
            Provider<LocationReport> locationReportProvider,
            Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider,
            Provider<ManufacturerReport> manufacturerReportProvider,
            Provider<ReportManagerPolicy> reportManagerPolicyProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider,
            Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider,
            Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider,
            Provider<ImsManagerReportFactory> imsManagerReportFactoryProvider,
            Provider<DeviceReport.Factory> deviceReportFactoryProvider,
            Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider,
            Provider<ActivityManagerReport.Factory> activityManagerReportFactoryProvider,
            Provider<ReportLogger> reportLoggerProvider,
            Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider,
            Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider,
            Provider<ServiceStateMonitor> serviceStateMonitorProvider,
            Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
            Provider<DeviceIdManager> deviceIdManagerProvider,
            Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
            Provider<IspInfo.RxSingleProvider> ispInfoProvider,
            Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider,
            Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider,
            Provider<ReportBuilderConfigProvider> reportBuilderConfigProvider) {
        // The argument order here must line up with the constructor's parameter order. Because the
        // module comes first and every following provider has a distinct generic type, a
        // reordering here fails to compile instead of passing the wrong dependency.
        return new AppModule_ProvidesReportBuilderFactoryFactory(
                module,
                contextProvider,
                mainThreadExecutorProvider,
                serialBackgroundWorkerProvider,
                settingsProvider,
                reportVpnInfoProvider,
                inProgressReportFactoryProvider,
                legacyNetworkDataSourceProvider,
                backgroundLocationRefresherProvider,
                speedTestSimListenerProvider,
                signalStrengthMonitorProvider,
                environmentReportProvider,
                appReportFactoryProvider,
                powerReportProvider,
                locationReportProvider,
                asyncBuilderFactoryProvider,
                manufacturerReportProvider,
                reportManagerPolicyProvider,
                permissionsManagerProvider,
                permissionsCheckerProvider,
                telephonyManagerReportFactoryProvider,
                subscriptionManagerReportFactoryProvider,
                imsManagerReportFactoryProvider,
                deviceReportFactoryProvider,
                keyguardManagerReportFactoryProvider,
                activityManagerReportFactoryProvider,
                reportLoggerProvider,
                imsMmTelRegistrationInfoMonitorProvider,
                imsRcsRegistrationInfoMonitorProvider,
                serviceStateMonitorProvider,
                activeSubscriptionMonitorProvider,
                deviceIdManagerProvider,
                telephonyDisplayInfoMonitorProvider,
                ispInfoProvider,
                serviceStateReportFactoryProvider,
                consumerReportBuilderDelegateProvider,
                reportBuilderConfigProvider);
    }

    /**
     * Performs the actual provision from already-resolved values rather than providers. Callers
     * that hold the dependencies directly can use it without a factory instance, and get uses it
     * after unwrapping every provider. It passes the 36 values to the module in the same order
     * they arrive, with the module as the explicit receiver instead of a stored field.
     */
    public static ReportBuilderFactory providesReportBuilderFactory(
            AppModule instance,
            Context context,
            Executor mainThreadExecutor,
            ExecutorService serialBackgroundWorker,
            SettingsDb settings,
            ReportVpnInfo reportVpnInfo,
            InProgressReportFactory inProgressReportFactory,
            LegacyNetworkDataSource legacyNetworkDataSource,
            CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
            SpeedTestSimListener speedTestSimListener,
            SignalStrengthMonitor signalStrengthMonitor,
            EnvironmentReport environmentReport,
            AppReport.Factory appReportFactory,
            PowerReport powerReport,
            LocationReport locationReport,
            AsyncDataReportFactory asyncBuilderFactory,
            ManufacturerReport manufacturerReport,
            ReportManagerPolicy reportManagerPolicy,
            PermissionsManager permissionsManager,
            PermissionsChecker permissionsChecker,
            TelephonyManagerReportFactory telephonyManagerReportFactory,
            SubscriptionManagerReportFactory subscriptionManagerReportFactory,
            ImsManagerReportFactory imsManagerReportFactory,
            DeviceReport.Factory deviceReportFactory,
            KeyguardManagerReportFactory keyguardManagerReportFactory,
            ActivityManagerReport.Factory activityManagerReportFactory,
            ReportLogger reportLogger,
            ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor,
            ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor,
            ServiceStateMonitor serviceStateMonitor,
            ActiveSubscriptionMonitor activeSubscriptionMonitor,
            DeviceIdManager deviceIdManager,
            TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor,
            IspInfo.RxSingleProvider ispInfo,
            ServiceStateReportFactory serviceStateReportFactory,
            ConsumerReportBuilderDelegate consumerReportBuilderDelegate,
            ReportBuilderConfigProvider reportBuilderConfig) {
        // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
        // throws a NullPointerException when the module method returns null. This guarantees that
        // get never hands a null ReportBuilderFactory to its consumers. A null instance fails one
        // step earlier, at the call on instance, before this check can run.
        return Preconditions.checkNotNullFromProvides(
                instance.providesReportBuilderFactory(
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
                        powerReport,
                        locationReport,
                        asyncBuilderFactory,
                        manufacturerReport,
                        reportManagerPolicy,
                        permissionsManager,
                        permissionsChecker,
                        telephonyManagerReportFactory,
                        subscriptionManagerReportFactory,
                        imsManagerReportFactory,
                        deviceReportFactory,
                        keyguardManagerReportFactory,
                        activityManagerReportFactory,
                        reportLogger,
                        imsMmTelRegistrationInfoMonitor,
                        imsRcsRegistrationInfoMonitor,
                        serviceStateMonitor,
                        activeSubscriptionMonitor,
                        deviceIdManager,
                        telephonyDisplayInfoMonitor,
                        ispInfo,
                        serviceStateReportFactory,
                        consumerReportBuilderDelegate,
                        reportBuilderConfig));
    }
}
