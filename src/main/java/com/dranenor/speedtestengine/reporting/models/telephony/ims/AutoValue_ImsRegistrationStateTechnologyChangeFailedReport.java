/*
 * Serializes ImsRegistrationStateTechnologyChangeFailedReport to a JSON object with the keys
 * state, imsTransportType and info, and parses such an object back. It also defines the concrete
 * subclass that hands those three values to its superclass. The nested adapter caches a String, an
 * Integer and an ImsReasonInfoReport delegate, each fetched from the shared Gson on first use by
 * either direction. read walks the object's keys into a builder, and write emits the keys in a
 * fixed order, so output from write can be fed back into read.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImsRegistrationStateTechnologyChangeFailedReport extends $AutoValue_ImsRegistrationStateTechnologyChangeFailedReport {
  /**
   * Passes state, transport type and reason info straight to the superclass constructor, in the
   * same order.
   */
  AutoValue_ImsRegistrationStateTechnologyChangeFailedReport(
      String state,
      Integer imsTransportType,
      ImsReasonInfoReport info) {
    super(state, imsTransportType, info);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ImsRegistrationStateTechnologyChangeFailedReport> {

    /**
     * The instance that every delegate lookup goes through. The nested info object is therefore
     * handled by the adapter this Gson resolves for ImsReasonInfoReport.
     */
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Starts null and is filled on the first info value seen by read or write. It is volatile so
     * the stored reference is visible to other threads; concurrent first uses may each look it up.
     */
    private volatile TypeAdapter<ImsReasonInfoReport> imsReasonInfoReportAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TypeAdapter(").append("ImsRegistrationStateTechnologyChangeFailedReport").append(")");
      return sb.toString();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImsRegistrationStateTechnologyChangeFailedReport read(JsonReader reader) throws IOException {
      // If the value is JSON null, it is consumed and null is returned rather than an empty
      // report.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      ImsRegistrationStateTechnologyChangeFailedReport.Builder builder = ImsRegistrationStateTechnologyChangeFailedReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // Null-valued keys leave their property untouched in the builder. For example,
        // {"info":null,"state":"s"} produces a builder with only state set.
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
          // The integer delegate converts the JSON number to an Integer. A fractional or
          // out-of-range number makes Gson's Integer adapter throw rather than truncate.
          case "imsTransportType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            Integer imsTransportTypeRead = integerAdapter.read(reader);
            builder.imsTransportType(imsTransportTypeRead);
            break;
          }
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
          // Keys other than the three known ones are skipped with their full value, so unexpected
          // fields do not stop parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // endObject has to consume the closing brace before returning, or the caller's reader would
      // still be inside this object.
      reader.endObject();
      return builder.build();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter writer, ImsRegistrationStateTechnologyChangeFailedReport object) throws IOException {
      // A null report becomes JSON null, which read turns back into null.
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
      writer.name("imsTransportType");
      if (object.imsTransportType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(writer, object.imsTransportType());
      }
      // The info key is named before its value. When the writer's null serialization is off, a
      // null info drops both the name and the value.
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
