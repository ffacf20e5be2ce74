/*
 * Singleton phases a site-list refresh reports: idle, running, finished successfully, or failed.
 */
package com.dranenor.downdetectorcore.business.sitelist

public sealed class RefreshSiteListState {
    public object None: RefreshSiteListState()
    public object Refreshing: RefreshSiteListState()
    public object DoneRefreshing: RefreshSiteListState()
    public object ErrorRefreshing: RefreshSiteListState()
}
