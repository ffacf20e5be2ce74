package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.framework.di.FragmentScope;

import dagger.Subcomponent;

/**
 * Fragment-scoped component that injects one InternetFragment.
 */
@FragmentScope
@Subcomponent
public interface InternetSubComponent
{
    void inject(InternetFragment internetFragment);

    interface InternetSubComponentProvider
    {
        /**
         * Takes the fragment instance the component is created for.
         */
        InternetSubComponent createInternetSubComponent(InternetFragment internetFragment);
    }

}
