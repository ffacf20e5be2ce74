/*
 * Reports go in with a guid, JSON bytes and a type, and come out in batches of a given size,
 * optionally limited to some types. They go back in by guid as cancelled, failed or succeeded.
 * updateConfiguration sets a failed-attempt limit and a queue size.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;

/**
 * The report upload queue, as the native SDK uses it.
 */
public interface NativeReportQueueManager {

    void checkInReportsWithCancellation(@NonNull ArrayList<String> guids);

    void checkInReportsWithFailure(@NonNull ArrayList<String> guids);

    void checkInReportsWithSuccess(@NonNull ArrayList<String> guids);

    @NonNull ArrayList<ReportQueueEntry> checkOutReportBatch(int size);

    @NonNull ArrayList<ReportQueueEntry> checkOutReportBatchForTypes(int size, @NonNull ArrayList<QueuedReportType> allowedTypes);

    void clearQueue();

    void deleteReportsForTypes(@NonNull ArrayList<QueuedReportType> allowedTypes);

    void enqueueReport(@NonNull String guid, @NonNull byte[] jsonReport, @NonNull QueuedReportType type);

    int size();

    void updateConfiguration(int maxFailedAttempts, int queueSize);
}
