package com.dranenor.view.animation.lottie

import android.animation.Animator
import android.annotation.NonNull

/**
 * Attaches a listener that removes itself upon completion or cancellation. The listener passed in
 * the constructor receives all the subsequent callbacks.
 */
class DoneOnceAnimatorListener(private val decorated: Animator.AnimatorListener) : Animator.AnimatorListener {

  override fun onAnimationCancel(animation: Animator) {
    // Detached before forwarding, so this wrapper is not called again if the callback restarts the
    // animation.
    animation.removeListener(this)
    decorated.onAnimationCancel(animation)
  }

  override fun onAnimationEnd(animation: Animator) {
    animation.removeListener(this)
    decorated.onAnimationEnd(animation)
  }

  /**
   * Repeat and start keep the wrapper attached; only end or cancel detach it.
   */
  override fun onAnimationRepeat(@NonNull animation: Animator) {
    decorated.onAnimationRepeat(animation)
  }

  override fun onAnimationStart(@NonNull animation: Animator) {
    decorated.onAnimationStart(animation)
  }
}
