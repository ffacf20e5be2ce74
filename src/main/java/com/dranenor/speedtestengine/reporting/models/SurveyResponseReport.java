/*
 * Flattens a SurveyReport.SurveyState into a timestamped, serializable response record, using the
 * state's defaulting getters for response, question id and parameters.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.Date;
import java.util.Map;

@AutoValue
public abstract class SurveyResponseReport extends AutoValueToJSONObject {

    public static SurveyResponseReport create(SurveyReport.SurveyState state) {
        // A state with neither a locale id nor a locale is reported as an anomaly but is still
        // turned into a record.
        if (state.questionLocaleId() == null && state.locale() == null) {
            O2DevMetrics.alarm(new Exception("SurveyResponseReport with null questionLocaleId and locale"));
        }
        // The timestamp is the moment of this call, not of the original answer.
        return new AutoValue_SurveyResponseReport(
                new Date(),
                state.getResponse(),
                state.getQuestionId(),
                state.questionLocaleId(),
                state.locale(),
                state.getQuestionParameters(),
                state.questionType(),
                state.displayLocation());
    }

    public static TypeAdapter<SurveyResponseReport> typeAdapter(Gson gson) {
        return new AutoValue_SurveyResponseReport.GsonTypeAdapter(gson);
    }

    /**
     * When serialized through ReportingTypeAdapterFactory, this Date follows the date pattern
     * configured there.
     */
    public abstract Date timestamp();

    public abstract int response();

    public abstract int questionId();

    public abstract Integer questionLocaleId();

    public abstract String locale();

    public abstract Map<String, String> questionParameters();

    public abstract String questionType();

    public abstract String displayLocation();
}
