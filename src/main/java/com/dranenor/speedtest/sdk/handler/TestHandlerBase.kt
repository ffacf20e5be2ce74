/*
 * Turns the byte-array callbacks of TestHandler into typed callbacks, and gives every callback an
 * empty default so a subclass overrides only the events it needs. Each *Binary method decodes its
 * bytes with the parse function of Result, DranenorError, ResultBackgroundScan, Traceroute,
 * TracerouteHop or ResultUpload. It then passes the decoded object to an open typed method. When
 * decoding throws a RuntimeException, the method builds a DranenorError with code -1 and type
 * NATIVE_JSON_PARSE_FAILED and routes it to a failure callback, which for most methods is
 * onTestFailed with a null result. Most of the binary entry points are final, so subclasses see
 * this data only in decoded form.
 */
package com.dranenor.speedtest.sdk.handler

import com.dranenor.speedtest.sdk.BackgroundScanResult
import com.dranenor.speedtest.sdk.SpeedtestResult
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.PacketlossResult
import com.dranenor.speedtest.sdk.model.ThroughputResult
import com.dranenor.speedtest.sdk.model.ThroughputStage
import com.dranenor.speedtest.sdk.model.TransferResult
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.Result
import com.dranenor.speedtest.sdk.result.ResultBackgroundScan
import com.dranenor.speedtest.sdk.result.ResultUpload
import com.dranenor.speedtest.sdk.result.Traceroute
import com.dranenor.speedtest.sdk.result.TracerouteHop

/**
 * TestHandlerBase is a convenience class that provides default implementations for the methods
 * defined in the TestHandler interface. By extending TestHandlerBase, developers can override only
 * the specific callback methods they need.
 *
 * Extending this class eliminates the need to implement every method in [TestHandler], reducing
 * boilerplate and improving readability when creating custom event handlers.
 *
 * Example usage:
 * ```
 * class MyTestHandler : TestHandlerBase() {
 *     override fun onTestFinished(speedtestResult: SpeedtestResult) {
 *         println("Speedtest completed: $speedtestResult")
 *     }
 *
 *     override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {
 *         println("Download completed with result: $result")
 *     }
 * }
 * ```
 */

abstract class TestHandlerBase : TestHandler {
    override fun onTestStarted(taskController: TaskManagerController?) {}

    /**
     * Typed success callback; here it is reached only through onTestFinishedBinary after the JSON
     * has been parsed.
     */
    open fun onTestFinished(speedtestResult: SpeedtestResult) {}

    /**
     * Receives native failures together with a partial result, and also the locally built parse
     * errors, in which case speedtestResult is null.
     */
    open fun onTestFailed(error: DranenorError, speedtestResult: SpeedtestResult?) {}

    override fun onTestCanceled() {}

    override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {}

    override fun onUploadFinished(taskController: TaskManagerController?, result: TransferResult) {}

    override fun onDownloadProgressUpdated(result: TransferResult, progressPercentage: Float) {}

    override fun onUploadProgressUpdated(result: TransferResult, progressPercentage: Float) {}

    override fun onLatencyFinished(taskController: TaskManagerController?, result: LatencyResult) {}

    override fun onLatencyProgressUpdated(result: LatencyResult, progressPercentage: Float) {}

    override fun onPacketlossFinished(taskController: TaskManagerController?, result: PacketlossResult) {}

    override fun onThroughputStageStarted(taskController: TaskManagerController?, stage: ThroughputStage) {}

    override fun onThroughputStageFinished(taskController: TaskManagerController?, stage: ThroughputStage) {}

    /**
     * Called by the byte-array onThroughputStageFailed with the parsed native error, before the
     * test-level failure is reported.
     */
    open fun onThroughputStageFailed(stage: ThroughputStage, error: DranenorError) {}

    override fun onThroughputTaskStarted(taskController: TaskManagerController?, remoteIp: String, localIp: String) {}

    override fun onThroughputTaskFinished(taskController: TaskManagerController?, result: ThroughputResult) {}

    /**
     * Reached only when ResultBackgroundScan.parse succeeds; a parse failure goes to onTestFailed
     * instead of either device-capture callback.
     */
    open fun onDeviceStateCaptureFinished(result: BackgroundScanResult) {}

    /**
     * Receives either the parsed native error or, if the error bytes cannot be parsed, the generic
     * NATIVE_JSON_PARSE_FAILED error.
     */
    open fun onDeviceStateCaptureFailed(error: DranenorError) {}

    override fun onTracerouteStarted(taskController: TaskManagerController?, host: String, ip: String) {}

    open fun onTracerouteFinished(taskController: TaskManagerController?, host: String, traceroute: Traceroute) {}

    open fun onTracerouteHop(host: String, hop: TracerouteHop) {}

    override fun onTracerouteCanceled(host: String) {}

    /**
     * traceroute is declared nullable, but onTracerouteFailedBinary only calls this after
     * Traceroute.parse has succeeded.
     */
    open fun onTracerouteFailed(error: DranenorError, host: String, traceroute: Traceroute?) {}

    /**
     * When called from onResultUploadFinishedBinary, exactly one argument is non-null: the parsed
     * upload on success, or the parse error on failure.
     */
    open fun onResultUploadFinished(resultUpload: ResultUpload?, error: DranenorError?) {}

    /**
     * The try also wraps the onTestFinished call, so a RuntimeException thrown by an override is
     * reported through onTestFailed as a JSON parse failure.
     */
    final override fun onTestFinishedBinary(json: ByteArray) {
        try {
            val result = Result.parse(json)
            onTestFinished(SpeedtestResult(result))
        } catch (exception: RuntimeException) {
            // The code -1 and a null result mark a locally detected decode failure, because no
            // partial SpeedtestResult could be built.
            onTestFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ),null)
        }
    }

    /**
     * The result JSON is parsed before the error bytes, inside one try. If either parse fails, the
     * native error is replaced by the generic parse error and the result becomes null.
     */
    override fun onTestFailedBinary(error: ByteArray, json: ByteArray) {
        try {
            val result = Result.parse(json)
            onTestFailed(DranenorError.parse(error), SpeedtestResult(result))
        } catch (exception: RuntimeException) {
            onTestFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ),null)
        }
    }

    /**
     * Order matters here: the error is parsed and delivered to the stage callback first, and only
     * then is the result JSON parsed. If the JSON is bad, the stage callback has already seen the
     * native error, but onTestFailed receives the generic parse error with a null result.
     */
    final override fun onThroughputStageFailed(stage: ThroughputStage, error: ByteArray, json: ByteArray) {
        try {
            val sdkErr = DranenorError.parse(error)
            onThroughputStageFailed(stage, sdkErr)
            val result = Result.parse(json)
            onTestFailed(sdkErr, SpeedtestResult(result))
        } catch (exception: RuntimeException) {
            onTestFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ),null)
        }
    }

    /**
     * A parse failure of the scan data is reported as a test failure, not as a device-capture
     * failure.
     */
    final override fun onDeviceStateCaptureFinishedBinary(data: ByteArray) {
        try {
            val backgroundScanResult = ResultBackgroundScan.parse(data)
            onDeviceStateCaptureFinished(BackgroundScanResult(backgroundScanResult))
        } catch (exception: RuntimeException) {
            onTestFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ),null)
        }
    }

    /**
     * Whether or not the error bytes parse, this method reports the outcome through
     * onDeviceStateCaptureFailed.
     */
    final override fun onDeviceStateCaptureFailedBinary(error: ByteArray) {
        try {
            onDeviceStateCaptureFailed(DranenorError.parse(error))
        } catch (exception: RuntimeException) {
            onDeviceStateCaptureFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ))
        }
    }

    /**
     * A bad traceroute JSON is reported through onTestFailed with a null result, not
     * onTracerouteFailed, and host is not passed on.
     */
    final override fun onTracerouteFinishedBinary(taskController: TaskManagerController?, host: String, tracerouteJson: ByteArray) {
        try {
            onTracerouteFinished(taskController, host, Traceroute.parse(tracerouteJson))
        } catch (exception: RuntimeException) {
            onTestFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ),null)
        }
    }

    /**
     * Runs once per hop, so each hop whose JSON fails to parse produces its own onTestFailed call.
     */
    final override fun onTracerouteHopBinary(host: String, hopJson: ByteArray) {
        try {
            onTracerouteHop(host, TracerouteHop.parse(hopJson))
        } catch (exception: RuntimeException) {
            onTestFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ),null)
        }
    }

    /**
     * The traceroute is parsed before the error bytes. A failure in either one drops both the
     * native error and host, and the failure goes to onTestFailed.
     */
    final override fun onTracerouteFailedBinary(error: ByteArray, host: String, tracerouteJson: ByteArray) {
        try {
            val traceroute = Traceroute.parse(tracerouteJson)
            onTracerouteFailed(DranenorError.parse(error), host, traceroute)
        } catch (exception: RuntimeException) {
            onTestFailed(DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ),null)
        }
    }

    /**
     * Unlike most methods here, a parse failure stays within this callback's own signature and
     * does not go to onTestFailed.
     */
    final override fun onResultUploadFinishedBinary(json: ByteArray) {
        try {
            onResultUploadFinished(ResultUpload.parse(json), null)
        } catch (exception: RuntimeException) {
            onResultUploadFinished(null,DranenorError(
                -1,
                ErrorType.NATIVE_JSON_PARSE_FAILED,
                "Failed to parse JSON: $exception",
            ))
        }
    }
}
