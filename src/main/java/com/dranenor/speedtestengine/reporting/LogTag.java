package com.dranenor.speedtestengine.reporting;

/**
 * Log tag shared by the reporting classes.
 */
class LogTag {

    /**
     * Shared tag so reporting log output can be filtered under one name.
     */
    public static final String TAG = "Reporting";

}
