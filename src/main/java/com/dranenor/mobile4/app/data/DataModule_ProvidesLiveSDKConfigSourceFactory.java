/*
 * Factory for LiveSDKConfigSource. Each get() resolves a ConfigurationHandler and has the module
 * wrap it in a new LiveSDKConfigSourceImpl.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.speedtest.live.LiveSDKConfigSource;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidesLiveSDKConfigSourceFactory implements Factory<LiveSDKConfigSource> {
  private final DataModule module;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  public DataModule_ProvidesLiveSDKConfigSourceFactory(DataModule module,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.module = module;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  @Override
  public LiveSDKConfigSource get() {
    // Building an extra instance is harmless for the handler. LiveSDKConfigSourceImpl registers
    // itself only inside startListening, so an instance that is never started adds no listener.
    return providesLiveSDKConfigSource(module, configurationHandlerProvider.get());
  }

  public static DataModule_ProvidesLiveSDKConfigSourceFactory create(DataModule module,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new DataModule_ProvidesLiveSDKConfigSourceFactory(module, configurationHandlerProvider);
  }

  public static LiveSDKConfigSource providesLiveSDKConfigSource(DataModule instance,
      ConfigurationHandler configurationHandler) {
    // Rejects a null from the module method with checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveSDKConfigSource(configurationHandler));
  }
}
