/*
 * Converts ImsRegistrationStateRegisteringReport values to and from JSON objects with the keys
 * state, imsTransportType and attributes, and defines the concrete subclass whose constructor
 * passes those three values to its superclass. The nested GsonTypeAdapter keeps a Gson instance
 * and asks it for delegate adapters the first time each is needed, caching them in volatile fields
 * that read and write share. Reading fills a builder key by key and calls build once the object
 * closes. Writing emits the three keys in a fixed order and hands each non-null value to its
 * cached adapter.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImsRegistrationStateRegisteringReport extends $AutoValue_ImsRegistrationStateRegisteringReport {
  /**
   * Takes the three property values and passes them unchanged, in the same order, to the
   * superclass constructor.
   */
  AutoValue_ImsRegistrationStateRegisteringReport(
      String state,
      Integer imsTransportType,
      ImsRegistrationAttributesReport attributes) {
    super(state, imsTransportType, attributes);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ImsRegistrationStateRegisteringReport> {

    /**
     * Supplies the delegate adapters, so the nested attributes object is read and written by
     * whatever adapter this Gson returns for ImsRegistrationAttributesReport.
     */
    private final Gson gson;
    /**
     * Left null until read or write first needs it. It is volatile so a thread that sees a
     * non-null reference sees it fully set. Two threads racing on a null field may each fetch an
     * adapter for the same type, and the last store stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<ImsRegistrationAttributesReport> imsRegistrationAttributesReportAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      // Returns the fixed text TypeAdapter(ImsRegistrationStateRegisteringReport) for logs and
      // debugging.
      StringBuilder sb = new StringBuilder();
      sb.append("TypeAdapter(").append("ImsRegistrationStateRegisteringReport").append(")");
      return sb.toString();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImsRegistrationStateRegisteringReport read(JsonReader reader) throws IOException {
      // A top-level JSON null gives a null report. nextNull consumes that token so the reader is
      // left just past it.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      ImsRegistrationStateRegisteringReport.Builder builder = ImsRegistrationStateRegisteringReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the builder is never called
        // for it. For example, {"state":null,"imsTransportType":2} sets only imsTransportType.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "state": {
            // Copies the volatile field into a local so it is read once per use. On a miss, the
            // adapter is looked up and stored for later calls.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            String stateRead = stringAdapter.read(reader);
            builder.state(stateRead);
            break;
          }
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
          case "attributes": {
            TypeAdapter<ImsRegistrationAttributesReport> imsRegistrationAttributesReportAdapter = this.imsRegistrationAttributesReportAdapter;
            if (imsRegistrationAttributesReportAdapter == null) {
              imsRegistrationAttributesReportAdapter = gson.getAdapter(ImsRegistrationAttributesReport.class);
              this.imsRegistrationAttributesReportAdapter = imsRegistrationAttributesReportAdapter;
            }
            ImsRegistrationAttributesReport attributesRead = imsRegistrationAttributesReportAdapter.read(reader);
            builder.attributes(attributesRead);
            break;
          }
          // Unknown keys are skipped along with their whole value, including nested objects or
          // arrays. For example, in {"state":"x","extra":{"a":1}} only state reaches the builder.
          default: {
            reader.skipValue();
          }
        }
      }
      // The closing brace is consumed before build runs, so if build throws, the reader is already
      // past this object.
      reader.endObject();
      return builder.build();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter writer, ImsRegistrationStateRegisteringReport object) throws IOException {
      // A null report is written as JSON null, matching the null case in read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The key is always named first. If the writer's null serialization is off, nullValue drops
      // this pending name as well, so a null state leaves no key in the output.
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
      writer.name("attributes");
      if (object.attributes() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<ImsRegistrationAttributesReport> imsRegistrationAttributesReportAdapter = this.imsRegistrationAttributesReportAdapter;
        if (imsRegistrationAttributesReportAdapter == null) {
          imsRegistrationAttributesReportAdapter = gson.getAdapter(ImsRegistrationAttributesReport.class);
          this.imsRegistrationAttributesReportAdapter = imsRegistrationAttributesReportAdapter;
        }
        imsRegistrationAttributesReportAdapter.write(writer, object.attributes());
      }
      writer.endObject();
    }

  }

}
