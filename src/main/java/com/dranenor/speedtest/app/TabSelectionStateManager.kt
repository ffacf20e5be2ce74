/*
 * Serves as both publisher and observable for tab selection, sharing one PublishSubject between
 * the two roles.
 */
package com.dranenor.speedtest.app

import io.reactivex.subjects.PublishSubject

class TabSelectionStateManager: TabSelectionStateObservable, TabSelectionStatePublisher {

    /**
     * A PublishSubject does not replay, so subscribers see only selections made after they
     * subscribe.
     */
    private val subject = PublishSubject.create<Tab>()

    override fun observeChanges(): PublishSubject<Tab> = subject

    override fun onTabSelected(tab: Tab) {

        // Tab.None is never published to observers
        if (tab != Tab.None) {
            subject.onNext(tab)
        }
    }
}
