/*
 * Scores a speed test against configured rules. getScores reads the config once. calculateScores
 * then turns each available measurement into an integer score per metric under every config key.
 * calculateExperiences sums those scores for each experience definition and grades each sum into a
 * classification from 0 to 4. Both stages use step functions built by scaleThreshold. A metric
 * gets no score when its measurement is null or it has no ScoringConfig, and an experience that
 * needs any unscored metric is left out.
 */
package com.dranenor.contextualindicators

import com.dranenor.contextualindicators.models.SpeedtestExperienceResult
import com.dranenor.contextualindicators.models.SpeedtestMeasurement
import kotlin.math.max

class NetworkScoresImpl(private val configProvider: ContextualIndicatorsConfigProvider) :
    NetworkScores {

    companion object {
        /**
         * Builds a step function: a value is mapped to range[i] for the first domain
         * threshold it is below, or to the last range element otherwise.
         *
         * @param domain List<D> - List of threshold values where D is any Number.
         * @param range List<T> - List of output values; must have one more element than domain.
         * @return (Double) -> T - A function that takes a value and returns a T.
         */
        fun <T, D : Number> scaleThreshold(domain: List<D>, range: List<T>): (Double) -> T {
            require(range.size == domain.size + 1) { "Range should have one more element than domain." }

            // A value maps to the range entry of the first threshold it is strictly below. With
            // domain [10, 20] and range [a, b, c], 5 gives a, 15 gives b, and 20 gives c. An empty
            // domain always yields the single range entry.
            return scale@{ value: Double ->
                domain.forEachIndexed { index, threshold ->
                    if (value < threshold.toDouble()) {
                        return@scale range[index]
                    }
                }
                range.last()
            }
        }
    }

    override fun getScores(measurements: SpeedtestMeasurement): Map<String, SpeedtestExperienceResult> {
        val config = configProvider.getConfig()

        return calculateExperiences(calculateScores(measurements, config), config)
    }

    private  fun calculateExperiences(
        scores: Map<String, Map<String, Int>>,
        config: ContextualIndicatorConfig
    ): Map<String, SpeedtestExperienceResult> {
        val experiences = mutableMapOf<String, SpeedtestExperienceResult>()

        config.networkScoreConfigs.forEach { (experienceKey, experienceConfig) ->
            experienceConfig.aimExperiencesDefs.forEach { (experience, experienceDef) ->
                val input = experienceDef.input
                // An experience is produced only when every input metric was scored under the same
                // config key. An empty input list passes this check and sums to 0.
                if (input.all { scores[experienceKey]?.containsKey(it) == true }) {
                    val score =
                        input.sumOf { scores[experienceKey]?.getOrDefault(it, 0) ?: 0 }
                    // The range 0..4 has five entries, so pointThresholds must hold exactly four
                    // values or scaleThreshold throws. With [10, 20, 30, 40], a sum of 25 gives
                    // classification 2.
                    val points =
                        scaleThreshold(experienceDef.pointThresholds, (0..4).toList())(
                            score.coerceAtLeast(0).toDouble()
                        )
                    // points keeps the sum clamped at 0, so negative sums are reported as 0.
                    experiences[experience] = SpeedtestExperienceResult(
                        points = score.coerceAtLeast(0),
                        classificationIdx = points
                    )
                }
            }
        }

        return experiences
    }

    private fun calculateMeasurementScoringParameters(params: Map<String, Any>): Map<String, (Double) -> Number> {
        val screeningParams: MutableMap<String, (Double) -> Number> = mutableMapOf()

        // Entries whose value is not a ScoringConfig, or whose key is not one of the six metric
        // names, are dropped without error.
        params.map { (key, value) ->
            if (value is ScoringConfig<*>) {
                when (key) {
                    "jitter", "upload", "latency", "packetLoss", "download", "loadedLatencyIncrease" -> {
                        screeningParams[key] =
                            scaleThreshold(value.domain, value.range)
                    }
                }
            }
        }

        return screeningParams
    }

    private fun calculateScores(
        measurements: SpeedtestMeasurement,
        config: ContextualIndicatorConfig
    ): Map<String, Map<String, Int>> {
        val scores = mutableMapOf<String, Map<String, Int>>()
        config.networkScoreConfigs.forEach { (experienceKey, experienceConfig) ->
            val curScores = mutableMapOf<String, Int>()
            calculateMeasurementScoringParameters(experienceConfig.aimMeasurementScoring).forEach { (k, v) ->

                val newScoreVal = when (k) {
                    "loadedLatencyIncrease" -> {
                        val latency = measurements.pingMs
                        val loadedLatencyIncrease = getLoadedLatencyIncrease(measurements)

                        if (latency != null && loadedLatencyIncrease != null) {
                            v(loadedLatencyIncrease)
                        } else {
                            null
                        }

                    }

                    "jitter" -> measurements.jitterMs?.let { v(it) }
                    "latency" -> measurements.pingMs?.let { v(it) }
                    "packetLoss" -> measurements.packetLoss?.let { v(it) }
                    "download" -> measurements.downloadBps?.let { v(it) }
                    "upload" -> measurements.uploadBps?.let { v(it) }
                    else -> null
                }

                if (newScoreVal != null) {
                    // toInt truncates toward zero, so a step output of 2.7 scores 2.
                    curScores[k] = newScoreVal.toInt()
                    // A key's map is stored only after one of its metrics scores, so keys with no
                    // scores stay absent.
                    scores[experienceKey] = curScores
                }
            }
        }

        return scores
    }

    private fun getLoadedLatencyIncrease(measurements: SpeedtestMeasurement): Double? {
        val latency = measurements.pingMs;
        val downLoadedLatency = measurements.downloadLatencyMs;
        val upLoadedLatency = measurements.uploadLatencyMs;

        if (latency != null && (downLoadedLatency != null || upLoadedLatency != null)) {
            // This is the larger loaded latency minus idle ping, with a missing latency counting
            // as 0.0. Ping 20 with download 80 and no upload gives 60. Ping 50 with only upload 30
            // gives -20.
            return max(downLoadedLatency ?: 0.0, upLoadedLatency ?: 0.0) - latency
        }

        return null
    }
}
