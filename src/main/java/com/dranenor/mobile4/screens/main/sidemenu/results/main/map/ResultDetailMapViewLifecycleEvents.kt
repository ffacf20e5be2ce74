/*
 * Events the view sends: start, stop and map style loaded.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

interface ResultDetailMapViewLifecycleEvents {
    fun onReady(resultGuid: String)

    fun onUnready()

    fun onMapReady()
}
