/*
 * Fragment-scoped Dagger subcomponent built from three modules that injects an InternetFragment.
 * Objects bound in that scope are shared within one subcomponent instance.
 */
package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule;
import com.dranenor.mobile4.screens.main.internet.injection.InternetFragmentModule;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {InternetFragmentModule.class, FragmentAdsModule.class, FragmentStackNavigatorModule.class})
public interface InternetSubComponent
{
    void inject(InternetFragment internetFragment);

    interface InternetSubComponentProvider
    {
        /**
         * Builds one subcomponent for the given fragment, and that fragment is then passed to
         * inject.
         */
        InternetSubComponent createInternetSubComponent(InternetFragment internetFragment);
    }

}
