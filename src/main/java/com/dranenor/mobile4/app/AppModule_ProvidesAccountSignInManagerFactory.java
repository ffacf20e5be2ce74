/*
 * Supplies AccountSignInManager by passing an AccountManager and an AccountCredentialsRepository,
 * both resolved from Providers at get time, to AppModule.providesAccountSignInManager. The
 * AccountManager type comes from a separate vpn package, while the repository type is the one the
 * repository factory in this package produces. The result is null-checked before it is returned.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.speedtest.vpn.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAccountSignInManagerFactory implements Factory<AccountSignInManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Resolved second in get, after the AccountManager, because arguments are evaluated left to
   * right.
   */
  private final Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider;

  public AppModule_ProvidesAccountSignInManagerFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.accountCredentialsRepositoryProvider = accountCredentialsRepositoryProvider;
  }

  public static AppModule_ProvidesAccountSignInManagerFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider) {
    return new AppModule_ProvidesAccountSignInManagerFactory(module, accountManagerProvider, accountCredentialsRepositoryProvider);
  }

  public static AccountSignInManager providesAccountSignInManager(AppModule module,
      AccountManager accountManager, AccountCredentialsRepository credentialsRepository) {
    // The credentialsRepository parameter maps to the module's second argument; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesAccountSignInManager(accountManager, credentialsRepository));
  }

  @Override
  public AccountSignInManager get() {
    return providesAccountSignInManager(module, accountManagerProvider.get(), accountCredentialsRepositoryProvider.get());
  }
}
