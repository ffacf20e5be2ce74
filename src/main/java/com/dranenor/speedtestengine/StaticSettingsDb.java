/*
 * Static access to one Android SharedPreferences file, whose name is held in PREFS_NAME, together
 * with the key constants stored in it. Overloads without a Context use mContext, so setContext
 * must run first; otherwise getSettings dereferences null and throws NullPointerException. Getters
 * return the stored value or the caller's default. Most setters commit synchronously and return
 * whether the write succeeded, while the Async variants and setSettingFloat apply in the
 * background and return nothing. A LatLon is spread over four keys derived from one base key.
 * refreshLocalInetAddress scans the device's interface addresses and caches the list for
 * getLocalAddressText.
 */
package com.dranenor.speedtestengine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dranenor.zwanooutils.RegexPatterns;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class StaticSettingsDb
{
    public static final int DEFAULT_SPEEDUNITINDEX = 0;
    public static final String LOGTAG = "SettingsDb";
    /**
     * The text after a colon is only part of the key string; nothing here checks it against the
     * getter used, and Android getters throw ClassCastException when a key holds a value of
     * another type.
     */
    public static final String PREF_KEY_BACKGROUND_SCANNING_ENABLLED_TIME = "backgroundScanningEnabled:Long";
    public static final String PREF_KEY_BACKGROUND_SCANNING_DISABLED_TIME = "backgroundScanningDisabled:Long";
    public static final String PREF_KEY_BACKGROUND_SCANNING_PROMPT_COUNT = "backgroundScanningSkipped:Integer";
    public static final String PREF_KEY_BACKGROUND_SCANNING_INITIALIZED = "backgroundScanningInitialized:Boolean";
    public static final String PREF_KEY_BG_REPORT_RUN_DATE_MILLIS = "bgReportLastRunMillis:Long";
    public static final String PREF_KEY_BR_LAST_CREATE_SINCE_EPOCH = "backgroundReportsLastCreateTimestampMillis:Long";
    public static final String PREF_KEY_BR_LAST_CREATE_LOCATION = "backgroundReportsLastCreateLatitude:LatLon";
    public static final String PREF_KEY_BR_FEATURE_ENABLED = "backgroundReportsFeatureEnabled:Boolean";
    public static final String PREF_KEY_BR_USER_OPT_IN_ENABLED = "backgroundReportsUserOptIn:Boolean";
    public static final String PREF_KEY_BR_ENABLED_BY_DEFAULT = "backgroundReportsEnabledByDefault:Boolean";
    public static final String PREF_KEY_BR_ENABLED_REPORT_TRIGGERS = "backgroundReportsEnabledTriggers:StringSet";
    public static final String PREF_KEY_BR_CONNECT_JOB_KEEP_ALIVE = "networkConnectIntervalMillis:Long";
    public static final String PREF_KEY_BR_CONNECT_JOB_INTERVAL = "networkConnectKeepAliveMillis:Long";
    public static final String PREF_KEY_BR_REPORT_KEEP_ALIVE = "backgroundReportsKeepAliveMillis:Long";
    public static final String PREF_KEY_BR_REPORT_INTERVAL = "backgroundReportsIntervalMillis:Long";
    public static final String PREF_KEY_BR_CONFIG_TAG = "brConfigTag:Long";
    public static final String PREF_KEY_BR_CONFIG_POLICY_MAX_LOCATION_AGE_TIMER = "brConfigPolicyMaxLocationAgeTimerMillis:Long";
    public static final String PREF_KEY_BR_CONFIG_POLICY_MAX_LOCATION_AGE = "brConfigPolicyMaxLocationAge:Long";
    public static final String PREF_KEY_BR_CONFIG_POLICY_LOCATION_UPDATE_TIMEOUT = "brConfigPolicyLocationUpdateTimeout:Long";
    public static final String PREF_KEY_BR_CONFIG_POLICY_CLOSE_SAMPLE_TIME_OVERRIDE = "brConfigPolicyCloseSampleTimeOverride:Long";
    public static final String PREF_KEY_BR_CONFIG_POLICY_MAX_SAMPLE_FREQUENCY = "brConfigPolicyMaxSampleFrequency:Long";
    public static final String PREF_KEY_BR_CONFIG_POLICY_MIN_SAMPLE_DISTANCE = "brConfigPolicyMinSampleDistance:Float";
    public static final String PREF_KEY_BR_CONFIG_POLICY_LOCATION_SOURCE_PRIORITY = "brConfigPolicyLocationSourcePriority:Integer";
    public static final String PREF_KEY_CURRENT_GPS_LOCATION = "myCurrentGpsLocation";
    public static final String PREF_KEY_CURRENT_IP_LOCATION = "myCurrentIpLocation";
    public static final String PREF_KEY_FAVORITE_SERVER_ID = "FavoriteServerId";
    public static final String PREF_KEY_LOCAL_INET_ADDRESS = "LocalInetAddress";
    public static final String PREF_KEY_MY_CARRIER_ID = "carrierId";
    public static final String PREF_KEY_MY_CARRIER_NAME = "carrierName";
    public static final String PREF_KEY_MY_IP = "MyIp";
    public static final String PREF_KEY_MY_ISP_ID = "ISPId";
    public static final String PREF_KEY_MY_ISP_NAME = "ISPName";
    public static final String PREF_KEY_TRACEROUTE_STARTED = "tracerouteStarted";
    public static final String PREF_KEY_USE_MILES = "UseMiles";
    public static final String PREF_KEY_SPEED_UNITS = "speedUnitIndex";
    public static final String PREF_KEY_MEGABITS_SCALE = "megabits_gauge_scale:Integer";
    public static final String PREF_KEY_MEGABYTES_SCALE = "megabytes_gauge_scale:Integer";
    public static final String PREF_KEY_KILOBYTES_SCALE = "kilobytes_gauge_scale:Integer";
    public static final String PREF_KEY_DEVICE_GUID = "dg:String";
    public static final String PREF_KEY_PARTIALFAILED_URL = "partialFailedUrl:String";
    public static final String PREF_KEY_PARTIALFAILED_BATCH_SIZE = "partialFailedBatch:Integer";
    public static final String PREF_KEY_PARTIALFAILED_QUEUE_SIZE = "partialFailedQueue:Integer";
    public static final String PREF_KEY_PARTIALFAILED_SENSOR_WATCH_MAX = "partialFailedSensorWatchMaxMillis:Long";
    public static final String PREF_KEY_PARTIALFAILED_MAX_UPLOAD_ATTEMPT = "partialFailedMaxUploadAttempt:Integer";
    public static final String PREF_KEY_PARTIALFAILED_SEND_ALL_REPORTS = "partialFailedSendAllReports:Boolean";
    public static final String PREF_KEY_PARTIALFAILED_SEND_EXTENDED_REPORTS = "partialFailedSendExtendedReports:Boolean";
    public static final String PREF_KEY_ENFORCE_ANTI_GAMING = "enforceAntiGaming:Boolean";
    public static final String PREF_KEY_ENFORCE_ANTI_GAMING_MIN_TOUCH_DURATION_MILLIS = "enforceAntiGamingMinTouchDurationMillis:Long";
    public static final String PREF_KEY_WELCOME_WIZARD = "welcome_wizard:Boolean";
    public static final String PREF_KEY_VPN_NEVER_CONNECTED = "vpnNeverConnected:Boolean";
    public static final String PREF_KEY_PRIVACYPOLICY_LASTREMINDED = "privacyPolicyLastReminded:Long";
    public static final String PREF_KEY_ENABLE_VPN_OFFER = "VPNOffer:Boolean";
    public static final String PREF_KEY_VPN_PRIVACY_ACCEPTED = "VPNPromptPrivacyAccepted:Boolean";
    public static final String PREF_KEY_STUSER_ID = "VPNUserAccessStoreUserId:String";
    public static final String PREF_KEY_STUSER_ACCESS = "VPNUserAccessStoreUserAccess:String";
    public static final String PREF_KEY_VPN_USAGE_DISCLAIMER_DISMISSED = "vpn_data_usage_message_dismissed:Boolean";
    public static final String PREF_KEY_VPN_ACCOUNT_CACHED = "vpn_account_cached_json:String";
    public static final String PREF_KEY_USER_TYPE = "user_type:String";
    public static final String PREF_KEY_CUSTOMER_ID = "customer_id:String";
    public static final String PREF_KEY_PRIVACY_GDPR_RESTRICTED = "privacy_gdpr_restricted:Boolean";
    public static final String PREF_KEY_PRIVACY_BEHAVIORAL_ADS = "privacy_behavioral_ads:Integer";
    public static final String PREF_KEY_PRIVACY_ADVANCED_TRACKING = "privacy_advanced_tracking:Integer";
    public static final String PREF_KEY_SCREEN_TOO_SMALL_PROMPT_SHOWN = "IsScreenToSmallShown:Boolean";
    public static final String PREF_KEY_APPSFLYER_ENABLED = "appsFlyerEnabled:Boolean";
    public static final String PREF_KEY_HISTORYSORTORDER = "historySortOrder:String";

    /**
     * Name of the preferences file every getSettings call opens; changing it does not move
     * existing values, later reads and writes simply go to the file with the new name.
     */
    private static AtomicReference<String> PREFS_NAME = new AtomicReference<>( "SpeedTestSettings" );

    /**
     * Null until setContext runs; volatile so a context set on one thread is visible to readers on
     * others.
     */
    protected static volatile Context mContext = null;

    /**
     * Checks only for the exact key, so for a LatLon saved under a base key it returns false,
     * because only the four suffixed keys are stored.
     */
    public static boolean doesSettingExist(String s) {
        return getSettings(mContext).contains(s);
    }

    public static String getLocalAddressText()
    {
        return getLocalAddressText(true);
    }

    /**
     * Reads the text cached by the last refreshLocalInetAddress call and does not scan interfaces
     * itself; when the last scan found nothing, the key was removed and the default given here is
     * returned.
     */
    public static String getLocalAddressText(boolean defaultToUnknown)
    {
        return getSettingString(PREF_KEY_LOCAL_INET_ADDRESS, "");
    }

    public static String getPrefsName() {
        return PREFS_NAME.get();
    }

    protected static boolean getSettingBoolean(String key, boolean defaultValue)
    {
        return getSettingBoolean(mContext, key, defaultValue);
    }

    /**
     * Like every getter here, returns defaultValue only when the key is absent.
     */
    public static boolean getSettingBoolean(Context context, String key, boolean defaultValue)
    {
        return getSettings(context).getBoolean(key, defaultValue);
    }

    public static float getSettingFloat(String key, float defaultValue)
    {
        return getSettingFloat(mContext, key, defaultValue);
    }

    public static float getSettingFloat(Context context, String key, float defaultValue)
    {
        return getSettings(context).getFloat(key, defaultValue);
    }

    public static int getSettingInt(String key, int defaultValue)
    {
        return getSettingInt(mContext, key, defaultValue);
    }

    public static int getSettingInt(Context context, String key, int defaultValue)
    {
        return getSettings(context).getInt(key, defaultValue);
    }

    protected static LatLon getSettingLatLon(String key, LatLon defaultValue)
    {
        return getSettingLatLon(mContext, key, defaultValue);
    }

    /**
     * Rebuilds a LatLon from key + "_source", "_lat", "_lon" and "_last_update", each falling back
     * to -1 when missing. Only when both lat and lon read exactly -1 is defaultValue returned: a
     * stored position of (-1, -1) therefore reads as missing, while (-1, 5) comes back as a real
     * position. A missing "_last_update" gives Date(-1), one millisecond before the epoch.
     */
    public static LatLon getSettingLatLon(Context context, String key, LatLon defaultValue)
    {

        LatLon latLon = new LatLon();

        // A missing source becomes setSourceInt(-1); the object built here is discarded if the
        // check below selects defaultValue.
        latLon.setSourceInt(getSettings(context).getInt(key + "_source", -1));
        latLon.mLat = getSettings(context).getFloat(key + "_lat", -1);
        latLon.mLon = getSettings(context).getFloat(key + "_lon", -1);
        latLon.mLastUpdate = new Date(getSettings(context).getLong(key + "_last_update", -1));

        if (latLon.mLon == -1 && latLon.mLat == -1) {
            latLon = defaultValue;
        }

        return latLon;
    }

    protected static long getSettingLong(String key, long defaultValue)
    {
        return getSettingLong(mContext, key, defaultValue);
    }

    public static long getSettingLong(Context context, String key, long defaultValue)
    {
        return getSettings(context).getLong(key, defaultValue);
    }

    protected static String getSettingString(String key, String defaultValue)
    {
        return getSettingString(mContext, key, defaultValue);
    }

    public static String getSettingString(Context context, String key, String defaultValue)
    {
        return getSettings(context).getString(key, defaultValue);
    }

    /**
     * The returned set belongs to SharedPreferences and must not be modified; copy it before
     * changing it.
     */
    public static Set<String> getSettingStringSet(String key, Set<String> defaultValue)
    {
        return getSettings(mContext).getStringSet(key, defaultValue);
    }

    /**
     * Opens the file under the current PREFS_NAME in private mode on every call, so a setPrefsName
     * call takes effect immediately; a null context throws NullPointerException.
     */
    public static SharedPreferences getSettings(Context context)
    {
        return context.getSharedPreferences(PREFS_NAME.get(), Context.MODE_PRIVATE);
    }

    /**
     * Walks every address of every network interface, drops any equal to the address the local
     * host name resolves to, keeps those RegexPatterns.isValidIpAddress accepts, and joins them
     * with ", ". For example, with valid addresses X, Y and Z where Z matches the local host, the
     * result is "X, Y". The result is written to PREF_KEY_LOCAL_INET_ADDRESS and returned.
     */
    public static String refreshLocalInetAddress()
    {
        boolean first = true;
        StringBuilder sb = new StringBuilder(15);
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = iface.getInetAddresses(); enumIpAddress.hasMoreElements();) {
                    InetAddress newInetAddress = enumIpAddress.nextElement();

                    // skip the address the local host name resolves to
                    if (!newInetAddress.getHostAddress().equalsIgnoreCase(InetAddress.getLocalHost().getHostAddress())) {
                        String localAddress = newInetAddress.getHostAddress();

                        if (RegexPatterns.isValidIpAddress(localAddress)) {
                            // The separator is written only before the second and later entries,
                            // so a single address has no trailing comma.
                            if (!first) {
                                sb.append(", ");
                            }
                            sb.append(localAddress);
                            first = false;
                        }
                    }
                }
            }

        } catch (UnknownHostException e) {
            // On either exception the scan stops, "unknown" is appended to the text collected so
            // far, and the message is logged.
            sb.append("unknown");
            Log.e(LOGTAG, e.getMessage() == null ? e.toString() : e.getMessage());
        } catch (SocketException e) {
            sb.append("unknown");
            Log.e(LOGTAG, e.getMessage() == null ? e.toString() : e.getMessage());
        }
        // Stays null when no address was kept and no exception occurred.
        String addresses = null;
        if (sb.length() > 0) {
            addresses = sb.toString();
        }

        // Storing null removes the key under SharedPreferences rules, so getLocalAddressText then
        // falls back to its default.
        setSettingString(PREF_KEY_LOCAL_INET_ADDRESS, addresses);

        return addresses;
    }

    public static boolean removeSettingLatLon(String key)
    {
        return removeSettingLatLon(mContext, key);
    }

    /**
     * Removes all four suffixed LatLon keys in one commit and returns whether that write
     * succeeded.
     */
    public static boolean removeSettingLatLon(Context context, String key)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.remove(key + "_source");
        editor.remove(key + "_lat");
        editor.remove(key + "_lon");
        editor.remove(key + "_last_update");
        return editor.commit();
    }

    public static void setContext(Context context)
    {
        // Holds the application context rather than the component passed in, so the static field
        // does not keep that component reachable; a null argument throws NullPointerException.
        mContext = context.getApplicationContext();
    }

    public static void setPrefsName(String name) {
        // Affects only later calls; values already written stay in the file under the previous
        // name.
        PREFS_NAME.set(name);
    }

    /**
     * commit writes synchronously and returns true only if the change reached storage; the
     * apply-based setters return before the write finishes and report no result.
     */
    public static boolean setSettingBoolean(Context context, String key, boolean value)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    protected static boolean setSettingBoolean(String key, boolean value)
    {
        return setSettingBoolean(mContext, key, value);
    }

    /**
     * Same write as setSettingBoolean but with apply, so the caller does not wait for storage.
     */
    private static void setSettingBooleanAsync(Context context, String key, boolean value)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setSettingBooleanAsync(String key, boolean value) {
        setSettingBooleanAsync(mContext, key, value);
    }

    /**
     * Unlike the int and long setters, always uses apply and so returns no success flag.
     */
    public static void setSettingFloat(Context context, String key, float value)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void setSettingFloat(String key, float value)
    {
        setSettingFloat(mContext, key, value);
    }

    public static boolean setSettingInt(Context context, String key, int value)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    protected static boolean setSettingInt(String key, int value)
    {
        return setSettingInt(mContext, key, value);
    }

    /**
     * apply-based counterpart of setSettingInt; the public overload below supplies mContext.
     */
    private static void setSettingIntAsync(Context context, String key, int value)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putInt(key, value);
        editor.apply();

    }

    public static void setSettingIntAsync(String key, int value) {
        setSettingIntAsync(mContext, key, value);
    }

    /**
     * A null latLon removes the four keys instead of writing them. Otherwise all four values go
     * into one commit, and latLon.mLastUpdate must be non-null or getTime throws
     * NullPointerException.
     */
    public static boolean setSettingLatLon(Context context, String key, LatLon latLon)
    {
        if (latLon == null) {
            return removeSettingLatLon(context, key);
        } else {
            SharedPreferences.Editor editor = getSettings(context).edit();

            editor.putInt(key + "_source", latLon.getSourceInt());
            // Coordinates are narrowed from double to float, so a read-back value keeps only about
            // seven significant digits.
            editor.putFloat(key + "_lat", (float) latLon.mLat);
            editor.putFloat(key + "_lon", (float) latLon.mLon);
            editor.putLong(key + "_last_update", latLon.mLastUpdate.getTime());

            return editor.commit();
        }
    }

    protected static boolean setSettingLatLon(String key, LatLon latLon)
    {
        return setSettingLatLon(mContext, key, latLon);
    }

    protected static boolean setSettingLong(String key, long value)
    {
        return setSettingLong(mContext, key, value);
    }

    public static boolean setSettingLong(Context context, String key, long value)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    protected static boolean setSettingString(String key, String value)
    {
        return setSettingString(mContext, key, value);
    }

    /**
     * Committing a null value removes the key, after which getters return their default.
     */
    public static boolean setSettingString(Context context, String key, String value)
    {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Always uses mContext and commits synchronously, returning whether the write succeeded.
     */
    public static boolean setSettingStringSet(String key, Set<String> value)
    {
        SharedPreferences prefs = getSettings(mContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key, value);
        return editor.commit();
    }
}
