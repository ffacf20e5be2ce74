/*
 * Contract for Zendesk support: one initialize step, an observable state, launch calls that take a
 * Context, and ticket-history loading. Only account creation reports completion, as a Completable.
 */
package com.dranenor.mobile4.app.support

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable

interface ZendeskManager {
    fun initialize(context: Context)
    val state: Observable<ZendeskState>
    fun launchGetSupportFlow(context: Context)
    fun createAccountAndLaunchCreateTicketFlow(
            context: Context,
            name: String,
            email: String): Completable

    fun refreshTicketHistoryState()
    fun launchKnowledgeBase(context: Context)
    fun loadTicketHistoryState()
}
