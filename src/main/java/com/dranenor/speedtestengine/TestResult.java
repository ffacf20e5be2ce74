/*
 * Holds the state of a single speed test run: throughput, latency, jitter and packet loss figures,
 * server and location details, network and device details, and per-phase completion flags. The
 * constructor fills most numeric fields with sentinel values. Setters then store values as each
 * phase finishes, and the add*Progress methods append progress readings during a transfer. Most
 * accessors lock on the instance, and the copy constructor takes both objects' locks to build a
 * snapshot. Byte totals fall back to the last throughput sample when no explicit count was stored.
 * Wi-Fi details live in a string property bag that can be written to and read from JSON text, and
 * equals and hashCode cover nearly every field.
 */
package com.dranenor.speedtestengine;

import android.util.Log;

import com.dranenor.sharedsuite.ThroughputSample;
import com.dranenor.sharedsuite.ThroughputStats;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.utils.CopyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class TestResult {
    /**
     * mResultId starts at this value in the constructor, and isSharable reports false while it
     * still does. A result becomes sharable only after setResultId stores any other value.
     */
    public static final long UNSHARABLE_RESULT_ID = -1;

    /**
     * calculatePacketLoss returns this whenever its inputs cannot give a percentage in the 0 to
     * 100 range, so callers must check for it before displaying the value.
     */
    public static final float INVALID_CALCULATED_PACKETLOSS = -1.0f;

    private double mLatitude;
    private double mLongitude;
    /**
     * Starts at Float.MAX_VALUE in the constructor, so any real accuracy reading is smaller than
     * the unset value.
     */
    private float mAccuracy;
    /**
     * Download, upload, latency and server id all start at -1. A -1 therefore means no value has
     * been stored yet, and equals and hashCode compare the raw numbers, sentinel included.
     */
    private long mDownload;
    private long mUpload;
    private long mLatency;
    private long mServerId;
    private String mServerName;
    private String mSponsor;
    private String mServerUrl;
    /**
     * setDate keeps the caller's Date object and getDate hands out that same object, so changes
     * made to it through either path show up here. Only the copy constructor builds an independent
     * Date.
     */
    private Date mDate;
    /**
     * Captured once from TimeZone.getDefault() when the object is built. No setter exists in this
     * class, so only the copy constructor replaces it.
     */
    private TimeZone mTimeZone;
    private String mPreDeviceIp;
    private String mPostDeviceIp;
    private String mPublicIp;
    private IspInfo mIspInfo;
    private long mResultId;

    /**
     * The three completion flags are all false after construction and are set independently. A
     * result can therefore mark download complete while latency is still incomplete.
     */
    private boolean mLatencyComplete;
    private boolean mDownloadComplete;
    private boolean mUploadComplete;

    private ConnectionType mConnectionType;

    private LocationSource mLocationSource;

    /**
     * Starts at -1, the same "unset" convention used by the measurement fields.
     */
    private int mDataConnectionType;

    private TestMethod mTestMethod;
    /**
     * The pre-test and post-test network types default to 0, not -1, unlike the other numeric
     * fields.
     */
    private int mPreTestDranenorNetworkType;
    private int mPostTestDranenorNetworkType;
    /**
     * Setters store these lists by reference and getters return them by reference.
     * getDownloadBytes and getUploadBytes read the last sample when no explicit byte count is set.
     */
    private List<ThroughputSample> mDownloadSamples;
    private List<ThroughputSample> mUploadSamples;
    /**
     * Null means "derive the count from the sample list". A non-null value always takes priority
     * over the samples in getDownloadBytes and getUploadBytes.
     */
    private Long mDownloadBytes;
    private Long mUploadBytes;

    private List<ThroughputStats> mDownloadThroughputStats;
    private List<ThroughputStats> mUploadThroughputStats;

    private List<Double> mLatencyPings;
    private LatencyDetail mIdlePing;
    private LatencyDetail mDownloadPing;
    private LatencyDetail mUploadPing;

    private float mJitter;
    /**
     * Jitter and both packet-loss counts start at -1. calculatePacketLoss turns a -1 sent count
     * into INVALID_CALCULATED_PACKETLOSS because it requires a positive sent count.
     */
    private static final float NOT_AVAILABLE_JITTER = -1.0f;
    private int mPacketLossSent;
    private static final int NOT_AVAILABLE_PACKETLOSS = -1;
    private int mPacketLossReceived;

    private String mSuiteNotice;

    private String mGuid;

    /**
     * Unlike most fields, this one is read and written without the instance lock, and only the
     * package-private setLocalId writes it.
     */
    private Long mLocalId;

    /**
     * String map holding the Wi-Fi values under fixed keys, plus any other keys callers add.
     * loadPropertyBagFromJsonString replaces the whole map, and getPropertyBagAsJsonString
     * serializes it.
     */
    private Map<String, String> mPropertyBag;

    private boolean mIsSingleConnectionTest;

    private boolean mIsSpeedtestVpn;
    private String mSpeedtestVpnCity;

    /**
     * Boxed so that callers may store null, although the constructor starts both server
     * coordinates at -1.0.
     */
    private Double mServerLatitude;
    private Double mServerLongitude;

    private DeviceType mDeviceType;
    private String mDeviceModel;
    private PlatformType mPlatform;
    private String mNotes;

    /**
     * Math.round on a double returns a long and rounds halves toward positive infinity. So 12.5
     * becomes 13, 12.4 becomes 12, and -2.5 becomes -2.
     */
    public static long latencyFromDouble(double latency) {
        return Math.round(latency);
    }

    /**
     * Uses the same rounding as latencyFromDouble: 3.5 becomes 4 and 3.49 becomes 3.
     */
    public static long jitterFromDouble(double jitter) {
        return Math.round(jitter);
    }

    /**
     * Each constant carries a lowercase string that toString returns. String concatenation
     * therefore yields "http" or "tcp", while name() still yields "Http" or "Tcp".
     */
    public static enum TestMethod {
        Http("http"),
        Tcp("tcp");

        private final String mServerValue;
        TestMethod(String serverValue) {
            mServerValue = serverValue;
        }

        @Override
        public String toString() {
            return mServerValue;
        }
    };

    public static enum DeviceType {
        MOBILE,
        TABLET,
        WEB,
    }

    public static enum PlatformType {
        ANDROID,
        IOS,
        WEB,
    }

    /**
     * One point on a transfer's progress curve: a progress value paired with a bits-per-second
     * rate. The private constructor means instances come only from addDownloadProgress and
     * addUploadProgress. The final fields let the reading lists be copied without copying each
     * reading.
     */
    public static class ProgressReading {
        private final float mProgress;
        private final long mBps;

        private ProgressReading(float progress, long bps) {
            mProgress = progress;
            mBps = bps;
        }

        public long getBps() {
            return mBps;
        }

        public float getProgress() {
            return mProgress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass())
                return false;

            ProgressReading that = (ProgressReading) o;

            // Float.compare treats NaN as equal to itself and -0.0f as different from +0.0f,
            // unlike the == operator.
            if (Float.compare(that.mProgress, mProgress) != 0)
                return false;
            return mBps == that.mBps;
        }

        @Override
        public int hashCode() {
            // The test mProgress != +0.0f is false for both +0.0f and -0.0f, so both hash to 0.
            // Readings that are equal under Float.compare have identical bits, so they still
            // always get the same hash.
            int result = (mProgress != +0.0f ? Float.floatToIntBits(mProgress) : 0);
            result = 31 * result + (int) (mBps ^ (mBps >>> 32));
            return result;
        }
    }


    /**
     * Final lists that start empty with room for 1000 entries and grow past that if needed. Only
     * the add*Progress methods append to them, and the getters return copies, so outside code
     * cannot change their contents.
     */
    private final List<ProgressReading> mDownloadProgressReadings = new ArrayList<ProgressReading>(1000);
    private final List<ProgressReading> mUploadProgressReadings = new ArrayList<ProgressReading>(1000);


    // Total bytes of the last sample, or null when there are no samples
    private static Long getBytesTransferredFromSamples(List<ThroughputSample> samples) {
        // For example, samples whose totals are 100, 250 and 400 yield 400. A null or empty list
        // yields null, which the byte getters pass on to their callers.
        if (samples != null && samples.size() >= 1) {
            return samples.get(samples.size() - 1).totalBytes();
        }
        return null;
    }

    /**
     * Immutable summary of one latency phase: interquartile mean, minimum, maximum and jitter. The
     * set*Ping methods build a new instance each time, and the copy constructor shares the same
     * instance because every field is final.
     */
    public static class LatencyDetail {
        private final long mIqm;
        private final long mMin;
        private final long mMax;
        private final float mJitter;

        private LatencyDetail(long iqm, long min, long max, float jitter) {
            mIqm = iqm;
            mMin = min;
            mMax = max;
            mJitter = jitter;
        }

        public long getIqm() {
            return mIqm;
        }

        public float getJitter() {
            return mJitter;
        }

        public long getMax() {
            return mMax;
        }

        public long getMin() {
            return mMin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass())
                return false;

            LatencyDetail that = (LatencyDetail) o;

            // The four fields are compared in the same order in which hashCode folds them.
            if (mIqm != that.mIqm) return false;
            if (mMin != that.mMin) return false;
            if (mMax != that.mMax) return false;
            // Jitter is compared with ==, so -0.0f and +0.0f count as equal here and NaN never
            // equals NaN. This differs from the Float.compare used in ProgressReading.
            return mJitter == that.mJitter;
        }

        @Override
        public int hashCode() {
            int result = (int) mIqm;
            result = 31 * result + (int) (mMin ^ (mMin >>> 32));
            result = 31 * result + (int) (mMax ^ (mMax >>> 32));
            result = 31 * result + (Float.floatToIntBits(mJitter) ^ (Float.floatToIntBits(mJitter) >>> 32));
            return result;
        }
    }

    /**
     * Gives most numeric fields a sentinel: -1 for the measurements and ids, Float.MAX_VALUE for
     * accuracy, 0 for the network types. It also stamps the current time and default zone.
     * Strings, sample lists and the optional enums stay null.
     */
    public TestResult() {
        mLatitude = -1.0;
        mLongitude = -1.0;
        mAccuracy = Float.MAX_VALUE;
        mDownload = -1;
        mUpload = -1;
        mLatency = -1;
        mServerId = -1;

        mDate = new Date();
        mTimeZone = TimeZone.getDefault();
        mResultId = UNSHARABLE_RESULT_ID;

        mLatencyComplete = false;
        mDownloadComplete = false;
        mUploadComplete = false;
        mConnectionType = ConnectionType.Unknown;
        mLocationSource = LocationSource.Unknown;
        mDataConnectionType = -1;
        // The map must exist before any Wi-Fi setter runs, because addToPropertyBag calls put on
        // it directly.
        mPropertyBag = new HashMap<String, String>();
        mServerLatitude = -1.0;
        mServerLongitude = -1.0;
        mPreTestDranenorNetworkType = 0;
        mPostTestDranenorNetworkType = 0;
        mJitter = NOT_AVAILABLE_JITTER;
        mPacketLossSent = NOT_AVAILABLE_PACKETLOSS;
        mPacketLossReceived = NOT_AVAILABLE_PACKETLOSS;
    }

    /**
     * Calls this() first so the final progress lists and the defaults exist, then overwrites the
     * fields while holding other's lock and then its own. Every field is assigned explicitly, so
     * adding a new field means adding a line here too, or copies will silently keep the default.
     */
    public TestResult(TestResult other) {
        this();
        synchronized (other) {
            synchronized (this) {
                mConnectionType = other.mConnectionType;
                mDataConnectionType = other.mDataConnectionType;
                mLatitude = other.mLatitude;
                mLongitude = other.mLongitude;
                mAccuracy = other.mAccuracy;
                mDownload = other.mDownload;
                mUpload = other.mUpload;
                mLatency = other.mLatency;
                mServerId = other.mServerId;
                mServerName = other.mServerName;
                mSponsor = other.mSponsor;
                mServerUrl = other.mServerUrl;
                // Copies the Date by its millisecond value, so later changes to other's Date do
                // not show in the copy. A null date stays null.
                mDate = (other.mDate == null) ? null : new Date(other.mDate.getTime());
                mTimeZone = other.mTimeZone;
                mPreDeviceIp = other.mPreDeviceIp;
                mPostDeviceIp = other.mPostDeviceIp;
                mPublicIp = other.mPublicIp;
                mResultId = other.mResultId;
                mLatencyComplete = other.mLatencyComplete;
                mDownloadComplete = other.mDownloadComplete;
                mUploadComplete = other.mUploadComplete;
                mLocationSource = other.mLocationSource;
                mTestMethod = other.mTestMethod;
                mPreTestDranenorNetworkType = other.mPreTestDranenorNetworkType;
                mPostTestDranenorNetworkType = other.mPostTestDranenorNetworkType;
                // The list fields go through CopyUtils.shallowCopyListOrNull, and the sample
                // objects inside are shared with other.
                mDownloadSamples = CopyUtils.shallowCopyListOrNull(other.mDownloadSamples);
                mUploadSamples = CopyUtils.shallowCopyListOrNull(other.mUploadSamples);
                mDownloadBytes = other.mDownloadBytes;
                mUploadBytes = other.mUploadBytes;
                mSuiteNotice = other.mSuiteNotice;
                mJitter = other.mJitter;
                mPacketLossSent = other.mPacketLossSent;
                mPacketLossReceived = other.mPacketLossReceived;
                mGuid = other.mGuid;
                mDownloadThroughputStats = CopyUtils.shallowCopyListOrNull(other.mDownloadThroughputStats);
                mUploadThroughputStats = CopyUtils.shallowCopyListOrNull(other.mUploadThroughputStats);
                // IspInfo and the three LatencyDetail fields are shared as references.
                // LatencyDetail keeps only final fields, so it needs no copy.
                mIspInfo = other.mIspInfo;
                // Uses a new HashMap so that adding keys to the copy's bag does not alter other's
                // bag.
                mPropertyBag = new HashMap<>(other.mPropertyBag);
                mLocalId = other.mLocalId;
                // The progress lists are final and already empty from this(), so other's readings
                // are appended rather than assigned.
                mUploadProgressReadings.addAll(other.mUploadProgressReadings);
                mDownloadProgressReadings.addAll(other.mDownloadProgressReadings);
                mIsSingleConnectionTest = other.mIsSingleConnectionTest;
                mIsSpeedtestVpn = other.mIsSpeedtestVpn;
                mSpeedtestVpnCity = other.mSpeedtestVpnCity;
                mServerLatitude = other.mServerLatitude;
                mServerLongitude = other.mServerLongitude;
                mLatencyPings = CopyUtils.shallowCopyListOrNull(other.mLatencyPings);
                mIdlePing = other.mIdlePing;
                mUploadPing = other.mUploadPing;
                mDownloadPing = other.mDownloadPing;
                mDeviceType = other.mDeviceType;
                mDeviceModel = other.mDeviceModel;
                mPlatform = other.mPlatform;
                mNotes = other.mNotes;
            }
        }
    }

    public synchronized ConnectionType getConnectionType() {
        return mConnectionType;
    }

    public synchronized int getDataConnectionType() {
        return mDataConnectionType;
    }

    public synchronized LocationSource getLocationSource() {
        return mLocationSource;
    }

    public synchronized double getLatitude() {
        return mLatitude;
    }

    public synchronized double getLongitude() {
        return mLongitude;
    }

    public synchronized float getAccuracy() {
        return mAccuracy;
    }

    public synchronized long getDownload() {
        return mDownload;
    }

    public synchronized long getUpload() {
        return mUpload;
    }

    public synchronized long getLatency() {
        return mLatency;
    }

    public synchronized long getServerId() {
        return mServerId;
    }

    public synchronized String getServerName() {
        return mServerName;
    }

    public synchronized String getSponsor() {
        return mSponsor;
    }

    public synchronized String getServerUrl() {
        return mServerUrl;
    }

    public synchronized Date getDate() {
        return mDate;
    }

    public synchronized TimeZone getTimeZone() {
        return mTimeZone;
    }

    public synchronized String getPreDeviceIp() {
        return mPreDeviceIp;
    }

    public synchronized String getPostDeviceIp() {
        return mPostDeviceIp;
    }

    public synchronized String getPublicIp() {
        return mPublicIp;
    }

    public synchronized IspInfo getIspInfo() {
        return mIspInfo;
    }

    /**
     * Fetches the IspInfo under the lock, then reads the name after the lock is released. Returns
     * null when no IspInfo has been set.
     */
    public String getIspName() {
        IspInfo ispInfo = getIspInfo();
        return (ispInfo == null) ? null : ispInfo.getIspName();
    }

    public synchronized long getResultId() {
        return mResultId;
    }

    public synchronized boolean getLatencyComplete() {
        return mLatencyComplete;
    }

    public synchronized boolean getDownloadComplete() {
        return mDownloadComplete;
    }

    public synchronized boolean getUploadComplete() {
        return mUploadComplete;
    }

    public synchronized boolean isSpeedtestVpn() {
        return mIsSpeedtestVpn;
    }

    public synchronized String getSpeedtestVpnCity() {
        return mSpeedtestVpnCity;
    }

    public synchronized Double getServerLatitude() {
        return mServerLatitude;
    }

    public synchronized Double getServerLongitude() {
        return mServerLongitude;
    }

    public synchronized String getGuid() {
        return mGuid;
    }

    public synchronized DeviceType getDeviceType() {
        return mDeviceType;
    }

    public synchronized String getDeviceModel() {
        return mDeviceModel;
    }

    public synchronized PlatformType getPlatform() {
        return mPlatform;
    }

    public synchronized String getNotes() {
        return mNotes;
    }

    /**
     * A null GUID and an empty string both count as having no GUID.
     */
    public boolean hasGuid() {
        final String resultGuid = getGuid();
        return (resultGuid != null) && (!resultGuid.isEmpty());
    }

    /**
     * Becomes true as soon as setResultId stores any value other than -1, including 0.
     */
    public boolean isSharable() {
        return (getResultId() != UNSHARABLE_RESULT_ID);
    }

    public synchronized float getJitter() {
        return mJitter;
    }

    public synchronized int getPacketLossSent() {
        return mPacketLossSent;
    }

    public synchronized int getPacketLossReceived() {
        return mPacketLossReceived;
    }

    public synchronized int getPreTestDranenorNetworkType() {
        return mPreTestDranenorNetworkType;
    }

    public synchronized int getPostTestDranenorNetworkType() {
        return mPostTestDranenorNetworkType;
    }

    public synchronized List<ThroughputSample> getDownloadSamples() {
        return mDownloadSamples;
    }

    public synchronized List<ThroughputSample> getUploadSamples() {
        return mUploadSamples;
    }

    public synchronized List<ThroughputStats> getDownloadThroughputStats() {
        return mDownloadThroughputStats;
    }

    public synchronized List<ThroughputStats> getUploadThroughputStats() {
        return mUploadThroughputStats;
    }

    /**
     * An explicit byte count wins. Otherwise the result is the last download sample's total, or
     * null. For example, with the count unset and samples ending at 5000, this returns 5000; after
     * setDownloadBytes(4800) it returns 4800.
     */
    public synchronized Long getDownloadBytes() {
        return mDownloadBytes == null ? getBytesTransferredFromSamples(mDownloadSamples) : mDownloadBytes;
    }

    /**
     * Follows the same rule as getDownloadBytes, using the upload samples and the explicit upload
     * count.
     */
    public synchronized Long getUploadBytes() {
        return mUploadBytes == null ? getBytesTransferredFromSamples(mUploadSamples) : mUploadBytes;
    }

    public synchronized List<Double> getLatencyPings() {
        return mLatencyPings;
    }

    public synchronized LatencyDetail getIdlePing() {
        return mIdlePing;
    }

    public synchronized LatencyDetail getUploadPing() {
        return mUploadPing;
    }

    public synchronized LatencyDetail getDownloadPing() {
        return mDownloadPing;
    }

    public synchronized TestMethod getTestMethod() {
        return mTestMethod;
    }

    public synchronized String getSuiteNotice() {
        return mSuiteNotice;
    }

    /**
     * Not synchronized, unlike the neighbouring getters.
     */
    public Long getLocalId() {
        return mLocalId;
    }

    public synchronized boolean isSingleConnectionTest() {
        return mIsSingleConnectionTest;
    }

    /**
     * Returns a new list built under the lock. A caller can iterate over it while the test keeps
     * appending readings, and editing it does not change this result.
     */
    public synchronized List<ProgressReading> getDownloadReadings() {
        return new ArrayList<ProgressReading>(mDownloadProgressReadings);
    }

    public synchronized List<ProgressReading> getUploadReadings() {
        return new ArrayList<ProgressReading>(mUploadProgressReadings);
    }

    public synchronized void setConnectionType(ConnectionType connectionType) {
        mConnectionType = connectionType;
    }

    public synchronized void setDataConnectionType(int dataConnectionType) {
        mDataConnectionType = dataConnectionType;
    }

    public synchronized void setLocationSource(LocationSource source) {
        mLocationSource = source;
    }

    public synchronized void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public synchronized void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public synchronized void setAccuracy(float accuracy) {
        mAccuracy = accuracy;
    }

    public synchronized void setDownload(long download) {
        mDownload = download;
    }

    public synchronized void setUpload(long upload) {
        mUpload = upload;
    }

    public synchronized void setLatency(long latency) {
        mLatency = latency;
    }

    public synchronized void setServerId(long serverId) {
        mServerId = serverId;
    }

    public synchronized void setServerName(String serverName) {
        mServerName = serverName;
    }

    public synchronized void setSponsor(String sponsor) {
        mSponsor = sponsor;
    }

    public synchronized void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }

    /**
     * Stores the caller's Date object itself, not a copy.
     */
    public synchronized void setDate(Date date) {
        mDate = date;
    }

    public synchronized void setPreDeviceIp(String preDeviceIp) {
        mPreDeviceIp = preDeviceIp;
    }

    public synchronized void setPostDeviceIp(String postDeviceIp) {
        mPostDeviceIp = postDeviceIp;
    }

    public synchronized void setPublicIp(String publicIp) {
        mPublicIp = publicIp;
    }

    public synchronized void setResultId(long resultId) {
        mResultId = resultId;
    }

    public synchronized void setLatencyComplete(boolean complete) {
        mLatencyComplete = complete;
    }

    public synchronized void setDownloadComplete(boolean complete) {
        mDownloadComplete = complete;
    }

    public synchronized void setUploadComplete(boolean complete) {
        mUploadComplete = complete;
    }

    public synchronized void setIspInfo(IspInfo ispInfo) {
        mIspInfo = ispInfo;
    }

    public synchronized void setSpeedtestVpn(boolean speedtestVpn) {
        mIsSpeedtestVpn = speedtestVpn;
    }

    public synchronized void setSpeedtestVpnCity(String city) {
        mSpeedtestVpnCity = city;
    }

    public synchronized void setServerLatitude(Double serverLatitude) {
        mServerLatitude = serverLatitude;
    }

    public synchronized void setServerLongitude(Double serverLongitude) {
        mServerLongitude = serverLongitude;
    }

    public synchronized void setJitter(float jitter) {
        mJitter = jitter;
    }

    public synchronized void setPacketLossSent(int packetLossSent) {
        mPacketLossSent = packetLossSent;
    }

    public synchronized void setPacketLossReceived(int packetLossReceived) {
        mPacketLossReceived = packetLossReceived;
    }

    public synchronized void setGuid(String guid) {
        mGuid = guid;
    }

    public synchronized void setPreTestDranenorNetworkType(int networkType) {
        mPreTestDranenorNetworkType = networkType;
    }

    public synchronized void setPostTestDranenorNetworkType(int networkType) {
        mPostTestDranenorNetworkType = networkType;
    }

    /**
     * Stores the caller's list itself, so later changes made by the caller show up in
     * getDownloadSamples, in the derived byte count and in equality.
     */
    public synchronized void setDownloadSamples(List<ThroughputSample> download) {
        mDownloadSamples = download;
    }

    public synchronized void setUploadSamples(List<ThroughputSample> upload) {
        mUploadSamples = upload;
    }

    public synchronized void setDownloadBytes(Long downloadBytes) {
        mDownloadBytes = downloadBytes;
    }

    public synchronized void setUploadBytes(Long uploadBytes) {
        mUploadBytes = uploadBytes;
    }

    public synchronized void setDownloadThroughputStats(List<ThroughputStats> stats) {
        mDownloadThroughputStats = stats;
    }

    public synchronized void setUploadThroughputStats(List<ThroughputStats> stats) {
        mUploadThroughputStats = stats;
    }

    public synchronized void setLatencyPings(List<Double> latencyPings) {
        mLatencyPings = latencyPings;
    }

    /**
     * Each call builds a fresh LatencyDetail and replaces the previous one entirely. The same
     * holds for the upload and download variants.
     */
    public synchronized void setIdlePing(long iqm, long min, long max, float jitter) {
        mIdlePing = new LatencyDetail(iqm, min, max, jitter);
    }

    public synchronized void setUploadPing(long iqm, long min, long max, float jitter) {
        mUploadPing = new LatencyDetail(iqm, min, max, jitter);
    }

    public synchronized void setDownloadPing(long iqm, long min, long max, float jitter) {
        mDownloadPing = new LatencyDetail(iqm, min, max, jitter);
    }

    public synchronized void setTestMethod(TestMethod method) {
        mTestMethod = method;
    }

    public synchronized void setSuiteNotice(String notice) {
        mSuiteNotice = notice;
    }

    void setLocalId(Long localId) {
        mLocalId = localId;
    }

    public synchronized void setSingleConnectionTest(boolean flag) {
        mIsSingleConnectionTest = flag;
    }

    /**
     * The Wi-Fi values are stored in the property bag under fixed keys. They therefore travel with
     * getPropertyBagAsJsonString and are lost when loadPropertyBagFromJsonString loads JSON that
     * lacks those keys.
     */
    public synchronized String getWifiBssid() {
        return getFromPropertyBag("WifiBssid");
    }

    public synchronized void setWifiBssid(String bssid) {
        addToPropertyBag("WifiBssid", bssid);
    }

    public synchronized String getWifiSsid() {
        return getFromPropertyBag("WifiSsid");
    }

    public synchronized void setWifiSsid(String ssid) {
        addToPropertyBag("WifiSsid", ssid);
    }

    public synchronized String getWifiRssi() {
        return getFromPropertyBag("WifiRssi");
    }

    public synchronized void setWifiRssi(String rssi) {
        addToPropertyBag("WifiRssi", rssi);
    }

    public synchronized void setDeviceType(DeviceType deviceType) {
        mDeviceType = deviceType;
    }

    public synchronized void setDeviceModel(String deviceModel) {
        mDeviceModel = deviceModel;
    }

    public synchronized void setPlatform(PlatformType platform) {
        mPlatform = platform;
    }

    public synchronized void setNotes(String notes) {
        mNotes = notes;
    }

    /**
     * Appends readings in call order, with no sorting or removal of duplicates, so the list keeps
     * every reading the test reports.
     */
    public synchronized void addUploadProgress(float progress, long bps) {
        mUploadProgressReadings.add(new ProgressReading(progress, bps));
    }

    public synchronized void addDownloadProgress(float progress, long bps) {
        mDownloadProgressReadings.add(new ProgressReading(progress, bps));
    }

    /**
     * Builds the new map separately and assigns it only after every key has been read, so a parse
     * error never leaves a half-filled bag. Each value is stored via toString: a number 42 becomes
     * "42", a nested object becomes its JSON text, and JSONObject.NULL becomes "null".
     */
    public synchronized void loadPropertyBagFromJsonString(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                Object value = jsonObject.get(key);
                if (value == null) {
                    continue;
                }
                map.put(key, value.toString());
            }
            mPropertyBag = map;
        } catch (JSONException e) {
            Log.w("ContentValues", "Failed to load properties: " + string, e);
            mPropertyBag = new HashMap<>();
        }
    }

    public synchronized String getPropertyBagAsJsonString() {
        try {
            // Writes each map entry as a JSON string field, for example {"WifiSsid":"home"} after
            // setWifiSsid("home").
            return new JSONObject(mPropertyBag).toString();
        }
        catch (NullPointerException e) {
            // If building the JSONObject throws a NullPointerException, the empty object text "{}"
            // is returned instead.
            return new JSONObject().toString();
        }
    }

    public synchronized String getFromPropertyBag(String key) {
        return mPropertyBag.get(key);
    }

    /**
     * Putting a key that is already present replaces its earlier value.
     */
    public synchronized void addToPropertyBag(String key, String value) {
        mPropertyBag.put(key, value);
    }

    /**
     * Returns the percentage of packets lost. Both counts must be non-null, the sent count above 0
     * and the received count above 0; otherwise the result is INVALID_CALCULATED_PACKETLOSS. For
     * example, 200 sent and 190 received gives 10/200 = 0.05, which becomes 5.0.
     */
    public static float calculatePacketLoss(Integer packetLossSent, Integer packetLossReceived) {
        float calculatedPacketLoss = INVALID_CALCULATED_PACKETLOSS;
        if (packetLossSent != null && packetLossReceived != null && packetLossSent > 0 && packetLossReceived >= 0 && packetLossReceived > 0) {
            calculatedPacketLoss = ((float) (packetLossSent - packetLossReceived) / packetLossSent);
            // Rejects a received count above the sent count: 200 sent and 210 received gives
            // -0.05, which is reported as invalid.
            if (calculatedPacketLoss < 0 || calculatedPacketLoss > 1) {
                //Invalid Attempt to calculate Calculated Packet Loss
                calculatedPacketLoss = INVALID_CALCULATED_PACKETLOSS;
            } else {
                // The value is scaled to 0 to 100 only after the range check has passed on the 0
                // to 1 fraction.
                calculatedPacketLoss *= 100;
            }
        }
        return calculatedPacketLoss;
    }

    /**
     * Compares nearly every field through its getter, and each getter takes the lock separately.
     * Byte counts are compared through the derived getters, so a result with its count unset and
     * samples ending at 5000 matches one that stored 5000 explicitly, provided the sample lists
     * are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TestResult that = (TestResult) o;

        if (getDataConnectionType() != that.getDataConnectionType()) return false;
        if (Double.compare(that.getLatitude(), getLatitude()) != 0) return false;
        if (Double.compare(that.getLongitude(), getLongitude()) != 0) return false;
        if (Float.compare(that.getAccuracy(), getAccuracy()) != 0) return false;
        if (getDownload() != that.getDownload()) return false;
        if (getUpload() != that.getUpload()) return false;
        if (getLatency() != that.getLatency()) return false;
        if (getServerId() != that.getServerId()) return false;
        if (getResultId() != that.getResultId()) return false;
        if (getLatencyComplete() != that.getLatencyComplete()) return false;
        if (getDownloadComplete() != that.getDownloadComplete()) return false;
        if (getUploadComplete() != that.getUploadComplete()) return false;
        if (isSingleConnectionTest() != that.isSingleConnectionTest()) return false;
        if (isSpeedtestVpn() != that.isSpeedtestVpn()) return false;
        if (getPreTestDranenorNetworkType() != that.getPreTestDranenorNetworkType()) return false;
        if (getPostTestDranenorNetworkType() != that.getPostTestDranenorNetworkType()) return false;
        if (Float.compare(that.getJitter(), getJitter()) != 0) return false;
        if (getPacketLossSent() != that.getPacketLossSent()) return false;
        if (getPacketLossReceived() != that.getPacketLossReceived()) return false;
        if (getConnectionType() != that.getConnectionType()) return false;
        if (getServerName() != null ? !getServerName().equals(that.getServerName()) : that.getServerName() != null)
            return false;
        if (getSponsor() != null ? !getSponsor().equals(that.getSponsor()) : that.getSponsor() != null)
            return false;
        if (getServerUrl() != null ? !getServerUrl().equals(that.getServerUrl()) : that.getServerUrl() != null)
            return false;
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null)
            return false;
        if (getTimeZone() != null ? !getTimeZone().equals(that.getTimeZone()) : that.getTimeZone() != null)
            return false;
        if (getPreDeviceIp() != null ? !getPreDeviceIp().equals(that.getPreDeviceIp()) : that.getPreDeviceIp() != null)
            return false;
        if (getPostDeviceIp() != null ? !getPostDeviceIp().equals(that.getPostDeviceIp()) : that.getPostDeviceIp() != null)
            return false;
        if (getPublicIp() != null ? !getPublicIp().equals(that.getPublicIp()) : that.getPublicIp() != null)
            return false;
        if (getIspInfo() != null ? !getIspInfo().equals(that.getIspInfo()) : that.getIspInfo() != null)
            return false;
        if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null)
            return false;
        if (getLocationSource() != that.getLocationSource()) return false;
        // The property bag is compared as a map, so the Wi-Fi values take part in equality.
        if (!mPropertyBag.equals(that.mPropertyBag)) return false;
        if (getTestMethod() != that.getTestMethod()) return false;
        if (getDeviceModel() != null ? !getDeviceModel().equals(that.getDeviceModel()) : that.getDeviceModel() != null)
            return false;

        if (getDeviceType() != that.getDeviceType()) return false;
        if (getDownloadSamples() != null ? !getDownloadSamples().equals(that.getDownloadSamples()) : that.getDownloadSamples() != null)
            return false;
        if (getUploadSamples() != null ? !getUploadSamples().equals(that.getUploadSamples()) : that.getUploadSamples() != null)
            return false;
        if (getDownloadBytes() != null ? !getDownloadBytes().equals(that.getDownloadBytes()) : that.getDownloadBytes() != null)
            return false;
        if (getUploadBytes() != null ? !getUploadBytes().equals(that.getUploadBytes()) : that.getUploadBytes() != null)
            return false;
        if (getDownloadThroughputStats() != null ? !getDownloadThroughputStats().equals(that.getDownloadThroughputStats()) : that.getDownloadThroughputStats() != null)
            return false;
        if (getUploadThroughputStats() != null ? !getUploadThroughputStats().equals(that.getUploadThroughputStats()) : that.getUploadThroughputStats() != null)
            return false;
        // The progress readings are compared through copies, each taken under its own object's
        // lock.
        if (mDownloadProgressReadings != null ? !getDownloadReadings().equals(that.getDownloadReadings()) : that.mDownloadProgressReadings != null)
            return false;
        if (mUploadProgressReadings != null ? !getUploadReadings().equals(that.getUploadReadings()) : that.mUploadProgressReadings != null)
            return false;
        if (getSpeedtestVpnCity() != null ? !getSpeedtestVpnCity().equals(that.getSpeedtestVpnCity()) : that.getSpeedtestVpnCity() != null)
            return false;
        if (getServerLatitude() != null ? !getServerLatitude().equals(that.getServerLatitude()) : that.getServerLatitude() != null)
            return false;
        if (getServerLongitude() != null ? !getServerLongitude().equals(that.getServerLongitude()) : that.getServerLongitude() != null)
            return false;
        if (getLatencyPings() != null ? !getLatencyPings().equals(that.getLatencyPings()) : that.getLatencyPings() != null)
            return false;
        if (getIdlePing() != null ? !getIdlePing().equals(that.getIdlePing()) : that.getIdlePing() != null)
            return false;
        if (getDownloadPing() != null ? !getDownloadPing().equals(that.getDownloadPing()) : that.getDownloadPing() != null)
            return false;
        if (getUploadPing() != null ? !getUploadPing().equals(that.getUploadPing()) : that.getUploadPing() != null)
            return false;
        if (getLocalId() != null ? !getLocalId().equals(that.getLocalId()) : that.getLocalId() != null)
            return false;
        if (getSuiteNotice() != null ? !getSuiteNotice().equals(that.getSuiteNotice()) : that.getSuiteNotice() != null)
            return false;
        if (getPlatform() != null ? !getPlatform().equals(that.getPlatform()) : that.getPlatform() != null)
            return false;
        return getNotes() != null ? getNotes().equals(that.getNotes()) : that.getNotes() == null;

    }

    /**
     * Folds the same fields that equals compares, using a multiplier of 31. The hash changes
     * whenever a setter or add call changes a field, so a TestResult must not be mutated while it
     * is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = getConnectionType() != null ? getConnectionType().hashCode() : 0;
        result = 31 * result + getDataConnectionType();
        // A double is folded to an int by XOR-ing the high and low halves of its bit pattern.
        temp = Double.doubleToLongBits(getLatitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getLongitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // -0.0f and +0.0f both contribute 0 here, which stays consistent with equals because
        // Float.compare already treats them as unequal.
        result = 31 * result + (getAccuracy() != +0.0f ? Float.floatToIntBits(getAccuracy()) : 0);
        result = 31 * result + (int) (getDownload() ^ (getDownload() >>> 32));
        result = 31 * result + (int) (getUpload() ^ (getUpload() >>> 32));
        result = 31 * result + (int) (getLatency() ^ (getLatency() >>> 32));
        result = 31 * result + (int) (getServerId() ^ (getServerId() >>> 32));
        result = 31 * result + (getServerName() != null ? getServerName().hashCode() : 0);
        result = 31 * result + (getSponsor() != null ? getSponsor().hashCode() : 0);
        result = 31 * result + (getServerUrl() != null ? getServerUrl().hashCode() : 0);
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
        result = 31 * result + (getPreDeviceIp() != null ? getPreDeviceIp().hashCode() : 0);
        result = 31 * result + (getPostDeviceIp() != null ? getPostDeviceIp().hashCode() : 0);
        result = 31 * result + (getPublicIp() != null ? getPublicIp().hashCode() : 0);
        result = 31 * result + (getIspInfo() != null ? getIspInfo().hashCode() : 0);
        result = 31 * result + (int) (getResultId() ^ (getResultId() >>> 32));
        result = 31 * result + (getLatencyComplete() ? 1 : 0);
        result = 31 * result + (getDownloadComplete() ? 1 : 0);
        result = 31 * result + (getUploadComplete() ? 1 : 0);
        result = 31 * result + (getGuid() != null ? getGuid().hashCode() : 0);
        result = 31 * result + (getLocationSource() != null ? getLocationSource().hashCode() : 0);
        result = 31 * result + mPropertyBag.hashCode();
        result = 31 * result + (getTestMethod() != null ? getTestMethod().hashCode() : 0);
        result = 31 * result + (getDeviceModel() != null ? getDeviceModel().hashCode() : 0);
        result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
        result = 31 * result + (getDownloadSamples() != null ? getDownloadSamples().hashCode() : 0);
        result = 31 * result + (getUploadSamples() != null ? getUploadSamples().hashCode() : 0);
        result = 31 * result + (getDownloadBytes() != null ? getDownloadBytes().hashCode() : 0);
        result = 31 * result + (getUploadBytes() != null ? getUploadBytes().hashCode() : 0);
        result = 31 * result + (getDownloadThroughputStats() != null ? getDownloadThroughputStats().hashCode() : 0);
        result = 31 * result + (getUploadThroughputStats() != null ? getUploadThroughputStats().hashCode() : 0);
        result = 31 * result + (mDownloadProgressReadings != null ? getDownloadReadings().hashCode() : 0);
        result = 31 * result + (mUploadProgressReadings != null ? getUploadReadings().hashCode() : 0);
        result = 31 * result + (isSingleConnectionTest() ? 1 : 0);
        result = 31 * result + (isSpeedtestVpn() ? 1 : 0);
        result = 31 * result + (getSpeedtestVpnCity() != null ? getSpeedtestVpnCity().hashCode() : 0);
        result = 31 * result + (getServerLatitude() != null ? getServerLatitude().hashCode() : 0);
        result = 31 * result + (getServerLongitude() != null ? getServerLongitude().hashCode() : 0);
        result = 31 * result + (getLatencyPings() != null ? getLatencyPings().hashCode() : 0);
        result = 31 * result + (getIdlePing() != null ? getIdlePing().hashCode() : 0);
        result = 31 * result + (getDownloadPing() != null ? getDownloadPing().hashCode() : 0);
        result = 31 * result + (getUploadPing() != null ? getUploadPing().hashCode() : 0);
        result = 31 * result + (getLocalId() != null ? getLocalId().hashCode() : 0);
        result = 31 * result + getPreTestDranenorNetworkType();
        result = 31 * result + getPostTestDranenorNetworkType();
        result = 31 * result + (getSuiteNotice() != null ? getSuiteNotice().hashCode() : 0);
        result = 31 * result + (getJitter() != +0.0f ? Float.floatToIntBits(getJitter()) : 0);
        result = 31 * result + getPacketLossSent();
        result = 31 * result + getPacketLossReceived();
        result = 31 * result + (getPlatform() != null ? getPlatform().hashCode() : 0);
        result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
        return result;
    }
}
