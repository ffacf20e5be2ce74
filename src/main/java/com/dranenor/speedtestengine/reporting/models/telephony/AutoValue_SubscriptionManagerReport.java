/*
 * Converts SubscriptionManagerReport values to and from JSON objects through a Gson TypeAdapter,
 * and gives the superclass a constructor that forwards its six values. read collects known keys
 * into a builder obtained from SubscriptionManagerReport.builder() and finishes with build();
 * write emits each property under a fixed key in a fixed order. sourceClass travels under the JSON
 * key "class" in both directions. Every subscription id is an Integer that may be null, so write
 * checks each one, and read leaves any id that is absent or null in the JSON unset.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscriptionManagerReport extends $AutoValue_SubscriptionManagerReport {

  /**
   * The five ids share one type, so only the argument order keeps them from being swapped when
   * forwarded.
   */
  AutoValue_SubscriptionManagerReport(
      final String sourceClass,
      final Integer defaultSubscriptionId,
      final Integer defaultDataSubscriptionId,
      final Integer defaultSmsSubscriptionId,
      final Integer defaultVoiceSubscriptionId,
      final Integer activeDataSubscriptionId) {
    super(sourceClass, defaultSubscriptionId, defaultDataSubscriptionId, defaultSmsSubscriptionId,
        defaultVoiceSubscriptionId, activeDataSubscriptionId);
  }

  /**
   * Same structure as the info report's adapter, but it needs only String and Integer caches.
   */
  static final class GsonTypeAdapter extends TypeAdapter<SubscriptionManagerReport> {
    private final Gson gson;
    /**
     * Both caches are filled on first use by either read or write and reused afterwards; a race
     * between threads only costs a second lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "SubscriptionManagerReport"
          + ")";
    }

    @Override
    public SubscriptionManagerReport read(final JsonReader jsonReader) throws IOException {
      // A JSON null gives a null report. Anything else must be an object, or beginObject throws.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Unlike the info report's adapter, this one gets its builder from the report type's static
      // factory rather than by constructing it directly.
      SubscriptionManagerReport.Builder builder = SubscriptionManagerReport.builder();
      while (jsonReader.hasNext()) {
        String jsonKey = jsonReader.nextName();
        // Null values are skipped, so {"defaultSmsSubscriptionId": null} leaves that id unset, the
        // same as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonKey) {
          // "class" maps to sourceClass, the same key that write emits.
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.sourceClass((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "defaultSubscriptionId": {
            // Every id case reads through the shared integerAdapter, so a value it cannot read as
            // an int, such as 2.5, makes the whole read throw.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.defaultSubscriptionId((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "defaultDataSubscriptionId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.defaultDataSubscriptionId((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "defaultSmsSubscriptionId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.defaultSmsSubscriptionId((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "defaultVoiceSubscriptionId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.defaultVoiceSubscriptionId((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "activeDataSubscriptionId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.activeDataSubscriptionId((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          // Unrecognised keys are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SubscriptionManagerReport object)
        throws IOException {
      // A null report becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("class");
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sourceClass());
      }
      jsonWriter.name("defaultSubscriptionId");
      // Each id is null-checked because it is an Integer. A null id is written with nullValue,
      // which the writer may drop together with its key when it does not serialize nulls.
      if (object.defaultSubscriptionId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.defaultSubscriptionId());
      }
      jsonWriter.name("defaultDataSubscriptionId");
      if (object.defaultDataSubscriptionId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
        if (integerAdapter1 == null) {
          integerAdapter1 = this.integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter1.write(jsonWriter, object.defaultDataSubscriptionId());
      }
      jsonWriter.name("defaultSmsSubscriptionId");
      if (object.defaultSmsSubscriptionId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
        if (integerAdapter2 == null) {
          integerAdapter2 = this.integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter2.write(jsonWriter, object.defaultSmsSubscriptionId());
      }
      jsonWriter.name("defaultVoiceSubscriptionId");
      if (object.defaultVoiceSubscriptionId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
        if (integerAdapter3 == null) {
          integerAdapter3 = this.integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter3.write(jsonWriter, object.defaultVoiceSubscriptionId());
      }
      jsonWriter.name("activeDataSubscriptionId");
      if (object.activeDataSubscriptionId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
        if (integerAdapter4 == null) {
          integerAdapter4 = this.integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter4.write(jsonWriter, object.activeDataSubscriptionId());
      }
      // Closing the object completes the six keys, which always appear in the same order.
      jsonWriter.endObject();
    }
  }
}
