/*
 * Start and end of the whole test, of download, and of upload.
 */
package com.dranenor.speedtest.sdk.internal;

/**
 * The point of a test at which device information is collected.
 */
public enum DeviceInfoCollectionState {
    START,
    END,
    DOWNLOADSTART,
    DOWNLOADEND,
    UPLOADSTART,
    UPLOADEND,
    ;
}
