package com.dranenor.consumer.downdetector.api.infrastructure

/**
 * One request of a generated API class: the path is relative to the client's base URL.
 */
data class RequestConfig(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
)
