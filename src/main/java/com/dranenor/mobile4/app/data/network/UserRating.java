/*
 * Gson-mapped request and response bodies for posting a rating. The static typeAdapter methods
 * give Gson the adapter for each abstract type.
 */
package com.dranenor.mobile4.app.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class UserRating {

    public static abstract class Request {

        /**
         * create always sets surveyType to "rating"; only the score and the two ids come from the
         * caller.
         */
        public static Request create(int rating, String deviceId, String resultId) {
            return new AutoValue_UserRating_Request(rating, "rating", deviceId, resultId);
        }

        /**
         * The JSON keys match the method names, so request bodies carry rating, surveyType,
         * deviceId and resultId.
         */
        @SerializedName("rating")
        public abstract int rating();

        @SerializedName("surveyType")
        public abstract String surveyType();

        @SerializedName("deviceId")
        public abstract String deviceId();

        @SerializedName("resultId")
        public abstract String resultId();

        public static TypeAdapter<Request> typeAdapter(Gson gson) {
            return new AutoValue_UserRating_Request.GsonTypeAdapter(gson);
        }
    }

    public static abstract class Response {

        public static Response create(long surveyId) {
            return new AutoValue_UserRating_Response(surveyId);
        }

        /**
         * Read from the JSON key provider_survey_id, as a long.
         */
        @SerializedName("provider_survey_id")
        public abstract long surveyId();

        public static TypeAdapter<Response> typeAdapter(Gson gson) {
            return new AutoValue_UserRating_Response.GsonTypeAdapter(gson);
        }
    }
}
