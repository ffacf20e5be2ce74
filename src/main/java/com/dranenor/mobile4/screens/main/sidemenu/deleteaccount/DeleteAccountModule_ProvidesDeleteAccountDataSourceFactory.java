/*
 * Obtains a DeleteAccountDataSource from DeleteAccountModule with no input besides the module
 * itself; get() and the static providesDeleteAccountDataSource share one path into the module.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountModule_ProvidesDeleteAccountDataSourceFactory implements Factory<DeleteAccountDataSource> {
   private final DeleteAccountModule module;

   public DeleteAccountModule_ProvidesDeleteAccountDataSourceFactory(DeleteAccountModule module) {
     this.module = module;
   }

   @Override
  public DeleteAccountDataSource get() {
     return providesDeleteAccountDataSource(module);
   }

   public static DeleteAccountModule_ProvidesDeleteAccountDataSourceFactory create(
       DeleteAccountModule module) {
     return new DeleteAccountModule_ProvidesDeleteAccountDataSourceFactory(module);
   }

   public static DeleteAccountDataSource providesDeleteAccountDataSource(
       DeleteAccountModule module) {
     // A null from the module throws NullPointerException here, so consumers such as the
     // credentials repository factory never receive a null data source by this route.
     return Preconditions.checkNotNullFromProvides(module.providesDeleteAccountDataSource());
   }
}
