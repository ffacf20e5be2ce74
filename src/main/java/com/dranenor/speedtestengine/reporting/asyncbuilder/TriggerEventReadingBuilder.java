/*
 * Gathers one TriggerEvent into a JSON report, with the same lifecycle as the single-sensor-event
 * builder. buildAsync looks up the default sensor and registers this object as a trigger listener;
 * the first onTrigger or onTerminated then marks the build done and fires the completion callback
 * once. The ReportUpdater writes into mReport through a ToJsonMixin tagged with its name. If no
 * sensor exists or registration returns false, the build completes inside buildAsync with an empty
 * report.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.util.Log;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtest.sensors.ManagedTriggerListener;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import org.json.JSONObject;

public class TriggerEventReadingBuilder
    implements AsyncBuilder,
               ManagedTriggerListener
{
    /**
     * Unlike the sensor-event updater, updateReport has no default, so every updater must define
     * how a trigger changes the report.
     */
    interface ReportUpdater
    {
        String getTag();
        void updateReport(
                JSONObject report,
                ToJsonMixin produceJson,
                TriggerEvent event);
    }

    private final SensorManager mSensorManager;
    private final SensorListenerManager mSensors;
    private final PartialFailedConfig mConfig;
    private final int mSensorType;
    private final ReportUpdater mBuilder;
    private EventListener<AsyncBuilder> mOnCompleteCallback;
    // 0 = idle, 1 = building report, 2 = built
    private int mState = STATE_IDLE;
    /**
     * Filled only by the updater, and returned as-is by getReport whether or not a trigger
     * arrived.
     */
    private JSONObject mReport = new JSONObject();
    private final ToJsonMixin mToJsonMixin;

    public TriggerEventReadingBuilder(
            SensorManager sensorManager,
            SensorListenerManager sensors,
            PartialFailedConfig config,
            int sensorType,
            ReportUpdater builder)
    {
        mSensorManager = sensorManager;
        mSensors = sensors;
        mConfig = config;
        mSensorType = sensorType;
        mBuilder = builder;
        mToJsonMixin = new ToJsonMixin(builder.getTag());
    }

    /**
     * Only the transition from STATE_INPROGRESS to STATE_DONE_OK fires the callback, so repeated
     * triggers or terminations notify once.
     */
    private void cleanupAndComplete()
    {
        // Completion here has no unregister step; only the state and the callback change.
        if (mState == STATE_INPROGRESS) {
            mState = STATE_DONE_OK;
            EventListener<AsyncBuilder> callback = mOnCompleteCallback;
            mOnCompleteCallback = null;
            if (callback != null) {
                callback.onEvent(this);
            }
        }
    }

    private String getTag()
    {
        String tag = mBuilder.getTag();
        if (tag == null) {
            tag = "TriggerEventR...Builder";
        }
        return tag;
    }

    private boolean registerTriggerListener(Sensor sensor)
    {
        return mSensors.registerTriggerListener(sensor, this, mConfig.getSensorWatchMaxMillis());
    }

    @Override
    public void buildAsync(EventListener<AsyncBuilder> onCompleteCallback)
    {
        // Throws on any call after the first, since the builder is single-use.
        if (mState != STATE_IDLE) {
            throw new IllegalStateException("Can't build in state " + mState);
        }

        mOnCompleteCallback = onCompleteCallback;
        mState = STATE_INPROGRESS;

        // Stays true unless registration succeeds, so a missing sensor and a refused registration
        // both complete immediately.
        boolean complete = true;

        Sensor sensor = mSensorManager.getDefaultSensor(mSensorType);

        if (sensor == null) {
            Log.i(getTag(), "Sensor not found: " + Integer.toString(mSensorType));
        } else if (registerTriggerListener(sensor)) {
            complete = false;
        }

        if (complete) {
            cleanupAndComplete();
        }
    }

    @Override
    public JSONObject getReport()
    {
        return mReport;
    }

    int getSensorType()
    {
        return mSensorType;
    }

    @Override
    public int getState()
    {
        return mState;
    }

    @Override
    public void onTerminated()
    {
        Log.d(getTag(), "onTerminated");
        cleanupAndComplete();
    }

    @Override
    public void onTrigger(TriggerEvent event)
    {
        // The updater runs before the state changes, so anything it writes is already in mReport
        // when the callback reads the report.
        mBuilder.updateReport(mReport, mToJsonMixin, event);
        cleanupAndComplete();
    }
}
