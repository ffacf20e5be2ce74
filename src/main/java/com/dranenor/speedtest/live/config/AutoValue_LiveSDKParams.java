/*
 * Maps LiveSDKParams, which carries a single nested Tracking value, to and from a JSON object with
 * one key, tracking. GsonTypeAdapter delegates the nested object to whatever adapter Gson holds
 * for Tracking. It looks that adapter up on first use and caches it for both write and read.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LiveSDKParams extends $AutoValue_LiveSDKParams {

  AutoValue_LiveSDKParams(
      final Tracking tracking) {
    super(
        tracking);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LiveSDKParams> {
    private final Gson gson;
    /**
     * Volatile lazy cache. Concurrent first calls may each look up the adapter, and the last store
     * is kept.
     */
    private volatile TypeAdapter<Tracking> tracking_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(final JsonWriter jsonWriter, final LiveSDKParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tracking");
      // A null tracking is written as JSON null, which JsonWriter drops along with the key when
      // serializeNulls is off.
      if (object.tracking() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Tracking> tracking_adapter = this.tracking_adapter;
        if (tracking_adapter == null) {
          this.tracking_adapter = tracking_adapter = this.gson.getAdapter(Tracking.class);
        }
        tracking_adapter.write(jsonWriter, object.tracking());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public LiveSDKParams read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the key is absent or null, so {} reads as a LiveSDKParams without
      // tracking.
      Tracking tracking = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tracking": {
            TypeAdapter<Tracking> tracking_adapter = this.tracking_adapter;
            if (tracking_adapter == null) {
              this.tracking_adapter = tracking_adapter = this.gson.getAdapter(Tracking.class);
            }
            tracking = tracking_adapter.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key is skipped whole, nested objects included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LiveSDKParams(
          tracking);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LiveSDKParams" + ")";
    }
  }
}
