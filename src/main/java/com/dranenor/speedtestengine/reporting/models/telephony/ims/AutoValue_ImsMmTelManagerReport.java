/*
 * Converts ImsMmTelManagerReport values to and from JSON objects using Gson's streaming API. The
 * constructor passes all eleven properties straight to the superclass, and the nested
 * GsonTypeAdapter does the conversion. Its read method walks the object's keys in whatever order
 * they arrive and feeds each known one to ImsMmTelManagerReport.builder(). Its write method emits
 * the properties in a fixed order. Both directions share adapters that are fetched from Gson on
 * first use and kept in volatile fields: the Integer adapter serves two properties and the Boolean
 * adapter serves six.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Holds the report's properties through its superclass and adds only the constructor and the Gson
 * adapter.
 */
final class AutoValue_ImsMmTelManagerReport extends $AutoValue_ImsMmTelManagerReport {

  /**
   * Arguments are forwarded in declaration order, so callers must match it exactly. Several
   * neighbouring parameters share a type (six Booleans, two Integers), so a swapped pair would
   * compile without complaint.
   */
  AutoValue_ImsMmTelManagerReport(
      String sourceClass,
      Integer subscriptionId,
      Integer voWiFiModeSetting,
      Boolean isAdvancedCallingSettingEnabled,
      Boolean isCrossSimCallingEnabled,
      Boolean isTtyOverVolteEnabled,
      Boolean isVoWiFiRoamingSettingEnabled,
      Boolean isVoWiFiSettingEnabled,
      Boolean isVtSettingEnabled,
      ImsRegistrationStateReport registrationState,
      List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents) {
    super(
        sourceClass,
        subscriptionId,
        voWiFiModeSetting,
        isAdvancedCallingSettingEnabled,
        isCrossSimCallingEnabled,
        isTtyOverVolteEnabled,
        isVoWiFiRoamingSettingEnabled,
        isVoWiFiSettingEnabled,
        isVtSettingEnabled,
        registrationState,
        registrationStateChangeEvents);
  }

  /**
   * Handles one report per call, using the Gson instance it was built with to look up adapters for
   * nested types such as ImsRegistrationStateReport and the event list.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ImsMmTelManagerReport> {

    private final Gson gson;
    /**
     * Each cache field starts null and is filled the first time a property of its type is read or
     * written. Because the fields are volatile, a stored adapter is visible to other threads using
     * the same instance.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Shared by all six Boolean flags, in both read and write.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReport_adapter;
    /**
     * The element type is kept through the parameterized TypeToken used to fill this field. As a
     * result, list items decode as ImsRegistrationStateChangeEventReport rather than as generic
     * maps.
     */
    private volatile TypeAdapter<List<ImsRegistrationStateChangeEventReport>>
        list__imsRegistrationStateChangeEventReport_adapter;

    /**
     * Only stores gson. No adapter is fetched until read or write needs one.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ImsMmTelManagerReport" + ")";
    }

    /**
     * Returns null for a JSON null; otherwise builds a report from the object's members. A key
     * whose value is null, or whose name is unknown, leaves the builder untouched. Example:
     * {"class":"A","subscriptionId":null,"extra":[1,2],"isVtSettingEnabled":true} sets sourceClass
     * to "A" and isVtSettingEnabled to true, skips subscriptionId and the array, and passes
     * nothing else to the builder.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ImsMmTelManagerReport read(JsonReader jsonReader) throws IOException {
      // peek does not consume the token, so nextNull is needed to move past the null and keep the
      // caller's reader in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails if the value is anything other than an object or null, for example a bare string or
      // an array.
      jsonReader.beginObject();
      ImsMmTelManagerReport.Builder builder = ImsMmTelManagerReport.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and skipped rather than passed to its setter, so it reads the
        // same as an absent key. A report written with null properties therefore reads back with
        // those setters never called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive. A repeated key calls its setter again with the
        // later value.
        switch (_name) {
          // The JSON key "class" maps to the sourceClass property; this is the only key whose name
          // differs from its property.
          case "class":
            {
              // The volatile field is copied to a local so it is read once. If two threads both
              // see null, each fetches and stores an adapter, and the later store stands.
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.sourceClass(string_adapter.read(jsonReader));
              break;
            }
          case "subscriptionId":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.subscriptionId(integer_adapter.read(jsonReader));
              break;
            }
          // Shares integer_adapter with subscriptionId, so whichever key is read first fills the
          // cache for both.
          case "voWiFiModeSetting":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.voWiFiModeSetting(integer_adapter.read(jsonReader));
              break;
            }
          case "registrationState":
            {
              TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReport_adapter =
                  this.imsRegistrationStateReport_adapter;
              if (imsRegistrationStateReport_adapter == null) {
                imsRegistrationStateReport_adapter =
                    gson.getAdapter(ImsRegistrationStateReport.class);
                this.imsRegistrationStateReport_adapter = imsRegistrationStateReport_adapter;
              }
              builder.registrationState(imsRegistrationStateReport_adapter.read(jsonReader));
              break;
            }
          // This case and the five Boolean cases after it share boolean__adapter. Their order in
          // the switch has no effect, because each key is matched on its own.
          case "isVoWiFiRoamingSettingEnabled":
            {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }
              builder.isVoWiFiRoamingSettingEnabled(boolean__adapter.read(jsonReader));
              break;
            }
          case "isVtSettingEnabled":
            {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }
              builder.isVtSettingEnabled(boolean__adapter.read(jsonReader));
              break;
            }
          case "isAdvancedCallingSettingEnabled":
            {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }
              builder.isAdvancedCallingSettingEnabled(boolean__adapter.read(jsonReader));
              break;
            }
          case "isVoWiFiSettingEnabled":
            {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }
              builder.isVoWiFiSettingEnabled(boolean__adapter.read(jsonReader));
              break;
            }
          case "isCrossSimCallingEnabled":
            {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }
              builder.isCrossSimCallingEnabled(boolean__adapter.read(jsonReader));
              break;
            }
          case "isTtyOverVolteEnabled":
            {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }
              builder.isTtyOverVolteEnabled(boolean__adapter.read(jsonReader));
              break;
            }
          case "registrationStateChangeEvents":
            {
              TypeAdapter<List<ImsRegistrationStateChangeEventReport>>
                  list__imsRegistrationStateChangeEventReport_adapter =
                      this.list__imsRegistrationStateChangeEventReport_adapter;
              if (list__imsRegistrationStateChangeEventReport_adapter == null) {
                // getParameterized yields a TypeToken<?>, so getAdapter returns TypeAdapter<?> and
                // needs this unchecked cast. The method-level @SuppressWarnings covers it.
                list__imsRegistrationStateChangeEventReport_adapter =
                    (TypeAdapter<List<ImsRegistrationStateChangeEventReport>>)
                        gson.getAdapter(
                            TypeToken.getParameterized(
                                List.class, ImsRegistrationStateChangeEventReport.class));
                this.list__imsRegistrationStateChangeEventReport_adapter =
                    list__imsRegistrationStateChangeEventReport_adapter;
              }
              // A JSON array is expected here; an empty array gives an empty list rather than
              // null.
              builder.registrationStateChangeEvents(
                  list__imsRegistrationStateChangeEventReport_adapter.read(jsonReader));
              break;
            }
          default:
            {
              // skipValue consumes the whole value, nested objects and arrays included, so the
              // next nextName lands on the following key and unknown fields do not stop parsing.
              jsonReader.skipValue();
              break;
            }
        }
      }
      // Consumes the closing brace. The loop has already read every member, so this succeeds on
      // well-formed input.
      jsonReader.endObject();
      // Properties that were never set are left to the builder's own handling, which decides
      // whether build() accepts their absence.
      return builder.build();
    }

    /**
     * Writes a JSON null for a null report; otherwise writes an object with the eleven keys in a
     * fixed order that differs from the read switch. Because read does not depend on key order,
     * the two directions stay compatible.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ImsMmTelManagerReport object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("class");
      // Each null property is written as its name followed by nullValue. If the JsonWriter does
      // not serialize nulls, the pending name is dropped as well and the key is absent. Example: a
      // report with only subscriptionId 3 writes {"class":null,"subscriptionId":3,...} when nulls
      // are serialized, and {"subscriptionId":3} otherwise.
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.sourceClass());
      }
      jsonWriter.name("subscriptionId");
      if (object.subscriptionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.subscriptionId());
      }
      // Uses the same cached Integer adapter as subscriptionId above.
      jsonWriter.name("voWiFiModeSetting");
      if (object.voWiFiModeSetting() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.voWiFiModeSetting());
      }
      jsonWriter.name("isAdvancedCallingSettingEnabled");
      if (object.isAdvancedCallingSettingEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isAdvancedCallingSettingEnabled());
      }
      jsonWriter.name("isCrossSimCallingEnabled");
      if (object.isCrossSimCallingEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isCrossSimCallingEnabled());
      }
      jsonWriter.name("isTtyOverVolteEnabled");
      if (object.isTtyOverVolteEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isTtyOverVolteEnabled());
      }
      jsonWriter.name("isVoWiFiRoamingSettingEnabled");
      if (object.isVoWiFiRoamingSettingEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isVoWiFiRoamingSettingEnabled());
      }
      jsonWriter.name("isVoWiFiSettingEnabled");
      if (object.isVoWiFiSettingEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isVoWiFiSettingEnabled());
      }
      jsonWriter.name("isVtSettingEnabled");
      if (object.isVtSettingEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isVtSettingEnabled());
      }
      jsonWriter.name("registrationState");
      if (object.registrationState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReport_adapter =
            this.imsRegistrationStateReport_adapter;
        if (imsRegistrationStateReport_adapter == null) {
          imsRegistrationStateReport_adapter =
              gson.getAdapter(ImsRegistrationStateReport.class);
          this.imsRegistrationStateReport_adapter = imsRegistrationStateReport_adapter;
        }
        // The nested value is written by whatever adapter Gson provides for
        // ImsRegistrationStateReport, so its JSON shape is defined by that type.
        imsRegistrationStateReport_adapter.write(jsonWriter, object.registrationState());
      }
      jsonWriter.name("registrationStateChangeEvents");
      if (object.registrationStateChangeEvents() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ImsRegistrationStateChangeEventReport>>
            list__imsRegistrationStateChangeEventReport_adapter =
                this.list__imsRegistrationStateChangeEventReport_adapter;
        if (list__imsRegistrationStateChangeEventReport_adapter == null) {
          list__imsRegistrationStateChangeEventReport_adapter =
              (TypeAdapter<List<ImsRegistrationStateChangeEventReport>>)
                  gson.getAdapter(
                      TypeToken.getParameterized(
                          List.class, ImsRegistrationStateChangeEventReport.class));
          this.list__imsRegistrationStateChangeEventReport_adapter =
              list__imsRegistrationStateChangeEventReport_adapter;
        }
        // Each element goes through its element type's adapter. An empty list writes [] and reads
        // back as an empty list.
        list__imsRegistrationStateChangeEventReport_adapter.write(
            jsonWriter, object.registrationStateChangeEvents());
      }
      jsonWriter.endObject();
    }
  }
}
