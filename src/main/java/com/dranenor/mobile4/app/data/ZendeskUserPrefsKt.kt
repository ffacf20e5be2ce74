/*
 * Settings keys used by ZendeskUserPrefsImpl; JvmName makes Java see them as static members of
 * ZendeskUserPrefsKt.
 */
@file:JvmName("ZendeskUserPrefsKt")

package com.dranenor.mobile4.app.data

// Settings keys
const val KEY_HAS_TICKETS = "has_zendesk_tickets:Boolean"
const val KEY_RELOAD_TICKET_HISTORY = "reload_ticket_history:Boolean"
const val KEY_USER = "zendesk_user:Json"
