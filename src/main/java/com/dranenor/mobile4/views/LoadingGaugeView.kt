/*
 * Shows a loading state by making a background view and an animation view visible and playing the
 * animation. It ends the state by cancelling the animation and hiding both views again. The two
 * calls can be repeated in any order.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.syrario.android.speedtest.databinding.GaugeLoadingBinding

class LoadingGaugeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), LoadingAnimationView {
    private val binding = GaugeLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    override fun startAnimation() {
        binding.loadingBackground.visibility = View.VISIBLE
        binding.lottieLoading.visibility = View.VISIBLE
        binding.lottieLoading.playAnimation()
    }

    override fun stopAnimation() {
        // Cancelling before hiding means playback does not carry on in a view that is no longer
        // visible.
        binding.lottieLoading.cancelAnimation()
        binding.loadingBackground.visibility = View.GONE
        binding.lottieLoading.visibility = View.GONE
    }
}
