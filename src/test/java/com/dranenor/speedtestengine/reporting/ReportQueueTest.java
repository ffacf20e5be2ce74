/*
 * Runs the report pipeline against a local HTTP server. Reports are created in the database
 * through ActiveReportFactory, queued by ReportQueue, and uploaded by ReportQueueProcessor once
 * ReportManagerImpl is resumed for a report type. All queue, factory and manager calls go through
 * the single serial executor via onWorker, so the test's reads and writes are ordered with the
 * processor's own work on that thread. awaitUploads first waits for the server's request count and
 * then for the processor to finish with the response, so queue checks made after it see the state
 * after the upload. The database is opened in setUp and closed in tearDown, along with the server
 * and executor.
 */
package com.dranenor.speedtestengine.reporting;

import static com.dranenor.speedtestengine.SpeedTestEndToEndTest.inert;
import static com.dranenor.speedtestengine.SpeedTestEndToEndTest.runMainUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.SpeedTestDB;
import com.dranenor.speedtestengine.videostore.ResultDao;
import com.dranenor.testing.LocalHttpServer;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Report building and the report queue: reports are built in the greenDAO store, uploaded in
 * batches to this test's own server, and kept for another attempt when the upload fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportQueueTest {
    /**
     * The one worker thread everything under test runs on; work submitted here waits behind the
     * processor's pending tasks.
     */
    private final ExecutorService mSerial = O2Executors.serialExecutor("reports");
    private final PartialFailedConfig mConfig = PartialFailedConfig.createDefaultConfig();
    private LocalHttpServer mServer;
    private DaoAccessor mDao;
    private ReportQueue mQueue;
    private ReportQueueProcessor mProcessor;
    private ReportManagerImpl mManager;
    private ActiveReportFactory mFactory;
    /**
     * Set on the test thread and read on the server thread, hence volatile; while it is non-null
     * and not counted down, every request blocks, which keeps an upload in flight.
     */
    private volatile CountDownLatch mHold;

    @Before
    public void setUp() {
        // The server saves the reports whose guid starts with "ok" and answers with their guids.
        mServer = new LocalHttpServer(request -> {
            if (mHold != null) {
                mHold.await();
            }
            JSONArray saved = new JSONArray();
            // The request body is the batch as a JSON array, and the answer lists only the "ok"
            // guids, so a batch of "ok-a" and "bad-1" gets back [{"guid":"ok-a"}] and the
            // processor sees bad-1 as not saved.
            JSONArray batch = new JSONArray(request.body);
            for (int i = 0; i < batch.length(); i++) {
                String guid = batch.getJSONObject(i).getString("guid");
                if (guid.startsWith("ok")) {
                    saved.put(new JSONObject().put("guid", guid));
                }
            }
            return new Object[] {200, saved};
        });
        Application app = RuntimeEnvironment.getApplication();
        SpeedTestDB.openDatabase(app);
        mDao = new DaoAccessor(SpeedTestDB.getWritableDatabase());
        mConfig.setUrl(mServer.url() + "/reports");
        // The retry test depends on this limit: a report is dropped after its second failed
        // attempt.
        mConfig.setMaxUploadAttempt(2);
        mFactory = new ActiveReportFactory(mDao);
        mQueue = new ReportQueue(mConfig, mDao);
        mProcessor = new ReportQueueProcessor(mConfig, new OkHttpClient(), mSerial, mQueue, inert(ResultDao.class));
        mManager = new ReportManagerImpl(mProcessor, mQueue, mFactory);
    }

    @After
    public void tearDown() {
        mServer.close();
        // shutdownNow also interrupts a task still blocked on the worker, so a hung test cannot
        // keep the thread alive.
        mSerial.shutdownNow();
        SpeedTestDB.closeDatabase();
    }

    /**
     * Blocks until the task has run on the worker; a failure inside it comes back from get() as an
     * ExecutionException.
     */
    private <T> T onWorker(Callable<T> work) throws Exception {
        return mSerial.submit(work).get();
    }

    /** Waits until the server has had the given number of uploads and the last one is checked in. */
    private void awaitUploads(int count) throws Exception {
        // The request reaches the server before the processor has handled the response, so the
        // request count alone is not enough.
        runMainUntil(() -> mServer.requests.size() >= count, 10_000);
        // Polls mCurrentProcessor on the worker for up to 500 × 10 ms, about five seconds, until
        // the batch in flight is checked in.
        for (int i = 0; i < 500 && onWorker(() -> mProcessor.mCurrentProcessor != null); i++) {
            Thread.sleep(10);
        }
        // Exact equality, so an extra upload made in the meantime also fails the test.
        assertEquals(count, mServer.requests.size());
    }

    private List<String> queuedGuids() throws Exception {
        return onWorker(() -> {
            List<String> guids = new ArrayList<>();
            for (QueuedReport r : mQueue.peekReports()) {
                // Formats each entry as guid and attempt count, for example "bad-1:1" after one
                // upload that the server did not save.
                guids.add(r.getGuid() + ":" + r.getAttemptedCount());
            }
            return guids;
        });
    }

    private void addReport(String guid, int type) throws Exception {
        onWorker(() -> {
            ActiveReport report = mFactory.createReport(guid, type);
            report.setData(new JSONObject().put("latency", new JSONObject().put("min", 12)));
            mManager.addReport(report);
            return null;
        });
    }

    private void resume() throws Exception {
        onWorker(() -> {
            // Enables uploads for TYPE_SPEEDTEST only; reports of other types stay queued, as
            // ok-bg shows in the retry test.
            mManager.resume(ReportUploadSpec.create(ReportTypes.TYPE_SPEEDTEST));
            return null;
        });
    }

    @Test
    public void builtReportIsUploadedAndLeavesTheStore() throws Exception {
        // Resumed first, so the finished report is uploaded as soon as it reaches the queue.
        resume();
        InProgressReport report = new InProgressReportFactory(mSerial, mFactory,
                new ReportPipeline(RuntimeEnvironment.getApplication(), mSerial, mManager))
                .create("ok-test", ReportTypes.TYPE_SPEEDTEST);
        // Both merges write under "latency", and the assertions expect both min and jitter, so the
        // parts must be combined rather than replaced.
        report.merge(Single.just(new JSONObject().put("latency", new JSONObject().put("min", 12)))).subscribe();
        report.merge(Single.just(new JSONObject().put("latency", new JSONObject().put("jitter", 1.5)))).subscribe();
        report.process().subscribe();

        awaitUploads(1);
        JSONObject uploaded = new JSONArray(mServer.requests.get(0).body).getJSONObject(0);
        assertEquals("ok-test", uploaded.getString("guid"));
        assertEquals(12, uploaded.getJSONObject("latency").getInt("min"));
        assertEquals(1.5, uploaded.getJSONObject("latency").getDouble("jitter"), 0);
        // The server saved the report, so nothing is left in the queue.
        assertEquals(new ArrayList<>(), queuedGuids());
    }

    @Test
    public void reportProcessedBeforeTheBusyWorkerCreatedItIsUploaded() throws Exception {
        resume();
        // This latch task occupies the only worker thread, so create and process are both called
        // before the worker can run anything they schedule.
        CountDownLatch busy = new CountDownLatch(1);
        mSerial.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        new InProgressReportFactory(mSerial, mFactory,
                new ReportPipeline(RuntimeEnvironment.getApplication(), mSerial, mManager))
                .create("ok-quick", ReportTypes.TYPE_SPEEDTEST).process().subscribe();
        // Frees the worker; the upload must still carry the report although process() was called
        // first.
        busy.countDown();

        awaitUploads(1);
        assertEquals("ok-quick", new JSONArray(mServer.requests.get(0).body).getJSONObject(0).getString("guid"));
    }

    @Test
    public void unsavedReportsAreRetriedUntilTheAttemptLimit() throws Exception {
        // Reports wait while processing is suspended, and only enabled types are uploaded.
        addReport("bad-1", ReportTypes.TYPE_SPEEDTEST);
        // TYPE_BG is not in the resumed spec, so this report is never sent here and keeps an
        // attempt count of 0.
        addReport("ok-bg", ReportTypes.TYPE_BG);
        assertEquals(0, mServer.requests.size());

        resume();
        awaitUploads(1);
        assertEquals(1, new JSONArray(mServer.requests.get(0).body).length());
        // bad-1 was sent alone, not saved, and kept with one attempt.
        assertEquals(List.of("ok-bg:0", "bad-1:1"), queuedGuids());

        // The second failure reaches the limit of two attempts: the report is dropped, not sent again.
        resume();
        // The second unsaved upload of bad-1 reaches the limit of two.
        awaitUploads(2);
        assertEquals(List.of("ok-bg:0"), queuedGuids());
        resume();
        // Gives a third upload time to happen; the count must stay at two.
        Thread.sleep(100);
        assertEquals(2, mServer.requests.size());
    }

    @Test
    public void aForcedUploadStoppedMidBatchLeavesRegularUploadsRunning() throws Exception {
        // What the network connect job does when the system stops it during its upload.
        mHold = new CountDownLatch(1);
        addReport("ok-forced", ReportTypes.TYPE_SPEEDTEST);
        // Uploads without resume(); subscribing starts it, and the held server keeps its request
        // open.
        Disposable forced = mProcessor.forceProcessAll(ReportUploadSpec.create(ReportTypes.TYPE_SPEEDTEST)).subscribe();
        runMainUntil(() -> mServer.requests.size() == 1, 10_000);
        // Disposed while the server is still holding the response, then released, as when the
        // system stops the job mid-upload.
        forced.dispose();
        mHold.countDown();

        // A regular upload after the stopped forced one must still go out.
        addReport("ok-later", ReportTypes.TYPE_SPEEDTEST);
        resume();
        awaitUploads(2);
        assertEquals("ok-later", new JSONArray(mServer.requests.get(1).body).getJSONObject(0).getString("guid"));
    }

    @Test
    public void queueKeepsItsNewestReportsAndARestartDropsUnfinishedConfigReports() throws Exception {
        mConfig.setQueueSize(2);
        // The queue only sees the new size of 2 through updateConfiguration.
        mQueue.updateConfiguration(mConfig);
        for (String guid : new String[] {"first", "second", "third"}) {
            addReport(guid, ReportTypes.TYPE_SPEEDTEST);
            // Keeps the three additions apart in time, so which reports are the newest does not
            // depend on equal clock readings.
            Thread.sleep(5);
        }
        // With room for two, the oldest report, "first", has been dropped.
        assertEquals(List.of("second:0", "third:0"), queuedGuids());

        // Reports still being built when the process ended: a config report is dropped, others queued.
        onWorker(() -> mFactory.createReport("config", ReportTypes.TYPE_CONFIG));
        onWorker(() -> mFactory.createReport("video", ReportTypes.TYPE_VIDEO));
        onWorker(() -> {
            // A new manager and factory over the same store act as a restart; initialize() deals
            // with the unfinished reports.
            new ReportManagerImpl(mProcessor, mQueue, new ActiveReportFactory(mDao)).initialize();
            return null;
        });
        List<String> queued = queuedGuids();
        // Three entries are expected: second, third and the video report, while the config report
        // is gone.
        assertEquals(3, queued.size());
        assertTrue(queued.toString(), queued.contains("video:0") && !queued.contains("config:0"));
    }
}
