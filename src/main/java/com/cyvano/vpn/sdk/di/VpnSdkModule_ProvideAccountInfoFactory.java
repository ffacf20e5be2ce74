/*
 * Supplies AccountInfo by passing the AccountInfoStore obtained from its provider to
 * VpnSdkModule.provideAccountInfo. The store is resolved on each get call and the module result is
 * checked for null, so get either returns a non-null AccountInfo or throws a NullPointerException.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.sdk.store.AccountInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideAccountInfoFactory implements Factory<AccountInfo> {
  private final VpnSdkModule module;

  private final Provider<AccountInfoStore> accountInfoStoreProvider;

  public VpnSdkModule_ProvideAccountInfoFactory(
      VpnSdkModule module, Provider<AccountInfoStore> accountInfoStoreProvider) {
    this.module = module;
    this.accountInfoStoreProvider = accountInfoStoreProvider;
  }

  public static VpnSdkModule_ProvideAccountInfoFactory create(
      VpnSdkModule module, Provider<AccountInfoStore> accountInfoStoreProvider) {
    return new VpnSdkModule_ProvideAccountInfoFactory(module, accountInfoStoreProvider);
  }

  public static AccountInfo provideAccountInfo(
      VpnSdkModule instance, AccountInfoStore accountInfoStore) {
    return Preconditions.checkNotNull(
        instance.provideAccountInfo(accountInfoStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountInfo get() {
    // The store provider is queried once per get call, and the store it returns is used only for
    // this one module call.
    return provideAccountInfo(module, accountInfoStoreProvider.get());
  }
}
