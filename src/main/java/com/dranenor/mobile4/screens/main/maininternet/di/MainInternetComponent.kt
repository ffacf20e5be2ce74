/*
 * Builds the object graph for MainInternetFragment from two modules plus whatever AppComponent and
 * MainViewActivityComponent expose. Each FragmentScope binding is cached once per component
 * instance.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.screens.main.MainViewActivityComponent
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule
import com.dranenor.mobile4.screens.main.maininternet.MainInternetFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class, MainViewActivityComponent::class],
    modules = [MainInternetFragmentModule::class, FragmentAdsModule::class]
)
interface MainInternetComponent {
    fun inject(mainInternetFragment: MainInternetFragment)
}
