/*
 * Supplies AuthInfo by resolving an AuthInfoEncryptionStore from its provider and passing it to
 * VpnSdkModule.provideAuthInfo. Nothing is resolved when the factory is built; the store is
 * fetched and the module is called each time get runs.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.AuthInfo;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideAuthInfoFactory implements Factory<AuthInfo> {
  private final VpnSdkModule module;

  private final Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider;

  public VpnSdkModule_ProvideAuthInfoFactory(
      VpnSdkModule module, Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider) {
    this.module = module;
    this.authInfoEncryptionStoreProvider = authInfoEncryptionStoreProvider;
  }

  public static VpnSdkModule_ProvideAuthInfoFactory create(
      VpnSdkModule module, Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider) {
    return new VpnSdkModule_ProvideAuthInfoFactory(module, authInfoEncryptionStoreProvider);
  }

  public static AuthInfo provideAuthInfo(
      VpnSdkModule instance, AuthInfoEncryptionStore authInfoEncryptionStore) {
    // A null AuthInfo from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideAuthInfo(authInfoEncryptionStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthInfo get() {
    return provideAuthInfo(module, authInfoEncryptionStoreProvider.get());
  }
}
