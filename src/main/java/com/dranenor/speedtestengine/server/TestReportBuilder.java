/*
 * Gathers a speed test's results together with device, network, Wi-Fi, telephony, location and
 * identifier data into an ordered list of name-value pairs. Before the test,
 * updateTestResultPreTest fills the TestResult with Wi-Fi details, location, network types and the
 * starting cell, and updateTestResultPostTest records the ending cell, MccMnc and post-test
 * network type. The addToReport variants and the other add methods then append fields to one
 * shared list, which ensureTestResultReport creates on demand and transferReport hands to the
 * caller and clears. The nested LocationReportBuilder keeps the pre- and post-test location JSON,
 * plus a fused last-known location from an asynchronous query, until addLocationReports writes
 * them out.
 */
package com.dranenor.speedtestengine.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dranenor.android.AndroidVersion;
import com.dranenor.androidcompat.BuildCompat;
import com.dranenor.androidcompat.TelephonyManagerCompat;
import com.dranenor.androidcompat.WifiInfoCompat;
import com.dranenor.androidcompat.WifiManagerCompat;
import com.dranenor.compatibility.BuildWrapper;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.TraceRouteHop;
import com.dranenor.sharedsuite.TraceRouteHost;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.suite.SuiteConfig;
import com.dranenor.speedtestcommon.SpeedUnit;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.LocationSource;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestDB;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.SpeedTestSimOperator;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.WifiConfig;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.JsonReportBuilder;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ConfigReportUtil;
import com.dranenor.speedtestengine.reporting.models.Connections;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;
import com.dranenor.zwanooutils.Base64;

import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestReportBuilder {
    private static final String TAG = "TestResultReport";
    private final Context mContext;
    private final LegacyNetworkDataSource mLegacyNetworkDataSource;
    private final LegacyDeviceIdDataSource mLegacyDeviceIdDataSource;
    private final SettingsDb mSettings;
    private final RootedDeviceChecker mRootedDeviceChecker;
    private final CurrentLocationManager.BackgroundLocationRefresher mBackgroundLocationRefresher;
    private final SpeedTestSimListener mDualSimListener;
    private final SignalStrengthMonitor mSignalStrengthMonitor;
    private final LocationReportBuilder mLocationReportBuilder;
    private final PermissionsChecker mPermissionsChecker;
    private final DeviceReport.Factory mDeviceReportFactory;
    private final ReportVpnInfo mReportVpnInfo;
    private final DeviceIdManager mDeviceIdManager;
    /**
     * Pending report shared by every add method, in insertion order and with repeated keys
     * allowed; null until ensureTestResultReport runs and again after transferReport, so methods
     * that write it directly need an earlier call that created it.
     */
    private List<NameValuePair> mTestResultReport;

    public TestReportBuilder(
        Context context,
        LegacyNetworkDataSource legacyNetworkDataSource,
        LegacyDeviceIdDataSource legacyDeviceIdDataSource,
        SettingsDb settings,
        RootedDeviceChecker rootedDeviceChecker,
        CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
        SpeedTestSimListener dualSimListener,
        SignalStrengthMonitor signalStrengthMonitor,
        PermissionsChecker permissionsChecker,
        DeviceReport.Factory deviceReportFactory,
        ReportVpnInfo vpnInfo,
        DeviceIdManager deviceIdManager) {
        // Public entry point that supplies a fresh LocationReportBuilder, so each builder keeps
        // its own pre/post location state.
        this(
            context,
            legacyNetworkDataSource,
            legacyDeviceIdDataSource,
            settings,
            rootedDeviceChecker,
            backgroundLocationRefresher,
            dualSimListener,
            signalStrengthMonitor,
            new LocationReportBuilder(),
            permissionsChecker,
            deviceReportFactory,
            vpnInfo,
            deviceIdManager);
    }

    /**
     * Same wiring as the public constructor, but lets tests inject the LocationReportBuilder.
     */
    @VisibleForTesting
    TestReportBuilder(
        Context context,
        LegacyNetworkDataSource legacyNetworkDataSource,
        LegacyDeviceIdDataSource legacyDeviceIdDataSource,
        SettingsDb settings,
        RootedDeviceChecker rootedDeviceChecker,
        CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
        SpeedTestSimListener dualSimListener,
        SignalStrengthMonitor signalStrengthMonitor,
        LocationReportBuilder locationReportBuilder,
        PermissionsChecker permissionsChecker,
        DeviceReport.Factory deviceReportFactory,
        ReportVpnInfo vpnInfo,
        DeviceIdManager deviceIdManager) {
        mContext = context;
        mLegacyNetworkDataSource = legacyNetworkDataSource;
        mLegacyDeviceIdDataSource = legacyDeviceIdDataSource;
        mSettings = settings;
        mRootedDeviceChecker = rootedDeviceChecker;
        mBackgroundLocationRefresher = backgroundLocationRefresher;
        mDualSimListener = dualSimListener;
        mSignalStrengthMonitor = signalStrengthMonitor;
        mLocationReportBuilder = locationReportBuilder;
        mPermissionsChecker = permissionsChecker;
        mDeviceReportFactory = deviceReportFactory;
        mReportVpnInfo = vpnInfo;
        mDeviceIdManager = deviceIdManager;
    }

    /**
     * Copies only the registered cells from environmentReport.telephony.cellInfos into a
     * "cellInfos" field; e.g. three entries with isRegistered true, false and missing produce a
     * one-element array.
     */
    private void addCellInfoToReport(JSONObject environmentReport) {
        final ReturnValue<JSONArray> retVal =
            JsonUtils.getValueFromObjectChain(environmentReport, JSONArray.class, "telephony", "cellInfos");

        if (retVal.isOkAndNonNull()) {
            JSONArray activeCellInfo = new JSONArray();

            JSONArray cellInfo = retVal.getValue();

            for (int i = 0; i < cellInfo.length(); i += 1) {
                try {
                    final JSONObject jo = cellInfo.getJSONObject(i);
                    final ReturnValue<Boolean> isActiveCellVal =
                        JsonUtils.getValueFromObjectChain(jo, Boolean.class, "isRegistered");

                    // A missing or non-boolean isRegistered counts as not registered, so such
                    // entries are dropped.
                    if (isActiveCellVal.isOkAndNonNull() && isActiveCellVal.getValue()) {
                        activeCellInfo.put(jo);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Error searching report", e);
                }
            }

            // With no registered cell, no "cellInfos" key is written at all, rather than an empty
            // array.
            if(activeCellInfo.length() > 0) {
                addField(mTestResultReport, "cellInfos", activeCellInfo.toString());
            }
        }
    }

    private void addCellLocation(JSONObject environmentReport) {
        final ReturnValue<JSONObject> retVal =
            JsonUtils.getValueFromObjectChain(environmentReport, JSONObject.class, "telephony", "cellLocation");
        // If telephony.cellLocation is absent or not an object, no "cellLocation" field is
        // written.
        if (!retVal.isOkAndNonNull()) {
            return;
        }

        addField(mTestResultReport, "cellLocation", retVal.getValue().toString());
    }

    /**
     * Writes "imei" from the legacy source with no emptiness check, then the device GUID, then
     * each optional identifier from an unfiltered DeviceReport, but only when that identifier is
     * non-empty.
     */
    private void addDeviceIdentifiers(List<NameValuePair> testResultReport) {
        testResultReport.add(new BasicNameValuePair("imei", mLegacyDeviceIdDataSource.getDeviceId()));
        addField(testResultReport, "dg", mDeviceIdManager.getDeviceGuid());

        // ReportDenyList.allowAll() asks the factory for a report with no fields withheld, so
        // availability alone decides which IDs appear.
        final DeviceReport androidIdReport = mDeviceReportFactory.create(ReportDenyList.allowAll());

        if (!TextUtils.isEmpty(androidIdReport.androidId())) {
            addField(testResultReport, "androidId", androidIdReport.androidId());
        }

        if (!TextUtils.isEmpty(androidIdReport.telephonyDeviceId())) {
            addField(testResultReport, "telephonyDeviceId", androidIdReport.telephonyDeviceId());
        }

        if (!TextUtils.isEmpty(androidIdReport.telephonyImei())) {
            addField(testResultReport, "telephonyImei", androidIdReport.telephonyImei());
        }

        if (!TextUtils.isEmpty(androidIdReport.telephonyMeid())) {
            addField(testResultReport, "telephonyMeid", androidIdReport.telephonyMeid());
        }
    }

    /**
     * Every overload below turns its value into a string and funnels into this one, so all fields
     * end up as string pairs.
     */
    private void addField(List<NameValuePair> testResultReport, String key, String value) {
        testResultReport.add(new BasicNameValuePair(key, value));
    }

    private void addField(List<NameValuePair> testResultReport, String key, int value) {
        addField(testResultReport, key, Integer.toString(value));
    }

    private void addField(List<NameValuePair> testResultReport, String key, long value) {
        addField(testResultReport, key, Long.toString(value));
    }

    private void addField(List<NameValuePair> testResultReport, String key, float value) {
        addField(testResultReport, key, Float.toString(value));
    }

    private void addField(List<NameValuePair> testResultReport, String key, boolean value) {
        addField(testResultReport, key, Boolean.toString(value));
    }

    /**
     * Appends the core measurements for one test, then the shared device and network fields; must
     * run after updateTestResultPreTest so that cell, Wi-Fi and IP data are already in testResult.
     */
    public void addToReport(TestResult testResult, EngineConfig config) {
        ensureTestResultReport();
        // Only logs the all-missing case (-1 for download, upload and latency); the report is
        // still built with those -1 values.
        if (testResult.getDownload() == -1 && testResult.getUpload() == -1 && testResult.getLatency() == -1) {
            Log.w(TAG, "postResultData: Download, upload and latency values do not exist.");
        }
        mTestResultReport.add(new BasicNameValuePair("guid", testResult.getGuid()));
        String downloadSpeedStr = formatSpeedForResultUpload(testResult.getDownload());
        String uploadSpeedStr = formatSpeedForResultUpload(testResult.getUpload());
        String latencyStr = Long.toString(testResult.getLatency());

        // A fresh location, when one is available, overwrites the coordinates stored before the
        // test; otherwise the values already in testResult are reported.
        Location location = null;
        CurrentLocationManager.LocationInfo locationInfo = mBackgroundLocationRefresher.refreshAndUpdateCurrentLocation();
        location = locationInfo.getLocation();
        if (location != null) {
            testResult.setLatitude(location.getLatitude());
            testResult.setLongitude(location.getLongitude());
            testResult.setAccuracy(location.getAccuracy());
            testResult.setLocationSource(locationInfo.getLocationSource());
        }
        mTestResultReport.add(new BasicNameValuePair("latitude", SpeedTestDB.getGeoFormat().format(testResult.getLatitude())));
        mTestResultReport.add(new BasicNameValuePair("longitude", SpeedTestDB.getGeoFormat().format(testResult.getLongitude())));

        // Altitude and accuracy are only reported for a location obtained in this call, not for
        // coordinates left over from earlier.
        if (location != null) {
            mTestResultReport.add(new BasicNameValuePair("altitude", SpeedTestDB.getGeoFormat().format(location.getAltitude())));
            addField(mTestResultReport, "locAccuracy", location.getAccuracy());

        }
        mTestResultReport.add(new BasicNameValuePair("coord_src", Integer.toString(testResult.getLocationSource().getValue())));

        mTestResultReport.add(new BasicNameValuePair("download", downloadSpeedStr));
        mTestResultReport.add(new BasicNameValuePair("upload", uploadSpeedStr));
        mTestResultReport.add(new BasicNameValuePair("ping", latencyStr));
        mTestResultReport.add(new BasicNameValuePair("jitter", Float.toString(testResult.getJitter())));
        // Placed between "jitter" and the packet-loss fields; writes "pings" only when the result
        // has a latency list.
        addLatencyPings(testResult);
        mTestResultReport.add(new BasicNameValuePair("ploss_sent", Integer.toString(testResult.getPacketLossSent())));
        mTestResultReport.add(new BasicNameValuePair("ploss_recv", Integer.toString(testResult.getPacketLossReceived())));

        mTestResultReport.add(new BasicNameValuePair("dct", Integer.toString(testResult.getDataConnectionType())));
        mTestResultReport.add(new BasicNameValuePair("displayProviderName", testResult.getIspName()));
        addCommonReportFields(mTestResultReport, testResult, config);
    }

    /**
     * Reports the first two hops of the first route whose host is not one of the configured extra
     * endpoints, plus the final hop latency, as "tr" and "trLatencyN".
     */
    public void addToReport(TraceRouteReportBuilder builder, EngineConfig config) {
        final List<String> suppressIpAddresses = config.getTraceRouteConfig().getAdditionalEndpoints();
        final List<TraceRouteReportBuilder.RouteReport> routeReports = builder.getReport().getRouteReports();
        // A missing route list or a list made up only of suppressed endpoints adds nothing.
        if (null == routeReports) {
            return;
        }
        // Locate the endpoint we actually want to log out
        TraceRouteReportBuilder.RouteReport mainReport = null;
        for (TraceRouteReportBuilder.RouteReport routeReport : routeReports) {
            final String ip = routeReport.getHost();
            if (!suppressIpAddresses.contains(ip)) {
                mainReport = routeReport;
                break;
            }
        }
        if (null == mainReport) {
            return;
        }
        final ToJsonMixin json = new ToJsonMixin("TestReportBuilder");
        // Collect up the first two hops
        final JSONArray pings = new JSONArray();
        final List<TraceRouteHop> hops = mainReport.getHops();
        // Stops after two entries, so for a route with five hops only the first two reach "tr".
        for (TraceRouteHop hop : hops) {
            // Only get two hops max
            if (pings.length() == 2) {
                break;
            }
            final JSONObject trace = new JSONObject();
            final TraceRouteHost host = mainReport.getBestHost(hop);
            json.jsonPutNotNullSafe(trace, "ip", mainReport.getIP(host));
            // Microseconds are truncated to whole milliseconds, e.g. 2999 µs becomes 2 ms.
            json.jsonPutNotNullSafe(trace, "time", TimeUnit.MICROSECONDS.toMillis(host.timeMicros()));
            json.jsonArrayPutAtSafe(pings, pings.length(), trace);
        }
        addField(mTestResultReport, "tr", pings.toString());
        addTracerouteLatencyN(mTestResultReport, hops, mainReport);
    }

    /**
     * Converts bytes per second to kbps via SpeedUnit; the int cast drops any fractional part
     * before the value is turned into a string.
     */
    private String formatSpeedForResultUpload(long speedInBytes) {
        return Integer.toString((int) SpeedUnit.kbps.fromBytesPerSecond(speedInBytes));
    }

    private void addLatencyPings(TestResult testResult) {
        List<Double> pings = testResult.getLatencyPings();
        if (pings == null) {
            return;
        }
        // The list of latency samples becomes a JSON array string such as "[12.0,15.5]".
        JSONArray pingData = new JSONArray(pings);
        addField(mTestResultReport, "pings", pingData.toString());
    }

    /**
     * Adds "trLatencyN" only when the best host of the last hop is the route's target IP, i.e. the
     * trace actually reached its destination; an empty hop list or null route adds nothing.
     */
    @VisibleForTesting
    void addTracerouteLatencyN(List<NameValuePair> report, List<TraceRouteHop> hops,
                               TraceRouteReportBuilder.RouteReport mainReport) {
        if (hops.size() == 0 || mainReport == null) {
            return;
        }
        TraceRouteHost host = mainReport.getBestHost(hops.get(hops.size() - 1));
        if (host.ip().equals(mainReport.getIp())) {
            // Takes the long overload of addField, so the truncated millisecond value is written
            // as an integer string.
            addField(report, "trLatencyN", TimeUnit.MICROSECONDS.toMillis(host.timeMicros()));
        }
    }

    /**
     * Appends device build info, app version, identifiers, thread counts, Wi-Fi, time zone,
     * telephony, signal, config and sample fields; shared by the result-upload path and any
     * subclass.
     */
    protected void addCommonReportFields(List<NameValuePair> testResultReport, TestResult testResult, EngineConfig config) {
        final AppVersionManager versionManager = getVersionManager();
        final TestResultTimeZoneValueFormatter myTestResultValueFormatter = new TestResultTimeZoneValueFormatter(testResult);

        testResultReport.add(new BasicNameValuePair("preConnType", Integer.toString(testResult.getPreTestDranenorNetworkType())));
        testResultReport.add(new BasicNameValuePair("postConnType", Integer.toString(testResult.getPostTestDranenorNetworkType())));
        testResultReport.add(new BasicNameValuePair("preDeviceIpAddress", testResult.getPreDeviceIp()));
        testResultReport.add(new BasicNameValuePair("postDeviceIpAddress", testResult.getPostDeviceIp()));
        testResultReport.add(new BasicNameValuePair("clientIp", testResult.getPublicIp()));

        testResultReport.add(new BasicNameValuePair("serverid", Long.toString(testResult.getServerId())));
        // Report some device info
        testResultReport.add(new BasicNameValuePair("android_api", Integer.toString(android.os.Build.VERSION.SDK_INT)));
        testResultReport.add(new BasicNameValuePair("fingerprint", android.os.Build.FINGERPRINT));
        testResultReport.add(new BasicNameValuePair("brand", android.os.Build.BRAND));
        testResultReport.add(new BasicNameValuePair("device", android.os.Build.DEVICE));
        testResultReport.add(new BasicNameValuePair("hardware", BuildWrapper.HARDWARE()));
        testResultReport.add(new BasicNameValuePair("build_id", android.os.Build.ID));
        testResultReport.add(new BasicNameValuePair("manufacturer", android.os.Build.MANUFACTURER));
        testResultReport.add(new BasicNameValuePair("model", android.os.Build.MODEL));
        testResultReport.add(new BasicNameValuePair("product", android.os.Build.PRODUCT));
        testResultReport.add(new BasicNameValuePair("radio", BuildCompat.getRadioVersion()));

        testResultReport.add(new BasicNameValuePair("appversion", versionManager.getAppVersionShort().getVersion()));
        testResultReport.add(new BasicNameValuePair("appversion_extended", versionManager.getAppVersionExtended().getVersion()));
        testResultReport.add(new BasicNameValuePair("appversion_extended", versionManager.getAppVersionExtended().getVersion()));

        addDeviceIdentifiers(testResultReport);

        // Thread counts come from the V3 suite config for TCP tests and from V2 for every other
        // method; with no config they are omitted.
        if (config != null) {
            SuiteConfig cfg = null;

            if (testResult.getTestMethod() == TestResult.TestMethod.Tcp) {
                cfg = config.getConfigV3();
            } else {
                cfg = config.getConfigV2();
            }

            testResultReport.add(new BasicNameValuePair("dtc", Integer.toString(cfg.getDownloadThreadCount())));
            testResultReport.add(new BasicNameValuePair("utc", Integer.toString(cfg.getUploadThreadCount())));
        }

        // Reads the "StartCell_Int" entry that updateTestResultPreTest stores; when no cell was
        // found it holds "-1", so "start_cell_id" is then "-1".
        String startCell = testResult.getFromPropertyBag("StartCell_Int");
        if (startCell != null) {
            testResultReport.add(new BasicNameValuePair("start_cell_id", startCell));
        }

        testResultReport.add(new BasicNameValuePair("wifi_ssid", testResult.getWifiSsid()));
        testResultReport.add(new BasicNameValuePair("wifi_bssid", testResult.getWifiBssid()));
        testResultReport.add(new BasicNameValuePair("wifi_rssi", testResult.getWifiRssi()));
        final WifiConfig wifiConfig = new WifiConfig(mContext, mPermissionsChecker);
        // "wifi_secure" is written as "1" or "0" only when the security state could be read;
        // otherwise the key is absent.
        if (wifiConfig.isSecurityEnabled().isOk()) {
            final boolean isWifiSecure = wifiConfig.isSecurityEnabled().getValue();
            testResultReport.add(new BasicNameValuePair("wifi_secure", isWifiSecure ? "1" : "0"));
        }
        addWifiManagerFieldsToReport(testResultReport);

        testResultReport.add(new BasicNameValuePair("timezone_id", myTestResultValueFormatter.formatTimeZoneId()));
        testResultReport.add(new BasicNameValuePair("timezone_offset", Integer.toString(myTestResultValueFormatter.formatTimeZoneOffset())));

        @SuppressLint("HardwareIds")
		final TelephonyManager telephonyManager;
        int phoneType;
        // Any exception in this block is logged, and the telephony fields added before it stay in
        // the list while the rest are skipped; signal and later fields are still added.
        try {
            telephonyManager = TelephonyManagerCompat.fromContext(mContext);
            String mccMnc;
            phoneType = telephonyManager.getPhoneType();
            mccMnc = telephonyManager.getNetworkOperator();
            String networkOperatorName = telephonyManager.getNetworkOperatorName();
            String networkCountryIso = telephonyManager.getNetworkCountryIso();
            String simOperator = telephonyManager.getSimOperator();
            String simOperatorName = telephonyManager.getSimOperatorName();
            SpeedTestSimOperator primaryOperator = new SpeedTestSimOperator("", simOperatorName, simOperator);
            SpeedTestSimOperator alternateOperator = null;
            // Without a detected second SIM the alternate operator is all empty strings, so the
            // three "alt_sim_operator" fields are sent empty rather than left out.
            if (mDualSimListener.isDualSimDetected()) {
                alternateOperator = mDualSimListener.getAlternateOperator(primaryOperator);
            } else {
                alternateOperator = new SpeedTestSimOperator("", "", "");
            }

            // Null telephony strings are sent as empty values so that each key is always present
            // once this point is reached.
            testResultReport.add(new BasicNameValuePair("network_operator", mccMnc == null ? "" : mccMnc));
            testResultReport.add(new BasicNameValuePair("network_operator_name", networkOperatorName == null ? "" : networkOperatorName));
            testResultReport.add(new BasicNameValuePair("network_operator_country", networkCountryIso == null ? "" : networkCountryIso));
            testResultReport.add(new BasicNameValuePair("sim_operator", simOperator == null ? "" : simOperator));
            testResultReport.add(new BasicNameValuePair("sim_operator_name", simOperatorName == null ? "" : simOperatorName));
            testResultReport.add(new BasicNameValuePair("alt_sim_operator", alternateOperator != null ? alternateOperator.getCode() : ""));
            testResultReport.add(new BasicNameValuePair("alt_sim_operator_alpha_short", alternateOperator != null ? alternateOperator.getShortName() : ""));
            testResultReport.add(new BasicNameValuePair("alt_sim_operator_alpha_long", alternateOperator != null ? alternateOperator.getLongName() : ""));
            testResultReport.add(new BasicNameValuePair("pt", Integer.toString(phoneType)));

            addTelephonyReadPhoneStateProtectedData(testResultReport, telephonyManager);
            addTelephonyLocationProtectedData(testResultReport, telephonyManager);
        } catch (Exception e) {
            Log.e(TAG, "Error getting TelephonyManager instance", e);
        }
        // The seven readings are joined in a fixed order (CDMA dBm, CDMA Ec/Io, EVDO dBm, EVDO
        // Ec/Io, EVDO SNR, GSM bit error rate, GSM signal strength); Locale.US keeps the digits
        // and signs ASCII.
        SignalStrengthMonitor.Report monitorReport = mSignalStrengthMonitor.getLegacyReport();
        if (monitorReport.isEnabled()) {
            String signalReading = String.format(Locale.US, "%d,%d,%d,%d,%d,%d,%d", monitorReport.getCdmaDbm(),
                monitorReport.getCdmaEcio(),
                monitorReport.getEvdoDbm(),
                monitorReport.getEvdoEcio(),
                monitorReport.getEvdoSnr(),
                monitorReport.getGsmBitErrorRate(),
                monitorReport.getGsmSignalStrength());

            testResultReport.add(new BasicNameValuePair("signal", signalReading));
        }

        // Both a null config and an empty tag leave "configTag" out.
        String configTag = config == null ? null : config.getTag();
        if (!TextUtils.isEmpty(configTag)) {
            testResultReport.add(new BasicNameValuePair("configTag", configTag));
        }

        if (testResult.getTestMethod() != null) {
            testResultReport.add(new BasicNameValuePair("testmethod", testResult.getTestMethod().toString()));
        }

        if (!TextUtils.isEmpty(testResult.getSuiteNotice())) {
            addField(testResultReport, "suiteNotice", testResult.getSuiteNotice());
        }

        addSamplesToReport(testResultReport, testResult, config);

        // Get root state
        testResultReport.add(new BasicNameValuePair("isRooted", Boolean.toString(mRootedDeviceChecker.isRooted())));
    }

    /**
     * Adds the throughput samples JSON only when a config exists and has sample upload enabled.
     */
    private void addSamplesToReport(
        List<NameValuePair> testResultReport,
        TestResult testResult,
        EngineConfig config
    ) {
        if (config == null || !config.isUploadThroughputSamples()) {
            return;
        }

        final SamplesToJson samples = new SamplesToJson();

        final JSONObject samplesJson = samples.createJson(testResult);

        testResultReport.add(new BasicNameValuePair("samples", samplesJson.toString()));
    }

    /**
     * Device software version and IMSI need the phone-state permission; without it neither key is
     * written.
     */
    private void addTelephonyReadPhoneStateProtectedData(
        List<NameValuePair> testResultReport,
        TelephonyManager telephonyManager
    ) {
        if (!mPermissionsChecker.isTelephonyPermissionGranted()) {
            return;
        }

        String deviceSoftwareVersion = telephonyManager.getDeviceSoftwareVersion();
        if (deviceSoftwareVersion == null) {
            deviceSoftwareVersion = "";
        }
        testResultReport.add(new BasicNameValuePair("dsv", deviceSoftwareVersion));

        // IMSI is only requested below API 29 (Q); on newer versions the "imsi" key is omitted.
        if (AndroidVersion.getSdkVersion() < android.os.Build.VERSION_CODES.Q) {
            addField(testResultReport, "imsi", telephonyManager.getSubscriberId());
        }
    }

    /**
     * Cell IDs need fine location permission; a null cell location or a type other than CDMA or
     * GSM adds nothing.
     */
    private void addTelephonyLocationProtectedData(
        List<NameValuePair> testResultReport,
        TelephonyManager telephonyManager
    ) {
        if (!mPermissionsChecker.isFineLocationPermissionGranted()) {
            return;
        }

        final CellLocation cellLocation = telephonyManager.getCellLocation();

        if (cellLocation == null) {
            return;
        }

        if (cellLocation instanceof CdmaCellLocation) {
            final CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;

            // CDMA reports the base station ID as its cell ID, while GSM below reports both CID
            // and LAC.
            testResultReport.add(new BasicNameValuePair("cdma_cell_id", Integer.toString(cdmaCellLocation.getBaseStationId())));

        } else if (cellLocation instanceof GsmCellLocation) {
            final GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;

            testResultReport.add(new BasicNameValuePair("gsm_cell_id", Integer.toString(gsmCellLocation.getCid())));
            testResultReport.add(new BasicNameValuePair("gsm_lac", Integer.toString(gsmCellLocation.getLac())));
        }
    }

    /**
     * Writes link speed and 5 GHz support whenever a WifiManager is available, and frequency only
     * when the compat helper returns it.
     */
    private void addWifiManagerFieldsToReport(List<NameValuePair> testResultReport) {
        final ReturnValue<WifiManager> wifiManagerRet = WifiManagerCompat.fromContext(mContext);

        if (!wifiManagerRet.isOkAndNonNull()) {
            return;
        }

        final WifiManager wifiManager = wifiManagerRet.getValue();

        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        addField(testResultReport, "wifi_link_speed", wifiInfo.getLinkSpeed());

        final ReturnValue<Integer> frequencyRet = WifiInfoCompat.getFrequency(wifiInfo);

        if (frequencyRet.isOkAndNonNull()) {
            addField(testResultReport, "wifi_frequency", frequencyRet.getValue());
        }

        final boolean is5GHzBandSupported = wifiManager.is5GHzBandSupported();

        addField(testResultReport, "wifi_is_5GHz_supported", is5GHzBandSupported);
    }

    /**
     * Always adds "userType", defaulting to "consumer"; "customerId" is added only when a value is
     * stored.
     */
    public void addUserTypeAndCustomerIdToReport() {
        List<NameValuePair> testResultReport = ensureTestResultReport();

        final String userType = mSettings.safeGetString("user_type:String", "consumer");
        testResultReport.add(new BasicNameValuePair("userType", userType));

        final String customerId = mSettings.safeGetString("customer_id:String", null);
        if (customerId == null) {
            return;
        }
        testResultReport.add(new BasicNameValuePair("customerId", customerId));
    }

    /**
     * Creates the list on first use, so the first add after transferReport starts a new, empty
     * report.
     */
    private List<NameValuePair> ensureTestResultReport() {
        if (mTestResultReport == null) {
            mTestResultReport = new ArrayList<>();
        }
        return mTestResultReport;
    }

    /**
     * Writes to the list directly, so an earlier call must already have created it; a null options
     * object adds nothing.
     */
    public void addToReport(final ConnectionTestOptions connectionTestOptions) {
        if (connectionTestOptions == null) {
            return;
        }
        final Connections connections = ConfigReportUtil.connections(connectionTestOptions);
        mTestResultReport.add(new BasicNameValuePair("connections[mode]", connections.getMode()));
        mTestResultReport.add(new BasicNameValuePair("connections[selectionMethod]", connections.getSelectionMethod()));
        mTestResultReport.add(new BasicNameValuePair("connections[isVpn]", String.valueOf(connections.getVpn())));
    }

    /**
     * Hands over the current list, which is empty when nothing was added, and detaches it so later
     * adds cannot change what the caller now owns.
     */
    public List<NameValuePair> transferReport() {
        final List<NameValuePair> ret = ensureTestResultReport();
        mTestResultReport = null;
        return ret;
    }

    /**
     * Snapshots pre-test state into testResult: Wi-Fi SSID, BSSID and RSSI, location, the three
     * network type values, the starting cell (as "lac:cid" and as a raw int) and VPN details.
     */
    public void updateTestResultPreTest(TestResult testResult) {
        final WifiConfig wifiConfig = new WifiConfig(mContext, mPermissionsChecker);

        testResult.setWifiSsid(wifiConfig.getSsid());
        testResult.setWifiBssid(wifiConfig.getBssid());
        testResult.setWifiRssi(Integer.toString(wifiConfig.getRssi()));

        CurrentLocationManager.LocationInfo locationInfo = mBackgroundLocationRefresher.refreshAndUpdateCurrentLocation();

        Location location = locationInfo.getLocation();
        LocationSource locationSource = locationInfo.getLocationSource();

        int cellId;
        testResult.setPreTestDranenorNetworkType(mLegacyNetworkDataSource.getDranenorNetworkType());
        testResult.setConnectionType(mLegacyNetworkDataSource.getConnectionType());
        testResult.setDataConnectionType(mLegacyNetworkDataSource.getDataConnectionType());

        // Location fields are set only when a fix is available, leaving earlier values in place
        // otherwise.
        if (location != null) {
            testResult.setLatitude(location.getLatitude());
            testResult.setLongitude(location.getLongitude());
            testResult.setAccuracy(location.getAccuracy());
            testResult.setLocationSource(locationSource);
        }

        cellId = getCellId();
        // "StartCell" holds the split "lac:cid" form and "StartCell_Int" the raw value, which
        // addCommonReportFields reads back as "start_cell_id".
        testResult.addToPropertyBag("StartCell", cellIdToDecimalString(cellId));
        testResult.addToPropertyBag("StartCell_Int", Integer.toString(cellId));

        testResult.setSpeedtestVpn(mReportVpnInfo.isSpeedtestVpn());
        testResult.setSpeedtestVpnCity(mReportVpnInfo.getSpeedtestVpnCity());
    }

    /**
     * Records the end cell, current MCC+MNC and post-test network type; call it after the test and
     * before addToReport so that "postConnType" is filled in.
     */
    public void updateTestResultPostTest(TestResult testResult) {
        int cellId;

        cellId = getCellId();
        testResult.addToPropertyBag("EndCell", cellIdToDecimalString(cellId));
        testResult.addToPropertyBag("MccMnc", getMccMnc());

        testResult.setPostTestDranenorNetworkType(mLegacyNetworkDataSource.getDranenorNetworkType());
    }

    /**
     * Splits a packed cell ID into its upper 16 bits and lower 16 bits; e.g. 65538 (0x00010002)
     * gives lac 1 and cid 65538 - 65536 = 2, so "1:2"; -1 means no cell and gives "".
     */
    private static String cellIdToDecimalString(int cid) {
        if (cid == -1) {
            return "";
        }
        // LAC is included in high CID bits. It is a 16-bit number so a 16-bit
        // right shift will yield the most significant bits (i.e. the LAC).
        final int lac = cid >> 16;
        // Low bits of CID contains the lower 16 bits of the cellId.
        cid -= (lac << 16);
        return String.format(Locale.US, "%d:%d", lac, cid);
    }

    /**
     * Returns the numeric MCC+MNC string of the registered network, as given by
     * TelephonyManager.getNetworkOperator.
     */
    private String getMccMnc() {
        final TelephonyManager tel = (TelephonyManager)
            mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tel.getNetworkOperator();
    }

    /**
     * Returns a CDMA base station ID or a GSM CID, or -1 when permission, a cell location or a
     * known type is missing; cellIdToDecimalString turns -1 into "".
     */
    private int getCellId() {
        // Only query the cell location with fine location permission
        if (!mPermissionsChecker.isFineLocationPermissionGranted()) {
            return -1;
        }
        final TelephonyManager tel = (TelephonyManager)
            mContext.getSystemService(Context.TELEPHONY_SERVICE);
        final CellLocation cell = tel.getCellLocation();
        if (cell != null) {
            if (cell instanceof CdmaCellLocation) {
                return ((CdmaCellLocation) cell).getBaseStationId();
            } else if (cell instanceof GsmCellLocation) {
                return ((GsmCellLocation) cell).getCid();
            }
        }
        return -1;
    }

    /**
     * Overridable so tests can supply display parameters without a real context.
     */
    @VisibleForTesting
    protected DisplayInfoParams getDisplayInfoParams() {
        return new DisplayInfoParams(mContext);
    }

    /**
     * Builds a new AppVersionManager on each call; protected so tests can substitute it.
     */
    @VisibleForTesting
    protected AppVersionManager getVersionManager() {
        return new AppVersionManager(mContext);
    }

    /**
     * Copies every display parameter as its own field, in the map's iteration order.
     */
    public void addDisplayMetricsToReport() {
        ensureTestResultReport();
        final Map<String, String> displayInfo = getDisplayInfoParams().geUnencodedDisplayInfoParams();
        for (String key : displayInfo.keySet()) {
            addField(mTestResultReport, key, displayInfo.get(key));
        }
    }

    /**
     * This key is also written by addCommonReportFields from testResult, so both entries can
     * appear in the list.
     */
    public void addPreTestIpToReport(String ip) {
        List<NameValuePair> report = ensureTestResultReport();
        report.add(new BasicNameValuePair("preDeviceIpAddress", ip));
    }

    /**
     * Pulls start.network.detection out of the suite statistics JSON; returns null when
     * statistics, any level of that path, or valid JSON is missing, and parse errors are reported
     * to O2DevMetrics.
     */
    private JSONObject getDetectionStats(Reading reading) {
        JSONObject detectionReport = null;
        if (reading.suiteStatistics() != null) {
            try {
                JSONObject suiteStats = new JSONObject(reading.suiteStatistics());
                JSONObject start = suiteStats.optJSONObject("start");
                if (start != null) {
                    JSONObject network = start.optJSONObject("network");
                    if (network != null) {
                        detectionReport = network.optJSONObject("detection");
                    }
                }
            } catch (JSONException e) {
                O2DevMetrics.alarm(e);
            }
        }
        return detectionReport;
    }

    /**
     * Sends the detection JSON Base64-encoded, built from the string's bytes in the platform
     * default charset; writes the list directly, so it must already exist.
     */
    public void addDeviceDetectionToReport(final Reading reading) {
        JSONObject report = getDetectionStats(reading);

        if (report != null) {
            String detectionReport = Base64.encodeBytes(report.toString().getBytes());
            addField(mTestResultReport, "startNetworkDeviceDetection", detectionReport);
        }
    }

    /**
     * Creates the list first, because the two helpers write to mTestResultReport directly.
     */
    public void addEnvironmentReportToReport(final JSONObject environmentReport) {
        ensureTestResultReport();
        addCellInfoToReport(environmentReport);
        addCellLocation(environmentReport);
    }

    /**
     * Sends the advertising ID and its limit-ad-tracking flag as "gaidOptOut", both only when the
     * ID is non-empty.
     */
    public void addGaidToReport(AdvertisingIdClient.Info info) {
        if (info == null) {
            return;
        }
        String advertisingId = info.getId();

        if(!TextUtils.isEmpty(advertisingId)) {
            final List<NameValuePair> report = ensureTestResultReport();

            report.add(new BasicNameValuePair("gaid", advertisingId));
            report.add(new BasicNameValuePair("gaidOptOut",
                Boolean.toString(info.isLimitAdTrackingEnabled())));
        }
    }

    /**
     * Writes the pre- and post-test last-known location JSON; the list must already exist, and
     * createReports is called here, which ends any fused location query still running.
     */
    public void addLocationReports() {
        androidx.core.util.Pair<JSONObject, JSONObject> locations = mLocationReportBuilder.createReports();

        mTestResultReport.add(new BasicNameValuePair("preLastKnownLocations", locations.first.toString()));
        mTestResultReport.add(new BasicNameValuePair("postLastKnownLocations", locations.second.toString()));
    }

    public void recordLocationPreTest(LocationReport preTestLocation) {
        mLocationReportBuilder.recordPreLocation(preTestLocation);
    }

    public void recordLocationPostTest(LocationReport postTestLocation) {
        mLocationReportBuilder.recordPostLocation(postTestLocation);
    }

    /**
     * Holds location snapshots between the pre-test and post-test calls and the final report, plus
     * one asynchronously fetched fused location.
     */
    @VisibleForTesting
    public static class LocationReportBuilder {
        private JSONObject mPreLocationReport = new JSONObject();
        private JSONObject mPostLocationReport = new JSONObject();
        /**
         * The fused result is set from the observer callback, which can run on the thread the
         * Single emits on, hence the atomic holder.
         */
        private final AtomicReference<JSONObject> mFusedLocationReport = new AtomicReference<>();
        /**
         * Tracks the fused-location subscription so that createReports can cancel it.
         */
        private final io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();

        /**
         * With no secondary report the primary is returned as is; otherwise both are combined with
         * array merging enabled.
         */
        private JSONObject mergeReports(JSONObject primary, JSONObject secondary) {
            if (secondary == null) {
                return primary;
            }
            return JsonReportBuilder
                .createFrom(primary)
                .withConfig(JsonReportBuilder.Config.MERGE_ARRAYS)
                .merge(secondary)
                .getJson();
        }

        /**
         * Subscribes to the fused-only location; success stores the JSON for createReports, and
         * failure is only logged, leaving the stored value unchanged.
         */
        private void queryFusedLastKnownLocation(LocationReport report) {
            final SingleObserver<JSONObject> observer = new SingleObserver<JSONObject>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    mDisposable.add(d);
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    mFusedLocationReport.set(jsonObject);
                }

                @Override
                public void onError(Throwable throwable) {
                    O2DevMetrics.info("Reporting", "Legacy: Failed to get fused last known location",
                        LogUtils.formatTypeColonMessageOrStrNull(throwable));
                }
            };

            report
                .createFusedOnly()
                .subscribe(observer);
        }

        /**
         * Starts the fused query before taking the manager-only snapshot, giving the asynchronous
         * query as long as possible before createReports reads it.
         */
        public void recordPreLocation(LocationReport preTestLocation) {
            queryFusedLastKnownLocation(preTestLocation);
            mPreLocationReport = preTestLocation.createManagerOnly();
        }

        public void recordPostLocation(LocationReport postTestLocation) {
            mPostLocationReport = postTestLocation.createManagerOnly();
        }

        /**
         * Disposes the composite first, so a fused result that arrives afterwards is not stored;
         * under RxJava rules, any subscription added to it later is disposed immediately.
         */
        public androidx.core.util.Pair<JSONObject, JSONObject> createReports() {
            mDisposable.dispose();

            final JSONObject fusedLocation = mFusedLocationReport.get();

            mergeReports(mPreLocationReport, fusedLocation);
            mergeReports(mPostLocationReport, fusedLocation);
            return androidx.core.util.Pair.create(mPreLocationReport, mPostLocationReport);
        }
    }
}
