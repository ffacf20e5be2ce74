/*
 * Builds the graph for SurveyCardFragment. SurveyManager, which its module needs, is not bound
 * there and must come from AppComponent or an injectable constructor.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.screens.main.maininternet.cards.SurveyCardFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SurveyCardFragmentModule::class])
interface SurveyCardComponent {
    fun inject(surveyFragmentInternetMain: SurveyCardFragment)
}
