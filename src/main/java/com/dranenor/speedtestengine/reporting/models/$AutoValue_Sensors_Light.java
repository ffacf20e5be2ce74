/*
 * Immutable light-level reading, held in lx with an integer accuracy, with value equality, hashing
 * and a string form.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_Sensors_Light extends Sensors.Light {

  private final float lx;
  private final int accuracy;

  $AutoValue_Sensors_Light(
      float lx,
      int accuracy) {
    this.lx = lx;
    this.accuracy = accuracy;
  }

  @Override
  public float lx() {
    return lx;
  }

  @Override
  public int accuracy() {
    return accuracy;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sensors.Light) {
      Sensors.Light that = (Sensors.Light) o;
      // Comparing by bit pattern makes two NaN readings equal and keeps the result in line with
      // hashCode, which hashes the same bits.
      return (Float.floatToIntBits(this.lx) == Float.floatToIntBits(that.lx()))
           && (this.accuracy == that.accuracy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(lx);
    h$ *= 1000003;
    h$ ^= accuracy;
    return h$;
  }

  @Override
  public String toString() {
    // A reading of 250.5 with accuracy 2 prints as Light{lx=250.5, accuracy=2}.
    return "Light{"
        + "lx=" + lx + ", "
        + "accuracy=" + accuracy
        + "}";
  }

}
