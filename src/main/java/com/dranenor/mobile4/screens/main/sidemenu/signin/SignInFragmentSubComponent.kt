/*
 * Dagger subcomponent, scoped to one fragment, that injects SignInFragment. A host context
 * implementing the nested provider interface creates one for each fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule

import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        SignInModule::class,
        SideMenuClientModule::class
    ]
)
interface SignInFragmentSubComponent {

    fun inject(fragment: SignInFragment)

    interface SignInFragmentSubComponentProvider {
        fun createSignInFragmentSubComponent(fragment: SignInFragment): SignInFragmentSubComponent
    }
}
