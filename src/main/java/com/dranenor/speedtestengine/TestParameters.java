/*
 * Holds the mutable state of one stage task. The stage type is fixed at construction; success,
 * completion and start time read false, false and 0 until the task sets them. Nothing here ties
 * the flags together, so a task can be marked completed without success.
 */
package com.dranenor.speedtestengine;

/**
 * Result of one V2 stage task (stage 1 latency, 2 download, 3 upload): whether it succeeded, when
 * it started and whether it is done.
 */
public class TestParameters {
	private final int mStageType;
	private boolean mSuccess = false;
	private boolean mCompleted = false;
	private long mStartTime = 0;

	public TestParameters(int stageType) {
		mStageType = stageType;
	}

	public int getStageType() {
		return mStageType;
	}

	public boolean isSuccess() {
		return mSuccess;
	}

	public void setSuccess(boolean success) {
		mSuccess = success;
	}

	public boolean isCompleted() {
		return mCompleted;
	}

	public void setCompleted(boolean completed) {
		mCompleted = completed;
	}

	public long getStartTime() {
		return mStartTime;
	}

	public void setStartTime(long startTime) {
		mStartTime = startTime;
	}
}
