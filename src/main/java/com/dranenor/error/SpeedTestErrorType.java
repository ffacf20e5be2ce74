/*
 * Enumerates speed test failure kinds, each pairing a numeric code with an English message, some
 * of which are empty.
 */
package com.dranenor.error;

public enum SpeedTestErrorType {

  None(-1, ""),
  UNKNOWN(0, "An error occurred. Please check your connection and try again."),
  INIT_ENGINE(1, ""),
  COULD_NOT_DOWNLOAD_SERVERS(2, "Could not find closest server. Please check your connection and try again."),
  PREPARING_CURRENT_TEST(4, ""),
  STARTING_CURRENT_TEST(5, ""),
  TEST_RUN(6, ""),
  TEST_RUN_IO(7, ""),
  TEST_CANCELLED(8, "");

  private int errorCode;
  private String description;

  SpeedTestErrorType(int errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
  }

  public static SpeedTestErrorType byCode(final int code) {
    // Linear scan over all constants; an unmatched code, such as 3, which no constant uses, maps
    // to UNKNOWN rather than null.
    for (final SpeedTestErrorType e : SpeedTestErrorType.values()) {
      if (e.errorCode == code) {
        return e;
      }
    }

    return UNKNOWN;
  }

  public String getEnglishText() {
    return description;
  }

  public int getErrorCode() {
    return errorCode;
  }

}
