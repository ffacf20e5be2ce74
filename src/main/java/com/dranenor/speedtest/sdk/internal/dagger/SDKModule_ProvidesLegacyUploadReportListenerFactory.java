/*
 * Turns the module's no-argument LegacyReportUploadListener method into a Dagger Factory. get()
 * needs no other dependencies: it calls the static helper, which asks the module for a listener
 * and rejects null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesLegacyUploadReportListenerFactory implements Factory<LegacyReportUploadListener> {
  private final SDKModule module;

  public SDKModule_ProvidesLegacyUploadReportListenerFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public LegacyReportUploadListener get() {
    // Calls the module on every invocation; this class caches nothing.
    return providesLegacyUploadReportListener(module);
  }

  public static SDKModule_ProvidesLegacyUploadReportListenerFactory create(SDKModule module) {
    return new SDKModule_ProvidesLegacyUploadReportListenerFactory(module);
  }

  public static LegacyReportUploadListener providesLegacyUploadReportListener(SDKModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyUploadReportListener());
  }
}
