package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.framework.di.FragmentScope;

import dagger.c;

/**
 * Fragment-scoped component that injects one InternetFragment.
 */
@FragmentScope
@c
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
