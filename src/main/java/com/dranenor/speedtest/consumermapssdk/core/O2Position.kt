/*
 * Geographic point with longitude first, then latitude.
 */
package com.dranenor.speedtest.consumermapssdk.core

data class O2Position(val lng: Double, val lat: Double)
