/*
 * Fill layer spec: its id, the source it draws from, its opacity and an optional source-layer name
 * within that source.
 */
package com.dranenor.speedtest.consumermapssdk.core

data class O2FillLayer(
    val layerId: String,
    val sourceId: String,
    val opacity: Double,
    val sourceLayer: String? = null,
)
