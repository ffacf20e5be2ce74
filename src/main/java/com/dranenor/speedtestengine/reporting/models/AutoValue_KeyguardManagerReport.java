/*
 * Converts a KeyguardManagerReport into a JSON object and back; the object holds a class label, a
 * boxed isDeviceLocked flag, a primitive isKeyguardLocked flag and two long lock and unlock times.
 * GsonTypeAdapter.read starts from KeyguardManagerReport.builder(), sets a property for each
 * recognised non-null key and calls build. write emits the five keys in a fixed order. Four
 * volatile fields cache adapters from the given Gson on first use; the two Boolean caches are
 * filled by separate lookups of the same Boolean type.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_KeyguardManagerReport extends $AutoValue_KeyguardManagerReport {

  /**
   * Forwards its values unchanged to the superclass; isDeviceLocked is a boxed Boolean that write
   * checks for null, while isKeyguardLocked and both times come in as primitives.
   */
  AutoValue_KeyguardManagerReport(
      final String sourceClass,
      final Boolean isDeviceLocked,
      final boolean isKeyguardLocked,
      final long lastUnlockTime,
      final long lastLockTime) {
    super(sourceClass, isDeviceLocked, isKeyguardLocked, lastUnlockTime, lastLockTime);
  }

  static final class GsonTypeAdapter extends TypeAdapter<KeyguardManagerReport> {
    private final Gson gson;
    /**
     * Separate caches for the two flags; each is set from gson.getAdapter(Boolean.class) the first
     * time its own key is read or written.
     */
    private volatile TypeAdapter<Boolean> deviceLockedAdapter;
    private volatile TypeAdapter<Boolean> keyguardLockedAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "KeyguardManagerReport" + ")";
    }

    @Override
    public KeyguardManagerReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder comes from the report's static factory rather than being constructed here, so
      // any defaults that factory applies hold for keys absent from the JSON.
      KeyguardManagerReport.Builder builder = KeyguardManagerReport.builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and left unset, the same as a missing key, so
        // the isKeyguardLocked setter is never handed a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(stringAdapter.read(jsonReader));
            continue;
          }
          case "isDeviceLocked": {
            TypeAdapter<Boolean> deviceLockedAdapter = this.deviceLockedAdapter;
            if (deviceLockedAdapter == null) {
              this.deviceLockedAdapter = deviceLockedAdapter = gson.getAdapter(Boolean.class);
            }
            builder.isDeviceLocked(deviceLockedAdapter.read(jsonReader));
            continue;
          }
          case "isKeyguardLocked": {
            TypeAdapter<Boolean> keyguardLockedAdapter = this.keyguardLockedAdapter;
            if (keyguardLockedAdapter == null) {
              this.keyguardLockedAdapter = keyguardLockedAdapter = gson.getAdapter(Boolean.class);
            }
            builder.isKeyguardLocked(keyguardLockedAdapter.read(jsonReader));
            continue;
          }
          // lastUnlockTime and lastLockTime share one Long cache, so whichever is handled first
          // fills it for the other.
          case "lastUnlockTime": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.lastUnlockTime(longAdapter.read(jsonReader));
            continue;
          }
          case "lastLockTime": {
            TypeAdapter<Long> longAdapter0 = this.longAdapter;
            if (longAdapter0 == null) {
              this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
            }
            builder.lastLockTime(longAdapter0.read(jsonReader));
            continue;
          }
          // Unrecognised keys, including any nested object, are skipped so that parsing continues
          // at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, KeyguardManagerReport model) throws IOException {
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("class");
      if (model.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, model.sourceClass());
      }
      jsonWriter.name("isDeviceLocked");
      // Only class and isDeviceLocked are checked for null; the flag and both times after them are
      // written directly, since the constructor takes them as primitives.
      if (model.isDeviceLocked() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> deviceLockedAdapter = this.deviceLockedAdapter;
        if (deviceLockedAdapter == null) {
          this.deviceLockedAdapter = deviceLockedAdapter = gson.getAdapter(Boolean.class);
        }
        deviceLockedAdapter.write(jsonWriter, model.isDeviceLocked());
      }
      jsonWriter.name("isKeyguardLocked");
      TypeAdapter<Boolean> keyguardLockedAdapter = this.keyguardLockedAdapter;
      if (keyguardLockedAdapter == null) {
        this.keyguardLockedAdapter = keyguardLockedAdapter = gson.getAdapter(Boolean.class);
      }
      keyguardLockedAdapter.write(jsonWriter, model.isKeyguardLocked());
      jsonWriter.name("lastUnlockTime");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, model.lastUnlockTime());
      jsonWriter.name("lastLockTime");
      TypeAdapter<Long> longAdapter0 = this.longAdapter;
      if (longAdapter0 == null) {
        this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
      }
      longAdapter0.write(jsonWriter, model.lastLockTime());
      jsonWriter.endObject();
    }
  }

}
