/*
 * Converts an InterfaceTrafficStatsReport into a JSON object and back; the object holds a class
 * label, an interface name and four packet and byte counters, all of them reference types.
 * GsonTypeAdapter.read feeds each recognised key into a
 * $AutoValue_InterfaceTrafficStatsReport.Builder and finishes with build. write emits all six keys
 * in a fixed order and sends absent values to nullValue. Two volatile fields cache the String and
 * Long adapters from the supplied Gson; they are filled on first use and shared by read and write.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_InterfaceTrafficStatsReport extends $AutoValue_InterfaceTrafficStatsReport {

  /**
   * Forwards all six values unchanged to the superclass constructor; read builds instances through
   * the builder rather than calling this directly.
   */
  AutoValue_InterfaceTrafficStatsReport(
      final String sourceClass,
      final String name,
      final Long rxPackets,
      final Long txPackets,
      final Long rxBytes,
      final Long txBytes) {
    super(sourceClass, name, rxPackets, txPackets, rxBytes, txBytes);
  }

  static final class GsonTypeAdapter extends TypeAdapter<InterfaceTrafficStatsReport> {
    private final Gson gson;
    /**
     * Both caches start null and gson.getAdapter fills each on first need; volatile lets other
     * threads see the stored adapter, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "InterfaceTrafficStatsReport" + ")";
    }

    @Override
    public InterfaceTrafficStatsReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder per call keeps reads independent; keys that never appear, or that carry
      // JSON null, get no setter call at all.
      $AutoValue_InterfaceTrafficStatsReport.Builder builder = new $AutoValue_InterfaceTrafficStatsReport.Builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // The null is consumed here, before the switch, so a JSON null never reaches a setter and
        // counts the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The JSON key class maps to sourceClass, and every other key matches its property name;
          // a repeated key calls its setter again with the later value.
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(stringAdapter.read(jsonReader));
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter0 = this.stringAdapter;
            if (stringAdapter0 == null) {
              this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter0.read(jsonReader));
            continue;
          }
          case "rxPackets": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.rxPackets(longAdapter.read(jsonReader));
            continue;
          }
          case "txPackets": {
            TypeAdapter<Long> longAdapter0 = this.longAdapter;
            if (longAdapter0 == null) {
              this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
            }
            builder.txPackets(longAdapter0.read(jsonReader));
            continue;
          }
          case "rxBytes": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
            }
            builder.rxBytes(longAdapter1.read(jsonReader));
            continue;
          }
          case "txBytes": {
            TypeAdapter<Long> longAdapter2 = this.longAdapter;
            if (longAdapter2 == null) {
              this.longAdapter = longAdapter2 = gson.getAdapter(Long.class);
            }
            builder.txBytes(longAdapter2.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped whole, nested objects or arrays included, so extra fields in
          // the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build runs only after endObject, so the reader is left just past this object for the
      // caller.
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, InterfaceTrafficStatsReport model) throws IOException {
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys go out in the order class, name, rxPackets, txPackets, rxBytes, txBytes. A null
      // property goes to nullValue, which writes null, or drops the key when the writer is set not
      // to serialize nulls. read treats either outcome the same as a missing key.
      jsonWriter.beginObject();
      jsonWriter.name("class");
      if (model.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, model.sourceClass());
      }
      jsonWriter.name("name");
      if (model.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
        if (stringAdapter0 == null) {
          this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
        }
        stringAdapter0.write(jsonWriter, model.name());
      }
      jsonWriter.name("rxPackets");
      if (model.rxPackets() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, model.rxPackets());
      }
      jsonWriter.name("txPackets");
      if (model.txPackets() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter0 = this.longAdapter;
        if (longAdapter0 == null) {
          this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
        }
        longAdapter0.write(jsonWriter, model.txPackets());
      }
      jsonWriter.name("rxBytes");
      if (model.rxBytes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter1 = this.longAdapter;
        if (longAdapter1 == null) {
          this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
        }
        longAdapter1.write(jsonWriter, model.rxBytes());
      }
      jsonWriter.name("txBytes");
      if (model.txBytes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter2 = this.longAdapter;
        if (longAdapter2 == null) {
          this.longAdapter = longAdapter2 = gson.getAdapter(Long.class);
        }
        longAdapter2.write(jsonWriter, model.txBytes());
      }
      jsonWriter.endObject();
    }
  }

}
