/*
 * Video-test sort choices whose ordinals ResultsDataSource stores, so reordering changes the
 * meaning of saved preferences.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

enum class VideoTestResultsSort {
    ConnectionType,
    Date,
    Resolution,
    LoadTime
}
