/*
 * Supplies a ReportManagerPolicy.Initializer to the Dagger graph by taking seven dependencies from
 * their providers and passing them, with the AppModule instance, to
 * AppModule.providesReportManagerPolicy_Initializer. The graph builds the factory through create
 * and then calls get whenever an Initializer is needed. get resolves each provider and forwards
 * the values to the static method, which callers that already hold the instances can also call
 * directly. No built Initializer is kept here, so every get call runs the module method again; any
 * sharing of one instance must come from how the graph wraps this factory.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector;
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReportManagerPolicy_InitializerFactory implements Factory<ReportManagerPolicy.Initializer> {
    /**
     * Module instance whose provides method does the actual construction; it is held so get can
     * call it without the graph passing it in each time.
     */
    private final AppModule module;

    /**
     * Providers are stored instead of resolved values, so no dependency is built until get runs,
     * and each get call asks every provider again.
     */
    private final Provider<ReportManagerPolicy> reportManagerPolicyProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<ServerManager> serverManagerProvider;

    private final Provider<SpeedTestHandler> speedTestHandlerProvider;

    private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

    private final Provider<ProcessLaunchTypeDetector> processLaunchTypeDetectorProvider;

    private final Provider<NativeLibraryLoader> nativeLibraryLoaderProvider;

    /**
     * Only stores its arguments, so building the factory never constructs any dependency. Nulls
     * are not checked here; a null module or provider surfaces as a NullPointerException on the
     * first get.
     */
    public AppModule_ProvidesReportManagerPolicy_InitializerFactory(AppModule module,
                                                                    Provider<ReportManagerPolicy> reportManagerPolicyProvider,
                                                                    Provider<ConfigurationManager> configurationManagerProvider,
                                                                    Provider<ServerManager> serverManagerProvider,
                                                                    Provider<SpeedTestHandler> speedTestHandlerProvider,
                                                                    Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
                                                                    Provider<ProcessLaunchTypeDetector> processLaunchTypeDetectorProvider,
                                                                    Provider<NativeLibraryLoader> nativeLibraryLoaderProvider) {
        this.module = module;
        this.reportManagerPolicyProvider = reportManagerPolicyProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.serverManagerProvider = serverManagerProvider;
        this.speedTestHandlerProvider = speedTestHandlerProvider;
        this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
        this.processLaunchTypeDetectorProvider = processLaunchTypeDetectorProvider;
        this.nativeLibraryLoaderProvider = nativeLibraryLoaderProvider;
    }

    /**
     * Entry point the graph uses, equivalent to the constructor; its parameters map one to one
     * onto the constructor's, so reordering them needs the same change in the constructor call.
     */
    public static AppModule_ProvidesReportManagerPolicy_InitializerFactory create(AppModule module,
                                                            Provider<ReportManagerPolicy> reportManagerPolicyProvider,
                                                            Provider<ConfigurationManager> configurationManagerProvider,
                                                            Provider<ServerManager> serverManagerProvider,
                                                            Provider<SpeedTestHandler> speedTestHandlerProvider,
                                                            Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
                                                            Provider<ProcessLaunchTypeDetector> processLaunchTypeDetectorProvider,
                                                            Provider<NativeLibraryLoader> nativeLibraryLoaderProvider) {
        return new AppModule_ProvidesReportManagerPolicy_InitializerFactory(module, reportManagerPolicyProvider, configurationManagerProvider, serverManagerProvider, speedTestHandlerProvider, connectivityChangeCoordinatorProvider, processLaunchTypeDetectorProvider, nativeLibraryLoaderProvider);
    }

    /**
     * Builds an Initializer from seven ready instances without going through providers; get routes
     * through here so both paths share the same null check.
     */
    public static ReportManagerPolicy.Initializer providesReportManagerPolicy_Initializer(AppModule module,
                                                                                          ReportManagerPolicy policy,
                                                                                          ConfigurationManager configurationManager,
                                                                                          ServerManager serverManager,
                                                                                          SpeedTestHandler speedTestHandler,
                                                                                          ConnectivityChangeCoordinator connectivityChangeCoordinator,
                                                                                          ProcessLaunchTypeDetector processLaunchTypeDetector,
                                                                                          NativeLibraryLoader nativeLibraryLoader) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null Initializer never enters the graph; a non-null result is returned as is.
        return Preconditions.checkNotNullFromProvides(module.providesReportManagerPolicy_Initializer(policy, configurationManager, serverManager, speedTestHandler, connectivityChangeCoordinator, processLaunchTypeDetector, nativeLibraryLoader));
    }

    @Override
    public ReportManagerPolicy.Initializer get() {
        // Java evaluates arguments left to right, so the providers are asked in declaration order,
        // from the ReportManagerPolicy through the NativeLibraryLoader; if one throws, the later
        // ones are never asked and no Initializer is built.
        return providesReportManagerPolicy_Initializer(module, reportManagerPolicyProvider.get(), configurationManagerProvider.get(), serverManagerProvider.get(), speedTestHandlerProvider.get(), connectivityChangeCoordinatorProvider.get(), processLaunchTypeDetectorProvider.get(), nativeLibraryLoaderProvider.get());
    }
}
