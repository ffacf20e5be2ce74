/*
 * Fans analytics calls out to a thread-safe list of sinks registered with addLogger; each call
 * reaches every sink in registration order, on the caller's thread. Events carry a name and a map
 * of attributes. Attributes are user-level values that are either set directly or counted up by
 * each sink.
 */
package com.dranenor.tools.logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Analytics events and user attributes. Each call is handed to every registered [O2EventLogger];
 * with none registered, calls do nothing.
 */
object O2EventLog {

    /**
     * The list is copy-on-write, so a sink added while a call is running misses only that call,
     * and iteration never throws ConcurrentModificationException.
     */
    private val loggers = CopyOnWriteArrayList<O2EventLogger>()

    /**
     * A logger that is already registered is not added twice.
     */
    @JvmStatic
    fun addLogger(logger: O2EventLogger) {
        loggers.addIfAbsent(logger)
    }

    /**
     * Returns a new list of the registered sinks that are instances of type, in registration
     * order.
     */
    @JvmStatic
    fun <T> loggersOfType(type: Class<T>): List<T> = loggers.filterIsInstance(type)

    @JvmStatic
    fun setUserId(userId: String?) {
        loggers.forEach { it.setUserId(userId) }
    }

    /**
     * A null map is sent as an empty one.
     */
    @JvmStatic
    @JvmOverloads
    fun addEvent(eventName: String, attrs: Map<String, *>? = null) {
        val eventAttrs = attrs ?: emptyMap<String, Any>()
        loggers.forEach { it.addEvent(eventName, eventAttrs) }
    }

    @JvmStatic
    fun addAttr(attrName: String, attrValue: String?) {
        loggers.forEach { it.addAttr(attrName, attrValue) }
    }

    /**
     * Each entry is set as one attribute, its value as text (null stays null).
     */
    @JvmStatic
    fun addAttrs(attrs: Map<String, *>) {
        // Goes through addAttr, so each entry is a separate call to every sink. For example,
        // {plays=3, tag=null} sets plays to "3" and tag to null.
        attrs.forEach { (attrName, attrValue) -> addAttr(attrName, attrValue?.toString()) }
    }

    @JvmStatic
    fun incrementAttrValue(attrName: String) {
        // Only the attribute name is passed on; each sink keeps its own count.
        loggers.forEach { it.incrementAttrValue(attrName) }
    }
}
