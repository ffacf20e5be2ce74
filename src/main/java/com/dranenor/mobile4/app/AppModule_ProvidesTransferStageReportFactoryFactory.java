/*
 * Supplies a TransferStageReport.Factory that AppModule builds from a
 * TransferReadingReport.Factory. That input has the type produced by
 * AppModule_ProvidesTransferReadingReportFactoryFactory, so the two can be chained in the graph.
 * The reading report factory provider is resolved on each get() and passed to the module. A null
 * result is rejected with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.models.suite.TransferReadingReport;
import com.dranenor.speedtestengine.reporting.models.suite.TransferStageReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTransferStageReportFactoryFactory implements Factory<TransferStageReport.Factory> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so creating this factory does not create a reading report factory.
   */
  private final Provider<TransferReadingReport.Factory> transferReadingReportFactoryProvider;

  public AppModule_ProvidesTransferStageReportFactoryFactory(AppModule module,
      Provider<TransferReadingReport.Factory> transferReadingReportFactoryProvider) {
    this.module = module;
    this.transferReadingReportFactoryProvider = transferReadingReportFactoryProvider;
  }

  @Override
  public TransferStageReport.Factory get() {
    // The reading factory is obtained first and then handed to the module; a failure in that
    // provider surfaces here.
    return providesTransferStageReportFactory(module, transferReadingReportFactoryProvider.get());
  }

  public static AppModule_ProvidesTransferStageReportFactoryFactory create(AppModule module,
      Provider<TransferReadingReport.Factory> transferReadingReportFactoryProvider) {
    return new AppModule_ProvidesTransferStageReportFactoryFactory(module, transferReadingReportFactoryProvider);
  }

  /**
   * Static variant taking a ready reading report factory instead of its provider.
   */
  public static TransferStageReport.Factory providesTransferStageReportFactory(AppModule instance,
      TransferReadingReport.Factory transferReadingReportFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferStageReportFactory(transferReadingReportFactory));
  }
}
