/*
 * Turns video-test state changes into navigation. While bound, it watches the harness's stage.
 * When the stage becomes Idle with reason Complete, it moves to the end-of-test destination. When
 * the reason is None, it pops back to the video test fragment. Any other stage or idle reason is
 * ignored. bind stores the controller and starts a subscription in a fresh CompositeDisposable.
 * unbind clears the controller and disposes that subscription.
 */
package com.dranenor.mobile4.screens.main.navigation.video

import androidx.navigation.NavController
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.video.IdleReason
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestStageState
import io.reactivex.disposables.CompositeDisposable
import org.syrario.android.speedtest.gworld.R

class VideoNavigatorImpl(
    private val videoTestHarness: VideoTestHarness
) : VideoNavigator {

    private var navController: NavController? = null
    /**
     * This is replaced on each bind because a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    private var lifecycleDisposables = CompositeDisposable()

    private fun observeDependencies() {
        videoTestHarness.observeTestState()
            .map { it.stage }
            .subscribeWith(
                alarmingObserverOf {
                    when (it) {
                        is VideoTestStageState.Idle -> {
                            when (it.idleReason) {
                                is IdleReason.Complete -> {
                                    navController?.navigate(R.id.toEndOfTest)
                                }
                                is IdleReason.None -> {
                                    // Passing false keeps the video test fragment itself on the
                                    // stack, so the test screen shows again.
                                    navController?.popBackStack(R.id.videoTestFragment, false)
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
            )
            .manageWith(lifecycleDisposables)
    }

    override fun bind(navController: NavController) {
        this.navController = navController
        lifecycleDisposables = CompositeDisposable()
        observeDependencies()
    }

    override fun unbind() {
        navController = null
        lifecycleDisposables.dispose()
    }
}
