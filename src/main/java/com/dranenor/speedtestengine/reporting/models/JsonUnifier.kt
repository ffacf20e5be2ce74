/*
 * Bridges Jsonable models and org.json types by parsing each model's toJson output, and supplies
 * preconfigured kotlinx Json instances. A null Jsonable becomes an empty JSONObject.
 */
@file:JvmName("JsonUnifier")

package com.dranenor.speedtestengine.reporting.models

import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

fun Jsonable?.asJSONObject(): JSONObject = this?.let { JSONObject(it.toJson()) } ?: JSONObject()

fun List<Jsonable>.toJsonArray(): JSONArray = JSONArray().apply {
    for (jsonable in this@toJsonArray) {
        put(JSONObject(jsonable.toJson()))
    }
}

/**
 * The default strictMode = true turns leniency off.
 */
fun noDefaultEncodingJson(strictMode: Boolean = true): Json = Json {
    encodeDefaults = false
    isLenient = !strictMode
}

fun nonStrictJson(encodeDefaults: Boolean = true): Json = Json {
    this.encodeDefaults = encodeDefaults
    isLenient = true
}
