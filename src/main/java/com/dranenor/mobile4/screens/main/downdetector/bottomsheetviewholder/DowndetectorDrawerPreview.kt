package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dranenor.view.animation.AnimationListenerAdapter
import org.syrario.android.speedtest.databinding.DowndetectorDrawerPreviewBinding
import org.syrario.android.speedtest.gworld.R

class DowndetectorDrawerPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated without a parent, so init attaches its root with explicit
     * MATCH_PARENT params.
     */
    private val binding = DowndetectorDrawerPreviewBinding.inflate(LayoutInflater.from(context))

    init {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(binding.root, layoutParams)
    }

    /**
     * Checks the views in a fixed order and returns the first visible one. loadingText is never
     * checked; it is the fallback, which covers the state left by showLoading.
     */
    private fun getVisibleStatusView(): View {
        return when {
            binding.iHaveAProblemText.isVisible -> binding.iHaveAProblemText
            binding.submittingText.isVisible -> binding.submittingText
            binding.successText.isVisible -> binding.successText
            binding.errorText.isVisible -> binding.errorText
            binding.submittingReportErrorText.isVisible -> binding.submittingReportErrorText
            else -> binding.loadingText
        }
    }

    /**
     * Both animations use the same startOffset. The incoming view becomes visible when its fade-in
     * starts. The outgoing view is set INVISIBLE, which keeps its layout space, only when its
     * fade-out ends, so both views show during the fade. onAnimationEnded runs only at the end of
     * the fade-in.
     */
    private fun handleCrossFadeTransition(
        fadeOutView: View,
        fadeInView: View,
        startOffset: Long = 0L,
        onAnimationEnded: () -> Unit = {}
    ) {
        context.also {
            val fadeInAnimation = AnimationUtils.loadAnimation(it, R.anim.fade_in_error)
            fadeInAnimation.startOffset = startOffset
            fadeInAnimation.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationStart(animation: Animation?) {
                    fadeInView.isVisible = true
                }

                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnded()
                }
            })
            fadeInView.startAnimation(fadeInAnimation)

            val fadeOutAnimation = AnimationUtils.loadAnimation(it, R.anim.fade_out_error)
            fadeOutAnimation.startOffset = startOffset
            fadeOutAnimation.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    fadeOutView.isInvisible = true
                }
            })
            fadeOutView.startAnimation(fadeOutAnimation)
        }
    }

    fun animateToDetailLoaded(onAnimationEnd: () -> Unit) {
        // Returns without calling onAnimationEnd when the button is already visible, so callers
        // get the callback only when a fade actually runs.
        if (binding.reportAProblemButton.isVisible) return
        handleCrossFadeTransition(
            getVisibleStatusView(),
            binding.reportAProblemButton,
            onAnimationEnded = onAnimationEnd
        )
    }

    fun animateToDrawerClosed() {
        // Only reverses the open state. If the prompt is hidden, nothing animates.
        if (binding.iHaveAProblemText.isVisible) {
            handleCrossFadeTransition(
                binding.iHaveAProblemText,
                binding.reportAProblemButton
            )
        }
    }

    fun animateToDrawerOpen() {
        // Skips when the drawer is already open (button hidden, prompt shown). Otherwise it fades
        // the button out and the prompt in, even if the button was not visible.
        if (!binding.reportAProblemButton.isVisible && binding.iHaveAProblemText.isVisible) return
        handleCrossFadeTransition(
            binding.reportAProblemButton,
            binding.iHaveAProblemText
        )
    }

    fun animateToError() {
        // Fades out whichever status view is showing, for example loadingText after showLoading.
        handleCrossFadeTransition(getVisibleStatusView(), binding.errorText)
    }

    fun animateToErrorSubmittingReport() {
        // Assumes submittingText is the view showing, as after animateToSubmittingSiteReport.
        handleCrossFadeTransition(
            binding.submittingText,
            binding.submittingReportErrorText
        )
    }

    fun animateToReportSubmittedSuccessfully() {
        handleCrossFadeTransition(
            binding.submittingText,
            binding.successText
        )
    }

    fun animateToSubmittingSiteReport() {
        handleCrossFadeTransition(
            binding.iHaveAProblemText,
            binding.submittingText
        )
    }

    fun setIHaveAProblemSite(siteName: String) {
        // Formats siteName into the string resource.
        binding.iHaveAProblemText.text = context.getString(R.string.dd_i_have_a_problem_with, siteName)
    }

    fun setReportAProblemListener(listener: ReportAProblemClickListener) {
        binding.reportAProblemButton.setOnClickListener {
            listener.onReportAProblemClicked()
        }
    }

    fun showLoading() {
        // isInvisible keeps each view's layout space. Afterwards getVisibleStatusView falls
        // through to loadingText.
        binding.reportAProblemButton.isInvisible = true
        binding.iHaveAProblemText.isInvisible = true
        binding.submittingText.isInvisible = true
        binding.successText.isInvisible = true
        binding.errorText.isInvisible = true
        binding.submittingReportErrorText.isInvisible = true
        binding.loadingText.isVisible = true
    }
}
