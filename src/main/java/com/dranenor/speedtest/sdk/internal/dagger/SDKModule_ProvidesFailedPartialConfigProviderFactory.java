/*
 * Exposes a FailedPartialConfigProvider by taking a FailedPartialConfigProviderImpl from its
 * provider and passing it to the SDKModule method, which returns the interface type. Each get()
 * resolves the impl first, so this binding depends on whatever binding supplies the concrete
 * class, and a null from the module is rejected.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesFailedPartialConfigProviderFactory implements Factory<FailedPartialConfigProvider> {
  private final SDKModule module;

  /**
   * This provider is typed to the concrete class, not the interface, so the graph must hold a
   * binding for FailedPartialConfigProviderImpl itself for this factory to work.
   */
  private final Provider<FailedPartialConfigProviderImpl> failedPartialProvider;

  public SDKModule_ProvidesFailedPartialConfigProviderFactory(SDKModule module,
      Provider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    this.module = module;
    this.failedPartialProvider = failedPartialProvider;
  }

  @Override
  public FailedPartialConfigProvider get() {
    return providesFailedPartialConfigProvider(module, failedPartialProvider.get());
  }

  public static SDKModule_ProvidesFailedPartialConfigProviderFactory create(SDKModule module,
      Provider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    return new SDKModule_ProvidesFailedPartialConfigProviderFactory(module, failedPartialProvider);
  }

  public static FailedPartialConfigProvider providesFailedPartialConfigProvider(SDKModule instance,
      FailedPartialConfigProviderImpl failedPartialConfigProviderImpl) {
    // A null returned by the module becomes a NullPointerException here and is never returned as a
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.providesFailedPartialConfigProvider(failedPartialConfigProviderImpl));
  }
}
