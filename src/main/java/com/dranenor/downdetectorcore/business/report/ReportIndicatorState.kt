/*
 * Report lifecycle states. Error carries the site details, the indicator name and the exception
 * behind the failure.
 */
package com.dranenor.downdetectorcore.business.report

sealed class ReportIndicatorState {

    object Processing : ReportIndicatorState()

    object Idle : ReportIndicatorState()

    object Success : ReportIndicatorState()

    data class Error(
        val siteName: String,
        val slug: String,
        val id: Int,
        val indicatorName: String,
        val exception: Throwable,
    ) : ReportIndicatorState()
}
