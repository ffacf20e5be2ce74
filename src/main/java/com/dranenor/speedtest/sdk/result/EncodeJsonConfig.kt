/*
 * Uses the decode settings, so NaN and Infinity are written rather than rejected.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.json.JsonBuilder

internal object EncodeJsonConfig : (JsonBuilder) -> Unit  {
  override fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.allowSpecialFloatingPointValues = true
  }
}
