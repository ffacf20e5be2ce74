/*
 * Receives traceroute events: the start target, each created hop, and completion or failure with
 * microseconds.
 */
package com.dranenor.sharedsuite;

public interface TraceRouteListener {
    void onBegin(String hostname, String ipAddress);
    void onTraceHopCreated(TraceRouteHop hop);
    void onComplete(long usec);
    void onError(long usec, SuiteError suiteError);
}
