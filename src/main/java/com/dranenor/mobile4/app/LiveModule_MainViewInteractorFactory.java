/*
 * Supplies MainView.Interactor by resolving LiveInteractorImpl from its provider and passing it
 * through LiveModule.mainViewInteractor, which returns that same impl. A null result throws a
 * NullPointerException. Each get() repeats both steps, so any single-instance behaviour comes from
 * how the impl binding is scoped, not from this factory.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.screens.main.MainView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_MainViewInteractorFactory implements Factory<MainView.Interactor> {
  private final LiveModule module;

  private final Provider<LiveInteractorImpl> implProvider;

  public LiveModule_MainViewInteractorFactory(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MainView.Interactor get() {
    return mainViewInteractor(module, implProvider.get());
  }

  public static LiveModule_MainViewInteractorFactory create(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    return new LiveModule_MainViewInteractorFactory(module, implProvider);
  }

  public static MainView.Interactor mainViewInteractor(LiveModule instance, LiveInteractorImpl impl) {
    // The null check guards the module's return value, which here is the impl passed in.
    return Preconditions.checkNotNullFromProvides(instance.mainViewInteractor(impl));
  }
}
