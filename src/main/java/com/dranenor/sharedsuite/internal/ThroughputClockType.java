/*
 * Enumerates two clock kinds as final instances whose int values are read from the native bridge
 * when the class loads, so the Java constants carry the native numbers; swigToEnum maps an int
 * back to its instance and toString gives the name.
 */
package com.dranenor.sharedsuite.internal;

public final class ThroughputClockType {
  public final static ThroughputClockType Clock_TimeOfDay = new ThroughputClockType("Clock_TimeOfDay", libooklasuiteJNI.Clock_TimeOfDay_get());
  public final static ThroughputClockType Clock_Monotonic = new ThroughputClockType("Clock_Monotonic", libooklasuiteJNI.Clock_Monotonic_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path when values run 0, 1 in declaration order: the int indexes swigValues directly, so 1
   * returns swigValues[1] if that entry's value is 1. Otherwise a linear scan runs, and an
   * unmatched value throws IllegalArgumentException.
   */
  public static ThroughputClockType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ThroughputClockType.class + " with value " + swigValue);
  }

  private ThroughputClockType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ThroughputClockType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ThroughputClockType(String swigName, ThroughputClockType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialise in textual order, so this array is filled after both constants exist;
   * moving it above them would leave null entries.
   */
  private static ThroughputClockType[] swigValues = { Clock_TimeOfDay, Clock_Monotonic };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
