/*
 * Contract for initializing the support SDK and asynchronously checking whether any earlier
 * tickets exist.
 */
package com.dranenor.mobile4.app.support

import io.reactivex.Single

import zendesk.core.Zendesk

interface ZendeskSupportManager {
    fun initialize(zendesk: Zendesk)
    fun hasTicketHistory(): Single<Boolean>
}
