/*
 * Connects, disconnects and tracks one VPN session. A connect first checks that the VPN service is
 * prepared, then asks the connection factory for a Connection on a single worker thread. From that
 * Connection it builds an OpenVPN or strongSwan configuration and hands it to VpnApi. The router
 * registers itself as the VpnApi state listener, and onVpnStateChanged pushes each change into
 * BehaviorSubjects, the session timer and the optional callback. attemptToConnect and
 * attemptToDisconnect wait on those subjects, so the state callbacks must arrive before either
 * completes. One of the prepareVpn overloads must have obtained consent before connect can
 * succeed.
 */
package com.cyvano.vpn.core

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.core.configuration.ConfigurableEncryption
import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.core.connection.Connection
import com.cyvano.vpn.core.connection.ConnectionConfiguration
import com.cyvano.vpn.core.connection.ConnectionData
import com.cyvano.vpn.core.connection.VpnConnectionFactory
import com.cyvano.vpn.core.connection.VpnGeoManager
import com.cyvano.vpn.core.connection.VpnMaintenance
import com.cyvano.vpn.core.data.DataUsageRecord
import com.cyvano.vpn.core.data.NullDataUsageRecord
import com.cyvano.vpn.core.exception.CouldNotDisconnectException
import com.cyvano.vpn.core.exception.CouldNotEstablishConnectionException
import com.cyvano.vpn.core.util.toRx2Observable
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Server
import com.cyvano.vpn.module.common.api.IVpnApi
import com.cyvano.vpn.module.common.api.IVpnDataTransferred
import com.cyvano.vpn.module.common.api.IVpnLog
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.cyvano.vpn.module.common.api.VpnApi
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment
import com.cyvano.vpn.module.common.api.attachment.ScrambleAttachment
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfigurationAttachment
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnLegacyConfiguration
import com.cyvano.vpn.module.strongswan.api.configuration.StrongSwanConfiguration
import com.cyvano.vpn.module.strongswan.api.model.VpnProfile
import io.reactivex.Completable
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair
import org.strongswan.android.logic.ConnectionType
import rx.Observable
import rx.Scheduler
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.Subject

@Singleton
class VpnRouter @Inject constructor(
    private val context: Context,
    private val vpnStatusManager: VpnStatusManager,
    private val vpnConnectionFactory: VpnConnectionFactory,
    private val serverToPopJoinFunction: ServerToPopJoinFunction,
    private val vpnGeoManager: VpnGeoManager
) : IVpnStateListener {
    /**
     * One thread with an unbounded queue, so connect and disconnect work runs one job at a time,
     * in the order it was submitted, on the thread named VpnThread.
     */
    private val synchronousScheduler: Scheduler by lazy<Scheduler> {
        Schedulers.from(ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), ThreadFactory { runnable -> Thread(runnable, "VpnThread") }))
    }
    private val vpnApi: IVpnApi by lazy {
        VpnApi(context)
    }
    /**
     * Holds the session start time; the timer starts on state 2 and stops on state 0 or 3 in
     * onVpnStateChanged.
     */
    private val connectionData: ConnectionData by lazy {
        ConnectionData()
    }
    /**
     * BehaviorSubjects replay their latest value to each new subscriber; the server, pop and
     * maintenance subjects start empty, so subscribers see nothing until the first onNext.
     */
    private val vpnConnectedServer: Subject<Server, Server> by lazy {
        BehaviorSubject.create<Server>()
    }
    private val vpnConnectedPop: Subject<Pop, Pop> by lazy {
        BehaviorSubject.create<Pop>()
    }
    private val vpnMaintenanceSubject: Subject<VpnMaintenance, VpnMaintenance> by lazy {
        BehaviorSubject.create<VpnMaintenance>()
    }

    // Starts in the disconnected state (0)
    private val vpnStateSubject: Subject<Int, Int> by lazy {
        BehaviorSubject.create(0)
    }
    private val dataUsageRecordSubject: Subject<DataUsageRecord, DataUsageRecord> by lazy {
        BehaviorSubject.create(NullDataUsageRecord())
    }
    private val vpnDetailedStateSubject: Subject<Int, Int> by lazy {
        // Holds a string resource id for the detailed status text, not a numeric state.
        BehaviorSubject.create(R.string.vpn_api_state_disconnected)
    }

    // Observing
    val vpnStateObservable: Observable<Int>
        get() = vpnStateSubject

    val vpnDetailedStateObservable: Observable<Int>
        get() = vpnDetailedStateSubject

    val dataUsageRecordObservable: Observable<DataUsageRecord>
        get() = dataUsageRecordSubject

    val connectedServerObservable: Observable<Server>
        get() = vpnConnectedServer

    val connectedPopObservable: Observable<Pop>
        get() = vpnConnectedPop

    /**
     * first() takes only the current state, so this emits a single boolean and completes instead
     * of tracking later changes.
     */
    val isDisconnectedObservable: Observable<Boolean>
        get() = vpnStateSubject.map { state -> state == 0 }.first()

    /**
     * zip pairs emissions by position; a new subscription first pairs the two current values, and
     * later pairs stay aligned because onVpnStateChanged always pushes both subjects together,
     * state first.
     */
    private val checkConnectionStatus: Observable<Pair<Int, String>>
        get() = Observable.zip(vpnStateObservable, vpnDetailedStateObservable, Func2<Int, Int, Pair<Int, String>> { state, detailedState -> Pair(state, context.getString(detailedState)) })

    /**
     * Completes on the first pair whose state is in the list; for example, with state 1 current
     * and listOf(2, 3), it waits until state 2 or 3 is published. If no such state arrives, it
     * never emits.
     */
    private fun awaitForConnectionStatus(connectionStatus: List<Int>): Observable<Pair<Int, String>> =
        checkConnectionStatus
            .filter { statePair ->
                connectionStatus.contains(statePair.first)
            }
            .first()

    /**
     * The server subject starts empty, so this is null until
     * updateConnectedServer has published a server.
     */
    private val connectedServer: Server?
        get() = (vpnConnectedServer as BehaviorSubject<Server>).value

    /**
     * Null until updateConnectedServer has successfully published a pop.
     */
    private val connectedPop: Pop?
        get() = (vpnConnectedPop as BehaviorSubject<Pop>).value

    /**
     * Blocks only briefly, because the detailed-state subject is created with an initial value and
     * always has a current one.
     */
    private val detailState: Int
        get() = vpnDetailedStateObservable.toBlocking().first()

    /**
     * Uses the current server if one is published, or otherwise waits for the first one, then
     * publishes its maintenance status. Each call adds a new one-shot subscription, and errors are
     * only logged.
     */
    private fun checkMaintenance() {
        connectedServerObservable.filter { connectedServer -> connectedServer != null }
            .take(1)
            .flatMap { vpnStatusManager.getServerMaintenanceStatus(it) }
            .subscribe({ maintenance -> vpnMaintenanceSubject.onNext(maintenance) },
                { error ->
                    TimberBreeze.e(error, "Failed to retrieve and update maintenance state")
                })
    }

    companion object {
        /**
         * Request code passed to startActivityForResult by prepareVpn, so the caller's
         * onActivityResult can recognise the consent result.
         */
        const val VPN_PREPARE_SERVICE_CODE = 1000
    }

    init {
        // Without this registration, state, log and data callbacks would never reach this router,
        // and attemptToConnect would never complete.
        vpnApi.registerStateListener(this)
    }

    @MainThread
    private fun onConnectionCreated(connection: Connection): Boolean {
        // The when is an expression with no else branch, so these two branches cover every
        // VpnConnectionProtocol value.
        val configuration: IVpnConfiguration<*> = when (connection.connectionProtocol) {
            VpnConnectionProtocol.OPENVPN -> {
                getOpenVpnConfiguration(connection)
            }
            VpnConnectionProtocol.IKEV2 -> {
                getStrongSwanConfiguration(connection)
            }
        }

        vpnApi.connect(configuration)

        // When the connection carries no server, the server and pop subjects keep whatever they
        // held before.
        if (connection.server != null) {
            updateConnectedServer(connection.server!!)
        }
        checkMaintenance()
        // Always true; this is the value that connect emits.
        return true
    }

    /**
     * Builds an IKEv2 EAP profile. Protocol and notification configuration must be non-null or
     * this throws; username and password may be null when there are no credentials.
     */
    private fun getStrongSwanConfiguration(connection: Connection): StrongSwanConfiguration {
        val protocol = connection.protocol!!

        val vpnProfile = VpnProfile(
            gateway = protocol.hostname,
            username = connection.credentialsAuthentication?.username,
            password = connection.credentialsAuthentication?.password,
            remoteId = protocol.remoteId,
            vpnType = ConnectionType.IKEV2_EAP
        )
        TimberBreeze.d("StrongSwan Configuration: $vpnProfile")

        return StrongSwanConfiguration(
            vpnProfile = vpnProfile,
            notificationConfiguration = connection.notificationConfiguration!!
        )
    }

    /**
     * Needs non-null protocol, server, credentials and notification configuration, and throws on
     * any missing one.
     */
    private fun getOpenVpnConfiguration(connection: Connection): OpenVpnLegacyConfiguration {
        val protocol = connection.protocol!!
        val server = connection.server!!

        val attachment: ConfigurationAttachment = OpenVpnConfigurationAttachment()

        val configuration = ConfigurableEncryption(protocol)

        // Only with scrambling on does the attachment carry the protocol's scramble word.
        if (connection.isScrambleOn) {
            val scrambleWord = protocol.scrambleWord
            attachment.mergeAttachment(ScrambleAttachment("obfuscate", scrambleWord))
        }

        // remap-usr1 SIGTERM makes OpenVPN treat a SIGUSR1 restart as a shutdown, so the tunnel
        // does not reconnect by itself.
        if (!connection.isReconnectOn) {
            attachment.addRow("remap-usr1 SIGTERM")
        }
        attachment.addRow("verb " + connection.debugLevel)

        // A fixed locale keeps lowercasing independent of the device language; for example, "UDP"
        // becomes "udp".
        val protocolLowerCase = protocol.protocol.lowercase(Locale.ENGLISH)

        TimberBreeze.i("OpenVpnEncryption Port: %s", configuration.port)
        TimberBreeze.i("OpenVpnEncryption Protocol: %s", protocolLowerCase)
        TimberBreeze.i("Server Name: %s", server.name)
        TimberBreeze.i("Server IP: %s", server.ipAddress)

        return OpenVpnLegacyConfiguration.Builder(connection.credentialsAuthentication!!,
            configuration,
            protocolLowerCase,
            server.name,
            server.ipAddress,
            connection.notificationConfiguration!!)
            .setConfigurationAttachment(attachment)
            .setSplitTunnelApps(connection.splitTunnelApps)
            .setIsLocalLanAllowed(connection.isLocalLanAllowed)
            .setShouldOverrideMobileMtu(connection.shouldOverrideMobileMtu)
            .setVpnRevokedNotification(connection.vpnRevokedNotification)
            .build()
    }

    /**
     * Resolves the server's pop on the io scheduler and publishes server and pop together only on
     * success; on failure neither subject changes.
     */
    private fun updateConnectedServer(server: Server) {
        Observable.just(server)
            .flatMap(serverToPopJoinFunction)
            .subscribeOn(Schedulers.io())
            .subscribe({ join ->
                vpnConnectedServer.onNext(server)
                vpnConnectedPop.onNext(join.pop)
            }, { error -> TimberBreeze.e(error, "Failed to update server") })
    }

    // Waits for state 2 (connected) or 3 (no process)
    fun attemptToConnect(connectionConfiguration: ConnectionConfiguration): Completable =
        connect(connectionConfiguration)
            .flatMap { awaitForConnectionStatus(listOf(2, 3)) }
            .toRx2Observable()
            .switchMapCompletable { (code, message) ->
                Completable.create { emitter ->
                    when (code) {
                        // The filter lets through only 2 or 3, so these two branches cover every
                        // code that can arrive here.
                        2 -> emitter.onComplete()
                        3 -> emitter.onError(CouldNotEstablishConnectionException(message))
                    }
                }
            }

    // Waits for state 0 (disconnected) or 3 (no process)
    fun attemptToDisconnect(): Completable =
        disconnect()
            .flatMap { awaitForConnectionStatus(listOf(0, 3)) }
            .toRx2Observable()
            .switchMapCompletable { (code, message) ->
                Completable.create { emitter ->
                    when (code) {
                        // Completes on state 0; state 3 fails with the current detailed status
                        // text as the message.
                        0 -> emitter.onComplete()
                        3 -> emitter.onError(CouldNotDisconnectException(message))
                    }
                }
            }

    /**
     * The preparation check runs on the worker thread, and its Throwable reaches the subscriber as
     * an error before any connection is requested.
     */
    fun connect(connectionConfiguration: ConnectionConfiguration): Observable<Boolean> {
        val server = connectionConfiguration.vpnConfiguration.server
        return Observable.just(server)
            .map {
                if (!isVpnPrepared) {
                    throw Throwable("VPN Service must be prepared before connecting")
                }
            }
            .switchMap {
                vpnConnectionFactory.getConnection(
                    connectionConfiguration.vpnConfiguration, connectionConfiguration.loginCredentials,
                    connectionConfiguration.notificationConfiguration,
                    connectionConfiguration.vpnRevokedNotification
                )
            }
            .map { connection -> onConnectionCreated(connection) }
            .subscribeOn(synchronousScheduler)
    }

    /**
     * The emitted boolean is ignored: vpnApi.disconnect is called whatever the current state is,
     * and true is emitted.
     */
    fun disconnect(): Observable<Boolean> {
        return isDisconnectedObservable.flatMap {
            vpnApi.disconnect()
            Observable.just(true)
        }
            .onErrorReturn { error ->
                TimberBreeze.e(error, "Failed to disconnect")
                // Any error becomes false, so subscribers see a value instead of an error.
                false
            }
            .subscribeOn(synchronousScheduler)
    }

    val connectedTimeInSeconds: Long
        get() = connectionData.getTimeInSeconds()

    /**
     * Returns the current state at once, because the state subject starts at 0.
     */
    val state: Int
        get() = vpnStateObservable.toBlocking().first()

    val isDisconnected: Boolean
        get() = isDisconnectedObservable.toBlocking().first()

    /**
     * Date reads startTime as milliseconds since the epoch.
     */
    fun getConnectedDate(): Date = Date(connectionData.startTime)

    /**
     * VpnService.prepare returns null only when consent has already been granted; an exception is
     * logged and counted as not prepared.
     */
    val isVpnPrepared: Boolean
        get() = try {
            VpnService.prepare(context) == null
        } catch (e: Exception) {
            TimberBreeze.e(e, "Error preparing the VPN")
            false
        }

    var vpnStateCallback: VpnStateCallback? = null

    override fun onVpnDataTransferred(vpnDataTransferred: IVpnDataTransferred) {
        TimberBreeze.d("Transferred %d up, %d down", vpnDataTransferred.up, vpnDataTransferred.down)
        // Only record usage while connected (2)
        if (state == 2) {
            dataUsageRecordSubject.onNext(DataUsageRecord(vpnDataTransferred))
        }
    }

    override fun onVpnLog(vpnLog: IVpnLog) {
        TimberBreeze.d("VPN Log: [%s] %s", vpnLog.timestamp, vpnLog.msg)
    }

    override fun onVpnStateChanged(
            state: Int,
            @StringRes statusResourceId: Int
    ) {
        // Skips a callback that repeats both the current state and the current detailed text.
        if (state != this.state || statusResourceId != this.detailState) {
            // 0: disconnected, 1: connecting, 2: connected, 3: no process
            when (state) {
                1 -> {
                    checkMaintenance()
                    vpnStateSubject.onNext(state)
                    vpnDetailedStateSubject.onNext(statusResourceId)
                    vpnStateCallback?.onStateChange(state)
                }
                2 -> {
                    // Geo update, maintenance check, timer start and publishing happen only when
                    // the detailed text changes; geo info needs both server and pop to have been
                    // published.
                    if (statusResourceId != this.detailState) {
                        if (connectedServer != null && connectedPop != null) {
                            vpnGeoManager.updateGeoInfo(connectedServer!!, connectedPop!!)
                        }
                        checkMaintenance()
                        connectionData.startTimer()
                        vpnStateSubject.onNext(state)
                        vpnDetailedStateSubject.onNext(statusResourceId)
                        vpnStateCallback?.onStateChange(state)
                    }
                }
                // Disconnected and no-process states both stop the session timer and are published
                // the same way; attemptToConnect and attemptToDisconnect treat state 3 as failure.
                0,
                3 -> {
                    connectionData.stopTimer()
                    vpnStateSubject.onNext(state)
                    vpnDetailedStateSubject.onNext(statusResourceId)
                    vpnStateCallback?.onStateChange(state)
                }
            }
        }
    }

    /**
     * When consent is needed, prepare returns an Intent; null means consent is already granted, so
     * nothing is launched.
     */
    fun prepareVpn(activity: Activity) {
        val prepareService = VpnService.prepare(context)
        prepareService?.let {
            activity.startActivityForResult(prepareService, VPN_PREPARE_SERVICE_CODE)
        }
    }

    /**
     * Same as the Activity overload, for the platform Fragment class.
     */
    fun prepareVpn(fragment: Fragment) {
        val prepareService = VpnService.prepare(context)
        prepareService?.let {
            fragment.startActivityForResult(prepareService, VPN_PREPARE_SERVICE_CODE)
        }
    }

    /**
     * Same as the Activity overload, for AndroidX fragments.
     */
    fun prepareVpn(fragment: androidx.fragment.app.Fragment) {
        val prepareService = VpnService.prepare(context)
        prepareService?.let {
            fragment.startActivityForResult(prepareService, VPN_PREPARE_SERVICE_CODE)
        }
    }
}
