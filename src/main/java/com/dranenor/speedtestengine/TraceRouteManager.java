package com.dranenor.speedtestengine;

/**
 * Traceroute manager to perform traceroute command
 */
public interface TraceRouteManager
{
    /**
     * @param settings the traceroute settings
     * @param config   the server config for the selected server
     */
    void performTraceRoute(TraceRouteConfig settings, ServerConfig config);

    /**
     * The associated test run has concluded. This should result in any active traces being canceled.
     */
    void onTestRunDone();
}
