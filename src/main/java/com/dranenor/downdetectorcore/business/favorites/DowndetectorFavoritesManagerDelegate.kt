/*
 * Data-source contract the favorites manager drives: set the user, load, save or remove sites, and
 * report loaded IDs back through the listener.
 */
package com.dranenor.downdetectorcore.business.favorites

interface DowndetectorFavoritesManagerDelegate {

    fun setUserId(id: String?)

    fun fetchFavoriteSites()
    fun saveFavoriteSite(siteId: Int)
    fun removeFavoriteSite(siteId: Int)

    fun clearDataSourceObservables()

    fun setListener(listener: DowndetectorFavoritesListener)

    interface DowndetectorFavoritesListener {
        fun onPublish(siteIds: List<Int>)
    }
}
