/*
 * Declares a fragment-scoped Dagger subcomponent that injects the details fragment from two
 * modules; callers obtain one through the nested provider, which takes that fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [VideoResultDetailModule::class, FragmentStackNavigatorModule::class])
interface VideoResultDetailsSubComponent {

    fun inject(fragment: VideoResultDetailsFragment)

    interface VideoResultDetailsSubComponentProvider {
        fun createVideoResultDetailsSubComponent(fragment: VideoResultDetailsFragment): VideoResultDetailsSubComponent
    }
}
