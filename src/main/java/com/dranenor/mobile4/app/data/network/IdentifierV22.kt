package com.dranenor.mobile4.app.data.network

import android.annotation.TargetApi
import android.os.Build.VERSION_CODES
import android.telephony.SubscriptionManager
import com.dranenor.androidcompat.SubscriptionManagerCompat

@TargetApi(VERSION_CODES.LOLLIPOP_MR1)
internal class IdentifierV22 : DefaultSubscriptionIdentifier {

    /**
     * Reads the id through the compat helper for API 22 and above, and returns
     * INVALID_SUBSCRIPTION_ID when the helper yields no value.
     */
    override fun defaultDataSubscriptionId(): Int {
        return SubscriptionManagerCompat.getDefaultDataSubscriptionId().value ?: SubscriptionManager.INVALID_SUBSCRIPTION_ID
    }
}
