/*
 * Fragment-scoped Dagger subcomponent that uses SideMenuClientModule to inject
 * DeleteAccountConfirmationFragment. A context in the fragment's chain implements the nested
 * provider, and the fragment's Injector uses it to build one subcomponent per fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule
import dagger.Subcomponent

@Subcomponent(modules = [SideMenuClientModule::class])
@FragmentScope
interface DeleteAccountConfirmationSubComponent {
    fun inject(fragment: DeleteAccountConfirmationFragment)

    interface DeleteAccountConfirmationFragmentSubComponentProvider {
        fun createDeleteAccountConfirmationFragmentSubComponent(fragment: DeleteAccountConfirmationFragment):
                DeleteAccountConfirmationSubComponent
    }
}
