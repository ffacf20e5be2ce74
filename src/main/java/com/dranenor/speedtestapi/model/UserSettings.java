/*
 * Models a user's display and preference settings as a Gson-mapped bean, combining plain Integer
 * and String fields with two enums whose JSON form is a lowercase string. Each enum carries its
 * wire string in value. Its nested Adapter reads a JSON string and resolves it through fromValue,
 * and writes getValue back out, so JSON and Java use the same text. Fields are set by chaining
 * methods or void setters, read by getters, and compared, hashed and printed over the same eight
 * fields.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class UserSettings {
  /**
   * Distance Unit
   */
  @JsonAdapter(DistanceUnitEnum.Adapter.class)
  public enum DistanceUnitEnum {
    MILES("miles"),

    KILOMETERS("kilometers");

    /**
     * Finds the constant by scanning values() for an exact, case-sensitive match on its wire
     * string. "miles" gives MILES, while "Miles", "mi" or null match nothing and throw
     * IllegalArgumentException naming the input.
     */
    public static DistanceUnitEnum fromValue(String value) {
      for (DistanceUnitEnum b : DistanceUnitEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    private String value;

    DistanceUnitEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so UserSettings.toString prints miles rather than MILES.
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<DistanceUnitEnum> {
      @Override
      public DistanceUnitEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string. An unknown string then fails in fromValue with
        // IllegalArgumentException, which propagates out of the read instead of leaving the field
        // null.
        String value = jsonReader.nextString();
        return DistanceUnitEnum.fromValue(value);
      }

      @Override
      public void write(final JsonWriter jsonWriter, final DistanceUnitEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }



  /**
   * Speed Unit
   */
  @JsonAdapter(SpeedUnitEnum.Adapter.class)
  public enum SpeedUnitEnum {
    MEGABITS("megabits"),

    KILOBITS("kilobits");

    /**
     * Uses the same exact-match lookup as DistanceUnitEnum.fromValue: "megabits" gives MEGABITS,
     * and any other string throws IllegalArgumentException.
     */
    public static SpeedUnitEnum fromValue(String value) {
      for (SpeedUnitEnum b : SpeedUnitEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    private String value;

    SpeedUnitEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Serializes SpeedUnitEnum through its wire string in both directions, in the same way as
     * DistanceUnitEnum.Adapter.
     */
    public static class Adapter extends TypeAdapter<SpeedUnitEnum> {
      @Override
      public SpeedUnitEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return SpeedUnitEnum.fromValue(value);
      }

      @Override
      public void write(final JsonWriter jsonWriter, final SpeedUnitEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }


  /**
   * The Integer fields here are boxed, so null marks a value that was never set or was absent from
   * the JSON, which is distinct from zero.
   */
  @SerializedName(SERIALIZED_NAME_DATE_FORMAT)
  private Integer dateFormat;

  @SerializedName(SERIALIZED_NAME_DISTANCE_UNIT)
  private DistanceUnitEnum distanceUnit;

  @SerializedName(SERIALIZED_NAME_LANGUAGE)
  private String language;

  @SerializedName(SERIALIZED_NAME_NEWSLETTER)
  private Integer newsletter;

  @SerializedName(SERIALIZED_NAME_PREFERRED_SERVER)
  private Integer preferredServer;

  @SerializedName(SERIALIZED_NAME_SPEED_UNIT)
  private SpeedUnitEnum speedUnit;

  @SerializedName(SERIALIZED_NAME_TIME_FORMAT)
  private Integer timeFormat;

  @SerializedName(SERIALIZED_NAME_TIME_ZONE)
  private String timeZone;

  public UserSettings dateFormat(Integer dateFormat) {
    this.dateFormat = dateFormat;
    return this;
  }

  public UserSettings distanceUnit(DistanceUnitEnum distanceUnit) {
    this.distanceUnit = distanceUnit;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserSettings userSettings = (UserSettings) o;
    // Compares all eight fields with Objects.equals, in a different order from their declaration.
    // The order has no effect on the result, but any new field must be added here, to hashCode and
    // to toString together.
    return Objects.equals(this.timeZone, userSettings.timeZone)
        && Objects.equals(this.speedUnit, userSettings.speedUnit)
        && Objects.equals(this.preferredServer, userSettings.preferredServer)
        && Objects.equals(this.distanceUnit, userSettings.distanceUnit)
        && Objects.equals(this.dateFormat, userSettings.dateFormat)
        && Objects.equals(this.timeFormat, userSettings.timeFormat)
        && Objects.equals(this.language, userSettings.language)
        && Objects.equals(this.newsletter, userSettings.newsletter);
  }

  public Integer getDateFormat() {
    return dateFormat;
  }

  public DistanceUnitEnum getDistanceUnit() {
    return distanceUnit;
  }

  public String getLanguage() {
    return language;
  }

  public Integer getNewsletter() {
    return newsletter;
  }

  public Integer getPreferredServer() {
    return preferredServer;
  }

  public SpeedUnitEnum getSpeedUnit() {
    return speedUnit;
  }

  public Integer getTimeFormat() {
    return timeFormat;
  }

  public String getTimeZone() {
    return timeZone;
  }

  @Override
  public int hashCode() {
    // Covers the same eight fields as equals, so equal settings produce equal hash codes.
    return Objects.hash(timeZone, speedUnit, preferredServer, distanceUnit, dateFormat, timeFormat,
        language, newsletter);
  }

  public UserSettings language(String language) {
    this.language = language;
    return this;
  }

  public UserSettings newsletter(Integer newsletter) {
    this.newsletter = newsletter;
    return this;
  }

  public UserSettings preferredServer(Integer preferredServer) {
    this.preferredServer = preferredServer;
    return this;
  }

  public void setDateFormat(Integer dateFormat) {
    this.dateFormat = dateFormat;
  }

  public void setDistanceUnit(DistanceUnitEnum distanceUnit) {
    this.distanceUnit = distanceUnit;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setNewsletter(Integer newsletter) {
    this.newsletter = newsletter;
  }

  public void setPreferredServer(Integer preferredServer) {
    this.preferredServer = preferredServer;
  }

  public void setSpeedUnit(SpeedUnitEnum speedUnit) {
    this.speedUnit = speedUnit;
  }

  public void setTimeFormat(Integer timeFormat) {
    this.timeFormat = timeFormat;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public UserSettings speedUnit(SpeedUnitEnum speedUnit) {
    this.speedUnit = speedUnit;
    return this;
  }

  public UserSettings timeFormat(Integer timeFormat) {
    this.timeFormat = timeFormat;
    return this;
  }

  public UserSettings timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  @Override
  public String toString() {
    // Prints the fields one per line under the class name, in the same order that equals checks
    // them, starting with timeZone.
    final StringBuilder sb = new StringBuilder();
    sb.append("class UserSettings {\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    speedUnit: ").append(toIndentedString(speedUnit)).append("\n");
    sb.append("    preferredServer: ").append(toIndentedString(preferredServer)).append("\n");
    sb.append("    distanceUnit: ").append(toIndentedString(distanceUnit)).append("\n");
    sb.append("    dateFormat: ").append(toIndentedString(dateFormat)).append("\n");
    sb.append("    timeFormat: ").append(toIndentedString(timeFormat)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    newsletter: ").append(toIndentedString(newsletter)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents nested multi-line text by four spaces after each newline and prints missing values as
   * null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_DATE_FORMAT = "dateFormat";

  public static final String SERIALIZED_NAME_DISTANCE_UNIT = "distanceUnit";

  public static final String SERIALIZED_NAME_LANGUAGE = "language";

  public static final String SERIALIZED_NAME_NEWSLETTER = "newsletter";

  public static final String SERIALIZED_NAME_PREFERRED_SERVER = "preferredServer";

  public static final String SERIALIZED_NAME_SPEED_UNIT = "speedUnit";

  public static final String SERIALIZED_NAME_TIME_FORMAT = "timeFormat";

  public static final String SERIALIZED_NAME_TIME_ZONE = "timeZone";

  private static <T> boolean equalsNullable(JsonNullable<T> first, JsonNullable<T> second) {
    return first == second;
  }

  private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
    return 1;
  }
}
