/*
 * Dagger component in ActivityScope that depends on AppComponent and OnBoardingModule. It injects
 * OnBoardingActivity and builds the fragment subcomponent from an OnBoardingFragmentModule.
 */
package com.dranenor.mobile4.screens.onboarding

import com.dranenor.framework.di.ActivityScope
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.ComponentProvider
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OnBoardingModule::class])
interface OnBoardingComponent {

    fun plusOnBoardingFragmentModule(
        onBoardingFragmentModule: OnBoardingFragmentModule,
    ): OnBoardingFragmentSubComponent

    fun inject(onBoardingActivity: OnBoardingActivity)

    /**
     * Lets other code reach this component through the shared ComponentProvider contract.
     */
    interface OnBoardingComponentProvider : ComponentProvider<OnBoardingComponent>
}
