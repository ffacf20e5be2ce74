/*
 * Mutable description of one test server: id, base URL, optional V3 host in "host:port" form,
 * coordinates, name, sponsor, distance and two selection settings. Unset numeric fields hold -1,
 * or 0 for the latency adjustment, and reset restores exactly the state of the no-argument
 * constructor. Distance is either set directly or computed through LocationUtils from a given
 * point and this server's own lat/lon. duplicate copies field by field, and equals and hashCode
 * cover all ten fields, so a duplicate compares equal to its source.
 */
package com.dranenor.speedtestengine;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.dranenor.lang.Duplicable;

@SuppressWarnings("unused")
public class ServerConfig implements Duplicable<ServerConfig> {

    /**
     * Shared by the field initializer and reset so both start from the same flag value.
     */
    private static final boolean DEFAULT_FORCED_SELECTION_CANDIDATE = false;

    /**
     * -1 marks an id that has not been set; reset puts it back.
     */
    private long mServerId = -1L;
    private String mUrl = null;
    private String mV3Host = null;
    private double mLon = -1.0;
    private double mLat = -1.0;
    private String mName = null;
    private String mSponsor = null;
    private double mDistance = -1.0;
    private boolean mForcedSelectionCandidate = DEFAULT_FORCED_SELECTION_CANDIDATE;
    private int mSelectionLatencyAdjustmentMillis = 0;

    public ServerConfig() {
    }

    /**
     * The parameters take lon before lat, but each is stored in its matching field. V3 host,
     * distance, forced flag and adjustment keep their defaults.
     */
    public ServerConfig(long serverId, String url, double lon, double lat, String name, String sponsor) {
        mServerId = serverId;
        mUrl = url;
        mLat = lat;
        mLon = lon;
        mName = name;
        mSponsor = sponsor;
    }

    /**
     * Parses a V3 host value in the "host:port" format.
     */
    public static Pair<String, Integer> parseV3Host(String host) {
        // A null or empty host returns null without logging; only malformed non-empty values are
        // logged.
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        // For example, "host:443" splits into two parts and yields ("host", 443). "a:b:c" gives
        // three parts and returns null. "host:" also returns null, because split drops the
        // trailing empty string and leaves one part.
        String[] parts = host.split(":");

        if (parts.length != 2) {
            Log.w("SpeedTestDebug", "Invalid host value: " + host);
            return null;
        }

        try {
            // A non-numeric port such as "abc" throws here and ends at the null return below. Any
            // value parseInt accepts, including a leading sign, becomes the port.
            int port = Integer.parseInt(parts[1]);

            return Pair.create(parts[0], port);
        } catch (NumberFormatException e) {
            Log.w("SpeedTestDebug", "Invalid port value: " + parts[1]);
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to a ServerConfig.
        // SelectedServer instead requires the exact same class.
        if (!(o instanceof ServerConfig)) {
            return false;
        }

        ServerConfig that = (ServerConfig) o;

        if (mServerId != that.mServerId) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values hashed below, which keeps equals and hashCode consistent.
        if (Double.compare(that.mLon, mLon) != 0) return false;
        if (Double.compare(that.mLat, mLat) != 0) return false;
        if (Double.compare(that.mDistance, mDistance) != 0) return false;
        if (mForcedSelectionCandidate != that.mForcedSelectionCandidate) return false;
        if (mSelectionLatencyAdjustmentMillis != that.mSelectionLatencyAdjustmentMillis)
            return false;
        if (mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null) return false;
        if (mV3Host != null ? !mV3Host.equals(that.mV3Host) : that.mV3Host != null) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        return mSponsor != null ? mSponsor.equals(that.mSponsor) : that.mSponsor == null;
    }

    public double getDistance() {
        return mDistance;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public String getName() {
        return mName;
    }

    public int getSelectionLatencyAdjustmentMillis() {
        return mSelectionLatencyAdjustmentMillis;
    }

    public long getServerId() {
        return mServerId;
    }

    public String getSponsor() {
        return mSponsor;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getV3Host() {
        return mV3Host;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half.
        result = (int) (mServerId ^ (mServerId >>> 32));
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + (mV3Host != null ? mV3Host.hashCode() : 0);
        temp = Double.doubleToLongBits(mLon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mSponsor != null ? mSponsor.hashCode() : 0);
        temp = Double.doubleToLongBits(mDistance);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mForcedSelectionCandidate ? 1 : 0);
        result = 31 * result + mSelectionLatencyAdjustmentMillis;
        return result;
    }

    public boolean isForcedSelectionCandidate() {
        return mForcedSelectionCandidate;
    }

    /**
     * Returns the object to the no-argument constructor's state so one instance can be refilled
     * and reused.
     */
    public void reset() {
        mServerId = -1L;
        mUrl = null;
        mV3Host = null;
        mLon = -1.0;
        mLat = -1.0;
        mName = null;
        mSponsor = null;
        mDistance = -1.0;
        mForcedSelectionCandidate = DEFAULT_FORCED_SELECTION_CANDIDATE;
        mSelectionLatencyAdjustmentMillis = 0;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    /**
     * Replaces any directly set distance with one computed from latLon. latLon must be non-null,
     * since its fields are read directly.
     */
    public void setDistanceToLocation(LatLon latLon) {
        mDistance = getDistance(latLon);
    }

    public void setForcedSelectionCandidate(boolean forcedSelectionCandidate) {
        mForcedSelectionCandidate = forcedSelectionCandidate;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public void setLon(double lon) {
        mLon = lon;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSelectionLatencyAdjustmentMillis(int selectionLatencyAdjustmentMillis) {
        mSelectionLatencyAdjustmentMillis = selectionLatencyAdjustmentMillis;
    }

    public void setServerId(long serverId) {
        mServerId = serverId;
    }

    public void setSponsor(String sponsor) {
        mSponsor = sponsor;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setV3Host(String v3Host) {
        mV3Host = v3Host;
    }

    @Override
    public ServerConfig duplicate() {
        // Copies through the setters. String fields end up shared with the source, which is
        // harmless because strings are immutable.
        ServerConfig server = new ServerConfig();
        server.setDistance(getDistance());
        server.setForcedSelectionCandidate(isForcedSelectionCandidate());
        server.setLat(getLat());
        server.setLon(getLon());
        server.setName(getName());
        server.setSelectionLatencyAdjustmentMillis(getSelectionLatencyAdjustmentMillis());
        server.setServerId(getServerId());
        server.setSponsor(getSponsor());
        server.setUrl(getUrl());
        server.setV3Host(getV3Host());
        return server;
    }

    /**
     * Passes the given point first and this server's coordinates second.
     */
    public double getDistance(LatLon latLon) {
        return LocationUtils.getDistance(latLon.mLat, latLon.mLon, mLat, mLon);
    }

    public double getDistance(double lat, double lon) {
        return LocationUtils.getDistance(lat, lon, mLat, mLon);
    }

    /**
     * Measures between two arbitrary points, independent of any server.
     */
    public static double getDistance(LatLon a, LatLon b) {
        return LocationUtils.getDistance(a.mLat, a.mLon, b.mLat, b.mLon);
    }
}
