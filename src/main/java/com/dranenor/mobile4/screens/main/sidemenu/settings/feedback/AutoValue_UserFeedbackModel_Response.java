/*
 * Concrete feedback response class plus its Gson TypeAdapter, which maps the JSON field
 * feedback_id to the long feedbackId. Unlike the string models, read() never rejects a missing
 * field: an absent or null feedback_id leaves the id at 0. write() always emits the one field.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("MissingJavadoc")
final class AutoValue_UserFeedbackModel_Response extends $AutoValue_UserFeedbackModel_Response {

  AutoValue_UserFeedbackModel_Response(
      long feedbackId) {
    super(feedbackId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<UserFeedbackModel.Response> {

    private final Gson gson;
    /**
     * Fetched from gson on first use and cached; volatile so a racing thread at worst fetches it
     * again.
     */
    private volatile TypeAdapter<Long> longAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserFeedbackModel.Response" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public UserFeedbackModel.Response read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // 0 is the result when feedback_id is missing or null, e.g. {} reads as feedbackId 0; a
      // repeated key overrides an earlier one.
      long feedbackId = 0L;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "feedback_id": {
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
              }
              // JSON null was already consumed above, so the boxed Long read here is unboxed into
              // feedbackId.
              feedbackId = longAdapter.read(in);
              break;
            }
          default: {
              in.skipValue();
            }
        }
      }
      in.endObject();
      return new AutoValue_UserFeedbackModel_Response(
          feedbackId);
    }

    @Override
    public void write(JsonWriter out, UserFeedbackModel.Response object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Always writes feedback_id, with no null branch because the id is a primitive.
      out.beginObject();
      out.name("feedback_id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(out, object.feedbackId());
      out.endObject();
    }

  }

}
