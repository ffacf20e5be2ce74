/*
 * Maps Filter values to and from a JSON object with two keys: exceptions, a list of
 * Filter.Exception, and base, a string. GsonTypeAdapter caches Gson's adapters for
 * List<Filter.Exception> and String on first use. It hands each list element to whatever adapter
 * Gson holds for Filter.Exception. Both fields are nullable here: write emits null for a missing
 * one, and read leaves absent or null keys as null.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Filter extends $AutoValue_Filter {

  AutoValue_Filter(
      final List<Filter.Exception> exceptions,
      final String base) {
    super(
        exceptions,
        base);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Filter> {
    private final Gson gson;
    /**
     * Lazily filled caches. volatile publishes them across threads, and concurrent first calls may
     * each look one up.
     */
    private volatile TypeAdapter<List<Filter.Exception>> list__exception_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void write(final JsonWriter jsonWriter, final Filter object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("exceptions");
      // With a name pending, JsonWriter.nullValue drops both key and value when the writer's
      // serializeNulls is off, so the key may not appear at all.
      if (object.exceptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Filter.Exception>> list__exception_adapter = this.list__exception_adapter;
        if (list__exception_adapter == null) {
          // TypeToken.getParameterized builds the List<Filter.Exception> type at runtime, since a
          // class literal cannot carry the element type. getAdapter then returns TypeAdapter<?>,
          // hence the unchecked cast.
          this.list__exception_adapter = list__exception_adapter = (TypeAdapter<List<Filter.Exception>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Filter.Exception.class));
        }
        list__exception_adapter.write(jsonWriter, object.exceptions());
      }
      jsonWriter.name("base");
      if (object.base() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.base());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Filter read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent or null keys leave these null, so {} reads as a Filter with no exceptions list and
      // no base.
      List<Filter.Exception> exceptions = null;
      String base = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped. A repeated key overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "exceptions": {
            TypeAdapter<List<Filter.Exception>> list__exception_adapter = this.list__exception_adapter;
            if (list__exception_adapter == null) {
              this.list__exception_adapter = list__exception_adapter = (TypeAdapter<List<Filter.Exception>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Filter.Exception.class));
            }
            exceptions = list__exception_adapter.read(jsonReader);
            break;
          }
          case "base": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            base = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Filter(
          exceptions,
          base);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Filter" + ")";
    }
  }
}
