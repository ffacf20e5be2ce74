/*
 * Supplies the default PartialFailedConfig by handing a PartialFailedConfigStorage to
 * SDKModule.providesDefaultPartialFailedConfig. The storage is resolved from its provider on every
 * get(), and the static helper makes the module call plus a null check.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesDefaultPartialFailedConfigFactory implements Factory<PartialFailedConfig> {
  private final SDKModule module;

  private final Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider;

  public SDKModule_ProvidesDefaultPartialFailedConfigFactory(SDKModule module,
      Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider) {
    this.module = module;
    this.partialFailedConfigStorageProvider = partialFailedConfigStorageProvider;
  }

  @Override
  public PartialFailedConfig get() {
    // No result is cached here, so each get() fetches the storage and calls the module again.
    return providesDefaultPartialFailedConfig(module, partialFailedConfigStorageProvider.get());
  }

  public static SDKModule_ProvidesDefaultPartialFailedConfigFactory create(SDKModule module,
      Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider) {
    return new SDKModule_ProvidesDefaultPartialFailedConfigFactory(module, partialFailedConfigStorageProvider);
  }

  public static PartialFailedConfig providesDefaultPartialFailedConfig(SDKModule instance,
      PartialFailedConfigStorage partialFailedConfigStorage) {
    // A null config from the module throws NullPointerException rather than being injected as a
    // missing default.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultPartialFailedConfig(partialFailedConfigStorage));
  }
}
