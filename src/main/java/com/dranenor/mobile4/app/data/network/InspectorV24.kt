/*
 * Resolves the active SubscriptionInfo by taking the default data subscription id from the
 * identifier and looking up that one id in SubscriptionManager, where InspectorV22 filters the
 * whole active list by carrier name. The name discovery methods are inherited unchanged. The
 * lookup runs only after the READ_PHONE_STATE check completes.
 */
package com.dranenor.mobile4.app.data.network

import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager

import com.dranenor.android.subscriptionManager

import io.reactivex.Single

/**
 * Implementation of SubscriptionInspector for API 24
 */
// The constructor taking an identifier is protected since InspectorV28 requires it, but for other
// classes only the constructor with Context should be available
open class InspectorV24 protected constructor(
    context: Context,
    defaultSubIdentifier: DefaultSubscriptionIdentifier
) : InspectorV22(context, defaultSubIdentifier) {

    /**
     * The public constructor always uses IdentifierV24 to find the default data subscription.
     */
    constructor(context: Context) : this(context, IdentifierV24())

    override fun discoverActiveSubscription(): Single<SubscriptionInfo> {
        // andThen defers the Single until checkPermission completes, so a missing permission
        // errors without touching SubscriptionManager.
        return SubscriptionInspectors.checkPermission(appContext)
            .andThen(Single.create { emitter ->
                val subValue = defaultSubIdentifier.defaultDataSubscriptionId()
                when (subValue) {
                    SubscriptionManager.INVALID_SUBSCRIPTION_ID -> {
                        emitter.onError(
                            IllegalStateException("There is no subscription for this device")
                        )
                        // Returning here keeps the emitter from reaching a second terminal call
                        // below.
                        return@create
                    }
                }

                val subscriptionManager = appContext.subscriptionManager()
                // A null SubscriptionManager and an id with no active subscription both give null
                // here and end in the same error.
                val info = subscriptionManager?.getActiveSubscriptionInfo(subValue)
                if (info == null) {
                    emitter.onError(
                        IllegalStateException("default subscription not active")
                    )
                } else {
                    emitter.onSuccess(info)
                }
            })
    }
}
