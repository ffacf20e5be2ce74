/*
 * Wraps the engine's throughput calculator for use outside a suite run. The create method builds a
 * thread factory, a clock of the requested kind and a stable stop that is switched off, then hands
 * them to the engine calculator. Callers feed byte counts through recordProgress, poll
 * getProgress, getReading and isComplete, and call finalizeResult. Each instance method only
 * delegates to the wrapped engine object.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.StableStop;
import com.dranenor.sharedsuite.internal.SuiteClock;
import com.dranenor.sharedsuite.internal.SystemClock;
import com.dranenor.sharedsuite.internal.ThreadFactory;
import com.dranenor.sharedsuite.internal.ThroughputClockType;

public class ThroughputCalculator {
    private final com.dranenor.sharedsuite.internal.ThroughputCalculator mThroughputCalculator;

    ThroughputCalculator(com.dranenor.sharedsuite.internal.ThroughputCalculator throughputCalculator) {
        mThroughputCalculator = throughputCalculator;
    }

    public static ThroughputCalculator create(long staleAfterMicro,
                                              long updateAfterMicro,
                                              int minSnapshotsForCalculation,
                                              int maxSnapshotsForCalculation,
                                              int totalThreads,
                                              boolean isUsingMonotonicClock) {

        ThreadFactory threadFactory = new ThreadFactory();
        // With a false flag, the clock reads time of day rather than a monotonic source.
        ThroughputClockType clockType = isUsingMonotonicClock ?
                ThroughputClockType.Clock_Monotonic : ThroughputClockType.Clock_TimeOfDay;
        SuiteClock suiteClock = new SuiteClock(clockType, new SystemClock());

        // StableStop is disabled for this calculator
        com.dranenor.sharedsuite.internal.StableStopConfig stableStopConfig = new com.dranenor.sharedsuite.internal.StableStopConfig();
        stableStopConfig.setIsEnabled(false);
        stableStopConfig.setIsReportEnabled(false);

        // The thread count is narrowed to a short, so values outside that range wrap; for example,
        // 40000 becomes -25536.
        return new ThroughputCalculator(
                new  com.dranenor.sharedsuite.internal.ThroughputCalculator(threadFactory,
                        suiteClock,
                        new StableStop(stableStopConfig),
                        staleAfterMicro,
                        updateAfterMicro,
                        minSnapshotsForCalculation,
                        maxSnapshotsForCalculation,
                        (short)totalThreads));
    }

    public void finalizeResult() {
        mThroughputCalculator.finalizeResult();
    }

    public double getProgress() {
        return mThroughputCalculator.getProgress();
    }

    public Reading getReading() {
        // The engine reading is wrapped with its other two arguments fixed at false and null.
        return Reading.create(mThroughputCalculator.getReading(),false, null);
    }

    public boolean isComplete() {
        return mThroughputCalculator.isComplete();
    }

    public void recordProgress(long bytes) {
        mThroughputCalculator.recordProgress(bytes);
    }
}
