/*
 * An immutable value that holds an error code and a description that is never null. Equality,
 * hashing and text are all built from both fields. It compares equal to any SuiteError whose
 * code() and description() match.
 */
package com.dranenor.sharedsuite;

final class AutoValue_SuiteError extends SuiteError {

  private final int code;

  private final String description;

  AutoValue_SuiteError(
      int code,
      String description) {
    this.code = code;
    // A null description fails here at construction, so equals and hashCode can call it without
    // checks.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public int code() {
    return code;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "SuiteError{"
        + "code=" + code + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuiteError) {
      SuiteError that = (SuiteError) o;
      return this.code == that.code()
          && this.description.equals(that.description());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies then XORs over code and description, so two errors that are equal under equals
    // always get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= code;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    return h$;
  }

}
