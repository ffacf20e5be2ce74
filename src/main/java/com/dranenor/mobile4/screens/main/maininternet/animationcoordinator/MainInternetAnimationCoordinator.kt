package com.dranenor.mobile4.screens.main.maininternet.animationcoordinator

import android.view.View

/**
 * Coordinates animations related to Main Internet screen.
 */
interface MainInternetAnimationCoordinator {

    /**
     * Hides the provided view
     * @view the view to hide
     */
    fun hideView(view: View)

    /**
     * Hides the provided icon view.
     * @view the icon view
     */
    fun hideIconView(view: View)

    /**
     * Triggers an animation to move the view out
     * @param view to animate
     * @param duration of the animation
     */
    fun animateViewOut(view: View, duration: Long)

    /**
     * Triggers an animation to move the view in
     * @param view to animate
     * @param duration of the animation
     */
    fun animateViewIn(view: View, duration: Long)

    /**
     * Shows the provided view
     * @param view the view to show
     */
    fun showView(view: View)

    /**
     * Animates a collapsed card into place.
     * @param cardView the card to animate in
     * @param delay delay before the animation starts
     */
    fun animateCollapsedCard(cardView: View, delay: Int)

    /**
     * Collapses the given card.
     * @param cardView the card to collapse
     */
    fun collapseCard(cardView: View)

    /**
     * Expands the given card.
     * @param cardView the card to expand
     */
    fun expandCard(cardView: View)

    /**
     * Brings the main card to full screen
     * @mainCard main card to set to full screen
     */
    fun fullScreenCard(mainCard: View)

    /**
     * Collapses the card list within the given scroll view
     * @param showBannerPadding true to leave padding for a banner
     */
    fun collapseCardList(scrollView: View, listView: View, showBannerPadding: Boolean)

    /**
     * Expands the card list within the given scroll view.
     * @param scrollView view to hold the list/card view
     */
    fun expandCardList(scrollView: View, listView: View, showBannerPadding: Boolean)

    /**
     * Animates the list into view
     */
    fun animateListIn(listView: View, duration: Int, delay: Int)

    /**
     * Sets up the given scroll view as a container for the card list.
     * @param scrollView view to hold the list/card view
     * @param listView view of the list
     * @param isShowingBannerAd true if there is a banner ad present
     */
    fun cardHolderCardList(scrollView: View, listView: View, isShowingBannerAd: Boolean)

    /**
     * Modifies the given card list scroll view as a full screen container.
     * @param scrollView view to hold the list/card view
     */
    fun cardHolderFullScreen(scrollView: View)

    /**
     * Transitions the given scroll view to contain the card list.
     * @param scrollView view to hold the list/card view
     * @param listView view of the list
     * @param isShowingBannerAd true if there is a banner ad present
     * @param fadeOutDuration duration of the fade out
     * @param fadeInDuration duration of the fade in
     * @param fadeInDelay delay before the fade in
     * @param onFadeOutEnd called when the fade out ends
     */
    fun animateCardHolderCardList(
        scrollView: View,
        listView: View,
        isShowingBannerAd: Boolean,
        fadeOutDuration: Int,
        fadeInDuration: Int,
        fadeInDelay: Int,
        onFadeOutEnd: () -> Unit
    )

    /**
     * Transitions the given scroll view to a full screen container.
     * @param scrollView view to hold the list/card view
     * @param fadeOutDuration duration of the fade out
     * @param fadeInDuration duration of the fade in
     * @param fadeInDelay delay before the fade in
     * @param onFadeOutEnd called when the fade out ends
     */
    fun animateCardHolderFullScreen(
        scrollView: View,
        fadeOutDuration: Int,
        fadeInDuration: Int,
        fadeInDelay: Int,
        onFadeOutEnd: () -> Unit
    )
}
