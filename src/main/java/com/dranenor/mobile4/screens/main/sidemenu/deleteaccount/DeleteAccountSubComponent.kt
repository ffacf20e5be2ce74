package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import com.dranenor.framework.di.FragmentScope
import dagger.Subcomponent

@Subcomponent
@FragmentScope
interface DeleteAccountSubComponent {

    /**
     * Builds a fragment-scoped graph for one fragment instance.
     */
    interface DeleteAccountFragmentSubComponentProvider {
        fun createDeleteAccountFragmentSubComponent(fragment: DeleteAccountFragment)
                : DeleteAccountSubComponent
    }

    fun inject(fragment: DeleteAccountFragment)

}
