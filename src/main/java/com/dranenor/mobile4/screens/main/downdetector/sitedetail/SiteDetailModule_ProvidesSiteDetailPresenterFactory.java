/*
 * Adapts SiteDetailModule.providesSiteDetailPresenter to a Provider built from three others: a
 * DateTimeProvider, a SiteDetailInteractor and a DowndetectorAnalytics. The constructor only
 * stores them. get() resolves all three in that order and passes them, with the module, to the
 * static providesSiteDetailPresenter, which throws a NullPointerException if the module returns
 * null.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import com.dranenor.downdetectorcore.extras.DateTimeProvider;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailInteractor;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteDetailModule_ProvidesSiteDetailPresenterFactory implements Factory<SiteDetailPresenter> {
  private final SiteDetailModule module;

  /**
   * This is a Provider of DateTimeProvider, not a DateTimeProvider itself; get() unwraps it before
   * calling the module.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<SiteDetailInteractor> interactorProvider;

  private final Provider<DowndetectorAnalytics> analyticsProvider;

  public SiteDetailModule_ProvidesSiteDetailPresenterFactory(SiteDetailModule module,
      Provider<DateTimeProvider> dateTimeProvider, Provider<SiteDetailInteractor> interactorProvider,
      Provider<DowndetectorAnalytics> analyticsProvider) {
    this.module = module;
    this.dateTimeProvider = dateTimeProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SiteDetailModule_ProvidesSiteDetailPresenterFactory create(SiteDetailModule module,
      Provider<DateTimeProvider> dateTimeProvider, Provider<SiteDetailInteractor> interactorProvider,
      Provider<DowndetectorAnalytics> analyticsProvider) {
    return new SiteDetailModule_ProvidesSiteDetailPresenterFactory(module, dateTimeProvider, interactorProvider, analyticsProvider);
  }

  /**
   * Callable without a factory instance when the three arguments are already at hand. It adds only
   * the null check to the module call.
   */
  public static SiteDetailPresenter providesSiteDetailPresenter(SiteDetailModule instance,
      DateTimeProvider dateTimeProvider, SiteDetailInteractor interactor,
      DowndetectorAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesSiteDetailPresenter(dateTimeProvider, interactor, analytics));
  }

  /**
   * In DaggerSiteDetailComponent the interactor Provider passed here is cached, so repeated get()
   * calls reuse one interactor, while the other two values are fetched from the AppComponent each
   * time.
   */
  @Override
  public SiteDetailPresenter get() {
    return providesSiteDetailPresenter(module, dateTimeProvider.get(), interactorProvider.get(), analyticsProvider.get());
  }
}
