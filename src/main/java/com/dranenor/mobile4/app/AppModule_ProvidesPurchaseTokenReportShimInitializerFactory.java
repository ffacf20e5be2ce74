/*
 * Supplies a PurchaseTokenReportShimInitializer by delegating to the AppModule's no-argument
 * providesPurchaseTokenReportShimInitializer. The factory holds only the module, and each get call
 * invokes the module method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPurchaseTokenReportShimInitializerFactory implements Factory<PurchaseTokenReportShimInitializer> {
  private final AppModule module;

  public AppModule_ProvidesPurchaseTokenReportShimInitializerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PurchaseTokenReportShimInitializer get() {
    return providesPurchaseTokenReportShimInitializer(module);
  }

  public static AppModule_ProvidesPurchaseTokenReportShimInitializerFactory create(AppModule module) {
    return new AppModule_ProvidesPurchaseTokenReportShimInitializerFactory(module);
  }

  public static PurchaseTokenReportShimInitializer providesPurchaseTokenReportShimInitializer(
      AppModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseTokenReportShimInitializer());
  }
}
