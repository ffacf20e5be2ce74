package com.dranenor.speedtest.consumermapssdk.core

/**
 * Holds logic to fill data on the map, reacts on changes from MapBox
 */
internal interface MapRenderer : MapBoxChangeEvents
