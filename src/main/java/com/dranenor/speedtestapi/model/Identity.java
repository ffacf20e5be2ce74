/*
 * Builds the request body for one sign-in identity with chained setters that return this. Gson
 * writes the fields under their SERIALIZED_NAME keys and, by default, leaves out the ones that are
 * null. identityType travels as its wire string through the nested Adapter, so EMAIL_PASSWORD
 * appears as "email-password".
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * One way for a user to sign in, e.g. an email address with its password.
 */
public class Identity {
  /**
   * How the identity proves itself.
   */
  @JsonAdapter(IdentityTypeEnum.Adapter.class)
  public enum IdentityTypeEnum {
    EMAIL_PASSWORD("email-password");

    private String value;

    IdentityTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Gives the wire string, not the constant name, so string concatenation also yields
      // "email-password".
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match on the wire string; anything else throws.
     */
    public static IdentityTypeEnum fromValue(String value) {
      for (IdentityTypeEnum b : IdentityTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<IdentityTypeEnum> {
      @Override
      public IdentityTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Maps the raw string through fromValue, so an unknown type from the server makes the
        // parse throw IllegalArgumentException.
        return IdentityTypeEnum.fromValue(jsonReader.nextString());
      }

      @Override
      public void write(final JsonWriter jsonWriter, final IdentityTypeEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  public static final String SERIALIZED_NAME_IDENTITY_TYPE = "identityType";
  @SerializedName(SERIALIZED_NAME_IDENTITY_TYPE)
  private IdentityTypeEnum identityType;

  public static final String SERIALIZED_NAME_ADDRESS = "address";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private String address;

  public static final String SERIALIZED_NAME_SECRET = "secret";
  @SerializedName(SERIALIZED_NAME_SECRET)
  private String secret;

  /**
   * Setters return this, so a body is built in one chain, e.g. new
   * Identity().identityType(EMAIL_PASSWORD).address(a).secret(s).
   */
  public Identity identityType(IdentityTypeEnum identityType) {
    this.identityType = identityType;
    return this;
  }

  public Identity address(String address) {
    this.address = address;
    return this;
  }

  public Identity secret(String secret) {
    this.secret = secret;
    return this;
  }
}
