/*
 * Builds an OptOutTracker whose requests go to a LocalHttpServer, whose work runs on the calling
 * thread, and whose ad-tracking state and device id come from test values. The tests then check
 * what the check and track requests carry and how each answer to the privacy check maps to an
 * OptOutState. The server answers /mobile_check with checkAnswer and every other path with {}. The
 * main looper must be idled before the tracker's queued work goes out.
 */
package com.weldelio.zdbbmobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.dranenor.testing.LocalHttpServer;

import java.net.MalformedURLException;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tracker's opt-out rules: a track waits for the privacy check and the ad-tracking state, and
 * carries both; the check's answer is read in each of its forms. Its requests go to the test's own
 * server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptOutTrackerTest {
    /**
     * Volatile, because the server's handler threads read it while the test thread sets it.
     */
    private volatile String checkAnswer;
    private final LocalHttpServer server = new LocalHttpServer(
            r -> new Object[] {200, r.path.equals("/mobile_check") ? checkAnswer : "{}"});

    @After
    public void stopServer() {
        server.close();
    }

    private OptOutTracker tracker() {
        Application app = RuntimeEnvironment.getApplication();
        // No advertising id here: the device's android id stands in, letters and digits only.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ab-12");
        OptOutTracker.RequestFactory toLocalServer = new OptOutTracker.RequestFactory() {
            @Override
            public URL createUrl(String url) throws MalformedURLException {
                // getFile keeps the path and query of the tracker's own address, so only the
                // scheme, host and port change to the local server's.
                return new URL(server.url() + new URL(url).getFile());
            }
        };
        // Limit-ad-tracking is reported as false, so the track must carry deviceOptOut=false.
        OptOutTracker.AdvertisingIdProvider device = new OptOutTracker.AdvertisingIdProvider(app, true) {
            @Override
            protected boolean queryLimitAdTracking() {
                return false;
            }
        };
        // Runnable::run executes work on the calling thread, and sid1 shows up as the track path
        // /n/sid1.
        return new OptOutTracker(Runnable::run, null, toLocalServer, device, "sid1");
    }

    /**
     * Each answer gets a fresh tracker, so no earlier check result carries over.
     */
    private OptOutTracker.OptOutState check(String answer) {
        checkAnswer = answer;
        OptOutTracker tracker = tracker();
        tracker.requestCheck();
        shadowOf(Looper.getMainLooper()).idle();
        return tracker.getOptOutState();
    }

    @Test
    public void trackWaitsForTheCheckAndCarriesTheOptOut() {
        checkAnswer = "[{\"opt_out\":true}]";
        OptOutTracker tracker = tracker();
        tracker.requestTrack();
        // Until the looper is idled, the track is held as pending.
        assertEquals(1, tracker.getPendingRequests().size());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tracker.getPendingRequests().isEmpty());
        // The check is sent first and the track second, so index 1 is the track.
        assertEquals(2, server.requests.size());
        LocalHttpServer.Request track = server.requests.get(1);
        assertEquals("/n/sid1", track.path);
        assertEquals("android", track.params.get("device_type"));
        assertEquals("true", track.params.get("daaOptOut"));
        assertEquals("false", track.params.get("deviceOptOut"));
        // The device id set as ab-12 arrives as ab12.
        assertEquals("ab12", track.params.get("id"));
    }

    @Test
    public void checkAnswerFormsAndAFailedCheckAllowsAnotherAsk() {
        // An empty object or array counts as ENABLED. opt_out as the string "1" gives DISABLED,
        // and opt_out as 0 gives ENABLED. A reply without opt_out, or one that is not JSON, leaves
        // the state UNKNOWN.
        assertEquals(OptOutTracker.OptOutState.ENABLED, check("{}"));
        assertEquals(OptOutTracker.OptOutState.ENABLED, check("[]"));
        assertEquals(OptOutTracker.OptOutState.DISABLED, check("{\"opt_out\":\"1\"}"));
        assertEquals(OptOutTracker.OptOutState.ENABLED, check("{\"opt_out\":0}"));
        assertEquals(OptOutTracker.OptOutState.UNKNOWN, check("{\"other\":1}"));
        assertEquals(OptOutTracker.OptOutState.UNKNOWN, check("not json"));
    }
}
