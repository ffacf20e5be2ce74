package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailUserIntent;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds a SiteDetailUserIntent through SiteDetailModule from the site detail use case, the view
 * statistics use case and the navigator.
 */
public final class SiteDetailModule_ProvidesSiteDetailUserIntentFactory implements c<SiteDetailUserIntent> {
  private final SiteDetailModule module;

  private final b<GetSiteDetailsUseCase> getSiteDetailUseCaseProvider;

  private final b<SendSiteDetailsViewStatisticsUseCase> statisticsUseCaseProvider;

  private final b<DowndetectorNavigator> downdetectorNavigatorProvider;

  /**
   * Only stores the providers. Nothing is requested from them until get(), so none of their
   * dependencies are touched while the graph is being wired.
   */
  public SiteDetailModule_ProvidesSiteDetailUserIntentFactory(SiteDetailModule module,
      b<GetSiteDetailsUseCase> getSiteDetailUseCaseProvider,
      b<SendSiteDetailsViewStatisticsUseCase> statisticsUseCaseProvider,
      b<DowndetectorNavigator> downdetectorNavigatorProvider) {
    this.module = module;
    this.getSiteDetailUseCaseProvider = getSiteDetailUseCaseProvider;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    this.downdetectorNavigatorProvider = downdetectorNavigatorProvider;
  }

  public static SiteDetailModule_ProvidesSiteDetailUserIntentFactory create(SiteDetailModule module,
      b<GetSiteDetailsUseCase> getSiteDetailUseCaseProvider,
      b<SendSiteDetailsViewStatisticsUseCase> statisticsUseCaseProvider,
      b<DowndetectorNavigator> downdetectorNavigatorProvider) {
    return new SiteDetailModule_ProvidesSiteDetailUserIntentFactory(module, getSiteDetailUseCaseProvider, statisticsUseCaseProvider, downdetectorNavigatorProvider);
  }

  public static SiteDetailUserIntent providesSiteDetailUserIntent(SiteDetailModule instance,
      GetSiteDetailsUseCase getSiteDetailUseCase,
      SendSiteDetailsViewStatisticsUseCase statisticsUseCase,
      DowndetectorNavigator downdetectorNavigator) {
    return e.e(instance.providesSiteDetailUserIntent(getSiteDetailUseCase, statisticsUseCase, downdetectorNavigator));
  }

  /**
   * Resolves all three providers fresh on each call and passes the results in the order the module
   * method declares.
   */
  @Override
  public SiteDetailUserIntent get() {
    return providesSiteDetailUserIntent(module, getSiteDetailUseCaseProvider.get(), statisticsUseCaseProvider.get(), downdetectorNavigatorProvider.get());
  }
}
