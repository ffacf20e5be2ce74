/*
 * Fragment-scoped Dagger component that draws on AppComponent and VideoDaggerModule to inject a
 * VideoTestFragment.
 */
package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [VideoDaggerModule::class])
interface VideoFragmentComponent {
    fun inject(fragment: VideoTestFragment)
}
