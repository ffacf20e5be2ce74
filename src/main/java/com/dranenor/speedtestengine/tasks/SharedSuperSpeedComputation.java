/*
 * Adapts a ThroughputCalculator to several connections. Each thread reports its cumulative byte
 * count, and that count is turned into a delta against the thread's previous report before being
 * recorded. Progress and completion come straight from the wrapped calculator, and onComplete
 * finalizes it before returning the final reading.
 */
package com.dranenor.speedtestengine.tasks;

import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.ThroughputCalculator;

import java.util.concurrent.atomic.AtomicReference;

public class SharedSuperSpeedComputation implements StageThroughputCalculator {

	private final ThroughputCalculator mThroughputCalculator; 
	private final long[] mTotalBytesForThread;


	public SharedSuperSpeedComputation(
		long maxTotalBytes,
		int maxMs,
		int minMs,
		int maxConnCount,
		boolean useMonotonicClock) {
		
		// Holds one last-reported total per connection, starting at zero; threadId must be from 0
		// to maxConnCount minus 1.
		mTotalBytesForThread = new long[maxConnCount];
		mThroughputCalculator = ThroughputCalculator.create(
			maxTotalBytes,
			0L,
			maxMs,
			minMs,
			maxConnCount,
			useMonotonicClock
			);
	}

	@Override
	public float getProgress() {
		return (float)mThroughputCalculator.getProgress();
	}

	@Override
	public boolean isComplete() {
		return mThroughputCalculator.isComplete();
	}

	@Override
	public void onBegin() {
	}

	@Override
	public Reading onComplete() {
		mThroughputCalculator.finalizeResult();
		return mThroughputCalculator.getReading();
	}

	@Override
	public Reading onProgressUpdate(int threadId, float progress, int totalBytes, AtomicReference<String> sbytes) {

		// Example: thread 1 reports 300000 and then 800000, so 300000 and then 500000 are
		// recorded, and the calculator's sum matches the bytes that thread read.
		long oldvalue = mTotalBytesForThread[threadId];
		mTotalBytesForThread[threadId] = totalBytes;
		
		mThroughputCalculator.recordProgress(
			mTotalBytesForThread[threadId] - oldvalue);

		return mThroughputCalculator.getReading();
	}

}
