/*
 * Reads and writes a SurveyReport as a JSON object holding a "result" value and a "responses"
 * array. Each value is handed to the adapter that Gson supplies for TestResultIdReport or for
 * List<SurveyResponseReport>, so those adapters decide the nested shapes. Reading collects both
 * fields in locals and passes them straight to the constructor, with no builder step in between.
 * Both adapters are fetched lazily and cached in volatile fields that read and write share.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SurveyReport extends $AutoValue_SurveyReport {

  AutoValue_SurveyReport(
      final TestResultIdReport result,
      final List<SurveyResponseReport> responses) {
    super(result, responses);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SurveyReport> {
    private final Gson gson;
    /**
     * Typed as List<SurveyResponseReport>, but Gson returns it as a wildcard adapter, so each
     * assignment needs an unchecked cast; that is why read and write suppress the warning.
     */
    private volatile TypeAdapter<List<SurveyResponseReport>> listSurveyResponseReportAdapter;
    private volatile TypeAdapter<TestResultIdReport> testResultIdReportAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("SurveyReport").append(")").toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SurveyReport read(JsonReader reader) throws IOException {
      // A JSON null in place of the object gives null, not an empty report.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Both locals start as null, and an absent key or a JSON null leaves them that way; for
      // {"responses":[]} the constructor gets a null result and whatever empty list the list
      // adapter returns.
      TestResultIdReport result = null;
      List<SurveyResponseReport> responses = null;
      // Each case simply assigns its local, so if a key appears twice, the later value replaces
      // the earlier one.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "result": {
            TypeAdapter<TestResultIdReport> testResultIdReportAdapter = this.testResultIdReportAdapter;
            if (testResultIdReportAdapter == null) {
              testResultIdReportAdapter = this.testResultIdReportAdapter = gson.getAdapter(TestResultIdReport.class);
            }
            result = testResultIdReportAdapter.read(reader);
            break;
          }
          case "responses": {
            TypeAdapter<List<SurveyResponseReport>> listSurveyResponseReportAdapter = this.listSurveyResponseReportAdapter;
            if (listSurveyResponseReportAdapter == null) {
              // getParameterized(List.class, SurveyResponseReport.class) describes
              // List<SurveyResponseReport>, so Gson picks a collection adapter that reads each
              // element with whatever adapter it has for SurveyResponseReport.
              listSurveyResponseReportAdapter = this.listSurveyResponseReportAdapter = (TypeAdapter<List<SurveyResponseReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, SurveyResponseReport.class));
            }
            responses = listSurveyResponseReportAdapter.read(reader);
            break;
          }
          // Any other key is skipped with its entire value, so unknown fields do not fail the
          // read.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The constructor receives the values exactly as collected, nulls included.
      return new AutoValue_SurveyReport(result, responses);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, SurveyReport object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Both names are always emitted, result first; with serializeNulls off, the writer drops a
      // name whose value is null.
      writer.name("result");
      if (object.result() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<TestResultIdReport> testResultIdReportAdapter = this.testResultIdReportAdapter;
        if (testResultIdReportAdapter == null) {
          testResultIdReportAdapter = this.testResultIdReportAdapter = gson.getAdapter(TestResultIdReport.class);
        }
        testResultIdReportAdapter.write(writer, object.result());
      }
      writer.name("responses");
      if (object.responses() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<SurveyResponseReport>> listSurveyResponseReportAdapter = this.listSurveyResponseReportAdapter;
        if (listSurveyResponseReportAdapter == null) {
          listSurveyResponseReportAdapter = this.listSurveyResponseReportAdapter = (TypeAdapter<List<SurveyResponseReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, SurveyResponseReport.class));
        }
        listSurveyResponseReportAdapter.write(writer, object.responses());
      }
      writer.endObject();
    }
  }
}
