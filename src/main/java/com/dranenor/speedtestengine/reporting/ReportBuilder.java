/*
 * Assembles a JSON speed-test report in stages: JSONObject fragments are built with
 * JsonReportBuilder and handed to an InProgressReport through mergeIntoReport, either as a ready
 * object or as an RxJava Single that emits later. startReportWithInitiation writes the initiation,
 * device, app, user, start, permission, guid and platform sections. Callers then add test results
 * through the public add and merge methods, and addEndData appends events, logs and an end
 * snapshot. processReport or deleteReport finishes or discards the report. Most start sections are
 * gated by a ReportDenyList that is narrowed with denyListForSubReport as the code descends into a
 * subtree, while the end snapshot uses allowAll; failed merge Singles are reported to O2DevMetrics
 * through a shared observer instead of to the caller.
 */
package com.dranenor.speedtestengine.reporting;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.dranenor.android.AndroidVersion;
import com.dranenor.androidcompat.TelephonyManagerCompat;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.ValueOrFailure;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.ReportLiveVpnStatus;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.SpeedTestSimOperator;
import com.dranenor.speedtestengine.WifiConfig;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.IAutoValueReportFactory;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.ReportEvent;
import com.dranenor.speedtestengine.reporting.models.TimeSummaryReport;
import com.dranenor.speedtestengine.reporting.models.TrafficStatsReport;
import com.dranenor.speedtestengine.reporting.models.UsageStatsManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.GlobalTelephonyManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsManagerReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PermissionsReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.speedtestengine.server.ThrowableReport;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a report by merging sections into an in-progress report.
 * <p>
 * 1. First, call the constructor
 * 2. Then, call startReportWithInitiation()
 * 3. Then, insert the results of the test into the report
 * 4. If finished correctly, call processReport() to finalize
 * 5. Call deleteReport to discard what you just started
 */
public class ReportBuilder
{
    /**
     * Marker for the three STATE_ int values below; with SOURCE retention it is dropped at compile
     * time and only documents which ints are meant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    /**
     * Lifecycle values: the report is still being built, was finished by processing, or was
     * finished by deletion.
     */
    public static final int STATE_INPROGRESS = 0;
    public static final int STATE_DONE_PROCESSED = 1;
    public static final int STATE_DONE_DELETED = 2;

    private static final String TAG = "ReportBuilder";

    /**
     * Written under "schemaRevision" by addGuidAndRevision, which runs near the end of
     * startReportWithInitiation so the revision describes keys already merged.
     */
    private static final int SERVER_JSON_SCHEMA_VERSION = 2;

    private final Context mContext;
    private final SettingsDb mSettings;
    private final ReportVpnInfo mReportVpnInfo;
    private final LegacyNetworkDataSource mLegacyNetworkDataSource;
    private final CurrentLocationManager.BackgroundLocationRefresher mBackgroundLocationRefresher;
    private final EnvironmentReport mEnvironmentReport;
    private final AppReport.Factory mAppReportFactory;
    private final PowerReport mPowerReport;
    private final LocationReport mLocationReport;
    private final EnvironmentReport.ReportOptions mReportOptions;
    private final SpeedTestSimListener mDualSimListener;
    private final SignalStrengthMonitor mSignalStrengthMonitor;
    private final ManufacturerReport mManufacturerReport;
    /**
     * Destination of every merge in this class, and the object that processReport processes and
     * deleteReport deletes.
     */
    private final InProgressReport mInProgressReport;
    /**
     * Report identifier; the constructor rejects null, so getGuid and the "guid" field always
     * carry a non-null value.
     */
    private final String mGuid;
    private final PermissionsManager mPermissionsManager;
    private final PermissionsChecker mPermissionsChecker;
    private final PermissionsReport mPermissionsReport;
    private final TelephonyManagerReportFactory mTelephonyManagerReportFactory;
    private final SubscriptionManagerReportFactory mSubscriptionManagerReportFactory;
    private final ImsManagerReportFactory mImsManagerReportFactory;
    private final DeviceReport.Factory mDeviceReportFactory;
    private final IAutoValueReportFactory<UsageStatsManagerReport> mUsageStatsManagerReportFactory;
    private final IAutoValueReportFactory<TrafficStatsReport> mTrafficStatsReportFactory;
    private final IAutoValueReportFactory<TimeSummaryReport> mTimeSummaryReportFactory;
    private final KeyguardManagerReportFactory mKeyguardManagerReportFactory;
    private final ActivityManagerReport.Factory mActivityManagerReportFactory;
    private final ImsMmTelRegistrationInfoMonitor mImsMmTelRegistrationInfoMonitor;
    private final ImsRcsRegistrationInfoMonitor mImsRcsRegistrationInfoMonitor;
    private final ReportLogger mReportLogger;
    private final DeviceIdManager mDeviceIdManager;
    /**
     * Collects ReportEvent entries between initialize in startReportWithInitiation and shutdown in
     * addEvents or processReport.
     */
    private final ReportEventRecorder mReportEventRecorder;
    /**
     * When true, addEndData still writes events and logs but returns before building the end
     * snapshot.
     */
    private final boolean mSkipEndSection;
    private final IspInfo.RxSingleProvider mIspInfo;
    private final ConsumerReportBuilderDelegate mConsumerDelegate;

    public ReportBuilder(Context context,
                         SettingsDb settings,
                         ReportVpnInfo reportVpnInfo,
                         LegacyNetworkDataSource legacyNetworkDataDataSource,
                         CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
                         SpeedTestSimListener dualSimListener,
                         SignalStrengthMonitor signalStrengthMonitor,
                         EnvironmentReport environmentReport,
                         EnvironmentReport.ReportOptions reportOptions,
                         AppReport.Factory appReportFactory,
                         PowerReport powerReport,
                         LocationReport locationReport,
                         ManufacturerReport manufacturerReport,
                         InProgressReport inProgressReport,
                         String guid,
                         PermissionsManager permissionsManager,
                         PermissionsChecker permissionsChecker,
                         PermissionsReport permissionsReport,
                         TelephonyManagerReportFactory telephonyManagerReportFactory,
                         SubscriptionManagerReportFactory subscriptionManagerReportFactory,
                         ImsManagerReportFactory imsManagerReportFactory,
                         DeviceReport.Factory deviceReportFactory,
                         IAutoValueReportFactory<UsageStatsManagerReport> usageStatsManagerReportFactory,
                         IAutoValueReportFactory<TrafficStatsReport> trafficStatsReportFactory,
                         IAutoValueReportFactory<TimeSummaryReport> timeSummaryReportFactory,
                         KeyguardManagerReportFactory keyguardManagerReportFactory,
                         ActivityManagerReport.Factory activityManagerReportFactory,
                         ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor,
                         ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor,
                         ReportLogger reportLogger,
                         DeviceIdManager deviceIdManager,
                         ReportEventRecorder reportEventRecorder,
                         boolean skipEndSection,
                         IspInfo.RxSingleProvider ispInfo,
                         ConsumerReportBuilderDelegate consumerDelegate)
    {
        // Only guid is null-checked here; the other dependencies are stored as given, so a null
        // one fails later, when first used.
        if (guid == null) {
            throw new NullPointerException("Null guid given");
        }

        mContext = context;
        mSettings = settings;
        mReportVpnInfo = reportVpnInfo;
        mLegacyNetworkDataSource = legacyNetworkDataDataSource;
        mBackgroundLocationRefresher = backgroundLocationRefresher;
        mEnvironmentReport = environmentReport;
        mAppReportFactory = appReportFactory;
        mPowerReport = powerReport;
        mLocationReport = locationReport;
        mReportOptions = reportOptions;
        mDualSimListener = dualSimListener;
        mSignalStrengthMonitor = signalStrengthMonitor;
        mManufacturerReport = manufacturerReport;
        mGuid = guid;
        mInProgressReport = inProgressReport;
        mPermissionsManager = permissionsManager;
        mPermissionsChecker = permissionsChecker;
        mPermissionsReport = permissionsReport;
        mTelephonyManagerReportFactory = telephonyManagerReportFactory;
        mSubscriptionManagerReportFactory = subscriptionManagerReportFactory;
        mImsManagerReportFactory = imsManagerReportFactory;
        mDeviceReportFactory = deviceReportFactory;
        mUsageStatsManagerReportFactory = usageStatsManagerReportFactory;
        mTrafficStatsReportFactory = trafficStatsReportFactory;
        mTimeSummaryReportFactory = timeSummaryReportFactory;
        mKeyguardManagerReportFactory = keyguardManagerReportFactory;
        mActivityManagerReportFactory = activityManagerReportFactory;
        mImsMmTelRegistrationInfoMonitor = imsMmTelRegistrationInfoMonitor;
        mImsRcsRegistrationInfoMonitor = imsRcsRegistrationInfoMonitor;
        mReportLogger = reportLogger;
        mDeviceIdManager = deviceIdManager;
        mReportEventRecorder = reportEventRecorder;
        mSkipEndSection = skipEndSection;
        mIspInfo = ispInfo;
        mConsumerDelegate = consumerDelegate;
    }

    /**
     * Places the AppReport JSON under "app". A JSONException from parsing report.toJson() is
     * alarmed and the still-empty builder is merged, so the call adds nothing rather than
     * throwing.
     */
    private void addAppData()
    {
        JsonReportBuilder builder = new JsonReportBuilder();
        try {
            AppReport report = mAppReportFactory.create();
            JSONObject jsonObject = new JSONObject(report.toJson());
            builder.merge(JsonReportBuilder.create(jsonObject, "app"));
        } catch (JSONException e) {
            O2DevMetrics.alarm(e);
        }

        mergeIntoReport(builder.getJson());
    }

    private void addDeviceData(ReportDenyList reportDenyList)
    {
        // Denying "device" skips the factory call entirely, so no device data is gathered at all.
        if (!reportDenyList.isFieldAllowed("device")) {
            return;
        }

        JsonReportBuilder builder = new JsonReportBuilder();
        // The deny list is scoped to the device subtree, so the factory checks paths relative to
        // "device".
        DeviceReport report = mDeviceReportFactory.create(reportDenyList.denyListForSubReport("device"));
        JSONObject jsonObject = JsonUnifier.asJSONObject(report);
        builder.merge(JsonReportBuilder.create(jsonObject, "device"));
        mergeIntoReport(builder.getJson());
    }

    /**
     * Fetches the advertising ID synchronously; any exception (Play Services missing or needing
     * repair, an IO error, or a call from the main thread) is logged at debug level and no gaid
     * fields are written.
     */
    private void addGoogleAdvertisingId(JsonReportBuilder reportBuilder, ReportDenyList reportDenyList)
    {
        AdvertisingIdClient.Info info;
        try {
            info = getAdvertisingIdClientInfo(mContext);
        } catch (Exception e) {
            Log.d(TAG, "Failed to get gaid: " + LogUtils.formatTypeColonMessageOrStrNull(e));
            return;
        }

        // A null info or an empty ID means there is nothing to report, so neither gaid nor
        // gaidOptOut is written.
        if (info == null || TextUtils.isEmpty(info.getId())) {
            return;
        }

        // Checked paths are relative to "user" because addUserData narrows the deny list before
        // calling here; the written paths carry the "user" prefix themselves.
        if (reportDenyList.isFieldAllowed("gaid")) {
            reportBuilder.merge(JsonReportBuilder.create(info.getId(), "user", "gaid"));
        }

        if (reportDenyList.isFieldAllowed("gaidOptOut")) {
            reportBuilder.merge(JsonReportBuilder.create(info.isLimitAdTrackingEnabled(), "user", "gaidOptOut"));
        }
    }

    /**
     * Writes the guid and schema revision at the report root in one merge.
     */
    private void addGuidAndRevision()
    {
        JsonReportBuilder builder = new JsonReportBuilder();
        builder.merge(JsonReportBuilder.create(getGuid(), "guid"));
        builder.merge(JsonReportBuilder.create(SERVER_JSON_SCHEMA_VERSION, "schemaRevision"));
        mergeIntoReport(builder.getJson());
    }

    /**
     * A null ImsManagerReport from the factory leaves the builder untouched; hierarchy is the full
     * path, for example start/extended/telephony/ims.
     */
    private void addImsMmTelManager(JsonReportBuilder builder, String... hierarchy)
    {
        ImsManagerReport imsManagerReport = mImsManagerReportFactory.create(mPermissionsChecker);
        if (imsManagerReport == null) {
            return;
        }
        builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(imsManagerReport), hierarchy));
    }

    /**
     * Stores the caller's initiation string at config.initiation; startReportWithInitiation calls
     * this first among its sections.
     */
    private void addInitiationReason(String initiation)
    {
        JsonReportBuilder builder = new JsonReportBuilder();
        builder.merge(JsonReportBuilder.create(initiation, "config", "initiation"));
        mergeIntoReport(builder.getJson());
    }

    @Deprecated
    private void addIpAddressAtPath(JsonReportBuilder builder, String... path)
    {
        builder.merge(JsonReportBuilder.create(mSettings.refreshLocalInetAddress(), path));
    }

    @Deprecated
    private void addLegacyDeviceIpAddress(String prefix, ReportDenyList reportDenyList)
    {
        // Keep the ip changes in a separate JsonReportBuilder
        JsonReportBuilder builder = new JsonReportBuilder();
        // The checked path includes the prefix, so "start" checks start/network/deviceIpAddress.
        // When it is denied, an empty object is still merged, which adds no keys.
        if (reportDenyList.isFieldAllowed(prefix, "network", "deviceIpAddress")) {
            addIpAddressAtPath(builder, prefix, "network", "deviceIpAddress");
        }

        mergeIntoReport(builder.getJson());
    }

    /**
     * Adds nothing unless WifiConfig reports a connection, so without wifi no wifi keys appear at
     * all.
     */
    private void addLegacyWifi(JsonReportBuilder builder)
    {
        WifiConfig wc = createWifiConfig();

        // Return early when no wifi is connected
        if (!wc.isWifiConnected()) {
            return;
        }

        builder.merge(JsonReportBuilder.create(wc.getSsid(), "network", "wifiSsid"));
        builder.merge(JsonReportBuilder.create(wc.getBssid(), "network", "wifiBssid"));
        builder.merge(JsonReportBuilder.create(wc.getRssi(), "network", "wifiRssi"));

        // wifiSecure holds the Boolean when the lookup succeeded and a throwable sub-report when
        // it failed, so the key is present in both cases.
        ValueOrFailure<Boolean> isSecurityEnabled = wc.isSecurityEnabled();
        builder.merge(JsonReportBuilder.create(
            isSecurityEnabled.isOk() ? wc.isSecurityEnabled().getValue() : ThrowableReport.createThrowableSubReport(isSecurityEnabled.getFailure()),
            "network", "wifiSecure")
        );
    }

    /**
     * When the compat call cannot determine the setting, the key is omitted rather than written as
     * false; the prefix selects start or end, as in end/extended/telephony/isDataEnabled.
     */
    private void addMobileDataStatus(JsonReportBuilder builder, String prefix)
    {
        ReturnValue<Boolean> isCellDataEnabled = TelephonyManagerCompat.isCellDataEnabled(mContext);
        if (!isCellDataEnabled.isOk()) {
            return;
        }
        builder.merge(JsonReportBuilder.create(
            isCellDataEnabled.getValue(),
            prefix, "extended", "telephony", "isDataEnabled")
        );
    }

    /**
     * Not gated by the deny list; mergeIntoReport's hierarchy wrapping places the report at
     * user.permissions.
     */
    private void addPermissionDataToReport()
    {
        mergeIntoReport(JsonUnifier.asJSONObject(mPermissionsReport.create()), "user", "permissions");
    }

    /**
     * Fixed value "android" at device.platform, merged last by startReportWithInitiation.
     */
    private void addPlatform()
    {
        JsonReportBuilder builder = new JsonReportBuilder();
        builder.merge(JsonReportBuilder.create("android", "device", "platform"));
        mergeIntoReport(builder.getJson());
    }

    /**
     * Skipped entirely when the logger is disabled; the log object is merged at the report root,
     * so its own keys become top-level keys.
     */
    private void addReportLogs()
    {
        if (!mReportLogger.isEnabled()) {
            return;
        }

        JsonReportBuilder builder = new JsonReportBuilder();
        JSONObject jsonObject = mReportLogger.getLogsAsJson();
        builder.merge(jsonObject);
        mergeIntoReport(builder.getJson());
    }

    /**
     * A null report from the factory leaves the builder untouched; otherwise it lands at the given
     * path.
     */
    private void addSubscriptionManager(JsonReportBuilder builder, String... hierarchy)
    {
        SubscriptionManagerReport report = mSubscriptionManagerReportFactory.create();
        if (report == null) {
            return;
        }
        builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(report), hierarchy));
    }

    /**
     * Same null-skip pattern as addSubscriptionManager, for the global TelephonyManager report.
     */
    private void addTelephonyManager(JsonReportBuilder builder, String... hierarchy)
    {
        GlobalTelephonyManagerReport globalTelephonyManagerReport = mTelephonyManagerReportFactory.create();
        if (globalTelephonyManagerReport == null) {
            return;
        }
        builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(globalTelephonyManagerReport), hierarchy));
    }

    /**
     * Add cell location fields from TelephonyManager, which require the fine location permission.
     */
    private void addTelephonyManagerLocationProtectedFields(JsonReportBuilder builder, TelephonyManager manager)
    {
        // Without fine location permission, no cell keys are written.
        if (!mPermissionsChecker.isFineLocationPermissionGranted()) {
            return;
        }

        // Both the CDMA base station ID and the GSM CID are copied into startCellId, so that key
        // holds whichever type is present; the name is kept even when the core report is wrapped
        // under "end". Other CellLocation types add nothing.
        CellLocation cell = manager.getCellLocation();
        if (cell != null) {
            if (cell instanceof CdmaCellLocation) {
                final CdmaCellLocation cdmaCell = (CdmaCellLocation) cell;
                builder.merge(JsonReportBuilder.create(cdmaCell.getBaseStationId(), "network", "cdmaCellId"));
                builder.merge(JsonReportBuilder.create(cdmaCell.getBaseStationId(), "network", "startCellId"));
            } else if (cell instanceof GsmCellLocation) {
                final GsmCellLocation gsmCell = (GsmCellLocation) cell;
                builder.merge(JsonReportBuilder.create(gsmCell.getCid(), "network", "gsmCellId"));
                builder.merge(JsonReportBuilder.create(gsmCell.getCid(), "network", "startCellId"));
                builder.merge(JsonReportBuilder.create(gsmCell.getLac(), "network", "gsmLac"));
            }
        }
    }

    /**
     * Add TelephonyManager fields that require the telephony permission
     */
    private void addTelephonyManagerReadPhoneStateProtectedFields(JsonReportBuilder builder, TelephonyManager manager)
    {
        // Without the telephony permission, neither version nor imsi is written.
        if (!mPermissionsChecker.isTelephonyPermissionGranted()) {
            return;
        }

        // Add device software version
        builder.merge(JsonReportBuilder.create(manager.getDeviceSoftwareVersion(), "network", "version"));

        // IMSI is only sent below API 29
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
            // Q is API 29: a device on API 28 gets an imsi key, and one on API 29 or later does
            // not.
            builder.merge(JsonReportBuilder.create(manager.getSubscriberId(), "network", "imsi"));
        }
    }

    private void addUserTypeAndCustomerId(JsonReportBuilder builder)
    {
        // user.type falls back to "consumer" when no setting is stored; customerId is written only
        // when a value exists.
        builder.merge(JsonReportBuilder.create(mSettings.safeGetString("user_type:String", "consumer"), "user", "type"));

        final String customerId = mSettings.safeGetString("customer_id:String", null);
        if (customerId == null) {
            return;
        }
        builder.merge(JsonReportBuilder.create(customerId, "user", "customerId"));
    }

    /**
     * Builds the core environment section: time, wifi, location, network and signal data.
     */
    @SuppressWarnings("deprecation")
    private JSONObject createCoreEnvReport()
    {
        // Every key built here is relative; callers wrap the result under "start" or "end", so
        // timestamp becomes start.timestamp, for example.
        JsonReportBuilder builder = new JsonReportBuilder();
        final Date currentDate = new Date();
        builder.merge(JsonReportBuilder.create(currentDate, "timestamp"));

        // The same Date is used for the timestamp and the offset, so the offset (daylight saving
        // included) matches the recorded moment.
        addTimezone(builder, currentDate, TimeZone.getDefault());

        addLegacyWifi(builder);

        // Triggers a location refresh and uses whatever it returns. With no location, latitude,
        // longitude, accuracy, altitude and coordSrc are all omitted, while the timezone keys
        // remain.
        CurrentLocationManager.LocationInfo locationInfo = mBackgroundLocationRefresher.refreshAndUpdateCurrentLocation();
        Location location = locationInfo.getLocation();
        if (location != null) {
            builder.merge(JsonReportBuilder.create(location.getLatitude(), "location", "latitude"));
            builder.merge(JsonReportBuilder.create(location.getLongitude(), "location", "longitude"));
            builder.merge(JsonReportBuilder.create(location.getAccuracy(), "location", "accuracy"));
            builder.merge(JsonReportBuilder.create(location.getAltitude(), "location", "altitude"));
            builder.merge(JsonReportBuilder.create(locationInfo.getLocationSource(), "location", "coordSrc"));
        }

        builder.merge(JsonReportBuilder.create(mLegacyNetworkDataSource.getDataConnectionType(), "network", "dct"));

        // Any exception from TelephonyManager access, including one from the permission-gated
        // helpers, is logged and stops the remaining telephony keys; keys merged before the
        // failure stay in the builder.
        try {
            final TelephonyManager mgr = TelephonyManagerCompat.fromContext(mContext);
            final String sim = mgr.getSimOperator();
            final String simName = mgr.getSimOperatorName();
            // The primary SIM is wrapped so the dual-SIM listener can find the other one. When no
            // alternate is found, an all-empty operator is used, so the alt keys are written as
            // empty strings.
            final SpeedTestSimOperator simOperator = new SpeedTestSimOperator("", simName,sim);
            SpeedTestSimOperator altSimOperator = null;
            if (mDualSimListener.isDualSimDetected()) {
                altSimOperator = mDualSimListener.getAlternateOperator(simOperator);
            }
            if (altSimOperator == null) {
                altSimOperator = new SpeedTestSimOperator("", "", "");
            }
            builder.merge(JsonReportBuilder.create(mgr.getNetworkOperator(), "network", "networkOperator"));
            builder.merge(JsonReportBuilder.create(mgr.getNetworkOperatorName(), "network", "networkOperatorName"));
            builder.merge(JsonReportBuilder.create(mgr.getNetworkCountryIso(), "network", "networkOperatorCountry"));
            builder.merge(JsonReportBuilder.create(mgr.getSimOperator(), "network", "simOperator"));
            builder.merge(JsonReportBuilder.create(mgr.getSimOperatorName(), "network", "simOperatorName"));
            // This key carries the dual-SIM detection flag, not an operator value.
            builder.merge(JsonReportBuilder.create(mDualSimListener.isDualSimDetected(), "network", "altSimOperator"));
            builder.merge(JsonReportBuilder.create(altSimOperator.getShortName(), "network", "altSimOperatorAlphaShort"));
            builder.merge(JsonReportBuilder.create(altSimOperator.getLongName(), "network", "altSimOperatorAlphaLong"));
            builder.merge(JsonReportBuilder.create(mgr.getPhoneType(), "network", "phoneType"));
            addTelephonyManagerReadPhoneStateProtectedFields(builder, mgr);
            addTelephonyManagerLocationProtectedFields(builder, mgr);
        } catch (Exception e) {
            Log.d(TAG, "Error getting TelephonyManager instance", e);
        }

        SignalStrengthMonitor.Report report =  mSignalStrengthMonitor.getLegacyReport();
        // Seven integers joined by commas in fixed order: CDMA dBm, CDMA Ec/Io, EVDO dBm, EVDO
        // Ec/Io, EVDO SNR, GSM bit error rate, GSM strength. Locale.US keeps plain ASCII digits,
        // giving a value such as "-85,-70,-90,-60,8,99,14".
        if (report.isEnabled()) {
            String signal = String.format(
                Locale.US,
                "%d,%d,%d,%d,%d,%d,%d",
                report.getCdmaDbm(),
                report.getCdmaEcio(),
                report.getEvdoDbm(),
                report.getEvdoEcio(),
                report.getEvdoSnr(),
                report.getGsmBitErrorRate(),
                report.getGsmSignalStrength());
            builder.merge(JsonReportBuilder.create(signal, "network", "signal"));
        }

        // Network type from the legacy data source, written at network.connType after the signal
        // string.
        builder.merge(JsonReportBuilder.create(mLegacyNetworkDataSource.getDranenorNetworkType(), "network", "connType"));
        return builder.getJson();
    }

    /**
     * Shared by both mergeIntoReport overloads; hierarchy is used only to label the failure log
     * and does not affect the merge.
     */
    private CompletableObserver createLoggingMergeSubscriber(String... hierarchy)
    {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d)
            {
            }

            @Override
            public void onError(Throwable t)
            {
                // deletion preemption is not alarmed
                if (!(t instanceof InProgressReport.DeletePreemptedException)) {
                    O2DevMetrics.alarm(t);
                }

                // Every failure, a delete preemption included, is still recorded at info level
                // with the path joined by "/", for example "user/permissions".
                O2DevMetrics.info(
                    "Reporting",
                    "mergeIntoReport failed: " + LogUtils.formatTypeColonMessageOrStrNull(t),
                    LogUtils.joinIfValue("/", hierarchy)
                );
            }

            @Override
            public void onComplete()
            {
            }
        };
    }

    private AdvertisingIdClient.Info getAdvertisingIdClientInfo(Context context)
        throws GooglePlayServicesNotAvailableException, IOException, GooglePlayServicesRepairableException
    {
        return AdvertisingIdClient.getAdvertisingIdInfo(context);
    }

    /**
     * Writes isSpeedtestVpn and isVpn under prefix/extended/connectivity. The isSpeedtestVpn check
     * omits the prefix because the start caller passes a deny list already scoped to "start", and
     * the end caller passes allowAll.
     */
    private void mergeVpnDataIntoReport(
        ReportLiveVpnStatus reportLiveVpnStatus,
        String prefix,
        ReportDenyList reportDenyList
    )
    {
        String[] VPN_KEY = new String[]{prefix, "extended", "connectivity", "isVpn"};
        String[] SPEEDTEST_VPN_KEY = new String[]{prefix, "extended", "connectivity", "isSpeedtestVpn"};

        if (reportDenyList.isFieldAllowed("extended", "connectivity", "isSpeedtestVpn")) {
            mergeIntoReport(JsonReportBuilder.create(mReportVpnInfo.isSpeedtestVpn(), SPEEDTEST_VPN_KEY));
        }

        // A live status from the caller takes precedence and is merged at once; otherwise the
        // value comes from mReportVpnInfo's Single and is merged when it emits.
        if (reportLiveVpnStatus != null) {
            JsonReportBuilder jsonReportBuilder = new JsonReportBuilder();
            jsonReportBuilder.merge(JsonReportBuilder.create((reportLiveVpnStatus.isVpn()), VPN_KEY));
            mergeIntoReport(jsonReportBuilder.getJson());
            return;
        }

        mergeIntoReport(
            mReportVpnInfo.isVpnConnected().map(
                vpnSubmit -> JsonReportBuilder.create(vpnSubmit, VPN_KEY)
            )
        );
    }

    /**
     * Writes value at config.<key> as its own merge; the key is not checked against any deny list.
     */
    public void addConfigValue(String key, String value)
    {
        JsonReportBuilder builder = new JsonReportBuilder();
        builder.merge(JsonReportBuilder.create(value, "config", key));
        mergeIntoReport(builder.getJson());
    }

    /**
     * Nothing is written when both addresses are null. Otherwise the external address is written
     * without a deny-list check, while the device address needs start/network/deviceIpAddress to
     * be allowed.
     */
    public void addDeviceIpInfo(String deviceIpAddress, String externalIpAddress, ReportDenyList reportDenyList)
    {
        JsonReportBuilder builder = new JsonReportBuilder();
        if (deviceIpAddress != null || externalIpAddress != null) {
            if (reportDenyList.isFieldAllowed("start", "network", "deviceIpAddress")) {
                builder.merge(JsonReportBuilder.create(deviceIpAddress, "start", "network", "deviceIpAddress"));
            }
            builder.merge(JsonReportBuilder.create(externalIpAddress, "start", "network", "externalIpAddress"));
        }

        mergeIntoReport(builder.getJson());
    }

    /**
     * With no live VPN status, the end isVpn value comes from mReportVpnInfo.
     */
    public void addEndData()
    {
        addEndData(null);
    }

    /**
     * This adds report event data to the report
     */
    void addEvents()
    {
        // Orders events oldest first by their date.
        Comparator comparator = new Comparator<ReportEvent>() {
            @Override
            public int compare(ReportEvent o1, ReportEvent o2)
            {
                return o1.getDate().compareTo(o2.getDate());
            }
        };
        List<ReportEvent> events = mReportEventRecorder.getEventsLog(comparator);
        // An empty log adds no "events" key; the recorder is shut down in either case, which
        // processReport later checks.
        if (!events.isEmpty()) {
            JsonReportBuilder builder = new JsonReportBuilder();
            builder.merge(JsonReportBuilder.create(JsonUnifier.toJsonArray(events), "events"));
            mergeIntoReport(builder.getJson());
        }
        mReportEventRecorder.shutdown();
    }

    @Deprecated
    public void addLegacyDeviceIpAddressAtEnd()
    {
        // The end variant ignores any deny list; the start variant honours the caller's.
        addLegacyDeviceIpAddress("end", ReportDenyList.allowAll());
    }

    @Deprecated
    public void addLegacyDeviceIpAddressAtStart(ReportDenyList reportDenyList)
    {
        addLegacyDeviceIpAddress("start", reportDenyList);
    }

    /**
     * Written at end/network/deviceIpAddress with no deny-list check.
     */
    public void addPostTestInterfaceInfo(String deviceIpAddress)
    {
        JsonReportBuilder builder = new JsonReportBuilder();
        builder.merge(JsonReportBuilder.create(deviceIpAddress, "end", "network", "deviceIpAddress"));

        mergeIntoReport(builder.getJson());
    }

    /**
     * Narrows the deny list to the start subtree, so addStartDataToReport checks relative paths
     * such as "power" rather than "start/power".
     */
    protected void addStartData(ReportLiveVpnStatus reportLiveVpnStatus, ReportDenyList reportDenyList)
    {
        if (!reportDenyList.isFieldAllowed("start")) {
            return;
        }

        ReportDenyList startFieldReportDenyList = reportDenyList.denyListForSubReport("start");
        addStartDataToReport(reportLiveVpnStatus, startFieldReportDenyList);
    }

    protected void addStartDataToReport(ReportLiveVpnStatus reportLiveVpnStatus, ReportDenyList reportDenyList)
    {
        JsonReportBuilder builder = new JsonReportBuilder();

        // Location, provider and VPN values come from Singles and go through their own merge calls
        // rather than through builder.
        if (reportDenyList.isFieldAllowed("location")) {
            Single<JSONObject> locationReport = mLocationReport.create();
            mergeIntoReport(locationReport.map(ReportRxTools.setHierarchy("start", "location")));
        }

        if (reportDenyList.isFieldAllowed("power")) {
            builder.merge(JsonReportBuilder.create(mPowerReport.create(mContext), "start", "power"));
        }

        if (reportDenyList.isFieldAllowed("provider")) {
            mergeIntoReport(
                mIspInfo.rxSingleIspInfo().map(
                    isp -> JsonReportBuilder.create(JsonUnifier.asJSONObject(isp), "start", "provider")
                )
            );
        }

        // Gated on isVpn; isSpeedtestVpn is checked separately inside mergeVpnDataIntoReport.
        if (reportDenyList.isFieldAllowed("extended", "connectivity", "isVpn")) {
            mergeVpnDataIntoReport(reportLiveVpnStatus, "start", reportDenyList);
        }

        if (reportDenyList.isFieldAllowed("keyguardManager")) {
            KeyguardManagerReport keyguardManagerReport = mKeyguardManagerReportFactory.create();
            if (keyguardManagerReport != null) {
                builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(keyguardManagerReport), "start", "keyguardManager"));
            }
        }

        if (reportDenyList.isFieldAllowed("activityManager")) {
            ActivityManagerReport activityManagerReport = mActivityManagerReportFactory.create();
            builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(activityManagerReport), "start", "activityManager"));
        }

        if (reportDenyList.isFieldAllowed("core")) {
            // The core report's relative keys become start.timestamp, start.network.* and so on.
            builder.merge(JsonReportBuilder.create(createCoreEnvReport(), "start"));
        }

        if (reportDenyList.isFieldAllowed("externalIp")) {
            // The stored MyIp setting is written at config.externalIp, outside the start subtree.
            builder.merge(JsonReportBuilder.create(mSettings.getSettingString("MyIp", null), "config", "externalIp"));
        }

        if (reportDenyList.isFieldAllowed("extended")) {
            // The environment report receives the deny list scoped one level further, to
            // "extended".
            JSONObject extendedDeviceReport = mEnvironmentReport.createReport(mReportOptions, reportDenyList.denyListForSubReport("extended"));
            builder.merge(JsonReportBuilder.create(extendedDeviceReport, "start", "extended"));
        }

        if (reportDenyList.isFieldAllowed("extended", "telephony", "isDataEnabled")) {
            addMobileDataStatus(builder, "start");
        }

        if (reportDenyList.isFieldAllowed("extended", "connectivity", "events")) {
            JSONObject connectivityEventReport = mManufacturerReport.createConnectivityEventsReport();
            builder.merge(JsonReportBuilder.create(connectivityEventReport, "start", "extended", "connectivity", "events"));
        }

        if (reportDenyList.isFieldAllowed("extended", "telephony", "telephonyManager")) {
            addTelephonyManager(builder, "start", "extended", "telephony", "telephonyManager");
        }

        if (reportDenyList.isFieldAllowed("extended", "telephony", "subscriptionManager")) {
            addSubscriptionManager(builder, "start", "extended", "telephony", "subscriptionManager");
        }

        if (reportDenyList.isFieldAllowed("extended", "telephony", "ims")) {
            addImsMmTelManager(builder, "start", "extended", "telephony", "ims");
        }

        // Allowing either timezone key builds a separate builder so addTimezone can filter each
        // key; nesting it under "start" yields start.location.timezoneId and
        // start.location.timezoneOffset.
        if (reportDenyList.isFieldAllowed("timezoneId") || reportDenyList.isFieldAllowed("timezoneOffset")) {
            JsonReportBuilder timezoneReportBuilder = new JsonReportBuilder();
            addTimezone(timezoneReportBuilder, new Date(), TimeZone.getDefault(), reportDenyList);
            builder.merge(JsonReportBuilder.create(timezoneReportBuilder.getJson(), "start"));
        }

        if (reportDenyList.isFieldAllowed("usageStatsManager")) {
            UsageStatsManagerReport usageStatsManagerReport = mUsageStatsManagerReportFactory.create(reportDenyList.denyListForSubReport("usageStatsManager"));
            if (usageStatsManagerReport != null) {
                builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(usageStatsManagerReport), "start", "usageStatsManager"));
            }
        }

        if (reportDenyList.isFieldAllowed("network", "trafficStats")) {
            // Narrowed in two steps, first to "network" and then to "trafficStats", so the factory
            // sees paths below start/network/trafficStats.
            TrafficStatsReport trafficStatsReport = mTrafficStatsReportFactory.create(reportDenyList.denyListForSubReport("network").denyListForSubReport("trafficStats"));
            if (trafficStatsReport != null) {
                builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(trafficStatsReport), "start", "network", "trafficStats"));
            }
        }

        if (reportDenyList.isFieldAllowed("time")) {
            TimeSummaryReport timeSummaryReport = mTimeSummaryReportFactory.create(reportDenyList.denyListForSubReport("time"));
            if (timeSummaryReport != null) {
                builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(timeSummaryReport), "start", "time"));
            }
        }

        // All synchronous start sections reach the report together in this single merge.
        mergeIntoReport(builder.getJson());
    }

    void addTimezone(JsonReportBuilder builder, Date date, TimeZone timeZone)
    {
        // Convenience form that lets both timezone keys through.
        addTimezone(builder, date, timeZone, ReportDenyList.allowAll());
    }

    /**
     * Reports user data such as account data.
     */
    protected void addUserData(ReportDenyList reportDenyList)
    {
        // Denying "user" skips the advertising ID lookup as well as the user type and customer ID.
        if (!reportDenyList.isFieldAllowed("user")) {
            return;
        }

        reportDenyList = reportDenyList.denyListForSubReport("user");

        JsonReportBuilder builder = new JsonReportBuilder();
        addGoogleAdvertisingId(builder, reportDenyList);
        addUserTypeAndCustomerId(builder);
        mergeIntoReport(builder.getJson());
    }

    protected WifiConfig createWifiConfig()
    {
        // Protected factory used by addLegacyWifi, so a subclass can return its own WifiConfig.
        return new WifiConfig(mContext, mPermissionsChecker);
    }

    /**
     * Deletes the in-progress report.
     */
    public void deleteReport()
    {
        // Starts deletion and returns at once; a failure is alarmed and not thrown.
        mInProgressReport.delete().subscribe(
                new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        O2DevMetrics.alarm(t);
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    public String getGuid()
    {
        return mGuid;
    }

    /**
     * Merges the provided JSONObject into the in-progress report
     *
     * @param hierarchy     - optional, if given ["a", "b"], would produce {a : {b : objectToMerge}}
     */
    public void mergeIntoReport(JSONObject objectToMerge, String... hierarchy)
    {
        JSONObject jsonObject;
        if (hierarchy.length >= 1) {
            JsonReportBuilder jsonReportBuilder = new JsonReportBuilder();
            JSONObject hierarchyObject = JsonReportBuilder.create(objectToMerge, hierarchy);

            jsonReportBuilder.merge(hierarchyObject);
            jsonObject = jsonReportBuilder.getJson();
        } else {
            jsonObject = objectToMerge;
        }
        // With an empty hierarchy, objectToMerge is used as is, so its keys must already carry
        // full paths.
        mInProgressReport.merge(Single.just(jsonObject)).subscribe(createLoggingMergeSubscriber(hierarchy));
    }

    /**
     * Processing is started asynchronously; failures are alarmed and not thrown.
     */
    public void processReport()
    {
        mInProgressReport.process().subscribe(
                new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Runs on subscribe, before processing works; a false result raises an
                        // alarm, but processing still goes ahead.
                        final boolean shutdownSuccess = mReportEventRecorder.shutdown();
                        if (!shutdownSuccess) {
                            O2DevMetrics.alarm(new RuntimeException("You need to shutdown all recorders before report is completed"));
                        }
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        O2DevMetrics.alarm(t);
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    /**
     * Starts with no live VPN status and an allow-all deny list.
     */
    public void startReportWithInitiation(String initiation)
    {
        startReportWithInitiation(null, initiation);
    }

    /**
     * Events and logs are written even when mSkipEndSection is set. Everything after that check
     * goes under "end" and uses allowAll or no deny list at all.
     */
    public void addEndData(ReportLiveVpnStatus reportLiveVpnStatus)
    {
        addEvents();
        addReportLogs();

        if (mSkipEndSection) {
            return;
        }

        // End location arrives through a Single and is merged on its own, ahead of the synchronous
        // builder below.
        mergeIntoReport(mLocationReport.create().map(ReportRxTools.setHierarchy("end", "location")));

        JsonReportBuilder builder = new JsonReportBuilder();

        // Passing allowAll means both end VPN keys are always attempted.
        mergeVpnDataIntoReport(reportLiveVpnStatus, "end", ReportDenyList.allowAll());

        builder.merge(JsonReportBuilder.create(createCoreEnvReport(), "end"));
        JSONObject extendedDeviceReport = mEnvironmentReport.createReport(mReportOptions, ReportDenyList.allowAll());
        builder.merge(JsonReportBuilder.create(extendedDeviceReport, "end", "extended"));

        builder.merge(JsonReportBuilder.create(mPowerReport.create(mContext), "end", "power"));

        addMobileDataStatus(builder, "end");

        mergeIntoReport(
            mIspInfo.rxSingleIspInfo().map(
                isp -> JsonReportBuilder.create(JsonUnifier.asJSONObject(isp), "end", "provider")
            )
        );

        KeyguardManagerReport keyguardManagerReport = mKeyguardManagerReportFactory.create();
        if (keyguardManagerReport != null) {
            builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(keyguardManagerReport), "end", "keyguardManager"));
        }

        JSONObject connectivityEventReport = mManufacturerReport.createConnectivityEventsReport();
        builder.merge(JsonReportBuilder.create(connectivityEventReport, "end", "extended", "connectivity", "events"));

        UsageStatsManagerReport usageStatsManagerReport = mUsageStatsManagerReportFactory.create(ReportDenyList.allowAll());
        if (usageStatsManagerReport != null) {
            builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(usageStatsManagerReport), "end", "usageStatsManager"));
        }

        TrafficStatsReport trafficStatsReport = mTrafficStatsReportFactory.create(ReportDenyList.allowAll());
        if (trafficStatsReport != null) {
            builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(trafficStatsReport), "end", "network", "trafficStats"));
        }

        TimeSummaryReport timeSummaryReport = mTimeSummaryReportFactory.create(ReportDenyList.allowAll());
        if (timeSummaryReport != null) {
            builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(timeSummaryReport), "end", "time"));
        }

        addTelephonyManager(builder, "end", "extended", "telephony", "telephonyManager");
        addSubscriptionManager(builder, "end", "extended", "telephony", "subscriptionManager");
        addImsMmTelManager(builder, "end", "extended", "telephony", "ims");

        ActivityManagerReport activityManagerReport = mActivityManagerReportFactory.create();
        builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(activityManagerReport), "end", "activityManager"));

        // All synchronous end sections reach the report in one merge.
        mergeIntoReport(builder.getJson());
    }

    void addTimezone(JsonReportBuilder jsonReportBuilder, Date date, TimeZone timeZone, ReportDenyList reportDenyList)
    {
        // A null date or time zone writes nothing.
        if (date == null || timeZone == null) {
            return;
        }

        if (reportDenyList.isFieldAllowed("timezoneId")) {
            jsonReportBuilder.merge(JsonReportBuilder.create(timeZone.getID(), "location", "timezoneId"));
        }

        if (reportDenyList.isFieldAllowed("timezoneOffset")) {
            // getOffset returns milliseconds including daylight saving at that date; dividing by
            // 1000 gives seconds, so UTC+5:30 gives 19800000 / 1000 = 19800.
            jsonReportBuilder.merge(JsonReportBuilder.create((timeZone.getOffset(date.getTime()) / 1000L), "location", "timezoneOffset"));
        }
    }

    public void startReportWithInitiation(String initiation, ReportDenyList reportDenyList)
    {
        // Starts with no live VPN status and the given deny list.
        startReportWithInitiation(null, initiation, reportDenyList);
    }

    public void startReportWithInitiation(ReportLiveVpnStatus reportLiveVpnStatus, String initiation)
    {
        // Starts with the given VPN status and an allow-all deny list.
        startReportWithInitiation(reportLiveVpnStatus, initiation, ReportDenyList.allowAll());
    }

    public void startReportWithInitiation(ReportLiveVpnStatus reportLiveVpnStatus, String initiation, ReportDenyList reportDenyList)
    {
        // The permission refresh is subscribed without waiting, and the event recorder is
        // initialized before any section is written.
        mPermissionsManager.updatePermissionsState().subscribe();
        mReportEventRecorder.initialize();

        addInitiationReason(initiation);
        addDeviceData(reportDenyList);
        addAppData();
        addUserData(reportDenyList);

        // The consumer delegate receives the report and the full deny list after the user data and
        // before the start section.
        mConsumerDelegate.onStartDataCompleted(mInProgressReport, reportDenyList);

        // Start data follows the user section, and permissions follow start data, ahead of the
        // guid and platform keys.
        addStartData(reportLiveVpnStatus, reportDenyList);
        addPermissionDataToReport();

        // These come last so the schemaRevision matches all the keys present
        addGuidAndRevision();
        addPlatform();
    }

    public void mergeIntoReport(Single<JSONObject> reportItem)
    {
        // Merges a Single whose JSON must already carry full paths; the failure log has an empty
        // path label.
        mInProgressReport.merge(reportItem).subscribe(createLoggingMergeSubscriber());
    }

}
