/*
 * Base exception for bad API responses, an IllegalStateException whose message embeds the response
 * and a text that defaults to NO_RESPONSE_TEXT.
 */
package com.dranenor.downdetectorcore.data.api

import io.ktor.client.statement.HttpResponse

public const val NO_RESPONSE_TEXT: String = "NO RESPONSE TEXT PROVIDED"
public const val RATE_LIMITED_TEXT: String = "POST WAS RATE LIMITED"

public open class DowndetectorApiException : IllegalStateException {
  public constructor(response: HttpResponse, customResponseText: String) : super(
    "Bad response: $response. Text: \"$customResponseText\"",
  )

  public constructor(response: HttpResponse) : this(response, NO_RESPONSE_TEXT)
}
