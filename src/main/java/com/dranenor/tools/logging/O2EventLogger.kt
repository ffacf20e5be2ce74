/*
 * Defines what every analytics sink receives. O2EventLog passes each call through unchanged,
 * except that addEvent never gets a null map.
 */
package com.dranenor.tools.logging

/**
 * One sink of [O2EventLog]: each call of O2EventLog reaches every registered logger.
 */
interface O2EventLogger {

    /**
     * Short name of the sink, such as "logcat".
     */
    fun id(): String

    fun setUserId(userId: String?)

    fun addEvent(eventName: String, attrs: Map<String, *>)

    fun addAttr(attrName: String, attrValue: String?)

    /**
     * Each call adds one to the attribute's count, and the sink keeps the running total.
     */
    fun incrementAttrValue(attrName: String)
}
