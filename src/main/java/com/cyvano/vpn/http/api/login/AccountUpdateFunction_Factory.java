/*
 * Builds AccountUpdateFunction for Dagger from an AuthInfo and an AccountInfo. create() stores the
 * two providers. Each get() call resolves both providers and passes them, auth first, to
 * newInstance(), which calls the constructor. Sharing of AuthInfo or AccountInfo across instances
 * depends entirely on how those providers are scoped.
 */
package com.cyvano.vpn.http.api.login;

import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.http.api.AuthInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUpdateFunction_Factory implements Factory<AccountUpdateFunction> {
  private final Provider<AuthInfo> authInfoProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public AccountUpdateFunction_Factory(Provider<AuthInfo> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.authInfoProvider = authInfoProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public AccountUpdateFunction get() {
    // The order follows the constructor, AuthInfo before AccountInfo. The types differ, so a swap
    // fails to compile.
    return newInstance(authInfoProvider.get(), accountInfoProvider.get());
  }

  public static AccountUpdateFunction_Factory create(Provider<AuthInfo> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new AccountUpdateFunction_Factory(authInfoProvider, accountInfoProvider);
  }

  public static AccountUpdateFunction newInstance(AuthInfo authInfo, AccountInfo accountInfo) {
    return new AccountUpdateFunction(authInfo, accountInfo);
  }
}
