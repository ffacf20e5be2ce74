/*
 * Contract that SpeedTestTask drives: onBegin once before any worker starts, onProgressUpdate for
 * each published update of a worker, and onComplete once when every worker has succeeded.
 */
package com.dranenor.speedtestengine.tasks;

import com.dranenor.sharedsuite.Reading;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Measures the throughput of one stage from the byte counts its threads report.
 */
public interface StageThroughputCalculator {
	float getProgress();

	boolean isComplete();

	void onBegin();

	/**
	 * The final reading of the stage.
	 */
	Reading onComplete();

	/**
	 * totalBytes is the thread's running total, not the bytes since its last report.
	 */
	Reading onProgressUpdate(int threadId, float progress, int totalBytes, AtomicReference<String> sbytes);
}
