/*
 * Converts an ImsRegistrationStateChangeEventReport to and from a JSON object with the keys
 * "class", "realtimeMillis", "timestamp" and "registrationState". write always emits all four keys
 * in that fixed order and writes JSON null for absent values. read accepts the keys in any order,
 * drops null values and unknown keys, and fills a builder from what remains. The per-type Gson
 * adapters are looked up lazily from the one Gson instance and cached in volatile fields, so a
 * single adapter object can serve several threads.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_ImsRegistrationStateChangeEventReport extends $AutoValue_ImsRegistrationStateChangeEventReport {
  /**
   * Hands the four values to the superclass in the order sourceClass, realtimeMillis, timestamp,
   * registrationState; the superclass stores them.
   */
  AutoValue_ImsRegistrationStateChangeEventReport(String sourceClass, Long realtimeMillis, Date timestamp, ImsRegistrationStateReport registrationState) {
    super(sourceClass, realtimeMillis, timestamp, registrationState);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ImsRegistrationStateChangeEventReport> {
    private final Gson gson;
    /**
     * Each cached adapter stays null until the first write or read that needs it. If two threads
     * race, both may call gson.getAdapter and the last one stored wins; volatile makes the stored
     * adapter visible to other threads.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReportAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(ImsRegistrationStateChangeEventReport)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ImsRegistrationStateChangeEventReport object) throws IOException {
      // A null report becomes JSON null rather than an empty object.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("class");
      // A null field still writes its key, so the output always has all four keys, for example
      // "timestamp":null when no time was set.
      if (object.sourceClass() == null) {
        writer.nullValue();
      } else {
        // The volatile field is copied to a local, so the null check and the write both use the
        // same adapter even if another thread stores one meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sourceClass());
      }
      writer.name("realtimeMillis");
      if (object.realtimeMillis() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(writer, object.realtimeMillis());
      }
      writer.name("timestamp");
      if (object.timestamp() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, object.timestamp());
      }
      writer.name("registrationState");
      if (object.registrationState() == null) {
        writer.nullValue();
      } else {
        // The adapter is looked up for the base type ImsRegistrationStateReport. Which fields of a
        // concrete state get written depends on the adapter this Gson instance returns for that
        // base type.
        TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReportAdapter = this.imsRegistrationStateReportAdapter;
        if (imsRegistrationStateReportAdapter == null) {
          this.imsRegistrationStateReportAdapter = imsRegistrationStateReportAdapter = gson.getAdapter(ImsRegistrationStateReport.class);
        }
        imsRegistrationStateReportAdapter.write(writer, object.registrationState());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImsRegistrationStateChangeEventReport read(JsonReader reader) throws IOException {
      // JSON null yields a null report, and no builder is created.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Keys absent from the JSON leave that property unset on the builder, and build() then
      // applies its own rules for unset properties.
      ImsRegistrationStateChangeEventReport.Builder builder = ImsRegistrationStateChangeEventReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A null value is consumed and skipped, so "timestamp":null and a missing "timestamp" lead
        // to the same builder state.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          // The JSON key "class" feeds sourceClass; the key and the property name differ.
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(stringAdapter.read(reader));
            break;
          }
          case "realtimeMillis": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.realtimeMillis(longAdapter.read(reader));
            break;
          }
          case "timestamp": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.timestamp(dateAdapter.read(reader));
            break;
          }
          case "registrationState": {
            TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReportAdapter = this.imsRegistrationStateReportAdapter;
            if (imsRegistrationStateReportAdapter == null) {
              this.imsRegistrationStateReportAdapter = imsRegistrationStateReportAdapter = gson.getAdapter(ImsRegistrationStateReport.class);
            }
            builder.registrationState(imsRegistrationStateReportAdapter.read(reader));
            break;
          }
          // skipValue consumes the whole value, including nested objects or arrays, so unknown
          // keys do not break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace; without it the reader would still be inside this object for
      // the next read.
      reader.endObject();
      return builder.build();
    }
  }
}
