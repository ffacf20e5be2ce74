/*
 * Reports SDK level 33 and puts the shadow PowerManager in idle mode. An IdleMonitorV23 watching
 * it tells SafeTimerManager that the device is idle. A 60-second timer then runs on the next
 * main-looper pass, and one cancelled straight after scheduling never runs. The @After method puts
 * back the device's real level.
 */
package com.dranenor.speedtest.safetimer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;

import com.dranenor.android.AndroidVersion;
import com.dranenor.speedtest.android.IdleMonitorV23;
import com.dranenor.speedtest.utils.Clock;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Timers on a device below API 34 that is in idle mode, where they fire at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeTimerManagerTest {

    /**
     * The level set through AndroidVersion outlives the test, so it is reset for the tests that
     * follow.
     */
    @After
    public void deviceLevel() {
        AndroidVersion.setSdkVersion(Build.VERSION.SDK_INT);
    }

    @Test
    public void timerCanceledRightAfterSchedulingWhileIdleNeverRuns() {
        // TIRAMISU is API 33, just below the 34 this case needs.
        AndroidVersion.setSdkVersion(Build.VERSION_CODES.TIRAMISU);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIsDeviceIdleMode(true);
        IdleMonitorV23 idleMonitor = new IdleMonitorV23(app);
        idleMonitor.monitorIdleEvents();
        SafeTimerManager manager = new SafeTimerManager(Clock.getInstance(), idleMonitor, null);
        // Dependencies are observed before scheduling, so the manager already knows the device is
        // idle.
        manager.observeDependencies();
        AtomicInteger runs = new AtomicInteger();

        // Runnable::run as the executor runs the task on the thread that fires the timer.
        manager.scheduleTimer(60_000, Runnable::run, runs::incrementAndGet);
        // Only queued main-looper work is run and no clock time passes, so a run here cannot come
        // from the 60 seconds elapsing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a timer scheduled while idle fires at once", 1, runs.get());

        // Cancelling on the returned handle before the looper runs leaves the count at 1.
        manager.scheduleTimer(60_000, Runnable::run, runs::incrementAndGet).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }
}
