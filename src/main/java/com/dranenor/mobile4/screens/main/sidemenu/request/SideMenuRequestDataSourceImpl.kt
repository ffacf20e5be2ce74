/*
 * Backs the request channel with a single PublishSubject, so each published request goes straight
 * to whoever is subscribed at that moment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

internal class SideMenuRequestDataSourceImpl : SideMenuRequestDataSource {

    /**
     * A PublishSubject replays nothing, so a subscriber that attaches after a publish never sees
     * that earlier request.
     */
    private val sideMenuRequestObservable = PublishSubject.create<SideMenuRequest>()

    override fun observeSideMenuRequests(): Observable<SideMenuRequest> {
        return sideMenuRequestObservable
    }

    override fun publish(nextSideMenuRequest: SideMenuRequest) {
        sideMenuRequestObservable.onNext(nextSideMenuRequest)
    }
}
