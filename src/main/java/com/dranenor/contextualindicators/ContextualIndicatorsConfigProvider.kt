/*
 * Supplies the configuration, which NetworkScoresImpl fetches once per scoring call.
 */
package com.dranenor.contextualindicators

interface ContextualIndicatorsConfigProvider {
    fun getConfig(): ContextualIndicatorConfig
}
