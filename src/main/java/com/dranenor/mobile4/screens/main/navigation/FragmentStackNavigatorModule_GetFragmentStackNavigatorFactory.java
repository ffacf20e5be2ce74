/*
 * Supplies the FragmentStackNavigator held by a FragmentStackNavigatorModule through Dagger's
 * Factory interface; get() delegates to the static accessor, which calls the module's provider
 * method and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.mobile4.screens.main.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory implements Factory<FragmentStackNavigator> {
    private final FragmentStackNavigatorModule module;

    public FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory(FragmentStackNavigatorModule module) {
        this.module = module;
    }

    public static FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory create(FragmentStackNavigatorModule module) {
        return new FragmentStackNavigatorModule_GetFragmentStackNavigatorFactory(module);
    }

    public static FragmentStackNavigator getFragmentStackNavigator(FragmentStackNavigatorModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getFragmentStackNavigator());
    }

    @Override
    public FragmentStackNavigator get() {
        // Nothing is cached here, so each call asks the module again and returns whatever
        // navigator it holds.
        return getFragmentStackNavigator(this.module);
    }
}
