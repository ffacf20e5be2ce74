/*
 * Adapts SiteDetailModule.providesSiteDetailUserIntent to a Provider that combines a
 * GetSiteDetailsUseCase, a SendSiteDetailsViewStatisticsUseCase and a DowndetectorNavigator.
 * create() and the constructor only store the module and three Providers. get() resolves the three
 * in order and passes them to the static providesSiteDetailUserIntent, which calls the module. A
 * null from the module method becomes a NullPointerException through checkNotNullFromProvides, so
 * a SiteDetailUserIntent returned here is never null.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailUserIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteDetailModule_ProvidesSiteDetailUserIntentFactory implements Factory<SiteDetailUserIntent> {
  private final SiteDetailModule module;

  private final Provider<GetSiteDetailsUseCase> getSiteDetailUseCaseProvider;

  private final Provider<SendSiteDetailsViewStatisticsUseCase> statisticsUseCaseProvider;

  private final Provider<DowndetectorNavigator> downdetectorNavigatorProvider;

  public SiteDetailModule_ProvidesSiteDetailUserIntentFactory(SiteDetailModule module,
      Provider<GetSiteDetailsUseCase> getSiteDetailUseCaseProvider,
      Provider<SendSiteDetailsViewStatisticsUseCase> statisticsUseCaseProvider,
      Provider<DowndetectorNavigator> downdetectorNavigatorProvider) {
    this.module = module;
    this.getSiteDetailUseCaseProvider = getSiteDetailUseCaseProvider;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    this.downdetectorNavigatorProvider = downdetectorNavigatorProvider;
  }

  public static SiteDetailModule_ProvidesSiteDetailUserIntentFactory create(SiteDetailModule module,
      Provider<GetSiteDetailsUseCase> getSiteDetailUseCaseProvider,
      Provider<SendSiteDetailsViewStatisticsUseCase> statisticsUseCaseProvider,
      Provider<DowndetectorNavigator> downdetectorNavigatorProvider) {
    return new SiteDetailModule_ProvidesSiteDetailUserIntentFactory(module, getSiteDetailUseCaseProvider, statisticsUseCaseProvider, downdetectorNavigatorProvider);
  }

  /**
   * Callable without a factory instance when the three dependencies are already resolved. It adds
   * only the null check to the module call.
   */
  public static SiteDetailUserIntent providesSiteDetailUserIntent(SiteDetailModule instance,
      GetSiteDetailsUseCase getSiteDetailUseCase,
      SendSiteDetailsViewStatisticsUseCase statisticsUseCase,
      DowndetectorNavigator downdetectorNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesSiteDetailUserIntent(getSiteDetailUseCase, statisticsUseCase, downdetectorNavigator));
  }

  /**
   * Resolves all three dependencies on every call. In DaggerSiteDetailComponent a DoubleCheck
   * wrapper around this factory limits that to the first call.
   */
  @Override
  public SiteDetailUserIntent get() {
    return providesSiteDetailUserIntent(module, getSiteDetailUseCaseProvider.get(), statisticsUseCaseProvider.get(), downdetectorNavigatorProvider.get());
  }
}
