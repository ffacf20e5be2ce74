/*
 * Derives a cell subtype override from the ServiceState of the default data subscription by
 * scanning its network registration entries for the first one that is registered with data service
 * and reports an access technology. Any missing link in that chain gives an empty Optional, from a
 * non-mobile network to an absent subscription id, service state or registration list.
 */
package com.dranenor.speedtest.app.net.override

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.dranenor.androidcompat.NetworkRegistrationInfoCompat
import com.dranenor.androidcompat.SubscriptionManagerCompatStatic
import com.dranenor.androidcompat.getNetworkRegistrationInfoListCompat
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.Optional
import com.dranenor.telephony.ServiceStateMonitor

@OpenForTesting
open class ServiceStateCellSubtypeOverride(
    private val serviceStateMonitor: ServiceStateMonitor) :
    TelephonyNetworkTypeOverride {

    companion object {
        /**
         * NR attachment is detected by searching the entry's toString text for the literal marker,
         * so the result depends on that text format.
         */
        fun isNrConnected(toString: String): Boolean = toString.contains(NR_STATE_CONNECTED)

        const val NR_STATE_CONNECTED = "nrState=CONNECTED"
    }

    override fun getTelephonyTypeOverride(networkInfo: NetworkInfo): Optional<Int> {
        if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) {
            return Optional.createEmpty()
        } else {
            val defaultDataSubscription = SubscriptionManagerCompatStatic.defaultDataSubscriptionId
                    ?: return Optional.createEmpty()
            val serviceStateData = serviceStateMonitor.getServiceStateFor(defaultDataSubscription)
                    ?: return Optional.createEmpty()
            val serviceState = serviceStateData?.serviceState
                    ?: return Optional.createEmpty()
            val networkRegistrationList = serviceState.getNetworkRegistrationInfoListCompat()
            if (networkRegistrationList == null) {
                // Just give up
                return Optional.createEmpty()
            }
            // Entries whose technology is null are skipped. The first registered entry with a
            // technology ends the loop: for example, LTE with nrState=CONNECTED returns NR, while
            // plain LTE or any other type is returned unchanged.
            for(networkRegistrationInfo in networkRegistrationList) {
                if (NetworkRegistrationInfoCompat.isRegisteredWithDataService(networkRegistrationInfo)) {
                    val networkTypeOverride = NetworkRegistrationInfoCompat.getAccessNetworkTechnologyCompat(networkRegistrationInfo)

                    if (networkTypeOverride != null
                        && networkTypeOverride == TelephonyManager.NETWORK_TYPE_LTE) {
                        if (isNrConnected(networkRegistrationInfo.toString())) {
                            return Optional.create(TelephonyManager.NETWORK_TYPE_NR)
                        }
                        return Optional.create<Int>(networkTypeOverride)
                    } else if (networkTypeOverride != null) {
                        return Optional.create<Int>(networkTypeOverride)
                    }
                }
            }
            return Optional.createEmpty<Int>()
        }
    }

    fun isRegistered(nri: Any): Boolean {
        val result = NetworkRegistrationInfoCompat.isRegistered(nri)
        // A null result is treated as registered.
        return result.getValueOrOnFailureOrNull(true) ?: true
    }
}
