/*
 * Converts an ImsRegistrationStateRegisteredReport to and from a JSON object with the keys
 * "state", "imsTransportType" and "attributes". write emits all three keys in that order, using
 * JSON null for absent values. read takes keys in any order, skips nulls and unknown keys, and
 * builds the report. Nested adapters are fetched lazily from the shared Gson and cached in
 * volatile fields.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImsRegistrationStateRegisteredReport extends $AutoValue_ImsRegistrationStateRegisteredReport {
  /**
   * Passes state, imsTransportType and attributes to the superclass in that order.
   */
  AutoValue_ImsRegistrationStateRegisteredReport(String state, Integer imsTransportType, ImsRegistrationAttributesReport attributes) {
    super(state, imsTransportType, attributes);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ImsRegistrationStateRegisteredReport> {
    private final Gson gson;
    /**
     * Cached adapters start null and are filled on first use. A race between threads at most
     * repeats the gson.getAdapter lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<ImsRegistrationAttributesReport> imsRegistrationAttributesReportAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(ImsRegistrationStateRegisteredReport)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ImsRegistrationStateRegisteredReport object) throws IOException {
      // A null report is written as JSON null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("state");
      // "state" is always written first, and readers of the JSON rely on it to tell the state
      // types apart. It is null only if the report was built without it.
      if (object.state() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.state());
      }
      writer.name("imsTransportType");
      if (object.imsTransportType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.imsTransportType());
      }
      writer.name("attributes");
      if (object.attributes() == null) {
        writer.nullValue();
      } else {
        // The local copy gives a single read of the volatile field for both the check and the
        // write.
        TypeAdapter<ImsRegistrationAttributesReport> imsRegistrationAttributesReportAdapter = this.imsRegistrationAttributesReportAdapter;
        if (imsRegistrationAttributesReportAdapter == null) {
          this.imsRegistrationAttributesReportAdapter = imsRegistrationAttributesReportAdapter = gson.getAdapter(ImsRegistrationAttributesReport.class);
        }
        imsRegistrationAttributesReportAdapter.write(writer, object.attributes());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImsRegistrationStateRegisteredReport read(JsonReader reader) throws IOException {
      // JSON null returns null without touching the builder.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // The builder is created directly, not through builder(), so "registered" is not preset
      // here. state takes whatever the JSON's "state" value says, and stays unset if the key is
      // missing or null.
      ImsRegistrationStateRegisteredReport.Builder builder = new $AutoValue_ImsRegistrationStateRegisteredReport.Builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // Null values are skipped, so a null and an absent key end the same way.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          // Whatever text the JSON has under "state" is stored as is. For example,
          // "state":"registering" yields an object of this registered type carrying the label
          // "registering".
          case "state": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.state(stringAdapter.read(reader));
            break;
          }
          case "imsTransportType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.imsTransportType(integerAdapter.read(reader));
            break;
          }
          case "attributes": {
            TypeAdapter<ImsRegistrationAttributesReport> imsRegistrationAttributesReportAdapter = this.imsRegistrationAttributesReportAdapter;
            if (imsRegistrationAttributesReportAdapter == null) {
              this.imsRegistrationAttributesReportAdapter = imsRegistrationAttributesReportAdapter = gson.getAdapter(ImsRegistrationAttributesReport.class);
            }
            builder.attributes(imsRegistrationAttributesReportAdapter.read(reader));
            break;
          }
          // Unknown keys have their whole value skipped, nested content included.
          default: {
            reader.skipValue();
          }
        }
      }
      // Closes the object so the reader is positioned after it for the caller.
      reader.endObject();
      return builder.build();
    }
  }
}
