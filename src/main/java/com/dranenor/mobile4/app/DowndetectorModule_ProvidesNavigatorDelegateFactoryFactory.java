/*
 * Builds NavigatorDelegateFactory objects for a DowndetectorDisplayLayout by calling
 * DowndetectorModule.providesNavigatorDelegateFactory. On each call, get fetches the layout from
 * its provider, so the layout used is whatever the provider returns at that moment.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesNavigatorDelegateFactory(DowndetectorDisplayLayout) }
 * instances.
 */
public final class DowndetectorModule_ProvidesNavigatorDelegateFactoryFactory implements Factory<NavigatorDelegateFactory> {
  private final DowndetectorModule module;

  /**
   * Source of the layout, consulted on every get call and never cached here.
   */
  private final Provider<DowndetectorDisplayLayout> displayLayoutProvider;

  public DowndetectorModule_ProvidesNavigatorDelegateFactoryFactory(DowndetectorModule module,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider) {
    this.module = module;
    this.displayLayoutProvider = displayLayoutProvider;
  }

  @Override
  public NavigatorDelegateFactory get() {
    return providesNavigatorDelegateFactory(module, displayLayoutProvider.get());
  }

  public static DowndetectorModule_ProvidesNavigatorDelegateFactoryFactory create(
      DowndetectorModule module, Provider<DowndetectorDisplayLayout> displayLayoutProvider) {
    return new DowndetectorModule_ProvidesNavigatorDelegateFactoryFactory(module, displayLayoutProvider);
  }

  /**
   * The layout is passed to the module unchanged; a null return triggers NullPointerException.
   */
  public static NavigatorDelegateFactory providesNavigatorDelegateFactory(DowndetectorModule instance,
      DowndetectorDisplayLayout displayLayout) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesNavigatorDelegateFactory(displayLayout));
  }
}
