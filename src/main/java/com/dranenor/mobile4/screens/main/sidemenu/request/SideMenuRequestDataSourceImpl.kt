package com.dranenor.mobile4.screens.main.sidemenu.request

import io.reactivex.subjects.c
import io.reactivex.u

internal class SideMenuRequestDataSourceImpl : SideMenuRequestDataSource {

    private val sideMenuRequestObservable = c.d<SideMenuRequest>()

    override fun observeSideMenuRequests(): u<SideMenuRequest> {
        // Returns the same object publish pushes into, so subscribers see later publishes.
        return sideMenuRequestObservable
    }

    override fun publish(nextSideMenuRequest: SideMenuRequest) {
        sideMenuRequestObservable.onNext(nextSideMenuRequest)
    }
}
