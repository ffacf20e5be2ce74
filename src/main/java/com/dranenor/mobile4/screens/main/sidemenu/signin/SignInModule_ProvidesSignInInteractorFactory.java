/*
 * Produces SignInInteractor objects. It fetches an AccountCredentialsRepository and an
 * AccountSignInManager from their providers and passes both to
 * SignInModule.providesSignInInteractor. The factory holds no cached result, so each get() asks
 * both providers again and calls the module again. Whether those dependencies are shared depends
 * on the providers given to create().
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin;

import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SignInModule_ProvidesSignInInteractorFactory implements Factory<SignInInteractor> {
  private final SignInModule module;

  private final Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  public SignInModule_ProvidesSignInInteractorFactory(SignInModule module,
      Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    this.module = module;
    this.accountCredentialsRepositoryProvider = accountCredentialsRepositoryProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
  }

  @Override
  public SignInInteractor get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // sign-in manager provider. If the first throws, the second is never asked.
    return providesSignInInteractor(module, accountCredentialsRepositoryProvider.get(), accountSignInManagerProvider.get());
  }

  public static SignInModule_ProvidesSignInInteractorFactory create(SignInModule module,
      Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    return new SignInModule_ProvidesSignInInteractorFactory(module, accountCredentialsRepositoryProvider, accountSignInManagerProvider);
  }

  // Static entry point for callers that already hold both dependencies. A null return from the
  // module throws a NullPointerException with the non-@Nullable message.
  public static SignInInteractor providesSignInInteractor(SignInModule instance,
      AccountCredentialsRepository accountCredentialsRepository,
      AccountSignInManager accountSignInManager) {
    return Preconditions.checkNotNull(instance.providesSignInInteractor(accountCredentialsRepository, accountSignInManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
