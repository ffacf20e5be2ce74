/*
 * Reports NR instead of LTE for the default data subscription when its TelephonyDisplayInfo
 * override type is one of the NR kinds. The ServiceState comes from one monitor and the display
 * info from another, and both are looked up by the default data subscription id. A non-mobile
 * network or any missing step gives an empty Optional.
 */
package com.dranenor.speedtest.app.net.override

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import com.dranenor.androidcompat.NetworkRegistrationInfoCompat
import com.dranenor.androidcompat.SubscriptionManagerCompatStatic
import com.dranenor.androidcompat.getNetworkRegistrationInfoListCompat
import com.dranenor.framework.Optional
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.TelephonyDisplayInfoMonitor

/**
 * The network type indicated from a [ServiceState] can report LTE while 5G NR is in use,
 * this class uses TelephonyDisplayInfo to report LTE as NR when the display override
 * indicates a 5G network.
 */
class TelephonyDisplayInfoCellSubtypeOverride(
        private val serviceStateMonitor: ServiceStateMonitor,
        private val telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor) :
        TelephonyNetworkTypeOverride {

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
                    ?: return Optional.createEmpty()

            // Only the first entry registered with data service is used: whatever it reports is
            // returned, so later entries are never looked at. With no such entry the result is
            // empty.
            for(networkRegistrationInfo in networkRegistrationList) {
                if (NetworkRegistrationInfoCompat.isRegisteredWithDataService(networkRegistrationInfo)) {
                    val networkTypeOverride = NetworkRegistrationInfoCompat.getAccessNetworkTechnologyCompat(networkRegistrationInfo)
                    if (networkTypeOverride != null
                            && networkTypeOverride == TelephonyManager.NETWORK_TYPE_LTE) {
                        // Display info is consulted only for LTE, so a registered non-LTE entry
                        // never becomes NR.
                        val displayInfoData = telephonyDisplayInfoMonitor.getDisplayInfoFor(defaultDataSubscription)
                        if (displayInfoData != null) {
                            val telephonyDisplayInfo = displayInfoData.telephonyDisplayInfo
                            if (telephonyDisplayInfo != null) {
                                // NR_NSA, NR_NSA_MMWAVE and NR_ADVANCED map to NR; any other
                                // override type, such as none, keeps LTE.
                                return when (telephonyDisplayInfo.overrideNetworkType) {
                                    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA,
                                    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE,
                                    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED -> Optional.create<Int>(
                                        TelephonyManager.NETWORK_TYPE_NR
                                    )
                                    else -> Optional.create<Int>(networkTypeOverride)
                                }
                            }
                        }
                        // Missing display info data, or data without a TelephonyDisplayInfo, falls
                        // back to the LTE value.
                        return Optional.create<Int>(networkTypeOverride)
                    } else {
                        return Optional.create<Int>(networkTypeOverride)
                    }
                }
            }
            return Optional.createEmpty<Int>()
        }
    }
}
