/*
 * Keeps one SpeedtestSDK instance in step with remote SDK configuration and the user's opt-in
 * state. initialize creates an instance at once, pushes each non-null config into a
 * BehaviorSubject and combines it with the report manager's enabled state, so each distinct pair
 * reaches handleConfigFetch on the main thread. That method terminates, replaces or creates the
 * instance, then fetches a latency-only test config on an IO thread.
 */
package com.dranenor.speedtest.sdk

import android.app.Application
import android.util.Log
import com.google.common.base.Strings
import com.dranenor.framework.VisibleForTesting
import com.dranenor.rx.RxTools
import com.dranenor.speedtest.sdk.config.ConfigFetcher
import com.dranenor.speedtest.sdk.config.ConfigLoader
import com.dranenor.speedtest.sdk.config.ThroughputTaskFactory
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.TestHandlerBase
import com.dranenor.speedtest.sdk.model.ThroughputStage
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

private const val TAG = "SpeedtestSdkController"

class SpeedtestSdkControllerImpl(private val apiKey: String, private val application: Application, private val factory: SpeedtestSdkController.SdkFactory) : SpeedtestSdkController {

    data class SpeedtestSdkCombinedConfig(val config: SpeedtestSdkConfig, val isUserOptIn: Boolean)

    /**
     * Null while the SDK is terminated; only this class assigns it.
     */
    var sdkInstance: SpeedtestSDK? = null
        @VisibleForTesting get
        private set
    /**
     * combineLatest emits nothing until both this subject and the opt-in state have produced a
     * value.
     */
    private var subject: Subject<SpeedtestSdkConfig> = BehaviorSubject.create()
    private val disposable = CompositeDisposable()

    private fun handleConfigFetch(configCombined: SpeedtestSdkCombinedConfig) {
        Log.d(TAG, "useroptin: ${configCombined.isUserOptIn}, enabled: ${configCombined.config.isEnabled}")
        val config = configCombined.config
        // Since && binds tighter than ||, the instance is dropped when the config is enabled with
        // a non-empty key unlike the constructor key, when it is explicitly disabled, or when the
        // user is not opted in; a null isEnabled triggers neither termination nor creation.
        if (config.isEnabled == true && Strings.isNullOrEmpty(config.APIKey).not() && apiKey != config.APIKey
            || config.isEnabled == false || configCombined.isUserOptIn.not()) {
            sdkInstance?.terminate()
            sdkInstance = null
        }
        if (sdkInstance == null && config.isEnabled == true && configCombined.isUserOptIn) {
            // A blank config key falls back to the constructor key: with constructor key "A" and
            // config key "", the SDK is created with "A".
            val apiKey = config.APIKey.takeIf { it.isNullOrBlank().not() } ?: apiKey
            sdkInstance = factory.create(apiKey, application).apply {
                setLogHandler(SimpleLogHandler())
            }
        }
        sdkInstance?.run {
            setupBackgroundLatencyTest()
        }
    }

    private fun setupBackgroundLatencyTest() {
        val config = ConfigLoader.load("BackgroundLatency")
        // If the BackgroundLatency config loads, its tasks are replaced with one throughput task
        // limited to the LATENCY stage; a null config is still passed to fetch.
        config?.run {
            tasks = arrayListOf(ThroughputTaskFactory.create(hashSetOf(ThroughputStage.LATENCY)))
        }
        Completable.fromCallable {
            ConfigFetcher.fetch(config, MainThreadConfigHandler(object : ConfigHandlerBase() {
                override fun onConfigFetchFailed(error: DranenorError) {
                    Log.d(TAG, error.message)
                }

                override fun onConfigFetchFinished(config: ValidatedConfig?) {
                    // Read at callback time, so an instance terminated during the fetch means no
                    // task is started.
                    val instance = sdkInstance
                    if (instance != null) {
                        val status = instance.newTaskManagerWithAutoAdvance(object : TestHandlerBase() {}, config)
                        // A task manager is started only when the status reports none existed; an
                        // existing one is left as it is.
                        if (status.didExist().not()) {
                            status.taskManager?.start()
                        }
                    }
                }
            }))
        }.subscribeOn(Schedulers.io()).subscribe(RxTools.selfDisposingCompletableObserver(false))
    }

    override fun initialize(configurationHandler: ConfigurationHandler, reportManager: BGReportManager) {
        // The instance is created before any config arrives and runs with the constructor key
        // until the first combined config is handled.
        sdkInstance = factory.create(apiKey, application).apply {
            setLogHandler(SimpleLogHandler())
        }

        configurationHandler.addSdkConfigurationListener { config ->
            config?.run {
                subject.onNext(config)
            }
        }
        disposable.add(Observable.combineLatest(reportManager.observeEnabledState(), subject,
                BiFunction<Boolean, SpeedtestSdkConfig, SpeedtestSdkCombinedConfig> { isUserOptedIn, config ->
                    SpeedtestSdkCombinedConfig(config, isUserOptedIn)
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { config -> handleConfigFetch(config) })
    }
}
