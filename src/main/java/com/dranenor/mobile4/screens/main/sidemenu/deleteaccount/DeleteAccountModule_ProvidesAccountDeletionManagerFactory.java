/*
 * Builds an AccountDeletionManager for the dependency graph from a DeleteAccountModule and
 * providers for AccountManager, DeleteAccountCredentialsRepository and AccountAnalytics. get()
 * takes one value from each provider and routes them through the static
 * providesAccountDeletionManager, which calls the module and rejects a null result with a
 * NullPointerException. The repository type it consumes is the same type the repository factory in
 * this package produces.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;
import com.dranenor.speedtest.vpn.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesAccountDeletionManagerFactory implements Factory<AccountDeletionManager> {
   private final DeleteAccountModule module;

   /**
    * Kept as a Provider rather than a value, so the AccountManager is fetched at each get(), not
    * when the factory is built.
    */
   private final Provider<AccountManager> accountManagerProvider;

   private final Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider;

   private final Provider<AccountAnalytics> accountAnalyticsProvider;

   public DeleteAccountModule_ProvidesAccountDeletionManagerFactory(DeleteAccountModule module,
       Provider<AccountManager> accountManagerProvider,
       Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       Provider<AccountAnalytics> accountAnalyticsProvider) {
     this.module = module;
     this.accountManagerProvider = accountManagerProvider;
     this.deleteAccountCredentialsRepositoryProvider = deleteAccountCredentialsRepositoryProvider;
     this.accountAnalyticsProvider = accountAnalyticsProvider;
   }

   @Override
  public AccountDeletionManager get() {
     // Resolves the account manager, then the credentials repository, then analytics; a throw from
     // any of them stops the chain before the module is reached.
     return providesAccountDeletionManager(module, accountManagerProvider.get(), deleteAccountCredentialsRepositoryProvider.get(), accountAnalyticsProvider.get());
   }

   /**
    * Only wraps the constructor; no provider is called until get(), so building the factory early
    * does not create an AccountManager or a repository.
    */
   public static DeleteAccountModule_ProvidesAccountDeletionManagerFactory create(
       DeleteAccountModule module, Provider<AccountManager> accountManagerProvider,
       Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       Provider<AccountAnalytics> accountAnalyticsProvider) {
     return new DeleteAccountModule_ProvidesAccountDeletionManagerFactory(module, accountManagerProvider, deleteAccountCredentialsRepositoryProvider, accountAnalyticsProvider);
   }

   /**
    * Usable without a factory instance when the dependencies are already at hand. The module's
    * result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static AccountDeletionManager providesAccountDeletionManager(DeleteAccountModule module,
       AccountManager accountManager,
       DeleteAccountCredentialsRepository deleteAccountCredentialsRepository,
       AccountAnalytics accountAnalytics) {
     return Preconditions.checkNotNullFromProvides(module.providesAccountDeletionManager(accountManager, deleteAccountCredentialsRepository, accountAnalytics));
   }
}
