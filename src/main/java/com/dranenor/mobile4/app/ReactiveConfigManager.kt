package com.dranenor.mobile4.app

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Exposes app config fetching and readiness as Rx types.
 */
interface ReactiveConfigManager {

    /**
     * Triggers the fetching of the initial app config
     */
    fun fetchInitialConfig(): Completable

    /**
     * Observes the logic regarding whether or not the app has been properly configured for usage
     */
    fun isConfigured(): Single<Boolean>
}
