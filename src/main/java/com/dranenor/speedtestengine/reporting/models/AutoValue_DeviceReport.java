/*
 * Converts DeviceReport values to and from JSON with Gson. A final subclass of
 * $AutoValue_DeviceReport holds the values, and the nested TypeAdapter streams one JSON object per
 * report. Reading accepts members in any order and routes each known key to the matching
 * DeviceReport.Builder setter before calling build(). Writing emits every property in one fixed
 * order. Both directions share per-type adapters that are fetched from the Gson instance the first
 * time a type is needed and then kept in volatile fields. Nested StorageReport,
 * DisplayManagerReport and LocaleReport values are handed to whatever adapters that Gson instance
 * supplies for those classes.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state or behaviour of its own; it exists so the abstract $AutoValue_DeviceReport can be
 * instantiated with the 34 property values, and it is package-private, so outside code does not
 * call it directly.
 */
final class AutoValue_DeviceReport extends $AutoValue_DeviceReport {

  /**
   * Takes all 34 properties positionally. Most are adjacent String parameters, so swapping two of
   * them at a call site still compiles and silently stores values under the wrong names. Only
   * isRooted and androidApi are primitives, so those two can never be null; every other parameter
   * may be null as far as this constructor is concerned.
   */
  AutoValue_DeviceReport(
      String guid,
      String deviceGuid,
      String deviceId,
      String androidId,
      String telephonyMeid,
      String telephonyImei,
      String telephonyDeviceId,
      Boolean isDeviceSecure,
      Boolean isKeyguardSecure,
      Integer telephonyPhoneType,
      boolean isRooted,
      Boolean isInputDeviceVirtual,
      Boolean isUsingUiAutomation,
      Long touchDurationMs,
      StorageReport storage,
      DisplayManagerReport displayManager,
      LocaleReport locale,
      String platform,
      int androidApi,
      String fingerprint,
      String brand,
      String device,
      String hardware,
      String buildId,
      String manufacturer,
      String model,
      String product,
      String release,
      Integer previewSdkInt,
      String radio,
      String odmSku,
      String sku,
      String socManufacturer,
      String socModel) {
    // Forwards the arguments in exactly the declared order. The superclass constructor's parameter
    // list must keep the same sequence, or values land in the wrong properties without any compile
    // error when neighbouring types match.
    super(
        guid,
        deviceGuid,
        deviceId,
        androidId,
        telephonyMeid,
        telephonyImei,
        telephonyDeviceId,
        isDeviceSecure,
        isKeyguardSecure,
        telephonyPhoneType,
        isRooted,
        isInputDeviceVirtual,
        isUsingUiAutomation,
        touchDurationMs,
        storage,
        displayManager,
        locale,
        platform,
        androidApi,
        fingerprint,
        brand,
        device,
        hardware,
        buildId,
        manufacturer,
        model,
        product,
        release,
        previewSdkInt,
        radio,
        odmSku,
        sku,
        socManufacturer,
        socModel);
  }

  /**
   * Serializes and deserializes DeviceReport against the streaming JsonReader/JsonWriter API. The
   * only state it keeps is the Gson instance and the lazily filled adapter caches below, so one
   * instance can be reused for any number of reports.
   */
  static final class GsonTypeAdapter extends TypeAdapter<DeviceReport> {
    /**
     * Source of every delegate adapter. Nested report types are looked up here, so their JSON
     * shape depends on how this Gson instance was configured.
     */
    private final Gson gson;
    /**
     * One shared cache serves every String property, both when reading and when writing. It starts
     * null and is filled by whichever String property is handled first.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Caches the Boolean adapter for the nullable Boolean properties: isDeviceSecure,
     * isKeyguardSecure, isInputDeviceVirtual and isUsingUiAutomation.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Serves the nullable Integer properties telephonyPhoneType and previewSdkInt.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Used only for isRooted, whose getter returns a primitive boolean. It is kept apart from
     * boolean__adapter even though both hold gson.getAdapter(Boolean.class).
     */
    private volatile TypeAdapter<Boolean> boolean___adapter;
    /**
     * Used only for touchDurationMs.
     */
    private volatile TypeAdapter<Long> long__adapter;
    /**
     * These three fields hold the delegate adapters for the nested report objects. Each is filled
     * only the first time its property is read or written with a non-null value.
     */
    private volatile TypeAdapter<StorageReport> storageReport_adapter;
    private volatile TypeAdapter<DisplayManagerReport> displayManagerReport_adapter;
    private volatile TypeAdapter<LocaleReport> localeReport_adapter;
    /**
     * Used only for androidApi, which is a primitive int on the report. It is cached separately
     * from integer_adapter although both are looked up with Integer.class.
     */
    private volatile TypeAdapter<Integer> int__adapter;

    /**
     * Stores the Gson instance only. No adapter is fetched here, so a type that is never
     * encountered is never looked up.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      // Produces the fixed text TypeAdapter(DeviceReport), which gives the adapter a readable
      // identity in logs and debugger output.
      return "TypeAdapter(" + "DeviceReport" + ")";
    }

    /**
     * Returns null for a JSON null and otherwise builds a report from one JSON object. For
     * example, {"guid":"a","extra":1,"brand":null} calls builder.guid("a"), skips "extra" through
     * the default branch and skips "brand" because its value is null, then returns
     * builder.build(). Any input that is neither null nor an object makes beginObject throw.
     */
    @Override
    public DeviceReport read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null must be consumed with nextNull so the reader advances past it,
      // rather than merely detected.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        // From here the reader must end balanced: endObject below only succeeds once every member
        // value has been consumed by a delegate read or skipValue.
        jsonReader.beginObject();
        // The builder gathers properties as they arrive, which lets the JSON members come in any
        // order.
        DeviceReport.Builder builder = DeviceReport.builder();
        while (jsonReader.hasNext()) {
          // nextName must run before peek, because peek then inspects the member's value rather
          // than its name.
          String name = jsonReader.nextName();
          // A null member value is consumed and the property is left unset on the builder rather
          // than set to null. What build() does with a property left unset is decided by
          // DeviceReport.Builder, not here.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          // Matching is exact and case-sensitive. A key that appears twice calls its setter once
          // per occurrence, in document order.
          switch (name) {
            case "guid":
              // Same lazy-cache pattern used in every case: copy the volatile field into a local,
              // fetch from Gson only if it is still null, then publish it. Two threads may both
              // fetch and store, and each then uses the adapter it holds.
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }

              builder.guid(string_adapter.read(jsonReader));
              break;
            case "deviceGuid":
              // Reuses the same string_adapter field as "guid". Whichever String key comes first
              // in the document fills the cache for all String properties.
              TypeAdapter<String> string_adapter1 = this.string_adapter;
              if (string_adapter1 == null) {
                string_adapter1 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter1;
              }

              builder.deviceGuid(string_adapter1.read(jsonReader));
              break;
            case "deviceId":
              TypeAdapter<String> string_adapter2 = this.string_adapter;
              if (string_adapter2 == null) {
                string_adapter2 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter2;
              }

              builder.deviceId(string_adapter2.read(jsonReader));
              break;
            case "androidId":
              TypeAdapter<String> string_adapter3 = this.string_adapter;
              if (string_adapter3 == null) {
                string_adapter3 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter3;
              }

              builder.androidId(string_adapter3.read(jsonReader));
              break;
            case "telephonyMeid":
              TypeAdapter<String> string_adapter4 = this.string_adapter;
              if (string_adapter4 == null) {
                string_adapter4 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter4;
              }

              builder.telephonyMeid(string_adapter4.read(jsonReader));
              break;
            case "telephonyImei":
              TypeAdapter<String> string_adapter5 = this.string_adapter;
              if (string_adapter5 == null) {
                string_adapter5 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter5;
              }

              builder.telephonyImei(string_adapter5.read(jsonReader));
              break;
            case "telephonyDeviceId":
              TypeAdapter<String> string_adapter6 = this.string_adapter;
              if (string_adapter6 == null) {
                string_adapter6 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter6;
              }

              builder.telephonyDeviceId(string_adapter6.read(jsonReader));
              break;
            case "isDeviceSecure":
              // Reads a JSON boolean into the nullable isDeviceSecure property. A JSON null never
              // reaches this point because nulls were already skipped above.
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }

              builder.isDeviceSecure(boolean__adapter.read(jsonReader));
              break;
            case "isKeyguardSecure":
              TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
              if (boolean__adapter1 == null) {
                boolean__adapter1 = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter1;
              }

              builder.isKeyguardSecure(boolean__adapter1.read(jsonReader));
              break;
            case "telephonyPhoneType":
              // Reads telephonyPhoneType as a boxed Integer and passes it to the builder
              // unchanged; its range is not checked here.
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }

              builder.telephonyPhoneType(integer_adapter.read(jsonReader));
              break;
            case "isRooted":
              // isRooted takes the separate boolean___adapter cache. Like every other key, it is
              // skipped when its value is null.
              TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
              if (boolean___adapter == null) {
                boolean___adapter = gson.getAdapter(Boolean.class);
                this.boolean___adapter = boolean___adapter;
              }

              builder.isRooted(boolean___adapter.read(jsonReader));
              break;
            case "isInputDeviceVirtual":
              TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
              if (boolean__adapter2 == null) {
                boolean__adapter2 = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter2;
              }

              builder.isInputDeviceVirtual(boolean__adapter2.read(jsonReader));
              break;
            case "isUsingUiAutomation":
              TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
              if (boolean__adapter3 == null) {
                boolean__adapter3 = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter3;
              }

              builder.isUsingUiAutomation(boolean__adapter3.read(jsonReader));
              break;
            case "touchDurationMs":
              TypeAdapter<Long> long__adapter = this.long__adapter;
              if (long__adapter == null) {
                long__adapter = gson.getAdapter(Long.class);
                this.long__adapter = long__adapter;
              }

              builder.touchDurationMs(long__adapter.read(jsonReader));
              break;
            // Delegates the whole nested object to Gson's StorageReport adapter. That adapter must
            // consume exactly one value, or the outer loop loses its position in the stream.
            case "storage":
              TypeAdapter<StorageReport> storageReport_adapter = this.storageReport_adapter;
              if (storageReport_adapter == null) {
                storageReport_adapter = gson.getAdapter(StorageReport.class);
                this.storageReport_adapter = storageReport_adapter;
              }

              builder.storage(storageReport_adapter.read(jsonReader));
              break;
            case "displayManager":
              // The declaration spans two lines, but it follows the same cache-then-delegate
              // pattern as the other nested report types.
              TypeAdapter<DisplayManagerReport> displayManagerReport_adapter =
                  this.displayManagerReport_adapter;
              if (displayManagerReport_adapter == null) {
                displayManagerReport_adapter = gson.getAdapter(DisplayManagerReport.class);
                this.displayManagerReport_adapter = displayManagerReport_adapter;
              }

              builder.displayManager(displayManagerReport_adapter.read(jsonReader));
              break;
            case "locale":
              TypeAdapter<LocaleReport> localeReport_adapter = this.localeReport_adapter;
              if (localeReport_adapter == null) {
                localeReport_adapter = gson.getAdapter(LocaleReport.class);
                this.localeReport_adapter = localeReport_adapter;
              }

              builder.locale(localeReport_adapter.read(jsonReader));
              break;
            case "platform":
              TypeAdapter<String> string_adapter7 = this.string_adapter;
              if (string_adapter7 == null) {
                string_adapter7 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter7;
              }

              builder.platform(string_adapter7.read(jsonReader));
              break;
            case "androidApi":
              // androidApi is read through Integer.class into its own int__adapter cache. The
              // result is passed straight to builder.androidApi.
              TypeAdapter<Integer> int__adapter = this.int__adapter;
              if (int__adapter == null) {
                int__adapter = gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
              }

              builder.androidApi(int__adapter.read(jsonReader));
              break;
            case "fingerprint":
              TypeAdapter<String> string_adapter8 = this.string_adapter;
              if (string_adapter8 == null) {
                string_adapter8 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter8;
              }

              builder.fingerprint(string_adapter8.read(jsonReader));
              break;
            case "brand":
              TypeAdapter<String> string_adapter9 = this.string_adapter;
              if (string_adapter9 == null) {
                string_adapter9 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter9;
              }

              builder.brand(string_adapter9.read(jsonReader));
              break;
            case "device":
              TypeAdapter<String> string_adapter10 = this.string_adapter;
              if (string_adapter10 == null) {
                string_adapter10 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter10;
              }

              builder.device(string_adapter10.read(jsonReader));
              break;
            case "hardware":
              TypeAdapter<String> string_adapter11 = this.string_adapter;
              if (string_adapter11 == null) {
                string_adapter11 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter11;
              }

              builder.hardware(string_adapter11.read(jsonReader));
              break;
            case "buildId":
              TypeAdapter<String> string_adapter12 = this.string_adapter;
              if (string_adapter12 == null) {
                string_adapter12 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter12;
              }

              builder.buildId(string_adapter12.read(jsonReader));
              break;
            case "manufacturer":
              TypeAdapter<String> string_adapter13 = this.string_adapter;
              if (string_adapter13 == null) {
                string_adapter13 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter13;
              }

              builder.manufacturer(string_adapter13.read(jsonReader));
              break;
            case "model":
              TypeAdapter<String> string_adapter14 = this.string_adapter;
              if (string_adapter14 == null) {
                string_adapter14 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter14;
              }

              builder.model(string_adapter14.read(jsonReader));
              break;
            case "product":
              TypeAdapter<String> string_adapter15 = this.string_adapter;
              if (string_adapter15 == null) {
                string_adapter15 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter15;
              }

              builder.product(string_adapter15.read(jsonReader));
              break;
            case "release":
              TypeAdapter<String> string_adapter16 = this.string_adapter;
              if (string_adapter16 == null) {
                string_adapter16 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter16;
              }

              builder.release(string_adapter16.read(jsonReader));
              break;
            // previewSdkInt shares integer_adapter with telephonyPhoneType. Both are nullable
            // Integer properties.
            case "previewSdkInt":
              TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
              if (integer_adapter1 == null) {
                integer_adapter1 = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter1;
              }

              builder.previewSdkInt(integer_adapter1.read(jsonReader));
              break;
            case "radio":
              TypeAdapter<String> string_adapter17 = this.string_adapter;
              if (string_adapter17 == null) {
                string_adapter17 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter17;
              }

              builder.radio(string_adapter17.read(jsonReader));
              break;
            case "odmSku":
              TypeAdapter<String> string_adapter18 = this.string_adapter;
              if (string_adapter18 == null) {
                string_adapter18 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter18;
              }

              builder.odmSku(string_adapter18.read(jsonReader));
              break;
            case "sku":
              TypeAdapter<String> string_adapter19 = this.string_adapter;
              if (string_adapter19 == null) {
                string_adapter19 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter19;
              }

              builder.sku(string_adapter19.read(jsonReader));
              break;
            case "socManufacturer":
              TypeAdapter<String> string_adapter20 = this.string_adapter;
              if (string_adapter20 == null) {
                string_adapter20 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter20;
              }

              builder.socManufacturer(string_adapter20.read(jsonReader));
              break;
            case "socModel":
              TypeAdapter<String> string_adapter21 = this.string_adapter;
              if (string_adapter21 == null) {
                string_adapter21 = gson.getAdapter(String.class);
                this.string_adapter = string_adapter21;
              }

              builder.socModel(string_adapter21.read(jsonReader));
              break;
            // Unknown keys are consumed with skipValue, including whole nested objects or arrays.
            // This lets payloads with extra fields still parse instead of failing.
            default:
              jsonReader.skipValue();
          }
        }
        // Closes the object only after hasNext reports no more members. Leftover unconsumed data
        // would make this throw.
        jsonReader.endObject();
        // Hands every collected value to the builder, so any validation lives in build() rather
        // than in this adapter.
        return builder.build();
      }
    }

    /**
     * Writes a null report as a JSON null. Otherwise it writes one object whose keys always follow
     * the same sequence, from guid through socModel, whatever order they were read in.
     */
    @Override
    public void write(JsonWriter jsonWriter, DeviceReport object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every name call below must be followed by exactly one value, either nullValue or a
      // delegate write, to keep the JsonWriter's name/value pairing valid.
      jsonWriter.beginObject();
      jsonWriter.name("guid");
      // A null property is written through nullValue. Whether the key then appears with null or is
      // dropped entirely depends on the writer's serializeNulls setting.
      if (object.guid() == null) {
        jsonWriter.nullValue();
      } else {
        // Fetches and caches the String adapter only when a non-null String value is actually
        // written. A report whose String properties are all null never asks Gson for it.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }

        string_adapter.write(jsonWriter, object.guid());
      }
      jsonWriter.name("deviceGuid");
      if (object.deviceGuid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          string_adapter1 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter1;
        }

        string_adapter1.write(jsonWriter, object.deviceGuid());
      }
      jsonWriter.name("deviceId");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          string_adapter2 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter2;
        }

        string_adapter2.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("androidId");
      if (object.androidId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          string_adapter3 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter3;
        }

        string_adapter3.write(jsonWriter, object.androidId());
      }
      jsonWriter.name("telephonyMeid");
      if (object.telephonyMeid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          string_adapter4 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter4;
        }

        string_adapter4.write(jsonWriter, object.telephonyMeid());
      }
      jsonWriter.name("telephonyImei");
      if (object.telephonyImei() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter5 = this.string_adapter;
        if (string_adapter5 == null) {
          string_adapter5 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter5;
        }

        string_adapter5.write(jsonWriter, object.telephonyImei());
      }
      jsonWriter.name("telephonyDeviceId");
      if (object.telephonyDeviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter6 = this.string_adapter;
        if (string_adapter6 == null) {
          string_adapter6 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter6;
        }

        string_adapter6.write(jsonWriter, object.telephonyDeviceId());
      }
      // The four nullable Boolean properties all write through the shared boolean__adapter and
      // each write its own JSON null when absent.
      jsonWriter.name("isDeviceSecure");
      if (object.isDeviceSecure() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }

        boolean__adapter.write(jsonWriter, object.isDeviceSecure());
      }
      jsonWriter.name("isKeyguardSecure");
      if (object.isKeyguardSecure() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
        if (boolean__adapter1 == null) {
          boolean__adapter1 = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter1;
        }

        boolean__adapter1.write(jsonWriter, object.isKeyguardSecure());
      }
      // telephonyPhoneType is written through integer_adapter only when non-null. The value is
      // emitted as-is, with no range check.
      jsonWriter.name("telephonyPhoneType");
      if (object.telephonyPhoneType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }

        integer_adapter.write(jsonWriter, object.telephonyPhoneType());
      }
      jsonWriter.name("isRooted");
      // isRooted has no null branch because its getter returns a primitive boolean. It always
      // produces a true or false value after autoboxing.
      TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
      if (boolean___adapter == null) {
        boolean___adapter = gson.getAdapter(Boolean.class);
        this.boolean___adapter = boolean___adapter;
      }

      // Autoboxes the primitive isRooted value for the Boolean adapter, so this key never carries
      // a null.
      boolean___adapter.write(jsonWriter, object.isRooted());
      jsonWriter.name("isInputDeviceVirtual");
      if (object.isInputDeviceVirtual() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
        if (boolean__adapter2 == null) {
          boolean__adapter2 = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter2;
        }

        boolean__adapter2.write(jsonWriter, object.isInputDeviceVirtual());
      }
      jsonWriter.name("isUsingUiAutomation");
      if (object.isUsingUiAutomation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
        if (boolean__adapter3 == null) {
          boolean__adapter3 = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter3;
        }

        boolean__adapter3.write(jsonWriter, object.isUsingUiAutomation());
      }
      jsonWriter.name("touchDurationMs");
      if (object.touchDurationMs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }

        long__adapter.write(jsonWriter, object.touchDurationMs());
      }
      // Nested reports are delegated whole to Gson's adapter for their class. A null nested report
      // becomes a JSON null like any other property.
      jsonWriter.name("storage");
      if (object.storage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StorageReport> storageReport_adapter = this.storageReport_adapter;
        if (storageReport_adapter == null) {
          storageReport_adapter = gson.getAdapter(StorageReport.class);
          this.storageReport_adapter = storageReport_adapter;
        }

        storageReport_adapter.write(jsonWriter, object.storage());
      }
      jsonWriter.name("displayManager");
      if (object.displayManager() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DisplayManagerReport> displayManagerReport_adapter =
            this.displayManagerReport_adapter;
        if (displayManagerReport_adapter == null) {
          displayManagerReport_adapter = gson.getAdapter(DisplayManagerReport.class);
          this.displayManagerReport_adapter = displayManagerReport_adapter;
        }

        displayManagerReport_adapter.write(jsonWriter, object.displayManager());
      }
      jsonWriter.name("locale");
      if (object.locale() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocaleReport> localeReport_adapter = this.localeReport_adapter;
        if (localeReport_adapter == null) {
          localeReport_adapter = gson.getAdapter(LocaleReport.class);
          this.localeReport_adapter = localeReport_adapter;
        }

        localeReport_adapter.write(jsonWriter, object.locale());
      }
      // platform is written as an ordinary nullable String through the shared String cache.
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter7 = this.string_adapter;
        if (string_adapter7 == null) {
          string_adapter7 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter7;
        }

        string_adapter7.write(jsonWriter, object.platform());
      }
      jsonWriter.name("androidApi");
      // androidApi likewise skips the null check because it is a primitive int. It is always
      // written as a number, and zero is written as 0.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }

      int__adapter.write(jsonWriter, object.androidApi());
      jsonWriter.name("fingerprint");
      if (object.fingerprint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter8 = this.string_adapter;
        if (string_adapter8 == null) {
          string_adapter8 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter8;
        }

        string_adapter8.write(jsonWriter, object.fingerprint());
      }
      jsonWriter.name("brand");
      if (object.brand() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter9 = this.string_adapter;
        if (string_adapter9 == null) {
          string_adapter9 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter9;
        }

        string_adapter9.write(jsonWriter, object.brand());
      }
      jsonWriter.name("device");
      if (object.device() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter10 = this.string_adapter;
        if (string_adapter10 == null) {
          string_adapter10 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter10;
        }

        string_adapter10.write(jsonWriter, object.device());
      }
      jsonWriter.name("hardware");
      if (object.hardware() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter11 = this.string_adapter;
        if (string_adapter11 == null) {
          string_adapter11 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter11;
        }

        string_adapter11.write(jsonWriter, object.hardware());
      }
      jsonWriter.name("buildId");
      if (object.buildId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter12 = this.string_adapter;
        if (string_adapter12 == null) {
          string_adapter12 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter12;
        }

        string_adapter12.write(jsonWriter, object.buildId());
      }
      jsonWriter.name("manufacturer");
      if (object.manufacturer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter13 = this.string_adapter;
        if (string_adapter13 == null) {
          string_adapter13 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter13;
        }

        string_adapter13.write(jsonWriter, object.manufacturer());
      }
      jsonWriter.name("model");
      if (object.model() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter14 = this.string_adapter;
        if (string_adapter14 == null) {
          string_adapter14 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter14;
        }

        string_adapter14.write(jsonWriter, object.model());
      }
      jsonWriter.name("product");
      if (object.product() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter15 = this.string_adapter;
        if (string_adapter15 == null) {
          string_adapter15 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter15;
        }

        string_adapter15.write(jsonWriter, object.product());
      }
      jsonWriter.name("release");
      if (object.release() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter16 = this.string_adapter;
        if (string_adapter16 == null) {
          string_adapter16 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter16;
        }

        string_adapter16.write(jsonWriter, object.release());
      }
      // previewSdkInt shares integer_adapter with telephonyPhoneType. It writes a JSON null when
      // absent and the number otherwise.
      jsonWriter.name("previewSdkInt");
      if (object.previewSdkInt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
        if (integer_adapter1 == null) {
          integer_adapter1 = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter1;
        }

        integer_adapter1.write(jsonWriter, object.previewSdkInt());
      }
      jsonWriter.name("radio");
      if (object.radio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter17 = this.string_adapter;
        if (string_adapter17 == null) {
          string_adapter17 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter17;
        }

        string_adapter17.write(jsonWriter, object.radio());
      }
      jsonWriter.name("odmSku");
      if (object.odmSku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter18 = this.string_adapter;
        if (string_adapter18 == null) {
          string_adapter18 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter18;
        }

        string_adapter18.write(jsonWriter, object.odmSku());
      }
      jsonWriter.name("sku");
      if (object.sku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter19 = this.string_adapter;
        if (string_adapter19 == null) {
          string_adapter19 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter19;
        }

        string_adapter19.write(jsonWriter, object.sku());
      }
      jsonWriter.name("socManufacturer");
      if (object.socManufacturer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter20 = this.string_adapter;
        if (string_adapter20 == null) {
          string_adapter20 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter20;
        }

        string_adapter20.write(jsonWriter, object.socManufacturer());
      }
      // socModel is the last property written. Any property added later must be added both here,
      // before endObject, and as a case in read, or it will round-trip as unset.
      jsonWriter.name("socModel");
      if (object.socModel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter21 = this.string_adapter;
        if (string_adapter21 == null) {
          string_adapter21 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter21;
        }

        string_adapter21.write(jsonWriter, object.socModel());
      }
      // Closes the object opened by beginObject. If a delegate write throws first, the writer is
      // left inside an unfinished object.
      jsonWriter.endObject();
    }
  }
}
