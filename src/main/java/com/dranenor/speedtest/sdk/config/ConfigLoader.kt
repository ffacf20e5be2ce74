/*
 * Delegates to the native newConfig; the result may be null.
 */
package com.dranenor.speedtest.sdk.config

/**
 * Loads a named config of the native SDK.
 */
object ConfigLoader {
    fun load(name: String): Config? = Config.CppProxy.newConfig(name)
}
