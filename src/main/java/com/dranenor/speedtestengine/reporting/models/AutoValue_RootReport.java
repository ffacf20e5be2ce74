/*
 * Converts a RootReport to and from a JSON object with seven keys: guid, schemaRevision, and the
 * nested app, user, device, config and survey reports. write() emits every key in a fixed order,
 * writing explicit nulls for absent nested reports and always writing schemaRevision. read()
 * accepts the keys in any order and ignores unknown keys and null values. Fields it does not see
 * keep a default of null, or 0 for the int. Each nested report is converted by whatever adapter
 * the Gson instance supplies for its type. Each adapter is fetched the first time it is needed and
 * cached for later calls.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RootReport extends $AutoValue_RootReport {
  AutoValue_RootReport(
      String guid,
      int schemaRevision,
      AppReport app,
      UserReport user,
      DeviceReport device,
      ConfigReport config,
      SurveyReport survey) {
    super(guid, schemaRevision, app, user, device, config, survey);
  }

  static final class GsonTypeAdapter extends TypeAdapter<RootReport> {
    private final Gson gson;
    /**
     * One volatile cache per declared type; each is filled only when a value of that type is
     * actually written or read, so a report whose survey is always null never looks up the
     * SurveyReport adapter.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<AppReport> appReport_adapter;
    private volatile TypeAdapter<UserReport> userReport_adapter;
    private volatile TypeAdapter<DeviceReport> deviceReport_adapter;
    private volatile TypeAdapter<ConfigReport> configReport_adapter;
    private volatile TypeAdapter<SurveyReport> surveyReport_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RootReport object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("guid");
      if (object.guid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.guid());
      }
      jsonWriter.name("schemaRevision");
      // schemaRevision is a primitive int, so there is no null branch; the value is boxed to
      // Integer and always written.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.schemaRevision());
      // Nested reports are not unpacked here; their whole JSON shape is decided by the adapter
      // Gson returns for AppReport, and likewise for the other four nested types.
      jsonWriter.name("app");
      if (object.app() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AppReport> appReport_adapter = this.appReport_adapter;
        if (appReport_adapter == null) {
          this.appReport_adapter = appReport_adapter = gson.getAdapter(AppReport.class);
        }
        appReport_adapter.write(jsonWriter, object.app());
      }
      jsonWriter.name("user");
      if (object.user() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserReport> userReport_adapter = this.userReport_adapter;
        if (userReport_adapter == null) {
          this.userReport_adapter = userReport_adapter = gson.getAdapter(UserReport.class);
        }
        userReport_adapter.write(jsonWriter, object.user());
      }
      jsonWriter.name("device");
      if (object.device() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeviceReport> deviceReport_adapter = this.deviceReport_adapter;
        if (deviceReport_adapter == null) {
          this.deviceReport_adapter = deviceReport_adapter = gson.getAdapter(DeviceReport.class);
        }
        deviceReport_adapter.write(jsonWriter, object.device());
      }
      jsonWriter.name("config");
      if (object.config() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ConfigReport> configReport_adapter = this.configReport_adapter;
        if (configReport_adapter == null) {
          this.configReport_adapter = configReport_adapter = gson.getAdapter(ConfigReport.class);
        }
        configReport_adapter.write(jsonWriter, object.config());
      }
      jsonWriter.name("survey");
      if (object.survey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SurveyReport> surveyReport_adapter = this.surveyReport_adapter;
        if (surveyReport_adapter == null) {
          this.surveyReport_adapter = surveyReport_adapter = gson.getAdapter(SurveyReport.class);
        }
        surveyReport_adapter.write(jsonWriter, object.survey());
      }
      // Keys come out in the order guid, schemaRevision, app, user, device, config, survey,
      // whatever the field values are.
      jsonWriter.endObject();
    }

    @Override
    public RootReport read(JsonReader jsonReader) throws IOException {
      JsonToken token = jsonReader.peek();
      if (JsonToken.NULL == token) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String guid = null;
      // A missing or null "schemaRevision" leaves 0, so after reading, a revision of 0 cannot be
      // told apart from one that was never sent.
      int schemaRevision = 0;
      AppReport app = null;
      UserReport user = null;
      DeviceReport device = null;
      ConfigReport config = null;
      SurveyReport survey = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null here also keeps a JSON null from reaching the Integer read below, where
        // unboxing null into the int would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        
        // Unknown keys are skipped whole, and a repeated key overwrites the earlier value.
        switch (_name) {
          case "guid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            guid = string_adapter.read(jsonReader);
            break;
          }
          case "schemaRevision": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer returned by the adapter is unboxed into the primitive local.
            schemaRevision = int__adapter.read(jsonReader);
            break;
          }
          case "app": {
            TypeAdapter<AppReport> appReport_adapter = this.appReport_adapter;
            if (appReport_adapter == null) {
              this.appReport_adapter = appReport_adapter = gson.getAdapter(AppReport.class);
            }
            app = appReport_adapter.read(jsonReader);
            break;
          }
          case "user": {
            TypeAdapter<UserReport> userReport_adapter = this.userReport_adapter;
            if (userReport_adapter == null) {
              this.userReport_adapter = userReport_adapter = gson.getAdapter(UserReport.class);
            }
            user = userReport_adapter.read(jsonReader);
            break;
          }
          case "device": {
            TypeAdapter<DeviceReport> deviceReport_adapter = this.deviceReport_adapter;
            if (deviceReport_adapter == null) {
              this.deviceReport_adapter = deviceReport_adapter = gson.getAdapter(DeviceReport.class);
            }
            device = deviceReport_adapter.read(jsonReader);
            break;
          }
          case "config": {
            TypeAdapter<ConfigReport> configReport_adapter = this.configReport_adapter;
            if (configReport_adapter == null) {
              this.configReport_adapter = configReport_adapter = gson.getAdapter(ConfigReport.class);
            }
            config = configReport_adapter.read(jsonReader);
            break;
          }
          case "survey": {
            TypeAdapter<SurveyReport> surveyReport_adapter = this.surveyReport_adapter;
            if (surveyReport_adapter == null) {
              this.surveyReport_adapter = surveyReport_adapter = gson.getAdapter(SurveyReport.class);
            }
            survey = surveyReport_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"guid":"g","schemaRevision":null,"survey":null} yields guid "g",
      // schemaRevision 0, and null for all five nested reports.
      return new AutoValue_RootReport(guid, schemaRevision, app, user, device, config, survey);
    }

    @Override
    public String toString() {
      // Used only for display; the text is fixed and does not depend on the Gson instance.
      return "TypeAdapter(" + "RootReport" + ")";
    }
  }
}
