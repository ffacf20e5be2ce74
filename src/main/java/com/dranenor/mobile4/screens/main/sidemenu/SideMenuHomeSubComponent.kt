/*
 * Builds the side menu home's fragment-scoped graph from two modules, and a provider found through
 * the fragment's context creates it to inject that fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.framework.di.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [SideMenuHomeModule::class, SideMenuClientModule::class])
internal interface SideMenuHomeSubComponent {
    fun inject(fragment: SideMenuHomeFragment)

    interface SideMenuHomeSubComponentProvider {
        fun createSideMenuHomeSubComponent(fragment: SideMenuHomeFragment): SideMenuHomeSubComponent
    }
}
