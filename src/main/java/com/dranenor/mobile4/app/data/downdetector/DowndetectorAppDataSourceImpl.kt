/*
 * Keeps the selection in memory only; it starts as null for each new instance.
 */
package com.dranenor.mobile4.app.data.downdetector

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

class DowndetectorAppDataSourceImpl : DowndetectorAppDataSource {
    override var selectedItem: SiteItem? = null
}
