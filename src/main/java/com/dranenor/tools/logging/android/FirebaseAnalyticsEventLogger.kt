/*
 * Adapts analytics calls to Firebase Analytics after initialize has supplied a context. Both
 * handles stay null until then, and every method checks its handle first and does nothing without
 * it. Counts for incrementAttrValue live in a private preferences file keyed by attribute name.
 * Each new count is copied to the user property of the same name.
 */
package com.dranenor.tools.logging.android

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.dranenor.tools.logging.O2EventLogger
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends events to Firebase Analytics and keeps attributes as its user properties. Counted
 * attributes are kept in preferences, so a count goes on across launches. Calls that come before
 * [initialize] are dropped.
 */
class FirebaseAnalyticsEventLogger : ContextSpecificEventLogger {

    private var analytics: FirebaseAnalytics? = null
    /**
     * Holds one Long per counted attribute name; it is null before initialize.
     */
    private var counts: SharedPreferences? = null

    override fun initialize(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
        counts = context.getSharedPreferences(PREFS_COUNTS, Context.MODE_PRIVATE)
    }

    override fun id() = "firebaseAnalytics"

    override fun setUserId(userId: String?) {
        analytics?.setUserId(userId)
    }

    /**
     * Each attribute goes as a text parameter; null values are left out.
     */
    override fun addEvent(eventName: String, attrs: Map<String, *>) {
        analytics?.logEvent(eventName, Bundle().apply {
            // Every value is sent as text: {count=3, ok=true} gives "3" and "true". A null value
            // adds no key at all.
            attrs.forEach { (name, value) -> value?.let { putString(name, it.toString()) } }
        })
    }

    override fun addAttr(attrName: String, attrValue: String?) {
        analytics?.setUserProperty(attrName, attrValue)
    }

    override fun incrementAttrValue(attrName: String) {
        // Before initialize, the count is not kept and no property is set.
        val prefs = counts ?: return
        // A missing key counts from 0, so the first call stores 1, and a stored 4 becomes 5.
        val count = prefs.getLong(attrName, 0L) + 1
        // apply writes to disk in the background, but the new count is already in memory for the
        // next call.
        prefs.edit().putLong(attrName, count).apply()
        // The property gets the new total as text, for example "5".
        addAttr(attrName, count.toString())
    }

    companion object {
        private const val PREFS_COUNTS = "o2_event_log_counts"
    }
}
