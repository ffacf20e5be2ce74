package com.dranenor.mobile4.app.data.network

import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import com.dranenor.android.compatNetworkOperatorName
import com.dranenor.android.compatPhoneType
import com.dranenor.android.compatSimOperatorName
import com.dranenor.android.subscriptionManager
import com.dranenor.android.telephonyManager
import com.dranenor.speedtest.utils.InternalResourceTool

import io.reactivex.Single

/**
 * [SubscriptionInspector] implementation for API level 22.
 *
 * @param context Android Context used for permission checks and various system services used to
 * determine the provider name.
 * @param defaultSubIdentifier An instance of [DefaultSubscriptionIdentifier] for determining the
 * default data subscription.
 * @param excludedCarriers A set of strings used to exclude carriers when choosing a
 * [SubscriptionInfo] to use. Empty by default.
 */
open class InspectorV22 constructor(
    val context: Context,
    protected val defaultSubIdentifier: DefaultSubscriptionIdentifier,
    internal val excludedCarriers: Set<String> = emptySet()
) : BaseSubscriptionInspector(context) {

    /**
     * Construct a [InspectorV22] using the default dependencies. Carriers named after the
     * "emergency_calls_only" string resource are excluded, when that resource is available.
     */
    constructor(context: Context) : this(
        context,
        IdentifierV22(),
        InternalResourceTool.bestEffortString(
            context.applicationContext,
            "emergency_calls_only"
        )
            ?.let { setOf(it) }
            ?: emptySet()
    )

    /**
     * The identifier returns -1 when there is no data subscription, and that case stops here. A
     * null or whitespace-only SIM operator name also counts as a failure rather than a value.
     */
    override fun discoverSimOperatorName(): Single<String> {
        return Single.create { emitter ->
            val subValue = defaultSubIdentifier.defaultDataSubscriptionId()
            when (subValue) {
                SubscriptionManager.INVALID_SUBSCRIPTION_ID -> {
                    emitter.onError(
                        IllegalStateException("No data subscription found on device")
                    )
                }
                else -> {
                    val telephonyManager = appContext.telephonyManager()
                    // A null name becomes "" so that the blank check below treats it the same as
                    // an empty one.
                    val providerName = telephonyManager.compatSimOperatorName(subValue) ?: ""
                    // trim() is used only for the check, so a name of just spaces counts as
                    // missing. A name that passes is emitted untrimmed.
                    if (providerName.trim().isEmpty()) {
                        emitter.onError(
                            IllegalStateException("Subscription operator name identification failed")
                        )
                    } else {
                        emitter.onSuccess(providerName)
                    }
                }
            }
        }
    }

    /**
     * This API level does not read carrier id names, so every subscriber gets an
     * IllegalStateException through emitter.onError. InspectorV28 overrides this.
     */
    override fun discoverSimCarrierIdName(): Single<String> {
        return Single.create { emitter ->
            emitter.onError(IllegalStateException("simCarrierIdName not supported"))
        }
    }

    /**
     * Because of andThen, the subscription list is read only after the permission check completes.
     */
    override fun discoverActiveSubscription(): Single<SubscriptionInfo> {
        return SubscriptionInspectors.checkPermission(appContext)
            .andThen(Single.create { emitter ->
                val subscriptionManager = appContext.subscriptionManager()
                // The active subscription list may be null, so code defensively.
                val activeSubscriptions =
                    if (subscriptionManager != null) subscriptionManager.activeSubscriptionInfoList
                    else null

                // filter subscriptions that are not real carriers
                val viableSubscriptions = when {
                    // Subscriptions with a null carrier name, or one listed in excludedCarriers,
                    // are dropped. With the Context constructor, that set holds at most the
                    // "emergency_calls_only" string.
                    subscriptionManager != null && activeSubscriptions != null -> activeSubscriptions.filter {
                        it.carrierName != null && !excludedCarriers.contains(it.carrierName)
                    }
                    else -> emptyList()
                }

                // Exactly one remaining subscription is required. Zero, two or more all end in an
                // IllegalStateException, so a device with two real carriers gets no subscription
                // here.
                val subscription = when (viableSubscriptions.size) {
                    0 -> {
                        emitter.onError(IllegalStateException("found no active subscriptions"))
                        // Returning here keeps the lambda from reaching onSuccess below after the
                        // error.
                        return@create
                    }
                    1 -> {
                        viableSubscriptions[0]
                    }
                    else -> {
                        // More than one candidate subscription is ambiguous, so error out.
                        emitter.onError(IllegalStateException("found multiple subscriptions"))
                        return@create
                    }
                }

                emitter.onSuccess(subscription)
            })
    }

    override fun discoverNetworkOperatorName(): Single<String> {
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
            // The network operator name is only used when the phone type is known and
            // is not CDMA.
            val phoneType = telephonyManager.compatPhoneType(subValue, context)
            // CDMA and an unknown (null) phone type both stop here, each with its own message.
            // Every other phone type goes on to read the operator name.
            when (phoneType) {
                TelephonyManager.PHONE_TYPE_CDMA, null -> {
                    emitter.onError(
                        IllegalStateException(
                            if (phoneType == null)
                                "Could not determine Phone Type"
                            else
                                "phone type CDMA is unreliable retrieving network operator"
                        )
                    )
                    return@create
                }
            }

            // A null operator name becomes "" and is then rejected by the blank check, like a
            // whitespace-only name.
            val providerName = telephonyManager.compatNetworkOperatorName(subValue) ?: ""
            if (providerName.trim().isEmpty()) {
                emitter.onError(
                    IllegalStateException("No netowrk operator found for data subscription")
                )
            } else {
                emitter.onSuccess(providerName)
            }
        }
    }
}
