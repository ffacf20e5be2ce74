package com.dranenor.mobile4.screens.main.downdetector

import com.dranenor.framework.di.FragmentScope
import dagger.Component

/** Fragment-level component that injects [DowndetectorFragment]. */
@FragmentScope
@Component
interface DowndetectorComponent {
    /**
     * The fragment calls this to receive its fragment-scoped dependencies.
     */
    fun inject(fragment: DowndetectorFragment)
}
