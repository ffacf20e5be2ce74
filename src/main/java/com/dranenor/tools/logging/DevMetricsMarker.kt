package com.dranenor.tools.logging

/**
 * An exception that is never thrown: it records the stack of the place that created it, so that an
 * alarm raised later elsewhere can tell where it was set up. The error being reported is its cause.
 */
class DevMetricsMarker(message: String?, cause: Throwable?) : RuntimeException(message, cause)
