/*
 * Two coverage metric choices, each carrying its metric name string.
 */
package com.dranenor.mobile4.coverage

enum class TechType(val metricName: String) {
    Best("max"), MostCommon("common")
}
