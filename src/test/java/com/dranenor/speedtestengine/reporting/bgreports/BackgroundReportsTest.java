/*
 * Starts the app, lets its foreground report finish, then switches on the user's background opt-in
 * and checks that the report job and the network connect job are scheduled with the configured
 * intervals. It runs the report job once inside the policy's sampling window and once after it,
 * with a screen lock and unlock broadcast in between, and then runs the connect job. It reads
 * every report the app posted back from the local server and checks the background triggers and
 * the keyguard times. Finally it switches the opt-in off and expects no pending jobs. runJob and
 * posted are static so that other tests can use them.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.main.MainViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.syrario.android.speedtest.AppStart;

/**
 * Background scan reports from the app's start: the user's opt-in schedules the two periodic jobs,
 * the scheduled report job builds a "timer" report once the policy's sampling window allows, with
 * the lock and unlock times that the device-locked receiver noted, and the network connect job
 * uploads it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundReportsTest {

    @Test
    public void optInSchedulesTheJobsWhichBuildAndUploadATimerReport() throws Exception {
        // Closing the AppStart at the end of the block shuts the started app down.
        try (AppStart start = new AppStart()) {
            start.launch(MainViewActivity.class);
            AppComponent app = start.component();
            BGReportManager manager = app.getBGReportManager();
            // The app coming to the foreground made the first report, whoever opted in.
            assertTrue(start.runUntil(() -> !manager.isReportBuildingInProgress(), Duration.ofSeconds(10)));
            // Taken once the first report is built; the wait for the sampling window is measured
            // from here.
            long lastReportAt = System.currentTimeMillis();
            JobScheduler scheduler = start.app.getSystemService(JobScheduler.class);
            // Before the opt-in, no report job is pending.
            assertNull(scheduler.getPendingJob(BGReportJobScheduler.BGReportJobInfo.BGREPORT.id));

            // What the background testing switch does.
            app.getBGReportManagerUserPrefs().setUserOptIn(true).subscribe();
            assertTrue(start.runUntil(manager::isEnabled, Duration.ofSeconds(5)));
            JobInfo timer = scheduler.getPendingJob(BGReportJobScheduler.BGReportJobInfo.BGREPORT.id);
            JobInfo connect = scheduler.getPendingJob(BGReportJobScheduler.BGReportJobInfo.CONNECT.id);
            assertNotNull("no report job scheduled", timer);
            assertNotNull("no connect job scheduled", connect);
            // Each job's period must equal the configured interval.
            assertEquals(manager.getBGReportConfig().getCreateReportIntervalMillis(), timer.getIntervalMillis());
            assertEquals(manager.getBGReportConfig().getNetworkConnectIntervalMillis(), connect.getIntervalMillis());

            // Within the sampling window of the last report the policy refuses a new one; after it,
            // the timer job builds one.
            runJob(start, timer);
            // The user locks the phone and unlocks it again: the receiver registered at start-up
            // notes both, and the next report carries the times.
            KeyguardManager keyguard = start.app.getSystemService(KeyguardManager.class);
            // Read before the lock broadcast, so the lock time that is recorded cannot be earlier.
            long lockedAt = System.currentTimeMillis();
            // The shadows make the keyguard report itself locked before SCREEN_OFF is delivered.
            shadowOf(keyguard).setIsDeviceLocked(true);
            shadowOf(keyguard).setKeyguardLocked(true);
            start.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            // A condition that is already true with zero time lets the receiver handle SCREEN_OFF
            // before the keyguard is unlocked.
            start.runUntil(() -> true, Duration.ZERO);
            shadowOf(keyguard).setIsDeviceLocked(false);
            shadowOf(keyguard).setKeyguardLocked(false);
            start.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            // Waits until more than the policy's maximum sample frequency has passed since
            // lastReportAt, up to 15 seconds, so the policy allows the next report.
            start.runUntil(() -> System.currentTimeMillis() - lastReportAt > manager.getBGReportConfig().getPolicyMaxSampleFrequencyMillis(),
                    Duration.ofSeconds(15));
            runJob(start, timer);
            // The connect job uploads what the two reports left in the queue.
            runJob(start, connect);
            List<String> triggers = new ArrayList<>();
            JSONObject keyguardAtLastStart = null;
            for (JSONObject report : posted(start, "/reports")) {
                JSONObject config = report.getJSONObject("config");
                // Reports not started in the background are skipped.
                if (!"background".equals(config.getString("initiation"))) continue;
                triggers.add(config.getString("trigger"));
                // Overwritten on each background report, so it ends up holding the last one's
                // keyguard data.
                keyguardAtLastStart = report.getJSONObject("start").getJSONObject("keyguardManager");
            }
            // Exactly two background reports: the first timer run, inside the window, built none.
            assertEquals(Arrays.asList("appForeground", "timer"), triggers);
            assertTrue(keyguardAtLastStart.toString(), keyguardAtLastStart.getLong("lastLockTime") >= lockedAt);
            assertTrue(keyguardAtLastStart.toString(),
                    keyguardAtLastStart.getLong("lastUnlockTime") >= keyguardAtLastStart.getLong("lastLockTime"));

            app.getBGReportManagerUserPrefs().setUserOptIn(false).subscribe();
            // Opting out must cancel both jobs.
            assertTrue(start.runUntil(() -> scheduler.getAllPendingJobs().isEmpty(), Duration.ofSeconds(5)));
        }
    }

    /** Runs the job as the system does: its service, created, then started, until it finishes. */
    static void runJob(AppStart start, JobInfo job) throws Exception {
        // Builds the job's own service class from the component name in the JobInfo.
        JobService service = Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        // A true return means the job keeps working asynchronously; the null parameters are never
        // passed on by the test.
        assertTrue(service.onStartJob(null));
        // The job counts as done only when its shadow records that it has finished, within 20
        // seconds.
        assertTrue("the job " + job.getId() + " did not finish",
                start.runUntil(() -> shadowOf(service).getIsJobFinished(), Duration.ofSeconds(20)));
    }

    /** The JSON objects the app posted to the stand-in server's path, each batch's reports in order. */
    static List<JSONObject> posted(AppStart start, String path) throws Exception {
        // The server URL the app posts to is read from app_local_config.properties in its files
        // directory.
        Properties local = new Properties();
        try (InputStream in = new FileInputStream(new File(start.app.getFilesDir(), "app_local_config.properties"))) {
            local.load(in);
        }
        JSONArray bodies;
        // The endpoint answers with a JSON array of raw request bodies as strings, and each string
        // is itself a JSON array batch.
        try (InputStream in = new URL(local.getProperty("serverUrl") + "/standin/posted?path=" + path).openStream()) {
            bodies = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        List<JSONObject> objects = new ArrayList<>();
        for (int i = 0; i < bodies.length(); i++) {
            JSONArray batch = new JSONArray(bodies.getString(i));
            // Flattens the batches in order, so the reports keep their posting order.
            for (int j = 0; j < batch.length(); j++) objects.add(batch.getJSONObject(j));
        }
        return objects;
    }
}
