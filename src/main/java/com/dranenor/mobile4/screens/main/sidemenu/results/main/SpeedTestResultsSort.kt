/*
 * Speed-test result sort choices, each mapped to a database column by ResultsDataSource.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

enum class SpeedTestResultsSort {
    ConnectionType,
    Date,
    Download,
    Upload,
}
