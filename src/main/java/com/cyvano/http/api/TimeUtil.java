/*
 * Converts a millisecond epoch value into a GregorianCalendar in the default time zone and locale;
 * the class cannot be instantiated.
 */
package com.cyvano.http.api;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TimeUtil {

  private TimeUtil() {
  }

  public static Calendar getCalendarFromEpoch(long epoch) {
    Calendar calendar = new GregorianCalendar();
    calendar.setTimeInMillis(epoch);
    return calendar;
  }

}
