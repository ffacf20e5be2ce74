/*
 * Supplies the concrete FailedPartialConfigProviderImpl by calling a no-argument SDKModule method.
 * The class holds no providers, so get() depends only on the module and resolves no other binding.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesFailedPartialConfigImplProviderFactory implements Factory<FailedPartialConfigProviderImpl> {
  private final SDKModule module;

  public SDKModule_ProvidesFailedPartialConfigImplProviderFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public FailedPartialConfigProviderImpl get() {
    return providesFailedPartialConfigImplProvider(module);
  }

  public static SDKModule_ProvidesFailedPartialConfigImplProviderFactory create(SDKModule module) {
    return new SDKModule_ProvidesFailedPartialConfigImplProviderFactory(module);
  }

  public static FailedPartialConfigProviderImpl providesFailedPartialConfigImplProvider(
      SDKModule instance) {
    // The result is null-checked here, so any binding that requests this impl never receives null
    // from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesFailedPartialConfigImplProvider());
  }
}
