/*
 * Models the speedtest screen as a sealed state that stores one VisibilityState for each of twelve
 * screen elements in shared base properties, so callers can read any state the same way.
 */
package com.dranenor.commoncardsframework.speedtest

/**
 * The base constructor needs all twelve visibility values, which trips the long-parameter-list
 * check that this suppresses.
 */
@Suppress("LongParameterList")
sealed class SpeedtestViewState(
    val backgroundVisibility: VisibilityState,
    val goButtonVisibility: VisibilityState,
    val vpnDisclaimerVisibility: VisibilityState,
    val errorPopUpVisibility: VisibilityState,
    val drawerVisibility: VisibilityState,
    val connectingVisibility: VisibilityState,
    val serverProviderVisibility: VisibilityState,
    val progressBarVisibility: VisibilityState,
    val testDetailButtonVisibility: VisibilityState,
    val resultIdVisibility: VisibilityState,
    val adsVisibility: VisibilityState,
    val testAgainVisibility: VisibilityState,
) {
    
    /**
     * Idle forwards its Local values to the base constructor by position, so both lists must stay
     * in the same order; since every value has the same type, a swap would still compile. Equality
     * and copy use only these Local properties.
     */
    data class Idle(
        val backgroundVisibilityLocal: VisibilityState,
        val goButtonVisibilityLocal: VisibilityState,
        val vpnDisclaimerVisibilityLocal: VisibilityState,
        val errorPopUpVisibilityLocal: VisibilityState,
        val drawerVisibilityLocal: VisibilityState,
        val connectingVisibilityLocal: VisibilityState,
        val serverProviderVisibilityLocal: VisibilityState,
        val progressBarVisibilityLocal: VisibilityState,
        val testDetailButtonVisibilityLocal: VisibilityState,
        val resultIdVisibilityLocal: VisibilityState,
        val adsVisibilityLocal: VisibilityState,
        val testAgainVisibilityLocal: VisibilityState
    ): SpeedtestViewState(
        backgroundVisibilityLocal,
        goButtonVisibilityLocal,
        vpnDisclaimerVisibilityLocal,
        errorPopUpVisibilityLocal,
        drawerVisibilityLocal,
        connectingVisibilityLocal,
        serverProviderVisibilityLocal,
        progressBarVisibilityLocal,
        testDetailButtonVisibilityLocal,
        resultIdVisibilityLocal,
        adsVisibilityLocal,
        testAgainVisibilityLocal
    )
}
