/*
 * Holds one non-null version string as an immutable value, with equality, hashing and a readable
 * toString all based on that string; a concrete subclass calls this constructor and adds the JSON
 * handling.
 */
package com.dranenor.mobile4.app.data.ratings;

abstract class $AutoValue_Rating_AppVersion extends Rating.AppVersion {

  private final String version;

  $AutoValue_Rating_AppVersion(
      String version) {
    // A null version fails here, so version() never returns null and equals and hashCode can
    // dereference it directly.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "AppVersion{"
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Rating.AppVersion compares by its version() value, not only instances of this class.
    if (o instanceof Rating.AppVersion) {
      Rating.AppVersion that = (Rating.AppVersion) o;
      return (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.version.hashCode();
    return h$;
  }

}
