package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.framework.di.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface VideoResultsFragmentSubComponent {

    /**
     * Looked up through the activity's context chain by fnInject. It builds one subcomponent per
     * fragment.
     */
    interface VideoResultsFragmentSubComponentProvider {
        fun createVideoResultsFragmentSubComponent(
            fragment: VideoResultsFragment
        ): VideoResultsFragmentSubComponent
    }

    fun inject(fragment: VideoResultsFragment)
}
