/*
 * Success brings result JSON bytes and failure brings error bytes; ResultFetchHandlerImpl decodes
 * both.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the outcome of Speedtest.fetchResult as JSON bytes.
 */
public interface ResultFetchHandler {

    void onResultFetchFinishedBinary(@NonNull byte[] json);

    void onResultFetchFailedBinary(@NonNull byte[] error);
}
