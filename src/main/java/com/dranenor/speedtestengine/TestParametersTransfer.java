/*
 * Adds a byte count and a progress value for one transfer thread to the stage task state. The
 * clear methods zero either value without touching the inherited flags or start time.
 */
package com.dranenor.speedtestengine;

/**
 * Progress of one download or upload thread: the bytes it has moved and the stage progress it last
 * saw.
 */
public class TestParametersTransfer extends TestParameters {
	/**
	 * The count is an int, so it holds at most 2,147,483,647 bytes.
	 */
	private int mBytes = 0;
	private float mProgress = 0;

	public TestParametersTransfer(int stageType) {
		super(stageType);
	}

	public int getBytes() {
		return mBytes;
	}

	public void setBytes(int bytes) {
		mBytes = bytes;
	}

	public void clearBytes() {
		mBytes = 0;
	}

	public float getProgress() {
		return mProgress;
	}

	public void setProgress(float progress) {
		mProgress = progress;
	}

	public void clearProgress() {
		mProgress = 0;
	}
}
