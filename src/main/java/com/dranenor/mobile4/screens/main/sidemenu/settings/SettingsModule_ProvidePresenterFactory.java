package com.dranenor.mobile4.screens.main.sidemenu.settings;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds a SettingsPresenter through SettingsModule.providePresenter. Its only input is the
 * SettingsInteractor source.
 */
public final class SettingsModule_ProvidePresenterFactory implements c<SettingsPresenter> {
  private final SettingsModule module;

  private final b<SettingsInteractor> settingsInteractorProvider;

  public SettingsModule_ProvidePresenterFactory(final SettingsModule module,
      final b<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  public static SettingsModule_ProvidePresenterFactory create(final SettingsModule module,
      final b<SettingsInteractor> settingsInteractorProvider) {
    return new SettingsModule_ProvidePresenterFactory(module, settingsInteractorProvider);
  }

  public static SettingsPresenter providePresenter(final SettingsModule module,
      final SettingsInteractor settingsInteractor) {
    return e.e(module.providePresenter(settingsInteractor));
  }

  /**
   * Each call reads the interactor source again and asks the module again.
   */
  @Override
  public SettingsPresenter get() {
    return providePresenter(module, settingsInteractorProvider.get());
  }
}
