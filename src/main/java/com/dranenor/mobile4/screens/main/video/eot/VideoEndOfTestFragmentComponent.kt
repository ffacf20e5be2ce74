/*
 * Dagger component scoped to one end-of-test fragment. It takes bindings from the app and
 * main-activity components plus VideoEndOfTestModule and injects VideoEndOfTestFragment.
 */
package com.dranenor.mobile4.screens.main.video.eot

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.screens.main.MainViewActivityComponent

import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class, MainViewActivityComponent::class],
    modules = [VideoEndOfTestModule::class]
)
interface VideoEndOfTestFragmentComponent {
    fun inject(fragment: VideoEndOfTestFragment)
}
