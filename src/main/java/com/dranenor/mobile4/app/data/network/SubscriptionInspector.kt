package com.dranenor.mobile4.app.data.network

import io.reactivex.Single

/**
 * Determines a provider name for a subscription on the device.
 */
interface SubscriptionInspector {
    /**
     * @return A [Single] that will return a [Pair] whose first value is the provider name. If there
     * was a problem retrieving the provider name, then the returned Single should return an error.
     */
    fun discoverProviderName(): Single<Pair<String, Int?>>
}
