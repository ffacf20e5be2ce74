/*
 * Fragment-scoped Dagger subcomponent for injecting a web view container fragment that has a
 * fragment stack navigator and a side menu client alongside the web view URL builder.
 */
package com.dranenor.mobile4.screens

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [FragmentStackNavigatorModule::class, WebViewModule::class, SideMenuClientModule::class])
interface WebViewSubComponentNavigator : WebViewSubComponent
