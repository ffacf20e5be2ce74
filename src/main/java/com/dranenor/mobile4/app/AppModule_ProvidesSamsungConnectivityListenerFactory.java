/*
 * Supplies a SamsungConnectivityListener from a Context and a Clock through
 * AppModule.providesSamsungConnectivityListener. get() pulls both values from the stored providers
 * on every call, while the static helper takes values that are already resolved. Both routes
 * reject a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.speedtest.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSamsungConnectivityListenerFactory implements Factory<SamsungConnectivityListener> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public AppModule_ProvidesSamsungConnectivityListenerFactory(
      AppModule module, Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SamsungConnectivityListener get() {
    // The context is resolved first, then the clock. If either provider throws, the module method
    // is not reached.
    return providesSamsungConnectivityListener(module, contextProvider.get(), clockProvider.get());
  }

  public static AppModule_ProvidesSamsungConnectivityListenerFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    return new AppModule_ProvidesSamsungConnectivityListenerFactory(module, contextProvider, clockProvider);
  }

  public static SamsungConnectivityListener providesSamsungConnectivityListener(
      AppModule instance, Context context, Clock clock) {
    // The listener the module returns is passed through unchanged once the check confirms it is
    // not null. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSamsungConnectivityListener(context, clock));
  }
}
