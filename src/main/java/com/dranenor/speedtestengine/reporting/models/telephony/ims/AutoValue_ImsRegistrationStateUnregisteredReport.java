/*
 * Reads and writes ImsRegistrationStateUnregisteredReport as a JSON object with two keys, state
 * and info, and defines the concrete subclass that passes those two values to its superclass. The
 * nested adapter holds the Gson instance and lazily caches a String delegate and an
 * ImsReasonInfoReport delegate, which read and write share. Parsing gathers the values through a
 * builder and finishes with build. Writing emits state and then info.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImsRegistrationStateUnregisteredReport extends $AutoValue_ImsRegistrationStateUnregisteredReport {
  /**
   * Gives both property values, unchanged, to the superclass constructor.
   */
  AutoValue_ImsRegistrationStateUnregisteredReport(
      String state,
      ImsReasonInfoReport info) {
    super(state, info);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ImsRegistrationStateUnregisteredReport> {

    private final Gson gson;
    /**
     * Fetched from gson the first time a state value is read or written. Later calls reuse it; a
     * race on first use just stores an equivalent adapter twice.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<ImsReasonInfoReport> imsReasonInfoReportAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TypeAdapter(").append("ImsRegistrationStateUnregisteredReport").append(")");
      return sb.toString();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImsRegistrationStateUnregisteredReport read(JsonReader reader) throws IOException {
      // JSON null at this position gives a null report after the token is consumed.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      ImsRegistrationStateUnregisteredReport.Builder builder = ImsRegistrationStateUnregisteredReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A key explicitly set to null is skipped without touching the builder. For example,
        // {"state":null} yields a builder with nothing set before build.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "state": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            String stateRead = stringAdapter.read(reader);
            builder.state(stateRead);
            break;
          }
          // The reason object is parsed by the ImsReasonInfoReport delegate, which consumes the
          // whole nested value before the loop moves to the next key.
          case "info": {
            TypeAdapter<ImsReasonInfoReport> imsReasonInfoReportAdapter = this.imsReasonInfoReportAdapter;
            if (imsReasonInfoReportAdapter == null) {
              imsReasonInfoReportAdapter = gson.getAdapter(ImsReasonInfoReport.class);
              this.imsReasonInfoReportAdapter = imsReasonInfoReportAdapter;
            }
            ImsReasonInfoReport infoRead = imsReasonInfoReportAdapter.read(reader);
            builder.info(infoRead);
            break;
          }
          // Unrecognized keys and their values are discarded so the loop stays aligned on the next
          // name.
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
    public void write(JsonWriter writer, ImsRegistrationStateUnregisteredReport object) throws IOException {
      // Null input writes JSON null and returns before any object is opened.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("state");
      if (object.state() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.state());
      }
      // Output key order is always state, then info, whatever order read accepted them in.
      writer.name("info");
      if (object.info() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<ImsReasonInfoReport> imsReasonInfoReportAdapter = this.imsReasonInfoReportAdapter;
        if (imsReasonInfoReportAdapter == null) {
          imsReasonInfoReportAdapter = gson.getAdapter(ImsReasonInfoReport.class);
          this.imsReasonInfoReportAdapter = imsReasonInfoReportAdapter;
        }
        imsReasonInfoReportAdapter.write(writer, object.info());
      }
      writer.endObject();
    }

  }

}
