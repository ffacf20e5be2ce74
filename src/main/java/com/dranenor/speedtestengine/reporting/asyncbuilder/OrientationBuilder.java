/*
 * Derives device orientation as azimuth, pitch and roll from one accelerometer reading and one
 * magnetometer reading. buildAsync creates an inner composer whose factory starts two
 * single-reading sensor builders, and each builder stores its event in an updater held by that
 * factory. When the composer reports done, onEvent reads both stored events, runs
 * SensorManager.getRotationMatrix and getOrientation, and writes the three angles in radians into
 * the report. If either reading is missing, or the rotation matrix fails, the report stays null
 * but the state still becomes done.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtest.sensors.O2SensorEvent;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class OrientationBuilder implements AsyncBuilder, EventListener<AsyncBuilder> {
    private static final String TAG = "OrientationBuilder";

    /**
     * Creates the empty report object and puts each angle into it.
     */
    private final ToJsonMixin mToJson = new ToJsonMixin(TAG);
    private final InnerBuilderFactory mInnerBuilderFactory;
    /**
     * Non-null only after createReport succeeds with both readings.
     */
    @Nullable private JSONObject mReport;
    /**
     * Starts at 0, which is STATE_IDLE, so a new builder can be built exactly once.
     */
    @State private int mState;
    @Nullable private AsyncBuilderComposer mBuilder;
    private EventListener<AsyncBuilder> mCallback;

    public OrientationBuilder(InnerBuilderFactory builderFactory) {
        mInnerBuilderFactory = builderFactory;
    }

    private void createReport() {
        // Create report from the stored accelerometer and magnetometer readings

        StoreEventReportUpdater magReportUpdater = mInnerBuilderFactory.getMagnetometerUpdater();
        // An early return leaves mReport null, and onEvent still marks the build done.
        if (magReportUpdater == null || magReportUpdater.getSensorEvent() == null) {
            return;
        }
        StoreEventReportUpdater accelReportUpdater = mInnerBuilderFactory.getAccelerometerUpdater();
        if (accelReportUpdater == null || accelReportUpdater.getSensorEvent() == null) {
            return;
        }

        float[] magnetometerValues = magReportUpdater.getSensorEvent().values();
        float[] accelerometerValues = accelReportUpdater.getSensorEvent().values();

        // A 9-element array holds the 3x3 rotation matrix. The null argument skips the inclination
        // matrix.
        float[] rotationMatrix = new float[9];
        // getRotationMatrix returns false when it cannot derive a rotation from these vectors, for
        // instance when the gravity reading is too small; no report is made in that case.
        boolean success = SensorManager.getRotationMatrix(rotationMatrix, null,
                accelerometerValues, magnetometerValues);
        if (!success) {
            Log.d(TAG, "getRotationMatrix failed");
            return;
        }

        float orientationAngles[] = new float[3];
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        // azimuth, pitch, roll
        JSONObject report = mToJson.createEmptyJson();
        // Indices 0, 1 and 2 of getOrientation's output are azimuth, pitch and roll.
        mToJson.jsonPutSafe(report, "azimuth", getFloatValueSafely(orientationAngles[0]));
        mToJson.jsonPutSafe(report, "pitch", getFloatValueSafely(orientationAngles[1]));
        mToJson.jsonPutSafe(report, "roll", getFloatValueSafely(orientationAngles[2]));
        mReport = report;
    }

    /**
     * JSON has no NaN literal, so a NaN angle is passed on as null instead of a number.
     */
    private Float getFloatValueSafely(float val) {
        Float value;

        if (Float.isNaN(val)) {
            value = null;
        } else {
            value = val;
        }

        return value;
    }

    @Override
    public void buildAsync(EventListener<AsyncBuilder> listener) {
        if (mState != STATE_IDLE) {
            throw new IllegalStateException("Can't build in state " + mState);
        }
        mState = STATE_INPROGRESS;
        mCallback = listener;
        // A fresh inner composer is created per build. Its buildAsync calls createSubBuilders,
        // which assigns the updaters that createReport later reads, and it may call onEvent before
        // buildAsync returns.
        mBuilder = mInnerBuilderFactory.createBuilder();
        // Get sensor readings
        mBuilder.buildAsync(this);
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

    @Override
    public void onEvent(@NonNull AsyncBuilder event) {
        // Only the inner composer's single completion is accepted. A second call throws, because
        // the state is already done.
        if (mState != STATE_INPROGRESS) {
            throw new IllegalStateException("Builder not in progress");
        }
        // The report is built before the state changes and before the callback runs, so the
        // listener sees the finished report.
        createReport();
        mState = STATE_DONE_OK;
        // The callback is cleared before it is invoked, so it fires at most once and its reference
        // is released.
        EventListener<AsyncBuilder> listener = mCallback;
        mCallback = null;
        if (listener != null) {
            listener.onEvent(this);
        }
    }

    /**
     * Creates the two sensor builders and keeps the updaters they fill. Each createSubBuilders
     * call replaces both updaters, so the getters return the ones from the latest call.
     */
    protected static class InnerBuilderFactory implements AsyncBuilderComposer.SubBuilderFactory {

        private final SensorManager mSensorManager;
        private final SensorListenerManager mSensorListenerManager;
        private final ReportBuilderConfigProvider mConfigProvider;
        private StoreEventReportUpdater mAccelerometerUpdater;
        private StoreEventReportUpdater mMagnetometerUpdater;

        public InnerBuilderFactory(
                final SensorManager sensorManager,
                final SensorListenerManager sensorListenerManager,
                final ReportBuilderConfigProvider configProvider) {
            mSensorManager = sensorManager;
            mSensorListenerManager = sensorListenerManager;
            mConfigProvider = configProvider;
        }

        private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createAccelerometer(
                AsyncBuilderComposer owner) {
            mAccelerometerUpdater = new StoreEventReportUpdater();
            AsyncBuilder builder = new SingleSensorEventReadingBuilder(
                    mSensorManager,
                    mSensorListenerManager,
                    mConfigProvider.getCurrentConfig(),
                    Sensor.TYPE_ACCELEROMETER,
                    mAccelerometerUpdater);
            return createFactoryResult(owner, builder);
        }

        /**
         * The paired action only notifies the owner and merges nothing. The readings reach
         * createReport through the updaters, which leaves the composer's own report empty.
         */
        private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createFactoryResult(
                AsyncBuilderComposer owner,
                AsyncBuilder builder) {
            // Pairs the builder with an action that notifies the owner when it is done
            return Pair.create(builder, new NotifySubBuilderDoneAction(owner));
        }

        private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createMagnetometer(
                AsyncBuilderComposer owner) {
            mMagnetometerUpdater = new StoreEventReportUpdater();
            AsyncBuilder builder = new SingleSensorEventReadingBuilder(
                    mSensorManager,
                    mSensorListenerManager,
                    mConfigProvider.getCurrentConfig(),
                    Sensor.TYPE_MAGNETIC_FIELD,
                    mMagnetometerUpdater);
            return createFactoryResult(owner, builder);
        }

        public AsyncBuilderComposer createBuilder() {
            return new AsyncBuilderComposer(this);
        }

        @Override
        public List<Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction>> createSubBuilders(
                AsyncBuilderComposer parent) {
            return Arrays.asList(
                    createAccelerometer(parent),
                    createMagnetometer(parent)
            );
        }

        public StoreEventReportUpdater getAccelerometerUpdater() {
            return mAccelerometerUpdater;
        }

        public StoreEventReportUpdater getMagnetometerUpdater() {
            return mMagnetometerUpdater;
        }
    }

    private static class NotifySubBuilderDoneAction implements
            AsyncBuilderComposer.SubBuilderDoneAction {
        private final AsyncBuilderComposer mParent;

        public NotifySubBuilderDoneAction(AsyncBuilderComposer parent) {
            mParent = parent;
        }

        @Override
        public void onEvent(AsyncBuilder event) {
            // Just notify the parent that the sub-builder is done
            mParent.onSubBuilderComplete(event);
        }
    }

    /**
     * Each create call gets its own inner factory, so separate orientation builders never share or
     * overwrite each other's updaters.
     */
    public static class Factory {
        private final SensorManager mSensorManager;
        private final SensorListenerManager mSensorListenerManager;
        private final ReportBuilderConfigProvider mConfigProvider;

        public Factory(
                SensorManager sensorManager,
                SensorListenerManager sensorListenerManager,
                ReportBuilderConfigProvider configProvider) {
            mSensorManager = sensorManager;
            mSensorListenerManager = sensorListenerManager;
            mConfigProvider = configProvider;
        }

        private InnerBuilderFactory createInnerBuilderFactory() {
            return new InnerBuilderFactory(mSensorManager, mSensorListenerManager, mConfigProvider);
        }

        public OrientationBuilder create() {
            return new OrientationBuilder(createInnerBuilderFactory());
        }
    }

    /**
     * Ignores the report and the mixin and only keeps the sensor event. A null event leaves any
     * earlier stored event in place.
     */
    protected static class StoreEventReportUpdater implements
            SingleSensorEventReadingBuilder.ReportUpdater {

        private O2SensorEvent mSensorEvent;

        public O2SensorEvent getSensorEvent() {
            return mSensorEvent;
        }

        @Override
        public String getTag() {
            return "StoreEventReportUpdater";
        }

        @Override
        public void updateReport(
                @NonNull JSONObject report,
                @NonNull ToJsonMixin jsonMixin,
                @Nullable O2SensorEvent sensorEvent) {
            if (sensorEvent != null) {
                mSensorEvent = sensorEvent;
            }
        }
    }
}
