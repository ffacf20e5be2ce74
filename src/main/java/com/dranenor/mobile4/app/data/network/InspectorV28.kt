/*
 * Adds carrier id name discovery on top of InspectorV24 and inherits the rest. The default data
 * subscription id is read first, then a TelephonyManager scoped to it supplies the carrier id
 * name.
 */
package com.dranenor.mobile4.app.data.network

import android.content.Context
import android.telephony.SubscriptionManager

import com.dranenor.android.telephonyManager

import io.reactivex.Single

/**
 * Implementation of SubscriptionInspector for API Pie (28)
 */
class InspectorV28 private constructor(
    context: Context,
    defaultSubIdentifier: DefaultSubscriptionIdentifier
) : InspectorV24(context, defaultSubIdentifier) {

    /**
     * The primary constructor is private, so this is the only way in, and it fixes the identifier
     * to IdentifierV24.
     */
    constructor(context: Context) : this(context, IdentifierV24())

    override fun discoverSimCarrierIdName(): Single<String> {
        return Single.create { emitter ->
            val subValue = defaultSubIdentifier.defaultDataSubscriptionId()
            when (subValue) {
                SubscriptionManager.INVALID_SUBSCRIPTION_ID -> {
                    emitter.onError(
                        IllegalStateException("No data subscription found on device")
                    )
                    return@create
                }
            }

            val telephonyManager = appContext.telephonyManager()
            // The scoped manager answers for this subscription id rather than for the device
            // default.
            val carrierId = telephonyManager.createForSubscriptionId(subValue)
            val carrierIdName = carrierId.simCarrierIdName?.toString() ?: ""
            // A null name has become "", so null, empty and whitespace-only names all take the
            // error path.
            if (carrierIdName.trim().isEmpty()) {
                emitter.onError(
                    IllegalStateException("No netowrk operator found for data subscription")
                )
            } else {
                emitter.onSuccess(carrierIdName)
            }
        }
    }
}
