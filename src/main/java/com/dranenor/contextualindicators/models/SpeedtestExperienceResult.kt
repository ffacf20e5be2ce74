/*
 * Immutable value pairing an integer points score with a classification index.
 */
package com.dranenor.contextualindicators.models

data class SpeedtestExperienceResult(
    val points: Int,
    val classificationIdx: Int
)
