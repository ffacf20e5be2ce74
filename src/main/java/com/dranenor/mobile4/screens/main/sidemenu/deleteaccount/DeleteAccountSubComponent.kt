/*
 * A Dagger subcomponent in fragment scope that joins the settings, delete-account and side-menu
 * client modules to inject a DeleteAccountFragment; the nested provider interface lets a parent
 * component build one per fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsModule
import dagger.Subcomponent

@Subcomponent(modules = [SettingsModule::class, DeleteAccountModule::class, SideMenuClientModule::class])
@FragmentScope
interface DeleteAccountSubComponent {

    interface DeleteAccountFragmentSubComponentProvider {
        fun createDeleteAccountFragmentSubComponent(fragment: DeleteAccountFragment)
                : DeleteAccountSubComponent
    }

    fun inject(fragment: DeleteAccountFragment)

}
