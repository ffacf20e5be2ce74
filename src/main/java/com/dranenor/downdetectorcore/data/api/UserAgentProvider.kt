/*
 * Declares a read-only user agent string that implementations must provide.
 */
package com.dranenor.downdetectorcore.data.api

interface UserAgentProvider {
    val userAgent: String
}
