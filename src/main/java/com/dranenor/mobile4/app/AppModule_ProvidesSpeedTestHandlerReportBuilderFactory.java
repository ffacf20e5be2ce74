/*
 * Supplies SpeedTestHandlerReportBuilder by handing an ExecutorService, a ResultReporter and a
 * SuiteReportManager to AppModule.providesSpeedTestHandlerReportBuilder. get() resolves the three
 * providers in argument order on each call and forwards the values with the module to the static
 * helper, which makes the module call and null-checks its result. The factory keeps no state
 * beyond the module and the providers set in the constructor, and it caches nothing itself.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ResultReporter;
import com.dranenor.speedtestengine.reporting.SpeedTestHandlerReportBuilder;
import com.dranenor.speedtestengine.reporting.SuiteReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestHandlerReportBuilderFactory implements Factory<SpeedTestHandlerReportBuilder> {
   private final AppModule module;

   /**
    * Provider for the executor passed to the module as serialBackgroundWorker; this factory only
    * forwards it and never submits work to it.
    */
   private final Provider<ExecutorService> serialBackgroundWorkerProvider;

   private final Provider<ResultReporter> resultReporterProvider;

   private final Provider<SuiteReportManager> suiteReportManagerProvider;

   public AppModule_ProvidesSpeedTestHandlerReportBuilderFactory(AppModule module,
           Provider<ExecutorService> serialBackgroundWorkerProvider, Provider<ResultReporter> resultReporterProvider,
           Provider<SuiteReportManager> suiteReportManagerProvider) {
      this.module = module;
      this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
      this.resultReporterProvider = resultReporterProvider;
      this.suiteReportManagerProvider = suiteReportManagerProvider;
   }

   @Override
   public SpeedTestHandlerReportBuilder get() {
      // Every get() invokes the module method again, so repeated calls can yield distinct builders
      // unless a wrapping provider caches them.
      return providesSpeedTestHandlerReportBuilder(module, serialBackgroundWorkerProvider.get(), resultReporterProvider.get(), suiteReportManagerProvider.get());
   }

   public static AppModule_ProvidesSpeedTestHandlerReportBuilderFactory create(AppModule module,
           Provider<ExecutorService> serialBackgroundWorkerProvider,
           Provider<ResultReporter> resultReporterProvider,
           Provider<SuiteReportManager> suiteReportManagerProvider) {
      return new AppModule_ProvidesSpeedTestHandlerReportBuilderFactory(module, serialBackgroundWorkerProvider, resultReporterProvider, suiteReportManagerProvider);
   }

   public static SpeedTestHandlerReportBuilder providesSpeedTestHandlerReportBuilder(AppModule instance,
           ExecutorService serialBackgroundWorker, ResultReporter resultReporter,
           SuiteReportManager suiteReportManager) {
      return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestHandlerReportBuilder(serialBackgroundWorker, resultReporter, suiteReportManager));
   }
}
