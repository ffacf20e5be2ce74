/*
 * Releases DataStore observers by clearing the observables held by the favorites data source.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource

class DataStoreDisposerImpl(
    val favoritesDataSource: DowndetectorFavoritesDataSource
) : DataStoreDisposer {

    override fun disposeDataStoreObservers() {
        favoritesDataSource.clearObservables()
    }
}
