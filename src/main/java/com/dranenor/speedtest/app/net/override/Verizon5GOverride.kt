/*
 * Listens for a carrier-sent broadcast that reports data activity and a network type string, keeps
 * the most recently reported type, and uses it to report NR (5G) as the telephony type for mobile
 * connections. The receiver registers itself with the application context in the constructor.
 * onReceive updates the stored type and tells the dispatcher only when the state crosses into or
 * out of 5G. getTelephonyTypeOverride reads the stored type on demand. The companion helpers
 * compare the reported strings with the known type constants.
 */
package com.dranenor.speedtest.app.net.override

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.dranenor.androidcompat.ContextCompatWrapper
import com.dranenor.framework.Optional

class Verizon5GOverride(
    context: Context,
    contextCompatWrapper: ContextCompatWrapper,
    private val overrideDispatcher: OverrideDispatcher5G
) : BroadcastReceiver(), TelephonyNetworkTypeOverride {

    @Volatile
    private var verizonNetworkType: String? = null

    init {
        val applicationContext = context.applicationContext
        val filter = IntentFilter()
        filter.addAction(ACTION_VERIZON_DATA_ACTIVITY_CHANGE)

        // The broadcast is sent by another app, so the receiver has to be exported
        contextCompatWrapper.registerReceiver(
            applicationContext,
            this,
            filter,
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Returns empty for any non-mobile network, and for a mobile network whose last reported type
     * is not 5GNSA; otherwise it forces NETWORK_TYPE_NR.
     */
    override fun getTelephonyTypeOverride(networkInfo: NetworkInfo): Optional<Int> {
        if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) {
            return Optional.createEmpty()
        }

        if (!isVerizon5GNetworkType(verizonNetworkType)) {
            return Optional.createEmpty()
        }

        return Optional.create(TelephonyManager.NETWORK_TYPE_NR)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts whose active extra is missing or false are ignored, so the previously stored
        // type stays in effect.
        if (verizonIntentIndicatesActivity(intent)) {
            val oldType = verizonNetworkType
            verizonNetworkType = verizonNetworkTypeFromIntent(intent)

            // Notify connected observers
            if (isVerizon5GNetworkType(verizonNetworkType) && !isVerizon5GNetworkType(oldType)) {
                overrideDispatcher.dispatchUpdate(TelephonyManager.NETWORK_TYPE_NR)
            }
            if (isVerizon5GNetworkType(oldType) && !isVerizon5GNetworkType(verizonNetworkType)) {
                overrideDispatcher.dispatchUpdate(OverrideDispatcher5G.NO_OVERRIDE)
            }
        }
    }

    companion object {
        const val ACTION_VERIZON_DATA_ACTIVITY_CHANGE =
            "com.verizon.provider.DATA_ACTIVITY_CHANGE"
        const val VERIZON_NETWORK_TYPE_WIFI = "wi-fi"
        const val VERIZON_NETWORK_TYPE_LTE = "LTE"
        const val VERIZON_NETWORK_TYPE_5G = "5GNSA"
        const val EXTRA_VERIZON_IS_ACTIVE = "com.verizon.provider.IS_ACTIVE"
        const val EXTRA_VERIZON_NETWORK_TYPE = "com.verizon.provider.NETWORK_TYPE"

        @JvmStatic
        fun isVerizonMobileNetworkType(networkType: String?): Boolean {
            return isVerizon5GNetworkType(networkType) || VERIZON_NETWORK_TYPE_LTE == networkType
        }

        @JvmStatic
        fun isVerizon5GNetworkType(networkType: String?): Boolean {
            return VERIZON_NETWORK_TYPE_5G == networkType
        }

        @JvmStatic
        fun verizonNetworkTypeToTelephonyManagerType(networkType: String?): Int {
            var type = TelephonyManager.NETWORK_TYPE_UNKNOWN
            if (VERIZON_NETWORK_TYPE_5G == networkType) {
                type = TelephonyManager.NETWORK_TYPE_NR
            } else if (VERIZON_NETWORK_TYPE_LTE == networkType) {
                type = TelephonyManager.NETWORK_TYPE_LTE
            }
            return type
        }

        @JvmStatic
        fun verizonIntentIndicatesActivity(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_VERIZON_IS_ACTIVE, false)
        }

        @JvmStatic
        fun verizonNetworkTypeFromIntent(intent: Intent): String {
            // A missing extra becomes a non-null empty string instead of null.
            return intent.getStringExtra(EXTRA_VERIZON_NETWORK_TYPE) ?: ""
        }
    }
}
