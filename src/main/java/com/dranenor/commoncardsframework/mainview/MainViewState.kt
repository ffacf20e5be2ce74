/*
 * Bundles the card holder, close and share icons, banner ad state and banner ad padding flag.
 */
package com.dranenor.commoncardsframework.mainview

data class MainViewState(
    val cardsViewState: CardHolderViewState,
    val closeIconViewState: IconViewState,
    val shareIconViewState: IconViewState,
    val bannerAdViewState: AdViewState,
    val showBannerAdPadding: Boolean,
)
