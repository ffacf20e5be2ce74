/*
 * Turns the module's providesSupportAccountPresenter into a Factory. Each get() first asks
 * interactorProvider for an interactor, then passes it to the module. In the Zendesk component
 * that provider is a DoubleCheck, so repeated calls reuse one interactor even though this factory
 * caches nothing itself.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountPresenterFactory implements Factory<SupportAccountPresenter> {
  private final ZendeskEmailAndNameRequestActivityModule module;

  private final Provider<SupportAccountInteractor> interactorProvider;

  public ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountPresenterFactory(
      ZendeskEmailAndNameRequestActivityModule module,
      Provider<SupportAccountInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SupportAccountPresenter get() {
    return providesSupportAccountPresenter(module, interactorProvider.get());
  }

  public static ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountPresenterFactory create(
      ZendeskEmailAndNameRequestActivityModule module,
      Provider<SupportAccountInteractor> interactorProvider) {
    return new ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountPresenterFactory(module, interactorProvider);
  }

  // A null presenter from the module becomes a NullPointerException with the non-@Nullable
  // message, rather than reaching the activity.
  public static SupportAccountPresenter providesSupportAccountPresenter(
      ZendeskEmailAndNameRequestActivityModule instance, SupportAccountInteractor interactor) {
    return Preconditions.checkNotNull(instance.providesSupportAccountPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
