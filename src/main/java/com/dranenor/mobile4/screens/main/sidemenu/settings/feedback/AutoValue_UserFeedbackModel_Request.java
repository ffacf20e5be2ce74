/*
 * Concrete feedback request class plus its Gson TypeAdapter. read() collects platform, deviceId
 * and comment from a JSON object, skips other names, and builds the value through the inherited
 * constructor, which rejects any field left null. write() emits the three fields in a fixed order.
 * Both directions share one String adapter fetched lazily from the given Gson.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("MissingJavadoc")
final class AutoValue_UserFeedbackModel_Request extends $AutoValue_UserFeedbackModel_Request {

  AutoValue_UserFeedbackModel_Request(
      String platform,
      String deviceId,
      String comment) {
    super(platform, deviceId, comment);
  }

  /**
   * Made with the Gson that will run it; the only state it keeps is the cached String adapter.
   */
  static final class GsonTypeAdapter extends TypeAdapter<UserFeedbackModel.Request> {

    private final Gson gson;
    /**
     * Fetched from gson on first use and cached in a volatile field, so a race between threads
     * only fetches it twice from the same Gson.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserFeedbackModel.Request" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public UserFeedbackModel.Request read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String platform = null;
      String deviceId = null;
      String comment = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null value is consumed and the field stays null, which, like a missing field,
        // makes the constructor throw; e.g. {"platform":"android"} fails with "Null deviceId". If
        // a name repeats, the later value wins.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "platform": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              platform = stringAdapter.read(in);
              break;
            }
          case "deviceId": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              deviceId = stringAdapter.read(in);
              break;
            }
          case "comment": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              comment = stringAdapter.read(in);
              break;
            }
          // Unknown names are skipped together with their whole value.
          default: {
              in.skipValue();
            }
        }
      }
      in.endObject();
      // Throws NullPointerException if platform, deviceId or comment was absent or null.
      return new AutoValue_UserFeedbackModel_Request(
          platform,
          deviceId,
          comment);
    }

    @Override
    public void write(JsonWriter out, UserFeedbackModel.Request object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Writes platform, deviceId and comment in that order. The null branches serve only Request
      // implementations whose accessors can return null, since this class's constructor rejects
      // null.
      out.beginObject();
      out.name("platform");
      if (object.platform() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.platform());
      }
      out.name("deviceId");
      if (object.deviceId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.deviceId());
      }
      out.name("comment");
      if (object.comment() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.comment());
      }
      out.endObject();
    }

  }

}
