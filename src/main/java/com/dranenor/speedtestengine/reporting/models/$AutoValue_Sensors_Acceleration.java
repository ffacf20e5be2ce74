/*
 * Immutable three-axis acceleration reading (x, y, z) with an integer accuracy, giving value-based
 * equality, hashing and a readable string. The class is abstract and its constructor is
 * package-private, so instances come only from a concrete subclass inside this package.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_Sensors_Acceleration extends Sensors.Acceleration {

  private final float x;
  private final float y;
  private final float z;
  private final int accuracy;

  $AutoValue_Sensors_Acceleration(
      float x,
      float y,
      float z,
      int accuracy) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.accuracy = accuracy;
  }

  @Override
  public float x() {
    return x;
  }

  @Override
  public float y() {
    return y;
  }

  @Override
  public float z() {
    return z;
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
    if (o instanceof Sensors.Acceleration) {
      Sensors.Acceleration that = (Sensors.Acceleration) o;
      // Floats are compared by bit pattern, so NaN equals NaN but 0.0f and -0.0f differ, which
      // keeps equals consistent with hashCode.
      return (Float.floatToIntBits(this.x) == Float.floatToIntBits(that.x()))
           && (Float.floatToIntBits(this.y) == Float.floatToIntBits(that.y()))
           && (Float.floatToIntBits(this.z) == Float.floatToIntBits(that.z()))
           && (this.accuracy == that.accuracy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(x);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(y);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(z);
    h$ *= 1000003;
    h$ ^= accuracy;
    return h$;
  }

  @Override
  public String toString() {
    // A reading of 0, 0, 9.81 with accuracy 3 prints as Acceleration{x=0.0, y=0.0, z=9.81,
    // accuracy=3}.
    return "Acceleration{"
        + "x=" + x + ", "
        + "y=" + y + ", "
        + "z=" + z + ", "
        + "accuracy=" + accuracy
        + "}";
  }

}
