/*
 * Publishes policy states through a BehaviorSubject, so each new observer first receives the
 * latest state and then every later one.
 */
package com.dranenor.mobile4.app.permission

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PermissionsPolicyStatePublisherImpl : PermissionsPolicyStatePublisher {
    private val eventSubject: BehaviorSubject<PermissionsPolicyState> = BehaviorSubject.create()
    override fun publish(permissionsPolicyState: PermissionsPolicyState) {
        eventSubject.onNext(permissionsPolicyState)
    }

    init {
        // Seeds NotRequired so that observers get a state before anything is published.
        // eventSubject is declared above this block, so it is already initialized when this runs.
        eventSubject.onNext(PermissionsPolicyState.NotRequired)
    }

    override fun observePolicyStateChanges(): Observable<PermissionsPolicyState> {
        return eventSubject
    }
}
