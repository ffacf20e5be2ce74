/*
 * onReady waits for the single auto-selected item, then asks whether the layout is a tablet, and
 * only then pushes SiteDetailsAutoSelected to the state subject. Both steps observe on the main
 * thread and share one disposable set.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class AutoSelectionPresenterImpl(private val interactor: AutoSelectionInteractor) :
    AutoSelectionPresenter {

    /**
     * PublishSubject replays nothing, so a state emitted before the view subscribes is lost.
     */
    private val _viewState: PublishSubject<ViewState> = PublishSubject.create()

    private var lifecycleDisposables = CompositeDisposable()

    private fun processNewItemAutoSelected(itemToRender: SiteItem) {
        interactor
            .isTablet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(alarmingSingleObserverOf { isTablet ->
                if (isTablet) {
                    // On phones nothing is emitted, so no details screen opens automatically.
                    _viewState.onNext(ViewState.SiteDetailsAutoSelected(itemToRender))
                }
            })
            .manageWith(lifecycleDisposables)
    }

    override fun onReady() {
        interactor.getSelectedItemUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(alarmingSingleObserverOf { itemToRender ->
                processNewItemAutoSelected(itemToRender)
            })
            .manageWith(lifecycleDisposables)
    }

    override fun onUnready() {
        // clear(), unlike dispose(), leaves the set usable for the next onReady.
        lifecycleDisposables.clear()
    }

    override fun stateStream(): Observable<ViewState> {
        return _viewState
    }
}
