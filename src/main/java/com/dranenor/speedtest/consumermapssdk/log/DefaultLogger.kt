/*
 * Picks the platform log outputter, a new AndroidLogOutputter per call.
 */
package com.dranenor.speedtest.consumermapssdk.log

fun getDefaultLogger(): LogOutputter {
    return AndroidLogOutputter()
}
