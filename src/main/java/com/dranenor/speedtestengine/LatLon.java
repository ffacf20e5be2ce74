/*
 * Stores a coordinate pair with its source and last-update time, with -1.0 marking an unset
 * coordinate. The source converts to int codes IP 0, GPS 1 and Unknown -1. setSourceInt maps any
 * other int to Unknown, so -1 round-trips. The constructors without a date stamp the current time.
 */
package com.dranenor.speedtestengine;

import java.util.Date;

public class LatLon
{
    public enum Source
    {
        Unknown,
        IP,
        GPS,
    }

    protected Source mSource = Source.Unknown;
    protected double mLat = -1.0;  // unset value
    protected double mLon = -1.0;  // unset value
    protected Date mLastUpdate = null;

    protected static int getSourceInt(Source source) {
        int  ret;
        switch(source) {
        case IP:
            ret=0;
            break;
        case GPS:
            ret=1;
            break;
        default:
            ret = -1;
            break;
        }
        return ret;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public Source getSource() {
        return mSource;
    }
    public void setSourceInt(int source) {
        switch(source) {
        case 0:
            mSource = Source.IP;
            break;
        case 1:
            mSource = Source.GPS;
            break;
        default:
            mSource = Source.Unknown;
            break;
        }
    }
    public int getSourceInt() {
        return getSourceInt(mSource);
    }


    /**
     * Coordinates stay at -1.0 and the source at Unknown; only the time is set.
     */
    public LatLon() {
        mLastUpdate = new Date();
    }
    public LatLon(Source source, double lat, double lon) {
        mSource = source;
        mLat = lat;
        mLon = lon;
        mLastUpdate = new Date();
    }
    /**
     * Uses the caller's date as given instead of the current time.
     */
    public LatLon(Source source, double lat, double lon, Date lastUpdate) {
        mSource = source;
        mLat = lat;
        mLon = lon;
        mLastUpdate = lastUpdate;
    }

}
