/*
 * Supplies NavInteractor by resolving LiveInteractorImpl from its provider and passing it through
 * LiveModule.navInteractor, which returns that same impl. A null result throws a
 * NullPointerException. Each get() repeats both steps, so sharing one instance with the other Live
 * interactor bindings depends on how the impl binding is scoped.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.app.interactor.NavInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_NavInteractorFactory implements Factory<NavInteractor> {
  private final LiveModule module;

  private final Provider<LiveInteractorImpl> implProvider;

  public LiveModule_NavInteractorFactory(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavInteractor get() {
    return navInteractor(module, implProvider.get());
  }

  public static LiveModule_NavInteractorFactory create(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    return new LiveModule_NavInteractorFactory(module, implProvider);
  }

  public static NavInteractor navInteractor(LiveModule instance, LiveInteractorImpl impl) {
    // Throws NullPointerException if the module returns null; otherwise returns the impl
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.navInteractor(impl));
  }
}
