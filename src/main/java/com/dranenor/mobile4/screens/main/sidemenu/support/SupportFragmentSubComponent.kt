package com.dranenor.mobile4.screens.main.sidemenu.support

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * This is the subcomponent factory and all injection points must be added to this interface.
 * IMPORTANT: Remember to use the @BindsInstance annotation on all non-module parameters
 */
@FragmentScope
@Subcomponent(modules = [SupportFragmentModule::class, SideMenuClientModule::class])
interface SupportFragmentSubComponent {

    interface SupportFragmentSubComponentProvider {
        fun createSupportFragmentSubComponent(
                @BindsInstance fragment: SupportFragment
        ): SupportFragmentSubComponent
    }

    /**
     * Every type injected through this subcomponent needs its own inject method here.
     */
    fun inject(fragment: SupportFragment)
}
