/*
 * Creates a DeleteAccountPresenter from a DeleteAccountInteractor and AccountAnalytics via the
 * module's providesDeleteAccountPresenter. get() fetches both from their providers and calls the
 * static method, which null-checks the module's result.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
   private final DeleteAccountModule module;

   /**
    * If it is backed by the interactor factory in this package, asking it runs that factory's
    * get() and, with it, the repository and manager providers, so one presenter request may build
    * several objects.
    */
   private final Provider<DeleteAccountInteractor> interactorProvider;

   private final Provider<AccountAnalytics> accountAnalyticsProvider;

   public DeleteAccountModule_ProvidesDeleteAccountPresenterFactory(DeleteAccountModule module,
       Provider<DeleteAccountInteractor> interactorProvider,
       Provider<AccountAnalytics> accountAnalyticsProvider) {
     this.module = module;
     this.interactorProvider = interactorProvider;
     this.accountAnalyticsProvider = accountAnalyticsProvider;
   }

   @Override
  public DeleteAccountPresenter get() {
     // Interactor first, analytics second; each get() makes a new module call, so this factory
     // alone does not keep one presenter per fragment.
     return providesDeleteAccountPresenter(module, interactorProvider.get(), accountAnalyticsProvider.get());
   }

   public static DeleteAccountModule_ProvidesDeleteAccountPresenterFactory create(
       DeleteAccountModule module, Provider<DeleteAccountInteractor> interactorProvider,
       Provider<AccountAnalytics> accountAnalyticsProvider) {
     return new DeleteAccountModule_ProvidesDeleteAccountPresenterFactory(module, interactorProvider, accountAnalyticsProvider);
   }

   /**
    * Static entry point for ready instances. The result passes through Preconditions.checkNotNullFromProvides before return.
    */
   public static DeleteAccountPresenter providesDeleteAccountPresenter(DeleteAccountModule module,
       DeleteAccountInteractor deleteAccountInteractor,
       AccountAnalytics accountAnalytics) {
     return Preconditions.checkNotNullFromProvides(module.providesDeleteAccountPresenter(deleteAccountInteractor, accountAnalytics));
   }
}
