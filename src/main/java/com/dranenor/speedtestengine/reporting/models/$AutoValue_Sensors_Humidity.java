/*
 * Immutable humidity reading paired with an integer accuracy, compared and hashed by value through
 * the abstract Sensors.Humidity accessors.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_Sensors_Humidity extends Sensors.Humidity {

  private final float humidity;
  private final int accuracy;

  $AutoValue_Sensors_Humidity(
      float humidity,
      int accuracy) {
    this.humidity = humidity;
    this.accuracy = accuracy;
  }

  @Override
  public float humidity() {
    return humidity;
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
    if (o instanceof Sensors.Humidity) {
      Sensors.Humidity that = (Sensors.Humidity) o;
      // Any Sensors.Humidity with the same accessor values counts as equal, whatever its concrete
      // class, and floats match by bit pattern.
      return (Float.floatToIntBits(this.humidity) == Float.floatToIntBits(that.humidity()))
           && (this.accuracy == that.accuracy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ bits, and int overflow is allowed. For
    // humidity 0.0f and accuracy 3: 1 * 1000003 = 1000003, XOR 0 leaves 1000003, multiplying again
    // overflows to -721379959, and XOR 3 gives -721379958.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(humidity);
    h$ *= 1000003;
    h$ ^= accuracy;
    return h$;
  }

  @Override
  public String toString() {
    return "Humidity{"
        + "humidity=" + humidity + ", "
        + "accuracy=" + accuracy
        + "}";
  }

}
