/*
 * Supplies the interactor and presenter for the map screen, both fragment-scoped, so one component
 * holds one of each. The presenter is built on the interactor, which wraps the ResultsManager that
 * the component gets from AppComponent.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager

import dagger.Module
import dagger.Provides

@Module
internal class ResultDetailMapModule {

    @Provides
    @FragmentScope
    fun providesResultDetailMapInteractor(resultsManager: ResultsManager):
            ResultDetailMapInteractor = ResultDetailMapInteractorImpl(resultsManager)

    @Provides
    @FragmentScope
    fun providesResultDetailMapPresenter(resultDetailMapInteractor: ResultDetailMapInteractor):
            ResultDetailMapPresenter = ResultDetailMapPresenterImp(resultDetailMapInteractor)
}
