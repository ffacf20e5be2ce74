package com.dranenor.mobile4.app.data

import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject

/**
 * Builds an AutoValue type report that just echos a json string directly to the report log
 */
internal class ConnectionStateAutoValueJson(
    private val jsonStr: String
) : AutoValueToJSONObject() {
    /**
     * The string is returned unchanged, so callers must pass text that is already valid JSON.
     */
    override fun toJson() = jsonStr
}
