/*
 * Holds the traceroute settings: whether it is enabled, a per-hop timeout, pings per hop, and
 * extra endpoints to trace. Setters change the instance in place. duplicate goes through the copy
 * constructor, which gives the copy its own endpoint list. equals and hashCode both cover all four
 * fields, so equal configs hash alike.
 */
package com.dranenor.speedtestengine;

import com.dranenor.lang.Duplicable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TraceRouteConfig implements Duplicable<TraceRouteConfig>
{
    private boolean mIsTraceRouteEnabled;

    /**
     * Defaults to 60000 ms.
     */
    private long mHopTimeoutMillis = TimeUnit.MINUTES.toMillis(1);
    // By default, only ping each hop once
    private int mPingsPerHop = 1;

    /**
     * Starts as the shared immutable empty list; a list must be set before it can hold endpoints.
     */
    private List<String> mAdditionalEndpoints = Collections.EMPTY_LIST;

    public TraceRouteConfig()
    {

    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TraceRouteConfig config = (TraceRouteConfig) o;

        if (mIsTraceRouteEnabled != config.mIsTraceRouteEnabled) {
            return false;
        }
        if (mHopTimeoutMillis != config.mHopTimeoutMillis) {
            return false;
        }
        if (mPingsPerHop != config.mPingsPerHop) {
            return false;
        }
        // List.equals compares elements in order, so the same endpoints in a different order are
        // not equal.
        return mAdditionalEndpoints.equals(config.mAdditionalEndpoints);

    }

    public List<String> getAdditionalEndpoints()
    {
        return mAdditionalEndpoints;
    }

    public long getHopTimeoutMillis()
    {
        return mHopTimeoutMillis;
    }

    public int getPingsPerHop()
    {
        return mPingsPerHop;
    }

    @Override
    public int hashCode()
    {
        int result = mAdditionalEndpoints.hashCode();
        result = 31 * result + (mIsTraceRouteEnabled ? 1 : 0);
        // Folds the 64-bit timeout into 32 bits by XORing its high and low halves; for the default
        // 60000 the high half is zero, giving 60000.
        result = 31 * result + (int) (mHopTimeoutMillis ^ (mHopTimeoutMillis >>> 32));
        result = 31 * result + mPingsPerHop;
        return result;
    }

    public boolean isTraceRouteEnabled()
    {
        return mIsTraceRouteEnabled;
    }

    public void setAdditionalEndpoints(List<String> list)
    {
        if (list == null) {
            throw new NullPointerException("List cannot be null");
        }
        // Stores the caller's list as given, so later changes to it show up in this config.
        mAdditionalEndpoints = list;
    }

    public void setHopTimeoutMillis(long timeoutMillis)
    {
        mHopTimeoutMillis = timeoutMillis;
    }

    public void setIsTraceRouteEnabled(boolean config)
    {
        mIsTraceRouteEnabled = config;
    }

    public void setPingsPerHop(int pingsPerHop)
    {
        mPingsPerHop = pingsPerHop;
    }

    @Override
    public TraceRouteConfig duplicate()
    {
        return new TraceRouteConfig(this);
    }

    public TraceRouteConfig(TraceRouteConfig proto)
    {
        mIsTraceRouteEnabled = proto.mIsTraceRouteEnabled;
        mHopTimeoutMillis = proto.mHopTimeoutMillis;
        mPingsPerHop = proto.mPingsPerHop;
        // Copies the endpoints into a new ArrayList, so edits to the copy's list leave the
        // prototype alone, while the other fields are plain values.
        mAdditionalEndpoints = new ArrayList<>(proto.mAdditionalEndpoints);
    }
}
