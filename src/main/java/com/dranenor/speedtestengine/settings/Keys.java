/*
 * Holds String constants that name tags and attributes, as the comments beside them label them.
 * They are grouped into feature areas such as traceroute, policy, background, end report and
 * advertising. The class is final and has only static final fields, so it cannot be subclassed.
 * The values are compile-time constants, which Java inlines into every class that uses them, so
 * changing a value needs those classes recompiled. Several constants share one string value,
 * either as separate literals or as aliases; these are noted where they occur.
 */
package com.dranenor.speedtestengine.settings;

/**
 * Package-private, so only classes in the settings package can reference these keys.
 */
final class Keys
{
    // Tags
    static final String TAG_AD = "ad";
    /**
     * TAG_CARRIER differs from TAG_CARRIERS only by the trailing s, and its value "carrier" is
     * also the value of ATTR_CLIENT_CARRIER_NAME.
     */
    static final String TAG_CARRIER = "carrier";
    static final String TAG_CARRIERS = "carriers";
    static final String TAG_CLIENT = "client";
    static final String TAG_CONFIG = "config";
    static final String TAG_COVERAGE = "coverage";
    static final String TAG_DYNAMIC_CONFIG = "dynamic";
    static final String TAG_ENDPOINTS = "endpoints";
    /**
     * Same string as ATTR_ENDPOINT, but the two are separate literals, so changing one leaves the
     * other as "endpoint".
     */
    static final String TAG_ENDPOINT = "endpoint";
    static final String TAG_ENFORCE_AG = "enforce-ag";
    static final String TAG_ENGINE = "engine";
    static final String TAG_LOGGER = "logger";
    static final String TAG_NETWORKSTATUS = "networkStatus";
    static final String TAG_PARTIALFAILED = "pf";
    static final String TAG_ROOT = "settings";
    static final String TAG_SERVER = "server";
    static final String TAG_SERVERS = "servers";
    static final String TAG_SURVEYS = "surveys";
    static final String TAG_TAG = "tag";
    static final String TAG_TARGETING = "targeting";
    static final String TAG_TRACEROUTE = "tr";
    static final String TAG_VIDEO = "video";
    /**
     * Uses hyphens, as "enforce-ag" does, while the other tag values are single words, short codes
     * or camel case.
     */
    static final String TAG_VIDEO_TAB_AUTOPLAY = "video-tab-autoplay";
    static final String TAG_SPEEDTEST_SDK = "speedtestSdk";

    // Attributes
    static final String ATTR_ENABLED = "enabled";
    static final String ATTR_SPEEDTEST_SDK_APIKEY = "speedtestSdkAPIKey";
    static final String ATTR_SPEEDTEST_SDK_ENABLED = "speedtestSdkEnabled";
    static final String ATTR_ID = "id";
    static final String ATTR_PRO_ID = "proId";
    static final String ATTR_NAME = "name";
    static final String ATTR_URL = "url";
    static final String ATTR_ENDPOINT = "endpoint";
    static final String ATTR_USE_SESSION = "useSession";
    static final String ATTR_PER_SESSION = "perSession";
    static final String ATTR_CLIENT_VALIDATE = "validate";

    /**
     * Value "carrier" equals TAG_CARRIER; the id keys append "id" in lower case, giving
     * "carrierid" and "ispid".
     */
    static final String ATTR_CLIENT_CARRIER_NAME = "carrier";
    static final String ATTR_CLIENT_CARRIER_ID = "carrierid";
    static final String ATTR_CLIENT_ISP_NAME = "isp";
    static final String ATTR_CLIENT_ISP_ID = "ispid";
    static final String ATTR_CLIENT_PROVIDER_SOURCE = "providerSource";
    static final String ATTR_CLIENT_PROVIDER_NAME = "providerName";

    static final String ATTR_HOP_TIMEOUT = "hopTimeout";
    static final String ATTR_PING_CLOSEST_COUNT = "pingClosestCount";
    static final String ATTR_PING_CLOSEST_SAMPLE_COUNT = "pingClosestSampleCount";
    /**
     * Versioned keys are distinct strings with the suffix appended, for example "pingCountV2" and
     * "pingCountV3"; editing one does not touch the other.
     */
    static final String ATTR_PING_COUNT_V2 = "pingCountV2";
    static final String ATTR_DOWNLOAD_DURATION = "downloadDuration";
    static final String ATTR_DOWNLOAD_MAX_BYTES_PER_CONNECTION = "downloadMaxBytesPerConnection";
    static final String ATTR_DOWNLOAD_MAX_CONNECTIONS = "downloadMaxConnections";
    static final String ATTR_DOWNLOAD_THREAD_COUNT = "downloadThreadCount";
    static final String ATTR_UPLOAD_DURATION = "uploadDuration";
    static final String ATTR_UPLOAD_SAMPLES = "uploadSamples";
    static final String ATTR_UPLOAD_ATTEMPTS = "uploadAttempts";
    static final String ATTR_UPLOAD_MAX_BYTES_PER_CONNECTION = "uploadMaxBytesPerConnection";
    static final String ATTR_UPLOAD_MAX_CONNECTIONS = "uploadMaxConnections";
    static final String ATTR_UPLOAD_THREAD_COUNT = "uploadThreadCount";
    static final String ATTR_QUEUE_SIZE = "queueSize";
    static final String ATTR_BATCH_SIZE = "batchSize";
    static final String ATTR_PACKET_LOSS_COUNT = "packetLossCount";
    static final String ATTR_PACKET_LOSS_DELAY = "packetLossDelay";
    static final String ATTR_ENABLE_PARALLEL_PING = "pping";
    static final String ATTR_SERVER_SIDE_UPLOAD = "isServerUploadEnabled";
    static final String ATTR_SPONSOR_ADJ = "sponsor_adj";
    static final String ATTR_CONNECTION_RCV_BUFFER_SIZE = "connectionRcvBufferSize";
    static final String ATTR_CONNECTION_SND_BUFFER_SIZE = "connectionSndBufferSize";
    static final String ATTR_SEND_ALL_REPORTS = "sendAllReports";
    static final String ATTR_USE_RANDOM_URL = "useRandomURL";
    static final String ATTR_USE_APP_FLYER = "useAppFlyer";
    static final String ATTR_USE_PO_3_X = "usePo3x";
    static final String ATTR_ENABLE_THROUGHPUT_STATS="enableThroughputStats";
    /**
     * The V3 group repeats earlier names with a V3 suffix, for example "downloadDuration" becomes
     * "downloadDurationV3"; these keys are separate from the unsuffixed ones above.
     */
    static final String ATTR_DOWNLOAD_DURATION_V3 = "downloadDurationV3";
    static final String ATTR_UPLOAD_DURATION_V3 = "uploadDurationV3";
    static final String ATTR_DOWNLOAD_THREAD_COUNT_V3 = "downloadThreadCountV3";
    static final String ATTR_UPLOAD_THREAD_COUNT_V3 = "uploadThreadCountV3";
    static final String ATTR_PING_ALGO_V_3 = "pingAlgoV3";
    static final String ATTR_PING_CLOSEST_SAMPLE_COUNT_V3 = "pingClosestSampleCountV3";
    static final String ATTR_PING_COUNT_V3 = "pingCountV3";
    static final String ATTR_DOWNLOAD_MAX_BYTES_PER_CONNECTION_V3 = "downloadMaxBytesPerConnectionV3";
    static final String ATTR_UPLOAD_MAX_BYTES_PER_CONNECTION_V3 = "uploadMaxBytesPerConnectionV3";

    // Connection scaling
    static final String ATTR_DOWNLOAD_CONN_SCALING_WINDOW_SIZE = "downloadConnScalingWindowSize";
    /**
     * Download and upload each get a window-size key and an enable key, four keys in all.
     */
    static final String ATTR_UPLOAD_CONN_SCALING_WINDOW_SIZE = "uploadConnScalingWindowSize";
    static final String ATTR_ENABLE_DOWNLOAD_CONN_SCALING="enableDownloadConnScaling";
    static final String ATTR_ENABLE_UPLOAD_CONN_SCALING="enableUploadConnScaling";

    // Traceroute
    static final String ATTR_PINGS_PER_HOP = "pingsPerHop";
    static final String ATTR_SELECT_REACHABLE = "selectReachable";

    static final String ATTR_VPN = "vpn";
    static final String ATTR_VPN_WARNING = "vpnWarning";
    static final String ATTR_NATIVE = "native";
    static final String ATTR_IPV_6 = "ipv6";

    // Server selection
    static final String ATTR_ENABLE_SHAREDSUITE_SERVER_SELECTION = "sssEnabled";
    /**
     * Both server-selection keys share the short prefix "sss" instead of spelling out the constant
     * names.
     */
    static final String ATTR_SERVER_SELECTION_PING_ALGORITHM = "sssAlgo";

    static final String ATTR_DFP_NATIVE_ID = "dfpNativeId";
    static final String ATTR_DFP_BANNER_ID = "dfpBannerId";
    static final String ATTR_EM_URL = "emUrl";

    // Logging
    static final String ATTR_LOGGING_ENABLED = "loggingEnabled";

    /**
     * Spelled as its own literal, while the enforce-ag and video-tab-autoplay enabled keys are
     * aliases of ATTR_ENABLED. All three read "enabled", but changing ATTR_ENABLED changes the two
     * aliases and not this one.
     */
    static final String ATTR_LOGGER_ENABLED = "enabled";
    static final String ATTR_LOGGER_CAPACITY = "capacity";

    // Client
    static final String ATTR_IP = "ip";
    static final String ATTR_LATESTVER = "latestver";
    static final String ATTR_HOST = "host";
    static final String ATTR_SPONSOR = "sponsor";
    static final String ATTR_LAT = "lat";
    static final String ATTR_LON = "lon";
    static final String ATTR_USEMILES = "usemiles";
    static final String ATTR_ONETIMEMSG_MESSAGE = "msg";
    static final String ATTR_ONETIMEMSG_TIMESTAMP = "msgdate";
    static final String ATTR_NETWORK_STATUS_ENABLED = "networkStatusEnabled";

    // Policy
    static final String ATTR_POLICY_MAX_SAMPLE_AGE = "policyMaxSampleAge";
    static final String ATTR_POLICY_MIN_SAMPLE_DISTANCE = "policyMinSampleDistance";
    static final String ATTR_POLICY_MAX_SAMPLE_FREQUENCY = "policyMaxSampleFrequency";
    static final String ATTR_POLICY_LOCATION_REQUEST_TIMEOUT = "policyLocationRequestTimeout";
    static final String ATTR_POLICY_LOCATION_REQUEST_PRIORITY = "policyLocationRequestPriority";
    static final String ATTR_POLICY_MAX_LOCATION_AGE_TIMER = "policyMaxLocationAgeTimer";
    static final String ATTR_POLICY_MAX_LOCATION_AGE = "policyMaxLocationAge";

    // Background
    static final String ATTR_BG_REPORT_TRIGGERS = "bgReportTriggers";
    static final String ATTR_BG_ENABLED_BY_DEFAULT = "bgEnabledByDefault";
    static final String ATTR_BG_DISABLED = "bgDisabled";
    static final String ATTR_BG_INTERVAL = "bgInterval";
    static final String ATTR_BG_KEEP_ALIVE = "bgKeepAlive";
    static final String ATTR_BG_CONN_JOB_INTERVAL_MIN = "connJobInterval";
    static final String ATTR_BG_CONN_JOB_KEEP_ALIVE = "connJobKeepAlive";
    static final String ATTR_BG_CONN_JOB_LEGACY_BEHAVIOR_ENABLED = "connJobLegacyBehaviorEnabled";

    static final String ATTR_STOP_COUNT = "stopCount";
    static final String ATTR_STOP_DELTA = "stopDelta";

    // End report
    static final String ATTR_SEND_EXTENDED_REPORTS = "sendExtendedReports";
    static final String ATTR_END_STOP_ENABLED = "endStopEnabled";
    static final String ATTR_END_REPORT_ENABLED = "endReportEnabled";
    static final String ATTR_MONOTONIC_CLOCK = "monotonicClock";
    static final String ATTR_MAX_SENSOR_WATCH = "maxSensorWatch";

    // FEMA
    static final String ATTR_FEMA_PERIOD = "femaPeriod";
    static final String ATTR_SEMA_PERIOD = "semaPeriod";

    // Enforce AG
    static final String ATTR_ENFORCE_AG_ENABLED = ATTR_ENABLED;
    /**
     * The enforce-ag enabled key above is defined as ATTR_ENABLED, so it always equals that
     * constant. The touch-duration key uses the short value "mtdMs".
     */
    static final String ATTR_ENFORCE_AG_MIN_TOUCH_DURATION_MILLIS = "mtdMs";

    // Video tab autoplay
    static final String ATTR_VIDEO_TAB_AUTOPLAY_ENABLED = ATTR_ENABLED;

    // Banner refresh
    static final String ATTR_BANNER_REFRESH = "bannerRefresh";

    // PubNative advertising nodes
    static final String ATTR_PUBNATIVE_MAX_AD_BID = "maxPnBid";
    /**
     * Banner and end-of-test bidding each have a bidders key and a bid-timeout key; both bidders
     * values contain "Dfp".
     */
    static final String ATTR_BANNER_BIDDERS = "bannerDfpBidders";
    static final String ATTR_BANNER_BID_TIMEOUT = "bannerBidTimeout";
    static final String ATTR_EOT_BIDDERS = "eotDfpBidders";
    static final String ATTR_EOT_BID_TIMEOUT = "eotBidTimeout";

    // End-of-test advertising nodes
    static final String ATTR_EOT_REFRESH = "eotRefresh";

    // Throughput
    static final String ATTR_THROUGHPUT_MIN_UPDATE_FREQUENCY = "throughputMinUpdateFrequency";

    // Dynamic Configuration
    static final String ATTR_MIN_DOWNLOAD_DURATION = "minDownloadDuration";
    static final String ATTR_MIN_UPLOAD_DURATION = "minUploadDuration";

    static final String ATTR_NETWORKS = "networks";

    /**
     * A generic "value" key that sits outside every labelled group.
     */
    static final String ATTR_VALUE = "value";
}
