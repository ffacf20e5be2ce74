/*
 * Supplies SupportAccountInteractor objects by passing a ZendeskManager to the module's
 * providesSupportAccountInteractor. Each get() pulls a ZendeskManager from its provider and builds
 * a new interactor, because this factory caches nothing. Any reuse comes from the caller wrapping
 * the factory, as the Zendesk component does with DoubleCheck.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support;

import com.dranenor.mobile4.app.support.ZendeskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountInteractorFactory implements Factory<SupportAccountInteractor> {
  private final ZendeskEmailAndNameRequestActivityModule module;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  public ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountInteractorFactory(
      ZendeskEmailAndNameRequestActivityModule module,
      Provider<ZendeskManager> zendeskManagerProvider) {
    this.module = module;
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  @Override
  public SupportAccountInteractor get() {
    return providesSupportAccountInteractor(module, zendeskManagerProvider.get());
  }

  public static ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountInteractorFactory create(
      ZendeskEmailAndNameRequestActivityModule module,
      Provider<ZendeskManager> zendeskManagerProvider) {
    return new ZendeskEmailAndNameRequestActivityModule_ProvidesSupportAccountInteractorFactory(module, zendeskManagerProvider);
  }

  // Rejects a null interactor from the module with a NullPointerException, so consumers never
  // receive null for this non-@Nullable binding.
  public static SupportAccountInteractor providesSupportAccountInteractor(
      ZendeskEmailAndNameRequestActivityModule instance, ZendeskManager zendeskManager) {
    return Preconditions.checkNotNull(instance.providesSupportAccountInteractor(zendeskManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
