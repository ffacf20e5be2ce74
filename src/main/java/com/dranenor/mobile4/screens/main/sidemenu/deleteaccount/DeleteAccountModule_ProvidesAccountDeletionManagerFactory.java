package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;
import com.dranenor.speedtest.vpn.AccountManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds an AccountDeletionManager through the module from an AccountManager, the credentials
 * repository and AccountAnalytics.
 */
public final class DeleteAccountModule_ProvidesAccountDeletionManagerFactory implements c<AccountDeletionManager> {
   private final DeleteAccountModule module;

   private final b<AccountManager> accountManagerProvider;

   private final b<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider;

   private final b<AccountAnalytics> accountAnalyticsProvider;

   public DeleteAccountModule_ProvidesAccountDeletionManagerFactory(DeleteAccountModule module,
       b<AccountManager> accountManagerProvider,
       b<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       b<AccountAnalytics> accountAnalyticsProvider) {
     this.module = module;
     this.accountManagerProvider = accountManagerProvider;
     this.deleteAccountCredentialsRepositoryProvider = deleteAccountCredentialsRepositoryProvider;
     this.accountAnalyticsProvider = accountAnalyticsProvider;
   }

   @Override
  public AccountDeletionManager get() {
     // All three providers are asked in parameter order on every call. Nothing is cached here, so
     // repeated get() calls return whatever the module hands back each time.
     return providesAccountDeletionManager(module, accountManagerProvider.get(), deleteAccountCredentialsRepositoryProvider.get(), accountAnalyticsProvider.get());
   }

   public static DeleteAccountModule_ProvidesAccountDeletionManagerFactory create(
       DeleteAccountModule module, b<AccountManager> accountManagerProvider,
       b<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       b<AccountAnalytics> accountAnalyticsProvider) {
     return new DeleteAccountModule_ProvidesAccountDeletionManagerFactory(module, accountManagerProvider, deleteAccountCredentialsRepositoryProvider, accountAnalyticsProvider);
   }

   /**
    * Usable without a factory instance when the dependencies are already at hand. The module's
    * result passes through e.e before it is returned.
    */
   public static AccountDeletionManager providesAccountDeletionManager(DeleteAccountModule module,
       AccountManager accountManager,
       DeleteAccountCredentialsRepository deleteAccountCredentialsRepository,
       AccountAnalytics accountAnalytics) {
     return e.e(module.providesAccountDeletionManager(accountManager, deleteAccountCredentialsRepository, accountAnalytics));
   }
}
