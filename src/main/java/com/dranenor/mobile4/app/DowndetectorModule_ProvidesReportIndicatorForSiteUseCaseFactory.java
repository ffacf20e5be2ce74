/*
 * Supplies a ReportIndicatorForSiteUseCase on demand by taking an IndicatorRepository and an
 * AndroidDisposableScope from their providers and passing both to the module's
 * providesReportIndicatorForSiteUseCase. The static create only stores the module and the
 * providers. get() resolves the providers at call time and routes through the static method, so
 * the null check applies to every instance built.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesReportIndicatorForSiteUseCaseFactory implements Factory<ReportIndicatorForSiteUseCase> {
  private final DowndetectorModule module;

  private final Provider<IndicatorRepository> indicatorRepositoryProvider;

  private final Provider<AndroidDisposableScope> scopeProvider;

  public DowndetectorModule_ProvidesReportIndicatorForSiteUseCaseFactory(
      DowndetectorModule module,
      Provider<IndicatorRepository> indicatorRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.indicatorRepositoryProvider = indicatorRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ReportIndicatorForSiteUseCase get() {
    // Both providers are asked again on every get(), so whether the repository and scope are
    // shared or new is up to those providers; nothing is cached here.
    return providesReportIndicatorForSiteUseCase(module, indicatorRepositoryProvider.get(), scopeProvider.get());
  }

  public static DowndetectorModule_ProvidesReportIndicatorForSiteUseCaseFactory create(
      DowndetectorModule module,
      Provider<IndicatorRepository> indicatorRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    return new DowndetectorModule_ProvidesReportIndicatorForSiteUseCaseFactory(module, indicatorRepositoryProvider, scopeProvider);
  }

  public static ReportIndicatorForSiteUseCase providesReportIndicatorForSiteUseCase(
      DowndetectorModule instance, IndicatorRepository indicatorRepository,
      AndroidDisposableScope scope) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the code being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesReportIndicatorForSiteUseCase(indicatorRepository, scope));
  }
}
