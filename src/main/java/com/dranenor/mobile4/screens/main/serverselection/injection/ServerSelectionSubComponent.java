/*
 * Fragment-scoped Dagger subcomponent that uses ServerSelectionFragmentModule to fill a
 * ServerSelectionFragment's injected members.
 */
package com.dranenor.mobile4.screens.main.serverselection.injection;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {ServerSelectionFragmentModule.class})
public interface ServerSelectionSubComponent {

    void inject(ServerSelectionFragment serverSelectionFragment);

    // Takes the fragment being injected and returns a subcomponent for it.
    interface ServerSelectionSubComponentProvider
    {
        ServerSelectionSubComponent createServerSelectionSubcomponent(ServerSelectionFragment serverSelectionFragment);
    }
}
