/*
 * Keeps the screen on while a video test runs, and pins the orientation where landscape is
 * supported. bind subscribes to the harness's test state, reduced to its stage. Started locks the
 * Activity's window state and Idle releases it; every other stage leaves it as it is. The
 * subscription lives in a CompositeDisposable that onDestroy disposes, so bind must run before
 * onDestroy.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.screens.DisplayLayout
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestStageState
import io.reactivex.disposables.CompositeDisposable

class VideoScreenStateManagerImpl(private val videoHarness: VideoTestHarness,
                                  private val displayLayout: DisplayLayout)
    : VideoScreenStateManager {

    /**
     * Created by bind; being lateinit, it makes onDestroy throw if bind has not run.
     */
    private lateinit var lifecycleDisposables: CompositeDisposable

    override fun bind(context: Activity) {
        lifecycleDisposables = CompositeDisposable()

        startObservingVideoEvents(context)
    }

    override fun onDestroy() {
        lifecycleDisposables.dispose()
    }

    private fun startObservingVideoEvents(context: Activity) {
        val observer = videoHarness.observeTestState()
                .map { it.stage }
                .subscribeWith(alarmingObserverOf {
                    // The flags keep whatever Started or Idle last set, so any stage in between
                    // keeps the screen on until Idle arrives.
                    when (it) {
                        is VideoTestStageState.Started -> {
                            lockScreenState(context)
                        }
                        is VideoTestStageState.Idle -> {
                            unlockScreenState(context)
                        }
                        else -> {
                            // No action
                        }
                    }
                })
        observer.manageWith(lifecycleDisposables)
    }

    private fun lockScreenState(context: Activity) {
        context.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (displayLayout.isLandscapeSupported) {
            // SCREEN_ORIENTATION_LOCKED keeps whatever orientation the Activity has when the test
            // starts.
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    private fun unlockScreenState(context: Activity) {
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (displayLayout.isLandscapeSupported) {
            // UNSPECIFIED hands orientation back to the system. The check mirrors lockScreenState,
            // so devices without landscape support are never touched.
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
