/*
 * Builds the Lottie animation containers for the badge on a given tab, each pairing a tab
 * animation with a dot animation from LOTTIE_FILE.
 */
package com.dranenor.mobile4.screens.main.video

import com.dranenor.android.material.lottiebottomnavigation.LottieNavigationBarItemView.Animation
import com.dranenor.android.material.lottiebottomnavigation.LottieNavigationBarItemView.AnimationContainer

class VideoAnimationState {
    companion object {

        /**
         * The tab plays from DISAPPEAR_START to DISAPPEAR_END while the dot plays from
         * DOT_APPEAR_START to DOT_APPEAR_END, both with NO_REPEATING.
         */
        fun getBadgeAppearingAnimation(tabPosition: Int): AnimationContainer {
            val tabAnimation = Animation(DISAPPEAR_START, DISAPPEAR_END, NO_REPEATING)
            val dotAnimation = Animation(DOT_APPEAR_START, DOT_APPEAR_END, NO_REPEATING)
            return AnimationContainer(LOTTIE_FILE, tabPosition, tabAnimation, dotAnimation)
        }

        fun getBadgeDisappearedAnimation(tabPosition: Int): AnimationContainer {
            // Start and end are the same value for each layer: TAB_ACTIVE for the tab and
            // TAB_INACTIVE for the dot, so no range spans two different markers.
            val tabAnimation = Animation(TAB_ACTIVE, TAB_ACTIVE, NO_REPEATING)
            val dotAnimation = Animation(TAB_INACTIVE, TAB_INACTIVE, NO_REPEATING)
            return AnimationContainer(LOTTIE_FILE, tabPosition, tabAnimation, dotAnimation)
        }
    }
}
