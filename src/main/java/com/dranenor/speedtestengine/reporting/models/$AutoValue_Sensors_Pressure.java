/*
 * Immutable air-pressure reading in hPa with an integer accuracy, with value-based equality,
 * hashing and a string form.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_Sensors_Pressure extends Sensors.Pressure {

  private final float hPa;
  private final int accuracy;

  $AutoValue_Sensors_Pressure(
      float hPa,
      int accuracy) {
    this.hPa = hPa;
    this.accuracy = accuracy;
  }

  @Override
  public float hPa() {
    return hPa;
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
    if (o instanceof Sensors.Pressure) {
      Sensors.Pressure that = (Sensors.Pressure) o;
      // Accepts any Sensors.Pressure and compares the float by bit pattern, so NaN matches NaN and
      // -0.0f differs from 0.0f.
      return (Float.floatToIntBits(this.hPa) == Float.floatToIntBits(that.hPa()))
           && (this.accuracy == that.accuracy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(hPa);
    h$ *= 1000003;
    h$ ^= accuracy;
    return h$;
  }

  @Override
  public String toString() {
    // A reading of 1013.25 with accuracy 3 prints as Pressure{hPa=1013.25, accuracy=3}.
    return "Pressure{"
        + "hPa=" + hPa + ", "
        + "accuracy=" + accuracy
        + "}";
  }

}
