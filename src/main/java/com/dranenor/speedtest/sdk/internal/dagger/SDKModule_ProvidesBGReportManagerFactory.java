/*
 * Builds a BGReportManager from five collaborators: persistence, an executor, a report builder
 * factory, a job scheduler and a create policy. The factory holds only providers. get() resolves
 * each one in turn and forwards the results, in declaration order, to
 * SDKModule.providesBGReportManager. The static providesBGReportManager lets a component call the
 * module directly with already-resolved arguments, skipping the factory object.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBGReportManagerFactory implements Factory<BGReportManager> {
  private final SDKModule module;

  private final Provider<BGReportManagerPersistence> reportPersistenceProvider;

  // Executor handed to the manager under the main-thread name; which thread it actually runs on is
  // decided by whatever binding supplies it, not by this class.
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<ReportBuilderFactory> reportBuilderFactoryProvider;

  private final Provider<BGReportJobScheduler> jobSchedulerProvider;

  private final Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider;

  public SDKModule_ProvidesBGReportManagerFactory(SDKModule module,
      Provider<BGReportManagerPersistence> reportPersistenceProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<ReportBuilderFactory> reportBuilderFactoryProvider,
      Provider<BGReportJobScheduler> jobSchedulerProvider,
      Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider) {
    this.module = module;
    this.reportPersistenceProvider = reportPersistenceProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.bgReportCreatePolicyProvider = bgReportCreatePolicyProvider;
  }

  @Override
  public BGReportManager get() {
    // Every call pulls values from all five providers, so any unscoped provider yields a new
    // collaborator each time a manager is built.
    return providesBGReportManager(module, reportPersistenceProvider.get(), mainThreadExecutorProvider.get(), reportBuilderFactoryProvider.get(), jobSchedulerProvider.get(), bgReportCreatePolicyProvider.get());
  }

  public static SDKModule_ProvidesBGReportManagerFactory create(SDKModule module,
      Provider<BGReportManagerPersistence> reportPersistenceProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<ReportBuilderFactory> reportBuilderFactoryProvider,
      Provider<BGReportJobScheduler> jobSchedulerProvider,
      Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider) {
    return new SDKModule_ProvidesBGReportManagerFactory(module, reportPersistenceProvider, mainThreadExecutorProvider, reportBuilderFactoryProvider, jobSchedulerProvider, bgReportCreatePolicyProvider);
  }

  public static BGReportManager providesBGReportManager(SDKModule instance,
      BGReportManagerPersistence reportPersistence, Executor mainThreadExecutor,
      ReportBuilderFactory reportBuilderFactory, BGReportJobScheduler jobScheduler,
      BGReportCreatePolicy bgReportCreatePolicy) {
    // A null from the module fails here with a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesBGReportManager(reportPersistence, mainThreadExecutor, reportBuilderFactory, jobScheduler, bgReportCreatePolicy));
  }
}
