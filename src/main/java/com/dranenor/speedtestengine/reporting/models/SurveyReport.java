/*
 * Packages one answered survey question with the id of the test result it refers to. SurveyState
 * holds the question and answer as collected, with nullable boxed fields and getters that fill in
 * defaults; create turns one state into a single-element response list through
 * SurveyResponseReport.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class SurveyReport extends AutoValueToJSONObject {

    /**
     * The responses list always has exactly one entry and cannot be modified, since
     * Collections.singletonList rejects changes.
     */
    public static SurveyReport create(String resultDranenorId, SurveyState state) {
        return new AutoValue_SurveyReport(
                TestResultIdReport.create(resultDranenorId),
                Collections.singletonList(SurveyResponseReport.create(state))
        );
    }

    public static TypeAdapter<SurveyReport> typeAdapter(Gson gson) {
        return new AutoValue_SurveyReport.GsonTypeAdapter(gson);
    }

    public abstract TestResultIdReport result();

    public abstract List<SurveyResponseReport> responses();

    @AutoValue
    public abstract static class SurveyState {

        public static Builder builder() {
            return new AutoValue_SurveyReport_SurveyState.Builder();
        }

        public abstract String locale();

        public abstract Integer questionLocaleId();

        public abstract String questionType();

        public abstract String displayLocation();

        /**
         * response, questionId and questionParameters are package-private; outside code reads them
         * through the get methods below, which supply defaults.
         */
        abstract Integer response();

        abstract Integer questionId();

        abstract Map<String, String> questionParameters();

        public int getResponse() {
            Integer response = response();
            // Null maps to -1, so callers get a plain int.
            return response == null ? -1 : response;
        }

        public int getQuestionId() {
            Integer qId = questionId();
            return qId == null ? -1 : qId;
        }

        public Map<String, String> getQuestionParameters() {
            Map<String, String> parameters = questionParameters();
            // Null maps to an empty immutable map.
            return parameters == null ? Collections.<String, String>emptyMap() : parameters;
        }

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder locale(String value);

            public abstract Builder questionLocaleId(Integer value);

            public abstract Builder questionType(String value);

            public abstract Builder displayLocation(String value);

            public abstract Builder response(Integer value);

            public abstract Builder questionId(Integer value);

            public abstract Builder questionParameters(Map<String, String> value);

            public abstract SurveyState build();
        }
    }
}
