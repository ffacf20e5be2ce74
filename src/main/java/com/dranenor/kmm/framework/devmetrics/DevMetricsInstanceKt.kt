/*
 * Computed once, when this file's class initializes, from getDefaultDevMetrics.
 */
@file:JvmName("DevMetricsInstanceKt")

package com.dranenor.kmm.framework.devmetrics

internal val DEV_METRICS: DevMetrics? = getDefaultDevMetrics()
