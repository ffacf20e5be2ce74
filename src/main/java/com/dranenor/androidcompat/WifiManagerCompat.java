/*
 * Wraps WifiManager capability queries so each returns a ReturnValue instead of calling an API the
 * running platform may lack. fromContext obtains the manager from a Context's WIFI_SERVICE and
 * fails when none is returned. The other public methods take that manager and compare
 * AndroidVersion.getSdkVersion() with a Build.VERSION_CODES threshold, then either return
 * createFail or call a private helper that wraps the platform result in createOk. Helper suffixes
 * name the minimum level they are reached from, except the PreV30 RTT helper and the V18 scan
 * helper, which are reached only at or below a level. The only shared state is the TAG constant.
 */
package com.dranenor.androidcompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ReturnValue;

public class WifiManagerCompat {

    /**
     * Looks up WIFI_SERVICE and casts it to WifiManager. A null result is logged at info level
     * under TAG and returned as createFail, so callers receive a fail rather than a null manager
     * to pass to the other methods here.
     */
    public static ReturnValue<WifiManager> fromContext(Context context)
    {
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            Log.i(TAG, "No wifi manager");
            return ReturnValue.createFail();
        } else {
            return ReturnValue.createOk(wifiManager);
        }
    }

    /**
     * Fails below R; at SDK 30 or later returns the platform's maximum signal level through the
     * V30 helper.
     */
    public static ReturnValue<Integer> getMaxSignalLevel(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return getMaxSignalLevelV30(wifiManager);
        }
    }

    private static ReturnValue<Integer> getMaxSignalLevelV30(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.getMaxSignalLevel());
    }

    /**
     * The 2.4 GHz query needs S: SDK 30 fails, while 31 and later reach the V31 helper.
     */
    public static ReturnValue<Boolean> is24GHzBandSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return is24GHzBandSupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> is24GHzBandSupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.is24GHzBandSupported());
    }

    /**
     * The 60 GHz query shares the S threshold of the 2.4 GHz one.
     */
    public static ReturnValue<Boolean> is60GHzBandSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return is60GHzBandSupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> is60GHzBandSupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.is60GHzBandSupported());
    }

    /**
     * Unlike the 2.4 and 60 GHz queries, the 6 GHz query is gated at R, so SDK 30 already returns
     * a result.
     */
    public static ReturnValue<Boolean> is6GHzBandSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return is6GHzBandSupportedV30(wifiManager);
        }
    }

    private static ReturnValue<Boolean> is6GHzBandSupportedV30(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.is6GHzBandSupported());
    }

    /**
     * Fails below R; otherwise reports whether auto wakeup is enabled.
     */
    public static ReturnValue<Boolean> isAutoWakeupEnabled(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return isAutoWakeupEnabledV30(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isAutoWakeupEnabledV30(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isAutoWakeupEnabled());
    }

    /**
     * S threshold; the V31 helper reports bridged access point concurrency support.
     */
    public static ReturnValue<Boolean> isBridgedApConcurrencySupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isBridgedApConcurrencySupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isBridgedApConcurrencySupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isBridgedApConcurrencySupported());
    }

    /**
     * S threshold, with the same fail-or-delegate shape as the other S-gated queries.
     */
    public static ReturnValue<Boolean> isDecoratedIdentitySupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isDecoratedIdentitySupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isDecoratedIdentitySupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isDecoratedIdentitySupported());
    }

    /**
     * No branch returns createFail. Below R it asks WifiManager.isDeviceToApRttSupported, and from
     * R on it checks the FEATURE_WIFI_RTT system feature on the PackageManager. For example, SDK
     * 29 reads the manager and SDK 30 reads the package manager. The argument used by the branch
     * the device takes must therefore be usable.
     */
    public static ReturnValue<Boolean> isDeviceToApRttSupported(WifiManager wifiManager, PackageManager packageManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R)
            return isDeviceToApRttSupportedPreV30(wifiManager);
        else
            return isDeviceToApRttSupportedV30(packageManager);
    }

    /**
     * Reached only below R; packageManager is not consulted on this path.
     */
    private static ReturnValue<Boolean> isDeviceToApRttSupportedPreV30(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isDeviceToApRttSupported());
    }

    /**
     * Reached from R on; only packageManager is read here, and wifiManager plays no part.
     */
    private static ReturnValue<Boolean> isDeviceToApRttSupportedV30(PackageManager packageManager)
    {
        return ReturnValue.createOk(packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_RTT));
    }

    /**
     * S threshold for the Easy Connect enrollee responder query.
     */
    public static ReturnValue<Boolean> isEasyConnectEnrolleeResponderModeSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isEasyConnectEnrolleeResponderModeSupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isEasyConnectEnrolleeResponderModeSupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isEasyConnectEnrolleeResponderModeSupported());
    }

    /**
     * Easy Connect support needs Q; SDK 28 fails, while 29 delegates to the V29 helper.
     */
    public static ReturnValue<Boolean> isEasyConnectSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return isEasyConnectSupportedV29(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isEasyConnectSupportedV29(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isEasyConnectSupported());
    }

    /**
     * Q threshold; otherwise reports Enhanced Open support.
     */
    public static ReturnValue<Boolean> isEnhancedOpenSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return isEnhancedOpenSupportedV29(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isEnhancedOpenSupportedV29(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isEnhancedOpenSupported());
    }

    /**
     * S threshold for make-before-break switching support.
     */
    public static ReturnValue<Boolean> isMakeBeforeBreakWifiSwitchingSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isMakeBeforeBreakWifiSwitchingSupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isMakeBeforeBreakWifiSwitchingSupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isMakeBeforeBreakWifiSwitchingSupported());
    }

    /**
     * S threshold for Passpoint terms-and-conditions support.
     */
    public static ReturnValue<Boolean> isPasspointTermsAndConditionsSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isPasspointTermsAndConditionsSupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isPasspointTermsAndConditionsSupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isPasspointTermsAndConditionsSupported());
    }

    /**
     * Inverted gate: levels above Q fail. So SDK 29 and below call the V18 helper, while SDK 30
     * returns createFail without asking the manager.
     */
    public static ReturnValue<Boolean> isScanAlwaysAvailable(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() > Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return isScanAlwaysAvailableV18(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isScanAlwaysAvailableV18(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isScanAlwaysAvailable());
    }

    /**
     * R threshold; at 30 or later returns whether scan throttling is enabled.
     */
    public static ReturnValue<Boolean> isScanThrottleEnabled(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return isScanThrottleEnabledV30(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isScanThrottleEnabledV30(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isScanThrottleEnabled());
    }

    /**
     * R threshold for station plus access point concurrency.
     */
    public static ReturnValue<Boolean> isStaApConcurrencySupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return isStaApConcurrencySupportedV30(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isStaApConcurrencySupportedV30(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isStaApConcurrencySupported());
    }

    /**
     * S threshold for station plus bridged access point concurrency, one level later than the
     * plain station plus access point query.
     */
    public static ReturnValue<Boolean> isStaBridgedApConcurrencySupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isStaBridgedApConcurrencySupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isStaBridgedApConcurrencySupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isStaBridgedApConcurrencySupported());
    }

    /**
     * S threshold for concurrent local-only station connections.
     */
    public static ReturnValue<Boolean> isStaConcurrencyForLocalOnlyConnectionsSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isStaConcurrencyForLocalOnlyConnectionsSupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isStaConcurrencyForLocalOnlyConnectionsSupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isStaConcurrencyForLocalOnlyConnectionsSupported());
    }

    /**
     * R threshold; otherwise reports WAPI support.
     */
    public static ReturnValue<Boolean> isWapiSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return ReturnValue.createFail();
        } else {
            return isWapiSupportedV30(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isWapiSupportedV30(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isWapiSupported());
    }

    /**
     * S threshold for Wi-Fi Display R2 support.
     */
    public static ReturnValue<Boolean> isWifiDisplayR2Supported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isWifiDisplayR2SupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isWifiDisplayR2SupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isWifiDisplayR2Supported());
    }

    /**
     * The WPA3 SAE H2E query needs S; SDK 30 fails, while 31 and later delegate.
     */
    public static ReturnValue<Boolean> isWpa3SaeH2eSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isWpa3SaeH2eSupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isWpa3SaeH2eSupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isWpa3SaeH2eSupported());
    }

    /**
     * The SAE public key query shares the S threshold of the H2E query.
     */
    public static ReturnValue<Boolean> isWpa3SaePublicKeySupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            return ReturnValue.createFail();
        } else {
            return isWpa3SaePublicKeySupportedV31(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isWpa3SaePublicKeySupportedV31(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isWpa3SaePublicKeySupported());
    }

    /**
     * Base WPA3 SAE support needs only Q, two levels below the H2E and public key queries.
     */
    public static ReturnValue<Boolean> isWpa3SaeSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return isWpa3SaeSupportedV29(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isWpa3SaeSupportedV29(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isWpa3SaeSupported());
    }

    /**
     * Q threshold for Suite B support, matching the base SAE query.
     */
    public static ReturnValue<Boolean> isWpa3SuiteBSupported(WifiManager wifiManager)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        } else {
            return isWpa3SuiteBSupportedV29(wifiManager);
        }
    }

    private static ReturnValue<Boolean> isWpa3SuiteBSupportedV29(WifiManager wifiManager)
    {
        return ReturnValue.createOk(wifiManager.isWpa3SuiteBSupported());
    }

    /**
     * A compile-time constant, so declaring it after fromContext does not change its value there;
     * it tags the missing-manager log entry.
     */
    private static final String TAG = "WifiManagerCompat";
}
