/*
 * Holds the concrete ImsRegistrationAttributesReport together with a Gson adapter. The adapter
 * writes and reads its five values as a JSON object keyed "class", "attributeFlags",
 * "transportType", "featureTags" and "sipDetails". Feature tags go through Gson's adapter for a
 * Set of strings, and SIP details go through whatever adapter Gson has for SipDetailsReport, which
 * decides the shape of that nested report. Each nested adapter is looked up from the Gson instance
 * on first use and kept in a volatile field.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

final class AutoValue_ImsRegistrationAttributesReport extends $AutoValue_ImsRegistrationAttributesReport {
  AutoValue_ImsRegistrationAttributesReport(String sourceClass, Integer attributeFlags, Integer transportType, Set<String> featureTags, SipDetailsReport sipDetails) {
    super(sourceClass, attributeFlags, transportType, featureTags, sipDetails);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ImsRegistrationAttributesReport> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * This adapter needs a parameterized type token, because Set.class alone would lose the String
     * element type.
     */
    private volatile TypeAdapter<Set<String>> set_StringAdapter;
    private volatile TypeAdapter<SipDetailsReport> sipDetailsReportAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(ImsRegistrationAttributesReport)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ImsRegistrationAttributesReport object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("class");
      // Each null property is passed to nullValue, and its key appears only if the writer
      // serializes nulls.
      if (object.sourceClass() == null) {
        writer.nullValue();
      } else {
        // The volatile field is read once into a local, so the check and the write use one adapter
        // even if another thread fills the field meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sourceClass());
      }
      writer.name("attributeFlags");
      if (object.attributeFlags() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.attributeFlags());
      }
      writer.name("transportType");
      if (object.transportType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.transportType());
      }
      writer.name("featureTags");
      if (object.featureTags() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Set<String>> set_StringAdapter = this.set_StringAdapter;
        if (set_StringAdapter == null) {
          // The cast is unchecked because getParameterized yields a TypeToken of unknown type; the
          // annotation on write covers it.
          this.set_StringAdapter = set_StringAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
        }
        set_StringAdapter.write(writer, object.featureTags());
      }
      writer.name("sipDetails");
      if (object.sipDetails() == null) {
        writer.nullValue();
      } else {
        // The adapter is fetched on first use, not in the constructor, so building this adapter
        // never forces the nested one.
        TypeAdapter<SipDetailsReport> sipDetailsReportAdapter = this.sipDetailsReportAdapter;
        if (sipDetailsReportAdapter == null) {
          this.sipDetailsReportAdapter = sipDetailsReportAdapter = gson.getAdapter(SipDetailsReport.class);
        }
        sipDetailsReportAdapter.write(writer, object.sipDetails());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImsRegistrationAttributesReport read(JsonReader reader) throws IOException {
      // A bare JSON null where the object is expected gives a null result rather than an empty
      // report.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      ImsRegistrationAttributesReport.Builder builder = ImsRegistrationAttributesReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // Null-valued keys are consumed without calling the builder, so for example
        // {"transportType":null} reads as if the key were missing.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(stringAdapter.read(reader));
            break;
          }
          case "attributeFlags": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.attributeFlags(integerAdapter.read(reader));
            break;
          }
          case "transportType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.transportType(integerAdapter.read(reader));
            break;
          }
          case "featureTags": {
            TypeAdapter<Set<String>> set_StringAdapter = this.set_StringAdapter;
            if (set_StringAdapter == null) {
              this.set_StringAdapter = set_StringAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
            }
            // A JSON array of strings is read into a set, so repeated tags collapse to one entry.
            builder.featureTags(set_StringAdapter.read(reader));
            break;
          }
          case "sipDetails": {
            TypeAdapter<SipDetailsReport> sipDetailsReportAdapter = this.sipDetailsReportAdapter;
            if (sipDetailsReportAdapter == null) {
              this.sipDetailsReportAdapter = sipDetailsReportAdapter = gson.getAdapter(SipDetailsReport.class);
            }
            builder.sipDetails(sipDetailsReportAdapter.read(reader));
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested or not, so extra
            // keys do not stop the read.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Reading does not check that every key was present; whether a property may stay unset is
      // the builder's concern.
      return builder.build();
    }
  }
}
