/*
 * Methods a running test task calls to report its start, its readings, a completed result, a
 * failure, and text notices.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.sharedsuite.Reading;

public interface TestTaskCallbacks
{
    void onBeginTest();
    void onTestUpdate(Reading reading);
    void onTestComplete(Reading reading);
    void onTestFailed(SpeedTestError error);
    void onNotice(final String tableString);
}
