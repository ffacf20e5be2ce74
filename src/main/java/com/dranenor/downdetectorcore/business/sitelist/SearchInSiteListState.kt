/*
 * Search result states: Idle when no query is set, or Searching with the matching sites.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.dranenor.downdetectorcore.domain.Site

public sealed class SearchInSiteListState {
    public object Idle: SearchInSiteListState()
    public data class Searching(val filteredList: List<Site>): SearchInSiteListState()
}
