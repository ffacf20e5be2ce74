/*
 * A Dagger subcomponent with fragment scope, built from the video results and side-menu modules.
 * The provider interface is implemented somewhere in the activity context chain.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [VideoResultsModule::class, SideMenuClientModule::class])
interface VideoResultsFragmentSubComponent {

    interface VideoResultsFragmentSubComponentProvider {
        fun createVideoResultsFragmentSubComponent(
            fragment: VideoResultsFragment
        ): VideoResultsFragmentSubComponent
    }

    fun inject(fragment: VideoResultsFragment)
}
