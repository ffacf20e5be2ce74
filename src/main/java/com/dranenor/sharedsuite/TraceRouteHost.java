/*
 * Converts engine traceroute host results into immutable values with public integer state codes.
 * The create method maps one host and attaches a SuiteError only when the engine reported one. The
 * createList method maps a whole engine vector. The extractStateId method translates the engine's
 * state enum into the constants below.
 */
package com.dranenor.sharedsuite;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.TraceHost;
import com.dranenor.sharedsuite.internal.TraceHostState;
import com.dranenor.sharedsuite.internal.VectorTraceHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class TraceRouteHost {
    /**
     * Only extractStateId produces these codes. Any engine state it does not recognise becomes
     * STATE_UNKNOWN.
     */
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_TTL_EXCEEDED = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_ERROR_TIMEOUT = 3;
    public static final int STATE_MTU_EXCEEDED = 4;
    public static final int STATE_ERROR_HOST_UNREACHABLE = 5;
    public static final int STATE_ERROR_NETWORK_UNREACHABLE = 6;
    public static final int STATE_ERROR_PORT_UNREACHABLE = 7;
    public static final int STATE_ERROR_UNREACHABLE = 8;

    public abstract long timeMicros();
    @Nullable public abstract SuiteError suiteError();
    @Nullable public abstract String ip();
    public abstract short rttl();
    public abstract int mtu();
    public abstract int state();

    static TraceRouteHost create(TraceHost host) {
        if (host == null) {
            return null;
        }
        // When the engine error is null, suiteError() stays null instead of taking SuiteError's
        // unknown value.
        com.dranenor.sharedsuite.internal.Error error = host.getError();
        return new AutoValue_TraceRouteHost(
                host.getIp(),
                host.getTimeMicros(),
                host.getMtu(),
                host.getRttl(),
                extractStateId(host.getState()),
                error != null ? SuiteError.create(error) : null
        );
    }

    /**
     * A null vector gives an empty list that cannot be modified. Null entries are dropped, so the
     * list can be shorter than the vector.
     */
    static List<TraceRouteHost> createList(VectorTraceHost vTraceHost) {
        if (vTraceHost == null) {
            return Collections.emptyList();
        }

        int size = vTraceHost.size();
        List<TraceRouteHost> hosts = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            TraceHost traceHost = vTraceHost.get(i);
            TraceRouteHost host = create(traceHost);
            if (host != null) {
                hosts.add(host);
            }
        }
        return hosts;
    }

    /**
     * Each known engine state is compared by reference in turn, and the first match wins. For
     * example, TraceHostStateMTUExceeded returns STATE_MTU_EXCEEDED, which is 4.
     */
    static int extractStateId(TraceHostState traceHostState) {
        if (traceHostState == TraceHostState.TraceHostStateSuccess) {
            return TraceRouteHost.STATE_SUCCESS;
        }

        if (traceHostState == TraceHostState.TraceHostStateTTLExceeded) {
            return TraceRouteHost.STATE_TTL_EXCEEDED;
        }

        if (traceHostState == TraceHostState.TraceHostStateError) {
            return TraceRouteHost.STATE_ERROR;
        }

        if (traceHostState == TraceHostState.TraceHostStateErrorTimeout) {
            return TraceRouteHost.STATE_ERROR_TIMEOUT;
        }

        if (traceHostState == TraceHostState.TraceHostStateMTUExceeded) {
            return TraceRouteHost.STATE_MTU_EXCEEDED;
        }

        if (traceHostState == TraceHostState.TraceHostStateErrorHostUnreachable) {
            return TraceRouteHost.STATE_ERROR_HOST_UNREACHABLE;
        }


        if (traceHostState == TraceHostState.TraceHostStateErrorNetworkUnreachable) {
            return TraceRouteHost.STATE_ERROR_NETWORK_UNREACHABLE;
        }

        if (traceHostState == TraceHostState.TraceHostStateErrorPortUnreachable) {
            return TraceRouteHost.STATE_ERROR_PORT_UNREACHABLE;
        }

        if (traceHostState == TraceHostState.TraceHostStateErrorUnreachable) {
            return TraceRouteHost.STATE_ERROR_UNREACHABLE;
        }

        // Null and any state not listed above reach this point and give -1.
        return STATE_UNKNOWN;
    }
}
