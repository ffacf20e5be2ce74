/*
 * Enum-style type whose constants carry a name and an int value. swigToEnum maps an int back to a
 * constant, first by index and then by scan, and throws IllegalArgumentException when none
 * matches.
 */
package com.dranenor.sharedsuite.internal;

public final class Attribute {
  private static int swigNext = 0;
  private static Attribute[] swigValues = new Attribute[0];
  private final String swigName;
  private final int swigValue;

  /**
   * Numbers itself from swigNext. The explicit-value and alias constructors reset swigNext to
   * their value plus one, so after a constant with value 5 the next auto-numbered one gets 6.
   */
  private Attribute(String name) {
    swigName = name;
    swigValue = swigNext++;
  }

  public static Attribute swigToEnum(int value) {
    if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value)
      return swigValues[value];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == value)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Attribute.class + " with value " + value);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private Attribute(String name, int value) {
    swigName = name;
    swigValue = value;
    swigNext = swigValue+1;
  }

  private Attribute(String name, Attribute swigEnum) {
    swigName = name;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

}
