/*
 * Holds two private key strings for the video end-of-test fragment and its injection entry point.
 * inject delegates to the replaceable fnInject lambda, whose default looks up the app and
 * main-activity components from the host activity and builds the fragment component.
 */
@file:JvmName("VideoEndOfTestFragmentKt")

package com.dranenor.mobile4.screens.main.video.eot

import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.main.MainViewActivityComponent

private const val SHOULD_TRANSITION_KEY = "com.dranenor.speedtest.VideoEotFragment.shouldTransition"
private const val LOADING_TRANSITIONED_KEY =
    "com.dranenor.speedtest.VideoEotFragment.loadingTransitioned"

/**
 * requireActivity throws when the fragment is not attached, so this must run after attachment. A
 * new component is built on every call, so each injection gets its own FragmentScope instances.
 */
internal var fnInject: ((VideoEndOfTestFragment) -> Unit) = { f: VideoEndOfTestFragment ->
    val appComponent =
        DaggerComponentUtil.findComponent(f.requireActivity(), AppComponent::class.java)
    val mainViewActivityComponent =
        DaggerComponentUtil.findComponent(f.requireActivity(), MainViewActivityComponent::class.java)

    DaggerVideoEndOfTestFragmentComponent.builder()
        .appComponent(appComponent)
        .mainViewActivityComponent(mainViewActivityComponent)
        .build()
        .inject(f)
}

internal fun inject(f: VideoEndOfTestFragment) {
    fnInject(f)
}
