/*
 * This fragment-scoped subcomponent combines the policy and side menu client modules, and
 * PolicyFragment's Injector obtains it from a provider found in the context chain.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [PolicyFragmentModule::class, SideMenuClientModule::class])
interface PolicyFragmentSubComponent {

    fun inject(instance: PolicyFragment)

    interface PolicyFragmentSubComponentProvider {
        fun createPolicyFragmentSubComponent(
                policyFragment: PolicyFragment
        ): PolicyFragmentSubComponent
    }
}
