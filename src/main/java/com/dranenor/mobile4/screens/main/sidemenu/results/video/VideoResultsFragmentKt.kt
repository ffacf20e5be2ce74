/*
 * Injection goes through fnInject, a reassignable function. It walks up from the activity to find
 * the subcomponent provider, creates a subcomponent for this fragment and injects it.
 */
@file:JvmName("VideoResultsFragmentKt")

package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragmentSubComponent.VideoResultsFragmentSubComponentProvider

internal fun VideoResultsFragment.inject() = fnInject(this)

var fnInject: (VideoResultsFragment) -> Unit = { fragment ->
    FindInContextChain.findContextWith(fragment.requireActivity(), VideoResultsFragmentSubComponentProvider::class.java)
        .createVideoResultsFragmentSubComponent(fragment)
        .inject(fragment)
}
