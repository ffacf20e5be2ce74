/*
 * Holds a location record for Gson to read from or write to JSON under the keys in the
 * SERIALIZED_NAME constants, with every field a boxed type so an absent key stays null. Each field
 * has a getter, a void setter and a same-named fluent setter that returns this, so values can be
 * chained as new VpnAccountLocation().latitude(1.5).longitude(2.5). equals, hashCode and toString
 * all read the same seven fields, so a new field must be added to all three to keep equal objects
 * hashing alike.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VpnAccountLocation {
  /**
   * Public so other code can name the JSON key without repeating the literal; the annotation below
   * uses the same constant, so changing the string changes the JSON key itself.
   */
  public static final String SERIALIZED_NAME_COORD_SRC = "coordSrc";
  @SerializedName(SERIALIZED_NAME_COORD_SRC)
  private Long coordSrc;

  public static final String SERIALIZED_NAME_LATITUDE = "latitude";
  @SerializedName(SERIALIZED_NAME_LATITUDE)
  private Double latitude;

  public static final String SERIALIZED_NAME_LONGITUDE = "longitude";
  @SerializedName(SERIALIZED_NAME_LONGITUDE)
  private Double longitude;

  public static final String SERIALIZED_NAME_ACCURACY = "accuracy";
  @SerializedName(SERIALIZED_NAME_ACCURACY)
  private Double accuracy;

  public static final String SERIALIZED_NAME_AGE = "age";
  @SerializedName(SERIALIZED_NAME_AGE)
  private Long age;

  public static final String SERIALIZED_NAME_COUNTRY_CODE = "countryCode";
  @SerializedName(SERIALIZED_NAME_COUNTRY_CODE)
  private String countryCode;

  public static final String SERIALIZED_NAME_COUNTRY_NAME = "countryName";
  @SerializedName(SERIALIZED_NAME_COUNTRY_NAME)
  private String countryName;

  /**
   * Fluent form of setCoordSrc; the other fields' same-named methods follow this pattern and allow
   * chained construction.
   */
  public VpnAccountLocation coordSrc(Long coordSrc) {
    this.coordSrc = coordSrc;
    return this;
  }

   /**
   * Get coordSrc
   * @return coordSrc
  **/
  public Long getCoordSrc() {
    return coordSrc;
  }

  public void setCoordSrc(Long coordSrc) {
    this.coordSrc = coordSrc;
  }

  public VpnAccountLocation latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

   /**
   * Get latitude
   * @return latitude
  **/
  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public VpnAccountLocation longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

   /**
   * Get longitude
   * @return longitude
  **/
  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public VpnAccountLocation accuracy(Double accuracy) {
    this.accuracy = accuracy;
    return this;
  }

   /**
   * Get accuracy
   * @return accuracy
  **/
  public Double getAccuracy() {
    return accuracy;
  }

  public void setAccuracy(Double accuracy) {
    this.accuracy = accuracy;
  }

  public VpnAccountLocation age(Long age) {
    this.age = age;
    return this;
  }

   /**
   * Get age
   * @return age
  **/
  public Long getAge() {
    return age;
  }

  public void setAge(Long age) {
    this.age = age;
  }

  public VpnAccountLocation countryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

   /**
   * Get countryCode
   * @return countryCode
  **/
  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public VpnAccountLocation countryName(String countryName) {
    this.countryName = countryName;
    return this;
  }

   /**
   * Get countryName
   * @return countryName
  **/
  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
   * VpnAccountLocation; Double fields compare through Double.equals, so two NaN latitudes count as
   * equal while 0.0 and -0.0 do not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VpnAccountLocation vpnAccountLocation = (VpnAccountLocation) o;
    return Objects.equals(this.coordSrc, vpnAccountLocation.coordSrc) &&
        Objects.equals(this.latitude, vpnAccountLocation.latitude) &&
        Objects.equals(this.longitude, vpnAccountLocation.longitude) &&
        Objects.equals(this.accuracy, vpnAccountLocation.accuracy) &&
        Objects.equals(this.age, vpnAccountLocation.age) &&
        Objects.equals(this.countryCode, vpnAccountLocation.countryCode) &&
        Objects.equals(this.countryName, vpnAccountLocation.countryName);
  }

  @Override
  public int hashCode() {
    // Objects.hash treats null fields as 0, matching the null-tolerant Objects.equals checks in
    // equals.
    return Objects.hash(coordSrc, latitude, longitude, accuracy, age, countryCode, countryName);
  }


  @Override
  public String toString() {
    // Writes one field per line, indented four spaces, for example "    latitude: 1.5", with a
    // null field printed as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class VpnAccountLocation {\n");
    sb.append("    coordSrc: ").append(toIndentedString(coordSrc)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    accuracy: ").append(toIndentedString(accuracy)).append("\n");
    sb.append("    age: ").append(toIndentedString(age)).append("\n");
    sb.append("    countryCode: ").append(toIndentedString(countryCode)).append("\n");
    sb.append("    countryName: ").append(toIndentedString(countryName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Keeps the continuation lines of a multi-line value indented, so "a\nb" becomes "a\n    b"
    // and lines up under this class's field labels.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
