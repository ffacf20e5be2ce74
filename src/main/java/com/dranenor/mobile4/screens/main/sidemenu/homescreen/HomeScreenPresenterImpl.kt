/*
 * Turns the stream of selected home-screen tabs into full lists of row states and republishes them
 * through a subject the view subscribes to. The upstream stream is subscribed only between onReady
 * and onUnReady.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.homescreen.HomeScreenTab
import com.dranenor.rx.manageWith

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class HomeScreenPresenterImpl(
    private val interactor: HomeScreenInteractor
) : HomeScreenPresenter {

    private val compositeDisposable = CompositeDisposable()

    private val subject: PublishSubject<List<HomeScreenViewState>> = PublishSubject.create()

    override fun observeViewState(): Observable<List<HomeScreenViewState>> =
        subject

    override fun onReady() {
        // Each emission builds one row per HomeScreenTab value in enum order. For example, with
        // DOWNDETECTOR selected, the list holds SPEEDTEST unselected and DOWNDETECTOR selected.
        interactor.observeHomeScreen().subscribeWith(
            alarmingObserverOf { selectedHomeScreen ->
                val viewState = HomeScreenTab.values().map { homeScreen ->
                    HomeScreenViewState(
                        homeScreen,
                        selectedHomeScreen == homeScreen
                    )
                }
                subject.onNext(viewState)
            }
        )
            .manageWith(compositeDisposable)
    }

    override fun onUnReady() {
        compositeDisposable.clear()
    }

}
