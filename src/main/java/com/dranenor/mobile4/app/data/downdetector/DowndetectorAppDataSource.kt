/*
 * Shares the currently selected site item; null means nothing is selected.
 */
package com.dranenor.mobile4.app.data.downdetector

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

interface DowndetectorAppDataSource {
    var selectedItem: SiteItem?
}
