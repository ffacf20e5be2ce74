/*
 * Immutable temperature reading kept in the celsius field and exposed through the accessor c(),
 * together with an integer accuracy.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_Sensors_Temperature extends Sensors.Temperature {

  private final float celsius;
  private final int accuracy;

  $AutoValue_Sensors_Temperature(
      float celsius,
      int accuracy) {
    this.celsius = celsius;
    this.accuracy = accuracy;
  }

  @Override
  public float c() {
    return celsius;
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
    if (o instanceof Sensors.Temperature) {
      Sensors.Temperature that = (Sensors.Temperature) o;
      // The other object may be any Sensors.Temperature, so its value is read through c(), and the
      // floats are compared by bit pattern.
      return (Float.floatToIntBits(this.celsius) == Float.floatToIntBits(that.c()))
           && (this.accuracy == that.accuracy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(celsius);
    h$ *= 1000003;
    h$ ^= accuracy;
    return h$;
  }

  @Override
  public String toString() {
    // The label is c, matching the accessor name rather than the field: Temperature{c=21.5,
    // accuracy=3}.
    return "Temperature{"
        + "c=" + celsius + ", "
        + "accuracy=" + accuracy
        + "}";
  }

}
