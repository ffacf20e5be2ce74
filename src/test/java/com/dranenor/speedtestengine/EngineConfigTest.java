/*
 * Parses a fixed settings XML and checks which values land in the settings and engine config, and
 * which fall back to defaults. The first two tests write the XML to a file and fetch it by file
 * URI through ConfigDataSourceImpl with no network service. The third test serves three answers in
 * turn from a local HTTP server and drives the configuration manager through fetchError, one
 * failed fetch per call. Fetching replaces the config of the shared SpeedTestEngine.sInstance, so
 * tearDown restores the default.
 */
package com.dranenor.speedtestengine;

import static com.dranenor.speedtestengine.SpeedTestEndToEndTest.inert;
import static com.dranenor.speedtestengine.SpeedTestEndToEndTest.runMainUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.dranenor.framework.IHandlerImpl;
import com.dranenor.mobile4.app.data.ConfigDataSourceImpl;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.settings.O2Settings;
import com.dranenor.speedtestengine.settings.SettingsProcessor;
import com.dranenor.testing.LocalHttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xml.sax.SAXParseException;

/** The engine's settings: the XML the config server sends, parsed and applied over the defaults. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineConfigTest {
    /**
     * Several values probe edge rules: downloadThreadCount, hopTimeout and uploadAttempts are 0,
     * sssEnabled is "1", pping is upper case and the tag is wrapped in whitespace. One endpoint
     * has no host, only server 1 has a host attribute, and only server 3 has sponsor_adj.
     */
    private static final String SETTINGS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<settings>\n"
            + " <client ip=\"10.0.0.1\" lat=\"1.5\" lon=\"2.5\" isp=\"Loopback\" ispid=\"7\" usemiles=\"1\" msg=\"hi\"/>\n"
            + " <config downloadThreadCount=\"0\" uploadThreadCount=\"3\" downloadThreadCountV3=\"4\"\n"
            + "   pingClosestCount=\"2\" sssEnabled=\"1\" pping=\"TRUE\" packetLossDelay=\"20\">\n"
            + "  <tag>\n   beta\n  </tag>\n"
            + "  <tr enabled=\"false\" hopTimeout=\"0\" pingsPerHop=\"2\">\n"
            + "   <endpoints><endpoint host=\"a.test\"/><endpoint/><endpoint host=\"b.test\"/></endpoints>\n"
            + "  </tr>\n"
            + "  <pf endpoint=\"http://127.0.0.1:1/reports\" batchSize=\"0\" uploadAttempts=\"0\" queueSize=\"7\"/>\n"
            + " </config>\n"
            + " <servers>\n"
            + "  <server id=\"1\" url=\"http://127.0.0.1:1/a/upload.php\" host=\"127.0.0.1:2\" lat=\"1\" lon=\"2\" name=\"A\"/>\n"
            + "  <server id=\"3\" url=\"http://127.0.0.1:1/c/upload.php\" lat=\"1\" lon=\"2\" name=\"C\" sponsor_adj=\"25\"/>\n"
            + " </servers>\n"
            + "</settings>\n";

    /**
     * Runs the configuration manager's background work in the third test, and is shut down after
     * each test so that no fetch outlives it.
     */
    private final ExecutorService mPool = Executors.newCachedThreadPool();

    @After
    public void tearDown() {
        mPool.shutdownNow();
        // The fetches in the third test replace the shared engine config (its tag is checked
        // there), so later tests must start again from the defaults.
        SpeedTestEngine.sInstance.setEngineConfig(EngineConfig.createDefaultConfig());
    }

    @Test
    public void settingsAreParsedAndAppliedOverTheDefaults() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // StaticSettingsDb reads and writes through this context, and the ISP name check at the
        // end reads from it.
        StaticSettingsDb.setContext(app);
        File file = new File(app.getFilesDir(), "settings.xml");
        try (Writer w = new FileWriter(file)) {
            w.write(SETTINGS);
        }
        SettingsProcessor processor = new SettingsProcessor(app, SpeedTestEngine.sInstance,
                SpeedTestEndToEndTest.location(app), new SettingsDbShim(), EngineConfig::createDefaultConfig);
        // The network service is null, the settings come from the file URI, and no extra
        // parameters are passed.
        O2Settings settings = new ConfigDataSourceImpl(null, processor)
                .fetchSettings(Collections.emptyMap(), file.toURI().toString());

        List<ServerConfig> servers = settings.getServerList();
        assertEquals(2, servers.size());
        // Server 1's host attribute becomes its V3 host, while server 3 has none and keeps a null
        // V3 host (checked below).
        assertEquals("127.0.0.1:2", servers.get(0).getV3Host());
        assertFalse(servers.get(0).isForcedSelectionCandidate());
        // sponsor_adj makes server 3 a forced selection candidate and sets its adjustment to 25.
        // Server 1, which has no sponsor_adj, is not forced.
        assertTrue(servers.get(1).isForcedSelectionCandidate());
        assertEquals(25, servers.get(1).getSelectionLatencyAdjustmentMillis());
        assertNull(servers.get(1).getV3Host());

        EngineConfig engine = settings.getEngineConfig();
        SuiteConfigV2 v2 = engine.getConfigV2();
        SuiteConfigV3 v3 = engine.getConfigV3();
        // A count below 1 keeps the default; the V3 counts have their own attributes.
        assertEquals(EngineConfig.DEFAULT_DOWNLOAD_COUNT, v2.getDownloadThreadCount());
        // 3 is at least 1, so it replaces the default upload count.
        assertEquals(3, v2.getUploadThreadCount());
        // downloadThreadCountV3 sets the V3 count apart from V2's 0.
        assertEquals(4, v3.getDownloadThreadCount());
        // pingClosestCount becomes the size of the server pool that selection pings.
        assertEquals(2, engine.getSelectServerPoolSize());
        // Only "true" and "false" are booleans, in any case.
        assertFalse(v3.isSharedSuiteServerSelectionEnabled());
        assertTrue(v3.isParallelPingEnabled());
        // packetLossDelay is taken as given, in milliseconds.
        assertEquals(20, v3.getPacketLossDelayMillis());
        // The whitespace and newlines around the tag text are trimmed.
        assertEquals("beta", engine.getTag());

        TraceRouteConfig traceRoute = settings.getTraceRouteConfig();
        assertFalse(traceRoute.isTraceRouteEnabled());
        // hopTimeout 0 leaves the default hop timeout in place, while pingsPerHop 2 is kept.
        assertEquals(EngineConfig.createDefaultConfig().getTraceRouteConfig().getHopTimeoutMillis(),
                traceRoute.getHopTimeoutMillis());
        assertEquals(2, traceRoute.getPingsPerHop());
        // The endpoint with no host is dropped, and the other two keep their order.
        assertEquals(Arrays.asList("a.test", "b.test"), traceRoute.getAdditionalEndpoints());

        PartialFailedConfig reports = engine.getPartialFailedConfig();
        assertEquals("http://127.0.0.1:1/reports", reports.getUrl());
        // Unlike the counts above, batch size 0 is kept as given, while uploadAttempts 0 falls
        // back to the default maximum upload attempt.
        assertEquals(0, reports.getBatchSize());
        assertEquals(7, reports.getQueueSize());
        assertEquals(EngineConfig.createDefaultConfig().getPartialFailedConfig().getMaxUploadAttempt(),
                reports.getMaxUploadAttempt());

        // The client's ISP is kept; a one-time message needs its date too.
        assertEquals("Loopback", settings.getClientIspName());
        // The ISP name is also written to the static settings store under "ISPName".
        assertEquals("Loopback", StaticSettingsDb.getSettingString(app, "ISPName", null));
        assertNull(settings.getOneTimeMessage());
    }

    @Test
    public void aClientWithoutUsemilesAndAServerWithoutLatOnlySkipThatServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StaticSettingsDb.setContext(app);
        File file = new File(app.getFilesDir(), "settings.xml");
        try (Writer w = new FileWriter(file)) {
            // Removes usemiles from the client and inserts server 2, which has no lat, ahead of
            // the other servers.
            w.write(SETTINGS.replace(" usemiles=\"1\"", "")
                    .replace("<servers>\n", "<servers>\n  <server id=\"2\" url=\"http://127.0.0.1:1/b/upload.php\" lon=\"2\"/>\n"));
        }
        SettingsProcessor processor = new SettingsProcessor(app, SpeedTestEngine.sInstance,
                SpeedTestEndToEndTest.location(app), new SettingsDbShim(), EngineConfig::createDefaultConfig);
        O2Settings settings = new ConfigDataSourceImpl(null, processor)
                .fetchSettings(Collections.emptyMap(), file.toURI().toString());
        // Still two servers: server 2 is skipped, while the missing usemiles and the missing lat
        // do not fail the whole parse.
        assertEquals(2, settings.getServerList().size());
    }

    @Test
    public void failedFetchesReachTheWaitingTestAndKeepTheConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StaticSettingsDb.setContext(app);
        // One answer is used per request, in order: a 500, settings with an empty server list, and
        // the first 200 characters of the XML, which are cut off mid-document.
        List<String> answers = new ArrayList<>(Arrays.asList(
                "500",
                SETTINGS.replaceAll("(?s)<servers>.*</servers>", "<servers/>"),
                SETTINGS.substring(0, 200)));
        try (LocalHttpServer server = new LocalHttpServer(request -> {
            String answer = answers.remove(0);
            // The "500" entry becomes status 500 with the body "down", and any other entry is
            // served with status 200.
            return answer.equals("500") ? new Object[] {500, "down"} : new Object[] {200, answer};
        })) {
            ServerManager serverManager = new ServerManager(mPool, inert(NativeLibraryLoader.class), new SettingsDbShim(),
                    new SpeedTestDbShim(), new IHandlerImpl(new Handler(Looper.getMainLooper())),
                    SpeedTestEndToEndTest.location(app));
            // Built the same way the end-to-end test builds it, with the app's local config
            // pointed at this server's URL.
            ConfigurationManager manager = SpeedTestEndToEndTest.configurationManager(app, mPool, server.url(),
                    serverManager, SpeedTestEndToEndTest.location(app), new SettingsDbShim());

            Exception http = fetchError(manager);
            // The failed status reaches the callback as an IllegalStateException whose message
            // contains the code.
            assertTrue(http.getMessage(), http instanceof IllegalStateException && http.getMessage().contains("500"));
            // The config request goes to this path under the server URL.
            assertEquals("/api/android/config.php", server.requests.get(0).path);

            // Settings without servers still replace the engine config, but the test cannot go on.
            assertTrue(fetchError(manager) instanceof RetrieveServerListTask.NoServersFound);
            // "beta" comes from the second answer, whose config was applied even though its server
            // list was empty.
            assertEquals("beta", SpeedTestEngine.sInstance.getEngineConfig().getTag());

            // The truncated XML fails as a SAX parse error.
            Exception parse = fetchError(manager);
        assertTrue(String.valueOf(parse), parse instanceof SAXParseException);
            // After the failed parse, the manager does not report its config as ready.
            assertFalse(manager.isConfigReady());
        }
    }

    /**
     * Starts one fetch and waits for its error, which it returns; a successful load fails the test
     * with an AssertionError.
     */
    private static Exception fetchError(ConfigurationManager manager) throws InterruptedException {
        // A one-element array lets the anonymous callback hand back the error, since inner classes
        // can only capture effectively final locals.
        Exception[] error = new Exception[1];
        manager.fetchConfigurationForTest(new ConfigurationProvider.Callback() {
            @Override
            public void onConfigurationLoaded() {
                throw new AssertionError("loaded");
            }

            @Override
            public void onError(Exception e) {
                error[0] = e;
            }
        });
        // runMainUntil runs the main looper and moves its clock on until the error is set, failing
        // after 10 seconds.
        runMainUntil(() -> error[0] != null, 10_000);
        return error[0];
    }
}
