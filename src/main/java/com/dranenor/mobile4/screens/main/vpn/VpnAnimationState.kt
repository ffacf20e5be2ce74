/*
 * Builds Lottie animation containers for the VPN tab icon, one factory per connection phase, all
 * reading named markers from LOTTIE_FILE. Each container gets the tab index and up to two
 * Animation ranges, each given as start marker, end marker and repeat count.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.airbnb.lottie.LottieDrawable
import com.dranenor.android.material.lottiebottomnavigation.LottieNavigationBarItemView

class VpnAnimationState {

    companion object {
        /**
         * Start and end are the same marker in each range, pinning it to one point that is not
         * repeated.
         */
        fun getDisconnectedAnimation(index: Int): LottieNavigationBarItemView.AnimationContainer {
            return LottieNavigationBarItemView.AnimationContainer(
                LOTTIE_FILE,
                index,
                LottieNavigationBarItemView.Animation(TAB_ACTIVE, TAB_ACTIVE, NO_REPEATING),
                LottieNavigationBarItemView.Animation(TAB_INACTIVE, TAB_INACTIVE, NO_REPEATING)
            )
        }

        /**
         * The transition plays once from DISCONNECT_START to DISCONNECT_END, and the second range
         * is null.
         */
        fun getDisconnectingAnimation(index: Int): LottieNavigationBarItemView.AnimationContainer {
            return LottieNavigationBarItemView.AnimationContainer(
                LOTTIE_FILE,
                index,
                LottieNavigationBarItemView.Animation(DISCONNECT_START, DISCONNECT_END, NO_REPEATING),
                null
            )
        }

        /**
         * Both pulse ranges use LottieDrawable.INFINITE, so they keep looping rather than stopping
         * after one pass.
         */
        fun getConnectedAnimation(index: Int): LottieNavigationBarItemView.AnimationContainer {
            return LottieNavigationBarItemView.AnimationContainer(
                LOTTIE_FILE,
                index,
                LottieNavigationBarItemView.Animation(
                    ACTIVE_PULSE_START,
                    ACTIVE_PULSE_END,
                    LottieDrawable.INFINITE
                ),
                LottieNavigationBarItemView.Animation(
                    INACTIVE_PULSE_START,
                    INACTIVE_PULSE_END,
                    LottieDrawable.INFINITE
                )
            )
        }

        /**
         * Like the disconnecting container, it plays once and has no second range.
         */
        fun getConnectingAnimation(index: Int): LottieNavigationBarItemView.AnimationContainer {
            return LottieNavigationBarItemView.AnimationContainer(
                LOTTIE_FILE,
                index,
                LottieNavigationBarItemView.Animation(CONNECT_START, CONNECT_END, NO_REPEATING),
                null
            )
        }
    }
}
