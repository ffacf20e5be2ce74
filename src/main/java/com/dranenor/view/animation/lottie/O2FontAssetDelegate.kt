/*
 * Maps the font family names that Lottie animations request to fonts bundled as resources. Each
 * family name is compared with the text of a string resource. On a match, the paired R.font entry
 * is loaded through ResourcesCompat. An unknown name raises a developer alarm and yields null, so
 * no typeface is supplied for that family.
 */
package com.dranenor.view.animation.lottie

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.dranenor.tools.logging.O2DevMetrics
import org.syrario.android.speedtest.gworld.R

class O2FontAssetDelegate(private val context: Context) : FontAssetDelegate() {

  /**
   * The result is nullable, and fetchFont passes it back unchanged.
   */
  private fun getTypeface(context: Context, fontRes: Int): Typeface? {
    return ResourcesCompat.getFont(context, fontRes)
  }

  /**
   * Each name is read with context.getString at call time, so the matches follow the string
   * resources rather than literals. The first equal branch wins: a family equal to the text of
   * R.string.montserrat_bold loads R.font.montserrat_bold.
   */
  override fun fetchFont(fontFamily: String): Typeface? {
    return when (fontFamily) {
      context.getString(R.string.gauge_mono) -> getTypeface(context, R.font.gauge_mono)
      context.getString(R.string.gauge_mono_bold) -> getTypeface(context, R.font.gauge_mono_bold)
      context.getString(R.string.montserrat_bold) -> getTypeface(context, R.font.montserrat_bold)
      context.getString(R.string.montserrat_bold_italic) -> getTypeface(context, R.font.montserrat_bold_italic)
      context.getString(R.string.montserrat_regular) -> getTypeface(context, R.font.montserrat_regular)
      context.getString(R.string.montserrat_regular_italic) -> getTypeface(context, R.font.montserrat_regular_italic)
      context.getString(R.string.montserrat_light) -> getTypeface(context, R.font.montserrat_light)
      context.getString(R.string.montserrat_light_italic) -> getTypeface(context, R.font.montserrat_light_italic)
      context.getString(R.string.montserrat_semibold) -> getTypeface(context, R.font.montserrat_semibold)
      context.getString(R.string.montserrat_semibold_italic) -> getTypeface(context, R.font.montserrat_semibold_italic)
      else -> {
        // The animation we're trying to load is trying to load a font we don't have.
        // Add the font we need for the animation to R.string and R.font, which will
        // associate the two.
        O2DevMetrics.alarm(RuntimeException(
            "Invalid fontFamily provided $fontFamily. Check your Lottie animation file"))
        null
      }
    }
  }

}
