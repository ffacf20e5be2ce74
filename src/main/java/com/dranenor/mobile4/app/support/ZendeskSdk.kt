/*
 * Abstracts the Zendesk SDK calls the support manager needs: setup, identity and launching the
 * support screens.
 */
package com.dranenor.mobile4.app.support

import android.content.Context

import zendesk.core.Identity

interface ZendeskSdk {
    fun initialize(context: Context)

    fun setIdentity(identity: Identity)

    fun launchTicketHistoryScreen(context: Context)

    fun launchTicketCreationScreen(context: Context, vpnUserName: String)

    fun launchRequestIdentityScreen(context: Context)

    fun launchKnowledgeBase(context: Context)
}
