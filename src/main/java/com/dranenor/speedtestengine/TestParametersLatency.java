package com.dranenor.speedtestengine;

import java.util.ArrayList;
import java.util.List;

/**
 * Client side ping and jitter
 */
public class TestParametersLatency extends TestParameters{
	/*
	 * Results list of all sample packets' ping in ms.
	 */
	private List<Integer> mPings = new ArrayList<>();

	/*
	 * min ping time in ms.
	 */
	private int mMinPing = -1;

	public TestParametersLatency(int stageType) {
		super(stageType);
	}

	/**
	 * Mean absolute difference between consecutive pings. Example: 10, 14, 12 gives (4 + 2) / 2 =
	 * 3.0. Fewer than two pings gives 0.
	 */
	public float getJitter() {
		int jitterSum = 0;
		final int count = mPings.size() - 1;
		for (int i = 0; i < count; i++) {
			jitterSum += Math.abs(mPings.get(i) - mPings.get(i+1));
		}
		if (count > 0) {
			return (((float)jitterSum) / count);
		}
		 /*cannot calculate jitter*/
		return 0;
	}

	public int getMinPing() {
		return mMinPing;
	}

	public void recordPing(int responseTimeMillis) {
		mPings.add(responseTimeMillis);
		// -1 means no ping yet, so the first ping always becomes the minimum.
		if (mMinPing != -1 && mMinPing <= responseTimeMillis) {
			return;
		}
		mMinPing = responseTimeMillis;
	}
}
