/*
 * Wires the same chain the app's start builds, and each test sets the build's manufacturer before
 * calling startApp, because the factory reads it there. The visibility monitor feeds the
 * device-specific policy from the factory, the policy drives SamsungConnectivityListener, and
 * ManufacturerReport reads what that listener holds. Speed-test start and end reach the policy
 * through SpeedtestStatusListener. Broadcasts go through the real application context, and
 * reportedNetworkType reduces the report to the network type of its first connectivity change, or
 * null when no report is built.
 */
package com.dranenor.manufacturers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The Samsung connectivity events of the manufacturer report, wired as the app's start wires them:
 * on a Samsung device the last connectivity broadcast is kept while the app is visible or a speed
 * test runs, and dropped once neither holds; other makers never listen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SamsungConnectivityReportTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One monitor is shared by startApp and by the activity the first test opens, so that
     * activity's start and stop are what flip visibility.
     */
    private final AppVisibilityMonitor visibility = AppVisibilityMonitor.create();
    private final SpeedtestStatusListener speedtestStatus = new SpeedtestStatusListener();
    /**
     * Set only by startApp, so every test must call startApp before reading the report.
     */
    private ManufacturerReport report;

    /**
     * The policy is registered with speedtestStatus and made to observe visibility here, so later
     * speed-test calls and activity changes reach it without any further wiring.
     */
    private void startApp() {
        visibility.applicationOnCreate(app);
        DeviceSpecificConnectivityListenerPolicy policy =
                DeviceSpecificConnectivityListenerFactory.createConnectivityListenerPolicy();
        speedtestStatus.addListener(policy);
        SamsungConnectivityListener listener = new SamsungConnectivityListener(app, Clock.getInstance());
        listener.observeDependencies(policy);
        policy.observeDependencies(visibility);
        report = new ManufacturerReport(listener);
    }

    /**
     * Builds a connected, available NetworkInfo of the given type with subtype 0.
     */
    private void broadcastConnectivity(int type) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        // Idling the main looper delivers the broadcast to registered receivers before the next
        // line reads the report.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Index 0 is enough because the report is expected to hold only the last kept broadcast, so
     * WIFI then MOBILE reads back the value of TYPE_MOBILE.
     */
    private String reportedNetworkType() throws Exception {
        JSONObject events = report.createConnectivityEventsReport();
        return events == null ? null : events.getJSONArray("connectivityChange").getJSONObject(0)
                .getJSONObject("networkInfo").get("type").toString();
    }

    @Test
    public void onSamsungTheLastBroadcastIsKeptWhileATestRunsOrTheAppIsVisible() throws Exception {
        ShadowBuild.setManufacturer("Samsung");
        startApp();
        broadcastConnectivity(ConnectivityManager.TYPE_WIFI);
        // No test runs and no screen is shown yet, so the broadcast is not kept and no report is
        // built.
        assertNull(reportedNetworkType());

        speedtestStatus.speedTestPreparingTest();
        broadcastConnectivity(ConnectivityManager.TYPE_WIFI);
        broadcastConnectivity(ConnectivityManager.TYPE_MOBILE);
        assertEquals(String.valueOf(ConnectivityManager.TYPE_MOBILE), reportedNetworkType());

        // setup() takes the activity to resumed, so the app counts as visible before the speed
        // test ends and listening continues on visibility alone.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        speedtestStatus.speedTestsComplete();
        broadcastConnectivity(ConnectivityManager.TYPE_WIFI);
        assertEquals(String.valueOf(ConnectivityManager.TYPE_WIFI), reportedNetworkType());

        // With no test running, pausing and stopping the only activity leaves neither condition,
        // and the kept broadcast is dropped.
        screen.pause().stop();
        assertNull(reportedNetworkType());
    }

    @Test
    public void otherMakersNeverListen() throws Exception {
        // For any other manufacturer the factory's policy never starts the listener, even while a
        // speed test is preparing.
        ShadowBuild.setManufacturer("Other");
        startApp();
        speedtestStatus.speedTestPreparingTest();
        broadcastConnectivity(ConnectivityManager.TYPE_MOBILE);
        assertNull(reportedNetworkType());
    }
}
