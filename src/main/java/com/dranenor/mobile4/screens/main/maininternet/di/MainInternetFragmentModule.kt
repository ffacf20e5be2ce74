/*
 * Supplies the main screen's card factory, interactor, presenter, user intent and animation
 * coordinator for MainInternetFragment. Inputs such as CardsManager, SpeedtestManager, Context and
 * SpeedtestDelegate are not bound here. Dagger must resolve them from the component's other module
 * or from its dependency components. Every method is FragmentScope, so each returns one shared
 * instance per MainInternetComponent.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import android.content.Context
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout
import com.dranenor.commoncardsframework.mainview.CardsManager
import com.dranenor.commoncardsframework.mainview.MainInteractor
import com.dranenor.commoncardsframework.mainview.MainInteractorImpl
import com.dranenor.commoncardsframework.mainview.MainPresenter
import com.dranenor.commoncardsframework.mainview.MainPresenterImpl
import com.dranenor.commoncardsframework.mainview.MainUserIntent
import com.dranenor.commoncardsframework.mainview.MainUserIntentImpl
import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager
import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.MainInternetAnimationCoordinator
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.MainInternetAnimationCoordinatorImpl
import com.dranenor.mobile4.screens.main.maininternet.cards.CardFactory
import com.dranenor.mobile4.screens.main.maininternet.cards.CardFactoryImpl
import dagger.Module
import dagger.Provides

@Module
class MainInternetFragmentModule {

    @FragmentScope
    @Provides
    fun provideCardFactory(): CardFactory = CardFactoryImpl()

    /**
     * The interactor is the hub of this graph, and the presenter below receives this same cached
     * instance rather than a new one.
     */
    @FragmentScope
    @Provides
    fun provideMainInteractor(cardsOrderManager: CardsManager,
                              speedtestManager: SpeedtestManager,
                              adsFreeAdapter: AdsFreeAdapter,
                              cardsDisplayLayout: CardsDisplayLayout): MainInteractor =
            MainInteractorImpl(
                    cardsOrderManager,
                    speedtestManager,
                    adsFreeAdapter,
                    cardsDisplayLayout)

    /**
     * This takes a Context, so the component must be able to supply one. This module does not wire
     * the coordinator to the presenter or the interactor.
     */
    @FragmentScope
    @Provides
    fun provideMainInternetAnimationCoordinator(context: Context): MainInternetAnimationCoordinator =
            MainInternetAnimationCoordinatorImpl(context)

    @FragmentScope
    @Provides
    fun provideMainPresenter(mainInteractor: MainInteractor): MainPresenter = MainPresenterImpl(mainInteractor)

    /**
     * This is built apart from the presenter and the interactor, and its only input is the
     * SpeedtestDelegate.
     */
    @FragmentScope
    @Provides
    fun provideMainUserIntent(speedtestDelegate: SpeedtestDelegate): MainUserIntent = MainUserIntentImpl(speedtestDelegate)
}
