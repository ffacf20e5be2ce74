/*
 * Camera center and zoom level held as one value.
 */
package com.dranenor.speedtest.consumermapssdk.core

data class O2CameraState(val position: O2Position, val zoom: Double)
