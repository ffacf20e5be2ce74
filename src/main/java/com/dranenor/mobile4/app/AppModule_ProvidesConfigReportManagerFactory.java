/*
 * Creates the ConfigReportManager from an ExecutorService, a ReportBuilderFactory and a
 * ConfigurationManager, each resolved from its provider at get() time and passed to
 * AppModule.providesConfigReportManager. Because a ConfigurationManager is needed, each get() also
 * runs whatever that provider does to obtain the manager.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManager;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigReportManagerFactory implements Factory<ConfigReportManager> {
  private final AppModule module;

  /**
   * A plain ExecutorService. The field name calls it the serial background worker, but this class
   * only forwards whatever the provider returns and does not check how many threads it uses.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  private final Provider<ReportBuilderFactory> factoryProvider;

  private final Provider<ConfigurationManager> managerProvider;

  public AppModule_ProvidesConfigReportManagerFactory(AppModule module,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ReportBuilderFactory> factoryProvider,
      Provider<ConfigurationManager> managerProvider) {
    this.module = module;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.factoryProvider = factoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ConfigReportManager get() {
    // Resolution order is executor, report builder factory, then configuration manager, which is
    // also the order the module method expects.
    return providesConfigReportManager(module, serialBackgroundWorkerProvider.get(), factoryProvider.get(), managerProvider.get());
  }

  public static AppModule_ProvidesConfigReportManagerFactory create(AppModule module,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ReportBuilderFactory> factoryProvider,
      Provider<ConfigurationManager> managerProvider) {
    return new AppModule_ProvidesConfigReportManagerFactory(module, serialBackgroundWorkerProvider, factoryProvider, managerProvider);
  }

  public static ConfigReportManager providesConfigReportManager(AppModule module,
      ExecutorService serialBackgroundWorker, ReportBuilderFactory factory,
      ConfigurationManager manager) {
    // A null manager from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesConfigReportManager(serialBackgroundWorker, factory, manager));
  }
}
