/*
 * Names the metric scores summed for one experience and the thresholds that grade that sum.
 */
package com.dranenor.contextualindicators

data class ExperienceConfig(
    val input: List<String>,
    val pointThresholds: List<Int>
)
