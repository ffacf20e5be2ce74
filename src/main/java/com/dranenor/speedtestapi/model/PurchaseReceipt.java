/*
 * Request body for one store purchase, filled by chained setters that return this and written by
 * Gson under the SERIALIZED_NAME keys, with unset fields left out. The store enum travels as its
 * string value through the nested Adapter, so GOOGLE_PLAY is sent as "google-play" and reading any
 * other store string throws.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * A store purchase, as its SKU and purchase token.
 */
public class PurchaseReceipt {
  /**
   * The store the purchase was made in.
   */
  @JsonAdapter(StoreEnum.Adapter.class)
  public enum StoreEnum {
    GOOGLE_PLAY("google-play");

    private String value;

    StoreEnum(String value) {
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
    public static StoreEnum fromValue(String value) {
      // Linear scan over values(); a null argument never matches and reaches the throw, since
      // b.value.equals(null) is false.
      for (StoreEnum b : StoreEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StoreEnum> {
      @Override
      public StoreEnum read(final JsonReader jsonReader) throws IOException {
        return StoreEnum.fromValue(jsonReader.nextString());
      }

      @Override
      public void write(final JsonWriter jsonWriter, final StoreEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  public static final String SERIALIZED_NAME_SKU = "sku";
  @SerializedName(SERIALIZED_NAME_SKU)
  private String sku;

  public static final String SERIALIZED_NAME_TOKEN = "token";
  @SerializedName(SERIALIZED_NAME_TOKEN)
  private String token;

  public static final String SERIALIZED_NAME_STORE = "store";
  @SerializedName(SERIALIZED_NAME_STORE)
  private StoreEnum store;

  public PurchaseReceipt sku(String sku) {
    this.sku = sku;
    return this;
  }

  public PurchaseReceipt token(String token) {
    this.token = token;
    return this;
  }

  /**
   * sku and token do not set the store, so a receipt built without this call has no store key in
   * its JSON.
   */
  public PurchaseReceipt store(StoreEnum store) {
    this.store = store;
    return this;
  }
}
