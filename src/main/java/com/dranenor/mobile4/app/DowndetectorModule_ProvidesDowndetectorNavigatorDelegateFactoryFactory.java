/*
 * Provides a DowndetectorNavigatorDelegate.Factory, which is itself a factory type, by passing a
 * NavigatorDelegateFactory from an injected Provider into the module's
 * providesDowndetectorNavigatorDelegateFactory. The provider is stored at construction and read on
 * each get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorNavigatorDelegateFactoryFactory implements Factory<DowndetectorNavigatorDelegate.Factory> {
  private final DowndetectorModule module;

  /**
   * Supplies the NavigatorDelegateFactory input. It is read only inside get(), not when this class
   * is constructed.
   */
  private final Provider<NavigatorDelegateFactory> navigatorDelegateFactoryProvider;

  public DowndetectorModule_ProvidesDowndetectorNavigatorDelegateFactoryFactory(
      DowndetectorModule module,
      Provider<NavigatorDelegateFactory> navigatorDelegateFactoryProvider) {
    this.module = module;
    this.navigatorDelegateFactoryProvider = navigatorDelegateFactoryProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorNavigatorDelegateFactoryFactory create(
      DowndetectorModule module,
      Provider<NavigatorDelegateFactory> navigatorDelegateFactoryProvider) {
    return new DowndetectorModule_ProvidesDowndetectorNavigatorDelegateFactoryFactory(module, navigatorDelegateFactoryProvider);
  }

  public static DowndetectorNavigatorDelegate.Factory providesDowndetectorNavigatorDelegateFactory(
      DowndetectorModule instance,
      NavigatorDelegateFactory navigatorDelegateFactory) {
    // Returns the module's result for the given NavigatorDelegateFactory. A null return makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorNavigatorDelegateFactory(navigatorDelegateFactory));
  }

  @Override
  public DowndetectorNavigatorDelegate.Factory get() {
    // Each call resolves a fresh NavigatorDelegateFactory from the provider and asks the module
    // again, so two calls may return different objects.
    return providesDowndetectorNavigatorDelegateFactory(module, navigatorDelegateFactoryProvider.get());
  }
}
