/*
 * POST is the only method; its name is parsed as the HTTP verb.
 */
package com.dranenor.consumer.downdetector.api.infrastructure

/**
 * HTTP methods of the generated API classes; the name is sent as the method.
 */
enum class RequestMethod {
    POST,
}
