/*
 * Typesafe enum listing the latency aggregation choices, each paired with an integer passed to
 * native code. Constants take consecutive values from swigNext in declaration order: Mean 0,
 * TrimmedMean 1, Min 2, Median 3. swigToEnum maps an integer back to its constant, and toString
 * gives the name.
 */
package com.dranenor.sharedsuite.internal;

public final class LatencyMethod {
  public final static LatencyMethod LatencyMethodMean = new LatencyMethod("LatencyMethodMean");
  public final static LatencyMethod LatencyMethodTrimmedMean = new LatencyMethod("LatencyMethodTrimmedMean");
  public final static LatencyMethod LatencyMethodMin = new LatencyMethod("LatencyMethodMin");
  public final static LatencyMethod LatencyMethodMedian = new LatencyMethod("LatencyMethodMedian");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static LatencyMethod swigToEnum(int swigValue) {
    // Fast path: when the value equals its array index, it returns directly; for example, 2 gives
    // LatencyMethodMin. Otherwise it scans, and an unknown value such as 7 throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LatencyMethod.class + " with value " + swigValue);
  }

  private LatencyMethod(String swigName) {
    this.swigName = swigName;
    // The constants are initialized before the later swigNext = 0 initializer runs, so they count
    // up from the default 0 and that initializer then resets the counter.
    this.swigValue = swigNext++;
  }

  private LatencyMethod(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LatencyMethod(String swigName, LatencyMethod swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order matches the assigned values, which is what lets the index fast path in
   * swigToEnum succeed.
   */
  private static LatencyMethod[] swigValues = { LatencyMethodMean, LatencyMethodTrimmedMean, LatencyMethodMin, LatencyMethodMedian };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
