/*
 * Converts connection snapshots to org.json form by parsing each snapshot's toJson string. The
 * list version keeps the input order in the JSONArray.
 */
@file:JvmName("ConnectionSnapshotUtil")

package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtest.sdk.internal.ConnectionSnapshot
import org.json.JSONArray
import org.json.JSONObject

fun ConnectionSnapshot.toJSONObject(): JSONObject {
    return JSONObject(toJson())
}

fun List<ConnectionSnapshot>.toJSONArray(): JSONArray = JSONArray().apply {
    for (snapshot in this@toJSONArray) {
        put(snapshot.toJSONObject())
    }
}
