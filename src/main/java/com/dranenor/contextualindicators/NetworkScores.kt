/*
 * Turns one speed test measurement into experience results keyed by experience name.
 */
package com.dranenor.contextualindicators

import com.dranenor.contextualindicators.models.SpeedtestExperienceResult
import com.dranenor.contextualindicators.models.SpeedtestMeasurement

interface NetworkScores {
    fun getScores(measurements: SpeedtestMeasurement): Map<String, SpeedtestExperienceResult>
}
