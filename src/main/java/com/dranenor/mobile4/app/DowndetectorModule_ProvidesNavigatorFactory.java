/*
 * Produces DowndetectorNavigator objects from a DowndetectorNavigatorDelegate.Factory through
 * DowndetectorModule.providesNavigator. create stores the module and the delegate-factory
 * provider. get resolves that provider and calls the static helper, which calls the module and
 * null-checks the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesNavigator(DowndetectorNavigatorDelegate.Factory)} instances.
 */
public final class DowndetectorModule_ProvidesNavigatorFactory implements Factory<DowndetectorNavigator> {
  private final DowndetectorModule module;

  /**
   * Supplies the nested Factory type declared in DowndetectorNavigatorDelegate, not a delegate
   * instance.
   */
  private final Provider<DowndetectorNavigatorDelegate.Factory> downdetectorNavigatorDelegateFactoryProvider;

  public DowndetectorModule_ProvidesNavigatorFactory(DowndetectorModule module,
      Provider<DowndetectorNavigatorDelegate.Factory> downdetectorNavigatorDelegateFactoryProvider) {
    this.module = module;
    this.downdetectorNavigatorDelegateFactoryProvider = downdetectorNavigatorDelegateFactoryProvider;
  }

  @Override
  public DowndetectorNavigator get() {
    return providesNavigator(module, downdetectorNavigatorDelegateFactoryProvider.get());
  }

  public static DowndetectorModule_ProvidesNavigatorFactory create(DowndetectorModule module,
      Provider<DowndetectorNavigatorDelegate.Factory> downdetectorNavigatorDelegateFactoryProvider) {
    return new DowndetectorModule_ProvidesNavigatorFactory(module, downdetectorNavigatorDelegateFactoryProvider);
  }

  /**
   * A NullPointerException from checkNotNullFromProvides signals that the module returned null.
   */
  public static DowndetectorNavigator providesNavigator(DowndetectorModule instance,
      DowndetectorNavigatorDelegate.Factory factory) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesNavigator(factory));
  }
}
