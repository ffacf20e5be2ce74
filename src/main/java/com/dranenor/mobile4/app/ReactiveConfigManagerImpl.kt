/*
 * Adapts the configuration provider and its refetch sentinel to Rx, and runs both calls on the
 * Android main thread when subscribed.
 */
package com.dranenor.mobile4.app

import com.dranenor.speedtestengine.ConfigurationProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class ReactiveConfigManagerImpl(
    private val configurationProvider: ConfigurationProvider,
    private val configRefetchSentinel: ConfigurationProvider.ConfigRefetchSentinel
) : ReactiveConfigManager {

    /**
     * The action runs again on each subscription, so subscribing twice triggers two initial
     * fetches.
     */
    override fun fetchInitialConfig(): Completable =
        Completable.fromAction { configRefetchSentinel.fetchInitialConfig() }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * fromCallable defers reading isConfigReady until subscription, then reads it on the
     * main thread.
     */
    override fun isConfigured(): Single<Boolean> =
        Single.fromCallable { configurationProvider.isConfigReady }.subscribeOn(AndroidSchedulers.mainThread())
}
