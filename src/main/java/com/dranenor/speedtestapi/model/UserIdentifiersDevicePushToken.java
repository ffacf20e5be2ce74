/*
 * Request body for the device's push token, nested under pushToken in UserIdentifiersDevice.
 * Chained setters fill token and type, and Gson writes type through the nested Adapter as its wire
 * string, so FCM goes out as "fcm". Unset fields are left out of the JSON.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The token that push messages to the device are sent with.
 */
public class UserIdentifiersDevicePushToken {
  /**
   * The push service the token belongs to.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    FCM("fcm");

    private String value;

    TypeEnum(String value) {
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
     * Exact, case-sensitive match on the wire string; anything else throws.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached for "FCM" as well as for unknown types, because only the lowercase value matches;
      // the message quotes the rejected string.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        return TypeEnum.fromValue(jsonReader.nextString());
      }

      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  public static final String SERIALIZED_NAME_TOKEN = "token";
  @SerializedName(SERIALIZED_NAME_TOKEN)
  private String token;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  public UserIdentifiersDevicePushToken token(String token) {
    this.token = token;
    return this;
  }

  /**
   * type is set apart from token, so a token without a type is sent with no type key.
   */
  public UserIdentifiersDevicePushToken type(TypeEnum type) {
    this.type = type;
    return this;
  }
}
