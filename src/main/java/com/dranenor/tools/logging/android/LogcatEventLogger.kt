/*
 * Echoes analytics calls to the Android log under its own tag. It never sends or stores them, and
 * starts each line it writes with the called method's name in brackets so entries can be told
 * apart.
 */
package com.dranenor.tools.logging.android

import android.util.Log
import com.dranenor.tools.logging.O2EventLogger
import java.util.Date

class LogcatEventLogger : O2EventLogger {

    override fun id(): String {
        return "logcat"
    }

    override fun setUserId(userId: String?) {
        Log.i(TAG, "[setUserId] userId=$userId")
    }

    override fun addEvent(eventName: String, attrs: Map<String, *>) {
        // The timestamp is read when this line logs, in epoch milliseconds, and attrs prints
        // through the map's toString.
        Log.i(TAG, "[addEvent] $eventName; client_timestamp=${Date().time}; attrs=$attrs")
    }

    override fun addAttr(attrName: String, attrValue: String?) {
        Log.i(TAG, "[addAttr] $attrName=$attrValue")
    }

    override fun incrementAttrValue(attrName: String) {
        Log.i(TAG, "[incrementAttrValue] $attrName")
    }

    companion object {
        private const val TAG = "O2AnalyticsEvent"
    }
}
