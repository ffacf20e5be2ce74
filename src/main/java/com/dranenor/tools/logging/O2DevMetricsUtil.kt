/*
 * Holds two stateless helpers. Sinks use one to turn a metric's three text parts into a single
 * line; callers use the other to wrap an error so its report also shows where the error was seen.
 */
package com.dranenor.tools.logging

object O2DevMetricsUtil {

    /**
     * Joins the parts that are not null with ": ", e.g. ("a", null, "c") gives "a: c".
     */
    @JvmStatic
    fun safeConcat(msg: String?, info: String?, extraInfo: String?): String =
        listOfNotNull(msg, info, extraInfo).joinToString(": ")

    /**
     * Wraps [error] in a marker whose stack is the caller's, so that the alarm tells where the
     * error was seen as well as where it was thrown.
     */
    @JvmStatic
    fun markLocation(error: Throwable): Throwable = DevMetricsMarker(error.message, error)
}
