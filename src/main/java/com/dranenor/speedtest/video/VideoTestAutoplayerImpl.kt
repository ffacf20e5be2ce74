/*
 * Decides whether to start the video test automatically when the video screen opens. Selecting the
 * video tab and each onOpenScreen call both become Input values on one subject. A main-thread
 * subscriber turns those inputs into the needsAutoplay flag and makes at most one startTest call
 * per tab selection. A speed-test listener keeps speedTestRunning current, so selecting the tab
 * while a speed test is running does not lead to autoplay. initialize must run before
 * onOpenScreen, because inputs published before the subscriber exists are lost.
 */
package com.dranenor.speedtest.video

import com.dranenor.error.SpeedTestError
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.mobile4.screens.main.VideoPrefsManager
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator
import com.dranenor.speedtest.app.Tab
import com.dranenor.speedtest.app.TabSelectionStateObservable
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter
import com.dranenor.speedtestengine.config.EngineConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class VideoTestAutoplayerImpl(
    private val tabSelectionStateObservable: TabSelectionStateObservable,
    private val userVideoTestErrorCoordinator: UserVideoTestErrorCoordinator,
    private val videoPrefsManager: VideoPrefsManager
) : VideoTestAutoplayer {

    enum class Input {
        VIDEO_TAB_SELECTED,
        VIDEO_TEST_OPEN_SCREEN
    }

    private var videoTestHarness: VideoTestHarness? = null

    /**
     * Set on each video-tab selection and cleared on every screen open, so only the first open
     * after a selection can autoplay.
     */
    private var needsAutoplay: Boolean = false

    private var speedTestRunning: Boolean = false

    private val inputSubject = PublishSubject.create<Input>()

    override fun initialize(videoTestHarness: VideoTestHarness, speedTestHandler: SpeedTestHandler) {
        this.videoTestHarness = videoTestHarness

        tabSelectionStateObservable.observeChanges()
            .doOnNext { tab ->
                if (tab is Tab.Video) {
                    inputSubject.onNext(Input.VIDEO_TAB_SELECTED)
                }
            }
            .subscribeWith(alarmingObserverNoOp<Any>())
            .nop("Application scoped component")

        speedTestHandler.addListener(object : SpeedTestListenerAdapter() {
            override fun speedTestError(errorType: SpeedTestError?) {
                speedTestRunning = false
            }

            // A new test configuration marks the start of a speed test; an error or completion
            // clears the flag again.
            override fun speedTestNewTestConfigComplete(config: EngineConfig) {
                speedTestRunning = true
            }

            override fun speedTestsComplete() {
                speedTestRunning = false
            }
        })

        // Autoplay only when the video tab was selected while no speed test was running.
        inputSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { input ->
                when (input) {
                    Input.VIDEO_TAB_SELECTED -> {
                        // Example: selecting the tab during a speed test leaves this false, so the
                        // next screen open starts nothing.
                        needsAutoplay = !speedTestRunning
                    }
                    Input.VIDEO_TEST_OPEN_SCREEN -> {
                        if (needsAutoplay) {
                            // A queued error prompt suppresses the start, but the flag is still
                            // cleared below.
                            if (!userVideoTestErrorCoordinator.hasErrorPromptEnqueued()) {
                                videoTestHarness.startTest()
                                videoPrefsManager.setHasStarted()
                            }
                        }
                        needsAutoplay = false
                    }
                }
            }
            .subscribeWith(alarmingObserverNoOp<Any>())
            .nop("Application scoped component")
    }

    override fun onOpenScreen() {
        inputSubject.onNext(Input.VIDEO_TEST_OPEN_SCREEN)
    }
}
