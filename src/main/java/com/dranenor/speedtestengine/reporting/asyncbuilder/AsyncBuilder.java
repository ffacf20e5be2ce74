package com.dranenor.speedtestengine.reporting.asyncbuilder;

import androidx.annotation.IntDef;

import com.dranenor.framework.EventListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

/**
 * Builds a JSON report asynchronously and notifies a listener once the report is done.
 */
public interface AsyncBuilder {
    /**
     * STATE_DONE_OK is the only terminal state. A builder that could not gather data still ends
     * there, usually with a null or partial report.
     */
    @IntDef({STATE_IDLE, STATE_INPROGRESS, STATE_DONE_OK})
    @Retention(RetentionPolicy.SOURCE)
    @interface State {}
    int STATE_IDLE = 0;
    int STATE_INPROGRESS = 1;
    int STATE_DONE_OK = 2;

    /**
     * Implementations here allow one build per instance. The listener may be called before this
     * method returns.
     */
    void buildAsync(EventListener<AsyncBuilder> listener);

    // This may be null or whatever fields were populated
    JSONObject getReport();

    @State
    int getState();
}
