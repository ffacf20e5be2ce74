package com.dranenor.speedtestengine.reporting.consumer

import io.reactivex.Maybe
import org.json.JSONObject

/**
 * An interface that a consumer subclass can implement to
 * help with adding arbitrary app data into reports.
 */
interface ConsumerReportDataProvider {
    /**
     * Null means there is nothing to add, and the report section is left untouched.
     */
    val data: Maybe<JSONObject>?
}
