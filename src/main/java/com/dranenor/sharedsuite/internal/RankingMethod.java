/*
 * Defines four ranking choices as fixed singleton constants, each pairing a name with an integer
 * code, and maps codes back to constants through swigToEnum. The static counter swigNext hands out
 * codes in declaration order, so Minimum is 0, Average 1, Median 2 and AvgMedian 3.
 */
package com.dranenor.sharedsuite.internal;

public final class RankingMethod {
  public final static RankingMethod RankingMethodMinimum = new RankingMethod("RankingMethodMinimum");
  public final static RankingMethod RankingMethodAverage = new RankingMethod("RankingMethodAverage");
  public final static RankingMethod RankingMethodMedian = new RankingMethod("RankingMethodMedian");
  public final static RankingMethod RankingMethodAvgMedian = new RankingMethod("RankingMethodAvgMedian");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RankingMethod swigToEnum(int swigValue) {
    // When the code equals its array index, as 2 does for RankingMethodMedian, the entry is
    // returned at once. Otherwise every entry is scanned, and a code such as 7 matches nothing and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RankingMethod.class + " with value " + swigValue);
  }

  private RankingMethod(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RankingMethod(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RankingMethod(String swigName, RankingMethod swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static RankingMethod[] swigValues = { RankingMethodMinimum, RankingMethodAverage, RankingMethodMedian, RankingMethodAvgMedian };
  /**
   * This initializer runs after the four constants above have already taken codes 0 to 3.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
