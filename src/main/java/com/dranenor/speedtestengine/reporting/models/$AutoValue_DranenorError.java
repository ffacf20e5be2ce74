/*
 * Immutable value holding one list of error descriptions under the property reverseStacktrace. The
 * constructor rejects a null list, and equals, hashCode and toString are all derived from that
 * single list.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_DranenorError extends DranenorError {

  /**
   * Never null once constructed. Entry order matters, because List equality and hashing are both
   * order-sensitive.
   */
  private final List<DranenorError.Description> reverseStacktrace;

  $AutoValue_DranenorError(
      List<DranenorError.Description> reverseStacktrace) {
    if (reverseStacktrace == null) {
      throw new NullPointerException("Null reverseStacktrace");
    }
    this.reverseStacktrace = reverseStacktrace;
  }

  /**
   * Carries the Gson serialized name "exceptions", so the serialized key differs from the accessor
   * name.
   */
  @SerializedName("exceptions")
  @Override
  public List<DranenorError.Description> reverseStacktrace() {
    return reverseStacktrace;
  }

  @Override
  public String toString() {
    return "DranenorError{"
        + "reverseStacktrace=" + reverseStacktrace
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessor against any DranenorError, not only this class, so another
    // implementation holding an equal list counts as equal.
    if (o instanceof DranenorError) {
      DranenorError that = (DranenorError) o;
      return (this.reverseStacktrace.equals(that.reverseStacktrace()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.reverseStacktrace.hashCode();
    return h$;
  }

}
