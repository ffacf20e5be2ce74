/*
 * Shows one provider row either in a loading look, with loading text and a progress view, or in a
 * server look, with title, subtitle and ring icon, tracked by displayMode. Each write to
 * displayMode runs syncSubtitleVisibility, so the subtitle is GONE while loading and VISIBLE
 * otherwise. The immediate methods set visibility at once. The animated ones start parallel fades
 * in the given ViewScope, chain the next steps in end actions and call the listener from the last
 * one.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.dranenor.framework.EventListener
import com.dranenor.view.viewscope.ViewScope
import org.syrario.android.speedtest.databinding.ProviderItemBinding

/**
 * UI for a host provider item.  Switches between loading mode and server mode.
 */
class BottomSheetProviderItem : HostProviderAssemblyItem {

    private val loadingFrame = ConstraintSet()
    private val binding: ProviderItemBinding

    /**
     * The initializer sets the field without running the setter, so the subtitle keeps its
     * inflated visibility until the first mode change or setSubtitle call.
     */
    private var displayMode = DisplayMode.LOADING
        set(value) {
            field = value
            syncSubtitleVisibility()
        }

    private fun syncSubtitleVisibility() {
        binding.subtitleTextView.visibility = when (displayMode) {
            DisplayMode.LOADING -> View.GONE
            DisplayMode.SERVER -> View.VISIBLE
        }
    }

    override fun getRingImageView(): RingImageView {
        return binding.providerItemRingImageView
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        binding = ProviderItemBinding.inflate(LayoutInflater.from(context), this)
        loadingFrame.clone(this)
    }

    fun setShowLock(showLock: Boolean) {
        binding.providerItemRingImageView.showLock = showLock
    }

    /**
     * Re-syncing keeps text that is set during loading hidden until the server look is shown.
     */
    fun setSubtitle(subtitle: String) {
        binding.subtitleTextView.text = subtitle
        syncSubtitleVisibility()
    }

    fun showLoadingStateImmediate(loadingText: CharSequence) {
        displayMode = DisplayMode.LOADING
        binding.providerItemLoadingTextView.text = loadingText
        binding.providerItemLoadingTextView.visibility = View.VISIBLE
        binding.titleTextView.visibility = View.INVISIBLE
        syncSubtitleVisibility()
        // This runs last, so the constraints and per-child properties such as visibility, recorded
        // when loadingFrame was cloned in init, take effect over anything set above.
        loadingFrame.applyTo(this)
    }

    /**
     * Only the title fade-out has a follow-up: it switches the mode and fades the loading text in
     * from alpha 0, so the listener, if given, fires once that text is fully shown.
     */
    fun showLoadingStateWithAnimation(loadingText: CharSequence, viewScope: ViewScope, animationListener: EventListener<Void>?) {
        fadeOutViewWithEndAction(binding.titleTextView, viewScope) {
            displayMode = DisplayMode.LOADING
            binding.providerItemLoadingTextView.text = loadingText
            binding.providerItemLoadingTextView.alpha = 0f
            binding.providerItemLoadingTextView.visibility = View.VISIBLE
            fadeInViewWithEndAction(binding.providerItemLoadingTextView, viewScope) {
                animationListener?.onEvent(null)
            }
        }

        fadeOutView(binding.subtitleTextView, viewScope)

        fadeOutViewWithEndAction(ringImageView, viewScope) {
            ringImageView.visibility = View.INVISIBLE
        }

        fadeInViewWithEndAction(binding.progressView, viewScope) {
            binding.progressView.visibility = View.VISIBLE
        }
    }

    fun showTitleAndIconImmediate(title: CharSequence, iconRes: Int) {
        displayMode = DisplayMode.SERVER
        binding.titleTextView.text = title
        binding.titleTextView.visibility = View.VISIBLE
        binding.providerItemLoadingTextView.visibility = View.INVISIBLE

        ringImageView.setImageResource(iconRes)

        binding.progressView.visibility = View.INVISIBLE
        ringImageView.visibility = View.VISIBLE
    }

    fun showTitleAndIconWithAnimation(title: CharSequence, iconRes: Int, viewScope: ViewScope, animationListener: EventListener<Void>) {
        fadeOutViewWithEndAction(binding.providerItemLoadingTextView, viewScope) {
            displayMode = DisplayMode.SERVER
            binding.titleTextView.text = title
            // Switching to SERVER has just made the subtitle VISIBLE, so its alpha is zeroed
            // before the fade-in starts.
            binding.subtitleTextView.alpha = 0f
            fadeInView(binding.subtitleTextView, viewScope)
            fadeInViewWithEndAction(binding.titleTextView, viewScope) {
                animationListener.onEvent(null)
            }
        }

        fadeOutViewWithEndAction(binding.progressView, viewScope) {
            binding.progressView.visibility = View.INVISIBLE
        }

        // The icon is swapped before the fade-in so the ring appears with its new image.
        ringImageView.setImageResource(iconRes)
        // The ring fades in to full opacity here.
        fadeInViewWithEndAction(ringImageView, viewScope) {
            ringImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Changes content only; mode, visibility and alpha stay as they are.
     */
    fun updateTitleAndIcon(title: CharSequence, iconRes: Int) {
        binding.titleTextView.text = title
        ringImageView.setImageResource(iconRes)
    }

    enum class DisplayMode {
        LOADING,
        SERVER
    }
}
