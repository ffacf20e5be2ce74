/*
 * Marks the account renderer's viewState Visible when its animation starts. VpnFragment attaches
 * it when a free user's hidden usage block fades back in.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.animation.Animation
import com.dranenor.mobile4.screens.TransitionViewDisplayState
import com.dranenor.view.animation.AnimationListenerAdapter

class AccountRendererVisibleAgainListener(private val renderer: VpnFragment.AccountRenderer) : AnimationListenerAdapter() {
    override fun onAnimationStart(animation: Animation?) {
        renderer.viewState = TransitionViewDisplayState.Visible
    }
}
