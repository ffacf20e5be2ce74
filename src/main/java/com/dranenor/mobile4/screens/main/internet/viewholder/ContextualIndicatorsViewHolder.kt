/*
 * Drives the four contextual indicator items of the test results layout: web browsing, online
 * gaming, video streaming and video chat. Both show methods reveal the block at full opacity.
 * While the indicator reports everything as loading, each item plays the in-test loading
 * animation; otherwise the items show their classifications, either all at once or one after
 * another. Tapping an item sends its analytics event and opens the matching blurb through the
 * shared SpeedtestBlurbViewHolder, which resetViews also hides.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import com.dranenor.mobile4.screens.main.RSContextualIndicator
import com.dranenor.mobile4.screens.main.internet.dialog.SpeedtestBlurbType
import com.dranenor.mobile4.screens.main.internet.dialog.SpeedtestBlurbViewHolder
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics

import org.syrario.android.speedtest.databinding.TestResultsBinding

class ContextualIndicatorsViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    speedtestBlurbViewHolder: SpeedtestBlurbViewHolder,
    cardsAnalytics: CardsAnalytics
) : InternetFragmentViewHolderBase(context, rootView, resources) {
    private val binding = TestResultsBinding.bind(rootView).contextualIndicators
    /**
     * Kept so resetViews can hide the blurb; it is the same instance the click listeners below
     * capture.
     */
    private var mSpeedtestBlurbViewHolder: SpeedtestBlurbViewHolder = speedtestBlurbViewHolder

    /**
     * Each listener logs its tap first, then shows the blurb for its category and passes the
     * tapped view to show; the video chat item maps to VIDEO_CALLING.
     */
    private val videoStreamingOnClickListener = View.OnClickListener { v ->
        cardsAnalytics.sendEventTapVideoStreaming()
        speedtestBlurbViewHolder.show(SpeedtestBlurbType.VIDEO_STREAMING, v)
    }
    private val webBrowsingItemClickListener = View.OnClickListener { v ->
        cardsAnalytics.sendEventTapWebBrowsing()
        speedtestBlurbViewHolder.show(SpeedtestBlurbType.WEB_BROWSING, v)
    }
    private val onlineGamingItemClickListener = View.OnClickListener { v ->
        cardsAnalytics.sendEventTapOnlineGaming()
        speedtestBlurbViewHolder.show(SpeedtestBlurbType.GAMING, v)
    }
    private val videoCallingItemClickListener = View.OnClickListener { v ->
        cardsAnalytics.sendEventTapVideoCalling()
        speedtestBlurbViewHolder.show(SpeedtestBlurbType.VIDEO_CALLING, v)
    }

    /**
     * Called from onStart, so until then the items carry no listener from this holder.
     */
    private fun setOnClickListeners() {
        binding.videoStreamingItem.setOnClickListener(videoStreamingOnClickListener)
        binding.webBrowsingItem.setOnClickListener(webBrowsingItemClickListener)
        binding.onlineGamingItem.setOnClickListener(onlineGamingItemClickListener)
        binding.videoChatItem.setOnClickListener(videoCallingItemClickListener)
    }

    private fun showAllInTestLoadingAnimation() {
        binding.webBrowsingItem.playInTestLoadingAnimation()
        binding.onlineGamingItem.playInTestLoadingAnimation()
        binding.videoStreamingItem.playInTestLoadingAnimation()
        binding.videoChatItem.playInTestLoadingAnimation()
    }

    private fun showEotAnimationImmediate(rsContextualIndicator: RSContextualIndicator) {
        binding.webBrowsingItem.playEotAnimation(rsContextualIndicator.webClassification)
        binding.onlineGamingItem.playEotAnimation(rsContextualIndicator.gamingClassification)
        binding.videoStreamingItem.playEotAnimation(rsContextualIndicator.streamingClassification)
        binding.videoChatItem.playEotAnimation(rsContextualIndicator.rtcClassification)
    }

    /**
     * Items animate in the order web browsing, gaming, streaming, video chat. Each listener is
     * given the next item and that item's classification. All listeners are set before the first
     * card plays, so the whole chain is in place when it starts; video chat gets no listener,
     * which ends the chain.
     */
    private fun showEotAnimationTransition(rsContextualIndicator: RSContextualIndicator) {
        // Last link of the animation chain
        binding.videoStreamingItem.setAnimationEndListener(binding.videoChatItem,
            rsContextualIndicator.rtcClassification)

        // Cards that chain the animations together
        binding.onlineGamingItem.setAnimationEndListener(binding.videoStreamingItem,
            rsContextualIndicator.streamingClassification)
        binding.webBrowsingItem.setAnimationEndListener(binding.onlineGamingItem,
            rsContextualIndicator.gamingClassification)

        // First card that kicks off the animation
        binding.webBrowsingItem
            .playEotAnimation(rsContextualIndicator.webClassification)
    }

    override fun onStart() {
        super.onStart()
        setOnClickListeners()
    }

    /**
     * GONE removes the block from layout, whereas resetViews uses INVISIBLE, which keeps its
     * space.
     */
    fun removeContextualIndicators() {
        binding.rootLayout.visibility = View.GONE
    }

    fun resetViews() {
        binding.rootLayout.visibility = View.INVISIBLE
        mSpeedtestBlurbViewHolder.hide()
        binding.webBrowsingItem.resetIconColor()
        binding.onlineGamingItem.resetIconColor()
        binding.videoStreamingItem.resetIconColor()
        binding.videoChatItem.resetIconColor()
    }

    /**
     * Alpha is forced to 1 so the block is opaque regardless of any earlier alpha change.
     */
    fun showContextualIndicatorsImmediate(rsContextualIndicator: RSContextualIndicator) {
        binding.rootLayout.visibility = View.VISIBLE
        binding.rootLayout.alpha = 1f
        if(rsContextualIndicator.isAllLoading()) {
            showAllInTestLoadingAnimation()
        } else {
            showEotAnimationImmediate(rsContextualIndicator)
        }
    }

    /**
     * This differs from the immediate variant only when results are ready, which then animate in
     * sequence; the all-loading case looks the same in both.
     */
    fun showContextualIndicatorsTransition(rsContextualIndicator: RSContextualIndicator) {
        binding.rootLayout.visibility = View.VISIBLE
        binding.rootLayout.alpha = 1f
        if(rsContextualIndicator.isAllLoading()) {
            showAllInTestLoadingAnimation()
        } else {
            showEotAnimationTransition(rsContextualIndicator)
        }
    }
}
