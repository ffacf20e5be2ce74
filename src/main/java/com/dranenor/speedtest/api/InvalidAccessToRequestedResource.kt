package com.dranenor.speedtest.api

// Thrown when user lacks access to requested resource
class InvalidAccessToRequestedResource(
                                        override val error: String?,
                                        override val detail: String?
                                        ) : UserApiException()
