package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import com.dranenor.framework.di.FragmentScope
import dagger.Subcomponent

@Subcomponent
@FragmentScope
interface DeleteAccountConfirmationSubComponent {
    fun inject(fragment: DeleteAccountConfirmationFragment)

    /**
     * Implemented by a context found through the fragment's context chain.
     */
    interface DeleteAccountConfirmationFragmentSubComponentProvider {
        fun createDeleteAccountConfirmationFragmentSubComponent(fragment: DeleteAccountConfirmationFragment):
                DeleteAccountConfirmationSubComponent
    }
}
