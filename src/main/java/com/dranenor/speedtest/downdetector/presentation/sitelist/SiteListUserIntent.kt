/*
 * Actions the site list screen reports: lifecycle, refresh, favorites, selection, search and push
 * taps.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

interface SiteListUserIntent {
    fun onScreenOpen()
    fun onScreenClose()
    fun onRefreshSiteListSelected()
    fun onFavoriteSelected(siteId: Int, siteName: String, slug: String, added: Boolean)
    fun onSiteSelected(siteItem: SiteItem)
    fun onSearch(query: String)
    fun onFavoriteSignedOutClicked()
    fun onPushNotificationTapped(siteId: Int, companyName: String)
}
