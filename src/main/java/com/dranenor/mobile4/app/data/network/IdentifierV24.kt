package com.dranenor.mobile4.app.data.network

import android.annotation.TargetApi
import android.os.Build.VERSION_CODES
import android.telephony.SubscriptionManager

@TargetApi(VERSION_CODES.N)
internal class IdentifierV24 : DefaultSubscriptionIdentifier {
    /**
     * Calls the platform's static SubscriptionManager method directly, which is available from API
     * 24.
     */
    override fun defaultDataSubscriptionId(): Int {
        return SubscriptionManager.getDefaultDataSubscriptionId()
    }
}
