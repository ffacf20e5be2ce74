package com.dranenor.mobile4.screens.main.sidemenu.request

import io.reactivex.u

/**
 * Callers publish requests; subscribers receive them through observeSideMenuRequests.
 */
internal interface SideMenuRequestDataSource {
    fun observeSideMenuRequests(): u<SideMenuRequest>
    fun publish(nextSideMenuRequest: SideMenuRequest)
}
