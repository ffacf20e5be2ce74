/*
 * Resolves a provider name by trying four sources in fixed order. Subclasses implement each source
 * as a Single and signal "unavailable" by emitting an error.
 */
package com.dranenor.mobile4.app.data.network

import android.content.Context
import android.telephony.SubscriptionInfo
import com.dranenor.speedtestengine.reporting.IspInfo
import io.reactivex.Single

abstract class BaseSubscriptionInspector(context: Context) : SubscriptionInspector {

    /**
     * Holds the application context instead of the context passed in.
     */
    protected val appContext: Context = context.applicationContext

    // Tries each source in turn; the number tags which source supplied the name
    override fun discoverProviderName(): Single<Pair<String, Int?>> = this.discoverSimCarrierIdName()
            .map<Pair<String, Int?>> { Pair(it, IspInfo.ISP_NAME_SOURCE_TM_SIM_CARRIER_ID_NAME) }
            .onErrorResumeNext { discoverSimOperatorName().map { Pair(it, IspInfo.ISP_NAME_SOURCE_TM_SIM_OPERATOR_NAME) } }
            .onErrorResumeNext { discoverNetworkOperatorName().map { Pair(it, IspInfo.ISP_NAME_SOURCE_TM_NETWORK_OPERATOR_NAME) } }
            .onErrorResumeNext { discoverActiveSubscription().map { Pair(it.carrierName.toString(), IspInfo.ISP_NAME_SOURCE_SI_CARRIER_NAME) } }

    /**
     * An error from this or any later source makes discoverProviderName move on to the next
     * source. If all four sources fail, the last error reaches the caller.
     */
    abstract fun discoverSimCarrierIdName(): Single<String>

    abstract fun discoverSimOperatorName(): Single<String>

    abstract fun discoverNetworkOperatorName(): Single<String>

    abstract fun discoverActiveSubscription(): Single<SubscriptionInfo>

}
