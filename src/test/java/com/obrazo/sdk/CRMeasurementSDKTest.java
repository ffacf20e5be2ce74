/*
 * Drives the SDK against a LocalHttpServer whose handler holds each request until the shared latch
 * is released, so the tests can act while a send is in flight. Settings from SettingsManager are
 * pointed at that server, metrics and ping reports are stored through DAOs on the
 * ThreadPoolProvider pool, and results are checked by polling the server's request list or the
 * database. Ping reports go instead through an ApiService swapped in by reflection, whose calls
 * capture their callbacks. tearDown stops measuring, then releases and closes the server.
 */
package com.obrazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;

import com.dranenor.testing.LocalHttpServer;
import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.closestpingdetails.PingDetailsReport;
import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.networking.ApiClient;
import com.obrazo.sdk.networking.ApiService;
import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.shortformvideo.PlayerConstants.PlayerState;
import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;
import com.obrazo.sdk.shortformvideo.player.ShortFormVideoPlayerBridge;
import com.obrazo.sdk.shortformvideo.player.WebViewShortFormVideoPlayer;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.ThreadPoolProvider;
import com.obrazo.sdk.workers.SendPingDetailsReportWorker;
import com.obrazo.sdk.workers.SendShortFormVideoMetricsWorker;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The measurement SDK's start and stop rules: a run starts only when allowed and never beside
 * another, stop ends it, and a run sends the stored metrics to the settings' metrics address (the
 * test's own server on 127.0.0.1, which holds each answer until the test lets it go); a send that
 * succeeds deletes only the metrics or ping reports it sent; and the video player hears the states
 * its page reports, whatever the device's language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CRMeasurementSDKTest {
    /**
     * The latch is counted down once, so every request after the release is answered at once;
     * before it, each handler waits up to 5 seconds.
     */
    private final CountDownLatch answer = new CountDownLatch(1);
    private final LocalHttpServer server = new LocalHttpServer(r -> {
        // If the latch is never released, the request still gets a 200 with an empty body after 5
        // seconds.
        answer.await(5, TimeUnit.SECONDS);
        return new Object[] {200, ""};
    });

    @After
    public void tearDown() {
        // Measuring stops first, then the latch is released so held handler threads can answer
        // before the server closes.
        CRMeasurementSDK.stopMeasuring(RuntimeEnvironment.getApplication());
        answer.countDown();
        server.close();
    }

    /**
     * Polls every 10 ms for up to 500 rounds, about 5 seconds, then asserts the exact count; more
     * requests than expected fail too, and the message lists what arrived.
     */
    private void awaitRequests(int count) throws InterruptedException {
        for (int i = 0; i < 500 && server.requests.size() < count; i++) {
            Thread.sleep(10);
        }
        assertEquals(server.requests.toString(), count, server.requests.size());
    }

    private int storedMetrics() throws Exception {
        // The read runs on the SDK's pool and get() blocks for its result, as every database call
        // in these tests does.
        return ThreadPoolProvider.getInstance()
                .submit(() -> DatabaseClient.getDatabase().shortFormVideoDao().getAll().size()).get();
    }

    @Test
    public void runStartsOnlyWhenAllowedAndOneAtATime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CRMeasurementSDK.init(app, "key-1", "device-1");
        Settings settings = SettingsManager.getInstance().getSettings();
        settings.videoSources.clear();
        settings.metricsUrl = server.url() + "/metrics";
        ShortFormVideoMetric metric = new ShortFormVideoMetric();
        metric.fileUrl = "video-1";
        ThreadPoolProvider.getInstance().submit(() -> DatabaseClient.getDatabase().shortFormVideoDao().insert(metric)).get();

        // In the background, with background measurements off, nothing runs.
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo();
        cached.pid = Process.myPid();
        // Reporting this process with cached importance puts the app in the background for the
        // SDK's check.
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(cached));
        CRMeasurementSDK.setBackgroundMeasurementsEnabled(false);
        CRMeasurementSDK.startMeasuring(app);
        // A fixed 200 ms wait is used because the expected result is that no request arrives.
        Thread.sleep(200);
        assertEquals(0, server.requests.size());

        CRMeasurementSDK.setBackgroundMeasurementsEnabled(true);
        CRMeasurementSDK.startMeasuring(app);
        awaitRequests(1);
        // The key given to init arrives as the x-api-key header, and the body carries the stored
        // metric's fileUrl.
        assertEquals("key-1", server.requests.get(0).headers.getFirst("x-api-key"));
        assertTrue(server.requests.get(0).body, server.requests.get(0).body.contains("video-1"));
        CRMeasurementSDK.startMeasuring(app); // the run still waits for its answer
        Thread.sleep(200);
        assertEquals(1, server.requests.size());

        CRMeasurementSDK.stopMeasuring(app);
        // After stop, a start sends again even though the first request is still held, which gives
        // two requests.
        CRMeasurementSDK.startMeasuring(app);
        awaitRequests(2);
        // Releasing the latch answers both held requests with 200, and the loop then waits up to
        // about 5 seconds for the stored metric to be deleted.
        answer.countDown();
        for (int i = 0; i < 500 && storedMetrics() > 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(0, storedMetrics());
    }

    @Test
    public void aSuccessfulSendDeletesOnlyTheMetricsItSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CRMeasurementSDK.init(app, "key-1", "device-1");
        SettingsManager.getInstance().getSettings().metricsUrl = server.url() + "/metrics";
        ShortFormVideoMetric sent = new ShortFormVideoMetric();
        sent.fileUrl = "video-1";
        ThreadPoolProvider.getInstance().submit(() -> DatabaseClient.getDatabase().shortFormVideoDao().insert(sent)).get();
        // execute runs on its own thread so the test can go on while the server holds the request;
        // the join later waits for it to end.
        Thread sending = new Thread(() -> new SendShortFormVideoMetricsWorker().execute(app));
        sending.start();
        awaitRequests(1);

        // Stored while the request is in flight, so not in it.
        ShortFormVideoMetric later = new ShortFormVideoMetric();
        later.fileUrl = "video-2";
        ThreadPoolProvider.getInstance().submit(() -> DatabaseClient.getDatabase().shortFormVideoDao().insert(later)).get();
        answer.countDown();
        sending.join();
        // Polls while both metrics remain, that is until the delete that follows the 200 has
        // happened.
        for (int i = 0; i < 500 && storedMetrics() == 2; i++) {
            Thread.sleep(10);
        }
        // Only the metric stored after the request was sent may remain.
        assertEquals(List.of("video-2"), ThreadPoolProvider.getInstance().submit(() -> DatabaseClient.getDatabase()
                .shortFormVideoDao().getAll().stream().map(m -> m.fileUrl).collect(Collectors.toList())).get());
    }

    @Test
    public void aSuccessfulPingReportSendDeletesOnlyTheReportsItSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CRMeasurementSDK.init(app, "key-1", "device-1");
        PingDetailsDAO dao = DatabaseClient.getDatabase().pingDetailsDAO();
        PingDetailsReport sent = new PingDetailsReport();
        sent.measurementId = "ping-1";
        ThreadPoolProvider.getInstance().submit(() -> dao.insert(sent)).get();
        // The reports' address is fixed, so the API is one that keeps the request's callback.
        List<Callback> callbacks = new ArrayList<>();
        // Every ApiService method returns a Call proxy, and every method called on that Call
        // records its first argument as the callback and returns null.
        Object api = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ApiService.class},
                (proxy, method, args) -> Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Call.class},
                        (call, callMethod, callArgs) -> {
                            callbacks.add((Callback) callArgs[0]); // the worker only enqueues
                            return null;
                        }));
        // ApiClient's static api field is swapped by reflection and the real one is kept, to be
        // put back in finally.
        Field apiField = ApiClient.class.getDeclaredField("api");
        apiField.setAccessible(true);
        Object realApi = apiField.get(null);
        apiField.set(null, api);
        try {
            // Running the worker on the pool and waiting for it leaves its callback in the list
            // with no response given yet.
            ThreadPoolProvider.getInstance().submit(() -> new SendPingDetailsReportWorker().execute(app)).get();
            PingDetailsReport later = new PingDetailsReport();
            later.measurementId = "ping-2";
            ThreadPoolProvider.getInstance().submit(() -> dao.insert(later)).get();
            // Answering the captured callback with a successful response with no body, after
            // ping-2 was stored, must delete only ping-1.
            ThreadPoolProvider.getInstance().submit(() -> callbacks.get(0).onResponse(null, Response.success(null))).get();
            assertEquals(List.of("ping-2"), ThreadPoolProvider.getInstance().submit(() -> dao.getAll().stream()
                    .map(r -> r.measurementId).collect(Collectors.toList())).get());
        } finally {
            // Cleanup empties the ping table and restores the real api, so later tests see neither
            // these reports nor the proxy.
            ThreadPoolProvider.getInstance().submit(dao::deleteAll).get();
            apiField.set(null, realApi);
        }
    }

    @Test
    public void thePagesPlayerStateReachesTheListenersInATurkishLocale() {
        Locale locale = Locale.getDefault();
        // Under the Turkish locale, Java's default-locale upper-casing maps 'i' to a dotted
        // capital I, so 'playing' must still come out as PLAYING.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            WebViewShortFormVideoPlayer player = new WebViewShortFormVideoPlayer(RuntimeEnvironment.getApplication());
            List<PlayerState> states = new ArrayList<>();
            player.addListener(new ShortFormVideoPlayerListener() {
                @Override public void onStateChanged(PlayerState state) { states.add(state); }
                @Override public void onReady() {}
                @Override public void onJsError(String message) {}
                @Override public void onVideoRequested(String url) {}
                @Override public void onVideoDuration(double seconds) {}
                @Override public void onCurrentSecond(double second) {}
                @Override public void onLoadError(WebViewShortFormVideoPlayer.ErrorDomain domain, String error) {}
            });
            // As the page calls window.AndroidBridge.onStateChange.
            ((ShortFormVideoPlayerBridge) shadowOf(player).getJavascriptInterface("AndroidBridge")).onStateChange("playing");
            // Idling the main looper runs anything queued on it, so listener calls routed through
            // it have happened before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(PlayerState.PLAYING), states);
        } finally {
            // Restoring the saved default keeps the Turkish locale from leaking into later tests.
            Locale.setDefault(locale);
        }
    }
}
