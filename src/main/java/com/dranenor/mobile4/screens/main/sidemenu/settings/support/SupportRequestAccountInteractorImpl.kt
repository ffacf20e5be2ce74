/*
 * Turns a support account request into a single Zendesk call. That call creates the account and
 * launches the ticket flow, and its Completable is returned unchanged.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import android.content.Context
import com.dranenor.mobile4.app.support.ZendeskManager
import io.reactivex.Completable

class SupportRequestAccountInteractorImpl(
        private val zendeskManager: ZendeskManager
) : SupportAccountInteractor {

    override fun onCreateAccount(
            context: Context,
            name: String,
            email: String
    ): Completable {
        return zendeskManager.createAccountAndLaunchCreateTicketFlow(context, name, email)
    }

}
