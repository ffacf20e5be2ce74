/*
 * Hosts the footer of a completed suite, with a test-again action, a detailed-result action and a
 * result-ID text, all inflated into this layout. At construction, styled attributes can set the
 * visibility of the test-again action and of the ID text. Callers then either show both actions at
 * once or build fade-in animators for them. The ID text is revealed or hidden with alpha animators
 * started through a runner tied to a ViewScope. Taps on test-again reach the caller only after
 * checks against values that tap-metadata detection stores in the AutomationUsageManager.
 */
package com.dranenor.mobile4.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.android.detectTapMetadata
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo
import com.dranenor.mobile4.screens.main.internet.viewholder.TestIDViewHolder
import com.dranenor.mobile4.screens.main.internet.viewholder.helpers.AnimationHelper
import com.dranenor.speedtestengine.reporting.AutomationUsageManager
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter
import com.dranenor.view.viewscope.ViewScope
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.SuiteCompletedResultsItemBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Shows the "test again" and "detailed result" actions of a completed suite together with the
 * test result ID text.
 */
class SuiteCompletedResultsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent set to true adds the views as children right away, so the init
     * block below can already reach them through the binding.
     */
    private val binding: SuiteCompletedResultsItemBinding = SuiteCompletedResultsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Indices 2 and 3 are positions in the StyleableAttrs array. An attribute that is absent
        // leaves the visibility from the layout in place.
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.SuiteCompletedResultsItem, defStyleAttr, 0)
        try {
            setVisibility(binding.suiteCompletedFeedbackAssemblyTestAgain, ta, 2)
            setVisibility(binding.testResultIdText, ta, 3)
        } finally {
            // Recycling in finally returns the array even if applying a visibility throws.
            ta.recycle()
        }
    }

    /**
     * Makes both actions fully transparent, which is the starting state for the fade-in animators
     * below. showLayoutSceneImmediate is the counterpart that skips the animation.
     */
    fun resetViewState() {
        binding.suiteCompletedFeedbackAssemblyTestAgain.alpha = 0f
        binding.suiteCompletedFeedbackAssemblyDetailedResult.alpha = 0f
    }

    fun showLayoutSceneImmediate() {
        binding.suiteCompletedFeedbackAssemblyTestAgain.alpha = 1f
        binding.suiteCompletedFeedbackAssemblyDetailedResult.alpha = 1f
    }

    fun createFadeInForTestAgain(): Animator {
        return AnimationHelper.createFadeInFor(binding.suiteCompletedFeedbackAssemblyTestAgain, 2131492981L, null)
    }

    fun createFadeInForDetailedResult(): Animator {
        return AnimationHelper.createFadeInFor(binding.suiteCompletedFeedbackAssemblyDetailedResult, 2131492981L, null)
    }

    /**
     * Visibility is forced before the text is set, but a GONE view is only given new text and
     * stays GONE.
     */
    fun showResultIdImmediate(resultID: Long) {
        forceResultIdVisible()
        setResultIdText(resultID)
    }

    fun hideResultIdTransition(viewScope: ViewScope, transitionDuration: Long) {
        // After fading from 1 to 0, resetViews puts alpha back to 1 and makes the view INVISIBLE,
        // so the text keeps its space and is ready for the next show.
        val anim = ObjectAnimator.ofFloat(binding.testResultIdText, View.ALPHA, 1F, 0F).apply {
            setDuration(transitionDuration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetViews()
                }
            })
        }
        FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScope(viewScope).manage(anim).createAndStartAnimator()
    }

    fun showResultIdTransition(viewScope: ViewScope, transitionDuration: Long, resultId: Long, resultIdReceivedTransitionListener: TestIDViewHolder.ResultIdReceivedTransitionListener) {
        // When the text is GONE, nothing is animated and the listener's
        // onResultIdReceivedTransitionDone is never called.
        if (binding.testResultIdText.getVisibility() != View.GONE) {
            val anim = ObjectAnimator.ofFloat(binding.testResultIdText, View.ALPHA, 0f, 1f).apply {
                setResultIdText(resultId)
                // Alpha is set to 0 before VISIBLE so the new text does not appear at full opacity
                // before the animator starts.
                binding.testResultIdText.alpha = 0f
                binding.testResultIdText.visibility = VISIBLE
                setDuration(transitionDuration)
                // The end callback is wrapped with viewScope instead of being attached as a plain
                // listener.
                addListener(ScopedAnimatorListenerAdapter(viewScope, object : SafeAnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        resultIdReceivedTransitionListener.onResultIdReceivedTransitionDone()
                    }
                }))
            }
            FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScope(viewScope).manage(anim).createAndStartAnimator()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space, and a text that is already GONE is left
     * untouched.
     */
    fun resetViews() {
        if (binding.testResultIdText.getVisibility() != View.GONE) {
            binding.testResultIdText.alpha = 1f
            binding.testResultIdText.visibility = INVISIBLE
        }
    }

    private fun forceResultIdVisible() {
        if (binding.testResultIdText.getVisibility() != View.GONE) {
            binding.testResultIdText.alpha = 1f
            binding.testResultIdText.visibility = VISIBLE
        }
    }

    private fun setResultIdText(resultID: Long) {
        // The tag holds the ID as a decimal string, for example 123 becomes "123", next to the
        // formatted display text.
        binding.testResultIdText.text = getResources().getString(R.string.dranenor_speedtest_speed_results_test_id, resultID)
        binding.testResultIdText.tag = resultID.toString()
    }

    fun prepareLayoutScene(networkInfo: O2NetworkInfo, onClickListener: View.OnClickListener, onDetailedResultClickListener: View.OnClickListener, automationUsageManager: AutomationUsageManager) {
        // Only forward taps that pass the automation usage checks.
        binding.suiteCompletedFeedbackAssemblyTestAgain.setOnClickListener { v ->
            val minTouchDuration = automationUsageManager.minTouchDurationMillis()
            // With no minimum duration set, the tap goes through when UI automation is allowed or
            // is not being used.
            if (minTouchDuration == null) {
                if (automationUsageManager.shouldAllowUiAutomation() || !automationUsageManager.isUsingUiAutomation()) {
                    onClickListener.onClick(v)
                }
                return@setOnClickListener
            }
            // Otherwise the tap needs adb shell taps to be allowed or a long enough touch. For
            // example, with a minimum of 50 ms, a 30 ms touch is dropped.
            if (automationUsageManager.shouldAllowAdbShellInputTap() || automationUsageManager.touchDurationMillis() >= minTouchDuration) {
                onClickListener.onClick(v)
            }
        }
        binding.suiteCompletedFeedbackAssemblyTestAgain.detectTapMetadata(
            { automationUsageManager.shouldAllowUiAutomation() },
            { details ->
                automationUsageManager.setIsInputDeviceVirtual(details.isInputDeviceVirtual)
                // The click listener above reads the values stored here through the manager.
                automationUsageManager.setIsUsingUiAutomation(details.isUsingUiAutomation)
                automationUsageManager.setTouchDurationMillis(details.touchDurationMillis)
            }
        )
        binding.suiteCompletedFeedbackAssemblyDetailedResult.setOnClickListener(onDetailedResultClickListener)
    }

    private fun setVisibility(view: View, ta: TypedArray, index: Int) {
        // -1 marks an attribute that is absent, so the visibility is only changed when a value was
        // given.
        val visibility = ta.getInteger(index, -1)
        if (visibility != -1) {
            view.visibility = visibility
        }
    }
}
