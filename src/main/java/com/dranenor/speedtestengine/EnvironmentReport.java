/*
 * Builds a JSON snapshot of the device's telephony, connectivity, Wi-Fi and network-interface
 * state for reporting. create picks a concrete report by SDK level. createReport fills a fresh
 * JSONObject by calling addTelephony, addConnectivity, addWifi and addNetworkInterfaces in turn.
 * The ReportDenyList gates the telephony, wifi and networkInterfaces keys and passes narrower deny
 * lists to sub-reports, while connectivity is always added. Each subclass layer replaces one step:
 * V21 rebuilds the network list from Network objects, and V22 fills in the subscription info that
 * V17 leaves out. Converters come from FactoryHelper, and JSON writes go through the shared
 * ToJsonMixin.
 */
package com.dranenor.speedtestengine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.dranenor.android.AndroidVersion;
import com.dranenor.androidcompat.SubscriptionManagerCompat;
import com.dranenor.androidcompat.TelephonyManagerCompat;
import com.dranenor.func.FArg1;
import com.dranenor.lang.Duplicable;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.dranenor.speedtestengine.reporting.models.CellInfoReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionInfoReport;
import com.dranenor.speedtestengine.server.ActiveNetworkInfoToJson;
import com.dranenor.speedtestengine.server.LinkPropertiesToJson;
import com.dranenor.speedtestengine.server.NetworkCapabilitiesToJson;
import com.dranenor.speedtestengine.server.NetworkInfoToJson;
import com.dranenor.speedtestengine.server.NetworkInterfaceToJson;
import com.dranenor.speedtestengine.server.ToJsonMixin;
import com.dranenor.speedtestengine.server.WifiManagerToJson;
import com.dranenor.tools.logging.O2DevMetrics;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is responsible for reporting the current state of various
 * radios from the Android APIs.
 */
public abstract class EnvironmentReport
{
    /**
     * Per-report switches, holding only whether Wi-Fi scan results are included; the flag reaches
     * WifiManagerToJson through createWifiManagerToJson. equals and hashCode both use just that
     * flag, so two options with the same flag are equal and hash alike.
     */
    public static class ReportOptions implements Duplicable<ReportOptions>, Cloneable
    {
        /**
         * Defaults to true, so the one-argument createReport includes scan results.
         */
        private boolean mIncludeScanResults = true;

        @Override
        public boolean equals(Object o)
        {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ReportOptions that = (ReportOptions) o;

            return mIncludeScanResults == that.mIncludeScanResults;

        }

        @Override
        public int hashCode()
        {
            return mIncludeScanResults ? 1 : 0;
        }

        public boolean isIncludeScanResults()
        {
            return mIncludeScanResults;
        }

        public void setIncludeScanResults(boolean includeScanResults)
        {
            mIncludeScanResults = includeScanResults;
        }

        /**
         * The shallow copy from Object.clone is a full copy here, because the only state is a
         * boolean. The class implements Cloneable, so clone does not throw
         * CloneNotSupportedException and the catch branch is not reached.
         */
        @Override
        public ReportOptions duplicate()
        {
            try {
                return (ReportOptions) this.clone();
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException("Clone failed");
            }
        }
    }

    /**
     * Builds the converter objects the reports use; the reports reach them through mFactory. The
     * active-network converter is built around its own NetworkInfoToJson.
     */
    protected static class FactoryHelper
    {
        public ActiveNetworkInfoToJson createActiveNetworkInfoToJson()
        {
            return new ActiveNetworkInfoToJson(createNetworkInfoToJson());
        }

        public LinkPropertiesToJson createLinkPropertiesToJson()
        {
            return LinkPropertiesToJson.create();
        }

        public NetworkCapabilitiesToJson createNetworkCapabilitiesToJson()
        {
            return NetworkCapabilitiesToJson.create();
        }

        public NetworkInfoToJson createNetworkInfoToJson()
        {
            return new NetworkInfoToJson();
        }

        public NetworkInterfaceToJson createNetworkInterfaceToJson()
        {
            return new NetworkInterfaceToJson();
        }

        /**
         * options is dereferenced at once, so the caller must pass non-null options; createReport
         * supplies them through mOptions.
         */
        public WifiManagerToJson createWifiManagerToJson(ReportOptions options)
        {
            return new WifiManagerToJson(options.isIncludeScanResults());
        }
    }

    /**
     * Base implementation: it lists networks with getAllNetworkInfo and adds no subscription info.
     * create never returns this class itself, only its subclasses.
     */
    protected static class EnvironmentReportV17
            extends EnvironmentReport
    {
        private static final String TAG = "EnvironmentReportV17";

        protected final ToJsonMixin mMixin;
        protected final Context mContext;
        protected final FactoryHelper mFactory;
        protected final PermissionsChecker mPermissionsChecker;
        /**
         * Set at the start of each createReport call and read by addWifi, so it holds the options
         * of the latest report.
         */
        protected ReportOptions mOptions;

        /**
         * Wraps each NetworkInfo in the legacy list, matching the networkInfo key that V21 entries
         * carry alongside link properties and capabilities.
         */
        protected static final String KEY_NETWORK_INFO = "networkInfo";

        public EnvironmentReportV17(Context context, PermissionsChecker permissionsChecker)
        {
            this(new ToJsonMixin(TAG), context, permissionsChecker);
        }

        /**
         * Each public constructor passes a mixin tagged with its own class TAG, and every instance
         * gets a fresh FactoryHelper.
         */
        protected EnvironmentReportV17(ToJsonMixin mixin, Context context, PermissionsChecker permissionsChecker)
        {
            mMixin = mixin;
            mContext = context;
            mFactory = new FactoryHelper();
            mPermissionsChecker = permissionsChecker;
        }

        /**
         * Adds a cellInfos array to telephony, converting each CellInfo with
         * CellInfoReport.Factory. Nothing is added without fine location permission or when
         * getAllCellInfo returns null. This section is gated by permission only, not by the deny
         * list.
         */
        private void addCellInfos(TelephonyManager telephonyManager, JSONObject telephony)
        {
            // Cell info is only collected with fine location permission
            if (!mPermissionsChecker.isFineLocationPermissionGranted())
                return;

            List<? extends CellInfo> infos = telephonyManager.getAllCellInfo();
            if (infos == null) {
                // TODO: maybe indicate somehow that this was blocked
                return;
            }
            mMixin.jsonPutNotNullNotEmptySafe(
                    telephony,
                    "cellInfos",
                    mMixin.convertListToJsonArray(infos, new FArg1<Object, CellInfo>() {
                        @Override
                        public Object exec(CellInfo obj) {
                            return CellInfoReport.Factory.createJson(obj);
                        }
                    }));
        }

        /**
         * Adds the connectivity object, which holds active network info, the per-network list and
         * the airplane-mode flag. This section is never checked against the deny list.
         */
        private void addConnectivity(JSONObject report)
        {
            JSONObject connectivity = new JSONObject();
            // Attached before the manager lookup, so later puts into the same object still show up
            // in the report. A missing ConnectivityManager leaves it empty.
            mMixin.jsonPutSafe(report, "connectivity", connectivity);
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }

            JSONObject activeNetworkInfo = mFactory.createActiveNetworkInfoToJson().toJson(connectivityManager);

            mMixin.jsonPutNotNullSafe(connectivity, "activeNetworkInfo", activeNetworkInfo);
            // V21 overrides createNetworkList, so the shape of these entries depends on which
            // class create chose.
            JSONArray networkList = createNetworkList(connectivityManager);
            mMixin.jsonPutNotNullNotEmptySafe(connectivity, "networks", networkList);

            // Reads the Settings.Global airplane-mode key through Settings.System, with 0 as the
            // default. A stored 1 gives true, and a missing setting gives false.
            boolean airplaneModeOn = Settings.System.getInt(mContext.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
            mMixin.jsonPutSafe(connectivity, "isAirplaneMode", airplaneModeOn);
        }

        /**
         * Adds the JVM view of the network interfaces unless the deny list blocks
         * networkInterfaces.
         */
        private void addNetworkInterfaces(JSONObject report, ReportDenyList denyList)
        {
            if (!denyList.isFieldAllowed("networkInterfaces")) {
                return;
            }

            Enumeration<NetworkInterface> networkInterfaces;
            try {
                networkInterfaces = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException exception) {
                // A failed enumeration is logged to dev metrics with its cause chain and the key
                // is left out; the other sections are unaffected.
                O2DevMetrics.watch("Reporting", "Network interfaces: could not retrieve",
                        LogUtils.causeChain(exception, "No exception given"));
                return;
            }

            mMixin.jsonPutNotNullSafe(report, "networkInterfaces",
                    mFactory.createNetworkInterfaceToJson()
                            .toJson(networkInterfaces));
        }

        /**
         * No subscription data is reported at this level; V22 overrides this.
         */
        protected void addSubscriptionInfos(JSONObject telephony, ReportDenyList denyList) {
            // Nothing to do... API must be >= 22
        }

        // Report data deny list support lives at the top level of this method
        private void addTelephony(JSONObject report, ReportDenyList denyList)
        {
            // A denied telephony field adds no key at all, whereas a missing TelephonyManager
            // below still leaves an empty telephony object.
            if (!denyList.isFieldAllowed("telephony")) {
                return;
            }

            JSONObject telephony = new JSONObject();
            mMixin.jsonPutSafe(report, "telephony", telephony);
            TelephonyManager telephonyManager = TelephonyManagerCompat.fromContext(mContext);
            if (telephonyManager == null) {
                return;
            }

            addCellInfos(telephonyManager, telephony);
            // The subscription step gets the deny list scoped to telephony, so its
            // subscriptionInfos check and deeper sub-reports are resolved within that scope.
            addSubscriptionInfos(telephony, denyList.denyListForSubReport("telephony"));
        }

        /**
         * Adds Wi-Fi state unless the deny list blocks wifi. It reads mOptions, so it relies on
         * createReport having set them first.
         */
        private void addWifi(JSONObject report, ReportDenyList denyList)
        {
            if (!denyList.isFieldAllowed("wifi")) {
                return;
            }

            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return;
            }

            WifiManagerToJson wifiManagerToJson = mFactory.createWifiManagerToJson(mOptions);
            PackageManager packageManager = mContext.getPackageManager();

            // The converter gets the permissions checker, the package manager and the deny list
            // scoped to wifi.
            mMixin.jsonPutNotNullSafe(
                    report,
                    "wifi", wifiManagerToJson.toJson(wifiManager, mPermissionsChecker, packageManager, denyList.denyListForSubReport("wifi")));
        }

        /**
         * Builds one entry per NetworkInfo, each an object with a single networkInfo key. Returns
         * null when there are no networks. Infos whose conversion yields null are skipped, so
         * three infos with one null conversion give a two-entry array.
         */
        protected JSONArray createNetworkList(ConnectivityManager connectivityManager)
        {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos == null || networkInfos.length == 0) {
                return null;
            }
            JSONArray networkInfoJsons = new JSONArray();

            NetworkInfoToJson networkInfoToJson = mFactory.createNetworkInfoToJson();

            for (NetworkInfo networkInfo : networkInfos) {
                JSONObject networkInfoJson = networkInfoToJson.toJson(networkInfo);
                if (networkInfoJson == null) {
                    continue;
                }
                JSONObject wrapper = new JSONObject();
                mMixin.jsonPutSafe(wrapper, KEY_NETWORK_INFO, networkInfoJson);
                networkInfoJsons.put(wrapper);
            }
            return networkInfoJsons;
        }

        /**
         * Stores the options before anything else because addWifi reads mOptions. Each call builds
         * a new JSONObject, and the four steps add separate top-level keys.
         */
        @Override
        public JSONObject createReport(ReportOptions options, ReportDenyList denyList)
        {
            mOptions = options;

            JSONObject report = new JSONObject();
            addTelephony(report, denyList);
            addConnectivity(report);
            addWifi(report, denyList);
            addNetworkInterfaces(report, denyList);
            return report;
        }

    }

    /**
     * Replaces the network list with one built from Network objects, giving each entry its network
     * info, link properties and capabilities. create uses it below API level 22 (LOLLIPOP_MR1).
     */
    protected static class EnvironmentReportV21
        extends EnvironmentReportV17
    {
        private static final String TAG = "EnvironmentReportV21";

        public EnvironmentReportV21(Context context, PermissionsChecker permissionsChecker)
        {
            this(new ToJsonMixin(TAG), context, permissionsChecker);
        }

        public EnvironmentReportV21(ToJsonMixin mixin, Context context, PermissionsChecker permissionsChecker)
        {
            super(mixin, context, permissionsChecker);
        }

        @Override
        protected JSONArray createNetworkList(ConnectivityManager connectivityManager)
        {
            // A null or empty array yields null, as in the base version.
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks == null || networks.length == 0) {
                return null;
            }
            JSONArray result = new JSONArray();
            NetworkInfoToJson networkInfoToJson = mFactory.createNetworkInfoToJson();
            LinkPropertiesToJson linkPropertiesToJson = mFactory.createLinkPropertiesToJson();
            NetworkCapabilitiesToJson networkCapabilitiesToJson = mFactory.createNetworkCapabilitiesToJson();

            for (Network network : networks) {
                JSONObject data = mMixin.createJsonFor(network);
                // From API level 30 (R), each entry also gets its numeric handle and whether that
                // handle matches the active network's. With no active network, active stays false.
                // The active network is queried again for every entry.
                if (AndroidVersion.getSdkVersion() >= android.os.Build.VERSION_CODES.R) {
                    long handle = network.getNetworkHandle();
                    boolean active = false;
                    Network aNet = connectivityManager.getActiveNetwork();
                    if (aNet != null)
                        active = handle == aNet.getNetworkHandle();
                    mMixin.jsonPutNotNullSafe(data, "networkHandle", handle);
                    mMixin.jsonPutNotNullSafe(data, "active", active);
                }
                mMixin.jsonPutNotNullSafe(data, "networkInfo", networkInfoToJson.toJson(connectivityManager.getNetworkInfo(network)));
                mMixin.jsonPutNotNullSafe(data, "linkProperties", linkPropertiesToJson.toJson(connectivityManager.getLinkProperties(network)));
                mMixin.jsonPutNotNullSafe(data, "networkCapabilities", networkCapabilitiesToJson.toJson(connectivityManager.getNetworkCapabilities(network)));
                // Unlike the base version, no entry is skipped, so every Network yields one
                // element.
                result.put(data);
            }

            return result;
        }
    }

    /**
     * Adds subscription info on top of V21; create uses it from API level 22 up.
     */
    protected static class EnvironmentReportV22
        extends EnvironmentReportV21
    {
        private static final String TAG = "EnvironmentReportV22";

        // TODO: study if this can be shared among instances
        public EnvironmentReportV22(Context context, PermissionsChecker permissionsChecker)
        {
            this(new ToJsonMixin(TAG), context, permissionsChecker);
        }

        public EnvironmentReportV22(ToJsonMixin mixin, Context context, PermissionsChecker permissionsChecker)
        {
            super(mixin, context, permissionsChecker);
        }

        /**
         * Returns an empty list without telephony permission. Otherwise it returns the manager's
         * list, which may be null; the caller checks for that.
         */
        private List<SubscriptionInfo> getActiveSubscriptionInfos(SubscriptionManager subscriptionManager)
        {
            List<SubscriptionInfo> subscriptionInfos;
            if (mPermissionsChecker.isTelephonyPermissionGranted()) {
                subscriptionInfos = subscriptionManager.getActiveSubscriptionInfoList();
            } else {
                subscriptionInfos = Collections.emptyList();
            }

            return subscriptionInfos;
        }

        @Override
        protected void addSubscriptionInfos(JSONObject telephony,  ReportDenyList denyList)
        {
            // Checked against the deny list scoped to telephony, which addTelephony passes in.
            if (!denyList.isFieldAllowed("subscriptionInfos")) {
                return;
            }
            // For subscription info, READ_PHONE_STATE is the minimum permission
            // required. READ_PRIVILEGED_PHONE_STATE must be added to unfiltered
            // / complete subscriptions listing.
            if (!mPermissionsChecker.isTelephonyPermissionGranted()) {
                return;
            }
            // If the compat lookup yields no manager, no subscriptionInfos key is added.
            SubscriptionManager sm = (SubscriptionManager) SubscriptionManagerCompat.fromContext(mContext).getValue();
            if (sm == null) {
                return;
            }
            // The complete listing may be null. When the active list is present, it then falls
            // back to the active list, so both arguments refer to the same list; for example, two
            // active subscriptions are passed twice.
            List completeSubscriptions = (List) SubscriptionManagerCompat
                    .getCompleteActiveSubscriptionInfoList(sm).getValue();
            List<SubscriptionInfo> activeSubscriptionInfos = getActiveSubscriptionInfos(sm);

            // Stays null when the active list is null, so no report entries are built.
            List<SubscriptionInfoReport> output = null;
            if (activeSubscriptionInfos != null) {
                if (completeSubscriptions == null) {
                    completeSubscriptions = activeSubscriptionInfos;
                }
                output = SubscriptionInfoReport.create(sm,
                                                       activeSubscriptionInfos,
                                                       completeSubscriptions,
                                                       denyList.denyListForSubReport("subscriptionInfos"));
            }
            mMixin.jsonPutNotNullNotEmptySafe(
                    telephony,
                    "subscriptionInfos",
                    mMixin.convertListToJsonArray(output, AutoValueToJSONObject::toJSONObject));

        }
    }

    /**
     * Chooses by SDK level: any level below 22 gets V21, and 22 and up get V22. So API 21 yields
     * V21 and API 23 yields V22.
     */
    public static EnvironmentReport create(Context context, PermissionsChecker permissionsChecker)
    {
        EnvironmentReport result;
        if (AndroidVersion.getSdkVersion() < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            result = new EnvironmentReportV21(context, permissionsChecker);
        } else {
            result =  new EnvironmentReportV22(context, permissionsChecker);
        }

        return result;
    }

    /**
     * Uses fresh default options, so Wi-Fi scan results are included.
     */
    public JSONObject createReport(ReportDenyList denyList)
    {
        return createReport(new ReportOptions(), denyList);
    }

    abstract public JSONObject createReport(ReportOptions options, ReportDenyList denyList);
}
