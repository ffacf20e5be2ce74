/*
 * Wraps WifiInfo getters so each returns a ReturnValue: createOk holding the platform value, or
 * createFail when the SDK level from AndroidVersion.getSdkVersion() is outside the range the
 * getter is called for. Each gated public method compares that level with a Build.VERSION_CODES
 * constant. When the level is allowed, it calls a private helper whose suffix gives the minimum
 * level, so the newer WifiInfo call appears only inside that helper. Callers must test the
 * ReturnValue before using its value.
 */
package com.dranenor.androidcompat;

import android.net.wifi.WifiInfo;
import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ReturnValue;

public class WifiInfoCompat {

    /**
     * Not gated: the frequency is read and wrapped as ok on every SDK level.
     */
    public static ReturnValue<Integer> getFrequency(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getFrequency());
    }

    /**
     * The gate is inverted relative to the other methods: levels above R fail. So SDK 30 returns
     * the address, while SDK 31 returns createFail without touching WifiInfo.
     */
    public static ReturnValue<String> getMacAddress(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() > Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return ReturnValue.createOk(wifiInfo.getMacAddress());
        }
    }

    /**
     * Fails below R; for example SDK 29 fails, while 30 and later reach the V30 helper.
     */
    public static ReturnValue<Integer> getMaxSupportedRxLinkSpeedMbps(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return getMaxSupportedRxLinkSpeedMbpsV30(wifiInfo);
        }
    }

    private static ReturnValue<Integer> getMaxSupportedRxLinkSpeedMbpsV30(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getMaxSupportedRxLinkSpeedMbps());
    }

    /**
     * Same R threshold as the receive side, delegating to its own V30 helper.
     */
    public static ReturnValue<Integer> getMaxSupportedTxLinkSpeedMbps(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return getMaxSupportedTxLinkSpeedMbpsV30(wifiInfo);
        }
    }

    private static ReturnValue<Integer> getMaxSupportedTxLinkSpeedMbpsV30(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getMaxSupportedTxLinkSpeedMbps());
    }

    /**
     * Passpoint getters need Q or later; SDK 28 fails, while 29 calls the V29 helper.
     */
    public static ReturnValue<String> getPasspointFqdn(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return getPasspointFqdnV29(wifiInfo);
        }
    }

    private static ReturnValue<String> getPasspointFqdnV29(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getPasspointFqdn());
    }

    /**
     * Same Q threshold as the FQDN getter.
     */
    public static ReturnValue<String> getPasspointProviderFriendlyName(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return getPasspointProviderFriendlyNameV29(wifiInfo);
        }
    }

    private static ReturnValue<String> getPasspointProviderFriendlyNameV29(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getPasspointProviderFriendlyName());
    }

    /**
     * Receive link speed needs Q; below it no WifiInfo call is made.
     */
    public static ReturnValue<Integer> getRxLinkSpeedMbps(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return getRxLinkSpeedMbpsV29(wifiInfo);
        }
    }

    private static ReturnValue<Integer> getRxLinkSpeedMbpsV29(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getRxLinkSpeedMbps());
    }

    /**
     * Needs S; SDK 30 fails, while 31 and later read the subscription id.
     */
    public static ReturnValue<Integer> getSubscriptionId(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return getSubscriptionIdV31(wifiInfo);
        }
    }

    private static ReturnValue<Integer> getSubscriptionIdV31(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getSubscriptionId());
    }

    /**
     * Transmit link speed shares the Q threshold of the receive side.
     */
    public static ReturnValue<Integer> getTxLinkSpeedMbps(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return getTxLinkSpeedMbpsV29(wifiInfo);
        }
    }

    private static ReturnValue<Integer> getTxLinkSpeedMbpsV29(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getTxLinkSpeedMbps());
    }

    /**
     * Fails below R; otherwise wraps the platform's Wi-Fi standard value.
     */
    public static ReturnValue<Integer> getWifiStandard(WifiInfo wifiInfo)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return getWifiStandardV30(wifiInfo);
        }
    }

    private static ReturnValue<Integer> getWifiStandardV30(WifiInfo wifiInfo)
    {
        return ReturnValue.createOk(wifiInfo.getWifiStandard());
    }
}
