/*
 * Dagger Factory for UpdateLocationConfigTransformer with no dependencies. Each get simply calls
 * the module method, whose result is checked for null before it is returned.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory
    implements Factory<UpdateLocationConfigTransformer> {
  private final BGReportPolicyModule module;

  public BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory(
      BGReportPolicyModule module) {
    this.module = module;
  }

  @Override
  public UpdateLocationConfigTransformer get() {
    // Every get asks the module for a transformer again; this class keeps none.
    return providesUpdateLocationConfigTransformer(module);
  }

  public static BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory create(
      BGReportPolicyModule module) {
    return new BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory(module);
  }

  /**
   * Proxies {@link BGReportPolicyModule#providesUpdateLocationConfigTransformer()}.
   */
  public static UpdateLocationConfigTransformer providesUpdateLocationConfigTransformer(
      BGReportPolicyModule instance) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesUpdateLocationConfigTransformer());
  }
}
