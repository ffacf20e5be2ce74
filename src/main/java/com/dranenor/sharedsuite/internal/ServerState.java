/*
 * Represents four server states as a fixed set of constants that map to and from native ints.
 */
package com.dranenor.sharedsuite.internal;

public final class ServerState {
  /**
   * The constants get 0, 1, 2 and 3 in declaration order through swigNext. swigNext is then set
   * back to 0 by its own initializer, which runs after these four.
   */
  public final static ServerState Unresolved = new ServerState("Unresolved");
  public final static ServerState Resolving = new ServerState("Resolving");
  public final static ServerState Done_Ok = new ServerState("Done_Ok");
  public final static ServerState Done_Error = new ServerState("Done_Error");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ServerState swigToEnum(int swigValue) {
    // When the table slot at the value's index holds that value, it is returned at once, so
    // swigToEnum(2) yields Done_Ok. Otherwise a linear scan runs, and a value such as 7 matches
    // nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ServerState.class + " with value " + swigValue);
  }

  private ServerState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ServerState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ServerState(String swigName, ServerState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ServerState[] swigValues = { Unresolved, Resolving, Done_Ok, Done_Error };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
