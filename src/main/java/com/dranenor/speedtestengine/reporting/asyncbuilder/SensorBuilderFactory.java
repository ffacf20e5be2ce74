/*
 * Builds one asynchronous report builder per device sensor, each wired to the SensorManager and
 * SensorListenerManager given at construction. Continuous sensors get a
 * SingleSensorEventTranslatingBuilder that maps the first event through a Sensors model factory
 * method. The step detector gets a SingleSensorEventReadingBuilder and significant motion a
 * TriggerEventReadingBuilder; each is fed by an anonymous ReportUpdater that writes a single
 * boolean flag. Version checks swap or skip sensor types on releases older than Ice Cream
 * Sandwich. Each call returns a fresh builder, which later reads its maximum sensor watch time
 * from the PartialFailedConfig passed in.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.speedtest.sensors.O2SensorEvent;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.models.Sensors;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import org.json.JSONObject;

public class SensorBuilderFactory
{
    private final SensorManager mSensorManager;
    /**
     * Registers the builders' listeners; the same instance is shared by every builder from this
     * factory, as is mSensorManager.
     */
    private final SensorListenerManager mSensorListenerManager;

    public SensorBuilderFactory(SensorManager sensorManager, SensorListenerManager sensorListenerManager)
    {
        mSensorManager = sensorManager;
        mSensorListenerManager = sensorListenerManager;
    }

    public AsyncBuilder createGravityBuilder(PartialFailedConfig config)
    {
        // Gravity and linear acceleration both translate through Sensors.Acceleration::create, so
        // their reports share one model shape and differ only in sensor type and tag.
        return new SingleSensorEventTranslatingBuilder<>(
                mSensorManager,
                mSensorListenerManager,
                config,
                Sensor.TYPE_GRAVITY,
                "gravity",
                Sensors.Acceleration::create);
    }

    public AsyncBuilder createHumidityBuilder(PartialFailedConfig config)
    {
        // Relative humidity exists only from Ice Cream Sandwich (API 14). Below that a
        // NullReportAsyncBuilder is returned instead of registering for a sensor type the platform
        // lacks.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new NullReportAsyncBuilder();
        }

        return new SingleSensorEventTranslatingBuilder<>(
                mSensorManager,
                mSensorListenerManager,
                config,
                Sensor.TYPE_RELATIVE_HUMIDITY,
                "HumidityReportBuilder",
                Sensors.Humidity::create);
    }

    public AsyncBuilder createLightBuilder(PartialFailedConfig config)
    {
        return new SingleSensorEventTranslatingBuilder<>(
                mSensorManager,
                mSensorListenerManager,
                config,
                Sensor.TYPE_LIGHT,
                "LightReportBuilder",
                Sensors.Light::create);
    }

    public AsyncBuilder createLinearAccelerationBuilder(PartialFailedConfig config)
    {
        return new SingleSensorEventTranslatingBuilder<>(
                mSensorManager,
                mSensorListenerManager,
                config,
                Sensor.TYPE_LINEAR_ACCELERATION,
                "linearAcceleration",
                Sensors.Acceleration::create);
    }

    public AsyncBuilder createMagneticFieldBuilder(PartialFailedConfig config)
    {
        return new SingleSensorEventTranslatingBuilder<>(
            mSensorManager,
            mSensorListenerManager,
            config,
            Sensor.TYPE_MAGNETIC_FIELD,
            "magneticField",
                Sensors.MagneticField::create);
    }

    public AsyncBuilder createPressureBuilder(PartialFailedConfig config)
    {
        return new SingleSensorEventTranslatingBuilder<>(
                mSensorManager,
                mSensorListenerManager,
                config,
                Sensor.TYPE_PRESSURE,
                "PressureReportBuilder",
                Sensors.Pressure::create);
    }

    public AsyncBuilder createSignificantMotionBuilder(PartialFailedConfig config)
    {
        // Significant motion is a one-shot trigger sensor, so it goes through
        // TriggerEventReadingBuilder and a trigger listener rather than a SensorEvent listener.
        return new TriggerEventReadingBuilder(
                mSensorManager,
                mSensorListenerManager,
                config,
                Sensor.TYPE_SIGNIFICANT_MOTION,
                createSignificantMotionReportUpdater());
    }

    protected TriggerEventReadingBuilder.ReportUpdater createSignificantMotionReportUpdater()
    {
        return new TriggerEventReadingBuilder.ReportUpdater() {
            @Override
            public String getTag()
            {
                return "SignificantMo...Builder";
            }

            @Override
            public void updateReport(
                    JSONObject report,
                    ToJsonMixin produceJson,
                    TriggerEvent event)
            {
                // The TriggerEvent overload checks only that values is non-null and has an index
                // 0; unlike the SensorEvent overload it does not test for NaN.
                if (!SensorUtils.eventHasValueAt(event, 0)) {
                    return;
                }

                // Only an exact 1.0 sets the flag; any other value, such as 0.0, leaves the report
                // without the key rather than writing false.
                if (event.values[0] != 1.0f) {
                    return;
                }

                produceJson.jsonPutNotNullSafe(report, "significantMotion", true);
            }
        };
    }

    public AsyncBuilder createStepBuilder(PartialFailedConfig config)
    {
        return new SingleSensorEventReadingBuilder(
                mSensorManager,
                mSensorListenerManager,
                config,
                Sensor.TYPE_STEP_DETECTOR,
                createStepReportUpdater());
    }

    protected SingleSensorEventReadingBuilder.ReportUpdater createStepReportUpdater()
    {
        return new SingleSensorEventReadingBuilder.ReportUpdater() {
            @Override
            public String getTag()
            {
                return "StepReportBuilder";
            }

            @Override
            public void updateReport(
                    JSONObject report,
                    ToJsonMixin produceJson,
                    O2SensorEvent event)
            {
                Float stepCount = event.numericValueAt(0);
                if (stepCount == null) {
                    return;
                }

                // The Float is unboxed and compared numerically with 1, so 1.0f writes "step":
                // true, while null, 0.0f or 2.0f leave the report without a step key.
                if (stepCount != 1) {
                    return;
                }

                produceJson.jsonPutNotNullSafe(report, "step", true);
            }
        };
    }

    public AsyncBuilder createTemperatureBuilder(PartialFailedConfig config)
    {
        // Starts with the older TYPE_TEMPERATURE and switches to TYPE_AMBIENT_TEMPERATURE on API
        // 14 and later, so the same Sensors.Temperature model is filled from whichever type the
        // platform offers.
        int sensorType = Sensor.TYPE_TEMPERATURE;
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            sensorType = Sensor.TYPE_AMBIENT_TEMPERATURE;
        }

        return new SingleSensorEventTranslatingBuilder<>(
                mSensorManager,
                mSensorListenerManager,
                config,
                sensorType,
                "TempReportBuilder",
                Sensors.Temperature::create);
    }
}
