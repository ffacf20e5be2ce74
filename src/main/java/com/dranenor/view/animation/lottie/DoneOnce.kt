@file:JvmName("DoneOnceAnimatorListenerKt")

package com.dranenor.view.animation.lottie

import android.animation.Animator

/**
 * Wraps an `AnimatorListener` such that it removes itself after a single done callback (`onEnd`
 * or `onCancel`).
 */
fun Animator.AnimatorListener.toDoneOnce(): Animator.AnimatorListener {
  // Returns a new wrapper, so removing the receiver from an animator will not detach it.
  return DoneOnceAnimatorListener(this)
}
