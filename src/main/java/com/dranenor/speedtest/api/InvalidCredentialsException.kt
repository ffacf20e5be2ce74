/*
 * Typed error that convertToUsersApiError throws for HTTP 401, carrying parsed error and detail.
 */
package com.dranenor.speedtest.api

class InvalidCredentialsException (
                                    override val error: String?,
                                    override val detail: String?
                                    ) : UserApiException()
