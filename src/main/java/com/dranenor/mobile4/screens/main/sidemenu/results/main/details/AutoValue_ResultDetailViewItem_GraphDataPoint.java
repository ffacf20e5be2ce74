/*
 * Immutable pair of a float progress and a long value that forms one point of a result's graph
 * data, with equality and hashing over both fields.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

final class AutoValue_ResultDetailViewItem_GraphDataPoint extends ResultDetailViewItem.GraphDataPoint {

  private final float progress;
  private final long value;

  AutoValue_ResultDetailViewItem_GraphDataPoint(
      float progress,
      long value) {
    this.progress = progress;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultDetailViewItem.GraphDataPoint) {
      ResultDetailViewItem.GraphDataPoint that = (ResultDetailViewItem.GraphDataPoint) o;
      // Comparing bit patterns makes NaN equal to NaN and treats 0.0f and -0.0f as different,
      // matching the bits hashCode mixes in.
      return (Float.floatToIntBits(this.progress) == Float.floatToIntBits(that.getProgress()))
          && (this.value == that.getValue());
    }
    return false;
  }

  @Override
  public float getProgress() {
    return progress;
  }

  @Override
  public long getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(progress);
    h *= 1000003;
    // Folds the long into an int by XOR-ing its high and low 32-bit halves; for value 2^32 + 5
    // that gives 1 ^ 5 = 4.
    h ^= (int) ((value >>> 32) ^ value);
    return h;
  }

  @Override
  public String toString() {
    return "GraphDataPoint{"
        + "progress=" + progress + ", "
        + "value=" + value
        + "}";
  }

}
