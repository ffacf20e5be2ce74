/*
 * Mutable model of the network provider: its name, its network info, a rating and whether that
 * rating is being processed. duplicate copies the name and the primitives and deep-copies the
 * network info; equals, hashCode and toString cover the same four fields.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.lang.Duplicable;
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;

public class RSProvider implements Duplicable<RSProvider> {
    private String mName;
    /**
     * Starts with default network info rather than null; duplicate, equals and hashCode
     * dereference it, so it must stay non-null.
     */
    private O2NetworkInfo mNetworkInfo = O2NetworkInfo.createDefaultNetworkInfo();
    private boolean mProcessingRating = false;
    /**
     * Holds 0 until set.
     */
    private int mRating;

    @Override
    public RSProvider duplicate() {
        RSProvider dup = new RSProvider();
        dup.mName = mName;
        dup.mNetworkInfo = mNetworkInfo.duplicate();
        dup.mProcessingRating = mProcessingRating;
        dup.mRating = mRating;
        return dup;
    }

    @Override
    public String toString() {
        return "RSProvider{" +
                "mName='" + mName + '\'' +
                ", mNetworkInfo=" + mNetworkInfo +
                ", mProcessingRating=" + mProcessingRating +
                ", mRating=" + mRating +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RSProvider that = (RSProvider) o;

        // The primitives are checked first, then the name null-safely, then the network info
        // through its own equals.
        if (isProcessingRating() != that.isProcessingRating()) {
            return false;
        }
        if (getRating() != that.getRating()) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName())
                              : that.getName() != null) {
            return false;
        }
        return getNetworkInfo().equals(that.getNetworkInfo());
    }

    /**
     * Uses the multiply-by-31 fold; a null name contributes 0, and the processing flag contributes
     * 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + getNetworkInfo().hashCode();
        result = 31 * result + (isProcessingRating() ? 1 : 0);
        result = 31 * result + getRating();
        return result;
    }

    public String getName() {
        return mName;
    }

    public O2NetworkInfo getNetworkInfo() {
        return mNetworkInfo;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNetworkInfo(O2NetworkInfo networkInfo) {
        mNetworkInfo = networkInfo;
    }

    public boolean isProcessingRating() {
        return mProcessingRating;
    }

    public void setProcessingRating(boolean processingRating) {
        mProcessingRating = processingRating;
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        mRating = rating;
    }
}
