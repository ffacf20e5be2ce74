/*
 * Same injection target, but its module supplies a null fragment stack navigator and includes no
 * side menu client.
 */
package com.dranenor.mobile4.screens

import com.dranenor.framework.di.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [FragmentStackNavigatorModuleNoNavigator::class, WebViewModule::class])
interface WebViewSubComponentNoNavigator : WebViewSubComponent
