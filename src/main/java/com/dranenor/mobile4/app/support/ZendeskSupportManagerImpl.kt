/*
 * Wraps the support SDK's callback-based request listing in an RxJava Single that emits whether
 * any requests exist.
 */
package com.dranenor.mobile4.app.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import io.reactivex.Single

import zendesk.core.Zendesk
import zendesk.support.Request
import zendesk.support.Support

class ZendeskSupportManagerImpl(private val support: Support) : ZendeskSupportManager {
    override fun hasTicketHistory(): Single<Boolean> = Single.create { emitter ->
        val requestProviderCallback = object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(listOfTickets: List<Request>) {
                // An empty list means there is no history, so the Single emits false.
                emitter.onSuccess(listOfTickets.isNotEmpty())
            }

            override fun onError(error: ErrorResponse?) {
                // The error or its reason may be null, so the exception message can be null.
                emitter.onError(RuntimeException(error?.reason))
            }
        }

        // getAllRequests returns Unit, so the elvis branch runs only when the provider chain
        // yields null; it fails the Single instead of leaving it pending.
        support.provider()?.requestProvider()?.getAllRequests(requestProviderCallback)
            ?: emitter.onError(RuntimeException("Support SDK not available"))
    }

    override fun initialize(zendesk: Zendesk) {
        support.init(zendesk)
    }
}
