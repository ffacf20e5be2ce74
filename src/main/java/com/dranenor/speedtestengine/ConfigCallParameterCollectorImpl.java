/*
 * Builds the string map of device, app, network, location, VPN and display parameters that goes
 * with a configuration request. gatherCallData first runs a short step on the main-thread
 * scheduler and blocks until it ends. That step either takes the location at once, for a GPS
 * source, or registers this object as a location listener, and it also adds the favorite server
 * id. The remaining keys are filled on the calling thread, which may wait up to three seconds on a
 * one-shot latch for onCurrentLocationChange to deliver a location through volatile fields.
 * Finally the listener is removed on the main thread without waiting, and because the call blocks
 * on main-thread work it cannot complete if made from the main thread.
 */
package com.dranenor.speedtestengine;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.dranenor.android.AndroidVersion;
import com.dranenor.androidcompat.SubscriptionManagerCompat;
import com.dranenor.androidcompat.TelephonyManagerCompat;
import com.dranenor.compatibility.BuildWrapper;
import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.Transport;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.server.DisplayInfoParams;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public class ConfigCallParameterCollectorImpl
        implements ConfigCallParameterCollector, CurrentLocationManager.CurrentLocationListener {

    /**
     * Upper bound for the location wait in addLocationParams; the wait ends sooner as soon as the
     * latch opens.
     */
    private static final int LOCATION_UPDATE_WAIT_SECONDS = 3;
    /**
     * Map key for the VPN local country code, added only when that code is non-null.
     */
    private static final String STVPN_LOCAL_COUNTRY_CODE = "speedtestVpnLocalCountryCode";

    private final Context mAppContext;
    private final Scheduler mMainThreadScheduler;
    private final LegacyDeviceIdDataSource mLegacyDeviceIdDataSource;
    private final LegacyNetworkDataSource mLegacyNetworkDataSource;
    private final SettingsDb mSettingsDb;
    private AppVersionManager mAppVersionManager;
    private TelephonyManager mTelephonyManager;
    private final CurrentLocationManager mCurrentLocationManager;
    private final ReportVpnInfo mReportVpnInfo;
    /**
     * Written by onCurrentLocationChange, possibly on another thread, and read by
     * addLocationParams; volatile makes the latest write visible to the reading thread.
     */
    private volatile Location mLocation = null;
    private volatile LocationSource mLocationSource = null;
    /**
     * Count of one and created once per instance, so the first onCurrentLocationChange opens it
     * for good and every later await on this instance returns immediately.
     */
    private final CountDownLatch mLocationLatch = new CountDownLatch(1);
    private final String mAndroidId;
    private final PermissionsChecker mPermissionsChecker;
    private final SubscriptionInspector mSubscriptionInspector;
    private final ConnectivityChangeCoordinator mConnectivityChangeCoordinator;

    public ConfigCallParameterCollectorImpl(
            Context context,
            LegacyDeviceIdDataSource legacyDeviceIdDataSource,
            LegacyNetworkDataSource legacyNetworkDataSource,
            SettingsDb settingsDb,
            CurrentLocationManager currentLocationManager,
            ConnectivityChangeCoordinator connectivityChangeCoordinator,
            ReportVpnInfo reportVpnInfo,
            PermissionsChecker permissionsChecker,
            SubscriptionInspector subscriptionInspector
    ) {
        // Resolves the main-thread scheduler and the secure ANDROID_ID setting from the platform,
        // then delegates to the constructor that takes them directly.
        this(
                context,
                AndroidSchedulers.mainThread(),
                legacyDeviceIdDataSource,
                legacyNetworkDataSource,
                settingsDb,
                currentLocationManager,
                connectivityChangeCoordinator,
                reportVpnInfo,
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                permissionsChecker,
                subscriptionInspector
        );
    }

    /**
     * Takes the scheduler and Android id as arguments instead of reading them from the platform,
     * so both can be supplied by the caller.
     */
    ConfigCallParameterCollectorImpl(
            Context context,
            Scheduler mainThreadScheduler,
            LegacyDeviceIdDataSource legacyDeviceIdDataSource,
            LegacyNetworkDataSource legacyNetworkDataSource,
            SettingsDb settingsDb,
            CurrentLocationManager currentLocationManager,
            ConnectivityChangeCoordinator connectivityChangeCoordinator,
            ReportVpnInfo reportVpnInfo,
            String androidId,
            PermissionsChecker permissionsChecker,
            SubscriptionInspector subscriptionInspector
    ) {
        mAppContext = context;
        mMainThreadScheduler = mainThreadScheduler;
        mLegacyDeviceIdDataSource = legacyDeviceIdDataSource;
        mLegacyNetworkDataSource = legacyNetworkDataSource;
        mSettingsDb = settingsDb;
        mCurrentLocationManager = currentLocationManager;
        mReportVpnInfo = reportVpnInfo;
        mConnectivityChangeCoordinator = connectivityChangeCoordinator;
        mAndroidId = androidId;
        mPermissionsChecker = permissionsChecker;
        mSubscriptionInspector = subscriptionInspector;
    }

    @Override
    public Map<String, String> gatherCallData() {
        final Map<String, String> result = new HashMap<>();

        try {
            // subscribeOn moves this block to the main-thread scheduler and blockingAwait holds
            // the caller until it finishes, so the listener is registered and serverid is in the
            // map before any later step runs.
            Completable.fromAction(() -> {
                final var locationSource = mCurrentLocationManager.getLocationSource();
                // For a GPS source the manager's current location is stored at once through
                // onCurrentLocationChange, which also opens the latch so addLocationParams never
                // waits; for any other source the next listener callback supplies the location.
                if (locationSource == LocationSource.Gps) {
                    onCurrentLocationChange(mCurrentLocationManager.getLocation(),
                            locationSource);
                } else {
                    mCurrentLocationManager.addListener(this);
                }

                buildMainThreadQueryMap(result);
            }).subscribeOn(mMainThreadScheduler).blockingAwait();
        } catch (RuntimeException e) {
            // An interrupted wait is reported and collection goes on; anything else is rethrown
            if (e.getCause() instanceof InterruptedException) {
                O2DevMetrics.alarm(e.getCause());
            } else {
                throw e;
            }
        }

        // addLocationParams runs after buildQueryMap and addGaIdToQueryMap, so the time those take
        // also counts toward a callback arriving before its own wait starts.
        buildQueryMap(result);
        addGaIdToQueryMap(result);
        addLocationParams(result);
        addDeviceProviderDataToQueryMap(result);

        // Removal is only scheduled, not awaited, so the map can be returned while the listener is
        // still registered; a callback in that gap only overwrites the two location fields.
        Completable.fromAction(
                () -> {
                    mCurrentLocationManager.removeListener(this);
                }
        ).subscribeOn(mMainThreadScheduler).subscribe();


        return result;
    }

    /**
     * Package-private and overridable; performs the Play services advertising id lookup for the
     * application context and passes its three checked exceptions on to the caller.
     */
    AdvertisingIdClient.Info getAdvertisingIdInfo()
            throws IOException, GooglePlayServicesNotAvailableException,
            GooglePlayServicesRepairableException {
        return AdvertisingIdClient.getAdvertisingIdInfo(mAppContext);
    }

    /**
     * Adds gaid and gaidOptOut together, the second being the limit-ad-tracking flag as "true" or
     * "false"; if the lookup throws any of the caught exceptions, neither key is added.
     */
    private void addGaIdToQueryMap(Map<String, String> map) {
        try {
            AdvertisingIdClient.Info idInfo = getAdvertisingIdInfo();
            String gaid = idInfo.getId();
            boolean optOutEnabled = idInfo.isLimitAdTrackingEnabled();
            map.put("gaid", gaid);
            map.put("gaidOptOut", Boolean.toString(optOutEnabled));
        } catch (IOException
                | GooglePlayServicesNotAvailableException
                | GooglePlayServicesRepairableException e) {
            // Ignore
        }
    }

    private void addDeviceProviderDataToQueryMap(Map<String, String> map) {
        var network = mConnectivityChangeCoordinator.getCurrentNetwork();
        // Provider data is read only when no current network is known or its transport is
        // cellular; on any other transport this method adds nothing. blockingGet holds the calling
        // thread until the inspector yields its result.
        if (network == null || network.transport() == Transport.TRANSPORT_CELLULAR) {
            Pair<String, Integer> providerInfo = mSubscriptionInspector.discoverProviderName()
                    .blockingGet();

            // With no result or no name, the problem is reported and neither provider key is
            // added.
            if (providerInfo == null || providerInfo.getFirst() == null) {
                O2DevMetrics.alarm(new Exception("could not read provider info from device"));
                return;
            }

            String providerName = providerInfo.getFirst();
            // A name equal to "Android" ignoring case, or an empty name, is reported but still
            // added to the map.
            if ("Android".equalsIgnoreCase(providerName)) {
                O2DevMetrics.alarm(new Exception("Sent Android to config endpoint"));
            }
            if (providerName.isEmpty()) {
                O2DevMetrics.alarm(
                        new Exception("mobile connection type, but empty provider name"));
            }

            map.put("deviceProviderName", providerName);
            // The pair's second element is the source code, written as a decimal string.
            map.put("deviceProviderSource", Integer.toString(providerInfo.getSecond()));
        }
    }

    private void addLocationParams(Map<String, String> map) {
        try {
            Location location = mLocation;
            LocationSource locationSource = mLocationSource;
            // Waits only when no location has arrived yet and the manager is registered for
            // updates. Example: a callback after one second ends the wait then and the new values
            // are read; with no callback the wait lasts three seconds and no location keys are
            // added.
            if (location == null && mCurrentLocationManager.isRegisteredForLocationUpdates()) {
                mLocationLatch.await(LOCATION_UPDATE_WAIT_SECONDS, TimeUnit.SECONDS);
                // Pick up a location delivered while waiting
                location = mLocation;
                locationSource = mLocationSource;
            }
            // A location may come with a null source; it is then reported as Unknown.
            if (locationSource == null) {
                locationSource = LocationSource.Unknown;
            }
            // lat and lon use the shared geo format from SpeedTestDB, and coord_src is the numeric
            // value of the source.
            if (location != null) {
                map.put("lat", SpeedTestDB.getGeoFormat().format(location.getLatitude()));
                map.put("lon", SpeedTestDB.getGeoFormat().format(location.getLongitude()));
                map.put("coord_src", Integer.toString(locationSource.getValue()));
            }
        } catch (InterruptedException e) {
        }
    }

    // Run on main thread, keep it quick!
    private void buildMainThreadQueryMap(Map<String, String> map) {
        // A stored id of -1, also the default when nothing is stored, means no favorite, so only
        // ids of zero or more add serverid.
        long favoriteId = mSettingsDb.getSettingLong("FavoriteServerId", -1);
        if (favoriteId > -1) {
            map.put("serverid", Long.toString(favoriteId));
        }
    }

    private void buildQueryMap(Map<String, String> map) {
        // Created lazily here unless setAppVersionManager already supplied one; both version keys
        // read from this manager.
        if (mAppVersionManager == null) {
            mAppVersionManager = new AppVersionManager(mAppContext);
        }
        map.put("android_api", Integer.toString(android.os.Build.VERSION.SDK_INT));
        map.put("dct", Integer.toString(mLegacyNetworkDataSource.getDataConnectionType()));
        map.put("brand", android.os.Build.BRAND);
        map.put("device", android.os.Build.DEVICE);
        map.put("hardware", BuildWrapper.HARDWARE());
        map.put("build_id", Build.ID);
        map.put("manufacturer", android.os.Build.MANUFACTURER);
        map.put("model", Build.MODEL);
        map.put("product", Build.PRODUCT);
        map.put("appversion", mAppVersionManager.getAppVersionShort().getVersion());
        map.put("appversion_extended", mAppVersionManager.getAppVersionExtended().getVersion());
        // The imei key carries whatever device id the legacy data source returns.
        map.put("imei", mLegacyDeviceIdDataSource.getDeviceId());
        map.put("fingerprint", Build.FINGERPRINT);
        map.put("deviceIpAddress", mSettingsDb.getLocalAddressText());
        map.put("ni", Integer.toString(mLegacyNetworkDataSource.getDranenorNetworkType()));
        map.put("locale", LocaleUtil.defaultLocaleO2Id());
        map.put("androidId", mAndroidId);

        // Created lazily unless setTelephonyManager supplied one; if the compat lookup yields
        // null, all telephony keys, including carriers, pt and sim_carrier_id, are left out.
        if (mTelephonyManager == null) {
            mTelephonyManager = TelephonyManagerCompat.fromContext(mAppContext);
        }
        if (mTelephonyManager != null) {
            map.put("network_operator", LogUtils.strOrEmpty(mTelephonyManager.getNetworkOperator()));
            map.put("network_operator_name",
                    LogUtils.strOrEmpty(mTelephonyManager.getNetworkOperatorName()));
            map.put("sim_operator", LogUtils.strOrEmpty(mTelephonyManager.getSimOperator()));
            map.put("sim_operator_name",
                    LogUtils.strOrEmpty(mTelephonyManager.getSimOperatorName()));
            map.put("carriers", LogUtils.strOrEmpty(getCarriersId()));
            map.put("pt", Integer.toString(mTelephonyManager.getPhoneType()));
            addSimCarrierIdToQueryMap(map);
        }

        DisplayInfoParams displayInfoHelper = new DisplayInfoParams(mAppContext);
        Map<String, String> displayInfoParams = displayInfoHelper.geUnencodedDisplayInfoParams();

        // Blocks the calling thread until the VPN check's single result arrives; observeOn only
        // moves delivery of that result to a new thread.
        var isVpn = mReportVpnInfo.isVpnConnected()
                .observeOn(Schedulers.newThread())
                .blockingGet();

        map.put("isVpn", String.valueOf(isVpn));
        map.put("isSpeedtestVpn", String.valueOf(mReportVpnInfo.isSpeedtestVpn()));
        if (mReportVpnInfo.getSpeedtestVpnLocalCountryCode() != null) {
            map.put(STVPN_LOCAL_COUNTRY_CODE, mReportVpnInfo.getSpeedtestVpnLocalCountryCode());
        }

        // Display parameters are added last, so any key they share with earlier entries replaces
        // the earlier value.
        map.putAll(displayInfoParams);
    }

    private void addSimCarrierIdToQueryMap(Map<String, String> map) {
        // The SIM carrier id is added only on API 28 and above.
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.P) {
            addSimCarrierIdToQueryMapV28(map);
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private void addSimCarrierIdToQueryMapV28(Map<String, String> map) {
        // Uses the default data subscription; no key is added when there is none or when its
        // carrier id is unknown.
        int activeDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        if (activeDataSubscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return;
        }
        TelephonyManager activeDataTelephonyManager =
                mTelephonyManager.createForSubscriptionId(activeDataSubscriptionId);
        int simCarrierId = activeDataTelephonyManager.getSimCarrierId();
        if (simCarrierId == TelephonyManager.UNKNOWN_CARRIER_ID) {
            return;
        }
        map.put("sim_carrier_id", Integer.toString(simCarrierId));
    }

    /**
     * Tries the active subscription list on API 22 and above and falls back to the SIM operator
     * whenever that attempt returns null, for example without telephony permission or without a
     * SubscriptionManager.
     */
    private String getCarriersId() {
        String carriers = null;
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            carriers = getCarriersIdV22();
        }
        if (carriers == null) {
            carriers = mTelephonyManager.getSimOperator();
        }

        return carriers;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private String getCarriersIdV22() {

        if (!mPermissionsChecker.isTelephonyPermissionGranted()) {
            return null;
        }

        SubscriptionManager subscriptionManager =
                (SubscriptionManager) SubscriptionManagerCompat.fromContext(mAppContext).getValue();
        if (subscriptionManager == null) {
            return null;
        }
        ArrayList<String> carriersIds = new ArrayList<>();

        List<SubscriptionInfo> subscriptionInfos =
                subscriptionManager.getActiveSubscriptionInfoList();
        if (subscriptionInfos != null) {
            for (SubscriptionInfo subscriptionInfo : subscriptionInfos) {
                // Each active subscription adds its MCC followed directly by its MNC, both as
                // decimal numbers; MCC 310 and MNC 260 give "310260". The entries are then joined
                // with commas.
                carriersIds.add(String.valueOf(subscriptionInfo.getMcc()) + subscriptionInfo.getMnc());
            }
        }
        return LogUtils.joinIfValue(",", carriersIds);
    }

    /**
     * Replaces the instance that buildQueryMap would otherwise create lazily.
     */
    void setAppVersionManager(AppVersionManager appVersionManager) {
        mAppVersionManager = appVersionManager;
    }

    /**
     * Replaces the instance that buildQueryMap would otherwise create lazily, and is used by both
     * carrier id helpers.
     */
    void setTelephonyManager(TelephonyManager telephonyManager) {
        mTelephonyManager = telephonyManager;
    }

    /**
     * Called as the listener callback and directly from gatherCallData. It writes both fields
     * before counting down, so a thread woken from the latch reads the new values.
     */
    @Override
    public void onCurrentLocationChange(@Nullable Location location,
            @Nullable LocationSource locationSource) {
        mLocation = location;
        mLocationSource = locationSource;
        mLocationLatch.countDown();
    }
}
