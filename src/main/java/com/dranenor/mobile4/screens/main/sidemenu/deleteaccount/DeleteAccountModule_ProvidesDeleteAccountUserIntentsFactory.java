package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import android.content.Context;

import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds DeleteAccountUserIntents from a Context, the SideMenu, the credentials repository, the
 * deletion manager and the feedback prompt manager.
 */
public final class DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory implements c<DeleteAccountUserIntents> {
   private final DeleteAccountModule module;

   private final b<Context> contextProvider;

   private final b<SideMenu> sideMenuProvider;

   private final b<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider;

   private final b<AccountDeletionManager> accountDeletionManagerProvider;

   private final b<FeedbackPromptManager> feedbackPromptManagerProvider;

   public DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory(DeleteAccountModule module,
       b<Context> contextProvider, b<SideMenu> sideMenuProvider,
       b<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       b<AccountDeletionManager> accountDeletionManagerProvider,
       b<FeedbackPromptManager> feedbackPromptManagerProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
     this.sideMenuProvider = sideMenuProvider;
     this.deleteAccountCredentialsRepositoryProvider = deleteAccountCredentialsRepositoryProvider;
     this.accountDeletionManagerProvider = accountDeletionManagerProvider;
     this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
   }

   @Override
  public DeleteAccountUserIntents get() {
     // All five providers are resolved on every call, in parameter order, starting with the
     // Context. A throw from any of them stops the later ones and the module call.
     return providesDeleteAccountUserIntents(module, contextProvider.get(), sideMenuProvider.get(), deleteAccountCredentialsRepositoryProvider.get(), accountDeletionManagerProvider.get(), feedbackPromptManagerProvider.get());
   }

   public static DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory create(
       DeleteAccountModule module, b<Context> contextProvider,
       b<SideMenu> sideMenuProvider,
       b<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       b<AccountDeletionManager> accountDeletionManagerProvider,
       b<FeedbackPromptManager> feedbackPromptManagerProvider) {
     return new DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory(module, contextProvider, sideMenuProvider, deleteAccountCredentialsRepositoryProvider, accountDeletionManagerProvider, feedbackPromptManagerProvider);
   }

   /**
    * Static so callers that already hold all five dependencies can bypass the providers. The
    * module's result passes through e.e before it is returned.
    */
   public static DeleteAccountUserIntents providesDeleteAccountUserIntents(DeleteAccountModule module,
       Context context, SideMenu sideMenu,
       DeleteAccountCredentialsRepository deleteAccountCredentialsRepository,
       AccountDeletionManager accountDeletionManager,
       FeedbackPromptManager feedbackPromptManager) {
     return e.e(module.providesDeleteAccountUserIntents(context, sideMenu, deleteAccountCredentialsRepository, accountDeletionManager, feedbackPromptManager));
   }
}
