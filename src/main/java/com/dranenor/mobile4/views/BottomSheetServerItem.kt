/*
 * Shows the chosen test server either as loading text with a progress view or as title, subtitle,
 * ring icon and an optional favorite star. isLoadingShown and isServerItemClickable together
 * decide the touch target's visibility. While loading, setAsClickable and setAsNotClickable only
 * record the flag, and the stored value is applied once a title state is shown. loadingFrame is
 * the layout as inflated, while finalFrame is rebuilt from the current layout each time the
 * title's start constraint must move. An accessibility delegate on the root labels the click
 * action.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.dranenor.framework.EventListener
import com.dranenor.view.viewscope.ViewScope
import org.syrario.android.speedtest.databinding.BottomSheetServerItemBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Server item for the host and provider selection bottom sheet
 */
class BottomSheetServerItem : HostProviderAssemblyItem {

    private val binding: BottomSheetServerItemBinding
    /**
     * Cloned once in init, before any state change, so it holds the inflated layout.
     */
    private val loadingFrame: ConstraintSet
    private val finalFrame: ConstraintSet

    private var isServerItemClickable = false
    private var isLoadingShown = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        binding = BottomSheetServerItemBinding.inflate(LayoutInflater.from(context), this)
        loadingFrame = ConstraintSet()
        finalFrame = ConstraintSet()

        isLoadingShown = true
        loadingFrame.clone(this)

        // Adds a labelled ACTION_CLICK to the node info so accessibility services can announce
        // what tapping the row does.
        ViewCompat.setAccessibilityDelegate(binding.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(
                        R.string.change_test_server)))
            }
        })
    }

    /**
     * Re-clones the current layout and reattaches the title's start to the star's end. The float
     * margin is truncated by toInt, so 12.7 px becomes 12.
     */
    private fun prepareFavoriteFrame() {
        finalFrame.clone(this)
        finalFrame.clear(R.id.server_item_title_text_view, ConstraintSet.START)
        finalFrame.connect(R.id.server_item_title_text_view, ConstraintSet.START,
              R.id.server_item_star_image_view, ConstraintSet.END,
              resources.getDimension(R.dimen.server_name_favorite).toInt())
        finalFrame.applyTo(this)
    }

    /**
     * Same steps as prepareFavoriteFrame, but the title is anchored to the ring's end with the
     * no-favorite margin, and every other constraint stays as it currently is.
     */
    private fun prepareFinalFrame() {
        finalFrame.clone(this)
        finalFrame.clear(R.id.server_item_title_text_view, ConstraintSet.START)
        finalFrame.connect(R.id.server_item_title_text_view, ConstraintSet.START, ringImageView.id,
                ConstraintSet.END, resources.getDimension(R.dimen.server_name_no_favorite).toInt())
        finalFrame.applyTo(this)
    }

    /**
     * While loading, the touch target is left alone. For example, setAsClickable during loading
     * changes nothing visible until updateNotLoadingAndClickableState or
     * showTitleAndSubtitleImmediate runs.
     */
    private fun updateClickableStateIfNotLoading() {
        if (!isLoadingShown) {
            if (isServerItemClickable) {
                binding.touchTarget.visibility = View.VISIBLE
            } else {
                binding.touchTarget.visibility = View.INVISIBLE
            }
        }
    }

    private fun updateNotLoadingAndClickableState() {
        isLoadingShown = false
        updateClickableStateIfNotLoading()
    }

    override fun getRingImageView(): RingImageView {
        return binding.serverItemRingImageView
    }

    fun setAsClickable() {
        isServerItemClickable = true
        updateClickableStateIfNotLoading()
    }

    fun setAsNotClickable() {
        isServerItemClickable = false
        updateClickableStateIfNotLoading()
    }

    fun showLoadingStateImmediate(loadingText: CharSequence) {
        isLoadingShown = true
        binding.loadingText.text = loadingText
        loadingFrame.applyTo(this)
    }

    /**
     * All six fades start together, and the touch target fades out whatever its clickability. The
     * listener fires from the end action of the progress fade-in, which also hides the ring.
     */
    fun showLoadingStateWithAnimation(loadingText: CharSequence, viewScope: ViewScope, animationListener: EventListener<Void>) {
        isLoadingShown = true
        binding.loadingText.text = loadingText
        // Fade transition from old state to new state in parallel animations
        fadeOutView(binding.subtitleText, viewScope)
        fadeOutView(binding.titleText, viewScope)
        fadeOutView(binding.starImageView, viewScope)
        fadeOutView(binding.serverItemRingImageView, viewScope)
        fadeOutView(binding.touchTarget, viewScope)
        // Prepare loading text
        fadeInView(binding.loadingText, viewScope)
        // Display progress view
        fadeInViewWithEndAction(binding.progressView, viewScope) {
            binding.progressView.visibility = View.VISIBLE
            binding.serverItemRingImageView.visibility = View.INVISIBLE
            animationListener.onEvent(null)
        }
    }

    fun showTitleAndSubtitleImmediate(title: CharSequence, subtitle: CharSequence, showFavoriteIcon: Boolean) {
        // The ring-anchored frame is applied first; prepareFavoriteFrame then clones that result
        // and moves only the title's start again, so the star anchor wins when requested.
        prepareFinalFrame()
        if (showFavoriteIcon) {
            prepareFavoriteFrame()
            binding.starImageView.visibility = View.VISIBLE
        } else {
            binding.starImageView.visibility = View.INVISIBLE
        }
        binding.titleText.text = title
        binding.titleText.alpha = 1f
        binding.subtitleText.text = subtitle
        binding.subtitleText.alpha = 1f
        binding.progressView.visibility = View.INVISIBLE
        ringImageView.visibility = View.VISIBLE
        isLoadingShown = false
        updateClickableStateIfNotLoading()
    }

    /**
     * Text and the ring-anchored frame are set before any fade. The star is hidden and, if
     * requested, re-anchored and faded in from alpha 0 only after the loading text has faded out.
     */
    fun showTitleAndSubtitleWithAnimation(title: CharSequence, subtitle: CharSequence,
                                          showFavoriteIcon: Boolean, viewScope: ViewScope,
                                          animationListener: EventListener<Void>) {
        // Prepare text
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
        prepareFinalFrame()
        // Prepare to remove loading information and fade in subtitle and favorites star
        binding.starImageView.visibility = View.INVISIBLE
        fadeOutViewWithEndAction(binding.loadingText, viewScope) {
            fadeInView(binding.subtitleText, viewScope)
            // The touch target is faded in whatever its clickability; the end action of the title
            // fade-in then sets its visibility from isServerItemClickable.
            fadeInView(binding.touchTarget, viewScope)
            if (showFavoriteIcon) {
                prepareFavoriteFrame()
                binding.starImageView.visibility = View.VISIBLE
                binding.starImageView.alpha = 0f
                fadeInView(binding.starImageView, viewScope)
            }
            fadeInViewWithEndAction(binding.titleText, viewScope) {
                // isLoadingShown stays true for the whole animation, so clickability changes made
                // meanwhile are applied here.
                updateNotLoadingAndClickableState()
                animationListener.onEvent(null)
            }
        }
        // Fade out progress view and fade in host name ring
        fadeOutView(binding.progressView, viewScope)
        // As in the provider item, the ring returns to full opacity (1.0).
        fadeInViewToAlphaWithEndAction(ringImageView, 1.0f, viewScope) {
            ringImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Text only; frames, star and clickability are unchanged.
     */
    fun updateTitleAndSubtitle(title: CharSequence, subtitle: CharSequence) {
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
    }
}
