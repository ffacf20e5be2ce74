/*
 * Immutable link value with a required guid and an optional boxed id; equality and hashing both
 * handle a null id.
 */
package com.dranenor.mobile4.app.data.ratings;

abstract class $AutoValue_Rating_ResultLink extends Rating.ResultLink {

  private final String guid;
  private final Long id;

  $AutoValue_Rating_ResultLink(
      String guid,
      Long id) {
    if (guid == null) {
      throw new NullPointerException("Null guid");
    }
    this.guid = guid;
    // id is stored without a null check, so a link may carry only its guid.
    this.id = id;
  }

  @Override
  public String guid() {
    return guid;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String toString() {
    return "ResultLink{"
        + "guid=" + guid + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rating.ResultLink) {
      Rating.ResultLink that = (Rating.ResultLink) o;
      return (this.guid.equals(that.guid()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.guid.hashCode();
    h$ *= 1000003;
    // A null id contributes 0 to the hash.
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    return h$;
  }

}
