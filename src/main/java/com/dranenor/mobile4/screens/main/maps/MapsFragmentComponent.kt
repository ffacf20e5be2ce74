package com.dranenor.mobile4.screens.main.maps

import com.dranenor.framework.di.FragmentScope
import dagger.Subcomponent

/**
 * Dagger subcomponent living for one MapsFragment; inject fills its injected fields.
 */
@FragmentScope
@Subcomponent
interface MapsFragmentComponent {
    fun inject(fragment: MapsFragment)
}
