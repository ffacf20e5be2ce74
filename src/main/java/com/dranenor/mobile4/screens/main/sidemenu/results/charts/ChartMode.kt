/*
 * Selects whether a chart shows download or upload results.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

enum class ChartMode {
    DOWNLOAD,
    UPLOAD
}
