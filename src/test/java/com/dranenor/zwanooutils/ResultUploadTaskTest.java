/*
 * Runs one HttpChecksumTask upload, either against a LocalHttpServer or against a closed port, and
 * records the delegate's calls in outcome. upload runs the task on its own single-thread executor,
 * waits for that executor to finish, then idles the main looper. That way both the request and any
 * callbacks posted to the main thread are done before the test checks anything. The fixed salt
 * lets the test compute the expected checksum itself.
 */
package com.dranenor.zwanooutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dranenor.speedtest.utils.Salter;
import com.dranenor.testing.LocalHttpServer;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The task a speed-test result is uploaded with, built as ResultReporterImpl builds it: the form
 * goes out with the app's user agent and a checksum header (SHA-256 of the body and the salt), and
 * the reporter hears success or failure, then completion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultUploadTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the delegate calls in order: success with the trimmed response, fail, or complete.
     */
    private final List<String> outcome = new ArrayList<>();
    /** The app derives its salt from its version and device id; the test gives one. */
    private final Salter salter = new Salter("1.0", "device") {
        // A fixed value, so the expected checksum is the SHA-256 of the body followed by the
        // literal text salt.
        @Override public String getValue() { return "salt"; }
    };

    private void upload(String url) throws Exception {
        ExecutorService background = Executors.newSingleThreadExecutor();
        // The two pairs go out in this order, which is why the body is expected to be
        // download=93500&ping=12.
        HttpAsyncTask task = new HttpChecksumTask.Builder().setContext(app).setExecutor(background)
                .setUrl(url).setHttpMethod("POST").setSalter(salter)
                .setPostData(List.of(new BasicNameValuePair("download", "93500"), new BasicNameValuePair("ping", "12")))
                .build();
        task.setDelegate(new HttpAsyncTaskDelegate() {
            @Override public void onHttpAsyncTaskSuccess(HttpAsyncTask t, String response) { outcome.add("success " + response.trim()); }
            @Override public void onHttpAsyncTaskFail(HttpAsyncTask t, Throwable error) { outcome.add("fail"); }
            @Override public void onHttpAsyncTaskComplete(HttpAsyncTask t) { outcome.add("complete"); }
        });
        task.execute();
        // shutdown lets the submitted work finish, and awaitTermination fails the test if that
        // takes more than ten seconds.
        background.shutdown();
        assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
        // Any delegate calls posted to the main looper run here, before the assertions read
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aResultGoesOutWithTheAppsUserAgentAndTheSaltedChecksumOfItsBody() throws Exception {
        // Every request gets a 200 with a small JSON body, which is trimmed before it is recorded.
        try (LocalHttpServer server = new LocalHttpServer(request -> new Object[] {200, "{\"id\":7}"})) {
            upload(server.url() + "/result");
            LocalHttpServer.Request request = server.requests.get(0);
            assertEquals("download=93500&ping=12", request.body);
            // The digest is recomputed from the body the server actually received plus salt, then
            // compared with X-Cache-Id as upper-case hex. A 32-byte digest gives 64 characters.
            byte[] checksum = MessageDigest.getInstance("SHA-256")
                    .digest((request.body + "salt").getBytes(StandardCharsets.UTF_8));
            assertEquals(HexFormat.of().withUpperCase().formatHex(checksum), request.headers.getFirst("X-Cache-Id"));
            String userAgent = request.headers.getFirst("User-Agent");
            // Only the prefix and the package in parentheses at the end are fixed.
            assertTrue(userAgent, userAgent.startsWith("Speedtest/") && userAgent.endsWith("(org.syrario.android.speedtest)"));
            assertEquals(List.of("success {\"id\":7}", "complete"), outcome);
        }
    }

    @Test
    public void anUnreachableServerEndsInFailureThenCompletion() throws Exception {
        int closedPort;
        // Port 0 takes a free port from the system. The socket closes before the upload, so
        // nothing from this test listens there and the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        upload("http://127.0.0.1:" + closedPort + "/result");
        // A failure must still be followed by completion.
        assertEquals(List.of("fail", "complete"), outcome);
    }
}
