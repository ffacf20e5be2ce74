package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil

/**
 * Reassignable, so inject() runs whatever function is set here. The default needs an attached
 * activity, because requireActivity throws otherwise.
 */
var fnInject: (VideoTestFragment) -> Unit = { fragment ->
    DaggerVideoFragmentComponent.builder()
            .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
            .build()
            .inject(fragment)
}

internal fun VideoTestFragment.inject() {
    fnInject(this)
}
