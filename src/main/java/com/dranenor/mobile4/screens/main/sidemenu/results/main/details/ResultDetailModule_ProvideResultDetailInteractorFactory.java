/*
 * Dagger factory that yields a ResultDetailInteractor by pulling user preferences, the results
 * manager and the result list model from their providers and passing them to ResultDetailModule's
 * provide method. It caches nothing itself, so each get() calls the module method again.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultDetailModule_ProvideResultDetailInteractorFactory implements Factory<ResultDetailInteractor> {
  private final ResultDetailModule module;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<ResultListModel> resultListModelProvider;

  public ResultDetailModule_ProvideResultDetailInteractorFactory(
      ResultDetailModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<ResultListModel> resultListModelProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
    this.resultsManagerProvider = resultsManagerProvider;
    this.resultListModelProvider = resultListModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the arguments in the same order.
   */
  public static ResultDetailModule_ProvideResultDetailInteractorFactory create(
      ResultDetailModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<ResultListModel> resultListModelProvider) {
    return new ResultDetailModule_ProvideResultDetailInteractorFactory(
        module, userPrefsProvider, resultsManagerProvider, resultListModelProvider);
  }

  public static ResultDetailInteractor provideResultDetailInteractor(
      ResultDetailModule instance,
      UserPrefs userPrefs,
      ResultsManager resultsManager,
      ResultListModel resultListModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideResultDetailInteractor(userPrefs, resultsManager, resultListModel));
  }

  @Override
  public ResultDetailInteractor get() {
    // The providers are queried on every call, in parameter order, before the module method runs.
    return provideResultDetailInteractor(
        module, userPrefsProvider.get(), resultsManagerProvider.get(), resultListModelProvider.get());
  }
}
