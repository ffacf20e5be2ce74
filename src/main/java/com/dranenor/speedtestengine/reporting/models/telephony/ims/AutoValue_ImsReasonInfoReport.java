/*
 * Holds the concrete ImsReasonInfoReport together with its Gson adapter. The constructor hands the
 * four values to the superclass. The adapter writes them as a JSON object with the keys "class",
 * "code", "extraCode" and "extraMessage", and reads that object back through the builder. Nested
 * adapters are fetched from the Gson instance when first needed and cached in volatile fields, so
 * later calls on any thread skip the lookup.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImsReasonInfoReport extends $AutoValue_ImsReasonInfoReport {
  AutoValue_ImsReasonInfoReport(String sourceClass, Integer code, Integer extraCode, String extraMessage) {
    super(sourceClass, code, extraCode, extraMessage);
  }

  /**
   * One adapter serves one Gson instance, because the nested adapters it caches come from that
   * Gson.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ImsReasonInfoReport> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(ImsReasonInfoReport)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ImsReasonInfoReport object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // sourceClass goes out under the key "class", the same key that read() maps back to it.
      writer.name("class");
      // A null property goes through nullValue. Whether its key then appears depends on the
      // writer's serializeNulls setting.
      if (object.sourceClass() == null) {
        writer.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sourceClass());
      }
      writer.name("code");
      if (object.code() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          // code and extraCode share one Integer adapter, so whichever of them is written first
          // fills the cache for both.
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.code());
      }
      writer.name("extraCode");
      if (object.extraCode() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.extraCode());
      }
      writer.name("extraMessage");
      if (object.extraMessage() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.extraMessage());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImsReasonInfoReport read(JsonReader reader) throws IOException {
      // A JSON null in place of the object reads as a null report.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Values collect in the builder in any key order, and the object is built only after
      // endObject.
      ImsReasonInfoReport.Builder builder = ImsReasonInfoReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A null member is consumed and skipped without calling the builder, as if the key were
        // absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(stringAdapter.read(reader));
            break;
          }
          case "code": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.code(integerAdapter.read(reader));
            break;
          }
          case "extraCode": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.extraCode(integerAdapter.read(reader));
            break;
          }
          case "extraMessage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.extraMessage(stringAdapter.read(reader));
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested or not, so extra
            // keys do not stop the read.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return builder.build();
    }
  }
}
