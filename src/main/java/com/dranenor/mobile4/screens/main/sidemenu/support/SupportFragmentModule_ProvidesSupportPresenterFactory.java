package com.dranenor.mobile4.screens.main.sidemenu.support;

import com.dranenor.mobile4.app.support.ZendeskManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds the support presenter through SupportFragmentModule. Every get() fetches a ZendeskManager
 * from its provider and calls the module method again, so this class keeps no instance.
 */
public final class SupportFragmentModule_ProvidesSupportPresenterFactory implements c<SupportPresenter> {
  private final SupportFragmentModule module;

  private final b<ZendeskManager> zendeskManagerProvider;

  public SupportFragmentModule_ProvidesSupportPresenterFactory(
      SupportFragmentModule module, b<ZendeskManager> zendeskManagerProvider) {
    this.module = module;
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  @Override
  public SupportPresenter get() {
    return providesSupportPresenter(module, zendeskManagerProvider.get());
  }

  public static SupportFragmentModule_ProvidesSupportPresenterFactory create(
      SupportFragmentModule module, b<ZendeskManager> zendeskManagerProvider) {
    return new SupportFragmentModule_ProvidesSupportPresenterFactory(module, zendeskManagerProvider);
  }

  /**
   * Static form for callers that already hold a ZendeskManager and need no provider.
   */
  public static SupportPresenter providesSupportPresenter(
      SupportFragmentModule instance, ZendeskManager zendeskManager) {
    return e.e(instance.providesSupportPresenter(zendeskManager));
  }
}
