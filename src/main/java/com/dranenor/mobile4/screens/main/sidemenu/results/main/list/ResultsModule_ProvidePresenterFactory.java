/*
 * Dagger Factory for the ResultsPresenter binding. It holds the module and five Providers, one for
 * each parameter of ResultsModule.providePresenter, including a provider for the interactor
 * binding. Each get() resolves all five and builds a fresh presenter through the static helper,
 * which throws on a null result. A new interactor is therefore requested each time unless the
 * interactor provider passed in returns a cached instance.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItemFactory;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsModule_ProvidePresenterFactory implements Factory<ResultsPresenter> {
  private final ResultsModule module;

  private final Provider<ResultsInteractor> resultsInteractorProvider;

  /**
   * Despite the shorter name, this supplies the ResultsViewItemFactory argument, not the chart
   * view-item factory.
   */
  private final Provider<ResultsViewItemFactory> itemFactoryProvider;

  /**
   * This class accepts any provider of the type, so whoever calls the constructor or create must
   * pass the provider bound under "resultsHistoryUserConfirmationPromptManager" to honour the
   * module's qualifier.
   */
  private final Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<ChartViewItemFactory> chartViewItemFactoryProvider;

  public ResultsModule_ProvidePresenterFactory(
      ResultsModule module,
      Provider<ResultsInteractor> resultsInteractorProvider,
      Provider<ResultsViewItemFactory> itemFactoryProvider,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<ChartViewItemFactory> chartViewItemFactoryProvider) {
    this.module = module;
    this.resultsInteractorProvider = resultsInteractorProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.chartViewItemFactoryProvider = chartViewItemFactoryProvider;
  }

  @Override
  public ResultsPresenter get() {
    // Resolves the interactor first, then the view-item factory, the prompt manager, analytics and
    // the chart factory. This matches providePresenter's parameter order.
    return providePresenter(module, resultsInteractorProvider.get(), itemFactoryProvider.get(), userConfirmationPromptManagerProvider.get(), accountAnalyticsProvider.get(), chartViewItemFactoryProvider.get());
  }

  public static ResultsModule_ProvidePresenterFactory create(ResultsModule module,
      Provider<ResultsInteractor> resultsInteractorProvider, Provider<ResultsViewItemFactory> itemFactoryProvider,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<ChartViewItemFactory> chartViewItemFactoryProvider) {
    return new ResultsModule_ProvidePresenterFactory(module, resultsInteractorProvider, itemFactoryProvider, userConfirmationPromptManagerProvider, accountAnalyticsProvider, chartViewItemFactoryProvider);
  }

  public static ResultsPresenter providePresenter(ResultsModule instance,
      ResultsInteractor resultsInteractor, ResultsViewItemFactory itemFactory,
      UserConfirmationPromptManager userConfirmationPromptManager,
      AccountAnalytics accountAnalytics, ChartViewItemFactory chartViewItemFactory) {
    // A null presenter from the module method causes checkNotNullFromProvides to throw rather than
    // being handed to the view.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(resultsInteractor, itemFactory, userConfirmationPromptManager, accountAnalytics, chartViewItemFactory));
  }
}
