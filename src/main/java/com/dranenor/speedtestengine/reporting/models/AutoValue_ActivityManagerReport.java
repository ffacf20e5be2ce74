package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes an ActivityManagerReport as a JSON object with one key, memoryInfo, and hands
 * the nested value to whatever adapter Gson supplies for MemoryInfoReport. The constructor only
 * forwards to the superclass. GsonTypeAdapter fetches the nested adapter on first use and reuses
 * it afterwards.
 */
final class AutoValue_ActivityManagerReport extends $AutoValue_ActivityManagerReport {

  AutoValue_ActivityManagerReport(
      MemoryInfoReport memoryInfo) {
    super(memoryInfo);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ActivityManagerReport> {

    private final Gson gson;
    /**
     * Volatile so that a lazily fetched adapter is visible to other threads; if two threads race,
     * both may look it up and the later write wins.
     */
    private volatile TypeAdapter<MemoryInfoReport> memoryInfoReport_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
        .append("TypeAdapter(").append("ActivityManagerReport").append(")")
        .toString();
    }

    @Override
    public ActivityManagerReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ActivityManagerReport.Builder builder = ActivityManagerReport.builder();
      while (jsonReader.hasNext()) {
        String nameString = jsonReader.nextName();
        // A null value is consumed and skipped, so memoryInfo is never set on the builder for it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nameString) {
          case "memoryInfo": {
            TypeAdapter<MemoryInfoReport> adapter = memoryInfoReport_adapter;
            if (adapter == null) {
              memoryInfoReport_adapter = adapter = gson.getAdapter(MemoryInfoReport.class);
            }
            builder.memoryInfo(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped, so extra fields in the input do not fail parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return 
        builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ActivityManagerReport value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("memoryInfo");
      // Null memory info goes to nullValue instead of the nested adapter; whether the key then
      // appears depends on the writer's null settings.
      if (value.memoryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MemoryInfoReport> adapter = memoryInfoReport_adapter;
        if (adapter == null) {
        memoryInfoReport_adapter = adapter = gson.getAdapter(MemoryInfoReport.class);
        }
        adapter.write(jsonWriter, value.memoryInfo());
      }
      jsonWriter.endObject();
      return;
    }

  }

}
