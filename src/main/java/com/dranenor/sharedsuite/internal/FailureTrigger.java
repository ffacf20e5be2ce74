/*
 * Holds two failure-trigger constants as a class-based enum, each with an int code that native
 * code exchanges. swigValue gives the code, toString gives the name, and swigToEnum maps a code
 * back to its constant.
 */
package com.dranenor.sharedsuite.internal;

public final class FailureTrigger {
  public final static FailureTrigger FailureTriggerFailedExceedsScaled = new FailureTrigger("FailureTriggerFailedExceedsScaled");
  public final static FailureTrigger FailureTriggerZeroActive = new FailureTrigger("FailureTriggerZeroActive");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, then scans every entry, and throws if none matches.
   * For example, swigToEnum(1) returns FailureTriggerZeroActive on the fast path, and
   * swigToEnum(5) throws.
   */
  public static FailureTrigger swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + FailureTrigger.class + " with value " + swigValue);
  }

  /**
   * Each constant takes the running counter, so declaration order gives
   * FailureTriggerFailedExceedsScaled the code 0 and FailureTriggerZeroActive the code 1.
   */
  private FailureTrigger(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private FailureTrigger(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private FailureTrigger(String swigName, FailureTrigger swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static FailureTrigger[] swigValues = { FailureTriggerFailedExceedsScaled, FailureTriggerZeroActive };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
