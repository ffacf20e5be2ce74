package com.dranenor.kmm.framework.log

/**
 * Android side of the expect declaration; every call returns a new AndroidLogOutputter.
 */
actual fun getDefaultLogger(): LogOutputter {
    return AndroidLogOutputter()
}
