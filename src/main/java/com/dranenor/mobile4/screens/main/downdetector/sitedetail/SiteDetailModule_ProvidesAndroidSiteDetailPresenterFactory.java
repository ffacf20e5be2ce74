/*
 * Adapts SiteDetailModule.providesAndroidSiteDetailPresenter to a Provider. get() first asks the
 * stored SiteDetailPresenter Provider for its value, then hands that value to the module method.
 * The static providesAndroidSiteDetailPresenter turns a null result from the module into a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import com.dranenor.speedtest.downdetector.presentation.sitedetail.AndroidSiteDetailPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteDetailModule_ProvidesAndroidSiteDetailPresenterFactory implements Factory<AndroidSiteDetailPresenter> {
  private final SiteDetailModule module;

  private final Provider<SiteDetailPresenter> siteDetailPresenterProvider;

  public SiteDetailModule_ProvidesAndroidSiteDetailPresenterFactory(SiteDetailModule module,
      Provider<SiteDetailPresenter> siteDetailPresenterProvider) {
    this.module = module;
    this.siteDetailPresenterProvider = siteDetailPresenterProvider;
  }

  public static SiteDetailModule_ProvidesAndroidSiteDetailPresenterFactory create(
      SiteDetailModule module, Provider<SiteDetailPresenter> siteDetailPresenterProvider) {
    return new SiteDetailModule_ProvidesAndroidSiteDetailPresenterFactory(module, siteDetailPresenterProvider);
  }

  public static AndroidSiteDetailPresenter providesAndroidSiteDetailPresenter(
      SiteDetailModule instance, SiteDetailPresenter siteDetailPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidSiteDetailPresenter(siteDetailPresenter));
  }

  /**
   * Calls the module again on every get(). In DaggerSiteDetailComponent this factory sits behind
   * DoubleCheck, so there it runs only once per component.
   */
  @Override
  public AndroidSiteDetailPresenter get() {
    return providesAndroidSiteDetailPresenter(module, siteDetailPresenterProvider.get());
  }
}
