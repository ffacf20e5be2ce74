// Stand-in for the Ktor Android engine (io.ktor:ktor-client-android, not served): hands each
// client on to the served OkHttp engine.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * Takes OkHttpConfig, not Ktor's AndroidEngineConfig, so the settings available differ.
 */
object Android : HttpClientEngineFactory<OkHttpConfig> {
    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine = OkHttp.create(block)
}
