/*
 * Converts a LocaleReport into a JSON object and back; the object holds a class label, the default
 * locale under the key default and a list of available locale strings under available.
 * GsonTypeAdapter.read fills a $AutoValue_LocaleReport.Builder key by key and then builds it.
 * write emits the same three keys and sends absent values to nullValue. One volatile field caches
 * the String adapter and another the List<String> adapter; each is fetched from the supplied Gson
 * on first use.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LocaleReport extends $AutoValue_LocaleReport {

  AutoValue_LocaleReport(
      final String sourceClass,
      final String defaultLocale,
      final List<String> available) {
    super(sourceClass, defaultLocale, available);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LocaleReport> {
    private final Gson gson;
    /**
     * A parameterized type token makes Gson return a list adapter that reads each element as a
     * String. getAdapter is typed with a wildcard, which is why the unchecked cast appears and why
     * read and write carry SuppressWarnings.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "LocaleReport" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocaleReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      $AutoValue_LocaleReport.Builder builder = new $AutoValue_LocaleReport.Builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so a JSON null for available never reaches the
        // builder; an empty array, by contrast, arrives as an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(stringAdapter.read(jsonReader));
            continue;
          }
          case "default": {
            TypeAdapter<String> stringAdapter0 = this.stringAdapter;
            if (stringAdapter0 == null) {
              this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
            }
            builder.defaultLocale(stringAdapter0.read(jsonReader));
            continue;
          }
          // The cached list adapter consumes the whole array in one call; for example
          // ["en_US","fr_FR"] becomes a two-element list passed to available.
          case "available": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.available(stringListAdapter.read(jsonReader));
            continue;
          }
          // Any other key is skipped so that the loop resumes at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LocaleReport model) throws IOException {
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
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
      jsonWriter.name("default");
      if (model.defaultLocale() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
        if (stringAdapter0 == null) {
          this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
        }
        stringAdapter0.write(jsonWriter, model.defaultLocale());
      }
      jsonWriter.name("available");
      // The list goes out as a JSON array through the same cached adapter, or through nullValue
      // when the report has none.
      if (model.available() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        stringListAdapter.write(jsonWriter, model.available());
      }
      jsonWriter.endObject();
    }
  }

}
