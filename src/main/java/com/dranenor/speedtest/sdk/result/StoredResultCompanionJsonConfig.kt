/*
 * A Json builder block that ignores unknown keys and allows NaN and infinite floats.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.json.JsonBuilder

internal object StoredResultCompanionJsonConfig: (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.allowSpecialFloatingPointValues = true
    }

}
