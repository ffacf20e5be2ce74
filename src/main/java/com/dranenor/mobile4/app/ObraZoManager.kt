/*
 * Defines the contract for driving the ObraZo measurement SDK from app state.
 * InputEvent.defaultObservable turns five signals into a stream of InputEvent snapshots emitted on
 * the main thread: speed test, video test, server ping-selection, MainViewActivity visibility and
 * the background-report setting. Listeners and lifecycle callbacks push raw changes into local
 * subjects, and combineLatest joins them. initialize takes such a stream plus an ObraZoSdk.
 * ObraZoSdk hides the static CRMeasurementSDK calls behind an interface, so a substitute can be
 * passed in place of defaultInstance.
 */
package com.dranenor.mobile4.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.obrazo.sdk.CRMeasurementSDK
import com.dranenor.error.SpeedTestError
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestStageState
import com.dranenor.speedtestengine.SelectedServer
import com.dranenor.speedtestengine.ServerManager
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter
import com.dranenor.speedtestengine.config.EngineConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Wraps the ObraZo SDK to manage state and control data recording events
 */
interface ObraZoManager {
    fun initializeDefault(application: Application, speedTestHandler: SpeedTestHandler, videoTestHarness: VideoTestHarness, serverManager: ServerManager, bgReportManager: BGReportManager)
    fun initialize(inputEventObservable: Observable<InputEvent>, obraZoSdk: ObraZoSdk)

    /**
     * Snapshot of the app states that are combined into a single input event
     */
    data class InputEvent(val speedTestRunning: Boolean,
                          val videoTestRunning: Boolean,
                          val serverSelectionRunning: Boolean,
                          val mainViewActivityVisible: Boolean,
                          val bgEnabled: Boolean) {

        companion object {
            /**
             * Each call registers new listeners on speedTestHandler, serverManager and application
             * and subscribes to the video state, none of which are removed, so it should be called
             * once per process.
             */
            fun defaultObservable(application: Application,
                                  speedTestHandler: SpeedTestHandler,
                                  videoTestHarness: VideoTestHarness,
                                  serverManager: ServerManager,
                                  bgReportManager: BGReportManager): Observable<InputEvent> {

                // BehaviorSubjects seeded with false let combineLatest emit before any test or
                // server selection has ever run, and they replay the current value to late
                // subscribers.
                val speedTestRunningSubject = BehaviorSubject.createDefault(false)
                val videoTestRunningSubject = BehaviorSubject.createDefault(false)
                val serverSelectionRunningSubject = BehaviorSubject.createDefault(false)
                // This source has no seed value and does not replay. combineLatest therefore emits
                // nothing until MainViewActivity starts or stops after subscription, and a
                // subscriber that attaches while the activity is already visible waits for the
                // next transition.
                val mainViewActivityVisibleSubject = PublishSubject.create<Boolean>()

                // Running becomes true when a new test config completes and false on completion or
                // any error, including a null errorType.
                speedTestHandler.addListener(object : SpeedTestListenerAdapter() {
                    override fun speedTestsComplete() = speedTestRunningSubject.onNext(false)
                    override fun speedTestError(errorType: SpeedTestError?) = speedTestRunningSubject.onNext(false)
                    override fun speedTestNewTestConfigComplete(config: EngineConfig) = speedTestRunningSubject.onNext(true)
                })

                // Running means any stage other than Idle. The subscription is never disposed, so
                // it lasts as long as the process.
                videoTestHarness.observeTestState()
                        .doOnNext { state -> videoTestRunningSubject.onNext(state.stage !is VideoTestStageState.Idle) }
                        .subscribeWith(alarmingObserverNoOp())
                        .nop("Application scoped component")

                // Only start and stop of MainViewActivity are reported, so "visible" spans onStart
                // to onStop. Every other activity, and the remaining lifecycle events, are
                // ignored.
                application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityStarted(activity: Activity) {
                        if (activity is MainViewActivity) {
                            mainViewActivityVisibleSubject.onNext(true)
                        }
                    }

                    override fun onActivityStopped(activity: Activity) {
                        if (activity is MainViewActivity) {
                            mainViewActivityVisibleSubject.onNext(false)
                        }
                    }

                    override fun onActivityPaused(activity: Activity) {}
                    override fun onActivityResumed(activity: Activity) {}
                    override fun onActivityDestroyed(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                })

                // Only the ping-based server selection is tracked: true on start, false on done
                // whatever the mode. Favorite, server-change and list updates do not affect the
                // stream.
                serverManager.addListener(object : ServerManager.Listener {
                    override fun onFavoriteServerUpdated(server: SelectedServer?) {}
                    override fun onServerChanged(server: SelectedServer?) {}
                    override fun onServerListUpdated() {}
                    override fun onPingSelectingServerStart() = serverSelectionRunningSubject.onNext(true)
                    override fun onPingSelectingDone(mode: Int) = serverSelectionRunningSubject.onNext(false)
                })

                // Each source is deduplicated (except visibility) and moved to the main thread
                // before combining, so the combiner and all downstream work run there. For
                // example, with the main view visible and background enabled, a speed test
                // starting yields InputEvent(true, false, false, true, true).
                val rebelSdkObservable = Observable.combineLatest(
                        speedTestRunningSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()),
                        videoTestRunningSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()),
                        serverSelectionRunningSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()),
                        mainViewActivityVisibleSubject.observeOn(AndroidSchedulers.mainThread()),
                        bgReportManager.observeEnabledState().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                ) { speedTestRunning: Boolean, videoTestRunning: Boolean, serverSelectionRunning: Boolean,
                    mainViewActivityVisible: Boolean, bgEnabled: Boolean ->
                    InputEvent(speedTestRunning, videoTestRunning, serverSelectionRunning, mainViewActivityVisible, bgEnabled)
                }

                return rebelSdkObservable
            }
        }
    }

    /**
     * Takes the same arguments as the CRMeasurementSDK methods it mirrors, so callers can pass a
     * fake instead of the static SDK.
     */
    interface ObraZoSdk {
        fun init(context: Context, key: String, deviceId: String)
        fun setBackgroundMeasurementsEnabled(backgroundMeasurementsEnabled: Boolean)
        fun startMeasuring(context: Context)
        fun stopMeasuring(context: Context)

        companion object {
            // Forwards each call unchanged to the matching static CRMeasurementSDK method. It
            // holds no state of its own.
            val defaultInstance: ObraZoSdk = object : ObraZoSdk {
                override fun init(context: Context, key: String, deviceId: String) = CRMeasurementSDK.init(context, key, deviceId)
                override fun setBackgroundMeasurementsEnabled(backgroundMeasurementsEnabled: Boolean) = CRMeasurementSDK.setBackgroundMeasurementsEnabled(backgroundMeasurementsEnabled)
                override fun startMeasuring(context: Context) = CRMeasurementSDK.startMeasuring(context)
                override fun stopMeasuring(context: Context) = CRMeasurementSDK.stopMeasuring(context)
            }
        }
    }
}
