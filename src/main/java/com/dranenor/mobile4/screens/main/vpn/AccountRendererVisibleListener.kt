/*
 * Marks the account renderer's viewState Visible when its animation starts. VpnFragment attaches
 * it when a user stops being premium and usage fades in.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.animation.Animation
import com.dranenor.mobile4.screens.TransitionViewDisplayState
import com.dranenor.view.animation.AnimationListenerAdapter

class AccountRendererVisibleListener(private val renderer: VpnFragment.AccountRenderer) : AnimationListenerAdapter() {
    override fun onAnimationStart(animation: Animation?) {
        renderer.viewState = TransitionViewDisplayState.Visible
    }
}
