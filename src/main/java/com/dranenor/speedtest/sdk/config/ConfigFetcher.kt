/*
 * Passes both nullable arguments straight to the native validate and returns its result.
 */
package com.dranenor.speedtest.sdk.config

/**
 * Fetches and validates a config against the servers; the outcome comes through the handler.
 */
object ConfigFetcher {
    fun fetch(config: Config?, handler: ConfigHandler?) = ValidatedConfig.CppProxy.validate(config, handler)
}
