/*
 * Immutable magnetic-field reading made of three float axes, two text fields name and vendor, and
 * an integer accuracy. Equality, hashing and toString each cover the same six values in the same
 * order, so any field added to one of them has to be added to all three.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_Sensors_MagneticField extends Sensors.MagneticField {

  private final float x;
  private final float y;
  private final float z;
  /**
   * The constructor does not null-check name or vendor, so either may be null, and the methods
   * below handle null explicitly.
   */
  private final String name;
  private final String vendor;
  private final int accuracy;

  $AutoValue_Sensors_MagneticField(
      float x,
      float y,
      float z,
      String name,
      String vendor,
      int accuracy) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.name = name;
    this.vendor = vendor;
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
  public String name() {
    return name;
  }

  @Override
  public String vendor() {
    return vendor;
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
    if (o instanceof Sensors.MagneticField) {
      Sensors.MagneticField that = (Sensors.MagneticField) o;
      return (Float.floatToIntBits(this.x) == Float.floatToIntBits(that.x()))
           && (Float.floatToIntBits(this.y) == Float.floatToIntBits(that.y()))
           && (Float.floatToIntBits(this.z) == Float.floatToIntBits(that.z()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.vendor == null) ? (that.vendor() == null) : this.vendor.equals(that.vendor()))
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
    // A null name contributes 0, so a null name and a name whose hashCode is 0 hash alike but are
    // still unequal.
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (vendor == null) ? 0 : vendor.hashCode();
    h$ *= 1000003;
    h$ ^= accuracy;
    return h$;
  }

  @Override
  public String toString() {
    return "MagneticField{"
        + "x=" + x + ", "
        + "y=" + y + ", "
        + "z=" + z + ", "
        + "name=" + name + ", "
        + "vendor=" + vendor + ", "
        + "accuracy=" + accuracy
        + "}";
  }

}
