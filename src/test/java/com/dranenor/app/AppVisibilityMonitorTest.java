/*
 * A single test wires the monitor to the application, records every visibility change through a
 * listener and puts a detector on top. It then drives activities through Robolectric's lifecycle
 * to check the visible flag, the list of changes, and the detector's completion, which fires once.
 */
package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app's visibility as the start path sets it up: visible while any activity is started, hidden
 * when the last one stops, and unchanged across a configuration change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppVisibilityMonitorTest {

    @Test
    public void visibleWhileAnActivityIsStartedAndNotHiddenByARecreate() {
        Application app = RuntimeEnvironment.getApplication();
        AppVisibilityMonitor monitor = AppVisibilityMonitor.create();
        // The monitor is set up as at app start, before any activity exists.
        monitor.applicationOnCreate(app);
        List<Boolean> changes = new ArrayList<>();
        monitor.addListener(changes::add);
        AppVisibilityDetectorImpl detector = new AppVisibilityDetectorImpl(monitor);
        detector.initialize();
        // Subscribed before any activity starts, so it must stay pending until the first one is
        // set up.
        TestObserver<Void> firstVisible = detector.onAppVisible().test();
        firstVisible.assertNotComplete();

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        firstVisible.assertComplete();
        // The second activity starts before the first stops, so at least one activity is always
        // started and no hidden change is recorded.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        assertTrue(monitor.isAppVisible());
        // recreate takes the activity through stop and start, yet the flag stays true and no
        // change is added.
        second.recreate();
        assertTrue(monitor.isAppVisible());
        assertEquals(Arrays.asList(true), changes);

        second.pause().stop();
        assertFalse(monitor.isAppVisible());
        assertEquals(Arrays.asList(true, false), changes);
        // A subscription made after the app has once been visible completes at once, even while
        // the app is hidden.
        detector.onAppVisible().test().assertComplete();
    }
}
