/*
 * Coverage views, each with the metric value sent in the coverage URL.
 */
package com.dranenor.speedtest.consumermapssdk.core

enum class TechType(val metricName: String) {
    Best("max"), MostCommon("common")
}
