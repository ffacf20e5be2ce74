/*
 * Contract for two ticket flags, read back as Single, and for storing and reading a ZendeskUser
 * identity.
 */
package com.dranenor.mobile4.app.data

import io.reactivex.Single

interface ZendeskUserPrefs {
    fun hasTickets(): Single<Boolean>

    fun setUserCreatedTicket()

    fun shouldReloadTicketHistory(): Single<Boolean>

    fun setReloadTicketHistory(reload: Boolean)

    fun storeZendeskIdentity(user: ZendeskUser)

    fun getZendeskIdentity(): ZendeskUser
}
