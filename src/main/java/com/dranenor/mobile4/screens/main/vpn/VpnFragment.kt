package com.dranenor.mobile4.screens.main.vpn

import android.view.ViewPropertyAnimator
import androidx.interpolator.view.animation.b
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil

private const val ANIM_DURATION_MILLIS = 600L

/**
 * This is a var, so the injection step can be swapped. By default it calls requireActivity, which
 * throws unless the fragment is attached.
 */
private var fnInject: (VpnFragment) -> Unit = { fragment ->
    val component = DaggerVpnDagger_FragmentComponent
        .builder()
        .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
        .build()

    component.inject(fragment)
}

internal fun VpnFragment.inject() = fnInject.invoke(this)

/**
 * Sets a 600 ms duration and the default interpolator, then returns the same animator for
 * chaining.
 */
internal fun ViewPropertyAnimator.setVpnInterpolatorAndDuration(): ViewPropertyAnimator {
    setDuration(ANIM_DURATION_MILLIS)
        .setInterpolator(createDefaultInterpolator())
    return this
}

private fun createDefaultInterpolator() = b()

const val PERMIT_VPN_REQUEST_ID = 2001
