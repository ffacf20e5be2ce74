/*
 * Immutable result for one traceroute hop: the hop's IP, a time in microseconds, an outcome state,
 * an optional SuiteError, an MTU and an rttl value, all fixed by the constructor and read back
 * through getters. It is marked @NativeCallable, as is the nested state enum. The enum gives each
 * outcome a fixed integer code.
 */
package com.dranenor.speedtest.traceroute;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.speedtest.suite.SuiteError;
import com.dranenor.speedtestcommon.logger.LogUtils;

@NativeCallable
public class TraceHost {

    private final String mIP;

    /**
     * Stored exactly as given in microseconds; nothing here converts or checks the unit.
     */
    private final long mTimeMicros;

    private final TraceHostState mState;

    /**
     * Paired with the state. toString formats it through LogUtils.describe instead of the error's
     * own toString.
     */
    private final SuiteError mError;

    private final int mMtu;

    private final int mRttl;

    public TraceHost(String ip, long timeMicros, TraceHostState state, SuiteError error, int mtu, int rttl) {
        mIP = ip;
        mTimeMicros = timeMicros;
        mState = state;
        mError = error;
        mMtu = mtu;
        mRttl = rttl;
    }

    public String getIP() {
        return mIP;
    }

    public long getTimeMicros() {
        return mTimeMicros;
    }

    public TraceHostState getState() {
        return mState;
    }

    public SuiteError getSuiteError() {
        return mError;
    }

    public int getMtu() {
        return mMtu;
    }

    public int getRttl() {
        return mRttl;
    }

    @Override
    public String toString() {
        // String concatenation prints a null IP or state as "null". Only the error goes through a
        // helper.
        return "TraceHost{" +
                ", mIP='" + mIP + '\'' +
                ", mTimeMicros=" + mTimeMicros +
                ", mState=" + mState +
                ", mError=" + LogUtils.describe(mError) +
                ", mMtu=" + mMtu +
                ", mRttl=" + mRttl +
                '}';
    }

    @NativeCallable
    public enum TraceHostState {

        /**
         * Codes run from -1 to 8, one per constant, so each code is its ordinal minus one. For
         * example, TraceHostStateTTLExceeded has ordinal 2 and code 1. Use getStatusCode rather
         * than ordinal().
         */
        TraceHostStateUnknown(-1),
        TraceHostStateSuccess(0),
        TraceHostStateTTLExceeded(1),
        TraceHostStateError(2),
        TraceHostStateErrorTimeout(3),
        TraceHostStateMTUExceeded(4),
        TraceHostStateErrorHostUnreachable(5),
        TraceHostStateErrorNetworkUnreachable(6),
        TraceHostStateErrorPortUnreachable(7),
        TraceHostStateErrorUnreachable(8);

        private int mStatusCode;

        TraceHostState(int statusCode) {
            mStatusCode = statusCode;
        }

        public int getStatusCode() {
            return mStatusCode;
        }
    }
}
