/*
 * Adapts DowndetectorFragmentModule.providesAndroidDowndetectorPresenter to Dagger's Provider
 * interface: get resolves the DowndetectorPresenter provider and passes the result to the module
 * method.
 */
package com.dranenor.mobile4.screens.main.downdetector;

import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenter;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DowndetectorFragmentModule_ProvidesAndroidDowndetectorPresenterFactory implements Factory<AndroidDowndetectorPresenter> {
  private final DowndetectorFragmentModule module;

  private final Provider<DowndetectorPresenter> presenterProvider;

  public DowndetectorFragmentModule_ProvidesAndroidDowndetectorPresenterFactory(
      DowndetectorFragmentModule module, Provider<DowndetectorPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  // Builds a new presenter on every call; any caching comes from the DoubleCheck wrapper the
  // component places around this factory.
  @Override
  public AndroidDowndetectorPresenter get() {
    return providesAndroidDowndetectorPresenter(module, presenterProvider.get());
  }

  public static DowndetectorFragmentModule_ProvidesAndroidDowndetectorPresenterFactory create(
      DowndetectorFragmentModule module, Provider<DowndetectorPresenter> presenterProvider) {
    return new DowndetectorFragmentModule_ProvidesAndroidDowndetectorPresenterFactory(module, presenterProvider);
  }

  // Lets callers pass an already-resolved presenter; a null result from the module throws
  // NullPointerException, so callers never receive null.
  public static AndroidDowndetectorPresenter providesAndroidDowndetectorPresenter(
      DowndetectorFragmentModule instance, DowndetectorPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidDowndetectorPresenter(presenter));
  }
}
