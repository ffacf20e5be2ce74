/*
 * Builds an orientation report builder on a shadow sensor manager, starts it, then pushes one
 * accelerometer and one magnetometer event through Robolectric's shadow and checks the finished
 * report. The builder, the SensorListenerManager and the test all share the one SensorManager, so
 * events sent to its listeners reach whatever the builder subscribed to.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.dranenor.speedtest.android.IdleMonitorV23;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The orientation part of a report: one accelerometer and one magnetometer reading give the
 * phone's azimuth, pitch and roll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrientationBuilderTest {

    @Test
    public void phoneLyingFlatPointingNorthHasNoAzimuthPitchOrRoll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are added before the builder is made and started, so the manager already
        // holds them when buildAsync runs.
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(magnetometer);
        SensorListenerManager sensors = new SensorListenerManager(
                new SafeTimerManager(Clock.getInstance(), new IdleMonitorV23(app), null), sensorManager);
        PartialFailedConfig config = PartialFailedConfig.createDefaultConfig();
        // The config provider hands out the same default PartialFailedConfig each time its
        // supplier is asked.
        OrientationBuilder builder = new OrientationBuilder.Factory(sensorManager, sensors,
                new ReportBuilderConfigProvider(() -> config, null)).create();

        // The events are sent only after buildAsync, and the completion callback is empty because
        // the outcome is read from getState and getReport.
        builder.buildAsync(done -> { });
        // Gravity straight down the screen's normal, the earth's field towards the top edge and down.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.81f}).build(), accelerometer);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {0f, 22f, -40f}).build(), magnetometer);

        // The state is read straight after the second event with no wait, so the report must be
        // finished by the time the shadow has delivered both readings.
        assertEquals(AsyncBuilder.STATE_DONE_OK, builder.getState());
        JSONObject report = builder.getReport();
        assertNotNull(report);
        // With gravity only on z and the horizontal part of the field only on +y, every angle is
        // expected to be zero within 0.01.
        assertEquals(0, report.getDouble("azimuth"), 0.01);
        assertEquals(0, report.getDouble("pitch"), 0.01);
        assertEquals(0, report.getDouble("roll"), 0.01);
    }
}
