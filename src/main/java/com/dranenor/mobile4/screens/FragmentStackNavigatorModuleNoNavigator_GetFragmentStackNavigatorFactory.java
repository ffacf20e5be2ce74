/*
 * Dagger factory that supplies a FragmentStackNavigator by calling getFragmentStackNavigator on
 * the module it was created with. Each get() asks the module again, so whether instances are
 * shared depends on the module.
 */
package com.dranenor.mobile4.screens;

import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;

import dagger.internal.Factory;

public final class FragmentStackNavigatorModuleNoNavigator_GetFragmentStackNavigatorFactory implements Factory<FragmentStackNavigator> {
    private final FragmentStackNavigatorModuleNoNavigator module;

    public FragmentStackNavigatorModuleNoNavigator_GetFragmentStackNavigatorFactory(FragmentStackNavigatorModuleNoNavigator module) {
        this.module = module;
    }

    @Override
    public FragmentStackNavigator get() {
        return getFragmentStackNavigator(module);
    }

    public static FragmentStackNavigatorModuleNoNavigator_GetFragmentStackNavigatorFactory create(FragmentStackNavigatorModuleNoNavigator module) {
        return new FragmentStackNavigatorModuleNoNavigator_GetFragmentStackNavigatorFactory(module);
    }

    /**
     * The static form lets callers get a navigator from a module without creating a factory
     * instance.
     */
    public static FragmentStackNavigator getFragmentStackNavigator(FragmentStackNavigatorModuleNoNavigator instance) {
        return instance.getFragmentStackNavigator();
    }
}
