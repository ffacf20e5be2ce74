/*
 * Tests server selection by latency against a local HTTP server that answers each server's
 * requests after a chosen delay, or with 404. A server's id names the first path segment, and
 * mDelays maps that segment to its delay, so server(id, delay) both registers how the server
 * behaves and builds its ServerConfig. select runs a LatencyServerSelector, records the outcome in
 * mSelected or mFailed, and runs the main looper until one is set. Further tests cover the
 * TCP-to-HTTP fallback of the latency checker, ServerManager's choice between favourite, explicit
 * and pinged servers, and a distance edge case.
 */
package com.dranenor.speedtestengine;

import static com.dranenor.speedtestengine.SpeedTestEndToEndTest.runMainUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.dranenor.framework.IHandlerImpl;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.app.NativeLibraryLoaderImpl;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.testing.LocalHttpServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Server selection by latency: each candidate's latency.txt is fetched from this test's own server,
 * some slowly and some not at all, and the selectors' rules decide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerSelectionTest {
    /**
     * A server delayed this long must measure at least 80 ms, so a server answering at once always
     * beats it.
     */
    private static final int SLOW_MILLIS = 80;

    private final ExecutorService mPool = Executors.newCachedThreadPool();
    /**
     * Keyed by the first path segment, such as "s3"; a null value means the server answers 404.
     */
    private final Map<String, Integer> mDelays = new HashMap<>();
    private LocalHttpServer mServer;
    private NativeLibraryLoaderImpl mLoader;

    private List<ServerConfig> mSelected;
    private boolean mFailed;

    @Before
    public void setUp() throws InterruptedException {
        mServer = new LocalHttpServer(request -> {
            // For a path like "/s3/latency.txt", split gives "", "s3", "latency.txt", so index 1
            // is the server's segment.
            Integer delay = mDelays.get(request.path.split("/")[1]);
            // Both unregistered segments and servers registered with null get 404, since get
            // returns null for either.
            if (delay == null) {
                return new Object[] {404, "none"};
            }
            // Sleeps on the server's thread before answering, so the client measures the delay as
            // latency.
            Thread.sleep(delay);
            return new Object[] {200, "test=test"};
        });
        Application app = RuntimeEnvironment.getApplication();
        StaticSettingsDb.setContext(app);
        mLoader = new NativeLibraryLoaderImpl(app, new SettingsDbShim());
        // The loader is handed to ServerManager in one test, so setUp waits up to 5 seconds for
        // the load to succeed.
        mLoader.loadLibraries();
        runMainUntil(mLoader::isLoadSuccess, 5_000);
    }

    @After
    public void tearDown() {
        mServer.close();
        mPool.shutdownNow();
        // One test opens the database, and closing it here keeps it from staying open into the
        // next test.
        SpeedTestDB.closeDatabase();
    }

    /** A server whose latency.txt answers after the given delay, or 404 for null. */
    private ServerConfig server(long id, Integer delayMillis) {
        mDelays.put("s" + id, delayMillis);
        // The URL sits under the server's base URL with the segment "s" plus the id, so every
        // request for this server carries the key registered above.
        return new ServerConfig(id, mServer.url() + "/s" + id + "/upload.php", 0, 0, "s" + id, "test");
    }

    private ServerSelector.Listener recorder() {
        // Both outcomes are reset, so a previous selection cannot satisfy the wait in select.
        mSelected = null;
        mFailed = false;
        return new ServerSelector.Listener() {
            @Override
            public void onComplete(List<ServerConfig> servers, String json) {
                mSelected = servers;
            }

            @Override
            public void onError() {
                mFailed = true;
            }
        };
    }

    private LatencyServerSelector select(EngineConfig config, ServerConfig... servers) throws InterruptedException {
        LatencyServerSelector selector = new LatencyServerSelector(mPool, config, Arrays.asList(servers));
        selector.setListener(recorder());
        selector.selectServer();
        // Waits up to 10 seconds for either callback, then returns the selector so that its report
        // can be read.
        runMainUntil(() -> mSelected != null || mFailed, 10_000);
        return selector;
    }

    /**
     * Keeps the ids whose "has a failure" state matches failed: true gives the failed servers and
     * false the ones that answered, in report order.
     */
    private static List<Long> ids(List<PingedServer> report, boolean failed) {
        List<Long> ids = new ArrayList<>();
        for (PingedServer p : report) {
            if ((p.getResult().getFailure() != null) == failed) {
                ids.add(p.getServer().getServerId());
            }
        }
        return ids;
    }

    @Test
    public void lowestLatencyInThePoolWinsAndFailuresAreReported() throws InterruptedException {
        EngineConfig config = EngineConfig.createDefaultConfig();
        config.setSelectServerPoolSize(3);
        ServerConfig forced = server(5, SLOW_MILLIS);
        // Forcing makes server 5 a candidate even though it lies past the pool.
        forced.setForcedSelectionCandidate(true);
        LatencyServerSelector selector = select(config,
                server(1, SLOW_MILLIS), server(2, 0), server(3, null), server(4, 0), forced);

        // Server 2 answers at once, servers 1 and 5 after 80 ms, and server 3 with 404, so server
        // 2 alone is selected.
        assertEquals(2, mSelected.get(0).getServerId());
        assertEquals(1, mSelected.size());
        // The pool is the first three; a forced candidate beyond it is checked too, server 4 is not.
        assertEquals(Arrays.asList(1L, 2L, 5L), ids(selector.getReport(), false));
        assertEquals(Arrays.asList(3L), ids(selector.getReport(), true));
        // The first report entry must show a measured latency of at least SLOW_MILLIS, since its
        // server's handler slept that long before answering.
        long slowLatency = selector.getReport().get(0).getResult().getValue().latencyMillis();
        assertTrue("latency " + slowLatency, slowLatency >= SLOW_MILLIS);
    }

    @Test
    public void forcedCandidateCompetesWithItsAdjustedLatency() throws InterruptedException {
        ServerConfig sponsor = server(1, SLOW_MILLIS);
        sponsor.setForcedSelectionCandidate(true);
        // The adjustment is 800 ms. The sponsor measures about 80 ms and server 2 about 0, yet the
        // sponsor wins, so the adjustment lowers the latency it competes with (80 − 800 = −720).
        sponsor.setSelectionLatencyAdjustmentMillis(10 * SLOW_MILLIS);
        LatencyServerSelector selector = select(EngineConfig.createDefaultConfig(), server(2, 0), sponsor);

        assertEquals(1, mSelected.get(0).getServerId());
        // The report keeps the measured latency, not the adjusted one.
        assertTrue(selector.getReport().get(1).getResult().getValue().latencyMillis() >= SLOW_MILLIS);
    }

    @Test
    public void noAnsweringServerIsAnError() throws InterruptedException {
        // Both servers answer 404, so no latency is measured and onError fires instead of
        // onComplete.
        LatencyServerSelector selector = select(EngineConfig.createDefaultConfig(), server(1, null), server(2, null));
        assertTrue(mFailed);
        assertEquals(Arrays.asList(1L, 2L), ids(selector.getReport(), true));
    }

    @Test
    public void unreachableTcpHostFallsBackToHttpAndIsNotTriedAgain() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so TCP connects are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ServerConfig server = server(1, 0);
        // The V3 host points at the closed port, while the URL still points at the HTTP server,
        // which answers at once.
        server.setV3Host("127.0.0.1:" + closedPort);
        Reading[] reading = new Reading[1];
        ServerLatencyCheckerFallback checker = new ServerLatencyCheckerFallback(mPool, EngineConfig.createDefaultConfig());
        checker.setListener(new ServerLatencyChecker.Listener() {
            @Override
            public void onComplete(Reading r) {
                reading[0] = r;
            }

            @Override
            public void error(Exception error) {
                // Any error means the checker did not fall back.
                throw new AssertionError("no fallback", error);
            }
        });
        // The listener fires later, hence the wait below.
        checker.run(server);
        runMainUntil(() -> reading[0] != null, 10_000);

        // One HTTP run of all its samples answered for the server, which now goes to HTTP directly.
        assertEquals(EngineConfig.createDefaultConfig().getConfigV2().getSelectServerLatencySampleCount(),
                mServer.requests.size());
        // Clearing the V3 host is how the fallback is kept on the server object itself.
        assertNull(server.getV3Host());
    }

    @Test
    public void serverManagerPrefersFavoriteAndExplicitChoicesOverPinging() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The server manager works with the speed test database, and tearDown closes it.
        SpeedTestDB.openDatabase(app);
        // The manager reads the shared engine config, so the default is set first to keep earlier
        // tests' configs out.
        SpeedTestEngine.sInstance.setEngineConfig(EngineConfig.createDefaultConfig());
        ServerManager manager = new ServerManager(mPool, mLoader, new SettingsDbShim(), new SpeedTestDbShim(),
                new IHandlerImpl(new Handler(Looper.getMainLooper())), SpeedTestEndToEndTest.location(app));
        ServerConfig favorite = server(1, null);
        ServerConfig explicit = server(2, null);
        // With a favourite in the list, the manager selects it without pinging, even though its
        // server answers 404.
        manager.setFavoriteServer(favorite);
        manager.setServers(Arrays.asList(favorite, explicit, server(3, 0)));

        assertFalse(manager.isPingInProgress());
        assertEquals(Arrays.asList(favorite), manager.getSelectedServer().getServers());
        // With the favourite chosen and no ping run, the select mode reads PING_FAILURE.
        assertEquals(ServerManager.PING_FAILURE, manager.getSelectedServer().getSelectMode());

        // An explicit choice replaces the favourite as the selection, again without pinging, even
        // though server 2 also answers 404.
        manager.setServerUserExplicit(explicit);
        assertEquals(Arrays.asList(explicit), manager.getSelectedServer().getServers());

        // Auto mode pings; only server 3 answers. A provider asking meanwhile gets the result.
        manager.setServerUserAuto();
        assertTrue(manager.isPingInProgress());
        List<List<ServerConfig>> answers = new ArrayList<>();
        ServerProvider.Callback callback = new ServerProvider.Callback() {
            @Override
            public void onServersSelected(List<ServerConfig> servers) {
                answers.add(servers);
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        };
        // Asked while the ping runs, this callback is answered when the ping ends, not with an
        // error.
        manager.selectServer(callback);
        runMainUntil(() -> !answers.isEmpty(), 10_000);
        assertEquals(3, answers.get(0).get(0).getServerId());
        // After a successful ping, the mode is PING_SUCCESS and the manager keeps the ping report.
        assertEquals(ServerManager.PING_SUCCESS, manager.getSelectedServer().getSelectMode());
        assertNotNull(manager.getPingSelectReport());

        // Two providers asking at once, with a server selected, are both answered.
        manager.selectServer(callback);
        manager.selectServer(callback);
        // With a server already selected, one idle of the main looper delivers both answers,
        // taking the count from 1 to 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, answers.size());
    }

    /**
     * The same two coordinates go to the constructor and, in swapped order, to getDistance,
     * following each method's own argument order, so the distance must be 0 within 0.001.
     */
    @Test
    public void aServerAtTheUsersOwnSpotIsNoDistanceAway() {
        // At this latitude rounding can put the arc's cosine just past 1.
        assertEquals(0.0, new ServerConfig(1, "u", -74.0, 40.7289, "n", "s").getDistance(40.7289, -74.0), 0.001);
    }
}
