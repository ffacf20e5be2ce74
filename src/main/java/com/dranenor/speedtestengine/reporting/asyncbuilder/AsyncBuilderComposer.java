package com.dranenor.speedtestengine.reporting.asyncbuilder;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtestengine.reporting.JsonReportBuilder;
import com.dranenor.utils.JsonUtils;
import com.dranenor.utils.NullOrEmpty;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Useful for composing a number of AsyncBuilders for aggregator or decorator style composition
 *
 * Optionally add sub builders to create work
 * Start doing work either in the sub builder factory or overriding buildAsync()
 *
 */
public class AsyncBuilderComposer implements AsyncBuilder {

    public interface SubBuilderDoneAction extends EventListener<AsyncBuilder> {

    }
    public interface SubBuilderFactory {
        List<Pair<AsyncBuilder, SubBuilderDoneAction>> createSubBuilders(AsyncBuilderComposer parent);
    }

    private final JsonReportBuilder mJsonMerger = new JsonReportBuilder(new JSONObject());
    private final List<AsyncBuilder> mActiveBuilders = new LinkedList<>();
    private @State int mState = STATE_IDLE;
    private EventListener<AsyncBuilder> mCallback;
    private final SubBuilderFactory mFactory;

    public AsyncBuilderComposer(SubBuilderFactory factory) {
        mFactory = factory;
    }

    /**
     * Completes at most once. A terminal state returns early, and the callback is cleared before
     * it is invoked.
     */
    private void completeIfSubBuildersDone() {
        if (isTerminalState(mState)) {
            // Nothing to do
            return;
        }
        if (mActiveBuilders.isEmpty()) {
            mState = STATE_DONE_OK;
            // The field is cleared before the call, so a re-entrant completion cannot notify the
            // listener twice.
            EventListener<AsyncBuilder> listener = mCallback;
            mCallback = null;
            if (listener != null) {
                listener.onEvent(this);
            }
        }
    }

    private boolean isTerminalState(@State int state) {
        return state == STATE_DONE_OK;
    }

    private void startSubBuilders() {
        // Each builder is added to the active list before it starts. A builder that finishes
        // synchronously can then remove itself; the reverse order would throw in
        // onSubBuilderComplete.
        for (Pair<AsyncBuilder, SubBuilderDoneAction> pair : mFactory.createSubBuilders(this)) {
            AsyncBuilder builder = pair.first;
            SubBuilderDoneAction onComplete = pair.second;

            mActiveBuilders.add(builder);
            builder.buildAsync(onComplete);
        }
    }


    /**
     * Add a report to the full report with an optional sub report path.
     * Null or empty reports are ignored.
     *
     * @param report
     * @param subReportPath
     */
    public void addToReportAtPath(@Nullable JSONObject report, String... subReportPath) {
        // Null or empty sub-reports are skipped, so a sensor with no data adds no key.
        if (JsonUtils.isNullOrEmpty(report)) {
            return;
        }
        JSONObject content;

        if (NullOrEmpty.isNullOrEmpty(subReportPath)) {
            content = new JsonReportBuilder(report).getJson();
        } else {
            // A path such as ("sensors", "gravity") places the report under those nested keys
            // before merging.
            content = JsonReportBuilder.create(report, subReportPath);
        }

        mJsonMerger.merge(content);
    }

    @Override
    public void buildAsync(EventListener<AsyncBuilder> listener) {
        // Single use: any call after the first throws, even once the build is done.
        if (mState != STATE_IDLE) {
            throw new IllegalStateException("Can't build in state " + mState);
        }
        mState = STATE_INPROGRESS;
        mCallback = listener;
        // Keep the composer active so that sub-builders finishing synchronously don't complete it early
        mActiveBuilders.add(this);
        startSubBuilders();
        // If every sub-builder finished synchronously, or the factory returned none, the list is
        // now empty and the next call completes here.
        mActiveBuilders.remove(this);

        // Load completion
        completeIfSubBuildersDone();
    }

    @Nullable
    @Override
    public JSONObject getReport() {
        return mJsonMerger.getJson();
    }

    @Override
    public int getState() {
        return mState;
    }

    /**
     * Throws for a builder that was never started or that reports completion twice.
     */
    public void onSubBuilderComplete(AsyncBuilder asyncBuilder) {
        // Only an active sub-builder may complete
        if (!mActiveBuilders.remove(asyncBuilder)) {
            throw new IllegalArgumentException("Not an active sub-builder: " + asyncBuilder);
        }
        completeIfSubBuildersDone();
    }
}
