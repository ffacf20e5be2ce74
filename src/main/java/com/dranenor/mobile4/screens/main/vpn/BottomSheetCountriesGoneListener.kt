/*
 * Marks the bottom sheet's country-list state Gone when its animation starts. It is used when the
 * country list fades out after premium ends.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.animation.Animation
import com.dranenor.mobile4.screens.TransitionViewDisplayState
import com.dranenor.view.animation.AnimationListenerAdapter

class BottomSheetCountriesGoneListener(private val render: VpnFragment.BottomSheetDrawerRender) :
    AnimationListenerAdapter() {
    override fun onAnimationStart(animation: Animation?) {
        render.viewStateListOfCountries = TransitionViewDisplayState.Gone
    }
}
