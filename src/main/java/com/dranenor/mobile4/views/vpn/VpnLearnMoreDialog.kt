/*
 * Builds a swipeable three-page explainer overlay that adds itself, hidden, to the given parent
 * and manages its own show and hide animations instead of using InTabStandardDialog. `show` makes
 * the root visible, returns the pager to page zero, fades in the close button, page indicator and
 * backdrop, and slides the pager in; when the slide ends, accessibility focus moves to the pager.
 * `hide` plays the reverse animations, and the root is set GONE only when the pager's slide-out
 * finishes. The four view fields are filled in init and used by both methods.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import org.syrario.android.speedtest.databinding.VpnLearnMoreLayoutBinding
import org.syrario.android.speedtest.gworld.R

class VpnLearnMoreDialog(context: Context, viewGroup: ViewGroup) : ConstraintLayout(context) {

    private val binding = VpnLearnMoreLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned in init after initViews, so they are set before any show or hide call.
     */
    private var dialog: View
    private var background: View
    private var closeButton: View
    private var pageIndicator: View

    init {
        visibility = GONE
        viewGroup.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initViews()
        // The empty listener makes the pager consume taps so they don't fall through to the
        // backdrop's close handler.
        binding.learnMoreViewPager.setOnClickListener { }
        dialog = binding.learnMoreViewPager
        background = binding.learnMoreDialogBackground
        closeButton = binding.learnMoreCloseButton
        pageIndicator = binding.pageIndicatorView
    }

    private fun initViews() {
        // The adapter is built from the three page view ids; their order is the swipe order.
        val adapter = InsetPagerAdapter(
            R.id.learn_more_page_one,
            R.id.learn_more_page_two,
            R.id.learn_more_page_three
        )
        binding.learnMoreViewPager.apply {

            this.adapter = adapter
            // 24dp is converted to pixels for the current screen; at density 3.0, for example, the
            // gap between pages is 72px.
            val pageMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resources.displayMetrics
            ).toInt()
            pageMargin = pageMarginPx
            // Keep every page attached to the pager.
            offscreenPageLimit = adapter.count
        }
        // The pane title is what accessibility services announce when the pager appears.
        ViewCompat.setAccessibilityPaneTitle(binding.learnMoreViewPager, binding.learnMoreViewPager.context.getString(R.string.vpn_accessibility_enticement_prompt))
    }

    /**
     * For each view the animation is cleared and the view set VISIBLE, then the fade or slide is
     * attached before switching to GONE. This lets the parent keep drawing the view while it
     * animates out instead of removing it at once.
     */
    fun hide() {
        closeButton.apply {
            animation = null
            visibility = VISIBLE
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
            visibility = GONE
        }
        pageIndicator.apply {
            animation = null
            visibility = VISIBLE
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
            visibility = GONE
        }
        background.apply {
            animation = null
            visibility = VISIBLE
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
            visibility = GONE
        }
        dialog.apply {
            animation = null
            visibility = VISIBLE
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_end)
            visibility = GONE
            // Only the pager's slide-out hides the root, so the faster-ending fades are not cut
            // short.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    this@VpnLearnMoreDialog.visibility = GONE
                }
            })
        }
    }

    fun setOnBackgroundTapped(listener: View.OnClickListener) {
        binding.learnMoreDialogBackground.setOnClickListener(listener)
    }

    fun setOnOkButton(listener: View.OnClickListener) {
        // The close button uses the "OK" name, matching the other dialogs' setter names for
        // callers.
        binding.learnMoreCloseButton.setOnClickListener(listener)
    }

    fun show() {
        // The root must be visible first, because children of a GONE view are not drawn and their
        // animations would not show.
        visibility = VISIBLE
        // Each opening starts on the first page, wherever the pager was left last time.
        binding.learnMoreViewPager.currentItem = 0
        closeButton.apply {
            animation = null
            // Going GONE then VISIBLE with the fade attached makes the view animate in even if it
            // was already visible.
            visibility = GONE
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
            visibility = VISIBLE
            // Screen readers reach the close button after the pager, not before it.
            accessibilityTraversalAfter = R.id.learnMoreViewPager
        }
        pageIndicator.apply {
            animation = null
            visibility = GONE
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
            visibility = VISIBLE
        }
        background.apply {
            animation = null
            visibility = GONE
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
            visibility = VISIBLE
        }
        dialog.apply {
            animation = null
            visibility = GONE
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_end)
            visibility = VISIBLE
            // Move accessibility focus to the pager once it has slid in.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.learnMoreViewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
            })
        }
    }

}
