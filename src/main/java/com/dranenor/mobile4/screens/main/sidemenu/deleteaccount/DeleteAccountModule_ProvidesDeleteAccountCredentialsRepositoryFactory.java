/*
 * Turns a DeleteAccountDataSource into a DeleteAccountCredentialsRepository by passing it to the
 * module's providesDeleteAccountCredentialsRepository. The data source is pulled from its provider
 * on each get(). Both get() and the static method end in the same null check, so a null repository
 * from the module raises a NullPointerException instead of reaching injection.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory implements Factory<DeleteAccountCredentialsRepository> {
   private final DeleteAccountModule module;

   private final Provider<DeleteAccountDataSource> deleteAccountDataSourceProvider;

   public DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory(
       DeleteAccountModule module,
       Provider<DeleteAccountDataSource> deleteAccountDataSourceProvider) {
     this.module = module;
     // Holds the provider rather than a data source, so no data source is requested until the
     // first get().
     this.deleteAccountDataSourceProvider = deleteAccountDataSourceProvider;
   }

   @Override
  public DeleteAccountCredentialsRepository get() {
     // Exactly one data source is requested per repository built; two get() calls make two module
     // calls with two provider results.
     return providesDeleteAccountCredentialsRepository(module, deleteAccountDataSourceProvider.get());
   }

   public static DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory create(
       DeleteAccountModule module,
       Provider<DeleteAccountDataSource> deleteAccountDataSourceProvider) {
     return new DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory(module, deleteAccountDataSourceProvider);
   }

   /**
    * Static entry point for callers that already hold a data source. The result passes through
    * Preconditions.checkNotNullFromProvides.
    */
   public static DeleteAccountCredentialsRepository providesDeleteAccountCredentialsRepository(
       DeleteAccountModule module,
       DeleteAccountDataSource deleteAccountDataSource) {
     return Preconditions.checkNotNullFromProvides(module.providesDeleteAccountCredentialsRepository(deleteAccountDataSource));
   }
}
