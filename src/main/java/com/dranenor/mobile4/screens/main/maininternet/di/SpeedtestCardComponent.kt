/*
 * Builds the graph for SpeedtestCardFragment. Its module binds nothing, so every injected member
 * must come from AppComponent or an injectable constructor.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.screens.main.maininternet.cards.SpeedtestCardFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SpeedtestCardFragmentModule::class])
interface SpeedtestCardComponent {
    fun inject(speedtestCardFragment: SpeedtestCardFragment)
}
