/*
 * Supplies a ManufacturerReport to the injection graph by handing a SamsungConnectivityListener to
 * the SDKModule method that builds the report. Each get() call fetches the listener from its
 * Provider and calls the module again. The class keeps no report of its own, so any reuse of one
 * report across injections has to come from whatever wraps this factory.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesManufacturerReportFactory implements Factory<ManufacturerReport> {
  private final SDKModule module;

  private final Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider;

  public SDKModule_ProvidesManufacturerReportFactory(SDKModule module,
      Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider) {
    this.module = module;
    this.samsungConnectivityListenerProvider = samsungConnectivityListenerProvider;
  }

  @Override
  public ManufacturerReport get() {
    // Resolves the listener on every call; the listener is not stored between calls.
    return providesManufacturerReport(module, samsungConnectivityListenerProvider.get());
  }

  public static SDKModule_ProvidesManufacturerReportFactory create(SDKModule module,
      Provider<SamsungConnectivityListener> samsungConnectivityListenerProvider) {
    return new SDKModule_ProvidesManufacturerReportFactory(module, samsungConnectivityListenerProvider);
  }

  public static ManufacturerReport providesManufacturerReport(SDKModule instance,
      SamsungConnectivityListener samsungConnectivityListener) {
    // Throws NullPointerException if the module returns null, so a ManufacturerReport injected
    // through here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesManufacturerReport(samsungConnectivityListener));
  }
}
