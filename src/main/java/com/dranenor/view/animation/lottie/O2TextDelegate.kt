package com.dranenor.view.animation.lottie

import android.content.Context
import android.content.res.Resources
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.dranenor.tools.logging.O2DevMetrics

class O2TextDelegate(private val context: Context, view: LottieAnimationView) : TextDelegate(view) {

  /**
   * Fetch the text resource whose name matches the passed in name.
   *
   * @param context - used to access string resources
   * @param resName - string placeholder name used in the lottie animation
   * @return string resource at resName or null
   */
  private fun getStringFromResName(context: Context, resName: String): String? {
    // Looks up a string resource named exactly like the animation text, in this app's package.
    val resourceId = context.resources.getIdentifier(resName, "string", context.packageName)
    if (resourceId == 0) {
      // No matching resource found, we'll use the constant in the animation
      return null
    }
    // The id can exist but still fail to resolve; that case is reported and the animation text is
    // kept.
    return try {
      context.getString(resourceId)
    } catch (e: Resources.NotFoundException) {
      O2DevMetrics.alarm(e)
      null
    }
  }

  override fun getText(input: String): String {
    // Text with no matching resource is shown unchanged.
    return getStringFromResName(context, input) ?: input
  }
}
