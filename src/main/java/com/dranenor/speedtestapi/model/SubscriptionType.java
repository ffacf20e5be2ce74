/*
 * Maps subscription kinds to the exact strings the API uses, here equal to the constant names,
 * through a Gson adapter attached with @JsonAdapter. Any other string, including other casing such
 * as "vpn_free", makes reading throw, so a kind the enum lacks fails the enclosing parse.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The kind of a subscription, as the API names it.
 */
@JsonAdapter(SubscriptionType.Adapter.class)
public enum SubscriptionType {

  AD_FREE("AD_FREE"),

  VPN_FREE("VPN_FREE"),

  VPN_PAID("VPN_PAID");

  private String value;

  SubscriptionType(String value) {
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
  public static SubscriptionType fromValue(String value) {
    for (SubscriptionType b : SubscriptionType.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<SubscriptionType> {
    @Override
    public SubscriptionType read(final JsonReader jsonReader) throws IOException {
      return SubscriptionType.fromValue(jsonReader.nextString());
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SubscriptionType enumeration)
        throws IOException {
      // Writes getValue() rather than name(), so the wire form follows the value field even if a
      // constant is renamed.
      jsonWriter.value(enumeration.getValue());
    }
  }
}
