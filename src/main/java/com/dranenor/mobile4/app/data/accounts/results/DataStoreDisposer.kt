/*
 * Contract for releasing DataStore observers held by the app's data sources.
 */
package com.dranenor.mobile4.app.data.accounts.results

interface DataStoreDisposer {
    fun disposeDataStoreObservers()
}
