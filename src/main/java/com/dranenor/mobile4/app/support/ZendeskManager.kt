package com.dranenor.mobile4.app.support

import android.content.Context

import io.reactivex.b
import io.reactivex.u

interface ZendeskManager {
    fun initialize(context: Context)
    fun getState(): u<ZendeskState>
    fun launchGetSupportFlow(context: Context)
    /**
     * Uses the given name and email to create the account before the ticket flow opens.
     */
    fun createAccountAndLaunchCreateTicketFlow(
            context: Context,
            name: String,
            email: String): b

    fun refreshTicketHistoryState()
    fun launchKnowledgeBase(context: Context)
    fun loadTicketHistoryState()
}
