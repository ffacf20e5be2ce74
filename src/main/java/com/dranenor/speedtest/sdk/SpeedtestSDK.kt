/*
 * Provides a process-wide singleton that loads a native library, builds a dependency-injection
 * component and forwards speedtest work to a native-backed Speedtest object. The static initSDK
 * creates the instance once. It stores the options and API key through the persistence manager,
 * then starts the native side with objects taken from the component. Option updates read the
 * stored options and replace one half. Only when the result differs do they persist it and start
 * or stop the foreground service or location updates. Instance methods that use the lateinit
 * component need initSDK or initSDKInternal to have run first, and terminate clears the instance
 * so a later initSDK builds a new one.
 */
package com.dranenor.speedtest.sdk

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.getkeepsafe.relinker.ReLinker
import com.jakewharton.threetenabp.AndroidThreeTen
import com.dranenor.speedtest.safetimer.SafeTimerManager
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.handler.TestHandler
import com.dranenor.speedtest.sdk.internal.SDKForegroundService
import com.dranenor.speedtest.sdk.internal.Speedtest
import com.dranenor.speedtest.sdk.internal.SpeedtestProvider
import com.dranenor.speedtest.sdk.internal.SpeedtestSdkCallback
import com.dranenor.speedtest.sdk.internal.dagger.DaggerSDKComponent
import com.dranenor.speedtest.sdk.internal.dagger.SDKComponent
import com.dranenor.speedtest.sdk.internal.dagger.SDKModule
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.StoredResult
import com.dranenor.speedtest.sensors.SignificantMotionMonitor
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.serialization.Serializable

class SpeedtestSDK private constructor() {

    /**
     * Obtained when the instance is constructed, which initSDKInternal does only after loading the
     * native library and building the component; the !! throws if the provider returns null.
     */
    private val speedtest: Speedtest = SpeedtestProvider.getInstance()!!
    /**
     * Guards initializeCppSDK so the native setup runs at most once per instance; terminate resets
     * it.
     */
    private var isInitialized = false;

    val configManager = AndroidConfigManager()

    @Serializable
    data class ForegroundServiceOption(val enabled: Boolean, val appActivityName: String, val notificationTitle: String, val notificationBody: String) {
        // Java-friendly form that leaves the activity name, title and body as empty strings.
        constructor(enabled: Boolean): this(enabled, "", "", "")
    }

    @Serializable
    data class LocationUpdateOption(val enableActiveLocation: Boolean = false, val updateRateSeconds: Long = 3600) {
        constructor(enableActiveLocation: Boolean): this(enableActiveLocation, 3600L)
    }

    /**
     * With no arguments the foreground service is disabled and active location is off at the
     * 3600-second rate.
     */
    @Serializable
    data class SpeedtestOptions(val foregroundServiceOption: ForegroundServiceOption = ForegroundServiceOption(false),
    val locationUpdateOption : LocationUpdateOption = LocationUpdateOption())

    companion object {
        /**
         * Volatile because initSDK and initSDKInternal read it outside the lock to return an
         * existing instance early.
         */
        @Volatile
        private var instance: SpeedtestSDK? = null

        @Volatile
        private lateinit var component: SDKComponent

        /**
         * If an instance already exists it is returned as is, and the apiKey and options passed
         * here are ignored. Otherwise the instance is built, non-null options are stored, and the
         * key is cached and used to start the native SDK with background jobs.
         */
        @JvmStatic
        fun initSDK(application: Application, apiKey: String, options: SpeedtestOptions? = null): SpeedtestSDK {
            // don't need to initialize anything if we already have an instance
            if (instance != null) return instance!!

            return initSDKInternal(application).apply {
                options?.let {
                    initSpeedtestOptions(options, application.applicationContext)
                }

                initAndCacheApiKey(apiKey)
                initTimber(application)
            }
        }

        internal fun initSDKInternal(application: Application): SpeedtestSDK {
            // don't need to initialize anything if we already have an instance
            if (instance != null) return instance!!

            // Inside the lock the native library and ThreeTen time-zone data are loaded and the
            // component is assigned before the instance is published to the volatile field.
            synchronized(this) {
                // load the native library
                ReLinker.loadLibrary(application.applicationContext, "SpeedtestSDK")
                AndroidThreeTen.init(application)

                // Need to initialize the dagger component for dependency injection
                component =
                    DaggerSDKComponent.builder().sDKModule(SDKModule(application)).build()

                val sdk = SpeedtestSDK().also { instance = it }

                return sdk
            }
        }

        @JvmStatic
        fun getInstance(): SpeedtestSDK {
            // Throws if initSDK has not run or if terminate has cleared the instance since.
            return instance
                ?: throw RuntimeException("Please initialize the SDK with SpeedtestSDK.initSDK before getting the instance")
        }
    }

    /**
     * The key is stored before native setup so initWithCachedApiKey can reuse it later; this path
     * always starts background tasks.
     */
    internal fun initAndCacheApiKey(apiKey: String) {
        component.nativePersistenceManager().storeApiKey(apiKey)
        initializeCppSDK(apiKey, true)
    }

    internal fun initWithCachedApiKey(shouldStartBackgroundTasks: Boolean) {
        // When no key has been cached, nothing is initialized and the call returns silently.
        component.nativePersistenceManager().getApiKey()?.let { apiKey ->
            initializeCppSDK(apiKey, shouldStartBackgroundTasks)
        }
    }

    fun getSpeedtestSDKOptions(): SpeedtestOptions {
        return component.nativePersistenceManager().getSpeedtestOptions()
    }

    /**
     * Only persists the options; unlike the update methods it neither starts the foreground
     * service nor applies location settings.
     */
    internal fun initSpeedtestOptions(option: SpeedtestOptions, context: Context) {
        component.nativePersistenceManager().storeSpeedtestOptions(option)
    }

    internal fun getSpeedtestOptions(): SpeedtestOptions {
        return component.nativePersistenceManager().getSpeedtestOptions()
    }

    fun updateForgroundServiceOption(option: ForegroundServiceOption) {
        val prevOptions = component.nativePersistenceManager().getSpeedtestOptions()
        val nextOptions = SpeedtestOptions(option, prevOptions.locationUpdateOption)

        // if we've changed the options - we need to start / stop the foreground service
        if (prevOptions != nextOptions) {
            component.nativePersistenceManager().storeSpeedtestOptions(nextOptions)

            val context = component.context()
            val intent = Intent(context, SDKForegroundService::class.java)
            if (option.enabled) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.stopService(intent)
            }
        }
    }

    fun updateActiveLocationOption(option: LocationUpdateOption) {
        val prevOptions = component.nativePersistenceManager().getSpeedtestOptions()
        val nextOptions = SpeedtestOptions(prevOptions.foregroundServiceOption, option)

        // if we've changed the options - we need to store and apply the new location settings
        if (prevOptions != nextOptions) {
            component.nativePersistenceManager().storeSpeedtestOptions(nextOptions)
            component.deviceInfo().initLocationUpdates(nextOptions)
        }
    }

    internal fun bgReportManager(): BGReportManager {
        return component.bgReportManager()
    }

    /**
     * The component is left assigned; only the instance and the init flag are cleared, so
     * getInstance fails until initSDK runs again.
     */
    fun terminate() {
        speedtest.terminate()
        isInitialized = false
        instance = null
    }

    fun setLogHandler(logHandler: LogHandler?) {
        speedtest.setLogHandler(logHandler)
    }

    fun newTaskManager(testHandler: TestHandler?, config: ValidatedConfig?): TaskManager {
        // Both !! throw if creation yields no status or a status without a task manager; the
        // WithCreateStatus variants return the status for the caller to inspect instead.
        return speedtest.newTaskManager(testHandler, config, false)!!.taskManager!!
    }

    fun newTaskManagerWithCreateStatus(
        testHandler: TestHandler?,
        config: ValidatedConfig?
    ): TaskManagerCreateStatus {
        return speedtest.newTaskManager(testHandler, config, false)!!
    }

    fun newTaskManagerWithAutoAdvance(
        testHandler: TestHandler?,
        config: ValidatedConfig?
    ): TaskManagerCreateStatus {
        // Identical to newTaskManagerWithCreateStatus except that it passes true for the
        // auto-advance flag.
        return speedtest.newTaskManager(testHandler, config, true)!!
    }

    fun stopAllTaskManagers() {
        speedtest.stopAllTaskManagers()
    }

    fun fetchResult(resultGuid: String, resultKey: String, callback: (StoredResult?, DranenorError?) -> Unit) {
        // The Kotlin callback is wrapped in a handler object that the native-backed fetch can call
        // with either a result or an error.
        val resultFetchHandler = ResultFetchHandlerImpl(callback)
        speedtest.fetchResult(resultGuid, resultKey, resultFetchHandler)
    }

    internal fun addLifecycleCallback(speedtestSdkCallback: SpeedtestSdkCallback) {
        speedtest.addLifecycleCallback(speedtestSdkCallback)
    }

    internal fun removeLifecycleCallback(speedtestSdkCallback: SpeedtestSdkCallback) {
        speedtest.removeLifecycleCallback(speedtestSdkCallback)
    }

    fun checkPermissions(applicationContext: Context): List<String> {
        val requiredPermissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        // Returns only the permissions not yet granted, so an empty list means all four are held.
        return requiredPermissions.filter {
            ContextCompat.checkSelfPermission(
                applicationContext,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
    }

    fun injectAlarmReceiver(receiver: SafeTimerManager.AlarmReceiver) {
        // Fills the receiver's injected dependencies from the shared component, which must already
        // be built.
        component.inject(receiver)
    }

    internal fun significantMotionMonitor(): SignificantMotionMonitor {
        return component.significationMotionMonitor()
    }

    private fun initTimber(context: Context) {
    }

    private fun initializeCppSDK(inApiKey: String, shouldStartBackgroundTasks: Boolean) {
        // Locks on this instance, so concurrent calls cannot both pass the isInitialized check and
        // run native setup twice.
        synchronized(this) {
            if (!isInitialized) {

                // The native SDK gets the key first, then device info and the capture task receive
                // it before all eight components are handed over together.
                speedtest.initSDK(inApiKey)

                val androidDeviceInfo = component.deviceInfo().apply {
                    setApiKey(inApiKey)
                }

                // inject some dependencies
                component.androidCaptureDeviceTask().setApiKey(inApiKey)
                val okHttpRequestFactory = component.okHttpRequestFactory()
                val nativeThreadFactoryPooled = component.nativeThreadFactoryPooled()
                val configParameterCollector = component.configParameterCollector()
                val nativePersistenceManager = component.nativePersistenceManager()
                val nativeCaptureDeviceTask = component.nativeCaptureDeviceTask()
                val nativeBackgroundService = component.nativeBackgroundService()
                val nativeReportQueueManager = component.nativeReportQueueManager()

                speedtest.initNativeComponents(
                    androidDeviceInfo,
                    okHttpRequestFactory,
                    nativeThreadFactoryPooled,
                    configParameterCollector,
                    nativePersistenceManager,
                    nativeCaptureDeviceTask,
                    nativeBackgroundService,
                    nativeReportQueueManager
                )

                // Background jobs run on the io scheduler so the caller is not blocked; the
                // observer callbacks are empty, so no completion or error is acted on here.
                if (shouldStartBackgroundTasks) {
                    Completable
                        .fromAction {
                            speedtest.startBackgroundJobs()
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : CompletableObserver {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onComplete() {
                            }

                            override fun onError(e: Throwable) {
                            }
                        })
                }
                // Set once the jobs are scheduled, not when they finish, so later calls skip
                // native setup even while the jobs are still running.
                isInitialized = true
            }
        }
    }
}
