/*
 * Holds the most recently selected site, which may be absent.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.dranenor.downdetectorcore.domain.Site

interface SiteSelectionDataSource {
    fun getLastSelectedSite(): Site?

    fun setLastSelectedSite(site: Site)
}
