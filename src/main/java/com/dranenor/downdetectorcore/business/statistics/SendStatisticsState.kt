/*
 * Progress states emitted by the view-statistics use case, moving from Idle to Sending to
 * Completed.
 */
package com.dranenor.downdetectorcore.business.statistics

/**
 * Statistics sending state.
 */
sealed class SendStatisticsState {
    object Idle : SendStatisticsState()
    object Sending : SendStatisticsState()
    object Completed : SendStatisticsState()
}
