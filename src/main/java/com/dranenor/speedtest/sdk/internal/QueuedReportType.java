/*
 * Three kinds; batch checkout and deletion filter on lists of these.
 */
package com.dranenor.speedtest.sdk.internal;

/**
 * Kinds of reports in the upload queue.
 */
public enum QueuedReportType {
    UNCLASSIFIED,
    SPEEDTEST,
    BACKGROUND,
    ;
}
