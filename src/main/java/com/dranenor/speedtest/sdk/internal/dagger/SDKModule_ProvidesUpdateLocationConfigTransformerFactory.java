/*
 * Returns SDKModule's UpdateLocationConfigTransformer, which here takes no dependencies. Each
 * get() goes through the static helper, which calls the module and rejects null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateLocationConfigTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesUpdateLocationConfigTransformerFactory implements Factory<UpdateLocationConfigTransformer> {
  private final SDKModule module;

  public SDKModule_ProvidesUpdateLocationConfigTransformerFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public UpdateLocationConfigTransformer get() {
    return providesUpdateLocationConfigTransformer(module);
  }

  public static SDKModule_ProvidesUpdateLocationConfigTransformerFactory create(SDKModule module) {
    return new SDKModule_ProvidesUpdateLocationConfigTransformerFactory(module);
  }

  public static UpdateLocationConfigTransformer providesUpdateLocationConfigTransformer(
      SDKModule instance) {
    // A null from the module method throws a NullPointerException instead of being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateLocationConfigTransformer());
  }
}
