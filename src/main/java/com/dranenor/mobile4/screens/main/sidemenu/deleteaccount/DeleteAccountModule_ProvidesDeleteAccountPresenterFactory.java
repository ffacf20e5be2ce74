package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds DeleteAccountPresenter from an interactor and AccountAnalytics through the module.
 */
public final class DeleteAccountModule_ProvidesDeleteAccountPresenterFactory implements c<DeleteAccountPresenter> {
   private final DeleteAccountModule module;

   private final b<DeleteAccountInteractor> interactorProvider;

   private final b<AccountAnalytics> accountAnalyticsProvider;

   public DeleteAccountModule_ProvidesDeleteAccountPresenterFactory(DeleteAccountModule module,
       b<DeleteAccountInteractor> interactorProvider,
       b<AccountAnalytics> accountAnalyticsProvider) {
     this.module = module;
     this.interactorProvider = interactorProvider;
     this.accountAnalyticsProvider = accountAnalyticsProvider;
   }

   @Override
  public DeleteAccountPresenter get() {
     // Both providers are asked on every call, interactor first. No presenter is kept here between
     // calls.
     return providesDeleteAccountPresenter(module, interactorProvider.get(), accountAnalyticsProvider.get());
   }

   public static DeleteAccountModule_ProvidesDeleteAccountPresenterFactory create(
       DeleteAccountModule module, b<DeleteAccountInteractor> interactorProvider,
       b<AccountAnalytics> accountAnalyticsProvider) {
     return new DeleteAccountModule_ProvidesDeleteAccountPresenterFactory(module, interactorProvider, accountAnalyticsProvider);
   }

   /**
    * Static entry point for ready instances. The result passes through e.e before return.
    */
   public static DeleteAccountPresenter providesDeleteAccountPresenter(DeleteAccountModule module,
       DeleteAccountInteractor deleteAccountInteractor,
       AccountAnalytics accountAnalytics) {
     return e.e(module.providesDeleteAccountPresenter(deleteAccountInteractor, accountAnalytics));
   }
}
