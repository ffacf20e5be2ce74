/*
 * Defines the fragment-scoped Dagger subcomponent that injects HomeScreenFragment from
 * HomeScreenModule and SideMenuClientModule, plus the provider interface that the fragment's
 * Injector looks up in its context chain to create it.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [HomeScreenModule::class, SideMenuClientModule::class])
interface HomeScreenFragmentSubComponent {

    fun inject(fragment: HomeScreenFragment)

    interface HomeScreenFragmentSubComponentProvider {
        fun createHomeScreenFragmentSubComponent(
            fragment: HomeScreenFragment
        ): HomeScreenFragmentSubComponent
    }
}
