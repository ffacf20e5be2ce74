/*
 * Turns a settings XML document into one O2ParsedSettings object by acting as its own SAX content
 * and error handler. parse configures a namespace-aware SAX reader with external entities switched
 * off and feeds it the input. startElement pushes each element's local name onto a stack. When the
 * whole stack equals one of the fixed root-to-element paths, the element's attributes go to a
 * matching parse method that writes typed values (or null for absent or malformed ones) into the
 * shared settings object. A few paths also collect their text content, which endElement stores
 * trimmed before popping the stack. Parse errors are recorded for hasFailed, and
 * transferParsedSettings hands over the result.
 */
package com.dranenor.speedtestengine.settings;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.dranenor.speedtestengine.Carrier;
import com.dranenor.speedtestengine.LatLon;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.config.LoggerConfig;
import com.dranenor.tools.logging.O2DevMetrics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XmlConfigHandler extends DefaultHandler {
    protected static final String LOGTAG = "XmlConfigHandler";

    /**
     * Each path lists local names from the root down to one element. isElementPath compares it
     * with the entire open-element stack, so a path matches only at exactly that depth: with the
     * stack at [settings, config] PATH_CONFIG matches, but once a child such as tag is open it no
     * longer does.
     */
    private final List<String> PATH_CLIENT = Arrays.asList("settings", "client");
    private final List<String> PATH_CONFIG = Arrays.asList("settings", "config");
    private final List<String> PATH_AD = Arrays.asList("settings", "ad");
    /**
     * Along with PATH_SURVEYS, PATH_VIDEO, PATH_NETWORKSTATUS and PATH_ENGINE_CONFIG, this is one
     * of the five paths whose text content characters collects and endElement stores.
     */
    private final List<String> PATH_TAG = Arrays.asList("settings", "config", "tag");
    private final List<String> PATH_TRACEROUTE = Arrays.asList("settings", "config", "tr");
    private final List<String> PATH_PARTIALFAILED = Arrays.asList("settings", "config", "pf");
    /**
     * Opening this element replaces the trace route host list with a new empty one, so that the
     * endpoint children that follow fill it from scratch.
     */
    private final List<String> PATH_ENDPOINTS = Arrays.asList("settings", "config", "tr", "endpoints");
    private final List<String> PATH_ENDPOINT = Arrays.asList("settings", "config", "tr", "endpoints", "endpoint");
    private final List<String> PATH_TARGETING = Arrays.asList("settings", "ad", "targeting");
    private final List<String> PATH_SERVER = Arrays.asList("settings", "servers", "server");
    private final List<String> PATH_DYNAMIC_CONFIG = Arrays.asList("settings", "config", "dynamic");
    private final List<String> PATH_CARRIER = Arrays.asList("settings", "carriers", "carrier");
    private final List<String> PATH_COVERAGE = Arrays.asList("settings", "config", "coverage");
    private final List<String> PATH_LOGGER = Arrays.asList("settings", "config", "logger");
    private final List<String> PATH_VIDEO_TAB_AUTOPLAY = Arrays.asList("settings", "config", "video-tab-autoplay");
    private final List<String> PATH_SURVEYS = Arrays.asList("settings", "surveys");
    private final List<String> PATH_ENGINE_CONFIG = Arrays.asList("settings", "config", "engine");
    private final List<String> PATH_VIDEO = Arrays.asList("settings", "video");
    private final List<String> PATH_NETWORKSTATUS = Arrays.asList("settings", "networkStatus");
    private final List<String> PATH_ENFORCE_AG = Arrays.asList("settings", "config", "enforce-ag");
    private final List<String> PATH_SPEEDTEST_SDK = Arrays.asList("settings", "speedtestSdk");

    /**
     * Every parse method writes into this object. It holds null once transferParsedSettings has
     * handed it over.
     */
    private O2ParsedSettings mParsedSettings;
    /**
     * Set only by the SAX error callbacks. Exceptions caught inside parse go to O2DevMetrics.alarm
     * and are not stored here.
     */
    private Exception mException = null;
    /**
     * Local names of the currently open elements, root at index 0. startElement pushes, endElement
     * pops, and parse clears it before each run.
     */
    private Stack<String> mElementStack;
    /**
     * Null while no text is being collected. characters creates it lazily and endElement sets it
     * back to null after each element closes.
     */
    private StringBuilder mTextAccumulator;

    public XmlConfigHandler() {
        mParsedSettings = new O2ParsedSettings();
        mElementStack = new Stack<String>();
    }

    /**
     * Attributes.getIndex returns -1 for a name the element lacks, so the result is true as soon
     * as one listed name is present and false for an empty name list.
     */
    private boolean containsAtLeastOne(Attributes atts, String... names) {
        boolean result = false;
        for (String n : names) {
            if (atts.getIndex(n) > -1) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Stack is a Vector and therefore a List, and List.equals compares element by element with any
     * List. The stack, read from bottom to top, can therefore be compared directly with an
     * Arrays.asList path written root-first.
     */
    private boolean isElementPath(List<String> subpath) {
        return mElementStack.equals(subpath);
    }


    /**
     * Every field is overwritten each time an ad element is seen. String attributes are copied as
     * given, numeric ones go through parseIntOrNullOnInvalid, and an absent attribute resets its
     * field to null.
     */
    private void parseAdConfig(Attributes atts) {
        O2ParsedSettings.ParsedAdConfig parsed = mParsedSettings.getParsedAdConfig();
        parsed.nativeAdsEnabled = atts.getValue("native");
        parsed.networks = atts.getValue("networks");
        parsed.perSession = atts.getValue("perSession");
        parsed.dfpBannerId = atts.getValue("dfpBannerId");
        parsed.dfpNativeId = atts.getValue("dfpNativeId");
        parsed.bannerRefreshMillis =
            parseIntOrNullOnInvalid(atts, "bannerRefresh");
        parsed.bannerBidders = atts.getValue("bannerDfpBidders");
        parsed.bannerBidTimeoutMillis =
            parseIntOrNullOnInvalid(atts, "bannerBidTimeout");
        parsed.eotRefreshMillis =
            parseIntOrNullOnInvalid(atts, "eotRefresh");
        parsed.eotBidders = atts.getValue("eotDfpBidders");
        parsed.eotBidTimeoutMillis =
            parseIntOrNullOnInvalid(atts, "eotBidTimeout");
        parsed.pubnativeMaxAdBid =
            parseIntOrNullOnInvalid(atts, "maxPnBid");
    }

    /**
     * The background-report fields are touched only when the element carries at least one of the
     * listed attributes; otherwise earlier values survive. Once entered, every field is assigned,
     * so an element with only bgInterval="15" sets bgReportIntervalMin to 15 and sets each of the
     * other fields to null.
     */
    private void parseBGReportAttributes(Attributes atts) {
        boolean foundBGReportConfig = containsAtLeastOne(atts,
            "bgDisabled",
            "bgInterval",
            "bgEnabledByDefault",
            "connJobInterval",
            "connJobKeepAlive",
            "connJobLegacyBehaviorEnabled",
            "bgKeepAlive",
            "bgReportTriggers",
            "policyMaxSampleFrequency",
            "policyMaxLocationAge",
            "policyMinSampleDistance",
            "policyLocationRequestTimeout",
            "policyLocationRequestPriority",
            "policyMaxSampleAge",
            "policyMaxLocationAgeTimer"
        );

        if (foundBGReportConfig) {

            O2ParsedSettings.ParsedConfigCommon commonConfig = mParsedSettings.getCommonEngineConfig();

            commonConfig.bgReportDisabled =
                parseBoolOrNullOnInvalid(atts.getValue("bgDisabled"));
            commonConfig.bgReportIntervalMin =
                parseIntOrNullOnInvalid(atts, "bgInterval");
            commonConfig.bgReportEnabledByDefault =
                parseBoolOrNullOnInvalid(atts.getValue("bgEnabledByDefault"));

            commonConfig.bgReportConnJobIntervalMin =
                parseIntOrNullOnInvalid(atts, "connJobInterval");
            commonConfig.bgReportConnJobKeepAlive =
                parseIntOrNullOnInvalid(atts, "connJobKeepAlive");
            commonConfig.bgReportConnJobLegacyBehaviorEnabled =
                parseBoolOrNullOnInvalid(atts.getValue("connJobLegacyBehaviorEnabled"));


            commonConfig.bgReportKeepAlive =
                parseIntOrNullOnInvalid(atts, "bgKeepAlive");

            commonConfig.bgReportTriggers =
                atts.getValue("bgReportTriggers");

            commonConfig.bgReportPolicyMaxSampleFrequency =
                parseIntOrNullOnInvalid(atts, "policyMaxSampleFrequency");

            commonConfig.bgReportPolicyMaxLocationAge =
                parseIntOrNullOnInvalid(atts, "policyMaxLocationAge");

            commonConfig.bgReportPolicyMinSampleDistance =
                parseFloatOrNullOnInvalid(atts, "policyMinSampleDistance");

            commonConfig.bgReportPolicyLocationRequestTimeout =
                parseIntOrNullOnInvalid(atts, "policyLocationRequestTimeout");

            commonConfig.bgReportPolicyLocationRequestPriority =
                parseIntOrNullOnInvalid(atts, "policyLocationRequestPriority");

            commonConfig.bgReportPolicyMaxSampleAge =
                parseIntOrNullOnInvalid(atts, "policyMaxSampleAge");

            commonConfig.bgReportPolicyMaxLocationAgeTimer =
                parseIntOrNullOnInvalid(atts, "policyMaxLocationAgeTimer");

        }

    }

    /**
     * Reads the named attribute and applies the string rules below, so an absent attribute yields
     * null.
     */
    private Boolean parseBoolOrNullOnInvalid(Attributes atts, String name) {
        String value = atts.getValue(name);
        return parseBoolOrNullOnInvalid(value);
    }

    /**
     * Builds a Carrier from four raw attribute strings, any of which may be null, and passes it to
     * addToCarrierList once for each carrier element.
     */
    private void parseCarrier(Attributes atts) {
        Carrier carrier = new Carrier(
                atts.getValue("mcc"),
                atts.getValue("mnc"),
                atts.getValue("id"),
                atts.getValue("name"));
        mParsedSettings.addToCarrierList(carrier);
    }

    /**
     * Fills the client settings from one element. Each optional group is assigned only when its
     * attributes are present, so a missing group keeps its earlier values.
     */
    private void parseClient(Attributes atts) {
        O2ParsedSettings.ParsedClient client = mParsedSettings.getClient();
        // Coordinates are set only when lat and lon are both present. The same values are stored
        // twice, once as an IP-sourced LatLon and once as an Android Location.
        if ( atts.getValue("lat") != null && atts.getValue("lon") != null ) {
            double lat = Double.parseDouble(atts.getValue("lat"));
            double latlon = Double.parseDouble(atts.getValue("lon"));
            client.settingsLatLong = new LatLon(LatLon.Source.IP, lat, latlon); // Y, X

            Location loc = new Location("dranenor");
            loc.setLatitude(Double.parseDouble(atts.getValue("lat")));
            loc.setLongitude(Double.parseDouble(atts.getValue("lon")));
            client.feedLocation = loc;
        }

        // Only the exact string "1" turns miles on. An absent attribute or any other value, "true"
        // included, gives false.
        client.useMiles = "1".equals(atts.getValue("usemiles"));
        client.ip = atts.getValue("ip");
        client.latestVersion = atts.getValue("latestver");
        parseOneTimeMessage(atts);
        // hasFields requires both attributes to be present, so the ISP id and name are always
        // updated together.
        if (hasFields(atts, "ispid", "isp")) {
            client.clientIspId = atts.getValue("ispid");
            client.clientIspName = atts.getValue("isp");
        }
        if (hasFields(atts,"providerName", "providerSource")) {
            client.clientProviderName = atts.getValue("providerName");
            client.clientProviderSource = parseIntOrNullOnInvalid(atts, "providerSource");
        }
        if (hasFields(atts, "carrierid", "carrier")) {
            client.clientCarrierId = atts.getValue("carrierid");
            client.clientCarrierName = atts.getValue("carrier");
        }
        if (hasFields(atts, "validate")) {
            client.validate = atts.getValue("validate");
        }
    }

    /**
     * Writes the V2, V3 and common engine configs from one config element. If any step throws, the
     * catch logs it and the remaining fields keep their earlier values while the ones already
     * assigned keep their new ones.
     */
    private void parseConfig(Attributes atts) {
        try {
            O2ParsedSettings.ParsedConfig v2 = mParsedSettings.getParsedV2Config();
            O2ParsedSettings.ParsedConfigV3 v3 = mParsedSettings.getParsedV3Config();
            O2ParsedSettings.ParsedConfigCommon common = mParsedSettings.getCommonEngineConfig();

            // Parse attributes shared by the V2 and V3 engine configs
            Boolean isMonotonicClockOn = parseBoolOrNullOnInvalid(atts.getValue("monotonicClock"));
            // These two values are read once and copied into both the V2 and V3 configs, so one
            // attribute controls both engines.
            Boolean useSessionId = parseBoolOrNullOnInvalid(atts.getValue("useSession"));

            // V2 Engine config
            v2.pingCount = parseIntOrNullOnInvalid(atts, "pingCountV2");
            v2.downloadThreadCount = parseIntOrNullOnInvalid(atts, "downloadThreadCount");
            v2.uploadThreadCount = parseIntOrNullOnInvalid(atts, "uploadThreadCount");
            v2.downloadDuration = parseIntOrNullOnInvalid(atts, "downloadDuration");
            v2.uploadDuration = parseIntOrNullOnInvalid(atts, "uploadDuration");
            // V2 and V3 both read the unsuffixed minDownloadDuration and minUploadDuration
            // attributes, unlike their other V3 fields, which use the V3-suffixed names.
            v2.minDownloadDuration = parseIntOrNullOnInvalid(atts, "minDownloadDuration");
            v2.minUploadDuration= parseIntOrNullOnInvalid(atts, "minUploadDuration");
            v2.downloadMaxBytesPerConnection = parseIntOrNullOnInvalid(atts, "downloadMaxBytesPerConnection");
            v2.uploadMaxBytesPerConnection = parseIntOrNullOnInvalid(atts, "uploadMaxBytesPerConnection");
            v2.pingClosestSampleCount= parseIntOrNullOnInvalid(atts, "pingClosestSampleCount");
            v2.useRandomURL= parseBoolOrNullOnInvalid(atts.getValue("useRandomURL"));
            v2.monotonicClock = isMonotonicClockOn;
            v2.useSessionId = useSessionId;

            // V3 Engine config
            v3.pingCount = parseIntOrNullOnInvalid(atts, "pingCountV3");
            v3.downloadThreadCount = parseIntOrNullOnInvalid(atts, "downloadThreadCountV3");
            v3.uploadThreadCount = parseIntOrNullOnInvalid(atts, "uploadThreadCountV3");
            v3.downloadDuration = parseIntOrNullOnInvalid(atts, "downloadDurationV3");
            v3.uploadDuration = parseIntOrNullOnInvalid(atts, "uploadDurationV3");
            v3.minDownloadDuration = parseIntOrNullOnInvalid(atts, "minDownloadDuration");
            v3.minUploadDuration = parseIntOrNullOnInvalid(atts, "minUploadDuration");
            v3.downloadMaxBytesPerConnection = parseIntOrNullOnInvalid(atts, "downloadMaxBytesPerConnectionV3");
            v3.uploadMaxBytesPerConnection = parseIntOrNullOnInvalid(atts, "uploadMaxBytesPerConnectionV3");
            v3.packetLossCount = parseIntOrNullOnInvalid(atts, "packetLossCount");
            v3.packetLossDelay = parseIntOrNullOnInvalid(atts, "packetLossDelay");

            v3.pingClosestCount = parseIntOrNullOnInvalid(atts, "pingClosestCount");
            v3.pingClosestSampleCount = parseIntOrNullOnInvalid(atts, "pingClosestSampleCountV3");
            v3.pingAlgo = atts.getValue("pingAlgoV3");

            v3.monotonicClock = isMonotonicClockOn;
            v3.selectReachable = parseBoolOrNullOnInvalid(atts.getValue("selectReachable"));
            v3.isIpv6 = parseBoolOrNullOnInvalid(atts.getValue("ipv6"));

            v3.usePo3x = parseBoolOrNullOnInvalid(atts.getValue("usePo3x"));

            v3.enableThroughputStats = parseBoolOrNullOnInvalid(atts.getValue("enableThroughputStats"));
            v3.throughputMinUpdateFrequency = parseIntOrNullOnInvalid(atts, "throughputMinUpdateFrequency");

            v3.useSessionId = useSessionId;
            v3.enableParallelPing = parseBoolOrNullOnInvalid(atts.getValue("pping"));
            v3.enableSharedSuiteServerSelection = parseBoolOrNullOnInvalid(atts.getValue("sssEnabled"));
            v3.serverSideUpload = parseBoolOrNullOnInvalid(atts.getValue("isServerUploadEnabled"));

            v3.serverSelectionPingAlgorithm = atts.getValue("sssAlgo");

            common.uploadSamples = parseBoolOrNullOnInvalid(atts.getValue("uploadSamples"));

            // Parse the attributes shared between core configurations
            common.purchaseProductId = parseIntOrNullOnInvalid(atts, "proId");
            common.extendedReportUrl = atts.getValue("emUrl");
            common.appsFlyerEnabled = parseBoolOrNullOnInvalid(atts.getValue("useAppFlyer"));

            // Parse shared VPN config items
            common.enableVPNOffer = parseBoolOrNullOnInvalid(atts.getValue("vpn"));
            common.vpnWarning = parseBoolOrNullOnInvalid(atts.getValue("vpnWarning"));

            // Parse shared variables for the network status bar
            common.networkStatusEnabled = parseBoolOrNullOnInvalid(atts.getValue("networkStatusEnabled"));

        } catch (Exception ex) {
            Log.e(LOGTAG, "Failed parsing config data", ex);
        }
    }

    /**
     * Copies the coverage attributes into the coverage config, with null for any attribute that is
     * absent or not a valid number or boolean.
     */
    private void parseCoverage(Attributes atts) {
        O2ParsedSettings.ParsedCoverageConfig coverage = mParsedSettings.getCoverageConfig();
        coverage.scanningInterval = parseIntOrNullOnInvalid(atts, "promptBackgroundScanningInterval");
        coverage.scanningCount = parseIntOrNullOnInvalid(atts, "promptBackgroundScanningCount");
        coverage.isDeviceCompatible = parseBoolOrNullOnInvalid(atts.getValue("deviceCompatible"));
        coverage.carrierCount = parseIntOrNullOnInvalid(atts, "maxCarrierDisplayCount");
        coverage.styleId = parseIntOrNullOnInvalid(atts, "mapStyleId");
    }

    /**
     * Absent and empty values return null without logging. A value that Double.parseDouble rejects
     * is logged as a warning and also returns null.
     */
    private Double parseDoubleOrNullOnInvalid(Attributes atts, String name) {
        try {
            String value = atts.getValue(name);
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            return Double.parseDouble(value);

        } catch (NumberFormatException ex) {
            Log.w(LOGTAG, "Error parsing attribute: " + name, ex);
            return null;
        }
    }

    /**
     * Overwrites the V3 dynamic-algorithm fields from the dynamic element, including the end-stop
     * settings, the upload and download connection scaling, and the socket buffer sizes.
     */
    private void parseDynamicAlgorithmConfiguration(Attributes atts)
    {
        O2ParsedSettings.ParsedConfigV3 v3 = mParsedSettings.getParsedV3Config();

        v3.endStopEnabled = parseBoolOrNullOnInvalid(atts.getValue("endStopEnabled"));
        v3.endReportEnabled = parseBoolOrNullOnInvalid(atts.getValue("endReportEnabled"));
        v3.loggingEnabled = parseBoolOrNullOnInvalid(atts.getValue("loggingEnabled"));
        v3.femaPeriod = parseIntOrNullOnInvalid(atts, "femaPeriod");
        v3.semaPeriod = parseIntOrNullOnInvalid(atts, "semaPeriod");
        v3.stopCount = parseIntOrNullOnInvalid(atts, "stopCount");
        v3.stopDelta = parseIntOrNullOnInvalid(atts, "stopDelta");

        v3.enableUploadConnScaling = parseBoolOrNullOnInvalid(atts, "enableUploadConnScaling");
        v3.uploadConnScalingWindowSize = parseIntOrNullOnInvalid(atts, "uploadConnScalingWindowSize");
        v3.uploadMaxConnections = parseIntOrNullOnInvalid(atts, "uploadMaxConnections");

        v3.enableDownloadConnScaling = parseBoolOrNullOnInvalid(atts, "enableDownloadConnScaling");
        v3.downloadConnScalingWindowSize = parseIntOrNullOnInvalid(atts, "downloadConnScalingWindowSize");
        v3.downloadMaxConnections = parseIntOrNullOnInvalid(atts, "downloadMaxConnections");

        v3.connectionSndBufferSize = parseIntOrNullOnInvalid(atts, "connectionSndBufferSize");
        v3.connectionRcvBufferSize = parseIntOrNullOnInvalid(atts, "connectionRcvBufferSize");
    }

    /**
     * Appends one host per endpoint element and skips an endpoint without a host attribute.
     * Because opening endpoints resets the list, a second endpoints block replaces the hosts of
     * the first instead of adding to them.
     */
    private void parseEndpoint(Attributes atts) {
        String host = atts.getValue("host");
        if (host != null) {
            mParsedSettings.getParsedTraceRouteConfig().hosts.add(host);
        }
    }

    /**
     * An absent or non-numeric mtdMs gives null, through the long parser's null-on-invalid rule.
     */
    private void parseEnforceAg(Attributes atts) {
        mParsedSettings.setEnforceAgEnabled(parseBoolOrNullOnInvalid(atts, "enabled"));
        mParsedSettings.setEnforceAgMinTouchDurationMillis(parseLongOrNullOnInvalid(atts, "mtdMs"));
    }

    /**
     * Follows the same empty-or-malformed-to-null rule as the double parser, but produces a Float.
     */
    private Float parseFloatOrNullOnInvalid(Attributes atts, String name) {
        try {
            String value = atts.getValue(name);
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            return Float.parseFloat(value);

        } catch (NumberFormatException ex) {
            Log.w(LOGTAG, "Error parsing attribute: " + name, ex);
            return null;
        }
    }

    /**
     * "12" gives 12. An absent or empty value gives null without a log entry. "12.5", "abc" or an
     * out-of-range "3000000000" makes Integer.parseInt throw, which is logged and also gives null.
     */
    private Integer parseIntOrNullOnInvalid(Attributes atts, String name) {
        try {
            String value = atts.getValue(name);
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            return Integer.parseInt(value);

        } catch (NumberFormatException ex) {
            Log.w(LOGTAG, "Error parsing attribute: " + name, ex);
            return null;
        }
    }

    /**
     * Both values may be null when absent or invalid; LoggerConfig.create receives them as they
     * are.
     */
    private void parseLogger(Attributes atts) {
        LoggerConfig cfg = LoggerConfig.create(parseBoolOrNullOnInvalid(atts, "enabled"), parseIntOrNullOnInvalid(atts, "capacity"));
        mParsedSettings.setLoggerConfig(cfg);
    }

    /**
     * An absent or empty value gives null. A non-numeric or out-of-range value is logged and gives
     * null.
     */
    private Long parseLongOrNullOnInvalid(Attributes atts, String name) {
        try {
            String value = atts.getValue(name);
            if (value != null && !TextUtils.isEmpty(value)) {
                return Long.parseLong(value);
            }

            return null;

        } catch (NumberFormatException ex) {
            Log.w(LOGTAG, "Error parsing attribute: " + name, ex);
            return null;
        }
    }

    /**
     * The message and its timestamp string are stored together, and only when both are non-empty.
     * Otherwise the earlier pair is kept.
     */
    private void parseOneTimeMessage(Attributes atts) {
        String date = atts.getValue("msgdate");
        String message = atts.getValue("msg");

        if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(message)) {
            O2ParsedSettings.ParsedClient client = mParsedSettings.getClient();
            client.oneTimeMessage = message;
            client.oneTimeMessageTimestamp = date;
        }
    }

    /**
     * The pf element carries both the partial-failed report settings and, optionally, the
     * background report attributes, which parseBGReportAttributes then reads from the same
     * element.
     */
    private void parsePartialFailed(Attributes atts) {
        O2ParsedSettings.ParsedConfigCommon common = mParsedSettings.getCommonEngineConfig();
        common.partialFailedEndpoint = atts.getValue("endpoint");
        common.partialFailedBatchSize = parseIntOrNullOnInvalid(atts, "batchSize");
        common.partialFailedQueueSize = parseIntOrNullOnInvalid(atts, "queueSize");
        common.partialFailedUploadAttempts = parseIntOrNullOnInvalid(atts, "uploadAttempts");
        common.partialFailedSendAllReports = parseBoolOrNullOnInvalid(atts.getValue("sendAllReports"));
        common.partialFailedSendExtendedReports = parseBoolOrNullOnInvalid(atts.getValue("sendExtendedReports"));
        common.partialFailedMaxSensorWatch = parseIntOrNullOnInvalid(atts, "maxSensorWatch");

        parseBGReportAttributes(atts);
    }

    /**
     * Builds one ServerConfig and adds it to the server list only if its id, lat and lon parse.
     */
    private void parseServer(Attributes atts) {
        ServerConfig server = new ServerConfig();
        int forcedSelectionSlowDownMillis;
        try {
            // sponsor_adj value is a number of MILLISECONDS to delay the
            // reported test latency to make the server preferred.
            String sponsor_adj = atts.getValue("sponsor_adj");
            forcedSelectionSlowDownMillis = Integer.parseInt(sponsor_adj);
            server.setForcedSelectionCandidate(true);
            server.setSelectionLatencyAdjustmentMillis(forcedSelectionSlowDownMillis);
        } catch (NumberFormatException ex) {
            // missing or invalid sponsor_adj: not a forced selection candidate
        }
        // Unlike sponsor_adj, id, lat and lon have no fallback. A missing or malformed value
        // returns before the add below, so that server is not added to the list.
        try {
            // Long.parseLong(null) throws NumberFormatException, whereas Double.parseDouble(null)
            // throws NullPointerException, which is why both exception types are caught.
            server.setServerId(Long.parseLong(atts.getValue("id")));
            server.setUrl(atts.getValue("url"));
            server.setV3Host(atts.getValue("host"));
            server.setLat(Double.parseDouble(atts.getValue("lat")));
            server.setLon(Double.parseDouble(atts.getValue("lon")));
        } catch (NumberFormatException | NullPointerException ex) {
            Log.w(LOGTAG, "Skipping server with invalid attributes", ex);
            return;
        }
        // name and sponsor are optional and are stored as null when absent.
        server.setName(atts.getValue("name"));
        server.setSponsor(atts.getValue("sponsor"));

        mParsedSettings.getServerList().add(server);
    }

    /**
     * An absent key attribute stores null, and an absent or non-boolean enabled flag also gives
     * null.
     */
    private void parseSpeedtestSdkConfig(Attributes atts) {
        O2ParsedSettings.ParsedSpeedtestSdkConfig config = mParsedSettings.getSpeedtestSdkConfig();
        config.isEnabled = parseBoolOrNullOnInvalid(atts, "speedtestSdkEnabled");
        config.APIKey = atts.getValue("speedtestSdkAPIKey");
    }

    /**
     * A targeting entry without a name is dropped. A missing value is still stored, as null, under
     * its name.
     */
    private void parseTargeting(Attributes atts) {
        String name = atts.getValue("name");
        String value = atts.getValue("value");

        if (TextUtils.isEmpty(name)) {
            return;
        }

        mParsedSettings.getParsedAdConfig().targetingParams.put(name, value);
    }

    /**
     * Each attribute falls back to null when it is absent or cannot be parsed.
     */
    private void parseTraceRoute(Attributes atts) {
        O2ParsedSettings.ParsedTraceRouteConfig tr = mParsedSettings.getParsedTraceRouteConfig();
        tr.isEnabled = parseBoolOrNullOnInvalid(atts.getValue("enabled"));
        tr.hopTimeout = parseIntOrNullOnInvalid(atts, "hopTimeout");
        tr.pingsPerHop = parseIntOrNullOnInvalid(atts, "pingsPerHop");
    }

    private void parseVideoTabAutoplay(Attributes atts) {
        mParsedSettings.setVideoTabAutoplayEnabled(parseBoolOrNullOnInvalid(atts, "enabled"));
    }

    /**
     * SAX may deliver one element's text in several calls, so chunks are appended rather than
     * assigned. Text is gathered only while the stack exactly equals one of the five text paths,
     * which leaves out whitespace between other elements and text inside their children.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        boolean isTrackingCharacters = isElementPath(PATH_TAG) ||
            isElementPath(PATH_SURVEYS) ||
            isElementPath(PATH_VIDEO) ||
            isElementPath(PATH_NETWORKSTATUS) ||
            isElementPath(PATH_ENGINE_CONFIG);

        if (isTrackingCharacters) {
            if (mTextAccumulator == null) {
                mTextAccumulator = new StringBuilder();
            }

            mTextAccumulator.append(ch, start, length);
        }
    }

    @Override
    public void endDocument() throws SAXException {
    }

    /**
     * The closing element is still on the stack here, so the path checks see its full path. If a
     * tracked element had no text, the accumulator stays null and its field is left unchanged.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (mTextAccumulator != null) {
            if (isElementPath(PATH_TAG)) {
                mParsedSettings.getCommonEngineConfig().tag = mTextAccumulator.toString().trim();
            }
            
            if (isElementPath(PATH_SURVEYS)) {
                mParsedSettings.setSerializedSurveyConfig(mTextAccumulator.toString().trim());
            }

            if (isElementPath(PATH_ENGINE_CONFIG)) {
                mParsedSettings.getParsedV3Config().engineConfig = mTextAccumulator.toString().trim();
            }

            if (isElementPath(PATH_VIDEO)) {
                mParsedSettings.setSerializedVideoConfig(mTextAccumulator.toString().trim());
            }

            if (isElementPath(PATH_NETWORKSTATUS)) {
                mParsedSettings.setSerializedNetworkStatusConfig(mTextAccumulator.toString().trim());
            }

            // Resetting the accumulator stops text from one element from leaking into the next
            // tracked element.
            mTextAccumulator = null;
        }

        // Popping last keeps the stack in step with startElement's push for every element, tracked
        // or not.
        mElementStack.pop();
    }

    /**
     * Records a recoverable parse error. Parsing goes on, but hasFailed reports true afterwards.
     */
    @Override
    public void error(SAXParseException e) {
        mException = e;
        Log.e(LOGTAG, "error", e);
    }

    /**
     * Records the fatal error first, so hasFailed is true even though the parse then stops with an
     * exception that parse catches.
     */
    @Override
    public void fatalError(SAXParseException e) {
        mException = e;
        Log.e(LOGTAG, "fatalError", e);
    }

    public Exception getLastException() {
        return mException;
    }

    /**
     * True after any error or fatalError callback during parsing.
     */
    public boolean hasFailed() {
        return mException != null;
    }

    /**
     * True only when every listed name is present. An attribute with an empty value still counts,
     * and an empty name list gives true.
     */
    boolean hasFields(Attributes atts, String... names) {
        boolean result = true;
        for (String n : names) {
            if (atts.getValue(n) == null) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Runs one synchronous parse of the input into mParsedSettings. A null input is reported to
     * O2DevMetrics and the method returns without parsing.
     */
    public void parse(InputSource input) {
        if (input == null) {
            O2DevMetrics.alarm(new NullPointerException("Can't parse a null InputSource"));
            return;
        }

        try {
            // Clearing the stack keeps a stack left unbalanced by an earlier aborted parse from
            // offsetting every path comparison.
            mElementStack.clear();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // startElement matches on localName, which a SAX parser fills only when namespace aware.
            factory.setNamespaceAware(true);
            SAXParser parser = factory.newSAXParser();
            XMLReader xmlreader = parser.getXMLReader();
            // Each feature is set separately within one try, so a parser that rejects the first
            // setting never attempts the second, and parsing goes ahead with the parser's
            // defaults.
            try {
                xmlreader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlreader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {
                // parser doesn't support turning these features off
            }
            xmlreader.setContentHandler(this);
            // error and fatalError record the failure that hasFailed and getLastException report.
            xmlreader.setErrorHandler(this);
            xmlreader.parse(input);
        } catch (ParserConfigurationException|SAXException|IOException e) {
            // Configuration, parse and I/O failures are reported here and are not stored in
            // mException.
            O2DevMetrics.alarm(e);
        } finally {
            // Close the byte stream whether or not the parse succeeded.
            if (input.getByteStream() != null) {
                try {
                    input.getByteStream().close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /**
     * The local name is pushed before the dispatch, so the stack includes the current element when
     * it is compared with the paths.
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts)
        throws SAXException {

        mElementStack.push(localName);

        // The paths are all distinct, so at most one branch runs. An element on no path only
        // updates the stack.
        if (isElementPath(PATH_CLIENT)) {
            parseClient(atts);

        } else if (isElementPath(PATH_CONFIG)) {
            parseConfig(atts);

        } else if (isElementPath(PATH_AD)) {
            parseAdConfig(atts);

        } else if (isElementPath(PATH_TARGETING)) {
            parseTargeting(atts);

        } else if (isElementPath(PATH_SERVER)) {
            parseServer(atts);

        } else if (isElementPath(PATH_TRACEROUTE)) {
            parseTraceRoute(atts);

        } else if (isElementPath(PATH_PARTIALFAILED)) {
            parsePartialFailed(atts);

        } else if (isElementPath(PATH_ENDPOINTS)) {
            // Reset the trace route host list
            mParsedSettings.getParsedTraceRouteConfig().hosts = new ArrayList<String>();

        } else if (isElementPath(PATH_ENDPOINT)) {
            parseEndpoint(atts);

        } else if (isElementPath(PATH_DYNAMIC_CONFIG)) {
            parseDynamicAlgorithmConfiguration(atts);

        } else if (isElementPath(PATH_CARRIER)) {
            parseCarrier(atts);

        } else if (isElementPath(PATH_COVERAGE)) {
            parseCoverage(atts);

        } else if (isElementPath(PATH_LOGGER)) {
            parseLogger(atts);

        } else if(isElementPath(PATH_VIDEO_TAB_AUTOPLAY)) {
            parseVideoTabAutoplay(atts);

        } else if(isElementPath(PATH_ENFORCE_AG)) {
            parseEnforceAg(atts);
        } else if(isElementPath(PATH_SPEEDTEST_SDK)) {
            parseSpeedtestSdkConfig(atts);
        }
    }

    /**
     * Matching ignores case, so "TRUE" gives TRUE and "False" gives FALSE, while null, "1" and
     * "yes" all give null.
     */
    private Boolean parseBoolOrNullOnInvalid(String value) {
        if ("true".equalsIgnoreCase(value)) {
            return Boolean.TRUE;
        } else if ("false".equalsIgnoreCase(value)) {
            return Boolean.FALSE;
        } else {
            return null;
        }
    }

    /**
     * Long.parseLong(null) throws NumberFormatException, so a null input also returns null here,
     * without logging.
     */
    private Long parseLongOrNullOnInvalid(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Hands the settings object to the caller and sets the field to null, so this handler no
     * longer holds or changes the result it returned.
     */
    public O2ParsedSettings transferParsedSettings() {
        O2ParsedSettings p = mParsedSettings;
        mParsedSettings = null;
        return p;
    }
}
