/*
 * One chart point: its position in chartStats and its value.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

data class SiteGraph(val index: Int, val stat: Int)
