/*
 * Holds an immutable IMS manager report made of a required class name and two optional lists, one
 * of MMTEL manager reports and one of RCS manager reports. An instance is made either through the
 * constructor or through Builder, whose build checks the one required value and then passes all
 * three to the AutoValue_ImsManagerReport constructor. Both paths reject a null sourceClass, so
 * equals and hashCode call it directly, while the two list fields may be null and are handled
 * null-aware. The lists are kept by reference, not copied.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ImsManagerReport extends ImsManagerReport {

  private final String sourceClass;
  private final List<ImsMmTelManagerReport> imsMmTelManagers;
  private final List<ImsRcsManagerReport> imsRcsManagers;

  /**
   * Throws NullPointerException at once on a null sourceClass; either list may be null and is
   * stored as passed.
   */
  $AutoValue_ImsManagerReport(
      String sourceClass,
      List<ImsMmTelManagerReport> imsMmTelManagers,
      List<ImsRcsManagerReport> imsRcsManagers) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.imsMmTelManagers = imsMmTelManagers;
    this.imsRcsManagers = imsRcsManagers;
  }

  /**
   * Class name of the IMS manager
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  /**
   * List of ImsMmTelManagerReports
   */
  @Override
  public List<ImsMmTelManagerReport> imsMmTelManagers() {
    return imsMmTelManagers;
  }

  /**
   * List of ImsRcsManagerReports
   */
  @Override
  public List<ImsRcsManagerReport> imsRcsManagers() {
    return imsRcsManagers;
  }

  @Override
  public String toString() {
    return "ImsManagerReport{"
        + "sourceClass=" + sourceClass + ", "
        + "imsMmTelManagers=" + imsMmTelManagers + ", "
        + "imsRcsManagers=" + imsRcsManagers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity check returns true before any field comparison.
    if (o == this) {
      return true;
    }
    // Accepts any ImsManagerReport and reads the other side through its accessors, so two
    // different implementations with equal values compare equal.
    if (o instanceof ImsManagerReport) {
      ImsManagerReport that = (ImsManagerReport) o;
      return this.sourceClass.equals(that.sourceClass())
          && (this.imsMmTelManagers == null ? that.imsMmTelManagers() == null : this.imsMmTelManagers.equals(that.imsMmTelManagers()))
          && (this.imsRcsManagers == null ? that.imsRcsManagers() == null : this.imsRcsManagers.equals(that.imsRcsManagers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field hash, with a null list adding 0. The first step gives 1 * 1000003 = 1000003 before
    // sourceClass is mixed in. Later multiplications overflow and wrap, which int arithmetic
    // allows.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (imsMmTelManagers == null) ? 0 : imsMmTelManagers.hashCode();
    h$ *= 1000003;
    h$ ^= (imsRcsManagers == null) ? 0 : imsRcsManagers.hashCode();
    return h$;
  }

  /**
   * Mutable collector of values for one report; each setter returns this for chaining, and calling
   * a setter again replaces the earlier value.
   */
  static class Builder extends ImsManagerReport.Builder {
    private String sourceClass;
    private List<ImsMmTelManagerReport> imsMmTelManagers;
    private List<ImsRcsManagerReport> imsRcsManagers;
    Builder() {
    }
    @Override
    public ImsManagerReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public ImsManagerReport.Builder imsMmTelManagers(List<ImsMmTelManagerReport> imsMmTelManagers) {
      this.imsMmTelManagers = imsMmTelManagers;
      return this;
    }
    @Override
    public ImsManagerReport.Builder imsRcsManagers(List<ImsRcsManagerReport> imsRcsManagers) {
      this.imsRcsManagers = imsRcsManagers;
      return this;
    }
    @Override
    public ImsManagerReport build() {
      // Only sourceClass is required; the leading space in the name gives the message "Missing
      // required properties: sourceClass".
      if (this.sourceClass == null) {
        String missing = " sourceClass";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ImsManagerReport(
          this.sourceClass,
          this.imsMmTelManagers,
          this.imsRcsManagers);
    }
  }

}
