/*
 * One callback with a non-null message and level; SimpleLogHandler sends these to logcat.
 */
package com.dranenor.speedtest.sdk.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dranenor.speedtest.sdk.model.LogLevel;

/**
 * Receives the log messages of the native SDK.
 */
public interface LogHandler {

    void onLogMessage(@NonNull String message, @NonNull LogLevel level);
}
