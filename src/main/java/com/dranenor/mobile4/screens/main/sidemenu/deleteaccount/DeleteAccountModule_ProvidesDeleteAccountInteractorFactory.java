/*
 * Produces a DeleteAccountInteractor by combining a DeleteAccountCredentialsRepository and an
 * AccountDeletionManager through the module's providesDeleteAccountInteractor. get() draws both
 * from their providers and defers to the static method, which applies the null check. Its inputs
 * are the types the repository and manager factories in this package produce, and the presenter
 * factory in turn takes a provider of its output.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountInteractorFactory implements Factory<DeleteAccountInteractor> {
   private final DeleteAccountModule module;

   private final Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider;

   /**
    * If this provider is backed by the manager factory in this package, that manager asks for a
    * credentials repository of its own. One get() here can then resolve the repository type twice,
    * and whether both are the same object rests on how the bindings are scoped.
    */
   private final Provider<AccountDeletionManager> accountDeletionManagerProvider;

   public DeleteAccountModule_ProvidesDeleteAccountInteractorFactory(DeleteAccountModule module,
       Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       Provider<AccountDeletionManager> accountDeletionManagerProvider) {
     this.module = module;
     this.deleteAccountCredentialsRepositoryProvider = deleteAccountCredentialsRepositoryProvider;
     this.accountDeletionManagerProvider = accountDeletionManagerProvider;
   }

   @Override
  public DeleteAccountInteractor get() {
     // The repository is requested before the manager.
     return providesDeleteAccountInteractor(module, deleteAccountCredentialsRepositoryProvider.get(), accountDeletionManagerProvider.get());
   }

   public static DeleteAccountModule_ProvidesDeleteAccountInteractorFactory create(
       DeleteAccountModule module,
       Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       Provider<AccountDeletionManager> accountDeletionManagerProvider) {
     return new DeleteAccountModule_ProvidesDeleteAccountInteractorFactory(module, deleteAccountCredentialsRepositoryProvider, accountDeletionManagerProvider);
   }

   /**
    * Static so callers holding both dependencies can skip the providers. The module's result
    * passes through Preconditions.checkNotNullFromProvides.
    */
   public static DeleteAccountInteractor providesDeleteAccountInteractor(DeleteAccountModule module,
       DeleteAccountCredentialsRepository deleteAccountCredentialsRepository,
       AccountDeletionManager accountDeletionManager) {
     return Preconditions.checkNotNullFromProvides(module.providesDeleteAccountInteractor(deleteAccountCredentialsRepository, accountDeletionManager));
   }
}
