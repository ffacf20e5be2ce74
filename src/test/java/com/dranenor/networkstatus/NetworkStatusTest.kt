/*
 * Runs the real network-status manager, engine and probe executor against two endpoints: a local
 * HTTP server that answers every request, and a port nothing listens on. Every UI state the
 * manager emits is recorded. Each test launches a collector on a background scope, then drives the
 * manager through start and stop, either directly or through the policy. It then polls the
 * recorded states until the expected one appears. The config provider reads the volatile endpoint
 * list on each call, so restartWith can change which endpoints the next check probes.
 */
package com.dranenor.networkstatus

import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx
import com.dranenor.mobile4.app.data.SpeedTestState
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicyImpl
import com.dranenor.networkstatus.business.DOHRequestFactoryImpl
import com.dranenor.networkstatus.business.DateTimeProviderImpl
import com.dranenor.networkstatus.business.DefaultDispatchers
import com.dranenor.networkstatus.business.HttpClientFactoryImpl
import com.dranenor.networkstatus.business.HttpClientProviderImpl
import com.dranenor.networkstatus.business.NetworkStatusEngineImpl
import com.dranenor.networkstatus.business.ProbeExecutorImpl
import com.dranenor.networkstatus.business.StatusCheckTerminationCause
import com.dranenor.networkstatus.business.config.NetworkStatusConfig
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider
import com.dranenor.networkstatus.main.NetworkState
import com.dranenor.networkstatus.main.NetworkStatusManagerImpl
import com.dranenor.networkstatus.main.NetworkStatusUiState
import com.dranenor.speedtest.app.net.ConnectionState
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.testing.LocalHttpServer
import io.reactivex.Observable
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Network-status probing as NetworkStatusModule joins it: DNS-over-HTTPS probes against the test's
 * own endpoints on 127.0.0.1 turn into the badge's states.
 */
class NetworkStatusTest {

    /**
     * The server answers every request with status 200 and an empty body, so probes to up succeed.
     */
    private val server = LocalHttpServer { arrayOf(200, "") }
    /**
     * Binding port 0 picks a free port, and use closes the socket again, so nothing listens there
     * afterwards and probes to down fail.
     */
    private val closedPort = ServerSocket(0).use { it.localPort }
    private val up = server.url() + "/dns-query"
    private val down = "http://127.0.0.1:$closedPort/dns-query"

    /**
     * The field is volatile because the engine may read it through getConfig on other threads
     * while the test thread reassigns it.
     */
    @Volatile private var endpoints = listOf(up)
    private val config = object : NetworkStatusConfigProvider {
        // The endpoints field is read at each call, so a change takes effect the next time the
        // engine asks for the config.
        override fun getConfig() = NetworkStatusConfig(5000, endpoints, 20, 1)
    }
    private val clients = HttpClientProviderImpl(HttpClientFactoryImpl())
    private val time = DateTimeProviderImpl()
    private val manager = NetworkStatusManagerImpl(NetworkStatusEngineImpl(
        ProbeExecutorImpl(DOHRequestFactoryImpl(clients, time), time), config, clients, DefaultDispatchers()))

    /**
     * The collectors run on Default so the test thread stays free to poll seen; tearDown cancels
     * them.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * A copy-on-write list lets await read a snapshot while a collector appends from another
     * thread.
     */
    private val seen = CopyOnWriteArrayList<NetworkStatusUiState>()

    @After
    fun tearDown() {
        // Teardown stops the manager first, then cancels the collectors, then closes the server,
        // in the reverse of the order they were set up.
        manager.stop(StatusCheckTerminationCause.NOT_VISIBLE)
        scope.cancel()
        server.close()
    }

    /**
     * Polls every 5 ms, for up to 15 s, for the first recorded state at index from or later that
     * passes test, and returns its index in seen. For example, with from = 3 and a match at the
     * second state after it, drop gives index 1 and the result is 4. Passing an earlier result as
     * from skips every state seen before it. If the deadline passes, it fails and lists all
     * recorded states.
     */
    private fun await(from: Int = 0, test: (NetworkStatusUiState) -> Boolean): Int {
        val deadline = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < deadline) {
            seen.drop(from).indexOfFirst(test).takeIf { it >= 0 }?.let { return from + it }
            Thread.sleep(5)
        }
        throw AssertionError("state not reached: $seen")
    }

    /**
     * Stops the running check and clears the record, then sets the endpoints before start so the
     * new check's first config read sees them.
     */
    private fun restartWith(vararg probed: String) {
        manager.stop(StatusCheckTerminationCause.NETWORK_CHANGED)
        seen.clear()
        endpoints = probed.toList()
        manager.start()
    }

    @Test
    fun reachableEndpointsShowGoodAndOnlyAChangeIsFlagged() {
        // Collection begins before start, so the None emitted before any check is recorded, which
        // is what the next line waits for.
        scope.launch { manager.observeViewState().collect { seen += it } }
        await { it == NetworkStatusUiState.None }
        manager.start()
        val first = await { it is NetworkStatusUiState.NetworkStatus }
        // The first status after start carries true in its second argument; the next line waits
        // for a later GOOD carrying false.
        assertEquals(NetworkStatusUiState.NetworkStatus(NetworkState.GOOD, true), seen[first])
        await { it == NetworkStatusUiState.NetworkStatus(NetworkState.GOOD, false) }
        // Checks that each probe is a GET with its Accept header set to application/dns-message.
        assertEquals("application/dns-message", server.requests.first().headers.getFirst("Accept"))
        assertEquals("GET", server.requests.first().method)
    }

    @Test
    fun someFailedProbesAreUnstableAllFailedAreAnErrorAndStopIsShown() {
        scope.launch { manager.observeViewState().collect { seen += it } }
        restartWith(up, down)
        // With one of the two endpoints failing, the status is UNSTABLE.
        await { it == NetworkStatusUiState.NetworkStatus(NetworkState.UNSTABLE, true) }
        restartWith(down)
        // With the only endpoint failing, the status is ERROR; the second argument is not checked
        // here.
        await { it is NetworkStatusUiState.NetworkStatus && it.status == NetworkState.ERROR }

        // Starting a running check changes nothing: the new endpoint is never probed.
        val probes = server.requests.size
        endpoints = listOf(up)
        manager.start()
        // The 100 ms sleep gives a probe time to reach the server if the second start had sent
        // one.
        Thread.sleep(100)
        assertEquals(probes, server.requests.size)
        // The size is recorded so the wait below looks only at states emitted after this stop.
        val running = seen.size
        manager.stop(StatusCheckTerminationCause.SPEEDTEST_STARTED)
        await(running) { it == NetworkStatusUiState.Stopped }
    }

    @Test
    fun theSpeedTestScreenShownAgainStartsTheCheckAgain() {
        scope.launch { manager.observeViewState().collect { seen += it } }
        // The policy is given a ready speed test, a disconnected connection and an enabled flag,
        // so the test drives the check only through onStart and onStop.
        val policy = NetworkStatusPolicyImpl(manager,
            object : SpeedTestHandlerListenerRx {
                override fun initialize() {}
                override fun observeSpeedTestState() = Observable.just<SpeedTestState>(SpeedTestState.TestReady)
            },
            object : ConnectivityMonitor {
                override fun initialize() {}
                override val connectionState: Observable<ConnectionState> = Observable.just(ConnectionState.disconnected())
            },
            object : NetworkStatusConfigManager {
                override fun initialize(configurationHandler: ConfigurationHandler) {}
                override fun observeNetworkStatusEnabled() = Observable.just(true)
                // This shares the test's config provider, so the policy sees the same endpoints.
                override fun getConfig() = config.getConfig()
            })
        policy.onStart()
        await { it is NetworkStatusUiState.NetworkStatus }
        policy.onStop()
        val stopped = await { it == NetworkStatusUiState.Stopped }
        policy.onStart()
        // The search starts from the Stopped index, so the status from the first onStart is not
        // counted.
        await(stopped) { it is NetworkStatusUiState.NetworkStatus }
    }
}
