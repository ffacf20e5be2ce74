/*
 * Handles the upsell panel fading out when a user becomes premium. viewStateUpsell turns Gone at
 * animation start, while the upsell view holder is set GONE only once the fade ends.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.View
import android.view.animation.Animation
import com.dranenor.mobile4.screens.TransitionViewDisplayState
import com.dranenor.view.animation.AnimationListenerAdapter

class BottomSheetUpsellTransitionListener(
    private val render: VpnFragment.BottomSheetDrawerRender,
    private val fragment: VpnFragment
) : AnimationListenerAdapter() {

    override fun onAnimationStart(animation: Animation?) {
        render.viewStateUpsell = TransitionViewDisplayState.Gone
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.vpnGoPremiumUpsellViewHolder.visibility = View.GONE
    }
}
