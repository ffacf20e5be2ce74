/*
 * Wires together a BGReportManager from a persistence store, an executor, a report builder
 * factory, a job scheduler and a report creation policy. The constructor and create() keep the
 * five providers uncalled. get() resolves them in order and passes the values to the static
 * providesBGReportManager. That method forwards them to AppModule.providesBGReportManager and
 * throws NullPointerException if the result is null. The manager therefore receives exactly the
 * scheduler and persistence obtained during that call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesBGReportManagerFactory
    implements Factory<BGReportManager> {
  private final AppModule module;

  private final Provider<BGReportManagerPersistence> persistenceProvider;

  /**
   * The field is typed only as Executor; the main-thread meaning lives in the names. The binding
   * behind this provider, not this class, decides which Executor the manager receives.
   */
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<ReportBuilderFactory> reportBuilderFactoryProvider;

  /**
   * Supplies the BGReportJobScheduler, which has its own factory that takes a Context and two
   * job-info values.
   */
  private final Provider<BGReportJobScheduler> jobSchedulerProvider;

  private final Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider;

  public AppModule_ProvidesBGReportManagerFactory(
      AppModule module,
      Provider<BGReportManagerPersistence> persistenceProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<ReportBuilderFactory> reportBuilderFactoryProvider,
      Provider<BGReportJobScheduler> jobSchedulerProvider,
      Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider) {
    this.module = module;
    this.persistenceProvider = persistenceProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.bgReportCreatePolicyProvider = bgReportCreatePolicyProvider;
  }

  public static AppModule_ProvidesBGReportManagerFactory create(
      AppModule module,
      Provider<BGReportManagerPersistence> persistenceProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<ReportBuilderFactory> reportBuilderFactoryProvider,
      Provider<BGReportJobScheduler> jobSchedulerProvider,
      Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider) {
    return new AppModule_ProvidesBGReportManagerFactory(
        module,
        persistenceProvider,
        mainThreadExecutorProvider,
        reportBuilderFactoryProvider,
        jobSchedulerProvider,
        bgReportCreatePolicyProvider);
  }

  public static BGReportManager providesBGReportManager(
      AppModule module,
      BGReportManagerPersistence persistence,
      Executor mainThreadExecutor,
      ReportBuilderFactory reportBuilderFactory,
      BGReportJobScheduler scheduler,
      BGReportCreatePolicy bgReportCreatePolicy) {
    return Preconditions.checkNotNullFromProvides(
        module.providesBGReportManager(
            persistence,
            mainThreadExecutor,
            reportBuilderFactory,
            scheduler,
            bgReportCreatePolicy));
  }

  @Override
  public BGReportManager get() {
    // Each call asks all five providers in the listed order. If the persistence provider throws,
    // none of the others is called and no manager is created.
    return providesBGReportManager(
        module,
        persistenceProvider.get(),
        mainThreadExecutorProvider.get(),
        reportBuilderFactoryProvider.get(),
        jobSchedulerProvider.get(),
        bgReportCreatePolicyProvider.get());
  }
}
