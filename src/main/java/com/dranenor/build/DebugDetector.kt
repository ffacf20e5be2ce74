/*
 * Single-method interface that reports whether the current build is debug.
 */
package com.dranenor.build

fun interface DebugDetector {
    fun isDebug(): Boolean
}
