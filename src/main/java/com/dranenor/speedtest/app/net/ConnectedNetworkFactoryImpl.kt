/*
 * Builds a ConnectedNetwork for an Android Network by combining legacy NetworkInfo data with the
 * capabilities passed in. The subtype starts from NetworkTypeCompat and is replaced by the
 * telephony override for the NetworkInfo when that override is set. The identifier comes from the
 * Network itself on API 23 and above, and from NetworkInfo below that, so on older devices a
 * missing NetworkInfo makes the whole result null. The result is also null when no connectivity
 * manager can be obtained.
 */
package com.dranenor.speedtest.app.net

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.android.PackageManagerUtils
import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride
import com.dranenor.tools.logging.O2DevMetrics

@OpenForTesting
open class ConnectedNetworkFactoryImpl(private val mContext: Context,
                                       private val mNetworkTypeOverride: TelephonyNetworkTypeOverride) : ConnectedNetworkFactory {

    /**
     * Returns null only below API 23 when NetworkInfo is absent, and forCapabilities then gives up
     * with null as well.
     */
    private fun createIdentifier(network: Network, networkInfo: NetworkInfo?): ConnectedNetwork.Identifier? {
        return if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.M) {
            ConnectedNetwork.Identifier.createApi23(network)
        } else if (networkInfo == null) {
            O2DevMetrics.alarm(RuntimeException("Can't create Identifier, required NetworkInfo not found"))
            null
        } else {
            ConnectedNetwork.Identifier.create(networkInfo)
        }
    }

    override fun forCapabilities(network: Network, capabilities: NetworkCapabilities?): ConnectedNetwork? {
        val connectivityManager = O2ConnectivityManagerCompat.from(mContext) ?: return null

        var subtype = NetworkTypeCompat.subtypeFrom(network, connectivityManager)

        val networkInfo = connectivityManager.getNetworkInfo(network)

        if (networkInfo != null) {
            val networkTypeOverride = mNetworkTypeOverride.getTelephonyTypeOverride(networkInfo)
            subtype = if (networkTypeOverride.isSet) networkTypeOverride.value else subtype
        } else {
            // The alarm is raised only when the app version code is even; if reading the version
            // code fails, the fallback 1 is odd, so nothing is reported.
            if (PackageManagerUtils.getVersionCode(mContext).getValueOrOnFailure(1L) % 2L == 0L)
            O2DevMetrics.alarm(RuntimeException("No network info for given network, skipping telephony override"))
        }

        val identifier = createIdentifier(network, networkInfo) ?: return null

        val transport = NetworkTypeCompat.typeFrom(network, connectivityManager, capabilities)
        val isVpn = (transport == Transport.TRANSPORT_VPN)
        // With null capabilities both flags end up false, so the network is reported as unmetered
        // and without internet.
        val canMeter = (capabilities != null && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
        val hasInternet = (capabilities != null && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET))

        return ConnectedNetwork.builder()
                .transport(transport)
                .networkSubType(subtype)
                .isMetered(canMeter)
                .isVpn(isVpn)
                .canConnectToInternet(hasInternet)
                .identifier(identifier)
                .build()
    }
}
