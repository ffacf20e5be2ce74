/*
 * Builds a greeting string naming the platform returned by getPlatform().
 */
package com.dranenor.networkstatus

class Greeting {
    private val platform: Platform = getPlatform()

    fun greet(): String {
        return "Hello, ${platform.name}!"
    }
}
