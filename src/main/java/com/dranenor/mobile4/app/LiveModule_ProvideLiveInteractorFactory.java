/*
 * Exposes a LiveInteractorImpl as a Live.Interactor: get() takes an implementation from
 * implProvider and lets LiveModule.provideLiveInteractor return the interface view of it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.screens.main.tools.Live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideLiveInteractorFactory implements Factory<Live.Interactor> {
  private final LiveModule module;

  private final Provider<LiveInteractorImpl> implProvider;

  public LiveModule_ProvideLiveInteractorFactory(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Live.Interactor get() {
    // Each call resolves implProvider afresh, so whether callers share one LiveInteractorImpl
    // depends on that provider's scope, not on this class.
    return provideLiveInteractor(module, implProvider.get());
  }

  public static LiveModule_ProvideLiveInteractorFactory create(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    return new LiveModule_ProvideLiveInteractorFactory(module, implProvider);
  }

  public static Live.Interactor provideLiveInteractor(LiveModule instance,
      LiveInteractorImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveInteractor(impl));
  }
}
