/*
 * Typed error thrown for HTTP 400; detail falls back to the body's message field.
 */
package com.dranenor.speedtest.api

class InvalidRequestParametersException(
                                        override val error: String?,
                                        override val detail: String?
                                        ) : UserApiException()
