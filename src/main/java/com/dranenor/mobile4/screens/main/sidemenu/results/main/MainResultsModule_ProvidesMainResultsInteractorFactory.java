/*
 * Builds MainResultsInteractor values. Each get() takes a ResultsManager and an
 * AccountSignInManager from their providers and passes them to MainResultsModule. get() keeps no
 * cache of its own, so every call invokes the module method again.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainResultsModule_ProvidesMainResultsInteractorFactory implements Factory<MainResultsInteractor> {
  private final MainResultsModule module;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  /**
   * Only stores the module and providers. Nothing is resolved until get() is called.
   */
  public MainResultsModule_ProvidesMainResultsInteractorFactory(MainResultsModule module,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
  }

  @Override
  public MainResultsInteractor get() {
    return providesMainResultsInteractor(module, resultsManagerProvider.get(), accountSignInManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor.
   */
  public static MainResultsModule_ProvidesMainResultsInteractorFactory create(
      MainResultsModule module, Provider<ResultsManager> resultsManagerProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    return new MainResultsModule_ProvidesMainResultsInteractorFactory(module, resultsManagerProvider, accountSignInManagerProvider);
  }

  public static MainResultsInteractor providesMainResultsInteractor(MainResultsModule instance,
      ResultsManager resultsManager, AccountSignInManager accountSignInManager) {
    // checkNotNullFromProvides turns a null from the module method into an exception rather than
    // an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesMainResultsInteractor(resultsManager, accountSignInManager));
  }
}
