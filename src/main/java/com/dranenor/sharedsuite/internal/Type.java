/*
 * Enum-like class of seven constants numbered 0 through 6, in declaration order, by the swigNext
 * counter during static initialization. Each constant has a name from toString and an int from
 * swigValue().
 */
package com.dranenor.sharedsuite.internal;

public final class Type {
  public final static Type UdpStandalone = new Type("UdpStandalone");
  public final static Type UdpParallel = new Type("UdpParallel");
  public final static Type TcpDownload = new Type("TcpDownload");
  public final static Type TcpUpload = new Type("TcpUpload");
  public final static Type TcpStandalone = new Type("TcpStandalone");
  public final static Type UdpDownload = new Type("UdpDownload");
  public final static Type UdpUpload = new Type("UdpUpload");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Each value equals its array position, so the first check always hits for 0 to 6; swigToEnum(4)
   * returns TcpStandalone. Any other int, such as 7 or -1, finds no match in the scan and throws
   * IllegalArgumentException.
   */
  public static Type swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
  }

  private Type(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private Type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Type(String swigName, Type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Type[] swigValues = { UdpStandalone, UdpParallel, TcpDownload, TcpUpload, TcpStandalone, UdpDownload, UdpUpload };
  /**
   * Initialized after the seven constants, so its reset to 0 leaves their values 0 to 6 unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
