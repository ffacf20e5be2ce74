/*
 * Fragment-scoped Dagger component that combines the bindings AppComponent exposes with
 * DowndetectorFragmentModule to inject DowndetectorFragment.
 */
package com.dranenor.mobile4.screens.main.downdetector

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import dagger.Component

/** Fragment-level component that injects [DowndetectorFragment]. */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [DowndetectorFragmentModule::class])
interface DowndetectorComponent {
    fun inject(fragment: DowndetectorFragment)
}
