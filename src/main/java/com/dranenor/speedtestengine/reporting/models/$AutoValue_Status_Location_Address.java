/*
 * Immutable postal-address record for a location status: administrative areas, country, feature
 * name, coordinates, locale, locality, phone, postal code, premises, street parts, a URL, a list
 * of address lines and a DranenorError. The nested Builder collects values through chained
 * setters, and build() passes them to AutoValue_Status_Location_Address. The outer class compares,
 * hashes and prints all eighteen values in the same order. No value is checked for null, so any
 * field, the coordinates and error included, can be absent.
 */
package com.dranenor.speedtestengine.reporting.models;

import java.util.List;

abstract class $AutoValue_Status_Location_Address extends Status.Location.Address {

  private final String adminArea;
  private final String subAdminArea;
  private final String countryCode;
  private final String countryName;
  private final String featureName;
  /**
   * Stored as a boxed Double rather than double, so a missing coordinate is null instead of 0.0,
   * and equality on it follows Double.equals.
   */
  private final Double latitude;
  private final Double longitude;
  private final String locale;
  private final String locality;
  private final String subLocality;
  private final String phone;
  private final String postalCode;
  private final String premises;
  private final String thoroughfare;
  private final String subThoroughfare;
  private final String url;
  /**
   * Holds the very List reference passed in, because nothing here copies it. Later changes to that
   * list are therefore seen by addressLines(), equals and hashCode.
   */
  private final List<String> addressLines;
  private final DranenorError error;

  /**
   * Stores every argument exactly as given, with no validation or defaults. Most neighbouring
   * parameters are Strings, so passing two of them in the wrong order compiles without complaint
   * and mislabels the address.
   */
  $AutoValue_Status_Location_Address(
      String adminArea,
      String subAdminArea,
      String countryCode,
      String countryName,
      String featureName,
      Double latitude,
      Double longitude,
      String locale,
      String locality,
      String subLocality,
      String phone,
      String postalCode,
      String premises,
      String thoroughfare,
      String subThoroughfare,
      String url,
      List<String> addressLines,
      DranenorError error) {
    this.adminArea = adminArea;
    this.subAdminArea = subAdminArea;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.featureName = featureName;
    this.latitude = latitude;
    this.longitude = longitude;
    this.locale = locale;
    this.locality = locality;
    this.subLocality = subLocality;
    this.phone = phone;
    this.postalCode = postalCode;
    this.premises = premises;
    this.thoroughfare = thoroughfare;
    this.subThoroughfare = subThoroughfare;
    this.url = url;
    this.addressLines = addressLines;
    this.error = error;
  }

  @Override
  public String adminArea() {
    return adminArea;
  }

  @Override
  public String subAdminArea() {
    return subAdminArea;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public String countryName() {
    return countryName;
  }

  @Override
  public String featureName() {
    return featureName;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String locality() {
    return locality;
  }

  @Override
  public String subLocality() {
    return subLocality;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String postalCode() {
    return postalCode;
  }

  @Override
  public String premises() {
    return premises;
  }

  @Override
  public String thoroughfare() {
    return thoroughfare;
  }

  @Override
  public String subThoroughfare() {
    return subThoroughfare;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public List<String> addressLines() {
    return addressLines;
  }

  @Override
  public DranenorError error() {
    // May be null. Nothing ties it to the other fields, so one address can carry both an error and
    // location data.
    return error;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test is on the abstract Status.Location.Address, so any implementation with
    // matching accessor values is equal. Null is rejected because instanceof is false for null.
    if (o instanceof Status.Location.Address) {
      Status.Location.Address that = (Status.Location.Address) o;
      // Each of the eighteen fields uses the same null-safe pattern: both null matches, one null
      // fails, and otherwise the field's own equals decides. The && chain stops at the first
      // mismatch. Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0. List.equals
      // compares elements in order, so the same lines in a different order are unequal.
      return ((this.adminArea == null) ? (that.adminArea() == null) : this.adminArea.equals(that.adminArea()))
           && ((this.subAdminArea == null) ? (that.subAdminArea() == null) : this.subAdminArea.equals(that.subAdminArea()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.countryName == null) ? (that.countryName() == null) : this.countryName.equals(that.countryName()))
           && ((this.featureName == null) ? (that.featureName() == null) : this.featureName.equals(that.featureName()))
           && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
           && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
           && ((this.locale == null) ? (that.locale() == null) : this.locale.equals(that.locale()))
           && ((this.locality == null) ? (that.locality() == null) : this.locality.equals(that.locality()))
           && ((this.subLocality == null) ? (that.subLocality() == null) : this.subLocality.equals(that.subLocality()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode()))
           && ((this.premises == null) ? (that.premises() == null) : this.premises.equals(that.premises()))
           && ((this.thoroughfare == null) ? (that.thoroughfare() == null) : this.thoroughfare.equals(that.thoroughfare()))
           && ((this.subThoroughfare == null) ? (that.subThoroughfare() == null) : this.subThoroughfare.equals(that.subThoroughfare()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.addressLines == null) ? (that.addressLines() == null) : this.addressLines.equals(that.addressLines()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as h = (h * 1000003) ^ fieldHash, letting int
    // multiplication overflow, with a null field adding 0.
    int h$ = 1;
    h$ *= 1000003;
    // The multiply comes before each XOR, so position matters, and swapping values between
    // adminArea and subAdminArea generally changes the hash. With adminArea A: 1 * 1000003 =
    // 1000003, then XOR 65 (the hashCode of A) gives 999938, and the later steps continue from
    // there.
    h$ ^= (adminArea == null) ? 0 : adminArea.hashCode();
    h$ *= 1000003;
    h$ ^= (subAdminArea == null) ? 0 : subAdminArea.hashCode();
    h$ *= 1000003;
    h$ ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (countryName == null) ? 0 : countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (featureName == null) ? 0 : featureName.hashCode();
    h$ *= 1000003;
    // Double.hashCode mixes both 32-bit halves of the bit pattern, so latitude 0.0 hashes to 0 but
    // -0.0 hashes to Integer.MIN_VALUE, matching Double.equals.
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (locale == null) ? 0 : locale.hashCode();
    h$ *= 1000003;
    h$ ^= (locality == null) ? 0 : locality.hashCode();
    h$ *= 1000003;
    h$ ^= (subLocality == null) ? 0 : subLocality.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h$ *= 1000003;
    h$ ^= (premises == null) ? 0 : premises.hashCode();
    h$ *= 1000003;
    h$ ^= (thoroughfare == null) ? 0 : thoroughfare.hashCode();
    h$ *= 1000003;
    h$ ^= (subThoroughfare == null) ? 0 : subThoroughfare.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on element order, consistent with List.equals.
    h$ ^= (addressLines == null) ? 0 : addressLines.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Prints every field, phone and url included, with null shown as null and the list in its own
    // toString form.
    return "Address{"
        + "adminArea=" + adminArea + ", "
        + "subAdminArea=" + subAdminArea + ", "
        + "countryCode=" + countryCode + ", "
        + "countryName=" + countryName + ", "
        + "featureName=" + featureName + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "locale=" + locale + ", "
        + "locality=" + locality + ", "
        + "subLocality=" + subLocality + ", "
        + "phone=" + phone + ", "
        + "postalCode=" + postalCode + ", "
        + "premises=" + premises + ", "
        + "thoroughfare=" + thoroughfare + ", "
        + "subThoroughfare=" + subThoroughfare + ", "
        + "url=" + url + ", "
        + "addressLines=" + addressLines + ", "
        + "error=" + error
        + "}";
  }

  /**
   * Mutable, unsynchronized collector for an Address: every setter overwrites its field and
   * returns this for chaining, so the last call for a field wins. Unset fields stay null, and
   * build() never clears state, so one Builder can produce several addresses that share earlier
   * values.
   */
  static class Builder extends Status.Location.Address.Builder {
    private String adminArea;
    private String subAdminArea;
    private String countryCode;
    private String countryName;
    private String featureName;
    private Double latitude;
    private Double longitude;
    private String locale;
    private String locality;
    private String subLocality;
    private String phone;
    private String postalCode;
    private String premises;
    private String thoroughfare;
    private String subThoroughfare;
    private String url;
    private List<String> addressLines;
    private DranenorError error;
    /**
     * Package-private constructor, and all eighteen fields start as null.
     */
    Builder() {
    }
    @Override
    public Status.Location.Address.Builder adminArea(String adminArea) {
      this.adminArea = adminArea;
      return this;
    }
    @Override
    public Status.Location.Address.Builder subAdminArea(String subAdminArea) {
      this.subAdminArea = subAdminArea;
      return this;
    }
    @Override
    public Status.Location.Address.Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Status.Location.Address.Builder countryName(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public Status.Location.Address.Builder featureName(String featureName) {
      this.featureName = featureName;
      return this;
    }
    /**
     * Takes a boxed Double, so passing null clears a coordinate set earlier.
     */
    @Override
    public Status.Location.Address.Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Status.Location.Address.Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Status.Location.Address.Builder locale(String locale) {
      this.locale = locale;
      return this;
    }
    @Override
    public Status.Location.Address.Builder locality(String locality) {
      this.locality = locality;
      return this;
    }
    @Override
    public Status.Location.Address.Builder subLocality(String subLocality) {
      this.subLocality = subLocality;
      return this;
    }
    @Override
    public Status.Location.Address.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Status.Location.Address.Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public Status.Location.Address.Builder premises(String premises) {
      this.premises = premises;
      return this;
    }
    @Override
    public Status.Location.Address.Builder thoroughfare(String thoroughfare) {
      this.thoroughfare = thoroughfare;
      return this;
    }
    @Override
    public Status.Location.Address.Builder subThoroughfare(String subThoroughfare) {
      this.subThoroughfare = subThoroughfare;
      return this;
    }
    @Override
    public Status.Location.Address.Builder url(String url) {
      this.url = url;
      return this;
    }
    /**
     * Unlike most setters, this one is package-private, so code outside the package cannot set
     * address lines through the Builder. The list is kept by reference.
     */
    @Override
    Status.Location.Address.Builder addressLines(List<String> addressLines) {
      this.addressLines = addressLines;
      return this;
    }
    @Override
    public Status.Location.Address.Builder error(DranenorError error) {
      this.error = error;
      return this;
    }
    /**
     * Package-private and unchecked: with no setter called it still succeeds and returns an
     * address whose eighteen fields are all null. Arguments go by position in field order, so
     * reordering among the many String fields would compile yet swap values.
     */
    @Override
    Status.Location.Address build() {
      return new AutoValue_Status_Location_Address(
          this.adminArea,
          this.subAdminArea,
          this.countryCode,
          this.countryName,
          this.featureName,
          this.latitude,
          this.longitude,
          this.locale,
          this.locality,
          this.subLocality,
          this.phone,
          this.postalCode,
          this.premises,
          this.thoroughfare,
          this.subThoroughfare,
          this.url,
          this.addressLines,
          this.error);
    }
  }

}
