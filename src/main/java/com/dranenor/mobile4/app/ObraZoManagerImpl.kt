/*
 * Drives the ObraZo SDK from a stream of app-state events so its measuring stops whenever a speed
 * test, video test or server selection runs. Plain fields carry state between events. The SDK is
 * initialised on the first event only; while idle, measuring restarts on the main view once a test
 * has started, or once while the main view is hidden.
 */
package com.dranenor.mobile4.app

import android.app.Application
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtestengine.ServerManager
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Observable

class ObraZoManagerImpl(
    private val application: Application,
    private val deviceId: String
) : ObraZoManager {

    private var isSdkInitialized = false
    private var shouldEnableBg = false
    /**
     * True arms the next idle, hidden-view event to start measuring; starting clears it and any
     * running test resets it.
     */
    private var shouldTriggerCrOnBg = true
    private var isRunningObraZo = false
    private var hasStartedTest = false

    override fun initialize(
        inputEventObservable: Observable<ObraZoManager.InputEvent>,
        obraZoSdk: ObraZoManager.ObraZoSdk
    ) {
        inputEventObservable
            .doOnNext { inputEvent ->
                if (!isSdkInitialized) {
                    obraZoSdk.init(application, "YOUR_OBRAZO_CLIENT_KEY", deviceId)
                    isSdkInitialized = true
                }

                // Compared before the stored value is overwritten; it only matters when measuring
                // is already running on the main view.
                val didBgEnabledChange = shouldEnableBg != inputEvent.bgEnabled
                shouldEnableBg = inputEvent.bgEnabled

                if (inputEvent.speedTestRunning || inputEvent.videoTestRunning || inputEvent.serverSelectionRunning) {
                    obraZoSdk.stopMeasuring(application)
                    obraZoSdk.setBackgroundMeasurementsEnabled(false)
                    isRunningObraZo = false

                    // Server selection alone stops measuring but does not set hasStartedTest, so
                    // it cannot enable a restart on the main view.
                    if (inputEvent.speedTestRunning || inputEvent.videoTestRunning) {
                        hasStartedTest = true
                    }

                    shouldTriggerCrOnBg = true
                } else {
                    obraZoSdk.setBackgroundMeasurementsEnabled(shouldEnableBg)

                    if (inputEvent.mainViewActivityVisible) {
                        if (!isRunningObraZo) {
                            if (hasStartedTest) {
                                isRunningObraZo = true
                                obraZoSdk.startMeasuring(application)
                                shouldTriggerCrOnBg = false
                            }
                        } else if (!didBgEnabledChange) {
                            shouldTriggerCrOnBg = true
                        }
                    } else if (shouldTriggerCrOnBg) {
                        isRunningObraZo = true
                        obraZoSdk.startMeasuring(application)
                        shouldTriggerCrOnBg = false
                    }
                }
            }
            .subscribeWith(alarmingObserverNoOp())
            .nop("Application scoped component")
    }

    override fun initializeDefault(
        application: Application,
        speedTestHandler: SpeedTestHandler,
        videoTestHarness: VideoTestHarness,
        serverManager: ServerManager,
        bgReportManager: BGReportManager
    ) {
        initialize(
            ObraZoManager.InputEvent.defaultObservable(
                application,
                speedTestHandler,
                videoTestHarness,
                serverManager,
                bgReportManager
            ),
            ObraZoManager.ObraZoSdk.defaultInstance
        )
    }

}
