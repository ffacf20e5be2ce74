/*
 * Reads and writes a TestResultIdReport as a JSON object with a single string field, "guid", using
 * Gson's streaming reader and writer. The String adapter is fetched from the Gson instance on
 * first use and kept in a volatile field that read and write share.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TestResultIdReport extends $AutoValue_TestResultIdReport {

  AutoValue_TestResultIdReport(
      final String guid) {
    super(guid);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TestResultIdReport> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("TestResultIdReport").append(")").toString();
    }

    @Override
    public TestResultIdReport read(JsonReader reader) throws IOException {
      // A JSON null in place of the object gives null rather than a report.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Stays null when "guid" is absent or JSON null, so {} and {"guid":null} both reach the
      // constructor with a null guid.
      String guid = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          // A repeated "guid" key overwrites the earlier value.
          case "guid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            guid = stringAdapter.read(reader);
            break;
          }
          // Any other key is skipped together with its value, so extra fields do not fail the
          // read.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_TestResultIdReport(guid);
    }

    @Override
    public void write(JsonWriter writer, TestResultIdReport object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The name is always written; with serializeNulls off, the writer drops it when the guid is
      // null.
      writer.name("guid");
      if (object.guid() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.guid());
      }
      writer.endObject();
    }
  }
}
