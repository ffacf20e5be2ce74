/*
 * Holds fixed build constants read elsewhere in the module.
 */
package com.dranenor.speedtest.videosdk.core

internal object ProjectProperties {
    val jwplayerApiKey: String = "foobar"
    val version: String = "2.2.0"
}
