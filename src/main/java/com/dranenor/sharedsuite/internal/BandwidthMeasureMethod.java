/*
 * Enum-style type with two constants, server and client bandwidth measurement, each carrying a
 * name and an int value that swigToEnum maps back to the constant.
 */
package com.dranenor.sharedsuite.internal;

public final class BandwidthMeasureMethod {
  /**
   * Static fields initialize in textual order, so these two run while swigNext still holds its
   * default 0: Server gets 0 and Client gets 1. The later swigNext initializer then resets it to
   * 0.
   */
  public final static BandwidthMeasureMethod BandwidthMeasureMethodServer = new BandwidthMeasureMethod("BandwidthMeasureMethodServer");
  public final static BandwidthMeasureMethod BandwidthMeasureMethodClient = new BandwidthMeasureMethod("BandwidthMeasureMethodClient");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues directly, so 1 returns Client; otherwise a linear scan runs,
   * and a value such as 2 throws IllegalArgumentException.
   */
  public static BandwidthMeasureMethod swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BandwidthMeasureMethod.class + " with value " + swigValue);
  }

  private BandwidthMeasureMethod(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BandwidthMeasureMethod(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BandwidthMeasureMethod(String swigName, BandwidthMeasureMethod swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BandwidthMeasureMethod[] swigValues = { BandwidthMeasureMethodServer, BandwidthMeasureMethodClient };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
