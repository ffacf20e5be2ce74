/*
 * Converts ImsRcsManagerReport values to and from JSON objects with Gson's streaming API. The
 * constructor passes five properties to the superclass. The nested GsonTypeAdapter reads keys in
 * any order into ImsRcsManagerReport.builder() and writes them back in a fixed order. Adapters for
 * String, Integer, RcsUceAdapterReport, ImsRegistrationStateReport and the event list are fetched
 * from Gson on first use and cached in volatile fields that both directions share.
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

final class AutoValue_ImsRcsManagerReport extends $AutoValue_ImsRcsManagerReport {

  /**
   * Forwards the five properties unchanged, in the order declared, to the superclass.
   */
  AutoValue_ImsRcsManagerReport(
      String sourceClass,
      Integer subscriptionId,
      RcsUceAdapterReport uceAdapter,
      ImsRegistrationStateReport registrationState,
      List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents) {
    super(sourceClass, subscriptionId, uceAdapter, registrationState, registrationStateChangeEvents);
  }

  /**
   * One instance can serve many reads and writes; its caches are filled lazily from the Gson it
   * was built with.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ImsRcsManagerReport> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Nested UCE data is handed to Gson's adapter for RcsUceAdapterReport, so its JSON layout is
     * set by that type.
     */
    private volatile TypeAdapter<RcsUceAdapterReport> rcsUceAdapterReport_adapter;
    private volatile TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReport_adapter;
    private volatile TypeAdapter<List<ImsRegistrationStateChangeEventReport>> list__imsRegistrationStateChangeEventReport_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ImsRcsManagerReport" + ")";
    }

    /**
     * A JSON null gives a null report. Otherwise each recognised key with a non-null value is
     * passed to its builder setter. Example: {"subscriptionId":2,"uceAdapter":null,"foo":{}} calls
     * only subscriptionId(2); the null and the unknown object are skipped.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ImsRcsManagerReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ImsRcsManagerReport.Builder builder = ImsRcsManagerReport.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored, so they read as though the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // "class" fills sourceClass. Matching is case-sensitive, so "Class" falls through to the
          // default branch and is skipped.
          case "class": {
            // Copying the volatile cache to a local means it is read once per use. Concurrent
            // first uses may each fetch an adapter, and the last one stored stays.
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.sourceClass(string_adapter.read(jsonReader));
            break;
          }
          case "subscriptionId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.subscriptionId(integer_adapter.read(jsonReader));
            break;
          }
          case "uceAdapter": {
            TypeAdapter<RcsUceAdapterReport> rcsUceAdapterReport_adapter = this.rcsUceAdapterReport_adapter;
            if (rcsUceAdapterReport_adapter == null) {
              rcsUceAdapterReport_adapter = gson.getAdapter(RcsUceAdapterReport.class);
              this.rcsUceAdapterReport_adapter = rcsUceAdapterReport_adapter;
            }
            builder.uceAdapter(rcsUceAdapterReport_adapter.read(jsonReader));
            break;
          }
          case "registrationState": {
            TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReport_adapter = this.imsRegistrationStateReport_adapter;
            if (imsRegistrationStateReport_adapter == null) {
              imsRegistrationStateReport_adapter = gson.getAdapter(ImsRegistrationStateReport.class);
              this.imsRegistrationStateReport_adapter = imsRegistrationStateReport_adapter;
            }
            builder.registrationState(imsRegistrationStateReport_adapter.read(jsonReader));
            break;
          }
          case "registrationStateChangeEvents": {
            TypeAdapter<List<ImsRegistrationStateChangeEventReport>> list__imsRegistrationStateChangeEventReport_adapter = this.list__imsRegistrationStateChangeEventReport_adapter;
            if (list__imsRegistrationStateChangeEventReport_adapter == null) {
              // The parameterized token keeps the element type, so entries decode as
              // ImsRegistrationStateChangeEventReport. The cast is unchecked because getAdapter
              // returns TypeAdapter<?> for this token.
              list__imsRegistrationStateChangeEventReport_adapter = (TypeAdapter<List<ImsRegistrationStateChangeEventReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImsRegistrationStateChangeEventReport.class));
              this.list__imsRegistrationStateChangeEventReport_adapter = list__imsRegistrationStateChangeEventReport_adapter;
            }
            builder.registrationStateChangeEvents(list__imsRegistrationStateChangeEventReport_adapter.read(jsonReader));
            break;
          }
          // An unknown key has its entire value skipped, nested structures included. As the last
          // branch, it needs no break.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() receives only what was set; keys that were absent or null never reached the
      // builder.
      return builder.build();
    }

    /**
     * Writes all five keys in a fixed order. A null property becomes its name plus nullValue,
     * which a writer with null serialization turned off drops entirely, key included.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ImsRcsManagerReport object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("class");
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
      jsonWriter.name("uceAdapter");
      if (object.uceAdapter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<RcsUceAdapterReport> rcsUceAdapterReport_adapter = this.rcsUceAdapterReport_adapter;
        if (rcsUceAdapterReport_adapter == null) {
          rcsUceAdapterReport_adapter = gson.getAdapter(RcsUceAdapterReport.class);
          this.rcsUceAdapterReport_adapter = rcsUceAdapterReport_adapter;
        }
        rcsUceAdapterReport_adapter.write(jsonWriter, object.uceAdapter());
      }
      jsonWriter.name("registrationState");
      if (object.registrationState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ImsRegistrationStateReport> imsRegistrationStateReport_adapter = this.imsRegistrationStateReport_adapter;
        if (imsRegistrationStateReport_adapter == null) {
          imsRegistrationStateReport_adapter = gson.getAdapter(ImsRegistrationStateReport.class);
          this.imsRegistrationStateReport_adapter = imsRegistrationStateReport_adapter;
        }
        imsRegistrationStateReport_adapter.write(jsonWriter, object.registrationState());
      }
      jsonWriter.name("registrationStateChangeEvents");
      if (object.registrationStateChangeEvents() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ImsRegistrationStateChangeEventReport>> list__imsRegistrationStateChangeEventReport_adapter = this.list__imsRegistrationStateChangeEventReport_adapter;
        if (list__imsRegistrationStateChangeEventReport_adapter == null) {
          // Same unchecked cast as in read. Both directions share this cached list adapter.
          list__imsRegistrationStateChangeEventReport_adapter = (TypeAdapter<List<ImsRegistrationStateChangeEventReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImsRegistrationStateChangeEventReport.class));
          this.list__imsRegistrationStateChangeEventReport_adapter = list__imsRegistrationStateChangeEventReport_adapter;
        }
        list__imsRegistrationStateChangeEventReport_adapter.write(jsonWriter, object.registrationStateChangeEvents());
      }
      jsonWriter.endObject();
    }
  }

}
