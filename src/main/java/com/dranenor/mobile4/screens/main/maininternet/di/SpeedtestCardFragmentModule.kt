/*
 * Declares no bindings and only fills the component's module list.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import dagger.Module

@Module
class SpeedtestCardFragmentModule()
