/*
 * Enum-like class of fixed constants, each pairing a name, from toString, with an int, from
 * swigValue(), that is passed to native code; swigToEnum maps ints back to constants. The first
 * nine constants are numbered by the swigNext counter during static initialization.
 * TraceHostLastState takes its value from libooklasuiteJNI.
 */
package com.dranenor.sharedsuite.internal;

public final class TraceHostState {
  public final static TraceHostState TraceHostStateSuccess = new TraceHostState(
      "TraceHostStateSuccess");
  public final static TraceHostState TraceHostStateTTLExceeded = new TraceHostState(
      "TraceHostStateTTLExceeded");
  public final static TraceHostState TraceHostStateError = new TraceHostState("TraceHostStateError");
  public final static TraceHostState TraceHostStateErrorTimeout = new TraceHostState(
      "TraceHostStateErrorTimeout");
  public final static TraceHostState TraceHostStateMTUExceeded = new TraceHostState(
      "TraceHostStateMTUExceeded");
  public final static TraceHostState TraceHostStateErrorHostUnreachable = new TraceHostState(
      "TraceHostStateErrorHostUnreachable");
  public final static TraceHostState TraceHostStateErrorNetworkUnreachable = new TraceHostState(
      "TraceHostStateErrorNetworkUnreachable");
  public final static TraceHostState TraceHostStateErrorPortUnreachable = new TraceHostState(
      "TraceHostStateErrorPortUnreachable");
  public final static TraceHostState TraceHostStateErrorUnreachable = new TraceHostState(
      "TraceHostStateErrorUnreachable");
  /**
   * Static fields initialize in textual order, so swigNext is still its default 0 when the first
   * constant is built and the nine above get 0 through 8. This constructor then sets swigNext to
   * the native value plus one.
   */
  public final static TraceHostState TraceHostLastState = new TraceHostState("TraceHostLastState",
      libooklasuiteJNI.TraceHostLastState_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: when a value equals its array position it is returned without a scan, e.g. 3 gives
   * swigValues[3], TraceHostStateErrorTimeout. Otherwise, as for TraceHostLastState if its native
   * value is not 9, a linear scan finds it. No match throws IllegalArgumentException.
   */
  public static TraceHostState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TraceHostState.class + " with value " + swigValue);
  }

  private TraceHostState(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private TraceHostState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TraceHostState(String swigName, TraceHostState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TraceHostState[] swigValues = { TraceHostStateSuccess, TraceHostStateTTLExceeded,
      TraceHostStateError, TraceHostStateErrorTimeout, TraceHostStateMTUExceeded,
      TraceHostStateErrorHostUnreachable, TraceHostStateErrorNetworkUnreachable,
      TraceHostStateErrorPortUnreachable, TraceHostStateErrorUnreachable, TraceHostLastState };
  /**
   * Its initializer runs after all constants exist, so resetting to 0 changes none of their
   * values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
