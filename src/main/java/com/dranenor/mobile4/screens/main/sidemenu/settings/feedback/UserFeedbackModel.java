/*
 * Holds the Gson-mapped value types for feedback traffic: a request with platform, device id and
 * comment, a response carrying a numeric feedback id, and a comment record with version, user,
 * source and text. Each type is built through a static create method and read or written by Gson
 * through its typeAdapter. The @SerializedName strings fix the JSON keys, so renaming an accessor
 * does not change the wire format.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class UserFeedbackModel {

    public static abstract class Request {

        @SerializedName("platform")
        public abstract String platform();

        @SerializedName("deviceId")
        public abstract String deviceId();

        @SerializedName("comment")
        public abstract String comment();

        public static Request create(String platform, String deviceId, String comment) {
            return new AutoValue_UserFeedbackModel_Request(platform, deviceId, comment);
        }

        public static TypeAdapter<Request> typeAdapter(Gson gson) {
            return new AutoValue_UserFeedbackModel_Request.GsonTypeAdapter(gson);
        }
    }

    public static abstract class Response {

        /**
         * Read from the JSON key feedback_id as a long, which also holds ids beyond the int range.
         */
        @SerializedName("feedback_id")
        public abstract long feedbackId();

        public static Response create(long feedbackId) {
            return new AutoValue_UserFeedbackModel_Response(feedbackId);
        }

        public static TypeAdapter<Response> typeAdapter(Gson gson) {
            return new AutoValue_UserFeedbackModel_Response.GsonTypeAdapter(gson);
        }
    }

    public static abstract  class Comment {

        @SerializedName("appVersion")
        public abstract String appVersion();

        @SerializedName("userID")
        public abstract String userID();

        @SerializedName("source")
        public abstract String source();

        @SerializedName("text")
        public abstract String text();

        public static Comment create(String appVersion, String source, String text, String userId) {
            return new AutoValue_UserFeedbackModel_Comment(appVersion, source, text, userId);
        }

        public static TypeAdapter<Comment> typeAdapter(Gson gson) {
            return new AutoValue_UserFeedbackModel_Comment.GsonTypeAdapter(gson);
        }

        /**
         * Returns the comment as JSON text made by a plain Gson instance, so wherever a Comment is
         * turned into a string, its JSON form appears.
         */
        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }
}
