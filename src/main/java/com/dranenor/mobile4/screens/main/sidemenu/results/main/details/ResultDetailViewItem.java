/*
 * Wraps one stored TestResult with display settings and graph data, and turns its raw numbers into
 * strings for a result-detail screen. Most getters read result() and either replace null text with
 * an empty string or map negative latency, negative jitter and the packet-loss sentinel to the
 * INVALID_* markers. Speeds go through UserSettingsHelper.formatBytes using the chosen
 * speedUnits(). Instances are immutable and are made through builder(), which presets lab mode off
 * and both graph lists empty.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.google.auto.value.AutoValue;
import com.dranenor.framework.ReturnValue;
import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.speedtestengine.ConnectionType;
import com.dranenor.speedtestengine.TestResult;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class ResultDetailViewItem {

    static final String INVALID_PING = "";
    static final String INVALID_JITTER = "";
    static final String INVALID_PACKETLOSS = "";
    static final int PROVIDER_RATING_NOT_SET = 0;

    abstract TestResult result();

    public abstract boolean labModeEngaged();

    public abstract int speedUnits();

    public abstract List<GraphDataPoint> downloadGraphData();

    public abstract List<GraphDataPoint> uploadGraphData();

    /**
     * Unboxes the stored id. A result whose id is null reports -1 instead of throwing on unboxing.
     */
    public long getLocalId() {
        if (result().getLocalId() == null) {
            return -1L;
        }
        return result().getLocalId();
    }

    /**
     * formatString receives three %s values in order: the SSID block, the device IP and the public
     * IP. The SSID block is wrapped in line breaks only when networkDesc() is non-empty, so a
     * non-Wi-Fi result leaves no blank SSID line. Null IPs become empty strings.
     */
    String getUserSsidIp(String formatString) {
        String wifiSsid = networkDesc();
        if (!wifiSsid.isEmpty()) {
            wifiSsid = String.format("\nSSID: %s\n", wifiSsid);
        }

        final String deviceIp = result().getPreDeviceIp();
        final String publicIp = result().getPublicIp();
        return String.format(formatString, wifiSsid, nullToEmpty(deviceIp), nullToEmpty(publicIp));

    }

    public String date(DateFormat formatDate) {
        if (result().getDate() == null) {
            return "";
        } else {
            return formatDate.format(result().getDate());
        }
    }

    /**
     * Latitude and longitude are passed as doubles, so formatString needs a floating conversion
     * such as %f; a %d would throw IllegalFormatConversionException.
     */
    public String getUserLocation(String formatString) {
        final double lat = result().getLatitude();
        final double lon = result().getLongitude();
        return String.format(formatString, lat, lon);
    }

    /**
     * A null connection type is reported as ConnectionType.Unknown, so callers such as
     * networkDesc() can call equals on the result without a null check.
     */
    public ConnectionType connectionType() {
        if (result().getConnectionType() == null) {
            return ConnectionType.Unknown;
        }
        return result().getConnectionType();
    }

    /**
     * The SSID is shown only for Wi-Fi results. Any other connection type yields an empty string,
     * even if an SSID was stored.
     */
    public String networkDesc() {
        if (connectionType().equals(ConnectionType.Wifi)) {
            return nullToEmpty(result().getWifiSsid());
        } else {
            return "";
        }
    }

    public String sponsor() {
        return nullToEmpty(result().getSponsor());
    }

    public String sponsorDesc() {
        return nullToEmpty(result().getServerName());
    }

    public boolean showSingleConnection() {
        return result().isSingleConnectionTest();
    }

    public String network() {
        return nullToEmpty(result().getIspName());
    }

    /**
     * Uses the user-selected speedUnits(), unlike the byte totals below, which pass a fixed unit.
     */
    public String downloadSpeed() {
        return UserSettingsHelper.formatBytes(result().getDownload(), speedUnits());
    }

    public String downloadBytes(String formatString) {
        return getTotalBytes(formatString, result().getDownloadBytes(), 3);
    }

    /**
     * A null total yields an empty string and formatString is never used. Otherwise the formatted
     * size fills the single %s slot of formatString. The unit is passed straight to formatBytes.
     */
    private String getTotalBytes(String formatString, Long bytes, int unit) {
        if (bytes == null) {
            return "";
        } else {
            String totalBytes = UserSettingsHelper.formatBytes(bytes, unit);
            return String.format(formatString, totalBytes);
        }
    }

    /**
     * The download and upload ping getters share ping(long) and jitter(float), so any negative
     * reading is shown as INVALID_PING or INVALID_JITTER.
     */
    String downloadPing() {
        return ping(result().getDownloadPing().getIqm());
    }

    String downloadMin() {
        return ping(result().getDownloadPing().getMin());
    }

    String downloadMax() {
        return ping(result().getDownloadPing().getMax());
    }

    String downloadJitter() {
        return jitter(result().getDownloadPing().getJitter());
    }

    /**
     * Overall jitter is rounded half up to a whole number: 12.5 becomes "13" and 12.4 becomes
     * "12". A negative value is treated as not measured.
     */
    public String jitter() {
        if (result().getJitter() < 0) {
            return INVALID_JITTER;
        }

        return String.valueOf(Math.round(result().getJitter()));
    }

    public String uploadSpeed() {
        return UserSettingsHelper.formatBytes(result().getUpload(), speedUnits());
    }

    public String uploadBytes(String formatString) {
        return getTotalBytes(formatString, result().getUploadBytes(), 3);
    }

    String uploadPing() {
        return ping(result().getUploadPing().getIqm());
    }

    String uploadMin() {
        return ping(result().getUploadPing().getMin());
    }

    String uploadMax() {
        return ping(result().getUploadPing().getMax());
    }

    String uploadJitter() {
        return jitter(result().getUploadPing().getJitter());
    }

    /**
     * Shows the idle IQM value when the idle latency detail exists and is non-negative. Otherwise
     * it returns INVALID_PING, with no fallback.
     */
    public String idlePing() {
        ReturnValue<Long> returnValIqm = getValidIdlePingIqm();
        if (returnValIqm.isOkAndNonNull()) {
            return formatValue(returnValIqm.getValue());
        } else {
            return INVALID_PING;
        }
    }

    /**
     * Unlike idlePing(), a missing or negative idle minimum falls back to the overall latency
     * through ping(), which formats it without any sign check.
     */
    public String idleMin() {
        ReturnValue<Long> returnValMin = getValidIdlePingMin();
        if (returnValMin.isOkAndNonNull()) {
            return formatValue(returnValMin.getValue());
        } else {
            return ping();
        }
    }

    public String idleMax() {
        return result().getIdlePing() == null ? INVALID_PING : ping(result().getIdlePing().getMax());
    }

    /**
     * Falls back to the overall jitter() when idle data is absent or negative. The result is still
     * INVALID_JITTER if the overall jitter is negative too.
     */
    public String idleJitter() {
        if (result().getIdlePing() == null || result().getIdlePing().getJitter() < 0) {
            return jitter();
        } else {
            return String.valueOf(Math.round(result().getIdlePing().getJitter()));
        }
    }

    /**
     * calculatePacketLoss turns the sent and received counts into one float. Any value other than
     * the sentinel, including 0, is shown with one decimal place.
     */
    public String packetLoss() {
        float packetLoss = TestResult.calculatePacketLoss(result().getPacketLossSent(), result().getPacketLossReceived());

        // -1 means packet loss was not measured
        if (packetLoss == -1.0F) {
            return INVALID_PACKETLOSS;
        }

        return formatPacketLoss(packetLoss);
    }

    public String notes() {
        return nullToEmpty(result().getNotes());
    }

    /**
     * A graph is shown only when data points were supplied. The builder default is an empty list,
     * so a graph that was never set stays hidden.
     */
    boolean showUploadGraph() {
        return !uploadGraphData().isEmpty();
    }

    boolean showDownloadGraph() {
        return !downloadGraphData().isEmpty();
    }

    private static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Overall latency of the test, used by idleMin() as its fallback.
     */
    private String ping() {
        return formatValue(result().getLatency());
    }

    /**
     * Negative readings count as unmeasured and map to INVALID_PING. Zero is a valid reading and
     * prints as "0".
     */
    private String ping(long pingAlteration) {
        if (pingAlteration < 0) {
            return INVALID_PING;
        }

        return formatValue(pingAlteration);
    }

    /**
     * Prints a plain integer without grouping separators, so 1234 prints as "1234". The default
     * locale affects only which digit characters are used.
     */
    private String formatValue(long val) {
        return String.format(Locale.getDefault(), "%d", val);
    }

    private String jitter(float jitterAlteration) {
        if (jitterAlteration < 0) {
            return INVALID_JITTER;
        }

        return String.valueOf(Math.round(jitterAlteration));
    }

    /**
     * Formats with one decimal place in the default locale, so 2.36 prints as "2.4" in English and
     * "2,4" where a comma is the decimal separator.
     */
    private String formatPacketLoss(float packetLossAlteration) {
        return String.format(Locale.getDefault(), "%.1f", packetLossAlteration);
    }

    /**
     * Wraps the idle value in a ReturnValue so idlePing() can test isOkAndNonNull() instead of
     * repeating the null and sign checks. getValidIdlePingMin() follows the same pattern for the
     * minimum.
     */
    private ReturnValue<Long> getValidIdlePingIqm() {
        TestResult.LatencyDetail ld = result().getIdlePing();
        if (ld != null && ld.getIqm() >= 0) {
            return ReturnValue.<Long>createOk(ld.getIqm());
        } else {
            return ReturnValue.<Long>createFail();
        }
    }

    private ReturnValue<Long> getValidIdlePingMin() {
        TestResult.LatencyDetail ld = result().getIdlePing();
        if (ld != null && ld.getMin() >= 0) {
            return ReturnValue.<Long>createOk(ld.getMin());
        } else {
            return ReturnValue.<Long>createFail();
        }
    }


    /**
     * result and speedUnits get no default here, so callers must set both before build(). The
     * three preset values can still be overridden.
     */
    static Builder builder() {
        return new AutoValue_ResultDetailViewItem.Builder()
                .labModeEngaged(false)
                .downloadGraphData(Collections.<GraphDataPoint>emptyList())
                .uploadGraphData(Collections.<GraphDataPoint>emptyList());
    }

    @AutoValue
    public static abstract class GraphDataPoint {

        public abstract long getValue();

        public abstract float getProgress();

        public static GraphDataPoint create(float progress, long value) {
            return new AutoValue_ResultDetailViewItem_GraphDataPoint(progress, value);
        }
    }

    @AutoValue.Builder()
    public static abstract class Builder {

        abstract Builder result(TestResult testResult);

        abstract Builder labModeEngaged(boolean labModeEngaged);

        abstract Builder speedUnits(int speedUnits);

        abstract Builder downloadGraphData(List<GraphDataPoint> data);

        abstract Builder uploadGraphData(List<GraphDataPoint> data);

        abstract ResultDetailViewItem build();
    }
}
