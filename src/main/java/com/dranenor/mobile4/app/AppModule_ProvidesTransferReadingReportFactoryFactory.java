/*
 * Supplies a TransferReadingReport.Factory from AppModule without any injected arguments. Every
 * get() calls the module method again, and a null result throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.models.suite.TransferReadingReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTransferReadingReportFactoryFactory implements Factory<TransferReadingReport.Factory> {
  private final AppModule module;

  public AppModule_ProvidesTransferReadingReportFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TransferReadingReport.Factory get() {
    // With no inputs, the result depends only on what the module returns on each call.
    return providesTransferReadingReportFactory(module);
  }

  public static AppModule_ProvidesTransferReadingReportFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesTransferReadingReportFactoryFactory(module);
  }

  public static TransferReadingReport.Factory providesTransferReadingReportFactory(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferReadingReportFactory());
  }
}
