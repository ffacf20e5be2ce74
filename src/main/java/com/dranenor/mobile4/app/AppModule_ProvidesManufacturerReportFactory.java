/*
 * Supplies a ManufacturerReport that AppModule.providesManufacturerReport builds from a
 * SamsungConnectivityListener, its only dependency, resolved from its provider on each get. A null
 * report from the module produces a NullPointerException via checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesManufacturerReportFactory implements Factory<ManufacturerReport> {
  private final AppModule module;

  /**
   * Read only inside get, so the listener is not requested from its provider until a report is
   * needed.
   */
  private final Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider;

  public AppModule_ProvidesManufacturerReportFactory(
      AppModule module,
      Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider) {
    this.module = module;
    this.samsungConnectivityListenerProvider = samsungConnectivityListenerProvider;
  }

  @Override
  public ManufacturerReport get() {
    return providesManufacturerReport(module, samsungConnectivityListenerProvider.get());
  }

  public static AppModule_ProvidesManufacturerReportFactory create(
      AppModule module,
      Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider) {
    return new AppModule_ProvidesManufacturerReportFactory(
        module, samsungConnectivityListenerProvider);
  }

  public static ManufacturerReport providesManufacturerReport(
      AppModule instance, SamsungConnectivityListener samsungConnectivityListener) {
    return Preconditions.checkNotNullFromProvides(instance.providesManufacturerReport(samsungConnectivityListener));
  }
}
