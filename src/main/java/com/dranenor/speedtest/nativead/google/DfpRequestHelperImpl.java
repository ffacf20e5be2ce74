/*
 * Adds custom targeting key-values to a Google Ad Manager request builder for native and banner
 * ads. Each async entry point first reads the advertising id info on the computation scheduler,
 * then applies the targeting on the Android main thread and emits the same builder it was given.
 * Common targeting covers test devices, network type and carrier, ad-tracking opt-out, content
 * URL, a download-speed bucket and location-permission granularity. Native requests also add the
 * test connection mode, and both native and banner requests add remote parameters from the config.
 * The values are read when the request is built, from the speed test handler, connectivity
 * coordinator, permission checker and configuration handler.
 */
package com.dranenor.speedtest.nativead.google;

import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.dranenor.appcommon.R;
import com.dranenor.framework.Optional;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.net.ConnectedNetwork;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.Transport;
import com.dranenor.speedtest.app.net.TransportLookup;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestcommon.SpeedUnit;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DfpRequestHelperImpl implements DfpRequestHelper {
    private static final String KEY_DL_SPEED = "stDownloadSpeed";
    private static final String KEY_CELL_NETWORK = "androidCellNetwork";
    private static final String KEY_ACTIVE_NETWORK = "androidActiveNetwork";
    private static final String KEY_CARRIER = "stMobileCarrier";

    private static final String KEY_GAID_OPTOUT = "stGAIDOptOut";
    private static final String KEY_TEST_MODE = "stTestMode";
    private static final String KEY_LOCATION_PERMISSION = "stAndroidLocGran";

    private final Context mContext;
    private final AdsManager mAdsManager;
    private final SpeedTestHandler mSpeedTestHandler;
    private final CurrentLocationManager mCurrentLocationManager;
    private final ConnectivityChangeCoordinator mConnectivityChangeCoordinator;
    private final PermissionsChecker mPermissionsChecker;
    protected final ConfigurationHandler mConfigHandler;

    public DfpRequestHelperImpl(Context context,
                                AdsManager adsManager,
                                SpeedTestHandler speedTestHandler,
                                ConfigurationHandler configHandler,
                                CurrentLocationManager currentLocationManager,
                                ConnectivityChangeCoordinator connectivityChangeCoordinator,
                                PermissionsChecker permissionChecker) {
        mContext = context;
        mAdsManager = adsManager;
        mSpeedTestHandler = speedTestHandler;
        mConfigHandler = configHandler;
        mCurrentLocationManager = currentLocationManager;
        mConnectivityChangeCoordinator = connectivityChangeCoordinator;
        mPermissionsChecker = permissionChecker;
    }

    /**
     * Applies the targeting shared by native and banner requests; googleAId may be null, in which
     * case only the opt-out key is left out.
     */
    private void addCommonTargeting(AdManagerAdRequest.Builder builder,
                                    AdvertisingIdClient.Info googleAId) {
        addTestDevices(builder);

        addNetworkTargetingToBuilder(builder);
        addGAIDToBuilder(builder, googleAId);
        addContentUrl(builder);
        addLastDownloadTargetingToBuilder(builder);
        addLocationPermission(builder);
    }

    // Fetches the advertising id info on a background scheduler
    private Single<Optional<AdvertisingIdClient.Info>> gaidBackgroundSingle() {
        // The id info is wrapped in Optional because an RxJava 2 Single cannot emit null, and
        // getAdvertisingIdOrNull returns null on failure.
        return Single.fromCallable(() ->
            Optional.create(getAdvertisingIdOrNull(mContext)))
            .subscribeOn(Schedulers.computation());
    }

    private void addGAIDToBuilder(AdManagerAdRequest.Builder builder,
                                  AdvertisingIdClient.Info googleAId) {
        if (googleAId == null) {
            return;
        }
        // Sends "true" or "false" from the limit-ad-tracking flag.
        encodeAndAdd(builder, KEY_GAID_OPTOUT, Boolean.toString(googleAId.isLimitAdTrackingEnabled()));
    }

    private void addTestConnectionModeToBuilder(AdManagerAdRequest.Builder builder) {
        TestResult result = mSpeedTestHandler.getCurrentTestResult();
        if (result == null) {
            return;
        }
        // This key and value are added as plain literals, not through encodeAndAdd.
        String multiOrSingle = result.isSingleConnectionTest() ? "single" : "multi";
        builder.addCustomTargeting(KEY_TEST_MODE, multiOrSingle);
    }

    private void addTestDevices(AdManagerAdRequest.Builder builder) {
        //List all the devices to send to test ads
        List<String> testDeviceIds = new ArrayList<>(
            Arrays.asList(
                "B3EEABB8EE11C2BE770B684D95219ECB"
            ));

        // The resource holds a comma-separated list; entries are trimmed and empty ones skipped,
        // so " a, ,b" adds "a" and "b" after the built-in id.
        String commaSeparatedIds = mContext.getString(R.string.admob_test_devices);
        String[] parts = commaSeparatedIds.split(",");
        for (String part : parts) {
            part = part.trim();
            if (!TextUtils.isEmpty(part)) {
                testDeviceIds.add(part);
            }
        }

        RequestConfiguration config = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Replaces the process-wide request configuration each time a request is built, not just
        // for this builder.
        MobileAds.setRequestConfiguration(config);
    }

    private void encodeAndAdd(AdManagerAdRequest.Builder builder, String key, String value) {
        // Both key and value are percent-encoded by Uri.encode, so a carrier name like "My Net" is
        // sent as "My%20Net".
        builder.addCustomTargeting(Uri.encode(key), Uri.encode(value));
    }

    /**
     * Any of the three lookup failures yields null, which the async paths turn into an empty
     * Optional; subclasses may override the lookup.
     */
    protected AdvertisingIdClient.Info getAdvertisingIdOrNull(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException ex) {
            //ignore
        }
        return null;
    }

    /**
     * Add remote targeting params from config.
     */
    protected void addRemoteTargetingParamsToBuilder(AdManagerAdRequest.Builder builder) {
        AdConfig adConfig = mConfigHandler.getAdConfig();
        // With no ad config, no remote parameters are added.
        if (adConfig != null) {
            Map<String, String> targetingParams = adConfig.getTargetingParams();
            for (String key : targetingParams.keySet()) {
                if (isRemoteTargetingParamExcluded(key)) {
                    continue;
                }
                encodeAndAdd(builder, key, targetingParams.get(key));
            }
        }
    }

    /**
     * Hook for subclasses; by default no remote key is excluded.
     */
    protected boolean isRemoteTargetingParamExcluded(String key) {
        return false;
    }

    protected void addNativeTargeting(AdManagerAdRequest.Builder builder,
                                      AdvertisingIdClient.Info googleAId) {
        addCommonTargeting(builder, googleAId);
        addTestConnectionModeToBuilder(builder);
        addRemoteTargetingParamsToBuilder(builder);
    }

    @Override
    public Single<AdManagerAdRequest.Builder> addEndOfTestTargetingAsync(AdManagerAdRequest.Builder builder) {
        // The id lookup runs off the main thread; flatMap then mutates the caller's builder and
        // returns that same instance.
        return gaidBackgroundSingle()
            .flatMap((googleAId) ->
                Single.fromCallable(() -> {
                    addNativeTargeting(builder, googleAId.getValueOrNull());
                    return builder;
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
    }

    protected void addBannerTargeting(AdManagerAdRequest.Builder builder,
                                      AdvertisingIdClient.Info googleAId) {
        addCommonTargeting(builder, googleAId);
        addRemoteTargetingParamsToBuilder(builder);
    }

    @Override
    public Single<AdManagerAdRequest.Builder> addBannerTargetingAsync(AdManagerAdRequest.Builder builder) {
        return gaidBackgroundSingle()
            .flatMap((maybeGoogleAId) ->
                Single.fromCallable(() -> {
                    addBannerTargeting(builder, maybeGoogleAId.getValueOrNull());
                    return builder;
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
    }

    protected void addContentUrl(AdManagerAdRequest.Builder builder) {
        builder.setContentUrl("http://www.netmeter.example");
    }

    protected void addNetworkTargetingToBuilder(AdManagerAdRequest.Builder builder) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        // 0 when not on a cellular network, so the ad server always sees an int.
        int networkType = getCellNetworkType();
        encodeAndAdd(builder, KEY_CELL_NETWORK, String.valueOf(networkType));

        // The carrier key is added only when the operator name is non-empty.
        String mNetworkOpName = tm.getNetworkOperatorName();
        if (!TextUtils.isEmpty(mNetworkOpName)) {
            encodeAndAdd(builder, KEY_CARRIER, mNetworkOpName);
        }

        // Sends the connectivity type mapped from the current transport, or -1 when it has no
        // mapping.
        Integer activeNetwork = getActiveNetworkType();
        if (activeNetwork != null) {
            encodeAndAdd(builder, KEY_ACTIVE_NETWORK, activeNetwork.toString());
        }
    }

    private int getCellNetworkType() {
        ConnectedNetwork connectedNetwork = mConnectivityChangeCoordinator.getCurrentNetwork();
        // Returns 0 both for no current network and for any non-cellular transport; otherwise the
        // cellular network subtype.
        if (connectedNetwork == null || connectedNetwork.transport() != Transport.TRANSPORT_CELLULAR) {
            return 0;
        }
        return connectedNetwork.networkSubType();
    }

    private Integer getActiveNetworkType() {
        ConnectedNetwork connectedNetwork = mConnectivityChangeCoordinator.getCurrentNetwork();
        // A null current network is treated as TRANSPORT_UNKNOWN before the lookup.
        Transport t = Transport.TRANSPORT_UNKNOWN;
        if (connectedNetwork != null) {
            t = connectedNetwork.transport();
        }
        // A transport with no connectivity type maps to -1 instead of null.
        Integer type = TransportLookup.toConnectivityType(t);
        if (type == null) {
            return -1;
        }
        return type;
    }

    protected void addLastDownloadTargetingToBuilder(AdManagerAdRequest.Builder builder) {
        TestResult result = mSpeedTestHandler.getCurrentTestResult();
        if (result == null) {
            return;
        }
        long downloadSpeedBps = result.getDownload();
        // A negative download value is taken as no usable result, and the key is omitted.
        if (downloadSpeedBps < 0) {
            return;
        }
        double downloadSpeedMbps = SpeedUnit.Mbps.fromBytesPerSecond(downloadSpeedBps);

        // Bucket the download speed into ranges whose width grows with the speed
        String market;
        if (downloadSpeedMbps < 250) {
            // Bucket width is 5 below 20 Mbps, 10 below 100 and 50 below 250. The cast applies to
            // the speed before integer division, so 37.8 Mbps gives 37 / 10 * 10 = 30 and the
            // label "30-39", 7.2 gives "5-9", and 180 gives "150-199". A fixed locale keeps the
            // digits and format the same on every device.
            int gWidth = downloadSpeedMbps < 20 ? 5 : (downloadSpeedMbps < 100 ? 10 : 50);
            market = String.format(Locale.CANADA, "%d-%d",
                (int) downloadSpeedMbps / gWidth * gWidth,
                (int) downloadSpeedMbps / gWidth * gWidth + (gWidth - 1));
        } else {
            // All speeds of 250 Mbps or more share one bucket.
            market = "250plus";
        }

        encodeAndAdd(builder, KEY_DL_SPEED, market);
    }

    protected void addLocationPermission(AdManagerAdRequest.Builder builder) {
        final String paramValue;
        // Fine is checked before coarse, so it wins when both are granted; when neither is granted
        // the value is "none".
        if (mPermissionsChecker.isLocationPermissionGranted()) {
            if (mPermissionsChecker.isFineLocationPermissionGranted()) {
                paramValue = "fine";
            } else if (mPermissionsChecker.isCoarseLocationPermissionGranted()) {
                paramValue = "coarse";
            } else {
                paramValue = "none";
            }
        } else {
            paramValue = "none";
        }

        encodeAndAdd(builder, KEY_LOCATION_PERMISSION, paramValue);
    }
}
