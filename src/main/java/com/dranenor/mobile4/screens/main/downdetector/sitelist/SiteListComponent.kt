/*
 * Dagger component that injects SiteListFragment with SiteListModule's fragment-scoped bindings
 * and those exposed by AppComponent.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SiteListModule::class])
interface SiteListComponent {
    fun inject(fragment: SiteListFragment)
}
