/*
 * Keeps the last selected site in memory, in an AtomicReference shared across threads.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.dranenor.downdetectorcore.domain.Site
import java.util.concurrent.atomic.AtomicReference

class SiteSelectionDataSourceImpl : SiteSelectionDataSource {
    private val atomicReference = AtomicReference<Site?>(null)

    /**
     * Null until the first set call.
     */
    override fun getLastSelectedSite(): Site? = atomicReference.get()

    override fun setLastSelectedSite(site: Site) {
        atomicReference.set(site)
    }
}
