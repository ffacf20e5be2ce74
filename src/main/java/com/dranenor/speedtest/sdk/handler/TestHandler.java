/*
 * Lists the callbacks of one test run. These cover the start, finish, failure and cancel of the
 * whole test; progress and finish for latency, download and upload; packet loss; the start, stages
 * and finish of throughput tasks; per-host traceroute events; and device state capture and result
 * upload. Finish and failure payloads come as raw bytes, and failures carry error bytes beside a
 * JSON payload. Start callbacks and the per-stage and per-task finish callbacks pass a nullable
 * TaskManagerController, while the whole-test finish, progress, failure, hop and cancel callbacks
 * get none.
 */
package com.dranenor.speedtest.sdk.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dranenor.speedtest.sdk.model.LatencyResult;
import com.dranenor.speedtest.sdk.model.PacketlossResult;
import com.dranenor.speedtest.sdk.model.ThroughputResult;
import com.dranenor.speedtest.sdk.model.ThroughputStage;
import com.dranenor.speedtest.sdk.model.TransferResult;

/**
 * Receives the events of a test run by a task manager. Results come as JSON bytes; TestHandlerBase turns them into result objects.
 */
public interface TestHandler {

    void onTestStarted(@Nullable TaskManagerController taskController);

    void onTestFinishedBinary(@NonNull byte[] json);

    void onTestFailedBinary(@NonNull byte[] error, @NonNull byte[] json);

    void onTestCanceled();

    void onDeviceStateCaptureFinishedBinary(@NonNull byte[] data);

    void onDeviceStateCaptureFailedBinary(@NonNull byte[] error);

    void onResultUploadFinishedBinary(@NonNull byte[] json);

    void onLatencyProgressUpdated(@NonNull LatencyResult result, float progressPercentage);

    void onLatencyFinished(@Nullable TaskManagerController taskController, @NonNull LatencyResult result);

    void onDownloadProgressUpdated(@NonNull TransferResult result, float progressPercentage);

    void onDownloadFinished(@Nullable TaskManagerController taskController, @NonNull TransferResult result);

    void onUploadProgressUpdated(@NonNull TransferResult result, float progressPercentage);

    void onUploadFinished(@Nullable TaskManagerController taskController, @NonNull TransferResult result);

    void onPacketlossFinished(@Nullable TaskManagerController taskController, @NonNull PacketlossResult result);

    void onThroughputTaskStarted(@Nullable TaskManagerController taskController, @NonNull String remoteIp, @NonNull String localIp);

    void onThroughputTaskFinished(@Nullable TaskManagerController taskController, @NonNull ThroughputResult result);

    void onThroughputStageStarted(@Nullable TaskManagerController taskController, @NonNull ThroughputStage stage);

    void onThroughputStageFinished(@Nullable TaskManagerController taskController, @NonNull ThroughputStage stage);

    /**
     * A throughput stage failure names the stage and, like the test failure, carries separate
     * error and JSON byte arrays to decode.
     */
    void onThroughputStageFailed(@NonNull ThroughputStage stage, @NonNull byte[] error, @NonNull byte[] json);

    void onTracerouteStarted(@Nullable TaskManagerController taskController, @NonNull String host, @NonNull String ip);

    /**
     * Each hop comes with its host, so hops from traceroutes to different hosts can be told apart.
     */
    void onTracerouteHopBinary(@NonNull String host, @NonNull byte[] hopJson);

    void onTracerouteFinishedBinary(@Nullable TaskManagerController taskController, @NonNull String host, @NonNull byte[] tracerouteJson);

    void onTracerouteFailedBinary(@NonNull byte[] error, @NonNull String host, @NonNull byte[] tracerouteJson);

    void onTracerouteCanceled(@NonNull String host);
}
