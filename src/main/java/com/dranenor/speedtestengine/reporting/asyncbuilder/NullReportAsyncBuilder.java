/*
 * Completes at once when built: buildAsync moves straight from idle to done and calls the listener
 * synchronously, and getReport returns null. A second build throws IllegalStateException.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import androidx.annotation.Nullable;

import com.dranenor.framework.EventListener;

import org.json.JSONObject;

/**
 * An AsyncBuilder that never has a report.
 */
public class NullReportAsyncBuilder implements AsyncBuilder {
    @State
    private int mState = STATE_IDLE;
    /**
     * Always null, so a composer given this builder's result adds nothing to its report.
     */
    @Nullable final JSONObject mReport = null;

    @Override
    public void buildAsync(EventListener<AsyncBuilder> listener) {
        if (mState != STATE_IDLE) {
            throw new IllegalStateException("Can't build in state " + mState);
        }
        mState = STATE_DONE_OK;
        if (listener != null) {
            listener.onEvent(this);
        }
    }

    @Nullable
    @Override
    public JSONObject getReport() {
        return mReport;
    }

    @Override
    public int getState() {
        return mState;
    }
}
