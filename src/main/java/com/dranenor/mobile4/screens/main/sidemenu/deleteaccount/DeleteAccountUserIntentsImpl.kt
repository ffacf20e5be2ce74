/*
 * Carries out the delete-account screen's actions by forwarding them to the account data layer and
 * the side menu. Password edits go to the credentials repository, and a delete request goes to the
 * deletion manager. Success swaps the current side-menu page for the confirmation page. An error
 * queues a dismissible prompt, and its dismissal is reported back to the deletion manager.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import android.content.Context
import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPrompt
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPromptDismissHandler
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import org.syrario.android.speedtest.gworld.R

class DeleteAccountUserIntentsImpl(private val context: Context,
                                   private val sideMenu: SideMenu,
                                   private val deleteAccountCredentialsRepository: DeleteAccountCredentialsRepository,
                                   private val deletionManager: AccountDeletionManager,
                                   private val feedBackPromptManager: FeedbackPromptManager)
    : DeleteAccountUserIntents {

    /**
     * Created once and shared by every error prompt, so each dismissal reaches the same deletion
     * manager.
     */
    private val closeButtonFeedbackPromptDismissHandler = object : CloseButtonFeedbackPromptDismissHandler {
        override fun onDismiss() {
            deletionManager.onErrorDialogDismissed()
        }
    }

    override fun onDeleteAccount() {
        deletionManager.deleteAccountRequested()
    }

    override fun onDeleteAccountSuccess() {
        // Popping first makes the confirmation page replace this page rather than stack above it.
        sideMenu.pop()
        sideMenu.push(SideMenu.SideMenuPage.Settings.DeleteAccountConfirmation)
    }

    override fun onError() {
        feedBackPromptManager.enqueuePrompt(CloseButtonFeedbackPrompt(
                feedBackPromptManager,
                closeButtonFeedbackPromptDismissHandler,
                context.getString(R.string.something_went_wrong),
                context.getString(R.string.try_again_later)))
    }

    override fun onPasswordChanged(password: CharSequence?) {
        deleteAccountCredentialsRepository.onPasswordChanged(password.toString())
    }
}
