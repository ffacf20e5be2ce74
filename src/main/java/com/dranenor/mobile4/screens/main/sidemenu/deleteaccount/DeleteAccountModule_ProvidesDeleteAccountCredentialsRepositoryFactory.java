package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountDataSource;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Wraps the module's repository method and takes the data source from its provider.
 */
public final class DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory implements c<DeleteAccountCredentialsRepository> {
   private final DeleteAccountModule module;

   private final b<DeleteAccountDataSource> deleteAccountDataSourceProvider;

   public DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory(
       DeleteAccountModule module,
       b<DeleteAccountDataSource> deleteAccountDataSourceProvider) {
     this.module = module;
     this.deleteAccountDataSourceProvider = deleteAccountDataSourceProvider;
   }

   @Override
  public DeleteAccountCredentialsRepository get() {
     // The data source is fetched anew on every get(), before the module method runs.
     return providesDeleteAccountCredentialsRepository(module, deleteAccountDataSourceProvider.get());
   }

   public static DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory create(
       DeleteAccountModule module,
       b<DeleteAccountDataSource> deleteAccountDataSourceProvider) {
     return new DeleteAccountModule_ProvidesDeleteAccountCredentialsRepositoryFactory(module, deleteAccountDataSourceProvider);
   }

   /**
    * Static entry point for callers that already hold a data source. The result passes through
    * e.e.
    */
   public static DeleteAccountCredentialsRepository providesDeleteAccountCredentialsRepository(
       DeleteAccountModule module,
       DeleteAccountDataSource deleteAccountDataSource) {
     return e.e(module.providesDeleteAccountCredentialsRepository(deleteAccountDataSource));
   }
}
