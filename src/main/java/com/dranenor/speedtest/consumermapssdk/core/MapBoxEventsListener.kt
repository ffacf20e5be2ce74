/*
 * Raw events a host delivers to an observer registered through addEventListener, each paired with
 * its source host; the adapter converts them into change events.
 */
package com.dranenor.speedtest.consumermapssdk.core

/**
 * Events from MapboxMap that can be observed.
 */
interface MapBoxEventsListener {

    fun onDidFinishRenderingFrame(fully: Boolean, host: CoverageMap.MapboxHost)
    fun onSourceChanged(sourceId: String, loaded: Boolean, host: CoverageMap.MapboxHost)
    fun onDidFinishLoadingMap(host: CoverageMap.MapboxHost)
    fun onCameraMoveBegin(host: CoverageMap.MapboxHost)
    fun onCameraMove(host: CoverageMap.MapboxHost)
}
