/*
 * Adds Kotlin-style access on SubscriptionManager by forwarding to SubscriptionManagerCompat, with
 * the receiver passed as the manager.
 */
package com.dranenor.androidcompat

import android.telephony.SubscriptionManager
import android.util.SparseIntArray
import com.dranenor.framework.ValueOrFailure

/**
 * Kotlin extension forwarding to the `SubscriptionManagerCompat` Java class.
 */
fun SubscriptionManager.getSubId(slotId: Int): ValueOrFailure<IntArray> =
    SubscriptionManagerCompat.getSubId(this, slotId)

/**
 * Recomputed on every read, since the getter forwards the call each time.
 */
val SubscriptionManager.allSubscriptions: SparseIntArray
    get() = SubscriptionManagerCompat.getAllSubscriptions(this)
