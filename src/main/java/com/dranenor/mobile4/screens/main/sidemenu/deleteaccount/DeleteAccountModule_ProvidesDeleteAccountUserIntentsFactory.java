/*
 * Assembles DeleteAccountUserIntents from an Android Context, a SideMenu, a
 * DeleteAccountCredentialsRepository, an AccountDeletionManager and a FeedbackPromptManager by
 * passing them to the module's providesDeleteAccountUserIntents. get() pulls one value from each
 * of the five providers and calls the static method, which null-checks the result. Its output is
 * the type the DeleteAccountFragment injector writes into the fragment's intents field. It shares
 * the repository and manager types with the interactor factory, so both the intents and the
 * presenter side of the screen are built from the same kinds of collaborators.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import android.content.Context;

import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager;
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory implements Factory<DeleteAccountUserIntents> {
   private final DeleteAccountModule module;

   /**
    * The Context is fetched at each get() and handed straight to the module; which Context it is
    * depends on the binding behind this provider.
    */
   private final Provider<Context> contextProvider;

   private final Provider<SideMenu> sideMenuProvider;

   private final Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider;

   private final Provider<AccountDeletionManager> accountDeletionManagerProvider;

   private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

   public DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory(DeleteAccountModule module,
       Provider<Context> contextProvider, Provider<SideMenu> sideMenuProvider,
       Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       Provider<AccountDeletionManager> accountDeletionManagerProvider,
       Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
     this.sideMenuProvider = sideMenuProvider;
     this.deleteAccountCredentialsRepositoryProvider = deleteAccountCredentialsRepositoryProvider;
     this.accountDeletionManagerProvider = accountDeletionManagerProvider;
     this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
   }

   @Override
  public DeleteAccountUserIntents get() {
     // Providers are called in parameter order: context, sideMenu, repository, manager, feedback.
     // A throw from any one leaves the rest uncalled, and nothing is built.
     return providesDeleteAccountUserIntents(module, contextProvider.get(), sideMenuProvider.get(), deleteAccountCredentialsRepositoryProvider.get(), accountDeletionManagerProvider.get(), feedbackPromptManagerProvider.get());
   }

   /**
    * Like the constructor, it takes the module plus five providers and calls none of them.
    */
   public static DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory create(
       DeleteAccountModule module, Provider<Context> contextProvider,
       Provider<SideMenu> sideMenuProvider,
       Provider<DeleteAccountCredentialsRepository> deleteAccountCredentialsRepositoryProvider,
       Provider<AccountDeletionManager> accountDeletionManagerProvider,
       Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
     return new DeleteAccountModule_ProvidesDeleteAccountUserIntentsFactory(module, contextProvider, sideMenuProvider, deleteAccountCredentialsRepositoryProvider, accountDeletionManagerProvider, feedbackPromptManagerProvider);
   }

   /**
    * Static so callers that already hold all five dependencies can bypass the providers. The
    * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static DeleteAccountUserIntents providesDeleteAccountUserIntents(DeleteAccountModule module,
       Context context, SideMenu sideMenu,
       DeleteAccountCredentialsRepository deleteAccountCredentialsRepository,
       AccountDeletionManager accountDeletionManager,
       FeedbackPromptManager feedbackPromptManager) {
     return Preconditions.checkNotNullFromProvides(module.providesDeleteAccountUserIntents(context, sideMenu, deleteAccountCredentialsRepository, accountDeletionManager, feedbackPromptManager));
   }
}
