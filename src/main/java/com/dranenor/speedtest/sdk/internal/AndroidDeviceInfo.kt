/*
 * Collects device state for speedtest SDK clients and builds device reports around a test.
 * Connectivity changes and location fixes from the fused provider and two legacy monitors are
 * fanned out to every registered DeviceStateChangeHandler on the io scheduler. A START request
 * clears prior state and creates and starts a ReportBuilder. Download and upload start/end states
 * run the matching ConnectionTracker and emit its snapshots as JSON. An END request finalizes the
 * builder, and onReportAdded later converts the finished report into a DeviceQueryResult, sends it
 * and resets state. setApiKey must run before a report arrives, because onReportAdded reads the
 * lateinit apiKey.
 */
package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtestengine.reporting.models.toJSONArray
import com.dranenor.speedtestengine.reporting.ConnectionTracker
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.util.Log
import com.dranenor.extensions.safeDispose
import com.dranenor.framework.Optional
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.app.net.Transport
import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtest.sdk.result.AppData
import com.dranenor.speedtest.sdk.result.CoordinateSource
import com.dranenor.speedtest.sdk.result.DeviceQueryResult
import com.dranenor.speedtest.sdk.result.LocationStatus
import com.dranenor.speedtest.sdk.result.SDKInfo
import com.dranenor.speedtestengine.EnvironmentReport
import com.dranenor.speedtestengine.LocationSource
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.reporting.ActiveReport
import com.dranenor.speedtestengine.reporting.JsonReportBuilder
import com.dranenor.speedtestengine.reporting.LocationMonitor
import com.dranenor.speedtestengine.reporting.ReportBuilder
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory
import com.dranenor.speedtestengine.reporting.ReportDenyList
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider
import com.dranenor.speedtestengine.reporting.models.asJSONObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.json.JSONArray
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import com.dranenor.speedtest.sdk.result.Location as SDKLocation

/**
 * Constructing this registers it with reportManager, starts location monitoring (or polls until
 * permission is granted) and subscribes to connectivity state, so callbacks can begin before any
 * handler is added.
 */
@Suppress("DEPRECATION")
class AndroidDeviceInfo(
    val context: Context,
    val reportBuilderFactory: ReportBuilderFactory,
    val fusedLocationProvider: FusedLocationProvider,
    val locationMonitor: LocationMonitor,
    val permissionsChecker: PermissionsChecker,
    val appVersionManager: AppVersionManager,
    val connectionTrackerDownload: ConnectionTracker,
    val connectionTrackerUpload: ConnectionTracker,
    val connectivityMonitor: ConnectivityMonitor,
    val persistenceManager: AndroidPersistenceManager,
    val reportManager: ReportManagerImpl,
) : DeviceInfo, ReportManagerImpl.ReportAddedListener {
    /**
     * Assigned only by setApiKey; onReportAdded reads it, so a report arriving before setApiKey
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var apiKey: String
    /**
     * Guards deviceInfoHandler, currentReportBuilder and the report subscriptions across start,
     * end, clear, addDeviceIpInfo and onReportAdded; being reentrant lets handleDeviceStartReport
     * call clear() while already holding it.
     */
    private val deviceInfoHandlerAccessLock = ReentrantLock()
    /**
     * Created by a START request, finalized by END, deleted by clear(), and dropped without
     * deletion once onReportAdded has handed its report on.
     */
    private var currentReportBuilder: ReportBuilder? = null
    private var deviceInfoHandler: DeviceInfoHandler? = null
    /**
     * Holds subscriptions of the report pipelines; cleared by clear() and after a report is
     * delivered, which cancels pending start or end work.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * One worker thread, so a builder's start step and its later end step run one after another in
     * submission order, never concurrently.
     */
    private val singleThreadedScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * A concurrent queue lets the connectivity thread and main-thread location callbacks iterate
     * while handlers are added or removed from other threads.
     */
    private var deviceStateChangeHandlers =
        ConcurrentLinkedQueue<DeviceStateChangeHandler>()

    /**
     * Replayed to each newly added handler so it learns the current network without waiting for
     * the next change.
     */
    private var lastConnectionType: ConnectionType = ConnectionType.UNKNOWN
    /**
     * These three subscriptions are replaced together by initLocationUpdates, which disposes the
     * old ones first.
     */
    var fusedLocationSubscription: Disposable? = null
    var passiveLocationByIntentSubscription: Disposable? = null
    var passiveLocationByCallbackSubscription: Disposable? = null

    /**
     * Holds the connectivity subscription started in init.
     */
    private val disposable = CompositeDisposable()
    /**
     * Set only when permission was missing at construction; completes once permission is seen.
     */
    var locationPermissionChecker: Disposable? = null

    companion object {
        /**
         * Transports not listed here map to ConnectionType.UNKNOWN.
         */
        private val TRANSPORT_TO_CONNECTION_TYPE = mapOf(
            Transport.TRANSPORT_CELLULAR to ConnectionType.CELLULAR,
            Transport.TRANSPORT_WIFI to ConnectionType.WIFI,
            Transport.TRANSPORT_ETHERNET to ConnectionType.ETHERNET,
            Transport.TRANSPORT_BLUETOOTH to ConnectionType.BLUETOOTH,
        )
    }

    init {
        reportManager.addListener(this)

        // With permission already granted, location monitoring starts straight away using the
        // persisted options.
        if (permissionsChecker.isLocationPermissionGranted()) {
            initLocationUpdates(persistenceManager.getSpeedtestOptions())
        } else {
            // The emitted value is ignored; each round waits 5 seconds and then re-checks
            // permission, resubscribing until the check returns true, so permission is polled
            // about every 5 seconds before location updates start.
            locationPermissionChecker = Observable.just(permissionsChecker.isLocationPermissionGranted())
                .delay(5, TimeUnit.SECONDS)
                .repeatUntil {
                    permissionsChecker.isLocationPermissionGranted()
                }.doOnComplete {
                    initLocationUpdates(persistenceManager.getSpeedtestOptions())
                }.subscribe()
        }

        // Runs on a new thread; every state change recomputes lastConnectionType and notifies all
        // handlers.
        disposable.add(
            connectivityMonitor.connectionState
                .subscribeOn(Schedulers.newThread())
                .doOnError {
                }
                .subscribe { state ->
                    Log.d("SpeedtestSDK", "State Changed $state")
                    val network = state.network
                    val transport = network?.transport()
                    // Example: a Wi-Fi transport maps to WIFI; a null network, or a transport
                    // outside the map, yields UNKNOWN.
                    lastConnectionType =
                        if (transport != null && TRANSPORT_TO_CONNECTION_TYPE.containsKey(transport)) {
                            TRANSPORT_TO_CONNECTION_TYPE[transport] ?: ConnectionType.UNKNOWN
                        } else {
                            ConnectionType.UNKNOWN
                        }

                    deviceStateChangeHandlers.forEach {
                        invokeNetworkCallback(it, lastConnectionType)
                    }
                },
        )
    }

    fun setApiKey(key: String) {
        apiKey = key
    }

    /**
     * Runs the handler callback on the io scheduler so a slow handler does not hold up the
     * connectivity thread; the returned subscription is not kept.
     */
    fun invokeNetworkCallback(
        handler: DeviceStateChangeHandler,
        lastConnectionType: ConnectionType,
    ) {
        Single.fromCallable {
            handler.onNetworkStateChanged(lastConnectionType)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Adding the same handler twice is ignored. A new handler immediately receives the last
     * connection type and the last known location, waiting at most 2 seconds for it; no fix, a
     * timeout or any error sends a location built from null, whose status is DENIED or UNKNOWN.
     */
    override fun addDeviceStateHandler(handler: DeviceStateChangeHandler?) {
        if (deviceStateChangeHandlers.contains(handler)) return
        handler?.let {
            deviceStateChangeHandlers.add(it)

            invokeNetworkCallback(handler, lastConnectionType)

            fusedLocationProvider.getLastKnownLocation()
                .timeout(2, TimeUnit.SECONDS)
                .subscribeWith(object : DisposableSingleObserver<Optional<Location>>() {
                    override fun onSuccess(optLocation: Optional<Location>) {
                        if (optLocation.isSet) {
                            handler?.onLocationChangedBinary(getSDKLocation(optLocation.value).toJson().encodeToByteArray())
                        } else {
                            handler?.onLocationChangedBinary(getSDKLocation(null).toJson().encodeToByteArray())
                        }
                    }

                    override fun onError(e: Throwable) {
                        handler?.onLocationChangedBinary(getSDKLocation(null).toJson().encodeToByteArray())
                    }
                })
        }
    }

    override fun removeDeviceStateHandler(handler: DeviceStateChangeHandler?) {
        deviceStateChangeHandlers.remove(handler)
    }

    /**
     * Disposing the earlier subscriptions first means a repeated call replaces listeners instead
     * of stacking them; called from init, either directly or after permission polling succeeds.
     */
    fun initLocationUpdates(opts: SpeedtestSDK.SpeedtestOptions) {
        passiveLocationByCallbackSubscription?.let { it.safeDispose() }
        passiveLocationByIntentSubscription?.let { it.safeDispose() }
        fusedLocationSubscription?.let { it.safeDispose() }

        //setup fused and legacy location events
        setupFusedLocationMonitoring(opts)
        // Both legacy paths are started, with a minimum distance of 1000 meters between updates.
        setupLegacyLocationMonitoring(true, true, 1000F, opts)
    }

    /**
     * Active location asks for high accuracy, otherwise no-power priority; the interval is
     * updateRateSeconds converted to milliseconds, e.g. 30 becomes 30000. Fixes are delivered on
     * the main thread and reported as LocationSource.Gps.
     */
    private fun setupFusedLocationMonitoring(opts: SpeedtestSDK.SpeedtestOptions) {
        val highAccuracy = FusedLocationProvider.PRIORITY_HIGH_ACCURACY
        val noPower = FusedLocationProvider.PRIORITY_NO_POWER

        val priority = if (opts.locationUpdateOption.enableActiveLocation) {
            highAccuracy
        } else {
            noPower
        }

        fusedLocationSubscription =
            fusedLocationProvider.requestLocationUpdates(
                priority,
                TimeUnit.SECONDS.toMillis(opts.locationUpdateOption.updateRateSeconds),
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Location>() {
                    override fun onNext(location: Location) {
                        onCurrentLocationChange(location, LocationSource.Gps)
                    }

                    // Errors and completion end this stream without notifying any handler.
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Active location uses the GPS provider at the configured rate; otherwise the passive provider
     * is used every 1000 ms. The intent-based and callback-based monitors get the same provider,
     * interval and distance.
     */
    private fun setupLegacyLocationMonitoring(
        passiveIntentEnabled: Boolean,
        passiveCallbackEnabled: Boolean,
        minDistance: Float,
        opts: SpeedtestSDK.SpeedtestOptions,
    ) {
        val provider: String
        val interval: Long

        if (opts.locationUpdateOption.enableActiveLocation) {
            provider = LocationManager.GPS_PROVIDER
            interval = TimeUnit.SECONDS.toMillis(opts.locationUpdateOption.updateRateSeconds)
        } else {
            provider = LocationManager.PASSIVE_PROVIDER
            interval = 1000
        }

        updateLocationMonitoringByIntent(
            passiveIntentEnabled,
            interval,
            minDistance,
            provider,
        )

        updateLocationMonitoringByCallback(
            passiveCallbackEnabled,
            interval,
            minDistance,
            provider,
        )
    }

    @SuppressLint("CheckResult")
    private fun updateLocationMonitoringByCallback(
        enable: Boolean,
        minTime: Long,
        minDistanceMeter: Float,
        provider: String,
    ) {
        // The new subscription replaces the field; fixes reach handlers through
        // onCurrentLocationChange on the main thread.
        passiveLocationByCallbackSubscription = locationMonitor.startMonitoringViaCallback(
            minTime,
            minDistanceMeter,
            provider,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Location>() {
                override fun onNext(location: Location) {
                    onCurrentLocationChange(location, LocationSource.Gps)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun updateLocationMonitoringByIntent(
        enable: Boolean,
        minTime: Long,
        minDistanceMeter: Float,
        provider: String,
    ) {
        // Same handling as the callback path, but fixes come from locationMonitor's intent-based
        // stream.
        passiveLocationByIntentSubscription = locationMonitor.startMonitoringViaIntent(
            minTime,
            minDistanceMeter,
            provider,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Location>() {
                override fun onNext(location: Location) {
                    onCurrentLocationChange(location, LocationSource.Gps)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Every registered handler receives its own callback, each dispatched separately to the io
     * scheduler.
     */
    fun onCurrentLocationChange(
        location: Location?,
        locationSource: LocationSource,
    ) {
        deviceStateChangeHandlers.forEach {
            invokeLocationCallback(it, location)
        }
    }

    fun invokeLocationCallback(
        handler: DeviceStateChangeHandler,
        location: Location?,
    ) {
        // The SDK location is built and encoded to JSON bytes for each handler inside the io task,
        // so the main thread only schedules work.
        Single.fromCallable {
            handler.onLocationChangedBinary(getSDKLocation(location).toJson().encodeToByteArray())
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Request device info information from the SDK
     *
     * @param deviceInfoHandler - a handler for device info events
     * @param state - the state of collection the device is in
     */
    override fun requestDeviceInfo(
        deviceInfoHandler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
        isBackground: Boolean,
    ) {
        // START and END drive the full report; download and upload starts begin tracking, and
        // their ends emit a snapshot. Any other state is ignored.
        when (state) {
            DeviceInfoCollectionState.START -> handleDeviceStartReport(
                deviceInfoHandler,
                state,
                isBackground,
            )
            DeviceInfoCollectionState.END -> handleDeviceEndReport(
                deviceInfoHandler,
                state,
                isBackground,
            )
            DeviceInfoCollectionState.UPLOADSTART -> handleMidStateStart(state)
            DeviceInfoCollectionState.UPLOADEND -> handleMidStateEnd(
                deviceInfoHandler,
                state,
            )
            DeviceInfoCollectionState.DOWNLOADSTART -> handleMidStateStart(state)
            DeviceInfoCollectionState.DOWNLOADEND -> handleMidStateEnd(
                deviceInfoHandler,
                state,
            )
            else -> {
                // DO NOTHING
            }
        }
    }

    private fun handleMidStateStart(state: DeviceInfoCollectionState) {
        getCurrentConnectionTracker(state).start()
    }

    /**
     * Serialized on this instance. The JSON gets a connectionTicks array and, when the tracker has
     * a service-state report, a midTestServiceState object. Snapshots are read and sent before
     * stop() and clear() so the next phase starts from an empty tracker.
     */
    private fun handleMidStateEnd(deviceInfoHandler: DeviceInfoHandler?, state: DeviceInfoCollectionState) {
        synchronized(this) {
            val connectionTracker = getCurrentConnectionTracker(state)
            val midTickData = connectionTracker.connectionSnapshots
            val reportBuilder = JsonReportBuilder()
            reportBuilder.merge(JsonReportBuilder.create(midTickData.toJSONArray(), "connectionTicks"))
            connectionTracker.serviceStateReport?.let {
                val report = it.asJSONObject()
                reportBuilder.merge(
                    JsonReportBuilder.create(
                        report,
                        "midTestServiceState",
                    ),
                )
                // Adds an empty cellBandwidths array under midTestServiceState after the
                // service-state object has been merged.
                reportBuilder.merge(
                    JsonReportBuilder.create(
                        JSONArray(),
                        "midTestServiceState",
                        "cellBandwidths",
                    ),
                )
            }

            deviceInfoHandler?.onDeviceMidStateReceived(
                reportBuilder.json.toString().encodeToByteArray(),
                state,
            )
            connectionTracker.stop()
            connectionTracker.clear()
        }
    }

    /**
     * Download states map to the download tracker and upload states to the upload tracker; START,
     * END or any other state throws RuntimeException.
     */
    private fun getCurrentConnectionTracker(
        state: DeviceInfoCollectionState,
    ): ConnectionTracker {
        return when (state) {
            DeviceInfoCollectionState.DOWNLOADSTART -> this.connectionTrackerDownload
            DeviceInfoCollectionState.DOWNLOADEND -> this.connectionTrackerDownload
            DeviceInfoCollectionState.UPLOADSTART -> this.connectionTrackerUpload
            DeviceInfoCollectionState.UPLOADEND -> this.connectionTrackerUpload
            else -> throw RuntimeException("Unexpected state")
        }
    }

    /**
     * Starts a fresh report. clear() first deletes any unfinished report and cancels pending work.
     * The builder is created on the calling thread, since no subscribeOn is set, while the lock is
     * held; startReportWithInitiation then runs on the single-threaded scheduler. Success and
     * error both send the handler empty bytes with the START state.
     */
    private fun handleDeviceStartReport(
        deviceInfoHandler: DeviceInfoHandler?,
        deviceInfoCollectionState: DeviceInfoCollectionState,
        isBackgroundJob: Boolean,
    ) {
        deviceInfoHandlerAccessLock.lock()
        try {
            clear()
            this.deviceInfoHandler = deviceInfoHandler
            Observable.create<ReportBuilder> {
                val reportOptions = EnvironmentReport.ReportOptions()
                reportOptions.isIncludeScanResults
                val reportObserver =
                    reportBuilderFactory.createReportBuilderBase(
                        when (isBackgroundJob) {
                            // Passes 10 for background jobs and 9 otherwise.
                            true -> 10
                            false -> 9
                        },
                        reportOptions,
                    )
                // Stored before emission so a later END request or addDeviceIpInfo can find it.
                currentReportBuilder = reportObserver
                it.onNext(reportObserver)
                it.onComplete()
            }
                .observeOn(singleThreadedScheduler)
                .subscribe(object : Observer<ReportBuilder> {
                    override fun onComplete() {
                        this@AndroidDeviceInfo.deviceInfoHandler?.onDeviceStartEndReceived(
                            byteArrayOf(),
                            deviceInfoCollectionState,
                        )
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(reportBuilderResult: ReportBuilder) {
                        reportBuilderResult.startReportWithInitiation("SDKReport")
                    }

                    override fun onError(e: Throwable) {
                        this@AndroidDeviceInfo.deviceInfoHandler?.onDeviceStartEndReceived(
                            byteArrayOf(),
                            deviceInfoCollectionState,
                        )
                    }
                })
        } finally {
            deviceInfoHandlerAccessLock.unlock()
        }
    }

    /**
     * Reuses the builder from the last START without clearing anything. Without a builder the
     * stream errors and the handler gets empty bytes with the END state; the onComplete after
     * onError is dropped by the emitter. On success nothing is sent here; the END payload comes
     * from onReportAdded.
     */
    private fun handleDeviceEndReport(
        deviceInfoHandler: DeviceInfoHandler?,
        deviceInfoCollectionState: DeviceInfoCollectionState,
        isBackgroundJob: Boolean,
    ) {
        deviceInfoHandlerAccessLock.lock()
        try {
            this.deviceInfoHandler = deviceInfoHandler
            Observable.create<ReportBuilder> {
                if (currentReportBuilder != null) {
                    it.onNext(currentReportBuilder!!)
                } else {
                    it.onError(Throwable("No existing report builder in progress"))
                }
                it.onComplete()
            }
                .observeOn(singleThreadedScheduler)
                .subscribe(object : Observer<ReportBuilder> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    // End data is added before processing, on the same scheduler that ran the
                    // start step.
                    override fun onNext(reportBuilderResult: ReportBuilder) {
                        reportBuilderResult.addEndData()
                        reportBuilderResult.processReport()
                    }

                    override fun onError(e: Throwable) {
                        this@AndroidDeviceInfo.deviceInfoHandler?.onDeviceStartEndReceived(
                            byteArrayOf(),
                            deviceInfoCollectionState,
                        )
                    }

                    override fun onComplete() {
                    }
                })
        } finally {
            deviceInfoHandlerAccessLock.unlock()
        }
    }

    /**
     * Cancels pending report work, forgets the handler and deletes the unfinished report, so a
     * later END request finds no builder.
     */
    override fun clear() {
        deviceInfoHandlerAccessLock.lock()
        try {
            compositeDisposable.clear()
            deviceInfoHandler = null
            currentReportBuilder?.deleteReport()
            currentReportBuilder = null
        } finally {
            deviceInfoHandlerAccessLock.unlock()
        }
    }

    /**
     * IP info is recorded only for the START state and only while a builder exists; any other
     * state, or no builder, makes this a no-op.
     */
    override fun addDeviceIpInfo(ip: String, externalIp: String, collectionState: DeviceInfoCollectionState) {
        deviceInfoHandlerAccessLock.lock()
        try {
            if (collectionState == DeviceInfoCollectionState.START) {
                currentReportBuilder?.addDeviceIpInfo(ip, externalIp, ReportDenyList.allowAll())
            }
        } finally {
            deviceInfoHandlerAccessLock.unlock()
        }
    }

    /**
     * A missing key yields an empty object, so DeviceQueryResult always gets an object for start,
     * end, device and user.
     */
    private fun getJsonObjectOrEmpty(jsonElement: JsonElement?): JsonObject {
        return jsonElement?.jsonObject ?: JsonObject(HashMap())
    }

    /**
     * Receives a finished report from reportManager. Its data is parsed with kotlinx JSON;
     * app.version and app.commit become the SDK info, and a missing value becomes an empty string.
     * The host app version and package name come from appVersionManager and the context. events
     * may be null. After sending, the report is deleted, and builder, subscriptions and handler
     * are reset without calling deleteReport.
     */
    override fun onReportAdded(activeReport: ActiveReport) {
        deviceInfoHandlerAccessLock.lock()
        try {
            val reportObj = kotlinx.serialization.json.Json.parseToJsonElement(activeReport.data.toString()).jsonObject

            val appVersion = reportObj["app"]?.jsonObject?.get("version")?.toString() ?: ""
            val appBuildToken = reportObj["app"]?.jsonObject?.get("commit")?.toString() ?: ""

            val appData =
                AppData(
                    version = appVersionManager.appVersionExtended.version,
                    packageName = context.packageName,
                    apiKey = apiKey,
                    sdk =
                    SDKInfo(
                        version = appVersion,
                        commit = appBuildToken,
                    ),
                )

            val reportObject =
                DeviceQueryResult(
                    getJsonObjectOrEmpty(reportObj["start"]),
                    getJsonObjectOrEmpty(reportObj["end"]),
                    getJsonObjectOrEmpty(reportObj["device"]),
                    getJsonObjectOrEmpty(reportObj["user"]),
                    reportObj["events"]?.jsonArray,
                    appData,
                )

            // Sent with the END state whichever state started the report; the handler is null if
            // clear() ran first, and then nothing is sent.
            deviceInfoHandler?.onDeviceStartEndReceived(
                reportObject.toJson().encodeToByteArray(),
                DeviceInfoCollectionState.END,
            )
            activeReport.delete()
            currentReportBuilder = null
            compositeDisposable.clear()
            deviceInfoHandler = null
        } finally {
            deviceInfoHandlerAccessLock.unlock()
        }
    }

    /**
     * Generate an SDK Location from an Android location
     */
    private fun getSDKLocation(loc: Location?): SDKLocation {
        val defaultTimezone = TimeZone.getDefault()
        val timezone = defaultTimezone.id

        val currentTimeMillis = Date().time
        // getOffset returns milliseconds including daylight saving for the current instant; e.g.
        // UTC+2 gives 7200000 ms, stored as 7200 seconds.
        val timeOffset = defaultTimezone.getOffset(currentTimeMillis) / 1000

        // Without a fix, the timestamp is the current time, numeric fields are zero and the source
        // is UNKNOWN; status is DENIED when permission is missing, else UNKNOWN.
        if (loc == null) {
            return SDKLocation(
                ZonedDateTime.now(),
                0,
                0.0,
                0.0,
                CoordinateSource.UNKNOWN,
                0.0,
                0.0,
                0.0,
                0.0,
                courseAccuracy = 0.0,
                timezoneId = timezone,
                timezoneOffsetSeconds = timeOffset,
                floor = null,
                status = if (!permissionsChecker.isLocationPermissionGranted()) {
                    LocationStatus.DENIED
                } else {
                    LocationStatus.UNKNOWN
                },
            )
        }

        val accuracy: Double
        val altitudeAccuracy: Double

        // Vertical and bearing accuracy exist only on API 26 and later; older devices report 0.0
        // for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            altitudeAccuracy = loc.verticalAccuracyMeters.toDouble()
            accuracy = loc.bearingAccuracyDegrees.toDouble()
        } else {
            accuracy = 0.0
            altitudeAccuracy = 0.0
        }

        // The timestamp is the fix time in UTC, while timezoneId and the offset describe the
        // device zone. ageMillis is always 0, and the source is GPS and the status AVAILABLE for
        // every non-null fix.
        return SDKLocation(
            timestamp = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(loc.time),
                ZoneId.of("UTC"),
            ),
            ageMillis = 0,
            altitude = loc.altitude,
            verticalAccuracy = altitudeAccuracy,
            coordinateSource = CoordinateSource.GPS,
            latitude = loc.latitude,
            longitude = loc.longitude,
            horizontalAccuracy = loc.accuracy.toDouble(),
            course = loc.bearing.toDouble(),
            courseAccuracy = accuracy,
            timezoneId = timezone,
            timezoneOffsetSeconds = timeOffset,
            floor = null,
            status = LocationStatus.AVAILABLE,
        )
    }
}
