/*
 * Builds a SignInPresenter from a SignInInteractor and an AccountAnalytics through
 * SignInModule.providesSignInPresenter. Each get() reads interactorProvider, then
 * accountAnalyticsProvider, and calls the module anew. Unless the caller adds caching, two calls
 * give two separate presenters.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin;

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SignInModule_ProvidesSignInPresenterFactory implements Factory<SignInPresenter> {
  private final SignInModule module;

  private final Provider<SignInInteractor> interactorProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  public SignInModule_ProvidesSignInPresenterFactory(SignInModule module,
      Provider<SignInInteractor> interactorProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  @Override
  public SignInPresenter get() {
    return providesSignInPresenter(module, interactorProvider.get(), accountAnalyticsProvider.get());
  }

  public static SignInModule_ProvidesSignInPresenterFactory create(SignInModule module,
      Provider<SignInInteractor> interactorProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    return new SignInModule_ProvidesSignInPresenterFactory(module, interactorProvider, accountAnalyticsProvider);
  }

  // Checks the module's result, so a null presenter fails here with a NullPointerException instead
  // of being injected into SignInFragment.
  public static SignInPresenter providesSignInPresenter(SignInModule instance,
      SignInInteractor interactor, AccountAnalytics accountAnalytics) {
    return Preconditions.checkNotNull(instance.providesSignInPresenter(interactor, accountAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
