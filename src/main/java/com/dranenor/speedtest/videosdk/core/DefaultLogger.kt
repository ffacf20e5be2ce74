/*
 * Supplies the logcat-backed outputter as the default log destination.
 */
package com.dranenor.speedtest.videosdk.core

fun getDefaultLogger(): LogOutputter {
    return AndroidLogOutputter()
}
