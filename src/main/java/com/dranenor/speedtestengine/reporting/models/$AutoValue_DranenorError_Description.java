/*
 * Immutable pair of a required class name and an optional message. The constructor enforces a
 * non-null cls while accepting a null message, and equals and hashCode both handle the null
 * message case explicitly.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DranenorError_Description extends DranenorError.Description {

  private final String cls;
  /**
   * May be null. It is the only property here without a null check.
   */
  private final String message;

  $AutoValue_DranenorError_Description(
      String cls,
      String message) {
    if (cls == null) {
      throw new NullPointerException("Null cls");
    }
    this.cls = cls;
    this.message = message;
  }

  /**
   * Serialized under the Gson name "class" instead of the accessor name.
   */
  @SerializedName("class")
  @Override
  public String cls() {
    return cls;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "Description{"
        + "cls=" + cls
        + ", message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DranenorError.Description) {
      DranenorError.Description that = (DranenorError.Description) o;
      // cls is compared directly because it is never null. Two null messages are equal, while a
      // null and a non-null message are unequal.
      return (this.cls.equals(that.cls()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.cls.hashCode();
    h$ *= 1000003;
    // A null message contributes 0 to the hash, the same as a message whose own hashCode is 0, so
    // only equals tells those two apart.
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    return h$;
  }

}
