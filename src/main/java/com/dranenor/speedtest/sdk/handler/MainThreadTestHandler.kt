/*
 * Forwards every TestHandler callback to a delegate by posting it as a Runnable to the main
 * looper's message queue, so the delegate always runs on the main thread, whatever thread reported
 * the event. Each override returns at once without waiting for the delegate. Callbacks posted from
 * one thread reach the delegate in the order they were posted. For example, a progress update
 * posted before its finished event is delivered before it.
 */
package com.dranenor.speedtest.sdk.handler

import android.os.Handler
import android.os.Looper
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.PacketlossResult
import com.dranenor.speedtest.sdk.model.ThroughputResult
import com.dranenor.speedtest.sdk.model.ThroughputStage
import com.dranenor.speedtest.sdk.model.TransferResult

// Wraps any test handler and ensures its methods are invoked on the main thread.
class MainThreadTestHandler(val delegate: TestHandler) : Handler(Looper.getMainLooper()), TestHandler {
	/**
	 * The controller is captured as it is, null included, and handed on unchanged once the main
	 * thread reaches this message.
	 */
	override fun onTestStarted(taskController: TaskManagerController?) {
		post { delegate.onTestStarted(taskController) }
	}

	/**
	 * The array is captured by reference and not copied, so any write the caller makes to it
	 * before the main thread runs this post is what the delegate sees.
	 */
	override fun onTestFinishedBinary(json: ByteArray) {
		post { delegate.onTestFinishedBinary(json) }
	}

	/**
	 * An exception thrown by the delegate here surfaces on the main thread, not in the caller that
	 * reported the failure.
	 */
	override fun onTestFailedBinary(error: ByteArray, json: ByteArray) {
		post { delegate.onTestFailedBinary(error, json) }
	}

	override fun onTestCanceled() {
		post { delegate.onTestCanceled() }
	}

	override fun onDeviceStateCaptureFinishedBinary(data: ByteArray) {
		post { delegate.onDeviceStateCaptureFinishedBinary(data) }
	}

	override fun onDeviceStateCaptureFailedBinary(error: ByteArray) {
		post { delegate.onDeviceStateCaptureFailedBinary(error) }
	}

	override fun onResultUploadFinishedBinary(json: ByteArray) {
		post { delegate.onResultUploadFinishedBinary(json) }
	}

	/**
	 * Progress reports are not merged: each call posts its own message, so ten rapid updates give
	 * ten delegate calls on the main thread.
	 */
	override fun onLatencyProgressUpdated(result: LatencyResult, progressPercentage: Float) {
		post { delegate.onLatencyProgressUpdated(result, progressPercentage) }
	}

	override fun onLatencyFinished(taskController: TaskManagerController?, result: LatencyResult) {
		post { delegate.onLatencyFinished(taskController, result) }
	}

	override fun onDownloadProgressUpdated(result: TransferResult, progressPercentage: Float) {
		post { delegate.onDownloadProgressUpdated(result, progressPercentage) }
	}

	override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {
		post { delegate.onDownloadFinished(taskController, result) }
	}

	override fun onUploadProgressUpdated(result: TransferResult, progressPercentage: Float) {
		post { delegate.onUploadProgressUpdated(result, progressPercentage) }
	}

	override fun onUploadFinished(taskController: TaskManagerController?, result: TransferResult) {
		post { delegate.onUploadFinished(taskController, result) }
	}

	override fun onPacketlossFinished(taskController: TaskManagerController?, result: PacketlossResult) {
		post { delegate.onPacketlossFinished(taskController, result) }
	}

	/**
	 * Both address strings are passed through unchanged, with no check made here.
	 */
	override fun onThroughputTaskStarted(taskController: TaskManagerController?, remoteIp: String, localIp: String) {
		post { delegate.onThroughputTaskStarted(taskController, remoteIp, localIp) }
	}

	override fun onThroughputTaskFinished(taskController: TaskManagerController?, result: ThroughputResult) {
		post { delegate.onThroughputTaskFinished(taskController, result) }
	}

	override fun onThroughputStageStarted(taskController: TaskManagerController?, stage: ThroughputStage) {
		post { delegate.onThroughputStageStarted(taskController, stage) }
	}

	override fun onThroughputStageFinished(taskController: TaskManagerController?, stage: ThroughputStage) {
		post { delegate.onThroughputStageFinished(taskController, stage) }
	}

	/**
	 * Unlike the other stage callbacks, this one carries no controller, and its two arrays follow
	 * the same by-reference rule as the other binary callbacks.
	 */
	override fun onThroughputStageFailed(stage: ThroughputStage, error: ByteArray, json: ByteArray) {
		post { delegate.onThroughputStageFailed(stage, error, json) }
	}

	override fun onTracerouteStarted(taskController: TaskManagerController?, host: String, ip: String) {
		post { delegate.onTracerouteStarted(taskController, host, ip) }
	}

	override fun onTracerouteHopBinary(host: String, hopJson: ByteArray) {
		post { delegate.onTracerouteHopBinary(host, hopJson) }
	}

	override fun onTracerouteFinishedBinary(taskController: TaskManagerController?, host: String, tracerouteJson: ByteArray) {
		post { delegate.onTracerouteFinishedBinary(taskController, host, tracerouteJson) }
	}

	override fun onTracerouteFailedBinary(error: ByteArray, host: String, tracerouteJson: ByteArray) {
		post { delegate.onTracerouteFailedBinary(error, host, tracerouteJson) }
	}

	/**
	 * Cancellation is queued like any other event, so hops posted earlier from the same thread for
	 * this host are delivered before it.
	 */
	override fun onTracerouteCanceled(host: String) {
		post { delegate.onTracerouteCanceled(host) }
	}
}
