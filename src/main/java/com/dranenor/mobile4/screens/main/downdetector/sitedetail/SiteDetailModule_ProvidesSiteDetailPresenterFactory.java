package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import com.dranenor.downdetectorcore.extras.DateTimeProvider;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailInteractor;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailPresenter;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds a SiteDetailPresenter through SiteDetailModule from a date-time provider, the interactor
 * and the analytics object.
 */
public final class SiteDetailModule_ProvidesSiteDetailPresenterFactory implements c<SiteDetailPresenter> {
  private final SiteDetailModule module;

  private final b<DateTimeProvider> dateTimeProvider;

  private final b<SiteDetailInteractor> interactorProvider;

  private final b<DowndetectorAnalytics> analyticsProvider;

  public SiteDetailModule_ProvidesSiteDetailPresenterFactory(SiteDetailModule module,
      b<DateTimeProvider> dateTimeProvider, b<SiteDetailInteractor> interactorProvider,
      b<DowndetectorAnalytics> analyticsProvider) {
    this.module = module;
    this.dateTimeProvider = dateTimeProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SiteDetailModule_ProvidesSiteDetailPresenterFactory create(SiteDetailModule module,
      b<DateTimeProvider> dateTimeProvider, b<SiteDetailInteractor> interactorProvider,
      b<DowndetectorAnalytics> analyticsProvider) {
    return new SiteDetailModule_ProvidesSiteDetailPresenterFactory(module, dateTimeProvider, interactorProvider, analyticsProvider);
  }

  /**
   * Static form for callers that already hold the three dependencies. It adds no caching of its
   * own.
   */
  public static SiteDetailPresenter providesSiteDetailPresenter(SiteDetailModule instance,
      DateTimeProvider dateTimeProvider, SiteDetailInteractor interactor,
      DowndetectorAnalytics analytics) {
    return e.e(instance.providesSiteDetailPresenter(dateTimeProvider, interactor, analytics));
  }

  /**
   * Pulls the three dependencies in parameter order on every call. Requesting the interactor here
   * may build it through its own factory, depending on how that provider behaves.
   */
  @Override
  public SiteDetailPresenter get() {
    return providesSiteDetailPresenter(module, dateTimeProvider.get(), interactorProvider.get(), analyticsProvider.get());
  }
}
