/*
 * Snapshot of whether a refresh happened and its clock time.
 */
package com.dranenor.speedtest.refresh

internal data class UpdateData (
    val updated: Boolean,
    val lastUpdateMs: Long
)
