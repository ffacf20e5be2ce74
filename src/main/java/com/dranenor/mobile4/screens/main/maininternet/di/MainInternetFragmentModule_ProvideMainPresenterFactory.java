/*
 * Supplies a MainPresenter that the module builds from a MainInteractor. get draws the interactor
 * from the stored provider on every call, then asks the module for a presenter. Whether presenters
 * share one interactor therefore depends on that provider's caching.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.mainview.MainInteractor;
import com.dranenor.commoncardsframework.mainview.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainInternetFragmentModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final MainInternetFragmentModule module;

  private final Provider<MainInteractor> mainInteractorProvider;

  public MainInternetFragmentModule_ProvideMainPresenterFactory(
      MainInternetFragmentModule module, Provider<MainInteractor> mainInteractorProvider) {
    this.module = module;
    this.mainInteractorProvider = mainInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    return provideMainPresenter(module, mainInteractorProvider.get());
  }

  public static MainInternetFragmentModule_ProvideMainPresenterFactory create(
      MainInternetFragmentModule module, Provider<MainInteractor> mainInteractorProvider) {
    return new MainInternetFragmentModule_ProvideMainPresenterFactory(module, mainInteractorProvider);
  }

  /**
   * Usable without a factory instance when the interactor is already at hand. A null presenter
   * from the module throws NullPointerException.
   */
  public static MainPresenter provideMainPresenter(MainInternetFragmentModule instance,
      MainInteractor mainInteractor) {
    return Preconditions.checkNotNull(instance.provideMainPresenter(mainInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
