/*
 * Builds a JSONObject describing a WifiManager: capability and state flags first, then nested
 * objects for DHCP info, the current connection and, when allowed, the scan results. The flags are
 * read directly or through WifiManagerCompat. Nested conversion is handed to DhcpInfoToJson,
 * WifiInfoToJson and ScanResultToJson instances obtained from FactoryHelper. ToJsonMixin creates
 * the object, writes each key and turns the scan list into a JSON array. Whether DHCP info appears
 * depends on the ReportDenyList passed per call. Scan results also depend on the constructor flag
 * and on fine-location permission.
 */
package com.dranenor.speedtestengine.server;

import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.dranenor.androidcompat.WifiManagerCompat;
import com.dranenor.func.FArg1;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.List;

import org.json.JSONObject;

public class WifiManagerToJson
{
    private static final String TAG = "WifiManagerToJson";
    private final ToJsonMixin mMixin;
    private final FactoryHelper mFactory;
    /**
     * Fixed at construction; when false, getScanResults is never called, whatever the deny list
     * and permissions allow.
     */
    private final boolean mIncludeScanResults;

    /**
     * The default instance includes scan results, still subject to the deny-list and permission
     * checks in toJson.
     */
    public WifiManagerToJson() {
        this(new ToJsonMixin(TAG), new FactoryHelper(), true);
    }

    public WifiManagerToJson(boolean includeScanResults) {
        this(new ToJsonMixin(TAG), new FactoryHelper(), includeScanResults);
    }

    /**
     * Lets a subclass or test supply its own mixin and factory, for example a FactoryHelper
     * subclass that returns substitute converters.
     */
    protected WifiManagerToJson(ToJsonMixin mixin, FactoryHelper factory, boolean includeScanResults) {
        mMixin = mixin;
        mFactory = factory;
        mIncludeScanResults = includeScanResults;
    }

    /**
     * Returns null for a null wifiManager. Otherwise denyList is always dereferenced, and
     * permissionsChecker is dereferenced whenever scanResults is allowed and mIncludeScanResults
     * is true, so both must then be non-null. packageManager is only passed on to
     * WifiManagerCompat.
     */
    public JSONObject toJson(WifiManager wifiManager,
                             PermissionsChecker permissionsChecker,
                             PackageManager packageManager,
                             ReportDenyList denyList) {
        if (wifiManager == null) {
            return null;
        }

        JSONObject json = mMixin.createJsonFor(wifiManager);
        // Each flag is written under its own literal key, so renaming a key changes the output
        // format read by whatever consumes this JSON.
        mMixin.jsonPutNotNullSafe(json, "5GHzBandSupported", wifiManager.is5GHzBandSupported());
        // The RTT check is the only capability query here that also needs the PackageManager.
        mMixin.jsonPutNotNullSafe(json, "deviceToApRttSupported", WifiManagerCompat
                .isDeviceToApRttSupported(wifiManager, packageManager));
        mMixin.jsonPutNotNullSafe(json,
                "enhancedPowerReportingSupported",
                wifiManager.isEnhancedPowerReportingSupported());
        mMixin.jsonPutNotNullSafe(json, "p2pSupported", wifiManager.isP2pSupported());
        mMixin.jsonPutNotNullSafe(json,
                "preferredNetworkOffloadSupported",
                wifiManager.isPreferredNetworkOffloadSupported());
        mMixin.jsonPutNotNullSafe(json, "scanAlwaysAvailable", WifiManagerCompat
                .isScanAlwaysAvailable(wifiManager));

        mMixin.jsonPutNotNullSafe(json, "tdlsSupported", wifiManager.isTdlsSupported());

        mMixin.jsonPutNotNullSafe(json, "maxSignalLevel",
                WifiManagerCompat.getMaxSignalLevel(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "6GHzBandSupported",
                WifiManagerCompat.is6GHzBandSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "autoWakeupEnabled",
                WifiManagerCompat.isAutoWakeupEnabled(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "easyConnectSupported",
                WifiManagerCompat.isEasyConnectSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "enhancedOpenSupported",
                WifiManagerCompat.isEnhancedOpenSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "scanThrottleEnabled",
                WifiManagerCompat.isScanThrottleEnabled(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "staApConcurrencySupported",
                WifiManagerCompat.isStaApConcurrencySupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "wapiSupported",
                WifiManagerCompat.isWapiSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "wpa3SaeSupported",
                WifiManagerCompat.isWpa3SaeSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "wpa3SuiteBSupported",
                WifiManagerCompat.isWpa3SuiteBSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "24GHzBandSupported",
                WifiManagerCompat.is24GHzBandSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "60GHzBandSupported",
                WifiManagerCompat.is60GHzBandSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "bridgedApConcurrencySupported",
                WifiManagerCompat.isBridgedApConcurrencySupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "decoratedIdentitySupported",
                WifiManagerCompat.isDecoratedIdentitySupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "easyConnectEnrolleeResponderModeSupported",
                WifiManagerCompat.isEasyConnectEnrolleeResponderModeSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "makeBeforeBreakWifiSwitchingSupported",
                WifiManagerCompat.isMakeBeforeBreakWifiSwitchingSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "passpointTermsAndConditionsSupported",
                WifiManagerCompat.isPasspointTermsAndConditionsSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "staBridgedApConcurrencySupported",
                WifiManagerCompat.isStaBridgedApConcurrencySupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "staConcurrencyForLocalOnlyConnectionsSupported",
                WifiManagerCompat.isStaConcurrencyForLocalOnlyConnectionsSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "wifiDisplayR2Supported",
                WifiManagerCompat.isWifiDisplayR2Supported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "wpa3SaeH2eSupported",
                WifiManagerCompat.isWpa3SaeH2eSupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "wpa3SaePublicKeySupported",
                WifiManagerCompat.isWpa3SaePublicKeySupported(wifiManager));
        mMixin.jsonPutNotNullSafe(json, "wifiEnabled", wifiManager.isWifiEnabled());
        mMixin.jsonPutNotNullSafe(json, "wifiState", wifiManager.getWifiState());

        // DHCP info is produced only when the deny list allows the field; when it is denied,
        // getDhcpInfo is not called.
        if(denyList.isFieldAllowed("dhcpInfo")) {
            mMixin.jsonPutNotNullSafe(json, "dhcpInfo",
                mFactory.createDhcpInfoToJson().toJson(wifiManager.getDhcpInfo()));
        }
        // Connection info has no deny-list or permission gate; a fresh WifiInfoToJson converts it,
        // returning null when getConnectionInfo gives null.
        mMixin.jsonPutNotNullSafe(json, "wifiInfo",
                mFactory.createWifiInfoToJson().toJson(wifiManager.getConnectionInfo()));

        // The conditions are evaluated left to right, so a denied field or a false constructor
        // flag skips both the permission check and the scan.
        if(denyList.isFieldAllowed("scanResults") && mIncludeScanResults && permissionsChecker.isFineLocationPermissionGranted()) {
            // Any exception from reading or converting the scan list is reported through
            // O2DevMetrics.alarm and swallowed. scanResults is then left out, while the rest of
            // the object is still returned.
            try {
                List<ScanResult> scanResultList = wifiManager.getScanResults();
                // Unlike every other key in this method, the converted array goes through the
                // not-empty variant of the put.
                mMixin.jsonPutNotNullNotEmptySafe(json, "scanResults",
                        mMixin.convertListToJsonArray(scanResultList, new FArg1<JSONObject, ScanResult>() {

                            // Created once, when the anonymous function is built, so one converter
                            // serves every ScanResult in this call's list.
                            final ScanResultToJson mScanResultToJson = mFactory.createScanResultToJson();

                            @Override
                            public JSONObject exec(ScanResult scanResult)
                            {
                                return mScanResultToJson.toJson(scanResult);
                            }
                        }));
            } catch (Exception e) {
                O2DevMetrics.alarm(e, "Could not get scan results from WifiManager");
            }
        }

        return json;
    }

    /**
     * Creates a new converter on each call; overriding a method here is how the protected
     * constructor injects a different converter.
     */
    protected static class FactoryHelper
    {
        public DhcpInfoToJson createDhcpInfoToJson() {
            return new DhcpInfoToJson();
        }

        public WifiInfoToJson createWifiInfoToJson() {
            return new WifiInfoToJson();
        }

        public ScanResultToJson createScanResultToJson() {
            return new ScanResultToJson();
        }
    }
}
