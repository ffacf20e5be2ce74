/*
 * Makes decoding skip unknown keys and accept NaN and Infinity numbers.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.json.JsonBuilder

internal object DecodeJsonConfig: (JsonBuilder) -> Unit  {
  override fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.allowSpecialFloatingPointValues = true
  }
}
