/*
 * Builds one fixed ContextualIndicatorConfig when the companion loads, and getConfig returns that
 * same instance every time. Under the "aim" key it pairs the metric thresholds with four
 * experiences, and each experience names the metrics it sums.
 */
package com.dranenor.contextualindicators

/**
 * The built-in scoring config. Each metric scores 0 to 10 (speeds in bits per second, times in
 * milliseconds, packet loss as a fraction); an experience sums the scores of its metrics, and
 * reaching 30, 50, 70 or 90 percent of the most it can sum gives it 1, 2, 3 or 4 points.
 */
class ContextualIndicatorsConfigProviderImpl : ContextualIndicatorsConfigProvider {

    override fun getConfig(): ContextualIndicatorConfig = CONFIG

    private companion object {
        /**
         * Each metric has five thresholds and six scores. LOWER_IS_BETTER is the same list
         * reversed, running from 10 down to 0.
         */
        private val HIGHER_IS_BETTER = listOf(0.0, 2.0, 4.0, 6.0, 8.0, 10.0)
        private val LOWER_IS_BETTER = HIGHER_IS_BETTER.reversed()

        private val MEASUREMENT_SCORING: Map<String, Any> = mapOf(
            "download" to ScoringConfig(listOf(1e6, 5e6, 10e6, 25e6, 100e6), HIGHER_IS_BETTER),
            "upload" to ScoringConfig(listOf(0.5e6, 1e6, 3e6, 10e6, 50e6), HIGHER_IS_BETTER),
            "latency" to ScoringConfig(listOf(20.0, 50.0, 100.0, 200.0, 400.0), LOWER_IS_BETTER),
            "jitter" to ScoringConfig(listOf(5.0, 10.0, 20.0, 40.0, 80.0), LOWER_IS_BETTER),
            "packetLoss" to ScoringConfig(listOf(0.001, 0.005, 0.01, 0.025, 0.05), LOWER_IS_BETTER),
            "loadedLatencyIncrease" to
                ScoringConfig(listOf(20.0, 50.0, 100.0, 200.0, 400.0), LOWER_IS_BETTER)
        )

        /**
         * most is 10 per metric, and integer division truncates each threshold. Three metrics give
         * most 30 and thresholds 9, 15, 21, 27. Four metrics give most 40 and thresholds 12, 20,
         * 28, 36. One metric would give 3, 5, 7, 9.
         */
        private fun experience(vararg input: String): ExperienceConfig {
            val most = input.size * 10
            return ExperienceConfig(input.toList(), listOf(30, 50, 70, 90).map { it * most / 100 })
        }

        private val CONFIG = ContextualIndicatorConfig(
            mapOf(
                "aim" to NetworkScoreConfig(
                    MEASUREMENT_SCORING,
                    mapOf(
                        "browsing" to experience("download", "latency", "packetLoss"),
                        "streaming" to experience("download", "loadedLatencyIncrease", "packetLoss"),
                        "gaming" to experience("latency", "jitter", "packetLoss", "loadedLatencyIncrease"),
                        "rtc" to experience("upload", "latency", "jitter", "packetLoss")
                    )
                )
            )
        )
    }
}
