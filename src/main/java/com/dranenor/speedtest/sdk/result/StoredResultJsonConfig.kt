/*
 * Same settings as a Json builder block: unknown keys ignored, NaN and infinities accepted.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.json.JsonBuilder

internal object StoredResultJsonConfig: (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.allowSpecialFloatingPointValues = true
    }

}
