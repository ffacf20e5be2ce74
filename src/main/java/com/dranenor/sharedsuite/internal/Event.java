/*
 * Acts as an enum whose constants each carry a name and an integer value, and swigToEnum maps an
 * integer back to its constant.
 */
package com.dranenor.sharedsuite.internal;

public final class Event {
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the slot at index swigValue first, which matches when values run densely from 0;
   * otherwise it scans each entry and throws IllegalArgumentException if none matches.
   */
  public static Event swigToEnum(int swigValue) {
    if (swigValue < swigValues.length
        && swigValue >= 0
        && swigValues[swigValue].swigValue == swigValue) return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue) return swigValues[i];
    throw new IllegalArgumentException(
        "No enum " + Event.class + " with value " + swigValue);
  }

  /**
   * Takes its value from swigNext and advances it, so after a constant with value 5 the next
   * unnumbered one gets 6.
   */
  private Event(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Event(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Copies another constant's value, and numbering continues after it.
   */
  private Event(String swigName, Event event) {
    this.swigName = swigName;
    this.swigValue = event.swigValue;
    swigNext = this.swigValue + 1;
  }

  private static Event[] swigValues = new Event[0];
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
