/*
 * Gathers one SensorEvent into a JSON report. buildAsync looks up the default sensor and registers
 * this object with the SensorListenerManager; the first onSensorChanged or onTerminated then
 * unregisters it and fires the completion callback once. The ReportUpdater decides what, if
 * anything, an event adds to mReport through the shared ToJsonMixin. State only moves forward,
 * from idle to in progress to done, and buildAsync may be called only once. A missing sensor or a
 * failed registration completes at once with an empty report.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.util.Log;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtest.sensors.ManagedSensorListener;
import com.dranenor.speedtest.sensors.O2SensorEvent;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import org.json.JSONObject;

/**
 * A SensorEvent reader that uses a ReportUpdater to build a report.
 * The sensor stays registered only while this builder is building the report.
 */
public class SingleSensorEventReadingBuilder
    implements AsyncBuilder,
               ManagedSensorListener
{
    /**
     * Only getTag is abstract, so a lambda returning a tag fits this interface; the default
     * updateReport writes nothing, leaving the report empty.
     */
    interface ReportUpdater
    {
        String getTag();
        default void updateReport(
                JSONObject report,
                ToJsonMixin produceJson,
                O2SensorEvent event)
        {
        }
    }

    private final SensorManager mSensorManager;
    private final SensorListenerManager mSensors;
    private final PartialFailedConfig mConfig;
    private final int mSensorType;
    private final ReportUpdater mBuilder;
    /**
     * Held only between buildAsync and completion, and cleared before it is invoked.
     */
    private EventListener<AsyncBuilder> mOnCompleteCallback;
    // 0 = idle, 1 = building report, 2 = built
    private int mState = STATE_IDLE;
    private JSONObject mReport = new JSONObject();
    private final ToJsonMixin mToJsonMixin;

    /**
     * True while the manager may deliver events to this object; it keeps cleanupAndComplete from
     * unregistering twice.
     */
    private boolean mIsRegistered = false;

    public SingleSensorEventReadingBuilder(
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
        // The mixin takes the updater's raw tag, while log lines go through getTag and its null
        // fallback.
        mToJsonMixin = new ToJsonMixin(builder.getTag());
    }

    private String getTag()
    {
        String tag = mBuilder.getTag();
        if (tag == null) {
            tag = "SingleReadingBuilder";
        }
        return tag;
    }

    private void registerSensorListener(Sensor sensor)
    {
        // Set before registering so that if the manager calls back during registration,
        // cleanupAndComplete sees the flag and unregisters.
        mIsRegistered = true; // just in case this gets called syncronously
        mIsRegistered = mSensors.registerSensorListener(
                sensor, this, mConfig.getSensorWatchMaxMillis());
    }

    @Override
    public void buildAsync(EventListener<AsyncBuilder> onCompleteCallback)
    {
        if (mState != STATE_IDLE) {
            throw new IllegalStateException("Can't build in state " + mState);
        }

        mOnCompleteCallback = onCompleteCallback;
        mState = STATE_INPROGRESS;

        Sensor sensor = mSensorManager.getDefaultSensor(mSensorType);

        if (sensor == null) {
            Log.i(getTag(), "Sensor not found: " + Integer.toString(mSensorType));
        } else {
            registerSensorListener(sensor);
        }

        // Covers both a missing sensor and a registration the manager refused; in either case the
        // callback runs before buildAsync returns.
        if (!mIsRegistered) {
            cleanupAndComplete();
        }
    }

    /**
     * Safe to call repeatedly. It unregisters at most once, and only the transition from
     * STATE_INPROGRESS to STATE_DONE_OK fires the callback. The callback is cleared before it is
     * invoked, so re-entry cannot fire it twice.
     */
    void cleanupAndComplete()
    {
        if (mIsRegistered) {
            mIsRegistered = false;
            mSensors.unregisterListener(this);
        }

        if (mState == STATE_INPROGRESS) {
            mState = STATE_DONE_OK;
            EventListener<AsyncBuilder> callback = mOnCompleteCallback;
            mOnCompleteCallback = null;
            if (callback != null) {
                callback.onEvent(this);
            }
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
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
        // Ignore
    }

    @Override
    public void onSensorChanged(SensorEvent rawEvent)
    {
        // Every delivered event is wrapped and handed to the updater; completion follows
        // immediately, so only the first event shapes the report.
        mBuilder.updateReport(mReport, mToJsonMixin, O2SensorEvent.create(rawEvent));

        cleanupAndComplete();
    }

    @Override
    public void onTerminated()
    {
        Log.d(getTag(), "onTerminated");
        // Called when the manager ends this listener; it completes the build even if no event
        // arrived.
        cleanupAndComplete();
    }
}
