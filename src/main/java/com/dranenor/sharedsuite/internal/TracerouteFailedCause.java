/*
 * Enum-like class pairing each failure name with an int. The first seven constants take their ints
 * from libooklasuiteJNI, and the last three are numbered by the swigNext counter, continuing from
 * those. swigValue() passes a cause to native code, and swigToEnum turns an int back into a
 * constant.
 */
package com.dranenor.sharedsuite.internal;

public final class TracerouteFailedCause {
  public final static TracerouteFailedCause TracerouteFailedTTLExceeded = new TracerouteFailedCause(
      "TracerouteFailedTTLExceeded",
      libooklasuiteJNI.TracerouteFailedTTLExceeded_get());
  public final static TracerouteFailedCause TracerouteFailedTimeout = new TracerouteFailedCause(
      "TracerouteFailedTimeout",
      libooklasuiteJNI.TracerouteFailedTimeout_get());
  public final static TracerouteFailedCause TracerouteFailedHostUnreachable = new TracerouteFailedCause(
      "TracerouteFailedHostUnreachable",
      libooklasuiteJNI.TracerouteFailedHostUnreachable_get());
  public final static TracerouteFailedCause TracerouteFailedNetworkUnreachable = new TracerouteFailedCause(
      "TracerouteFailedNetworkUnreachable",
      libooklasuiteJNI.TracerouteFailedNetworkUnreachable_get());
  public final static TracerouteFailedCause TracerouteFailedPortUnreachable = new TracerouteFailedCause(
      "TracerouteFailedPortUnreachable",
      libooklasuiteJNI.TracerouteFailedPortUnreachable_get());
  public final static TracerouteFailedCause TracerouteFailedUnreachable = new TracerouteFailedCause(
      "TracerouteFailedUnreachable",
      libooklasuiteJNI.TracerouteFailedUnreachable_get());
  /**
   * Sets swigNext to this native value plus one, so the three constants that follow get
   * consecutive numbers after it; if it were 6, they would be 7, 8 and 9.
   */
  public final static TracerouteFailedCause TracerouteFailedNoResponse = new TracerouteFailedCause(
      "TracerouteFailedNoResponse",
      libooklasuiteJNI.TracerouteFailedNoResponse_get());
  public final static TracerouteFailedCause TracerouteFailedLoopDetected = new TracerouteFailedCause(
      "TracerouteFailedLoopDetected");
  public final static TracerouteFailedCause TracerouteFailedCantResolveHost = new TracerouteFailedCause(
      "TracerouteFailedCantResolveHost");
  public final static TracerouteFailedCause TracerouteFailedNoIPV6 = new TracerouteFailedCause(
      "TracerouteFailedNoIPV6");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Index lookup succeeds only when a constant sits at the position equal to its value. A native
   * value that does not match its position, say TracerouteFailedTimeout with value 5 at index 1,
   * falls through to the linear scan. An int matching no constant throws IllegalArgumentException.
   */
  public static TracerouteFailedCause swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TracerouteFailedCause.class + " with value " + swigValue);
  }

  /**
   * Used by the last three constants; during static initialization, swigNext already holds the
   * previous constant's value plus one.
   */
  private TracerouteFailedCause(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private TracerouteFailedCause(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TracerouteFailedCause(String swigName, TracerouteFailedCause swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TracerouteFailedCause[] swigValues = { TracerouteFailedTTLExceeded,
      TracerouteFailedTimeout, TracerouteFailedHostUnreachable, TracerouteFailedNetworkUnreachable,
      TracerouteFailedPortUnreachable, TracerouteFailedUnreachable, TracerouteFailedNoResponse,
      TracerouteFailedLoopDetected, TracerouteFailedCantResolveHost, TracerouteFailedNoIPV6 };
  /**
   * Its initializer runs after every constant exists, so resetting to 0 alters no assigned value.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
