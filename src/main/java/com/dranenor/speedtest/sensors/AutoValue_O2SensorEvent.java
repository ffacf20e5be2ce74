/*
 * Immutable value holder behind O2SensorEvent that stores a values array, sensor, accuracy and
 * timestamp. Equality and hashing compare the array by contents rather than by reference.
 * Accessors return the stored fields directly, so values() hands back the same array instance the
 * object holds.
 */
package com.dranenor.speedtest.sensors;

import android.hardware.Sensor;

import java.util.Arrays;

final class AutoValue_O2SensorEvent extends O2SensorEvent {

  private final float[] values;
  private final Sensor sensor;
  private final int accuracy;
  private final long timestamp;

  /**
   * A null values array is rejected with NullPointerException, but a null sensor is accepted and
   * handled by equals, hashCode and toString.
   */
  AutoValue_O2SensorEvent(
      float[] values,
      Sensor sensor,
      int accuracy,
      long timestamp) {
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
    this.sensor = sensor;
    this.accuracy = accuracy;
    this.timestamp = timestamp;
  }

  @Override
  public float[] values() {
    return values;
  }

  @Override
  public Sensor sensor() {
    return sensor;
  }

  @Override
  public int accuracy() {
    return accuracy;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "O2SensorEvent{"
        + "values=" + Arrays.toString(values) + ", "
        + "sensor=" + sensor + ", "
        + "accuracy=" + accuracy + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof O2SensorEvent) {
      O2SensorEvent that = (O2SensorEvent) o;
      // When the other object is this same class, its array field is read directly; otherwise
      // values() is called. The sensor comparison treats two nulls as equal.
      return Arrays.equals(this.values, (that instanceof AutoValue_O2SensorEvent) ? ((AutoValue_O2SensorEvent) that).values : that.values())
          && (this.sensor == null ? that.sensor() == null : this.sensor.equals(that.sensor()))
          && this.accuracy == that.accuracy()
          && this.timestamp == that.timestamp();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing. The long timestamp is
    // reduced to an int by XORing its high and low 32 bits: for (1L<<32)|5 that gives 1^5 = 4.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(this.values);
    h$ *= 1000003;
    h$ ^= (sensor == null) ? 0 : this.sensor.hashCode();
    h$ *= 1000003;
    h$ ^= accuracy;
    h$ *= 1000003;
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    return h$;
  }

}
