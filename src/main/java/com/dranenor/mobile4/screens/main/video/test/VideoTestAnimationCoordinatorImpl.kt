/*
 * Plays marker-bounded segments of one Lottie view to mirror the video test: an endless pulse, a
 * one-shot connecting intro, then an endless connecting loop. Each incoming stage is reduced to a
 * VideoTestAnimState and compared with the previous one. Only accepted changes start the intro or
 * fade the view out. currentAnimState is shared between that path and the intro's end listener,
 * which sets Loading and starts the loop. Before bind and after unBind, view calls are skipped
 * through the nullable reference, but currentAnimState still follows incoming stages.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.dranenor.mobile4.screens.main.video.test.VideoTestAnimState.FirstLoading
import com.dranenor.mobile4.screens.main.video.test.VideoTestAnimState.Loading
import com.dranenor.mobile4.screens.main.video.test.VideoTestAnimState.None
import com.dranenor.mobile4.screens.main.video.test.VideoTestAnimState.Stop
import com.dranenor.mobile4.screens.main.video.test.VideoTestAnimState.Terminating
import com.dranenor.mobile4.screens.main.video.test.VideoTestStageUiState.Adaptive
import com.dranenor.mobile4.screens.main.video.test.VideoTestStageUiState.Canceled
import com.dranenor.mobile4.screens.main.video.test.VideoTestStageUiState.Fixed
import com.dranenor.mobile4.screens.main.video.test.VideoTestStageUiState.Idle
import com.dranenor.mobile4.screens.main.video.test.VideoTestStageUiState.Started
import com.dranenor.mobile4.screens.main.video.test.VideoTestStageUiState.ToComplete
import com.dranenor.mobile4.screens.main.video.test.VideoTestStageUiState.ToError
import com.dranenor.mobile4.views.preservingFadeIn
import com.dranenor.mobile4.views.preservingFadeOut
import com.dranenor.view.animation.lottie.toDoneOnce

class VideoTestAnimationCoordinatorImpl : VideoTestAnimationCoordinator {

    /**
     * Names of markers in the Lottie composition; each pair bounds the segment played for the
     * pulse, the intro and the loop.
     */
    companion object {
        const val PULSE_START = "goButtonPulseStart"
        const val PULSE_END = "goButtonPulseEnd"
        const val CONNECTING_START = "connectingStart"
        const val CONNECTING_END = "connectingEnd"
        const val CONNECTING_LOOP_START = "connectingLoopStart"
        const val CONNECTING_LOOP_END = "connectingLoopEnd"
    }

    private var lottieAnimationView: LottieAnimationView? = null

    /**
     * The last state computed from a stage, or Loading once the intro has ended. It starts at
     * None, so the first Started counts as a change.
     */
    private var currentAnimState: VideoTestAnimState = None

    override fun bind(lottieAnimationView: LottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView
    }

    override fun unBind() {
        // Listeners are removed before the cancel, so none of them is notified of it once the view
        // is being released.
        lottieAnimationView?.removeAllAnimatorListeners()
        lottieAnimationView?.removeAllUpdateListeners()
        lottieAnimationView?.cancelAnimation()
        lottieAnimationView = null
    }

    override fun startPulsingAnimation() {
        lottieAnimationView?.apply {
            setMinAndMaxFrame(PULSE_START, PULSE_END)
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

    }

    override fun startLoadingAnimation() {
        lottieAnimationView?.apply {
            preservingFadeIn()
            setMinAndMaxFrame(CONNECTING_LOOP_START, CONNECTING_LOOP_END)
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    /**
     * The new state is stored before the check, so rejected changes still update it. For example,
     * Idle stores None, which lets the next Started pass as FirstLoading and replay the intro.
     */
    override fun setVideoTestStageUiState(newState: VideoTestStageUiState) {
        val newAnimState = newState.toAnimUiState()
        val oldAnimState = currentAnimState
        currentAnimState = newAnimState
        if (canTransition(oldAnimState, newAnimState)) {
            when (newAnimState) {
                FirstLoading -> {
                    transitionToLoadingAnimation()
                }
                Loading -> {
                    // already looping, nothing to do
                }
                Stop -> {
                    stopLoadingAnimation()
                }
                Terminating, None -> {
                }
            }
        }

    }

    /**
     * Rejects None, repeats of the same state, and FirstLoading after the loop has started. An
     * Adaptive stage that is still loading with no first frame maps to FirstLoading again, and
     * this must not restart the intro.
     */
    private fun canTransition(currentState: VideoTestAnimState, newState: VideoTestAnimState): Boolean {
        if (newState == None) {
            return false
        }
        if (newState == currentState) {
            return false
        }
        if (currentState == Loading && newState == FirstLoading) {
            return false
        }
        return true
    }

    private fun transitionToLoadingAnimation() {
        // Runs on FirstLoading. The intro plays once, and its end listener, not an incoming stage,
        // sets Loading and starts the endless loop.
        lottieAnimationView?.apply {
            // stop the current animation
            pauseAnimation()
            setMinAndMaxFrame(CONNECTING_START, CONNECTING_END)
            // This resets the pulse's INFINITE count. With repeats left on, onAnimationEnd would
            // not come and the loop would not start.
            repeatCount = 0
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimState = Loading
                    startLoadingAnimation()
                }
            }.toDoneOnce())
            playAnimation()
        }
    }

    /**
     * Runs on Stop, which comes from a Fixed or Adaptive stage no longer loading, or from any
     * unmapped stage.
     */
    private fun stopLoadingAnimation() {
        lottieAnimationView?.apply {
            // Fades out only if it is animating or the view is visible. A hidden, idle view is left
            // alone.
            if (isAnimating || visibility == View.VISIBLE) {
                // Fade out, then stop the animation
                preservingFadeOut()
                cancelAnimation()
            }
        }
    }

    /**
     * Opening the range to the whole Int span first keeps the previous segment's bounds out of
     * play while the new min and max markers are applied one after the other.
     */
    private fun LottieAnimationView.setMinAndMaxFrame(min: String, max: String) {
        // Reset the frame range before applying the new markers.
        setMinAndMaxFrame(Int.MIN_VALUE, Int.MAX_VALUE)
        setMinFrame(min)
        setMaxFrame(max)
    }

    /**
     * Started, and an Adaptive stage loading without a first frame, give FirstLoading. Other
     * loading Fixed or Adaptive stages give Loading, and non-loading ones give Stop. Canceled,
     * ToError and ToComplete give Terminating, which triggers nothing. Idle, Error and Complete
     * give None, which canTransition always rejects.
     */
    private fun VideoTestStageUiState.toAnimUiState(): VideoTestAnimState {
        return when (this) {
            is Idle -> {
                None
            }
            is Started -> {
                FirstLoading
            }
            is Fixed -> {
                if (this.loading) {
                    Loading
                } else {
                    Stop
                }
            }
            is Adaptive -> {
                if (this.loading) {
                    if (firstFrameShown) {
                        Loading
                    } else {
                        FirstLoading
                    }
                } else {
                    Stop
                }
            }
            is VideoTestStageUiState.Error -> {
                None
            }
            is ToError -> {
                Terminating
            }
            is VideoTestStageUiState.Complete -> {
                None
            }
            is Canceled -> {
                Terminating
            }
            is ToComplete -> {
                Terminating
            }
            else -> {
                Stop
            }
        }

    }
}
