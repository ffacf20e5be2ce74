package com.dranenor.kmm.framework.log

/**
 * Every call returns a new AndroidLogOutputter.
 */
fun getDefaultLogger(): LogOutputter {
    return AndroidLogOutputter()
}
