/*
 * Holds the scoring configurations, keyed by name, that network score calculation reads.
 */
package com.dranenor.contextualindicators

data class ContextualIndicatorConfig(
    val networkScoreConfigs: Map<String, NetworkScoreConfig>
)
