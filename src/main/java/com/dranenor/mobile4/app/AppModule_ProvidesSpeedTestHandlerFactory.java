/*
 * Assembles the SpeedTestHandler from twelve collaborators by handing them to
 * AppModule.providesSpeedTestHandler. They are metrics, ZDBB events, an executor service,
 * configuration, server and ISP info providers, a native library loader, a trace-route manager, a
 * report builder, user test options, a suite-runner factory and Wi-Fi config. The constructor
 * stores one provider per dependency. get() resolves eleven of them in parameter order and passes
 * the Wi-Fi config provider through unresolved. Each get() goes through the static helper, which
 * applies the null check before returning.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.ServerProvider;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestHandlerMetrics;
import com.dranenor.speedtestengine.SuiteRunnerCompatFactory;
import com.dranenor.speedtestengine.TraceRouteManager;
import com.dranenor.speedtestengine.WifiConfig;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.SpeedTestHandlerReportBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestHandlerFactory
        implements Factory<SpeedTestHandler> {

    /**
     * The module whose providesSpeedTestHandler method does the actual construction. It is held
     * for the lifetime of this factory.
     */
    private final AppModule module;

    private final Provider<SpeedTestHandlerMetrics> metricsProvider;

    private final Provider<ZDBBEvents> zdbbEventsProvider;

    /**
     * Declared as ExecutorService, which Dagger treats as a different key from a plain Executor,
     * so it is resolved independently of Executor bindings.
     */
    private final Provider<ExecutorService> executorServiceProvider;

    private final Provider<ConfigurationProvider> configProvider;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<NativeLibraryLoader> nativeLibraryLoaderProvider;

    private final Provider<TraceRouteManager> traceRouteManagerProvider;

    /**
     * The same IspInfo.Provider type that AppModule_ProvidesSingleIspInfoFactory consumes. Each
     * factory resolves it through its own Provider reference.
     */
    private final Provider<IspInfo.Provider> ispInfoProvider;

    private final Provider<SpeedTestHandlerReportBuilder> speedTestHandlerReportBuilderProvider;

    private final Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider;

    private final Provider<SuiteRunnerCompatFactory> suiteRunnerCompatFactoryProvider;

    /**
     * The only dependency kept as a Provider all the way into the module method. This class never
     * resolves it.
     */
    private final Provider<WifiConfig> wifiConfigProvider;

    public AppModule_ProvidesSpeedTestHandlerFactory(AppModule module,
            Provider<SpeedTestHandlerMetrics> metricsProvider,
            Provider<ZDBBEvents> zdbbEventsProvider,
            Provider<ExecutorService> executorServiceProvider,
            Provider<ConfigurationProvider> configProvider,
            Provider<ServerProvider> serverProvider,
            Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
            Provider<TraceRouteManager> traceRouteManagerProvider,
            Provider<IspInfo.Provider> ispInfoProvider,
            Provider<SpeedTestHandlerReportBuilder> speedTestHandlerReportBuilderProvider,
            Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider,
            Provider<SuiteRunnerCompatFactory> suiteRunnerCompatFactoryProvider,
            Provider<WifiConfig> wifiConfigProvider) {
        this.module = module;
        this.metricsProvider = metricsProvider;
        this.zdbbEventsProvider = zdbbEventsProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.configProvider = configProvider;
        this.serverProvider = serverProvider;
        this.nativeLibraryLoaderProvider = nativeLibraryLoaderProvider;
        this.traceRouteManagerProvider = traceRouteManagerProvider;
        this.ispInfoProvider = ispInfoProvider;
        this.speedTestHandlerReportBuilderProvider = speedTestHandlerReportBuilderProvider;
        this.userTestOptionsDataSourceProvider = userTestOptionsDataSourceProvider;
        this.suiteRunnerCompatFactoryProvider = suiteRunnerCompatFactoryProvider;
        this.wifiConfigProvider = wifiConfigProvider;
    }

    /**
     * Forwards all thirteen arguments, the module plus twelve providers, to the constructor
     * unchanged, so a caller can obtain the factory without naming the constructor.
     */
    public static AppModule_ProvidesSpeedTestHandlerFactory create(AppModule module,
            Provider<SpeedTestHandlerMetrics> metricsProvider,
            Provider<ZDBBEvents> zdbbEventsProvider,
            Provider<ExecutorService> executorServiceProvider,
            Provider<ConfigurationProvider> configProvider,
            Provider<ServerProvider> serverProvider,
            Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
            Provider<TraceRouteManager> traceRouteManagerProvider,
            Provider<IspInfo.Provider> ispInfoProvider,
            Provider<SpeedTestHandlerReportBuilder> speedTestHandlerReportBuilderProvider,
            Provider<UserTestOptionsDataSource> userTestOptionsDataSourceProvider,
            Provider<SuiteRunnerCompatFactory> suiteRunnerCompatFactoryProvider,
            Provider<WifiConfig> wifiConfigProvider) {
        return new AppModule_ProvidesSpeedTestHandlerFactory(module, metricsProvider, zdbbEventsProvider, executorServiceProvider, configProvider, serverProvider, nativeLibraryLoaderProvider, traceRouteManagerProvider, ispInfoProvider, speedTestHandlerReportBuilderProvider, userTestOptionsDataSourceProvider, suiteRunnerCompatFactoryProvider, wifiConfigProvider);
    }

    /**
     * Takes eleven resolved dependencies plus the Wi-Fi config as a Provider, matching the module
     * method's signature. Callers that already hold the objects can use it without building a
     * factory.
     */
    public static SpeedTestHandler providesSpeedTestHandler(AppModule module,
            SpeedTestHandlerMetrics metrics,
            ZDBBEvents zdbbEvents,
            ExecutorService executorService,
            ConfigurationProvider configProvider,
            ServerProvider serverProvider,
            NativeLibraryLoader nativeLibraryLoader,
            TraceRouteManager traceRouteManager,
            IspInfo.Provider ispInfoProvider,
            SpeedTestHandlerReportBuilder speedTestHandlerReportBuilder,
            UserTestOptionsDataSource userTestOptionsDataSource,
            SuiteRunnerCompatFactory suiteRunnerCompatFactory,
            Provider<WifiConfig> wifiConfigProvider) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException whose
        // message reports a null from a @Provides method, so a null handler never reaches its
        // consumers.
        return Preconditions.checkNotNullFromProvides(module.providesSpeedTestHandler(metrics, zdbbEvents, executorService, configProvider, serverProvider, nativeLibraryLoader, traceRouteManager, ispInfoProvider, speedTestHandlerReportBuilder, userTestOptionsDataSource, suiteRunnerCompatFactory, wifiConfigProvider));
    }

    @Override
    public SpeedTestHandler get() {
        // Providers are called in parameter order, metrics first and the suite-runner factory
        // last. If any get() throws, the later ones are not called and the module method never
        // runs. Each call repeats all eleven resolutions and makes a new module call, since
        // nothing is cached here.
        return providesSpeedTestHandler(module, metricsProvider.get(), zdbbEventsProvider.get(), executorServiceProvider.get(), configProvider.get(), serverProvider.get(), nativeLibraryLoaderProvider.get(), traceRouteManagerProvider.get(), ispInfoProvider.get(), speedTestHandlerReportBuilderProvider.get(), userTestOptionsDataSourceProvider.get(), suiteRunnerCompatFactoryProvider.get(), wifiConfigProvider);
    }
}
