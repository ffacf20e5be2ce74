/*
 * Subscribes to the video test harness's state stream and reacts only to states whose stage is
 * Started. Nothing happens until initialize runs, and each call adds another subscription.
 */
package com.dranenor.mobile4.app

import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestStageState
import io.reactivex.disposables.CompositeDisposable

/**
 * Cancels an active suite test whenever a video test starts.
 */
class UserTestManagerImpl (
        private val userSuiteEngine: UserSuiteEngine,
        private val videoTestHarness: VideoTestHarness
) : UserTestManager {

    /**
     * Holds the video-state subscription created in initialize.
     */
    private val lifecycleDisposables = CompositeDisposable()

    override fun initialize() {

        // The filter drops every other stage, and the handler ignores the state object itself.
        videoTestHarness.observeTestState()
                .filter { it.stage is VideoTestStageState.Started }
                .subscribeWith(alarmingObserverOf {
                    handleVideoTestStart()
                })
                .manageWith(lifecycleDisposables)

    }

    /**
     * Whether a suite test is actually running is left to the engine; this side requests
     * cancellation on every Started event.
     */
    private fun handleVideoTestStart() {
        userSuiteEngine.onCancelTestIfActiveRequested()
    }

}
