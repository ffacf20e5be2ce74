package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.framework.di.FragmentScope
import dagger.Component

/**
 * Injects VideoTestFragment. It is built with the activity's AppComponent in VideoTestFragment.kt.
 */
@FragmentScope
@Component
interface VideoFragmentComponent {
    fun inject(fragment: VideoTestFragment)
}
