/*
 * Contract for a channel that carries side menu requests from publishers to observers.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

import io.reactivex.Observable

internal interface SideMenuRequestDataSource {
    fun observeSideMenuRequests(): Observable<SideMenuRequest>
    fun publish(nextSideMenuRequest: SideMenuRequest)
}
