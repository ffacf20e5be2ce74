/*
 * Dagger factory that builds a SettingsPresenter: get() takes a SettingsInteractor from its
 * Provider and passes it to the module's providePresenter through the static method, which throws
 * a NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public SettingsModule_ProvidePresenterFactory(final SettingsModule module,
      final Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  public static SettingsModule_ProvidePresenterFactory create(final SettingsModule module,
      final Provider<SettingsInteractor> settingsInteractorProvider) {
    return new SettingsModule_ProvidePresenterFactory(module, settingsInteractorProvider);
  }

  public static SettingsPresenter providePresenter(final SettingsModule module,
      final SettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(settingsInteractor));
  }

  @Override
  public SettingsPresenter get() {
    // An interactor is requested on every call, so the presenter shares an interactor with other
    // consumers only if that Provider is scoped.
    return providePresenter(module, settingsInteractorProvider.get());
  }
}
