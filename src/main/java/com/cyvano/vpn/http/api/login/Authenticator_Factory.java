/*
 * Builds Authenticator for Dagger from a LoginRequestManager, a LoginUpdateFunction and an
 * AccountUpdateFunction. Each of these has its own factory class in this package. create() stores
 * the three providers. Each get() resolves all of them in constructor order and forwards the
 * values to newInstance(). Because resolution happens per get(), the providers' scoping decides
 * whether separate Authenticators share these collaborators.
 */
package com.cyvano.vpn.http.api.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<LoginRequestManager> loginRequestManagerProvider;

  private final Provider<LoginUpdateFunction> loginUpdateFunctionProvider;

  private final Provider<AccountUpdateFunction> accountUpdateFunctionProvider;

  public Authenticator_Factory(Provider<LoginRequestManager> loginRequestManagerProvider,
      Provider<LoginUpdateFunction> loginUpdateFunctionProvider,
      Provider<AccountUpdateFunction> accountUpdateFunctionProvider) {
    this.loginRequestManagerProvider = loginRequestManagerProvider;
    this.loginUpdateFunctionProvider = loginUpdateFunctionProvider;
    this.accountUpdateFunctionProvider = accountUpdateFunctionProvider;
  }

  @Override
  public Authenticator get() {
    // Fetching providers here, rather than in the constructor, delays building the login
    // dependencies until an Authenticator is actually requested.
    return newInstance(loginRequestManagerProvider.get(), loginUpdateFunctionProvider.get(), accountUpdateFunctionProvider.get());
  }

  public static Authenticator_Factory create(
      Provider<LoginRequestManager> loginRequestManagerProvider,
      Provider<LoginUpdateFunction> loginUpdateFunctionProvider,
      Provider<AccountUpdateFunction> accountUpdateFunctionProvider) {
    return new Authenticator_Factory(loginRequestManagerProvider, loginUpdateFunctionProvider, accountUpdateFunctionProvider);
  }

  /**
   * Builds an Authenticator from ready values, bypassing the providers.
   */
  public static Authenticator newInstance(LoginRequestManager loginRequestManager,
      LoginUpdateFunction loginUpdateFunction, AccountUpdateFunction accountUpdateFunction) {
    return new Authenticator(loginRequestManager, loginUpdateFunction, accountUpdateFunction);
  }
}
