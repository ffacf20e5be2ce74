/*
 * Supplies the Dagger bindings for the delete-account fragment subcomponent, all under
 * FragmentScope, so each subcomponent builds one instance of each type. That scoping makes the
 * credentials repository shared: the deletion manager, interactor and user intents all receive the
 * same instance, and the interactor and intents also share one deletion manager. The data source
 * sits at the bottom of the chain with no dependencies. Context, SideMenu, AccountManager,
 * AccountAnalytics and FeedbackPromptManager are not provided here and must come from the parent
 * graph.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import android.content.Context
import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager
import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManagerImpl
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepositoryImpl
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountDataSource
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.vpn.AccountManager
import dagger.Module
import dagger.Provides

@Module
class DeleteAccountModule {

    @Provides
    @FragmentScope
    fun providesAccountDeletionManager(
        accountManager: AccountManager,
        deleteAccountCredentialsRepository: DeleteAccountCredentialsRepository,
        accountAnalytics: AccountAnalytics
    ): AccountDeletionManager {
        // The analytics object passed here is also given to the presenter below, so both report
        // through whatever single instance the graph supplies.
        return AccountDeletionManagerImpl(
            accountManager,
            deleteAccountCredentialsRepository,
            accountAnalytics
        )
    }

    @Provides
    @FragmentScope
    fun providesDeleteAccountCredentialsRepository(deleteAccountDataSource: DeleteAccountDataSource): DeleteAccountCredentialsRepository {
        return DeleteAccountCredentialsRepositoryImpl(deleteAccountDataSource)
    }

    @Provides
    @FragmentScope
    fun providesDeleteAccountDataSource(): DeleteAccountDataSource {
        // Built directly; because the fragment creates a fresh subcomponent on each injection,
        // each fragment gets its own data source.
        return DeleteAccountDataSource()
    }

    @Provides
    @FragmentScope
    fun providesDeleteAccountInteractor(
        deleteAccountCredentialsRepository: DeleteAccountCredentialsRepository,
        accountDeletionManager: AccountDeletionManager
    ): DeleteAccountInteractor {
        return DeleteAccountInteractorImpl(
            deleteAccountCredentialsRepository,
            accountDeletionManager
        )
    }

    @Provides
    @FragmentScope
    fun providesDeleteAccountPresenter(
        interactor: DeleteAccountInteractor,
        accountAnalytics: AccountAnalytics
    ): DeleteAccountPresenter {
        // The presenter reaches the repository and manager only through the interactor, while the
        // user intents below receive them directly.
        return DeleteAccountPresenterImpl(interactor, accountAnalytics)
    }

    @Provides
    @FragmentScope
    fun providesDeleteAccountUserIntents(
        context: Context,
        sideMenu: SideMenu,
        deleteAccountCredentialsRepository: DeleteAccountCredentialsRepository,
        accountDeletionManager: AccountDeletionManager,
        feedbackPromptManager: FeedbackPromptManager
    ): DeleteAccountUserIntents {
        return DeleteAccountUserIntentsImpl(
            context,
            sideMenu,
            deleteAccountCredentialsRepository,
            accountDeletionManager,
            feedbackPromptManager
        )
    }
}
