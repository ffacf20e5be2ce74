/*
 * Site-list load states. The non-loading states carry the sites known so far, and Error also
 * carries the failure, with the sites defaulting to an empty list.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.dranenor.downdetectorcore.domain.Site

public sealed class SiteListState {
    public object Loading: SiteListState()
    public data class DoneLoading(val sites: List<Site>): SiteListState()
    public data class LoadingMore(val sites: List<Site>): SiteListState()
    public data class Error(
        val sites: List<Site> = emptyList(),
        val exception: Throwable
    ): SiteListState()
}
