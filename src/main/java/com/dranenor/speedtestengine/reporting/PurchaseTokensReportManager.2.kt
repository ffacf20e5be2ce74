package com.dranenor.speedtestengine.reporting

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSONArray.put returns the same array, so the fold appends each report in list order.
 */
internal fun List<PurchaseReport>.toJSONArray(): JSONArray =
    fold(JSONArray()) { acc, purchase -> acc.put(purchase.toJSONObject()) }

internal fun PurchaseReport.toJSONObject(): JSONObject =
    JSONObject(toJson())
