package com.dranenor.speedtest.consumermapssdk.core

/**
 * Holds logic to fill data on the map, reacts on changes from MapBox
 */
interface MapRenderer : MapBoxChangeEvents
