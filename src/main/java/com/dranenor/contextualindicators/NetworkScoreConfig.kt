/*
 * Pairs per-metric scoring rules with experience definitions for one configuration key.
 */
package com.dranenor.contextualindicators

data class NetworkScoreConfig(
    val aimMeasurementScoring: Map<String, Any>,
    val aimExperiencesDefs: Map<String, ExperienceConfig>
)
