/*
 * Enumerates two test protocols, each with an integer value for native code and a name that
 * toString returns. swigToEnum maps an integer back to its constant.
 */
package com.dranenor.sharedsuite.internal;

public final class TestProtocol {
  public final static TestProtocol TestProtocolTcp = new TestProtocol("TestProtocolTcp");
  public final static TestProtocol TestProtocolHttp = new TestProtocol("TestProtocolHttp");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at the value's index first, then scans all entries. For example, 1
   * returns TestProtocolHttp directly, while 2 or -1 fall through the scan and throw
   * IllegalArgumentException.
   */
  public static TestProtocol swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TestProtocol.class + " with value " + swigValue);
  }

  private TestProtocol(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value and moves swigNext just past it, so a later constant without a value
   * continues from there.
   */
  private TestProtocol(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TestProtocol(String swigName, TestProtocol swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TestProtocol[] swigValues = { TestProtocolTcp, TestProtocolHttp };
  /**
   * The constants above read swigNext before this initializer runs, while it still holds the
   * default 0, so Tcp gets 0 and Http gets 1. This line then sets it back to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
