package com.dranenor.view

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View

fun View.gone(updateAlpha: Boolean = false) {
  if (updateAlpha) alpha = 0f
  visibility = View.GONE
}

fun View.invisible(updateAlpha: Boolean = false) {
  if (updateAlpha) alpha = 0f
  visibility = View.INVISIBLE
}

fun View.updateGone(visible: Boolean) {
  visibility = if (visible) {
    View.VISIBLE
  } else {
    View.GONE
  }
}

fun View.updateVisible(visible: Boolean) {
  visibility = if (visible) {
    View.VISIBLE
  } else {
    View.INVISIBLE
  }
}

fun View.visible(updateAlpha: Boolean = false) {
  if (updateAlpha) alpha = 1f
  visibility = View.VISIBLE
}

fun View.setWidth(newWidth: Int) {
  val layoutParams = layoutParams
  layoutParams.width = newWidth
  this.layoutParams = layoutParams
}

/**
 * Extend view tap area by expanding clickable frame by supplied [dp] amount.
 * Useful for enhancing small app interface components for improved touch experience.
 * Layouts with overlapping views should be aware of tap behavior.
 */
fun View.increaseHitArea(dp: Float) {
  // Uses system display metrics and truncates; for example, 8dp at density 2.0 gives 16px, and
  // 1.5px becomes 1.
  val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
    dp,
    Resources.getSystem().displayMetrics).toInt()
  (parent as View).post {
    val rect = Rect()
    this.getHitRect(rect)
    rect.top -= pixels
    rect.left -= pixels
    rect.bottom += pixels
    rect.right += pixels
    // A parent holds one delegate, so this replaces any enlarged area set by a sibling.
    this.parent?.let {
      (parent as View).touchDelegate = TouchDelegate(rect, this)
    }
  }
}
