/*
 * Supplies SupportPresenter instances by fetching a ZendeskManager from its provider and passing
 * it to the module's providesSupportPresenter method. Each get call resolves the manager again and
 * asks the module for a result, with no caching here.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support;

import com.dranenor.mobile4.app.support.ZendeskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentModule_ProvidesSupportPresenterFactory implements Factory<SupportPresenter> {
  /**
   * The module whose provides method builds the presenter, held for the lifetime of the factory.
   */
  private final SupportFragmentModule module;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  public SupportFragmentModule_ProvidesSupportPresenterFactory(
      SupportFragmentModule module, Provider<ZendeskManager> zendeskManagerProvider) {
    this.module = module;
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  @Override
  public SupportPresenter get() {
    return providesSupportPresenter(module, zendeskManagerProvider.get());
  }

  public static SupportFragmentModule_ProvidesSupportPresenterFactory create(
      SupportFragmentModule module, Provider<ZendeskManager> zendeskManagerProvider) {
    return new SupportFragmentModule_ProvidesSupportPresenterFactory(module, zendeskManagerProvider);
  }

  public static SupportPresenter providesSupportPresenter(
      SupportFragmentModule instance, ZendeskManager zendeskManager) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportPresenter(zendeskManager));
  }
}
