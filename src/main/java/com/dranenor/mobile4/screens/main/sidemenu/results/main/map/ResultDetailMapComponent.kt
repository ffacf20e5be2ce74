/*
 * Dagger component that injects ResultDetailMapFragment with a fragment-scoped presenter from
 * ResultDetailMapModule, taking shared dependencies from AppComponent.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent

import dagger.Component

@Component(modules = [ResultDetailMapModule::class], dependencies = [AppComponent::class])
@FragmentScope
internal interface ResultDetailMapComponent {
    fun inject(fragment: ResultDetailMapFragment)
}
