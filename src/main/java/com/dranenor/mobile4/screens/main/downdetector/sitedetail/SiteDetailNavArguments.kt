/*
 * Writes a chosen SiteItem's id, name and slug, plus a push-origin flag, into a Bundle under fixed
 * keys and reads each value back, so the sender and the site-detail screen must both go through
 * this object.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail

import android.os.Bundle

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

object SiteDetailNavArguments {

    private const val ITEM_ID_KEY = "ITEM_ID_KEY"
    private const val ITEM_SITE_NAME_KEY = "ITEM_SITE_NAME_KEY"
    private const val ITEM_SLUG_KEY = "ITEM_SLUG_KEY"
    private const val NAVIGATION_FROM_PUSH_KEY = "NAVIGATION_FROM_PUSH_KEY"

    fun createArguments(siteItem: SiteItem, fromPush: Boolean) =
        Bundle().apply {
            putInt(ITEM_ID_KEY, siteItem.id)
            putString(ITEM_SITE_NAME_KEY, siteItem.name)
            putString(ITEM_SLUG_KEY, siteItem.slug)
            putBoolean(NAVIGATION_FROM_PUSH_KEY, fromPush)
        }

    /**
     * Returns null only when args is null; a Bundle lacking the key yields 0 rather than null, and
     * getNavigationFromPushFromArgs likewise yields false.
     */
    fun getSiteItemIdFromArgs(args: Bundle?): Int? = args?.getInt(ITEM_ID_KEY)

    fun getSiteItemSiteNameFromArgs(args: Bundle?): String? = args?.getString(ITEM_SITE_NAME_KEY)

    fun getSiteItemSlugFromArgs(args: Bundle?): String? = args?.getString(ITEM_SLUG_KEY)

    fun getNavigationFromPushFromArgs(args: Bundle?): Boolean? = args?.getBoolean(NAVIGATION_FROM_PUSH_KEY)

}
