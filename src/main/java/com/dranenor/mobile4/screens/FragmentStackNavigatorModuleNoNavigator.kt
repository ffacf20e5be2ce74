package com.dranenor.mobile4.screens

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator

import dagger.Module
import dagger.Provides

/**
 * Provides a null [FragmentStackNavigator] for components that have no navigator.
 */
@Module
class FragmentStackNavigatorModuleNoNavigator {
    /**
     * Nullable binding; anything injecting the navigator from this module receives null.
     */
    @FragmentScope
    @Provides
    fun getFragmentStackNavigator(): FragmentStackNavigator? {
        return null
    }
}
