/*
 * Defines the kinds of test stage as fixed constants, each pairing a name with an int that is what
 * crosses to native code. The one-argument constructor numbers the constants 0 to 11 in
 * declaration order. swigToEnum turns a native int back into its constant, and toString returns
 * the name.
 */
package com.dranenor.sharedsuite.internal;

public final class StageType {
  public final static StageType StageTypeNone = new StageType("StageTypeNone");
  public final static StageType StageTypePrimer = new StageType("StageTypePrimer");
  public final static StageType StageTypeLatency = new StageType("StageTypeLatency");
  public final static StageType StageTypeHttpDownload = new StageType("StageTypeHttpDownload");
  public final static StageType StageTypeDownload = new StageType("StageTypeDownload");
  public final static StageType StageTypeUpload = new StageType("StageTypeUpload");
  public final static StageType StageTypeTraceroute = new StageType("StageTypeTraceroute");
  public final static StageType StageTypeMetadata = new StageType("StageTypeMetadata");
  public final static StageType StageTypePacketLoss = new StageType("StageTypePacketLoss");
  public final static StageType StageTypeCpuMetrics = new StageType("StageTypeCpuMetrics");
  public final static StageType StageTypeLoadedLatencyTcp = new StageType("StageTypeLoadedLatencyTcp");
  public final static StageType StageTypeLoadedLatencyUdp = new StageType("StageTypeLoadedLatencyUdp");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Takes a fast path when the value is a valid index whose element carries that same value. For
   * example, 4 returns StageTypeDownload directly. Any other value falls back to a linear scan,
   * and a value no constant carries, such as 12 or -1, throws IllegalArgumentException.
   */
  public static StageType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + StageType.class + " with value " + swigValue);
  }

  /**
   * Draws its number from swigNext, which is still at its default of 0 when the first constant is
   * built. The constants therefore get 0 through 11, for example StageTypeNone 0 and
   * StageTypeLoadedLatencyUdp 11.
   */
  private StageType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private StageType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private StageType(String swigName, StageType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array lists the constants in value order, so each constant sits at the index equal to its
   * value and swigToEnum's direct lookup succeeds.
   */
  private static StageType[] swigValues = { StageTypeNone, StageTypePrimer, StageTypeLatency, StageTypeHttpDownload, StageTypeDownload, StageTypeUpload, StageTypeTraceroute, StageTypeMetadata, StageTypePacketLoss, StageTypeCpuMetrics, StageTypeLoadedLatencyTcp, StageTypeLoadedLatencyUdp };
  /**
   * This initializer runs after every constant above has been built, so resetting the counter to 0
   * here does not change their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
