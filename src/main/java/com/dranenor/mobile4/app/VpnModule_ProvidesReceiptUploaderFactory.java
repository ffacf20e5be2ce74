/*
 * Supplies the ReceiptUploader for Dagger by fetching an AccountManager and passing it through the
 * module, which returns it unchanged. checkNotNullFromProvides then throws if the result is null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.purchase.ReceiptUploader;
import com.dranenor.speedtest.vpn.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesReceiptUploaderFactory implements Factory<ReceiptUploader> {
  private final VpnModule module;

  private final Provider<AccountManager> accountManagerProvider;

  public VpnModule_ProvidesReceiptUploaderFactory(VpnModule module, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ReceiptUploader get() {
    // No new object is made here: the uploader returned is whatever accountManagerProvider yields,
    // so with an app-scoped account manager both bindings give the same instance.
    return providesReceiptUploader(module, accountManagerProvider.get());
  }

  public static VpnModule_ProvidesReceiptUploaderFactory create(VpnModule module, Provider<AccountManager> accountManagerProvider) {
    return new VpnModule_ProvidesReceiptUploaderFactory(module, accountManagerProvider);
  }

  public static ReceiptUploader providesReceiptUploader(VpnModule instance, AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesReceiptUploader(accountManager));
  }
}
