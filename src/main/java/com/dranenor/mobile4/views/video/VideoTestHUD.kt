/*
 * Inflates the HUD layout into itself through view binding and offers three setters that the video
 * test screen calls while the test runs. Progress scales the bar view horizontally instead of
 * changing its width. The connection view is redrawn after each change. A caption change runs as a
 * fade-out followed by a fade-in.
 */
package com.dranenor.mobile4.views.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.dranenor.mobile4.views.fadeIn
import com.dranenor.mobile4.views.fadeOut
import org.syrario.android.speedtest.databinding.ViewVideoTestHudBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Heads-up display over the video test: the connection icon, the caption of the running stage and
 * a progress bar. It is observed by the fragment's view lifecycle.
 */
class VideoTestHUD @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val binding = ViewVideoTestHudBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The bar spans this fraction (0 to 1) of its full width, growing from the start edge.
     */
    fun setProgress(progress: Float) {
        // Pivot 0 keeps the left edge fixed; with the default centered pivot the bar would shrink
        // toward its middle. For example, 0.25 shows the left quarter, and 1.4 is clamped to 1.
        binding.videoTestHudProgress.pivotX = 0f
        binding.videoTestHudProgress.scaleX = progress.coerceIn(0f, 1f)
    }

    /**
     * The lock on the connection ring shows only while the speed test VPN is on.
     */
    fun setConnection(@DrawableRes iconId: Int, isSpeedtestVpn: Boolean) {
        binding.videoTestHudConnection.setImageResource(iconId)
        binding.videoTestHudConnection.showLock = isSpeedtestVpn
        // invalidate asks for a redraw, so the new icon and lock state appear.
        binding.videoTestHudConnection.invalidate()
    }

    /**
     * Fades the current caption out and the new one in.
     */
    fun setLabelTransition(label: String) {
        val labelView = binding.videoTestHudLabel
        // Each half takes half the standard duration, by integer division. For example, 300 gives
        // 150 ms out and 150 ms in.
        val halfDuration = resources.getInteger(R.integer.standard_animation_duration) / 2
        labelView.fadeOut(duration = halfDuration, listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The text is swapped only after the fade-out ends, while the label is faded out,
                // and then faded back in.
                labelView.text = label
                labelView.fadeIn(duration = halfDuration)
            }
        })
    }
}
