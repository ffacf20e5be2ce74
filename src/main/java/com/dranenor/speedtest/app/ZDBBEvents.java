package com.dranenor.speedtest.app;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Handles high level speed test events reported to the ZDBB tracker
 */
public interface ZDBBEvents {

    /** Speed test action key */
    String KEY_ACTION = "action";

    /** Speed test started action value */
    String ACTION_START = "start";

    /** Speed test ended action value */
    String ACTION_END = "end";

    /**
     * Starts observing the tracking consent status
     */
    void initialize();

    /**
     * To be called when a speed test has started
     */
    void speedTestBegin();

    /**
     * To be called when all speed tests have completed
     *
     * @param params The parameters specific to the latest speed test to report
     */
    void speedTestsComplete(List<NameValuePair> params);
}
