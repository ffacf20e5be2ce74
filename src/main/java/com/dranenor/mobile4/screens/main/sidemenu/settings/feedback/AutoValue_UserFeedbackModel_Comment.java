/*
 * Concrete feedback comment class plus its Gson TypeAdapter. read() walks a JSON object,
 * collecting the four known string fields and skipping everything else. It then builds the value
 * through the constructor inherited from $AutoValue_UserFeedbackModel_Comment, whose null checks
 * reject incomplete input. write() emits all four fields in a fixed order. Both directions share
 * one lazily fetched String adapter from the Gson instance passed in.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("MissingJavadoc")
final class AutoValue_UserFeedbackModel_Comment extends $AutoValue_UserFeedbackModel_Comment {

  AutoValue_UserFeedbackModel_Comment(
      String text,
      String userID,
      String source,
      String appVersion) {
    super(text, userID, source, appVersion);
  }

  /**
   * Made with the Gson that will run it; it holds no per-call state other than the cached String
   * adapter.
   */
  static final class GsonTypeAdapter extends TypeAdapter<UserFeedbackModel.Comment> {

    private final Gson gson;
    /**
     * Fetched from gson on first use and cached. It is volatile so other threads see the stored
     * adapter, and a race just fetches it twice from the same Gson.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserFeedbackModel.Comment" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public UserFeedbackModel.Comment read(JsonReader in) throws IOException {
      // A JSON null for the whole value yields null rather than an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String text = null;
      String userID = null;
      String source = null;
      String appVersion = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A field given as JSON null is consumed and left null, so the constructor then throws
        // NullPointerException for it, as it does for a missing field; e.g. {"text":null} fails
        // with "Null text".
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // If a name repeats, the later value wins.
        switch (_name) {
          case "text": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              text = stringAdapter.read(in);
              break;
            }
          case "userID": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              userID = stringAdapter.read(in);
              break;
            }
          case "source": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              source = stringAdapter.read(in);
              break;
            }
          case "appVersion": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              appVersion = stringAdapter.read(in);
              break;
            }
          // Unknown names are skipped together with their whole value, nested or not.
          default: {
              in.skipValue();
            }
        }
      }
      in.endObject();
      // Throws NullPointerException if any of the four fields was absent or null.
      return new AutoValue_UserFeedbackModel_Comment(
          text,
          userID,
          source,
          appVersion);
    }

    @Override
    public void write(JsonWriter out, UserFeedbackModel.Comment object) throws IOException {
      // A null value writes JSON null.
      if (object == null) {
        out.nullValue();
        return;
      }
      // Writes all four names in a fixed order, e.g.
      // {"text":"hi","userID":"u","source":"s","appVersion":"v"}. The null checks below matter
      // only for Comment implementations other than this one, since its constructor rejects null.
      out.beginObject();
      out.name("text");
      if (object.text() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.text());
      }
      out.name("userID");
      if (object.userID() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.userID());
      }
      out.name("source");
      if (object.source() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.source());
      }
      out.name("appVersion");
      if (object.appVersion() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.appVersion());
      }
      out.endObject();
    }

  }

}
