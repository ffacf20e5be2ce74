/*
 * Signals a rate-limited API response. Its message names the request URL and HTTP status, and the
 * one-argument form uses RATE_LIMITED_TEXT as the text.
 */
package com.dranenor.downdetectorcore.data.api

import io.ktor.client.statement.HttpResponse

public class DdApiRateLimitedException : DowndetectorApiException {
  public override val message: String

  public constructor(
    response: HttpResponse,
    customResponseText: String,
  ) : super(response, customResponseText) {
    message =
      "Client request(${response.call.request.url}) invalid: ${response.status}. Text: \"${
        customResponseText
      }\""
  }

  public constructor(response: HttpResponse) : this(response, RATE_LIMITED_TEXT)
}
