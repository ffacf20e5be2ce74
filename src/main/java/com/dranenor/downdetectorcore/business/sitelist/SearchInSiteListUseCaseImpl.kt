/*
 * Filters the repository's current site list by a text query and republishes the result through a
 * state subject. Each new site list or new query recomputes the state, so the results stay current
 * when either one changes.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.combineLatest
import com.badoo.reaktive.observable.distinctUntilChanged
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.data.repository.SiteRepository
import com.dranenor.downdetectorcore.extras.DisposableScope
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf

internal class SearchInSiteListUseCaseImpl(
    siteRepository: SiteRepository,
    scope: DisposableScope

) : SearchInSiteListUseCase {

    private val _state: BehaviorSubject<SearchInSiteListState> =
        BehaviorSubject(SearchInSiteListState.Idle)
    private val state: Observable<SearchInSiteListState> = _state

    /**
     * Starts empty, so combineLatest can emit Idle as soon as the first site list arrives.
     */
    private val queryState: BehaviorSubject<CharSequence> = BehaviorSubject("")

    init {
        combineLatest(siteRepository.getCurrentSiteList(), queryState) { sites, query ->
            if (query.isEmpty()) {
                SearchInSiteListState.Idle
            } else {
                SearchInSiteListState.Searching(
                    sites.filter { it.name.contains(query, true) }
                )
            }
        }
            .distinctUntilChanged()
            .subscribe(alarmingObserverOf(scope.compositeDisposable) { newState ->
                _state.onNext(newState)
            })
    }

    override fun execute(query: String) {
        if (queryState.value == query) {
            return
        }

        queryState.onNext(query)
    }

    override fun getState(): Observable<SearchInSiteListState> {
        return state
    }
}
