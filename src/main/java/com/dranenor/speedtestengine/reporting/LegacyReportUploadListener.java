package com.dranenor.speedtestengine.reporting;

/**
 * Notified when a report upload starts and finishes.
 */
public interface LegacyReportUploadListener {
    /**
     * Called when an upload begins; onUploadFinished is called when it ends.
     */
    void onUploadStarted();
    void onUploadFinished();
}
