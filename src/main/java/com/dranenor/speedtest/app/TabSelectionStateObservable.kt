/*
 * Read side of tab selection: a stream of selected tabs.
 */
package com.dranenor.speedtest.app

import io.reactivex.Observable

interface TabSelectionStateObservable {

    fun observeChanges(): Observable<Tab>
}
