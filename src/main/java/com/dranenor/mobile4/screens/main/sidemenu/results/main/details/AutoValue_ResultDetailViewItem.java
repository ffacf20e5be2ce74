/*
 * Immutable value holder for a result detail screen: speed units, a lab-mode flag, download and
 * upload graph point lists and the test result. Instances are created only by the nested Builder,
 * whose build() checks that all five properties were set before calling the private constructor.
 * equals and hashCode cover all five fields, so two items built from equal inputs compare equal
 * and hash alike.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.speedtestengine.TestResult;

import java.util.List;

final class AutoValue_ResultDetailViewItem extends ResultDetailViewItem {

  private final int speedUnits;
  private final boolean labModeEngaged;
  /**
   * Stored by reference exactly as handed to the builder, so equals, hashCode and toString reflect
   * the list's contents at the moment they run.
   */
  private final List<GraphDataPoint> downloadGraphData;
  private final List<GraphDataPoint> uploadGraphData;
  private final TestResult result;

  @Override
  public List<GraphDataPoint> downloadGraphData() {
    return downloadGraphData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ResultDetailViewItem, not only this class, and compares through its accessors,
    // so equality holds across implementations with the same property values.
    if (o instanceof ResultDetailViewItem) {
      ResultDetailViewItem that = (ResultDetailViewItem) o;
      return (this.speedUnits == that.speedUnits())
          && (this.labModeEngaged == that.labModeEngaged())
          && (this.downloadGraphData.equals(that.downloadGraphData()))
          && (this.uploadGraphData.equals(that.uploadGraphData()))
          && (this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying the running hash by 1000003 and XOR-ing in the field's
    // hash; the boolean uses 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h *= 1000003;
    h ^= speedUnits;
    h *= 1000003;
    h ^= labModeEngaged ? 1231 : 1237;
    h *= 1000003;
    h ^= downloadGraphData.hashCode();
    h *= 1000003;
    h ^= uploadGraphData.hashCode();
    h *= 1000003;
    h ^= result.hashCode();
    return h;
  }

  @Override
  public boolean labModeEngaged() {
    return labModeEngaged;
  }

  @Override
  TestResult result() {
    return result;
  }

  @Override
  public int speedUnits() {
    return speedUnits;
  }

  @Override
  public String toString() {
    return "ResultDetailViewItem{"
        + "speedUnits=" + speedUnits + ", "
        + "labModeEngaged=" + labModeEngaged + ", "
        + "downloadGraphData=" + downloadGraphData + ", "
        + "uploadGraphData=" + uploadGraphData + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public List<GraphDataPoint> uploadGraphData() {
    return uploadGraphData;
  }

  /**
   * Private, so build() is the only path to an instance and the builder's null checks always run
   * first.
   */
  private AutoValue_ResultDetailViewItem(
      int speedUnits,
      boolean labModeEngaged,
      List<GraphDataPoint> downloadGraphData,
      List<GraphDataPoint> uploadGraphData,
      TestResult result) {
    this.speedUnits = speedUnits;
    this.labModeEngaged = labModeEngaged;
    this.downloadGraphData = downloadGraphData;
    this.uploadGraphData = uploadGraphData;
    this.result = result;
  }

  static final class Builder extends ResultDetailViewItem.Builder {
    /**
     * Boxed so that null can mean "never set"; a primitive would default to 0 or false, and
     * build() could not tell the property was skipped.
     */
    private Integer speedUnits;
    private Boolean labModeEngaged;
    private List<GraphDataPoint> downloadGraphData;
    private List<GraphDataPoint> uploadGraphData;
    private TestResult result;
    Builder() {
    }
    @Override
    ResultDetailViewItem.Builder speedUnits(int speedUnits) {
      this.speedUnits = speedUnits;
      return this;
    }
    @Override
    ResultDetailViewItem.Builder labModeEngaged(boolean labModeEngaged) {
      this.labModeEngaged = labModeEngaged;
      return this;
    }
    @Override
    ResultDetailViewItem.Builder downloadGraphData(List<GraphDataPoint> downloadGraphData) {
      // Null lists are rejected when the setter is called, with a message naming the property,
      // rather than later at build().
      if (downloadGraphData == null) {
        throw new NullPointerException("Null downloadGraphData");
      }
      this.downloadGraphData = downloadGraphData;
      return this;
    }
    @Override
    ResultDetailViewItem.Builder uploadGraphData(List<GraphDataPoint> uploadGraphData) {
      if (uploadGraphData == null) {
        throw new NullPointerException("Null uploadGraphData");
      }
      this.uploadGraphData = uploadGraphData;
      return this;
    }
    @Override
    ResultDetailViewItem.Builder result(TestResult result) {
      if (result == null) {
        throw new NullPointerException("Null result");
      }
      this.result = result;
      return this;
    }
    @Override
    ResultDetailViewItem build() {
      // Each unset property appends a space and its name, so leaving speedUnits and result unset
      // throws "Missing required properties: speedUnits result".
      String missing = "";
      if (this.speedUnits == null) {
        missing += " speedUnits";
      }
      if (this.labModeEngaged == null) {
        missing += " labModeEngaged";
      }
      if (this.downloadGraphData == null) {
        missing += " downloadGraphData";
      }
      if (this.uploadGraphData == null) {
        missing += " uploadGraphData";
      }
      if (this.result == null) {
        missing += " result";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResultDetailViewItem(
          this.speedUnits,
          this.labModeEngaged,
          this.downloadGraphData,
          this.uploadGraphData,
          this.result);
    }
  }

}
