package com.dranenor.mobile4.views.gauge;

/**
 * Calculates the needle's angle for the gauge.
 * It's based on equidistant intervals in the linear scale with the accuracy interpolation between them.
 * Basically, it's a piecewise linear function.
 *
 */

public class GaugeAngleCalculator {

    private int mNumIntervals;
    private int[] mIntervals;
    private int[] mIntervalWidths;

    public GaugeAngleCalculator(int[] intervals) {
        resetIntervals(intervals);
    }

    public double gaugeFillPercentage(double rate) {
        int interval = 0;

        // This finds the last interval whose start is below the rate. For example, with {0, 5, 10,
        // 50} a rate of 7 gives interval 1 and (1 + 2/5) / 3 ≈ 0.47.
        for (int i = 1; i < mIntervals.length && mIntervals[i] < rate; i++) {
            interval++;
        }

        // The rate is past the last endpoint, so the gauge is full.
        if (interval == mNumIntervals) {
            return 1.0;
        }

        double percentInInterval = (rate - mIntervals[interval]) / mIntervalWidths[interval];
        double resultPercentage = (interval + percentInInterval) / mNumIntervals;

        // Rates below the first endpoint clamp to 0.
        if (resultPercentage < 0) {
            resultPercentage = 0;
        }

        return resultPercentage;
    }

    public void resetIntervals(int[] intervals) {
        mIntervals = intervals;
        mNumIntervals = mIntervals.length - 1; // Passed-in intervals are inclusive endpoints

        mIntervalWidths = new int[mNumIntervals];

        for (int i = 0; i < mNumIntervals; i++) {
            mIntervalWidths[i] = mIntervals[i + 1] - mIntervals[i];
        }
    }
}
