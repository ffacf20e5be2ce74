/*
 * Converts a SurveyResponseReport to and from a JSON object with eight fields: timestamp,
 * response, questionId, questionLocaleId, locale, questionParameters, questionType and
 * displayLocation. Reading gathers each field in a local, starting from null or, for the two int
 * fields, from zero, and passes all eight to the constructor at the end. Writing always emits all
 * eight names in that fixed order. It uses Gson's adapters for Date, Integer, String and
 * Map<String, String>, each fetched on first use and cached in a volatile field.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

final class AutoValue_SurveyResponseReport extends $AutoValue_SurveyResponseReport {

  AutoValue_SurveyResponseReport(
      final Date timestamp,
      final int response,
      final int questionId,
      final Integer questionLocaleId,
      final String locale,
      final Map<String, String> questionParameters,
      final String questionType,
      final String displayLocation) {
    super(timestamp, response, questionId, questionLocaleId, locale, questionParameters, questionType, displayLocation);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SurveyResponseReport> {
    private final Gson gson;
    /**
     * The timestamp text format is whatever Gson's Date adapter does for the Gson instance passed
     * in; this class sets none.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * This and integerAdapter both hold Gson's Integer adapter. This one serves the primitive
     * response and questionId fields, and integerAdapter serves the nullable questionLocaleId.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Map<String, String>> mapStringStringAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("SurveyResponseReport").append(")").toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SurveyResponseReport read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      Date timestamp = null;
      // response and questionId are primitives that default to 0, so a missing key or a JSON null
      // reads as 0. For {"questionId":7}, response is 0 and questionId is 7.
      int response = 0;
      int questionId = 0;
      Integer questionLocaleId = null;
      String locale = null;
      Map<String, String> questionParameters = null;
      String questionType = null;
      String displayLocation = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping null here also keeps the 0 default for the int fields; otherwise a null Integer
        // would be unboxed and throw.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "timestamp": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
            }
            timestamp = dateAdapter.read(reader);
            break;
          }
          case "response": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed into the int local. The check above means
            // the adapter never sees a null token, but a value it cannot parse as an integer makes
            // it throw.
            response = intAdapter.read(reader);
            break;
          }
          case "questionId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
            }
            questionId = intAdapter.read(reader);
            break;
          }
          case "questionLocaleId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            questionLocaleId = integerAdapter.read(reader);
            break;
          }
          case "locale": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            locale = stringAdapter.read(reader);
            break;
          }
          case "questionParameters": {
            TypeAdapter<Map<String, String>> mapStringStringAdapter = this.mapStringStringAdapter;
            if (mapStringStringAdapter == null) {
              // getParameterized(Map.class, String.class, String.class) describes Map<String,
              // String>, and the cast from Gson's wildcard adapter is unchecked.
              mapStringStringAdapter = this.mapStringStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            questionParameters = mapStringStringAdapter.read(reader);
            break;
          }
          case "questionType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            questionType = stringAdapter.read(reader);
            break;
          }
          case "displayLocation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            displayLocation = stringAdapter.read(reader);
            break;
          }
          // Keys not listed above are skipped with their whole value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Arguments must follow the constructor's parameter order; any field missing from the input
      // arrives here as null or 0.
      return new AutoValue_SurveyResponseReport(timestamp, response, questionId, questionLocaleId, locale, questionParameters, questionType, displayLocation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, SurveyResponseReport object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("timestamp");
      if (object.timestamp() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, object.timestamp());
      }
      // No null check for response and questionId because they are ints, boxed on the way to the
      // adapter, so they are always written as numbers.
      writer.name("response");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.response());
      writer.name("questionId");
      // Reads the same cached field again into a second local; after the write above it is already
      // set, so this normally skips getAdapter.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(writer, object.questionId());
      writer.name("questionLocaleId");
      // The boxed questionLocaleId may be null and is written as an explicit null in that case.
      if (object.questionLocaleId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.questionLocaleId());
      }
      writer.name("locale");
      if (object.locale() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.locale());
      }
      writer.name("questionParameters");
      if (object.questionParameters() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Map<String, String>> mapStringStringAdapter = this.mapStringStringAdapter;
        if (mapStringStringAdapter == null) {
          mapStringStringAdapter = this.mapStringStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        mapStringStringAdapter.write(writer, object.questionParameters());
      }
      // questionType may be null here, since neither read nor write requires it.
      writer.name("questionType");
      if (object.questionType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.questionType());
      }
      writer.name("displayLocation");
      if (object.displayLocation() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.displayLocation());
      }
      writer.endObject();
    }
  }
}
