/*
 * Records one transfer direction as two parallel histories, progress values and bps readings, plus
 * latency, jitter and minimum latency. setValue either appends to both histories together or
 * clears both, so the lists keep matching lengths. The newest entries are read back through
 * getProgress and getBpsValue, and whole histories are handed out as copies. equals, hashCode and
 * duplicate treat the two histories and three scalars as the full state.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.lang.Duplicable;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.ArrayList;
import java.util.List;

public class RSTransferTestResult implements Duplicable<RSTransferTestResult> {

    /**
     * Both histories are preallocated to this many slots; an ArrayList still grows past it when
     * more values arrive.
     */
    private static final int INITIAL_SAFE_CAPACITY = 1000;

    private List<Long> mBpsValueQueue = new ArrayList<>(INITIAL_SAFE_CAPACITY);

    private List<Float> mProgressQueue = new ArrayList<>(INITIAL_SAFE_CAPACITY);

    private Long mLatency;
    private Long mJitter;
    private Long mMinLatency;

    /**
     * A null element means reset: the list is emptied instead of storing null, so the histories
     * never hold null entries.
     */
    private static <T> void addOrClear(List<T> list, T newElement) {
        if (newElement == null) {
            list.clear();
        } else {
            list.add(newElement);
        }
    }

    /**
     * An empty list gives null rather than an exception, e.g. getProgress before the first
     * setValue returns null.
     */
    private static <T> T tailOf(List<T> queue) {
        if (queue.size() == 0) {
            return null;
        }
        return queue.get(queue.size() - 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RSTransferTestResult that = (RSTransferTestResult) o;
        if (!mBpsValueQueue.equals(that.mBpsValueQueue))
            return false;
        if (getLatency() != null ? !getLatency().equals(that.getLatency()) : that.getLatency() != null)
            return false;
        if (getJitter() != null ? !getJitter().equals(that.getJitter()) : that.getJitter() != null)
            return false;
        if (getMinLatency() != null ? !getMinLatency().equals(that.getMinLatency()) : that.getMinLatency() != null)
            return false;
        return mProgressQueue.equals(that.mProgressQueue);
    }

    public Long getBpsValue() {
        return tailOf(mBpsValueQueue);
    }

    public List<Long> getBpsValueQueue() {
        // Returns a new list, so callers cannot alter the stored history through it.
        return new ArrayList<>(mBpsValueQueue);
    }

    public Long getJitter() {
        return mJitter;
    }

    public Long getLatency() {
        return mLatency;
    }

    public Long getMinLatency() {
        return mMinLatency;
    }

    public Float getProgress() {
        return tailOf(mProgressQueue);
    }

    public List<Float> getProgressQueue() {
        return new ArrayList<>(mProgressQueue);
    }

    @Override
    public int hashCode() {
        int result = mBpsValueQueue.hashCode();
        result = 31 * result + mProgressQueue.hashCode();
        result = 31 * result + (getLatency() != null ? getLatency().hashCode() : 0);
        result = 31 * result + (getJitter() != null ? getJitter().hashCode() : 0);
        result = 31 * result + (getMinLatency() != null ? getMinLatency().hashCode() : 0);
        return result;
    }

    public void setJitter(Long jitter) {
        mJitter = jitter;
    }

    public void setLatency(Long latency) {
        mLatency = latency;
    }

    public void setMinLatency(Long minLatency) {
        mMinLatency = minLatency;
    }

    public void setValue(Float progress, Long bpsValue) {
        // XOR is true when exactly one argument is null: setValue(null, 5L) is logged and ignored,
        // setValue(null, null) clears both histories, and setValue(0.5f, 5L) appends to both.
        if ((progress == null) ^ (bpsValue == null)) {
            O2DevMetrics.watch("Tried to nullify RSTransferTestResult progress (" + progress + ") or bpsValue (" + bpsValue + ") without nullifying both");
            return;
        }
        addOrClear(mProgressQueue, progress);
        addOrClear(mBpsValueQueue, bpsValue);
    }

    @Override
    public RSTransferTestResult duplicate() {
        final RSTransferTestResult result = new RSTransferTestResult();
        // The copy gets its own lists filled with these elements, so later setValue calls on
        // either instance leave the other unchanged.
        result.mBpsValueQueue.addAll(mBpsValueQueue);
        result.mProgressQueue.addAll(mProgressQueue);
        result.setLatency(mLatency);
        result.setJitter(mJitter);
        result.setMinLatency(mMinLatency);
        return result;
    }
}
