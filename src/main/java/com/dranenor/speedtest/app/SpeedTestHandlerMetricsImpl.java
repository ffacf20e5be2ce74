/*
 * Turns speed test lifecycle callbacks into named analytics events, each with an attribute map,
 * and records them through O2EventLog.addEvent. The attribute maps mix ISP and carrier values read
 * from StaticSettingsDb with server, throughput and latency values taken from a TestResult.
 * Throughputs are converted from bytes per second to kilobits per second, and a numeric network
 * type code is mapped to a name by its thousands group. The begin and upload-done events also
 * carry the last network status from the provider. The class keeps no state beyond its two final
 * fields, so callbacks can arrive in any order.
 */
package com.dranenor.speedtest.app;

import android.content.Context;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.SpeedTestHandlerMetrics;
import com.dranenor.speedtestengine.StaticSettingsDb;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public class SpeedTestHandlerMetricsImpl implements SpeedTestHandlerMetrics {

    private static final String EVENT_BEGIN_TEST = "beginTest";
    /**
     * The upload-done event is sent under the name "completeTest", while suiteDone sends
     * EVENT_COMPLETE_TEST ("completeTestOnDevice"), so the two names must stay distinct.
     */
    private static final String EVENT_UPLOAD_TEST = "completeTest";
    private static final String EVENT_CANCEL_TEST = "cancelTest";
    private static final String EVENT_FAIL_TEST = "failTest";
    private static final String EVENT_FAIL_UPLOAD_TEST = "failUploadTest";
    private static final String EVENT_FAIL_CONFIG_LOAD = "failConfigLoad";
    private static final String EVENT_COMPLETE_TEST = "completeTestOnDevice";

    private static final String ATTR_ISP_ID = "ispId";
    private static final String ATTR_ISP_NAME = "ispName";
    private static final String ATTR_CARRIER_ID = "carrierId";
    private static final String ATTR_CARRIER_NAME = "carrierName";
    private static final String ATTR_TEST_CONNECTION_TYPE = "connectionTestType";
    private static final String ATTR_TEST_CONNECTION_SELECTION_MODE =
            "connectionTestTypeSelectionMethod";
    private static final String ATTR_RESULT_ID = "resultId";
    private static final String ATTR_RESULT_JITTER = "resultJitter";
    private static final String ATTR_RESULT_PING = "resultPing";
    private static final String ATTR_RESULT_PACKETLOSS = "resultLoss";
    private static final String ATTR_RESULT_DOWNLOAD = "resultDownload";
    private static final String ATTR_RESULT_UPLOAD = "resultUpload";
    private static final String ATTR_SERVER_LOCATION = "serverLocation";
    private static final String ATTR_SERVER_ID = "serverId";
    private static final String ATTR_SERVER_NAME = "serverName";
    private static final String ATTR_CONNECTION_TYPE = "connectionType";
    private static final String ATTR_EXCEPTION = "exception";
    private static final String ATTR_ERROR_CODE = "errorCode";
    private static final String ATTR_MESSAGE = "message";
    private static final String ATTR_TEST_RESULT_COUNT = "testResultCount";

    /**
     * These names are the values of the connectionType attribute, chosen by
     * getConnectionTypeToString.
     */
    private static final String CELLULAR_NETWORK = "Cellular";
    private static final String WIFI_NETWORK = "Wifi";
    private static final String BLUETOOTH_NETWORK = "Bluetooth";
    private static final String ETHERNET_NETWORK = "Ethernet";
    private static final String VPN_NETWORK = "Vpn";
    private static final String UNKNOWN_NETWORK = "Unknown";

    private final Context mContext;
    private final NetworkStatusMetricProvider mNetworkStatusMetricProvider;

    public SpeedTestHandlerMetricsImpl(
            Context context,
            NetworkStatusMetricProvider networkStatusMetricProvider) {
        mContext = context;
        mNetworkStatusMetricProvider = networkStatusMetricProvider;
    }

    /**
     * Uses decimal kilo (1000, not 1024); for example, 125000 bytes/s becomes 1,000,000 bits/s,
     * which is 1000.0 kbps.
     */
    private double bytesPerSecondTokbpsAttribute(long bytesPerSecond) {
        // Converts bytes per second to kilobits per second
        double bitsPerSecond = 8.0d * (double)bytesPerSecond;
        return bitsPerSecond / 1000d;
    }

    /**
     * Supplies the connectionTestType attribute for the begin event.
     */
    private static String connectionTypeString(boolean isSingleThreaded) {
        String type;
        if (isSingleThreaded) {
            type = "single";
        } else {
            // Multithreaded
            type = "multi";
        }
        return type;
    }

    private static String connectionTypeStringOf(TestResult results) {
        // The network type used is the one recorded before the test, not at the time of the
        // callback.
        return getConnectionTypeToString(results.getPreTestDranenorNetworkType());
    }

    /**
     * Maps a network type code to the name of its connection type.
     */
    private static String getConnectionTypeToString(int connectionType) {
        // Integer division groups codes by thousands, so 1005 gives Wifi and 3999 gives Ethernet.
        // Java truncates toward zero, so -5 also lands in case 0 (Cellular). 7002 falls to the
        // default and yields "7002-Unknown".
        switch (connectionType / 1000) {
            case 0:
                return CELLULAR_NETWORK;
            case 1:
                return WIFI_NETWORK;
            case 2:
                return BLUETOOTH_NETWORK;
            case 3:
                return ETHERNET_NETWORK;
            case 4:
                return VPN_NETWORK;
            default:
                return connectionType + "-" + UNKNOWN_NETWORK;
        }
    }

    /**
     * With null results the returned map is a new, empty HashMap, because callers go on to put
     * keys into whatever comes back.
     */
    private Map<String, Object> resultAttributes(TestResult results) {
        if (results == null) {
            return new HashMap<>();
        }

        // Keys and values alternate in pairs. Settings lookups default to null, so a setting that
        // was never stored gives a null attribute value rather than a missing key.
        return CollectionUtils.toMap(
                ATTR_ISP_ID,
                StaticSettingsDb.getSettingString(mContext, "ISPId", null),
                ATTR_ISP_NAME,
                StaticSettingsDb.getSettingString(mContext, "ISPName", null),
                ATTR_CARRIER_ID,
                StaticSettingsDb.getSettingString(mContext, "carrierId", null),
                ATTR_CARRIER_NAME,
                StaticSettingsDb.getSettingString(mContext, "carrierName", null),
                ATTR_SERVER_ID,
                Long.toString(results.getServerId()),
                ATTR_SERVER_LOCATION,
                results.getServerName(),
                ATTR_SERVER_NAME,
                results.getSponsor(),
                ATTR_CONNECTION_TYPE,
                connectionTypeStringOf(results));
    }

    /**
     * Supplies the connectionTestTypeSelectionMethod attribute for the begin event.
     */
    private static String userSelectedConnectionString(boolean wasUserSelected) {
        String type;
        if (wasUserSelected) {
            type = "manual";
        } else {
            // Mechanically selected
            type = "auto";
        }
        return type;
    }

    @Override
    public void invalidClockTick(String clock, String monotonic) {
        // Sent to O2DevMetrics as one string instead of as an event-log event with attributes.
        O2DevMetrics.watch("InvalidClockTick: clock=" + clock + " monotonic=" + monotonic);
    }

    @Override
    public void resultUploadBegin(TestResult results) {}

    @Override
    public void resultUploadDone(TestResult results) {
        // The status is read before the map is built and is added only when it is not null (see
        // below).
        final String netStatus = mNetworkStatusMetricProvider.getLastNetworkStatus();

        Map<String, Object> params = resultAttributes(results);

        // With null results the upload event is still recorded, carrying only lastConnectionStatus
        // when one is available.
        if (results != null) {
            // The counter is raised once for each upload with non-null results.
            O2EventLog.incrementAttrValue(ATTR_TEST_RESULT_COUNT);
            // Replaces the ISP name taken from settings in resultAttributes with the ISP name
            // from the result.
            params.put(ATTR_ISP_NAME, results.getIspName());
            params.put(
                    ATTR_RESULT_DOWNLOAD,
                    bytesPerSecondTokbpsAttribute(results.getDownload()));
            params.put(ATTR_RESULT_UPLOAD, bytesPerSecondTokbpsAttribute(results.getUpload()));
            // Latency is passed unconverted, while result id and jitter are sent as strings and
            // download and upload as kbps doubles.
            params.put(ATTR_RESULT_PING,results.getLatency());
            params.put(ATTR_RESULT_ID, String.valueOf(results.getResultId()));
            params.put(ATTR_RESULT_JITTER, String.valueOf(results.getJitter()));
            float packetLoss =
                    TestResult.calculatePacketLoss(
                            results.getPacketLossSent(),
                            results.getPacketLossReceived());
            // A negative packet loss is reported as null
            if (packetLoss < 0) {
                // The key stays present with a null value instead of being left out.
                params.put(ATTR_RESULT_PACKETLOSS, null);
            } else {
                params.put(ATTR_RESULT_PACKETLOSS, packetLoss);
            }
        }

        if (netStatus != null) {
            params.put("lastConnectionStatus", netStatus);
        }

        O2EventLog.addEvent(EVENT_UPLOAD_TEST, params);
    }

    @Override
    public void resultUploadError(TestResult results, Exception e) {
        // Only the exception's localized message is recorded, so e must not be null.
        Map<String, Object> params =
                CollectionUtils.toMap(ATTR_EXCEPTION, e.getLocalizedMessage());
        O2EventLog.addEvent(EVENT_FAIL_UPLOAD_TEST, params);
    }

    @Override
    public void extendedResultUploadBegin() {}

    @Override
    public void extendedResultUploadDone() {}

    @Override
    public void extendedResultUploadError() {}

    @Override
    public void suiteBegin(ConnectionTestOptions options, TestResult results) {
        // Both options and results are dereferenced below, so neither may be null here.
        final String netStatus = mNetworkStatusMetricProvider.getLastNetworkStatus();

        // Built inline with the same attributes as resultAttributes, plus the threading mode and
        // how that mode was selected.
        Map<String, Object> params =
                CollectionUtils.toMap(
                        ATTR_ISP_ID,
                        StaticSettingsDb.getSettingString(mContext, "ISPId", null),
                        ATTR_ISP_NAME,
                        StaticSettingsDb.getSettingString(mContext, "ISPName", null),
                        ATTR_CARRIER_ID,
                        StaticSettingsDb.getSettingString(mContext, "carrierId", null),
                        ATTR_CARRIER_NAME,
                        StaticSettingsDb.getSettingString(mContext, "carrierName", null),
                        ATTR_TEST_CONNECTION_TYPE,
                        connectionTypeString(options.isSingleThreadedTest()),
                        ATTR_TEST_CONNECTION_SELECTION_MODE,
                        userSelectedConnectionString(options.userSelectedThreadingMode()),
                        ATTR_SERVER_ID,
                        Long.toString(results.getServerId()),
                        ATTR_SERVER_LOCATION,
                        results.getServerName(),
                        ATTR_SERVER_NAME,
                        results.getSponsor(),
                        ATTR_CONNECTION_TYPE,
                        connectionTypeStringOf(results));

        if (netStatus != null) {
            params.put("lastConnectionStatus", netStatus);
        }

        O2EventLog.addEvent(EVENT_BEGIN_TEST, params);
    }

    @Override
    public void suiteDone(TestResult results) {
        // A finished suite without results is still reported as complete, flagged by the message
        // attribute.
        if (results == null) {
            Map<String, Object> params = CollectionUtils.toMap(ATTR_MESSAGE, "no results");
            O2EventLog.addEvent(EVENT_COMPLETE_TEST, params);
            return;
        }

        // Only the download and upload speeds (kbps) and the latency are reported for a completed
        // suite.
        Map<String, Object> params =
                CollectionUtils.toMap(
                        ATTR_RESULT_DOWNLOAD,
                        bytesPerSecondTokbpsAttribute(results.getDownload()),
                        ATTR_RESULT_UPLOAD,
                        bytesPerSecondTokbpsAttribute(results.getUpload()),
                        ATTR_RESULT_PING,
                        results.getLatency());

        O2EventLog.addEvent(EVENT_COMPLETE_TEST, params);
    }

    @Override
    public void suiteError(SpeedTestError error, TestResult results) {
        // A null error becomes an UNKNOWN stage and type with a placeholder exception, so the
        // type() and exception() calls below always have an object to work on.
        if (error == null) {
            error =
                    SpeedTestError.builder()
                            .stage(SpeedTestErrorStage.UNKNOWN)
                            .type(SpeedTestErrorType.UNKNOWN)
                            .exception(new Exception("Unknown Error"))
                            .build();
        }

        // String.valueOf turns a null exception into "null"; exceptionMessage is used only in the
        // no-results branch.
        String errorCode = error.type().getEnglishText();
        String exceptionMessage = String.valueOf(error.exception());

        // Cancellation is checked before the null-results case, so a cancelled run without results
        // logs cancelTest and never failTest.
        if (error.type() == SpeedTestErrorType.TEST_CANCELLED) {
            if (results != null && results.getUploadComplete()) {
                // Results were already uploaded, so the cancellation is not logged.
                return;
            }
            // The cancel event carries no attributes.
            O2EventLog.addEvent(EVENT_CANCEL_TEST);
            return;
        }

        // A failure to download the server list is reported without attributes, whether or not
        // results exist.
        if (error.type() == SpeedTestErrorType.COULD_NOT_DOWNLOAD_SERVERS) {
            O2EventLog.addEvent(EVENT_FAIL_CONFIG_LOAD);
            return;
        }

        // Without results, the failure records the exception's string form (class name plus
        // message) along with the "no results" marker.
        if (results == null) {
            Map<String, Object> params = CollectionUtils.toMap(
                    ATTR_ERROR_CODE, errorCode,
                    ATTR_EXCEPTION, exceptionMessage,
                    ATTR_MESSAGE, "no results");

            O2EventLog.addEvent(EVENT_FAIL_TEST, params);
            return;
        } 

        // With results, only the localized message is sent. It stays "" when there is no
        // exception, but Throwable may still return null for it.
        Throwable internalException = error.exception();
        String localizedMessage = "";
        if (internalException != null) {
            localizedMessage = internalException.getLocalizedMessage();
        }

        // The error code is the same English text held in errorCode above.
        Map<String, Object> params = CollectionUtils.toMap(
                ATTR_ERROR_CODE, error.type().getEnglishText(),
                ATTR_EXCEPTION, localizedMessage);
        O2EventLog.addEvent(EVENT_FAIL_TEST, params);
    }
}
