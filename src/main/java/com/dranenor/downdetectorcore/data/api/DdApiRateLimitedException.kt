package com.dranenor.downdetectorcore.data.api

import io.ktor.client.statement.c

public class DdApiRateLimitedException : DowndetectorApiException {
  /**
   * Overrides the base message with the request part and status of the response.
   */
  public override val message: String

  public constructor(
    response: c,
    customResponseText: String,
  ) : super(response, customResponseText) {
    message =
      "Client request(${response.d().i().a()}) invalid: ${response.h()}. Text: \"${
        customResponseText
      }\""
  }

  /**
   * Falls back to RATE_LIMITED_TEXT.
   */
  public constructor(response: c) : this(response, RATE_LIMITED_TEXT)
}
