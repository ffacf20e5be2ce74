/*
 * Converts GlobalTelephonyManagerReport to and from a JSON object with Gson. write emits all
 * sixteen properties in a fixed order under fixed key names, writing an explicit null for absent
 * values. read walks the object's keys, skips null values and unknown keys, and passes each
 * recognised value to the matching GlobalTelephonyManagerReport.Builder setter before calling
 * build. The String, Integer, Boolean and List element adapters are fetched from the Gson instance
 * on first use and cached in volatile fields shared by both directions.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds no state; it only passes all constructor arguments up and hosts the nested Gson adapter.
 */
final class AutoValue_GlobalTelephonyManagerReport extends $AutoValue_GlobalTelephonyManagerReport {

  AutoValue_GlobalTelephonyManagerReport(
      String sourceClass,
      Integer activeModemCount,
      Integer cardIdForDefaultEuicc,
      Integer dataActivity,
      Integer dataNetworkType,
      Integer dataState,
      Integer preferredOpportunisticDataSubscription,
      Integer simCount,
      Integer supportedModemCount,
      Boolean dataCapable,
      Boolean dataEnabled,
      Boolean hearingAidCompatibilitySupported,
      Integer multiSimSupported,
      Boolean smsCapable,
      Boolean voiceCapable,
      List<BoundTelephonyManagerReport> instances) {
    // Arguments are forwarded positionally. Many of them are Integer or Boolean, so swapping two
    // of the same type still compiles but silently mixes up properties.
    super(
        sourceClass,
        activeModemCount,
        cardIdForDefaultEuicc,
        dataActivity,
        dataNetworkType,
        dataState,
        preferredOpportunisticDataSubscription,
        simCount,
        supportedModemCount,
        dataCapable,
        dataEnabled,
        hearingAidCompatibilitySupported,
        multiSimSupported,
        smsCapable,
        voiceCapable,
        instances);
  }

  static final class GsonTypeAdapter extends TypeAdapter<GlobalTelephonyManagerReport> {

    /**
     * Source of the per-type delegate adapters, consulted only when a cache field below is still
     * null.
     */
    private final Gson gson;
    /**
     * These caches start null and are filled on first use. volatile makes a stored adapter visible
     * to other threads. Two threads racing may both call getAdapter, and the later assignment
     * simply wins.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * A parameterized List type needs its own adapter because erasure hides the element type from
     * a plain List.class lookup.
     */
    private volatile TypeAdapter<List<BoundTelephonyManagerReport>> listBoundTelephonyManagerReportAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, GlobalTelephonyManagerReport object) throws IOException {
      // A null report becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("class");
      // For a null property, JsonWriter drops both the pending name and the null when the writer's
      // serializeNulls is off; otherwise it emits "key": null.
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so the check and the use see the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.sourceClass());
      }
      jsonWriter.name("activeModemCount");
      if (object.activeModemCount() == null) {
        jsonWriter.nullValue();
      } else {
        // One Integer adapter serves every Integer property, so whichever non-null Integer is
        // written first fills the cache for the rest.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.activeModemCount());
      }
      jsonWriter.name("cardIdForDefaultEuicc");
      if (object.cardIdForDefaultEuicc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.cardIdForDefaultEuicc());
      }
      jsonWriter.name("dataActivity");
      if (object.dataActivity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.dataActivity());
      }
      jsonWriter.name("dataNetworkType");
      if (object.dataNetworkType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.dataNetworkType());
      }
      jsonWriter.name("dataState");
      if (object.dataState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.dataState());
      }
      jsonWriter.name("preferredOpportunisticDataSubscription");
      if (object.preferredOpportunisticDataSubscription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.preferredOpportunisticDataSubscription());
      }
      jsonWriter.name("simCount");
      if (object.simCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.simCount());
      }
      jsonWriter.name("supportedModemCount");
      if (object.supportedModemCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.supportedModemCount());
      }
      jsonWriter.name("dataCapable");
      if (object.dataCapable() == null) {
        jsonWriter.nullValue();
      } else {
        // Boolean properties share a separate cached adapter, filled the first time any non-null
        // Boolean is written.
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.dataCapable());
      }
      jsonWriter.name("dataEnabled");
      if (object.dataEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.dataEnabled());
      }
      jsonWriter.name("hearingAidCompatibilitySupported");
      if (object.hearingAidCompatibilitySupported() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.hearingAidCompatibilitySupported());
      }
      // multiSimSupported goes through the Integer adapter, unlike the neighbouring Boolean
      // capability flags, so it appears in JSON as a number.
      jsonWriter.name("multiSimSupported");
      if (object.multiSimSupported() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.multiSimSupported());
      }
      jsonWriter.name("smsCapable");
      if (object.smsCapable() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.smsCapable());
      }
      jsonWriter.name("voiceCapable");
      if (object.voiceCapable() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.voiceCapable());
      }
      jsonWriter.name("instances");
      if (object.instances() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BoundTelephonyManagerReport>> listBoundTelephonyManagerReportAdapter = this.listBoundTelephonyManagerReportAdapter;
        if (listBoundTelephonyManagerReportAdapter == null) {
          // getAdapter with a runtime-built TypeToken returns a wildcard adapter, hence the
          // unchecked cast. Gson resolves the element adapter for BoundTelephonyManagerReport
          // through its own registry.
          listBoundTelephonyManagerReportAdapter = (TypeAdapter<List<BoundTelephonyManagerReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, BoundTelephonyManagerReport.class));
          this.listBoundTelephonyManagerReportAdapter = listBoundTelephonyManagerReportAdapter;
        }
        listBoundTelephonyManagerReportAdapter.write(jsonWriter, object.instances());
      }
      // Closes the object opened by beginObject above; every branch writes exactly one value per
      // name, which keeps the writer's state valid.
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlobalTelephonyManagerReport read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null report, mirroring the null case in
      // write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Properties never set from the JSON keep whatever the builder holds by default when build
      // runs.
      GlobalTelephonyManagerReport.Builder builder = GlobalTelephonyManagerReport.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the key ignored, so the property is treated as absent. For
        // example, "class": null leaves sourceClass unset in the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive against the same key names that write emits, so
        // output from write reads back into the same properties.
        switch (_name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // The "class" key feeds sourceClass, matching the name written by write.
            builder.sourceClass(stringAdapter.read(jsonReader));
            break;
          }
          case "activeModemCount": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // Each Integer case reads through the shared cached adapter, which is filled here on
            // first use if write has not already done so.
            builder.activeModemCount(integerAdapter.read(jsonReader));
            break;
          }
          case "cardIdForDefaultEuicc": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.cardIdForDefaultEuicc(integerAdapter.read(jsonReader));
            break;
          }
          case "dataActivity": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.dataActivity(integerAdapter.read(jsonReader));
            break;
          }
          case "dataNetworkType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.dataNetworkType(integerAdapter.read(jsonReader));
            break;
          }
          case "dataState": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.dataState(integerAdapter.read(jsonReader));
            break;
          }
          case "preferredOpportunisticDataSubscription": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.preferredOpportunisticDataSubscription(integerAdapter.read(jsonReader));
            break;
          }
          case "simCount": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.simCount(integerAdapter.read(jsonReader));
            break;
          }
          case "supportedModemCount": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.supportedModemCount(integerAdapter.read(jsonReader));
            break;
          }
          case "dataCapable": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // Boolean cases use the shared Boolean cache, so a JSON number under one of these keys
            // is read by the Boolean adapter rather than the Integer one.
            builder.dataCapable(booleanAdapter.read(jsonReader));
            break;
          }
          case "dataEnabled": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.dataEnabled(booleanAdapter.read(jsonReader));
            break;
          }
          case "hearingAidCompatibilitySupported": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.hearingAidCompatibilitySupported(booleanAdapter.read(jsonReader));
            break;
          }
          case "multiSimSupported": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // Read with the Integer adapter, matching how write emits this key.
            builder.multiSimSupported(integerAdapter.read(jsonReader));
            break;
          }
          case "smsCapable": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.smsCapable(booleanAdapter.read(jsonReader));
            break;
          }
          case "voiceCapable": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.voiceCapable(booleanAdapter.read(jsonReader));
            break;
          }
          case "instances": {
            TypeAdapter<List<BoundTelephonyManagerReport>> listBoundTelephonyManagerReportAdapter = this.listBoundTelephonyManagerReportAdapter;
            if (listBoundTelephonyManagerReportAdapter == null) {
              listBoundTelephonyManagerReportAdapter = (TypeAdapter<List<BoundTelephonyManagerReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, BoundTelephonyManagerReport.class));
              this.listBoundTelephonyManagerReportAdapter = listBoundTelephonyManagerReportAdapter;
            }
            // The element adapter reads the whole JSON array and returns the list handed to the
            // builder.
            builder.instances(listBoundTelephonyManagerReportAdapter.read(jsonReader));
            break;
          }
          // skipValue consumes the entire value under an unrecognised key, including nested
          // objects or arrays, so unknown fields do not break parsing. If a key repeats, the later
          // value is passed to its setter after the earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop, because hasNext returns false only at the closing brace.
      jsonReader.endObject();
      // build applies the builder's own required-property checks, so malformed input can fail here
      // rather than inside the loop.
      return builder.build();
    }

    @Override
    public String toString() {
      // Names the target type so this adapter can be identified when printed.
      return "TypeAdapter(" + "GlobalTelephonyManagerReport" + ")";
    }
  }

}
