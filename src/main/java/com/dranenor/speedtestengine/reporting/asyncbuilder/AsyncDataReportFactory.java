/*
 * Supplies the eight sensor sub-builders for a composer that gathers one combined sensor report.
 * createAsyncDataReport returns a composer, and that composer calls back into createSubBuilders
 * when it is built. Each builder is paired with an AddSubBuilderReportAtPath action, so its
 * finished report is filed under sensors plus its own key; pressure data, for example, lands at
 * {"sensors":{"pressure":{...}}}. Seven builders come from the sensor builder factory and
 * orientation comes from the orientation factory. The composer reports done only once all eight
 * have notified it.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import androidx.core.util.Pair;

import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;

import java.util.Arrays;
import java.util.List;

public class AsyncDataReportFactory implements AsyncBuilderComposer.SubBuilderFactory {
    /**
     * The config is read each time a builder is created, not at construction, so each build uses
     * the config that is current when createSubBuilders runs.
     */
    private final ReportBuilderConfigProvider mConfigProvider;
    private final SensorBuilderFactory mSensorBuilderFactory;
    private final OrientationBuilder.Factory mOrientationFactory;

    public AsyncDataReportFactory(final ReportBuilderConfigProvider configProvider,
                                  final SensorBuilderFactory sensorBuilderFactory,
                                  OrientationBuilder.Factory orientationFactory) {
        mConfigProvider = configProvider;
        mSensorBuilderFactory = sensorBuilderFactory;
        mOrientationFactory = orientationFactory;
    }

    /**
     * All sensor results share the top-level sensors key, and the subkey picks the entry; for
     * example, subkey light yields the path sensors, light.
     */
    private AsyncBuilderComposer.SubBuilderDoneAction addToSensorReport(AsyncBuilderComposer composer, String subkey) {
        return new AddSubBuilderReportAtPath(composer, "sensors", subkey);
    }

    /**
     * Each create method makes one sensor builder and pairs it with the action that files its
     * report under that sensor's subkey.
     */
    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createGravityBuilder(AsyncBuilderComposer owner) {
        AsyncBuilder builder = mSensorBuilderFactory.createGravityBuilder(mConfigProvider.getCurrentConfig());
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "gravity");
        return Pair.create(builder, onBuilderDoneListener);
    }

    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createHumidityBuilder(AsyncBuilderComposer owner) {
        AsyncBuilder builder = mSensorBuilderFactory.createHumidityBuilder(mConfigProvider.getCurrentConfig());
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "humidity");
        return Pair.create(builder, onBuilderDoneListener);
    }

    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createLightBuilder(AsyncBuilderComposer owner) {
        AsyncBuilder builder = mSensorBuilderFactory.createLightBuilder(mConfigProvider.getCurrentConfig());
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "light");
        return Pair.create(builder, onBuilderDoneListener);
    }

    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createLinearAccelerationBuilder(AsyncBuilderComposer owner) {
        AsyncBuilder builder = mSensorBuilderFactory.createLinearAccelerationBuilder(mConfigProvider.getCurrentConfig());
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "linearAcceleration");
        return Pair.create(builder, onBuilderDoneListener);
    }

    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createMagneticFieldBuilder(AsyncBuilderComposer owner) {
        AsyncBuilder builder = mSensorBuilderFactory.createMagneticFieldBuilder(mConfigProvider.getCurrentConfig());
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "magneticField");
        return Pair.create(builder, onBuilderDoneListener);
    }

    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createOrientationBuilder(AsyncBuilderComposer owner) {
        // Unlike the other sensors, orientation takes no config here, because the orientation
        // factory carries its own config provider.
        AsyncBuilder builder = mOrientationFactory.create();
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "orientation");
        return Pair.create(builder, onBuilderDoneListener);
    }

    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createPressureBuilder(AsyncBuilderComposer owner) {
        AsyncBuilder builder = mSensorBuilderFactory.createPressureBuilder(mConfigProvider.getCurrentConfig());
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "pressure");
        return Pair.create(builder, onBuilderDoneListener);
    }

    private Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction> createTemperatureBuilder(AsyncBuilderComposer owner) {
        AsyncBuilder builder = mSensorBuilderFactory.createTemperatureBuilder(mConfigProvider.getCurrentConfig());
        AsyncBuilderComposer.SubBuilderDoneAction onBuilderDoneListener = addToSensorReport(owner, "temperature");
        return Pair.create(builder, onBuilderDoneListener);
    }

    /**
     * No work starts here: the returned composer is idle and calls createSubBuilders on this
     * factory only when its buildAsync is called.
     */
    public AsyncBuilder createAsyncDataReport() {
        return new AsyncBuilderComposer(this);
    }

    /**
     * The composer starts the builders in this list order. A builder that finishes during its own
     * buildAsync has its report merged at once, but the composer still waits for the rest. A null
     * or empty report adds no key, because addToReportAtPath ignores it.
     */
    @Override
    public List<Pair<AsyncBuilder, AsyncBuilderComposer.SubBuilderDoneAction>> createSubBuilders(AsyncBuilderComposer parent) {
        // Create everything and throw it into the parent
        return Arrays.asList(
                createPressureBuilder(parent),
                createLightBuilder(parent),
                createHumidityBuilder(parent),
                createTemperatureBuilder(parent),
                createOrientationBuilder(parent),
                createMagneticFieldBuilder(parent),
                createLinearAccelerationBuilder(parent),
                createGravityBuilder(parent));
    }
}
