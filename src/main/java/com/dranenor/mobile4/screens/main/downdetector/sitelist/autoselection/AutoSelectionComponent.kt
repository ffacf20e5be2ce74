/*
 * Fragment-scoped Dagger graph for auto-selection, built on AppComponent and AutoSelectModule.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AutoSelectModule::class])
interface AutoSelectionComponent {

    /**
     * Sets the view's injected presenter and userIntent.
     */
    fun inject(view: AutoSelectionView)
}
