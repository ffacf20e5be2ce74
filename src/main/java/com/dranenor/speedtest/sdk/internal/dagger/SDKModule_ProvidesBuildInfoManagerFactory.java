/*
 * Supplies a BuildInfoManager from SDKModule with no other dependencies and throws if the module
 * returns null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.BuildInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBuildInfoManagerFactory implements Factory<BuildInfoManager> {
  private final SDKModule module;

  public SDKModule_ProvidesBuildInfoManagerFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public BuildInfoManager get() {
    return providesBuildInfoManager(module);
  }

  public static SDKModule_ProvidesBuildInfoManagerFactory create(SDKModule module) {
    return new SDKModule_ProvidesBuildInfoManagerFactory(module);
  }

  public static BuildInfoManager providesBuildInfoManager(SDKModule instance) {
    // No caching happens here; each call reaches the module, so any sharing of one
    // BuildInfoManager must come from the module itself or from scoping in the component.
    return Preconditions.checkNotNullFromProvides(instance.providesBuildInfoManager());
  }
}
