package com.dranenor.mobile4.screens.main.maps

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import dagger.Component

/**
 * Dagger component living for one MapsFragment; inject fills its injected fields.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MapsModule::class])
interface MapsFragmentComponent {
    fun inject(fragment: MapsFragment)
}
