/*
 * Read side of the side menu request channel, for consumers that only observe.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

import io.reactivex.Observable

internal interface SideMenuRequestInteractor {
    fun observeSideMenuRequests(): Observable<SideMenuRequest>
}
