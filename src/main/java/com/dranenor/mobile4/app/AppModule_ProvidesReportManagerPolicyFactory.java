/*
 * Supplies a ReportManagerPolicy from four dependencies, forwarded in order to
 * AppModule.providesReportManagerPolicy: a PartialFailedConfigStorage, a ReportManager, a
 * background ExecutorService and a ConnectivityChangeCoordinator. The ReportManager is the type
 * AppModule_ProvidesReportManagerFactory supplies. A ReportManagerPolicy is in turn a dependency
 * of ReportBuilderFactoryWithSuite. With that wiring, building the report builder factory can
 * reach down through the policy to the manager.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;
import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesReportManagerPolicyFactory implements Factory<ReportManagerPolicy> {
  private final AppModule module;

  private final Provider<PartialFailedConfigStorage> configStorageProvider;

  /**
   * Called only inside get(), so a ReportManager is not requested until a policy is built.
   */
  private final Provider<ReportManager> reportManagerProvider;

  /**
   * Named backgroundThreadProvider but typed ExecutorService. The module receives it as its third
   * parameter, backgroundThread.
   */
  private final Provider<ExecutorService> backgroundThreadProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityCoordinatorProvider;

  public AppModule_ProvidesReportManagerPolicyFactory(AppModule module,
      Provider<PartialFailedConfigStorage> configStorageProvider, Provider<ReportManager> reportManagerProvider,
      Provider<ExecutorService> backgroundThreadProvider,
      Provider<ConnectivityChangeCoordinator> connectivityCoordinatorProvider) {
    this.module = module;
    this.configStorageProvider = configStorageProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.backgroundThreadProvider = backgroundThreadProvider;
    this.connectivityCoordinatorProvider = connectivityCoordinatorProvider;
  }

  @Override
  public ReportManagerPolicy get() {
    // Calls the four providers left to right and passes the results by position. A failure in one
    // stops the rest. A null policy from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesReportManagerPolicy(
        configStorageProvider.get(), 
        reportManagerProvider.get(), 
        backgroundThreadProvider.get(), 
        connectivityCoordinatorProvider.get()));
  }

  public static AppModule_ProvidesReportManagerPolicyFactory create(AppModule module,
      Provider<PartialFailedConfigStorage> configStorageProvider,
      Provider<ReportManager> reportManagerProvider, Provider<ExecutorService> backgroundThreadProvider,
      Provider<ConnectivityChangeCoordinator> connectivityCoordinatorProvider) {  
    return new AppModule_ProvidesReportManagerPolicyFactory(module, configStorageProvider, reportManagerProvider, backgroundThreadProvider, connectivityCoordinatorProvider);
  }

  /**
   * Proxies {@link AppModule#providesReportManagerPolicy(PartialFailedConfigStorage, ReportManager, ExecutorService, ConnectivityChangeCoordinator)}
   */
  public static ReportManagerPolicy providesReportManagerPolicy(AppModule instance,
      PartialFailedConfigStorage configStorage, ReportManager reportManager,
      ExecutorService backgroundThread, ConnectivityChangeCoordinator connectivityCoordinator) {
    // Variant for callers holding the four dependencies already. It passes them in the same order
    // as get() and keeps the non-null check on the policy.
    return Preconditions.checkNotNullFromProvides(instance.providesReportManagerPolicy(configStorage, reportManager, backgroundThread, connectivityCoordinator));
  }
}
