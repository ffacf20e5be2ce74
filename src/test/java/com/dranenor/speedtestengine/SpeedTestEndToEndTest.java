/*
 * Runs the whole speed test on the JVM under Robolectric against a Python server, which is started
 * once per class and prints its HTTP and TCP ports. joinEngine wires the configuration manager,
 * server manager, native loader and SpeedTestHandler the way the app does, and replaces unused
 * collaborators with inert proxies. It records listener events in mEvents and report-builder calls
 * in mReportedStages and mReportedConfig. prepareEngine fetches the config, the server list and a
 * ping selection until "ready". Each test then starts a speed test, and one also cancels it. The
 * static helpers are shared with the other engine tests.
 */
package com.dranenor.speedtestengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.framework.IHandlerImpl;
import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.mobile4.app.AppLocalConfig;
import com.dranenor.mobile4.app.data.ConfigDataSourceImpl;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.network.NetworkModule_O2NetworkServiceFactory;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.app.AppConfigurationHandler;
import com.dranenor.speedtest.app.NativeLibraryLoaderImpl;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.SpeedTestHandlerReportBuilder;
import com.dranenor.speedtestengine.settings.SettingsProcessor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The speed test: the engine joined as the app's module joins it (config fetch and parsing,
 * server list, server selection by latency, the suite handler and the native suite) runs against
 * the stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestEndToEndTest {
    /**
     * Shared by every test in the class: started before the first test and destroyed after the
     * last.
     */
    private static Process sServer;
    /**
     * The server is started with port 0 for both, and the ports it actually takes are read from
     * its first line of output.
     */
    private static int sHttpPort;
    private static int sTcpPort;

    private final ExecutorService mPool = Executors.newCachedThreadPool();
    private SpeedTestHandler mHandler;
    private ServerManager mServerManager;
    /**
     * A synchronized list, read by runMainUntil conditions while the listeners add to it.
     */
    private final List<String> mEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<Integer> mReportedStages = new ArrayList<>();
    private EngineConfig mReportedConfig;
    private boolean mSingleConnection;
    private SpeedTestError mError;

    @BeforeClass
    public static void startStandInServer() throws IOException {
        // stderr is merged into stdout, so a start-up failure message becomes the line checked
        // below.
        sServer = new ProcessBuilder("python3", "stubs/server/standin_server.py",
                "--http-port", "0", "--tcp-port", "0").redirectErrorStream(true).start();
        // Blocks until the first line arrives. readLine returns null if the process ends first,
        // and String.valueOf turns that into "null", so the match fails with a message rather than
        // a NullPointerException.
        String line = new BufferedReader(new InputStreamReader(sServer.getInputStream())).readLine();
        // The line must hold the HTTP address and port, then "tcp", then the TCP address and port.
        // Group 1 is the HTTP port and group 2 the TCP port.
        Matcher m = Pattern.compile("127\\.0\\.0\\.1:(\\d+) tcp 127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(line));
        assertTrue("stand-in server did not start: " + line, m.find());
        sHttpPort = Integer.parseInt(m.group(1));
        sTcpPort = Integer.parseInt(m.group(2));
    }

    @AfterClass
    public static void stopStandInServer() {
        if (sServer != null) {
            sServer.destroy();
        }
    }

    /** An implementation of a collaborator the test does not look at: every call answers false, 0 or null. */
    @SuppressWarnings("unchecked")
    public static <T> T inert(Class<T> type) {
        // A dynamic proxy over type alone, so type must be an interface.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            // Only boolean, int and long get zero values. Calling a method that returns any other
            // primitive makes the proxy throw a NullPointerException when the null is unboxed.
            return r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
        });
    }

    /**
     * Runs the main looper until done, moving Android's clock on with the time that passes, as it
     * does on a device: the engine's HTTP transfers pace their progress by it.
     */
    public static void runMainUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        // The deadline is wall-clock time, checked each round; once it passes, the assertion fails
        // with "timed out".
        long end = System.currentTimeMillis() + timeoutMillis;
        long last = System.nanoTime();
        // Runs tasks that are already due before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            long now = System.nanoTime();
            // Moves the looper clock on by the real nanoseconds elapsed since the last round,
            // about 5 ms plus overhead, so delayed posts fire after roughly the real time they
            // asked for.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofNanos(now - last));
            // last moves each round, so no elapsed time is counted twice.
            last = now;
        }
    }

    @Before
    public void joinEngine() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The static settings store needs the context before anything reads it.
        StaticSettingsDb.setContext(app);
        SpeedTestDB.openDatabase(app);
        SettingsDb settings = new SettingsDbShim();
        com.dranenor.speedtest.app.permissions.PermissionsChecker permissions =
                inert(com.dranenor.speedtest.app.permissions.PermissionsChecker.class);
        CurrentLocationManager location = location(app);
        IHandlerImpl mainHandler = new IHandlerImpl(new Handler(Looper.getMainLooper()));
        NativeLibraryLoaderImpl loader = new NativeLibraryLoaderImpl(app, settings);
        // Unlike ServerSelectionTest, nothing waits on the loader here; prepareEngine waits for
        // "ready" or "error" instead.
        loader.loadLibraries();

        mServerManager = new ServerManager(mPool, loader, settings, new SpeedTestDbShim(), mainHandler, location);
        ConfigurationManager configurationManager = configurationManager(app, mPool, "http://127.0.0.1:" + sHttpPort,
                mServerManager, location, settings);

        // Only onStageComplete and onTestConfigured are recorded, and every call on the proxy
        // returns null.
        SpeedTestHandlerReportBuilder.InternalReportBuilder reports = (SpeedTestHandlerReportBuilder.InternalReportBuilder)
                Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {SpeedTestHandlerReportBuilder.InternalReportBuilder.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("onStageComplete")) {
                                // The stage number is the first argument, and the tests expect 1,
                                // 2, 3.
                                mReportedStages.add((Integer) args[0]);
                            } else if (method.getName().equals("onTestConfigured")) {
                                // This is the config the test actually runs with, which can differ
                                // from the shared engine config (see the single-connection test).
                                mReportedConfig = (EngineConfig) args[0];
                            }
                            return null;
                        });
        mHandler = new SpeedTestHandler(inert(SpeedTestHandlerMetrics.class),
                inert(com.dranenor.speedtest.app.ZDBBEvents.class), mPool, configurationManager, mServerManager, loader,
                inert(TraceRouteManager.class), () -> IspInfo.none(), new SpeedTestHandlerReportBuilder(reports),
                () -> ConnectionTestOptions.builder().isVpn(false).isSingleThreadedTest(mSingleConnection)
                        .userSelectedThreadingMode(mSingleConnection).build(),
                new SuiteRunnerCompatFactoryImpl(), () -> new WifiConfig(app, permissions));
        // The server manager also listens to the handler's events.
        mHandler.addListener(mServerManager);
        mHandler.addListener(new SpeedTestListenerAdapter() {
            @Override public void speedTestReady() { mEvents.add("ready"); }
            @Override public void speedTestStageBegin(int stage) { mEvents.add("begin" + stage); }
            @Override public void speedTestResultComplete(int stage, Reading reading) { mEvents.add("done" + stage); }
            @Override public void speedTestsComplete() { mEvents.add("complete"); }
            // The error is kept for the assertions, and "error" also ends every wait, since each
            // accepts it.
            @Override public void speedTestError(SpeedTestError error) {
                mError = error;
                mEvents.add("error");
            }
        });
    }

    /**
     * The configuration manager as the app's module builds it, fetching its settings from the
     * server the app's local config points at.
     */
    static ConfigurationManager configurationManager(Application app, ExecutorService pool, String serverUrl,
            ServerManager serverManager, CurrentLocationManager location, SettingsDb settings) throws IOException {
        // Overwrites the app's local config file, which must be in place before
        // AppLocalConfig.load reads serverUrl from it below.
        try (Writer w = new FileWriter(new File(app.getFilesDir(), "app_local_config.properties"))) {
            w.write("serverUrl=" + serverUrl + "\n");
        }
        ConfigDataSourceImpl configSource = new ConfigDataSourceImpl(
                NetworkModule_O2NetworkServiceFactory.o2NetworkService(new NetworkModule(), new OkHttpClient(),
                        GsonConverterFactory.create(), AppLocalConfig.load(app, false)),
                new SettingsProcessor(app, SpeedTestEngine.sInstance, location, settings, EngineConfig::createDefaultConfig));
        // Every boolean method of the sentinel answers true, and all others answer null.
        ConfigurationProvider.ConfigRefetchSentinel sentinel = (ConfigurationProvider.ConfigRefetchSentinel)
                Proxy.newProxyInstance(SpeedTestEndToEndTest.class.getClassLoader(),
                        new Class<?>[] {ConfigurationProvider.ConfigRefetchSentinel.class},
                        (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        // The app's start-up sets the handler's single listeners before any config arrives.
        AppConfigurationHandler configHandler = new AppConfigurationHandler(new IHandlerImpl(new Handler(Looper.getMainLooper())));
        configHandler.setLoggerConfigurationListener(h -> { });
        configHandler.setEnforceAgConfigurationListener(h -> { });
        configHandler.setVideoTabAutoplayConfigurationListener(h -> { });
        return new ConfigurationManager(app, pool, SpeedTestEngine.sInstance, serverManager, configHandler,
                () -> () -> new java.util.HashMap<>(), configSource, sentinel, location);
    }

    static CurrentLocationManager location(Application app) {
        // Uses the main thread executor, the Robolectric app's real LocationManager service, and a
        // permissions checker whose boolean answers are all false.
        return new CurrentLocationManager(O2Executors.mainThreadExecutor(),
                (LocationManager) app.getSystemService(Context.LOCATION_SERVICE),
                inert(com.dranenor.speedtest.app.permissions.PermissionsChecker.class));
    }

    @After
    public void tearDown() {
        mPool.shutdownNow();
        SpeedTestDB.closeDatabase();
        // Restores the shared engine config, which prepareEngine's fetch replaced.
        SpeedTestEngine.sInstance.setEngineConfig(EngineConfig.createDefaultConfig());
    }

    private void prepareEngine() throws InterruptedException {
        mHandler.prepareEngine();
        // Waits up to 20 seconds for either outcome, then asserts that no error arrived, with the
        // error's text as the message.
        runMainUntil(() -> mEvents.contains("ready") || mEvents.contains("error"), 20_000);
        assertNull(String.valueOf(mError), mError);
    }

    @Test
    public void speedTestRunsAgainstTheClosestStandInServer() throws InterruptedException {
        prepareEngine();
        // The settings came from the stand-in server: its three servers, the closest chosen by ping.
        assertEquals(3, mServerManager.getServerListCopy().size());
        // The ping report holds one entry for each of the three servers.
        assertEquals(3, mServerManager.getPingSelectReport().size());
        ServerConfig selected = mServerManager.getSelectedServer().getServer();
        // The selected server carries the TCP port as its V3 host, which leads to the TCP test
        // method checked below.
        assertEquals("127.0.0.1:" + sTcpPort, selected.getV3Host());
        // 2 is the download count from the served config.
        assertEquals(2, SpeedTestEngine.sInstance.getEngineConfig().getConfigV3().getDownloadThreadCount());

        mHandler.startTest();
        runMainUntil(() -> mEvents.contains("complete") || mEvents.contains("error"), 30_000);
        assertNull(String.valueOf(mError), mError);

        // An exact order: "ready" once, then "begin" and "done" for each of stages 1 to 3, then
        // "complete". Any error would add "error" and fail this.
        assertEquals(java.util.Arrays.asList("ready", "begin1", "done1", "begin2", "done2", "begin3", "done3",
                "complete"), mEvents);
        assertEquals(java.util.Arrays.asList(1, 2, 3), mReportedStages);
        TestResult result = mHandler.getCurrentTestResult();
        // TCP, because the selected server's V3 host answered.
        assertEquals(TestResult.TestMethod.Tcp, result.getTestMethod());
        assertEquals(selected.getServerId(), result.getServerId());
        assertTrue(result.getLatencyComplete() && result.getDownloadComplete() && result.getUploadComplete());
        // Loopback latency rounds to 0 ms; the pings behind it come from the suite's statistics.
        assertEquals(5, result.getLatencyPings().size());
        assertTrue("download " + result.getDownload(), result.getDownload() > 0);
        assertTrue("upload " + result.getUpload(), result.getUpload() > 0);
        // After a full test, the handler ends back in ENGINE_READY.
        assertEquals(SpeedTestHandler.State.ENGINE_READY, mHandler.peekState());
    }

    @Test
    public void wifiCountsAsConnectedOnlyWhileAssociatedThoughItsNetworkIdIsHidden() {
        Application app = RuntimeEnvironment.getApplication();
        com.dranenor.speedtest.app.permissions.PermissionsChecker noLocation =
                inert(com.dranenor.speedtest.app.permissions.PermissionsChecker.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The shadowed WifiManager now returns this info, which WifiConfig reads.
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        // SCANNING is not an associated state, so WiFi does not count as connected.
        shadowOf(info).setSupplicantState(SupplicantState.SCANNING);
        assertFalse(new WifiConfig(app, noLocation).isWifiConnected());
        // Associated: without location permission the network id reads -1.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setRssi(-60);
        WifiConfig wifi = new WifiConfig(app, noLocation);
        assertTrue(wifi.isWifiConnected());
        // The RSSI is passed through as set, -60.
        assertEquals(-60, wifi.getRssi());
    }

    @Test
    public void blockedTcpServerFallsBackToHttpForTheWholeTest() throws Exception {
        prepareEngine();
        // The V3 host is changed on the duplicate, not on the server the manager selected.
        ServerConfig blocked = mServerManager.getSelectedServer().getServer().duplicate();
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            // The socket is closed at the end of the try, so nothing is listening on that port
            // when the test connects.
            blocked.setV3Host("127.0.0.1:" + socket.getLocalPort());
        }
        // An explicit choice makes the test use this server without pinging.
        mServerManager.setServerUserExplicit(blocked);
        mHandler.startTest();
        runMainUntil(() -> mEvents.contains("complete") || mEvents.contains("error"), 30_000);
        assertNull(String.valueOf(mError), mError);

        // The same test went on over HTTP. (Its download reads each 32 MB answer on loopback faster
        // than the HTTP engine's first progress report, so only the upload shows a speed here.)
        TestResult result = mHandler.getCurrentTestResult();
        // The result's test method records the switch from TCP to HTTP.
        assertEquals(TestResult.TestMethod.Http, result.getTestMethod());
        assertTrue(result.getLatencyComplete() && result.getDownloadComplete() && result.getUploadComplete());
        assertTrue("upload " + result.getUpload(), result.getUpload() > 0);
        // All three stages are still reported, once each.
        assertEquals(java.util.Arrays.asList(1, 2, 3), mReportedStages);
    }

    @Test
    public void singleConnectionTestCanBeCancelledDuringDownload() throws InterruptedException {
        prepareEngine();
        // Set after prepareEngine but before startTest, so only the test's options ask for one
        // connection.
        mSingleConnection = true;
        mHandler.startTest();
        // Waits until the download stage (stage 2) begins before cancelling.
        runMainUntil(() -> mEvents.contains("begin2"), 20_000);
        // The test runs with one connection each way; the fetched config keeps its two.
        assertEquals(1, mReportedConfig.getConfigV3().getDownloadThreadCount());
        assertEquals(1, mReportedConfig.getConfigV3().getUploadThreadCount());
        // Connection scaling is turned off too, so the download keeps its one connection.
        assertFalse(mReportedConfig.getConfigV3().isDownloadConnectionScalingEnabled());
        assertEquals(2, SpeedTestEngine.sInstance.getEngineConfig().getConfigV3().getDownloadThreadCount());

        // The error is set by the time cancel returns, without running the looper.
        mHandler.cancel("user");
        assertNotNull(mError);
        assertEquals(SpeedTestErrorType.TEST_CANCELLED, mError.type());
        // The error carries a CancelledException as its exception.
        assertTrue(mError.exception() instanceof CancelledException);
        assertEquals(SpeedTestHandler.State.ERROR, mHandler.peekState());
        // A test cannot start from the error state; the engine must be prepared again.
        mHandler.startTest();
        assertEquals(SpeedTestHandler.State.ERROR, mHandler.peekState());
    }
}
