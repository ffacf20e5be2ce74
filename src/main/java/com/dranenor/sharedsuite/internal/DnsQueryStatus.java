/*
 * Defines a fixed set of status constants, each pairing a name with an integer code, and maps
 * native codes back to constants in swigToEnum. Codes come from a counter that advances as each
 * constant is built, so declaration order sets them: Success gets 0 and Failure gets 1.
 */
package com.dranenor.sharedsuite.internal;

public final class DnsQueryStatus {
  public final static DnsQueryStatus Success = new DnsQueryStatus("Success");
  public final static DnsQueryStatus Failure = new DnsQueryStatus("Failure");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DnsQueryStatus swigToEnum(int swigValue) {
    // Fast path: the code is used as an array index and is accepted only if that slot's value
    // matches. For example, swigToEnum(1) reads swigValues[1], which is Failure with value 1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan for codes that do not match their array position. It throws if no
    // constant has the code.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DnsQueryStatus.class + " with value " + swigValue);
  }

  private DnsQueryStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DnsQueryStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DnsQueryStatus(String swigName, DnsQueryStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static DnsQueryStatus[] swigValues = { Success, Failure };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
