/*
 * Maps RcsUceAdapterReport to and from a two-key JSON object in which the JSON key class carries
 * the sourceClass property and isUceSettingEnabled carries a Boolean. It also defines the concrete
 * subclass that forwards those two values to its superclass. The nested adapter lazily caches a
 * String delegate and a Boolean delegate from the Gson it holds. Both read and write use the same
 * key names, so written output parses back into the same properties.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RcsUceAdapterReport extends $AutoValue_RcsUceAdapterReport {
  /**
   * Hands sourceClass and the setting flag to the superclass constructor, in that order.
   */
  AutoValue_RcsUceAdapterReport(
      String sourceClass,
      Boolean isUceSettingEnabled) {
    super(sourceClass, isUceSettingEnabled);
  }

  static final class GsonTypeAdapter extends TypeAdapter<RcsUceAdapterReport> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Resolved from gson the first time a boolean value is handled, then reused. Because it is
     * volatile, other threads see the stored reference.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TypeAdapter(").append("RcsUceAdapterReport").append(")");
      return sb.toString();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RcsUceAdapterReport read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      RcsUceAdapterReport.Builder builder = RcsUceAdapterReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A null value is consumed and its property is left unset, so {"isUceSettingEnabled":null}
        // adds nothing to the builder.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          // The JSON key is class, not sourceClass. A key spelled sourceClass falls into the
          // default branch and is skipped.
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            String sourceClassRead = stringAdapter.read(reader);
            builder.sourceClass(sourceClassRead);
            break;
          }
          case "isUceSettingEnabled": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // Gson's Boolean adapter accepts JSON booleans, and also the strings true or false in
            // lenient form, and yields a boxed Boolean.
            Boolean isUceSettingEnabledRead = booleanAdapter.read(reader);
            builder.isUceSettingEnabled(isUceSettingEnabledRead);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return builder.build();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter writer, RcsUceAdapterReport object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Writing uses the same class key that read expects, so the property round-trips.
      writer.name("class");
      if (object.sourceClass() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.sourceClass());
      }
      writer.name("isUceSettingEnabled");
      // A null flag is written through nullValue. If null serialization is off, the
      // isUceSettingEnabled key is dropped entirely.
      if (object.isUceSettingEnabled() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(writer, object.isUceSettingEnabled());
      }
      writer.endObject();
    }

  }

}
