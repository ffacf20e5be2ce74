/*
 * Exposes a readable name for the platform the code runs on.
 */
package com.dranenor.networkstatus

interface Platform {
    val name: String
}
