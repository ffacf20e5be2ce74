/*
 * Dagger module that exposes one activity as the activity-scoped source of onboarding bindings.
 * The interactor and the user intents are each built on the OnBoardingFlowManager that Dagger
 * supplies. State read by the presenter and taps sent by the fragments therefore both go through
 * that manager. ActivityScope gives one instance of each binding per component.
 */
package com.dranenor.mobile4.screens.onboarding

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.dranenor.framework.di.ActivityScope
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager
import com.dranenor.mobile4.screens.DisplayLayout
import dagger.Module
import dagger.Provides

@Module
class OnBoardingModule(private val owner: AppCompatActivity) {

    @Provides
    @ActivityScope
    fun providesActivity(): Activity = owner

    @Provides
    @ActivityScope
    fun providesDisplayLayout(): DisplayLayout {
        // Built from the owner's resources.
        return DisplayLayout(owner.resources)
    }

    @Provides
    @ActivityScope
    fun providesFragmentActivity(): FragmentActivity = owner

    @Provides
    @ActivityScope
    fun providesOnBoardingInteractor(onBoardingFlowManager: OnBoardingFlowManager): OnBoardingInteractor =
                OnBoardingInteractorImpl(onBoardingFlowManager)

    @Provides
    @ActivityScope
    fun providesOnBoardingPresenter(onBoardingInteractor: OnBoardingInteractor): OnBoardingPresenter =
                OnBoardingPresenterImpl(onBoardingInteractor)

    @Provides
    @ActivityScope
    fun providesOnBoardingUserIntents(onBoardingFlowManager: OnBoardingFlowManager): OnBoardingUserIntents =
                OnBoardingUserIntentsImpl(onBoardingFlowManager)
}
