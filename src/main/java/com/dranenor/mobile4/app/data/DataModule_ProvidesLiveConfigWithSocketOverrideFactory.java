/*
 * Factory for LiveSDKParams that needs only the module. Each get() calls
 * providesLiveConfigWithSocketOverride, which builds fresh default parameters with the socket
 * override.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.speedtest.live.config.LiveSDKParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidesLiveConfigWithSocketOverrideFactory implements Factory<LiveSDKParams> {
  private final DataModule module;

  public DataModule_ProvidesLiveConfigWithSocketOverrideFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LiveSDKParams get() {
    return providesLiveConfigWithSocketOverride(module);
  }

  public static DataModule_ProvidesLiveConfigWithSocketOverrideFactory create(DataModule module) {
    return new DataModule_ProvidesLiveConfigWithSocketOverrideFactory(module);
  }

  public static LiveSDKParams providesLiveConfigWithSocketOverride(DataModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveConfigWithSocketOverride());
  }
}
