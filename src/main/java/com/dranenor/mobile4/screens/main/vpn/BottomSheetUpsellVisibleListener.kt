/*
 * Marks the bottom sheet's upsell state Visible when its animation starts. It is attached when a
 * price fetch succeeds for a free user.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.animation.Animation
import com.dranenor.mobile4.screens.TransitionViewDisplayState
import com.dranenor.view.animation.AnimationListenerAdapter

class BottomSheetUpsellVisibleListener(private val render: VpnFragment.BottomSheetDrawerRender) : AnimationListenerAdapter() {
    override fun onAnimationStart(animation: Animation?) {
        render.viewStateUpsell = TransitionViewDisplayState.Visible
    }
}
