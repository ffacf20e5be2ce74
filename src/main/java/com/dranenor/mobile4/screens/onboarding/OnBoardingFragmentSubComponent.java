/*
 * Declares the fragment-level injection entry points: one inject overload for each onboarding
 * fragment type and one for the tutorial dialog, scoped with FragmentScope and built from
 * OnBoardingFragmentModule. The nested interface declares one factory overload for the same five
 * types, so each fragment or dialog can ask for a subcomponent by passing itself.
 */
package com.dranenor.mobile4.screens.onboarding;

import com.dranenor.framework.di.FragmentScope;

import dagger.Subcomponent;

@Subcomponent(modules = {OnBoardingFragmentModule.class})
@FragmentScope
public interface OnBoardingFragmentSubComponent {
    // The overload is chosen by the argument's static type. A reference typed only as a common
    // supertype matches none of these and will not compile.
    void inject(OnBoardingTutorialDialog onBoardingDialog);

    void inject(OnBoardingFragmentWelcome fragment);

    void inject(OnBoardingFragmentForegroundPermission fragment);

    void inject(OnBoardingFragmentPhonePermission fragment);

    void inject(OnBoardingFragmentBackgroundPermission fragment);

    // Each overload takes the requesting fragment or dialog and returns a subcomponent. Whether
    // one subcomponent is shared or created per call is left to the implementing class.
    interface OnBoardingFragmentSubComponentProvider {
        OnBoardingFragmentSubComponent createOnBoardingFragmentSubComponent(OnBoardingFragmentForegroundPermission fragment);

        OnBoardingFragmentSubComponent createOnBoardingFragmentSubComponent(OnBoardingFragmentPhonePermission fragment);

        OnBoardingFragmentSubComponent createOnBoardingFragmentSubComponent(OnBoardingFragmentWelcome fragment);

        OnBoardingFragmentSubComponent createOnBoardingFragmentSubComponent(OnBoardingFragmentBackgroundPermission fragment);

        OnBoardingFragmentSubComponent createOnBoardingFragmentSubComponent(OnBoardingTutorialDialog tutorialDialog);
    }
}
