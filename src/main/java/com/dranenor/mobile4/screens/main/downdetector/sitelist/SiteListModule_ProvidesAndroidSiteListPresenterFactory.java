/*
 * Produces an AndroidSiteListPresenter by passing the SiteListPresenter from its provider to
 * SiteListModule and rejecting a null result. It caches nothing itself; the component wraps it in
 * DoubleCheck to keep one instance.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist;

import com.dranenor.speedtest.downdetector.presentation.sitelist.AndroidSiteListPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteListModule_ProvidesAndroidSiteListPresenterFactory implements Factory<AndroidSiteListPresenter> {
  private final SiteListModule module;

  private final Provider<SiteListPresenter> presenterProvider;

  public SiteListModule_ProvidesAndroidSiteListPresenterFactory(SiteListModule module,
      Provider<SiteListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  // Calls the presenter provider on every invocation. With the component's cached provider, that
  // always yields the same SiteListPresenter.
  @Override
  public AndroidSiteListPresenter get() {
    return providesAndroidSiteListPresenter(module, presenterProvider.get());
  }

  public static SiteListModule_ProvidesAndroidSiteListPresenterFactory create(
      SiteListModule module,
      Provider<SiteListPresenter> presenterProvider) {
    return new SiteListModule_ProvidesAndroidSiteListPresenterFactory(module, presenterProvider);
  }

  // Static so callers can invoke the module method without a factory. A null return throws
  // NullPointerException with the message.
  public static AndroidSiteListPresenter providesAndroidSiteListPresenter(
      SiteListModule instance, SiteListPresenter presenter) {
    return Preconditions.checkNotNull(instance.providesAndroidSiteListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
