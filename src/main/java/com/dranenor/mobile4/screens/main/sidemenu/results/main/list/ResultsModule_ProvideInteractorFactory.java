/*
 * Dagger Factory for the ResultsInteractor binding. It stores the module plus one Provider for
 * each dependency of ResultsModule.provideInteractor. Each get() pulls a value from every provider
 * and passes them through the static provideInteractor helper, which rejects a null result. get()
 * itself creates a new interactor on every call, so any single-instance caching for the fragment
 * scope has to happen outside this class.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsChartManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsModule_ProvideInteractorFactory implements Factory<ResultsInteractor> {
  private final ResultsModule module;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  private final Provider<ResultsChartManager> resultsChartManagerProvider;

  private final Provider<ResultListModel> resultListModelProvider;

  /**
   * Providers are only stored here, not resolved, so no dependency is created until get() runs.
   */
  public ResultsModule_ProvideInteractorFactory(
      ResultsModule module,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<ResultsChartManager> resultsChartManagerProvider,
      Provider<ResultListModel> resultListModelProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
    this.resultsChartManagerProvider = resultsChartManagerProvider;
    this.resultListModelProvider = resultListModelProvider;
  }

  @Override
  public ResultsInteractor get() {
    // Dependencies are resolved left to right in the module method's parameter order. If any
    // provider throws, the module method is never reached.
    return provideInteractor(module, resultsManagerProvider.get(), settingsDbProvider.get(), userPrefsProvider.get(), accountSignInManagerProvider.get(), resultsChartManagerProvider.get(), resultListModelProvider.get());
  }

  /**
   * Static counterpart of the constructor. Arguments are positional, so swapping two providers of
   * different types will not compile, but the order must still follow provideInteractor's
   * parameters.
   */
  public static ResultsModule_ProvideInteractorFactory create(ResultsModule module,
      Provider<ResultsManager> resultsManagerProvider, Provider<SettingsDb> settingsDbProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<ResultsChartManager> resultsChartManagerProvider,
      Provider<ResultListModel> resultListModelProvider) {
    return new ResultsModule_ProvideInteractorFactory(module, resultsManagerProvider, settingsDbProvider, userPrefsProvider, accountSignInManagerProvider, resultsChartManagerProvider, resultListModelProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the interactor without providers.
   * It delegates straight to the module instance.
   */
  public static ResultsInteractor provideInteractor(ResultsModule instance,
      ResultsManager resultsManager, SettingsDb settingsDb, UserPrefs userPrefs,
      AccountSignInManager accountSignInManager, ResultsChartManager resultsChartManager,
      ResultListModel resultListModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(resultsManager, settingsDb, userPrefs, accountSignInManager, resultsChartManager, resultListModel));
  }
}
