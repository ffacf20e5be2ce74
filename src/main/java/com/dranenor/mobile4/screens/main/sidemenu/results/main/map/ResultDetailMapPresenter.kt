/*
 * The presenter contract: lifecycle events in, a stream of UiState out.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import io.reactivex.Observable

interface ResultDetailMapPresenter : ResultDetailMapViewLifecycleEvents, ResultDetailMapUserEvents {
    val uiState: Observable<UiState>
}
