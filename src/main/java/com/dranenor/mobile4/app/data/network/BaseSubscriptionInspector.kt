package com.dranenor.mobile4.app.data.network

import android.content.Context
import android.telephony.SubscriptionInfo
import io.reactivex.Single

abstract class BaseSubscriptionInspector(context: Context) : SubscriptionInspector {

    /**
     * The application context is kept so that the inspector never holds on to an Activity.
     */
    protected val appContext: Context = context.applicationContext

    // Tries each source in turn; the number tags which source supplied the name
    override fun discoverProviderName(): Single<Pair<String, Int?>> = this.discoverSimCarrierIdName()
            .map<Pair<String, Int?>> { Pair(it, 8) }
            .onErrorResumeNext { discoverSimOperatorName().map { Pair(it, 9) } }
            .onErrorResumeNext { discoverNetworkOperatorName().map { Pair(it, 10) } }
            .onErrorResumeNext { discoverActiveSubscription().map { Pair(it.carrierName.toString(), 11) } }

    /**
     * A source moves on to the next one only by signalling an error. A successful empty string
     * stops the chain.
     */
    abstract fun discoverSimCarrierIdName(): Single<String>

    abstract fun discoverSimOperatorName(): Single<String>

    abstract fun discoverNetworkOperatorName(): Single<String>

    abstract fun discoverActiveSubscription(): Single<SubscriptionInfo>

}
