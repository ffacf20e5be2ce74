/*
 * Keeps static SDK state. init stores the application context and sets up the database, settings
 * and tracking helpers; after that, startMeasuring and stopMeasuring create and cancel one
 * MeasurementRunner at a time. init, startMeasuring and stopMeasuring are synchronized on the
 * class, so a start cannot race a stop or another start. The background flag is written without
 * that lock.
 */
package com.obrazo.sdk;

import android.content.Context;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.TrackingHelper;
import com.obrazo.sdk.workers.MeasurementRunner;

/**
 * Entry point of the measurement SDK. startMeasuring starts one run unless one is still going, or
 * the app is in the background while background measurements are off; stopMeasuring cancels it.
 * Nothing runs before init.
 */
public class CRMeasurementSDK {
    /**
     * Null until init, and startMeasuring returns early while it is null.
     */
    private static Context appContext;
    /**
     * Volatile because its setter takes no lock. It is false by default, so a start while the app
     * is in the background is ignored until the flag is set.
     */
    private static volatile boolean backgroundMeasurementsEnabled;
    /**
     * The last runner started; null before the first start and again after stopMeasuring.
     */
    private static MeasurementRunner runner;

    /**
     * A second call replaces the stored context, while DatabaseClient.init keeps the database
     * built the first time.
     */
    public static synchronized void init(Context context, String key, String deviceId) {
        appContext = context.getApplicationContext();
        DatabaseClient.init(appContext);
        SettingsManager.getInstance().init(key, deviceId);
        TrackingHelper.getInstance().init(appContext);
    }

    public static void setBackgroundMeasurementsEnabled(boolean enabled) {
        backgroundMeasurementsEnabled = enabled;
    }

    public static synchronized void startMeasuring(Context context) {
        // A runner that has finished is not restarted; a new one replaces it below.
        if (appContext == null || (runner != null && runner.isRunning())) {
            return;
        }
        if (!backgroundMeasurementsEnabled && !TrackingHelper.getInstance().isAppInForeground()) {
            return;
        }
        // Location permission may have been granted since init.
        TrackingHelper.getInstance().init(appContext);
        runner = new MeasurementRunner();
        runner.start(appContext);
    }

    public static synchronized void stopMeasuring(Context context) {
        if (runner != null) {
            // Cancels the runner and then drops it, so the next startMeasuring builds a fresh one.
            // With no runner, this does nothing.
            runner.cancel();
            runner = null;
        }
    }
}
