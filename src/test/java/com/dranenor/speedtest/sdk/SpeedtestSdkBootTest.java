package com.dranenor.speedtest.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.ContextCompatWrapper;
import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.speedtest.sdk.config.CoverageTriggerConfig;
import com.dranenor.speedtest.sdk.internal.dagger.DaggerSDKComponent;
import com.dranenor.speedtest.sdk.internal.dagger.SDKComponent;
import com.dranenor.speedtest.sdk.internal.dagger.SDKModule;
import com.dranenor.speedtest.sdk.internal.PermissionsCheckerImpl;
import com.dranenor.speedtest.sdk.internal.SDKForegroundService;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.syrario.android.speedtest.AppStart;

/**
 * The background-testing SDK across a reboot: an app that embeds it turns its foreground service
 * on; after the device boots, the boot receiver initializes the SDK again and restarts that
 * service, which shows the app's notification and starts the SDK with the key it stored. The
 * options the SDK keeps decide whether the service runs. The app's own SDK controller starts the
 * background latency test's task manager once the user opts in to background testing.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedtestSdkBootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endProcess() {
        try {
            SpeedtestSDK.getInstance().terminate();
        } catch (RuntimeException notInitialized) {
            // nothing to end
        }
    }

    @Test
    public void bootRestartsTheForegroundServiceThatTheOptionsTurnedOn() {
        SpeedtestSDK sdk = SpeedtestSDK.initSDK(app, "api-key-1", new SpeedtestSDK.SpeedtestOptions(
                new SpeedtestSDK.ForegroundServiceOption(true, "", "Background testing", "Measuring your network"),
                new SpeedtestSDK.LocationUpdateOption(false)));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                sdk.checkPermissions(app));
        // The device reboots: the process and the SDK's instance are gone.
        sdk.terminate();
        assertThrows(RuntimeException.class, SpeedtestSDK::getInstance);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(SpeedtestSDK.getInstance());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SDKForegroundService.class.getName(), started.getComponent().getClassName());
        SDKForegroundService service = Robolectric.buildService(SDKForegroundService.class, started).create().get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Background testing", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Measuring your network", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(SpeedtestSDK.getInstance().getSpeedtestSDKOptions().getForegroundServiceOption().getEnabled());

        // Turning the option off stops the service, and the next boot leaves it stopped.
        SpeedtestSDK.getInstance().updateForgroundServiceOption(new SpeedtestSDK.ForegroundServiceOption(false));
        assertEquals(SDKForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        SpeedtestSDK.getInstance().terminate();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SpeedtestSDK.getInstance());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * The app's SDK controller, handed the app's configuration handler and background-report
     * manager (the app's graph has no provider for it in this version): the server's config leaves
     * the SDK enabled, but until the user opts in to background testing the controller keeps no
     * SDK; after that it makes the background latency config's task manager and starts it. A host
     * app's own calls get task managers from the SDK the same way.
     */
    @Test
    public void theControllerStartsTheLatencyTaskManagerOnceTheUserOptsIn() throws Exception {
        try (AppStart start = new AppStart()) {
            AppComponent component = start.component();
            SpeedtestSdkControllerImpl controller = new SpeedtestSdkControllerImpl("api-key-2", start.app, new SpeedtestSdkController.SdkFactory());
            controller.initialize(component.getConfigurationHandler(), component.getBGReportManager());
            start.launch(MainViewActivity.class);
            assertNull(controller.getSdkInstance());

            component.getBGReportManagerUserPrefs().setUserOptIn(true).subscribe();
            assertTrue("no task manager started", start.runUntil(() -> ShadowLog.getLogsForTag("SpeedtestSDK").stream()
                    .anyMatch(log -> log.msg.startsWith("task manager started")), Duration.ofSeconds(10)));
            SpeedtestSDK sdk = controller.getSdkInstance();
            sdk.newTaskManager(null, null).start();
            TaskManagerCreateStatus status = sdk.newTaskManagerWithCreateStatus(null, null);
            assertFalse(status.didExist());
            status.getTaskManager().start();
        }
    }

    /**
     * The coverage trigger config that native code hands the SDK's capture task becomes the
     * background reports' config: the maximum location age and the timer's own maximum stay apart.
     */
    @Test
    public void coverageTriggerConfigSetsTheLocationAgeAndTheTimerLimit() {
        SDKComponent component = DaggerSDKComponent.builder().sDKModule(new SDKModule(app)).build();
        component.androidCaptureDeviceTask().onConfigUpdate(new CoverageTriggerConfig(
                900_000, 3_600_000, 60_000, 60_000, 30_000, 120_000, 50, 10_000, 100, 600_000, 7_200_000,
                new ArrayList<>()));
        BGReportConfig config = component.bgReportManager().getBGReportConfig();
        assertEquals(120_000, config.getPolicyMaxLocationAgeMillis());
        assertEquals(7_200_000, config.getPolicyMaxLocationTimerMillis());
    }

    /**
     * The location manager sends passive fixes to a PendingIntent for PassiveLocationReceiver
     * (registered in the manifest), which re-sends them inside the app to the LocationMonitor that
     * asked for them, as the SDK's device info does.
     */
    @Test
    public void passiveFixesReachTheMonitorThroughTheReceiver() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationMonitor monitor = new LocationMonitor(app, new PermissionsCheckerImpl(new ContextCompatWrapper(), app));
        TestObserver<Location> fixes = monitor.startMonitoringViaIntent(0, 0, LocationManager.PASSIVE_PROVIDER).test();
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.37);
        fix.setLongitude(4.89);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        fixes.assertValueCount(1);
        assertEquals(52.37, fixes.values().get(0).getLatitude(), 1e-9);
        fixes.dispose();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(LocationManager.class)).getLocationRequests(LocationManager.PASSIVE_PROVIDER).isEmpty());
    }
}
