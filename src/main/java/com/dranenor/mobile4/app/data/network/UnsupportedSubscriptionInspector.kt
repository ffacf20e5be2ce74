package com.dranenor.mobile4.app.data.network

import io.reactivex.Single

/**
 * An Implementation of [SubscriptionInspector] that will return an error for android versions that
 * are not supported.
 */
internal class UnsupportedSubscriptionInspector : SubscriptionInspector {
    /**
     * This is used below API 22. Every call hands an IllegalStateException to emitter.onError and never
     * emits a name.
     */
    override fun discoverProviderName(): Single<Pair<String, Int?>> {
        return Single.create { emitter -> emitter.onError(IllegalStateException("Provider name discovery not supported")) }
    }
}
