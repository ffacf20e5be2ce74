/*
 * Scores one fixed measurement, in which only upload and loaded download latency vary, through the
 * built-in config. It checks each experience's points and class, and which experiences are dropped
 * when a metric is missing.
 */
package com.dranenor.contextualindicators

import com.dranenor.contextualindicators.models.SpeedtestExperienceResult
import com.dranenor.contextualindicators.models.SpeedtestMeasurement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The indicator cards' experience scores from a test's measurements, with the built-in config the
 * app hands to NetworkScoresImpl.
 */
class NetworkScoresTest {

    private val scores = NetworkScoresImpl(ContextualIndicatorsConfigProviderImpl())

    /**
     * Download 30 Mb/s, ping 30 ms, jitter 3 ms and no loss stay fixed; upload and loaded download
     * latency are the only inputs.
     */
    private fun measured(upload: Double?, downloadLatency: Double?) = SpeedtestMeasurement(
        downloadBps = 30e6, uploadBps = upload, pingMs = 30.0, jitterMs = 3.0,
        downloadLatencyMs = downloadLatency, downloadJitterMs = null, uploadLatencyMs = null,
        uploadJitterMs = null, packetLoss = 0.0
    )

    @Test
    fun eachExperienceSumsItsMetricScoresIntoPoints() {
        // download 8, upload 6, latency 8, jitter 10, packet loss 10, loaded latency +30 ms: 8.
        assertEquals(
            mapOf(
                "browsing" to SpeedtestExperienceResult(26, 3),
                "streaming" to SpeedtestExperienceResult(26, 3),
                // 36 reaches the last threshold (90 % of 40), so it takes the top class.
                "gaming" to SpeedtestExperienceResult(36, 4),
                "rtc" to SpeedtestExperienceResult(34, 3),
            ),
            scores.getScores(measured(upload = 5e6, downloadLatency = 60.0))
        )
    }

    @Test
    fun experienceMissingAMetricIsLeftOut() {
        // With upload and loaded latency both absent, browsing is the only experience still
        // scored.
        assertEquals(setOf("browsing"), scores.getScores(measured(upload = null, downloadLatency = null)).keys)
    }
}
