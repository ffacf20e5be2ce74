/*
 * Coordinates layout and fade animations for the main internet screen's cards, card list and their
 * scroll holder. A per-view state map records which kind of animation each view is in. Most
 * methods check it first and return early, so a repeated call does not restart the same animation,
 * and end actions set the view back to NONE. Padding changes happen mid-fade: the holder fades to
 * transparent, the padding is swapped and the caller's callback runs, then the holder fades back
 * in.
 */
package com.dranenor.mobile4.screens.main.maininternet.animationcoordinator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import org.syrario.android.speedtest.gworld.R

class MainInternetAnimationCoordinatorImpl(private val context: Context) : MainInternetAnimationCoordinator {

    /**
     * The two holder fades use ANIMATING_FULL and ANIMATING_COLLAPSED, and animateCollapsedCard
     * also uses ANIMATING_COLLAPSED. So the same view passed to both blocks the other until its
     * end action runs.
     */
    private enum class AnimationState {
        NONE,
        ANIMATING_IN,
        ANIMATING_OUT,
        ANIMATING_FULL,
        ANIMATING_COLLAPSED,
    }

    /**
     * Keyed by view instance. A view with no entry reads as null, which no guard matches, so it is
     * treated like NONE.
     */
    private val viewsAnimating = mutableMapOf<View, AnimationState>()

    override fun animateCardHolderFullScreen(
            scrollView: View,
            fadeOutDuration: Int,
            fadeInDuration: Int,
            fadeInDelay: Int,
            onFadeOutEnd: () -> Unit,
    ) {
        // A second call during the fade is ignored, including its onFadeOutEnd, so the caller's
        // callback runs once per fade.
        if (viewsAnimating[scrollView] == AnimationState.ANIMATING_FULL) {
            return
        }

        viewsAnimating[scrollView] = AnimationState.ANIMATING_FULL

        scrollView.apply {
            // Stops any running fade so the new alpha animation starts from the view's current
            // alpha.
            animate().cancel()
            animate().alpha(0F)
                    .setDuration(fadeOutDuration.toLong())
                    .withEndAction {
                        // Padding is removed while the holder is fully transparent, so the jump in
                        // layout is not seen.
                        cardHolderFullScreen(scrollView)
                        onFadeOutEnd()
                        // Example: fadeOutDuration 200, fadeInDelay 100 and fadeInDuration 300
                        // give 200 ms to transparent, 100 ms hidden, then 300 ms back to opaque,
                        // 600 ms in all.
                        scrollView.animate().alpha(1F)
                                .setStartDelay(fadeInDelay.toLong())
                                .setDuration(fadeInDuration.toLong())
                                .withEndAction { viewsAnimating[scrollView] = AnimationState.NONE }
                                .start()
                    }
                    .start()
        }
    }


    /**
     * Animate the cardView to the correct height based on the contents of the card.
     *
     * @param cardView the cardView to collapse.
     * @param delay
     *                 Set how long the animation will be delayed if the cardView contents
     *                 changes firing multiple animations in quick succession.
     */
    override fun animateCollapsedCard(
            cardView: View,
            delay: Int,
    ) {
        // Resets the height back to the default
        // End of content without defining height
        if (viewsAnimating[cardView] != AnimationState.ANIMATING_COLLAPSED
                && cardView.layoutParams.height != WRAP_CONTENT) {
            // Marked before the delay, so calls that arrive while the reset is pending return
            // early instead of scheduling another one.
            viewsAnimating[cardView] = AnimationState.ANIMATING_COLLAPSED

            cardView.apply {
                animate().cancel()
                // A zero-length animation serves only as a delayed timer; its end action does the
                // real work after delay milliseconds.
                animate().setStartDelay(delay.toLong())
                        .setDuration(0)
                        .withEndAction {
                            viewsAnimating[cardView] = AnimationState.NONE

                            // Needed to reset the height back to dynamically change it
                            cardView.layoutParams = cardView.layoutParams.apply {
                                height = WRAP_CONTENT
                            }
                        }
                        .start()
            }
        }
    }

    override fun fullScreenCard(mainCard: View) {
        // Assigning layoutParams back, rather than only changing the height, makes the view
        // request a new layout so the height takes effect; the other height changes below do the
        // same.
        mainCard.layoutParams = mainCard.layoutParams.apply {
            height = MATCH_PARENT
        }
    }

    override fun expandCard(cardView: View) {
        // Height is left alone while this view runs the full-screen fade.
        if (viewsAnimating[cardView] == AnimationState.ANIMATING_FULL) {
            return
        }

        cardView.layoutParams = cardView.layoutParams.apply {
            height = MATCH_PARENT
        }
    }

    override fun expandCardList(scrollView: View, listView: View, showBannerPadding: Boolean) {
        listView.layoutParams = listView.layoutParams.apply {
            height = MATCH_PARENT
        }

        // Reapplies the list-mode padding after the height change.
        cardHolderCardList(scrollView, listView, showBannerPadding)
    }

    override fun collapseCard(cardView: View) {
        // Skipped while a delayed collapse or a list fade is pending for this view.
        if (viewsAnimating[cardView] == AnimationState.ANIMATING_COLLAPSED) {
            return
        }

        cardView.layoutParams = cardView.layoutParams.apply {
            height = WRAP_CONTENT
        }
    }

    override fun collapseCardList(scrollView: View, listView: View, showBannerPadding: Boolean) {
        listView.layoutParams = listView.layoutParams.apply {
            height = WRAP_CONTENT
        }

        cardHolderCardList(scrollView, listView, showBannerPadding)
    }

    override fun cardHolderCardList(scrollView: View, listView: View, isShowingBannerAd: Boolean) {
        // The holder gets equal left and right padding and no top or bottom padding. The list gets
        // bottom padding equal to the ad height only when a banner shows, else 0, so the list ends
        // above a space the size of the ad.
        val sharedPadding = context.resources.getDimensionPixelSize(R.dimen.cards_scroll_view_padding)
        val bannerPadding = if (isShowingBannerAd) context.resources.getDimensionPixelSize(R.dimen.dranenor_speedtest_ads_height) else 0

        scrollView.setPadding(sharedPadding, 0, sharedPadding, 0)
        listView.setPadding(0, 0, 0, bannerPadding)
    }

    override fun cardHolderFullScreen(scrollView: View) {
        // Clears all four sides, undoing the holder padding from cardHolderCardList; the list's
        // bottom padding is left as it was.
        scrollView.setPadding(0, 0, 0, 0)
    }

    override fun animateCardHolderCardList(scrollView: View, listView: View, isShowingBannerAd: Boolean, fadeOutDuration: Int, fadeInDuration: Int, fadeInDelay: Int, onFadeOutEnd: () -> Unit) {
        // Same fade, swap and fade sequence as animateCardHolderFullScreen, but it applies list
        // padding instead of removing it.
        if (viewsAnimating[scrollView] == AnimationState.ANIMATING_COLLAPSED) {
            return
        }

        viewsAnimating[scrollView] = AnimationState.ANIMATING_COLLAPSED

        scrollView.apply {
            animate().cancel()
            animate().alpha(0F)
                    .setDuration(fadeOutDuration.toLong())
                    .withEndAction {
                        cardHolderCardList(scrollView, listView, isShowingBannerAd)
                        onFadeOutEnd()
                        animate().alpha(1F)
                                .setStartDelay(fadeInDelay.toLong())
                                .setDuration(fadeInDuration.toLong())
                                .withEndAction { viewsAnimating[scrollView] = AnimationState.NONE }
                                .start()
                    }
                    .start()
        }
    }

    override fun animateListIn(listView: View, duration: Int, delay: Int) {
        // A list that is already visible is not animated, so this only runs for a hidden list.
        if (viewsAnimating[listView] == AnimationState.ANIMATING_IN || listView.visibility == View.VISIBLE) {
            return
        }

        viewsAnimating[listView] = AnimationState.ANIMATING_IN
        listView.apply {
            animate().cancel()
            visibility = View.VISIBLE
            // Starts 100 pixels below its place and transparent, then slides up and fades in
            // together.
            translationY = 100F
            alpha = 0F

            animate().alpha(1F)
                    .translationY(0F)
                    .setDuration(duration.toLong())
                    .setStartDelay(delay.toLong())
                    .withEndAction {
                        viewsAnimating[listView] = AnimationState.NONE
                    }
                    .start()
        }
    }

    override fun hideIconView(view: View) {
        // Returns during a fade-out so that fade can finish. INVISIBLE keeps the view's layout
        // space.
        if (viewsAnimating[view] == AnimationState.ANIMATING_OUT) {
            return
        }

        view.apply {
            visibility = View.INVISIBLE
            alpha = 0F
        }
    }

    override fun hideView(view: View) {
        // GONE, unlike INVISIBLE in hideIconView, removes the view from layout.
        if (viewsAnimating[view] == AnimationState.ANIMATING_OUT) {
            return
        }

        view.apply {
            visibility = View.GONE
            alpha = 0F
        }
    }

    override fun showView(view: View) {
        // Skipped during a fade-in, which reaches full alpha on its own.
        if (viewsAnimating[view] == AnimationState.ANIMATING_IN) {
            return
        }

        view.apply {
            visibility = View.VISIBLE
            alpha = 1F
        }
    }

    override fun animateViewIn(view: View, duration: Long) {
        // Only views that are not yet visible, or are fading out, fade in. Visibility is set when
        // the fade starts, so a view hidden with alpha 0 is seen fading.
        if (viewsAnimating[view] == AnimationState.ANIMATING_IN
                || (view.visibility == View.VISIBLE && viewsAnimating[view] != AnimationState.ANIMATING_OUT)) {
            return
        }

        viewsAnimating[view] = AnimationState.ANIMATING_IN
        view.apply {
            // cancel() stops a running fade-out before its end action, so the view is not set to
            // GONE after fading back in; alpha rises from its current value.
            animate().cancel()
            animate().alpha(1F)
                    .setDuration(duration)
                    .withStartAction {
                        visibility = View.VISIBLE
                    }
                    .withEndAction {
                        viewsAnimating[view] = AnimationState.NONE
                    }
                    .start()
        }
    }

    override fun animateViewOut(view: View, duration: Long) {
        // Only visible views fade out; a view already INVISIBLE or GONE is left as it is.
        if (viewsAnimating[view] == AnimationState.ANIMATING_OUT || view.visibility != View.VISIBLE) {
            return
        }

        viewsAnimating[view] = AnimationState.ANIMATING_OUT
        view.apply {
            animate().cancel()
            animate().alpha(0F)
                    .setDuration(duration)
                    .withEndAction {
                        viewsAnimating[view] = AnimationState.NONE
                        // GONE is set only after alpha reaches 0, so the view keeps its layout
                        // space during the fade.
                        visibility = View.GONE
                    }
                    .start()
        }
    }
}
