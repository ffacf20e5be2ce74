/*
 * Provides the DranenorLiveSDKAPI.LiveLogger from LiveModule without inputs: get() delegates to
 * the static method, which calls the module's no-argument method and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.live.DranenorLiveSDKAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvidesDranenorLiveSDKAPILiveLoggerFactory implements Factory<DranenorLiveSDKAPI.LiveLogger> {
  private final LiveModule module;

  public LiveModule_ProvidesDranenorLiveSDKAPILiveLoggerFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public DranenorLiveSDKAPI.LiveLogger get() {
    // Nothing is cached, so two get() calls run the module method twice and may yield different
    // loggers.
    return providesDranenorLiveSDKAPILiveLogger(module);
  }

  public static LiveModule_ProvidesDranenorLiveSDKAPILiveLoggerFactory create(LiveModule module) {
    return new LiveModule_ProvidesDranenorLiveSDKAPILiveLoggerFactory(module);
  }

  public static DranenorLiveSDKAPI.LiveLogger providesDranenorLiveSDKAPILiveLogger(LiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDranenorLiveSDKAPILiveLogger());
  }
}
