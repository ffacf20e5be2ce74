/*
 * Converts SubscriptionInfoReport values to and from JSON objects through a Gson TypeAdapter, and
 * gives the superclass a constructor that forwards all nineteen property values. Reading walks the
 * object's keys, passes the value of each known key to a fresh builder and finishes with build().
 * Writing emits every property under a fixed key in one fixed order. The property sourceClass
 * travels under the JSON key "class" in both directions, which is what lets a written report be
 * read back. String, Integer and Boolean adapters are fetched from the Gson instance on first use
 * and kept in fields that read and write share.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final subclass whose only additions are the forwarding constructor and the nested Gson adapter.
 */
final class AutoValue_SubscriptionInfoReport extends $AutoValue_SubscriptionInfoReport {

  /**
   * Parameter order must match the superclass constructor exactly. dataRoaming, mcc and mnc are
   * three ints in a row, and four Booleans follow hidden, so a swap would still compile but would
   * put values in the wrong properties.
   */
  AutoValue_SubscriptionInfoReport(
      final String sourceClass,
      final int subscriptionId,
      final String iccId,
      final int simSlotIndex,
      final String displayName,
      final String carrierName,
      final int dataRoaming,
      final int mcc,
      final int mnc,
      final String countryIso,
      final boolean networkRoaming,
      final boolean hidden,
      final Boolean defaultDataSubscription,
      final Boolean defaultSmsSubscription,
      final Boolean defaultVoiceSubscription,
      final Boolean embedded,
      final String mccString,
      final String mncString,
      final Boolean activeDataSubscription) {
    super(
        sourceClass,
        subscriptionId,
        iccId,
        simSlotIndex,
        displayName,
        carrierName,
        dataRoaming,
        mcc,
        mnc,
        countryIso,
        networkRoaming,
        hidden,
        defaultDataSubscription,
        defaultSmsSubscription,
        defaultVoiceSubscription,
        embedded,
        mccString,
        mncString,
        activeDataSubscription);
  }

  /**
   * Holds no per-call state besides the lazily filled adapter caches, so one instance can be
   * reused for any number of reads and writes.
   */
  static final class GsonTypeAdapter extends TypeAdapter<SubscriptionInfoReport> {
    /**
     * Source of the element adapters. They are looked up on demand rather than in the constructor,
     * so creating this adapter asks Gson for nothing.
     */
    private final Gson gson;
    /**
     * Shared by every String property in both read and write. It is volatile so a value stored by
     * one thread is visible to others; a race only means two threads may each look it up once.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Used for the int properties in both directions, so on read the JSON value must be something
     * the Integer adapter accepts.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Serves the Boolean-typed properties defaultDataSubscription through embedded, plus
     * activeDataSubscription. It is filled independently of plainBooleanAdapter, although both
     * come from the same Boolean lookup.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    /**
     * Adapter for the primitive boolean properties.
     */
    private volatile TypeAdapter<Boolean> plainBooleanAdapter;

    /**
     * Stores the Gson instance only; no adapter is resolved yet.
     */
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns a fixed label naming the report type; it does not depend on the cache state.
     */
    @Override
    public String toString() {
      return "TypeAdapter("
          + "SubscriptionInfoReport"
          + ")";
    }

    @Override
    public SubscriptionInfoReport read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null report, leaving the reader positioned
      // after the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than an object at this point makes beginObject throw.
      jsonReader.beginObject();
      // A new builder is made for each call. Properties whose keys never appear stay as the
      // builder holds them when build() runs.
      $AutoValue_SubscriptionInfoReport.Builder builder = new $AutoValue_SubscriptionInfoReport.Builder();
      while (jsonReader.hasNext()) {
        String jsonKey = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so the property stays unset rather
        // than being set to null; for example {"iccId": null} leaves iccId as if the key were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. If a key repeats, its setter is called
        // again with the later value.
        switch (jsonKey) {
          // The JSON key "class" fills sourceClass, mirroring the name that write emits.
          case "class": {
            // The lazy lookup repeated in every case reads the field once into a local and fetches
            // and stores an adapter only when the field is empty. It then uses the local, so a
            // concurrent store cannot change the adapter mid-call.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.sourceClass((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "subscriptionId": {

            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The cast only satisfies the setter's parameter type. A value the Integer adapter
            // cannot read as an int, such as 1.5, makes it throw and ends the whole read.
            builder.subscriptionId((Integer) integerAdapter.read(jsonReader));
            continue;
          }

          case "iccId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.iccId((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "simSlotIndex": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.simSlotIndex((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "displayName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.displayName((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "carrierName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.carrierName((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "dataRoaming": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.dataRoaming((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "mcc": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.mcc((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "mnc": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.mnc((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "countryIso": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.countryIso((String) stringAdapter.read(jsonReader));
            continue;
          }
          // networkRoaming and hidden go through plainBooleanAdapter, while the Boolean-typed
          // properties further down use booleanAdapter; both caches resolve
          // gson.getAdapter(Boolean.class).
          case "networkRoaming": {
            TypeAdapter<Boolean> plainBooleanAdapter = this.plainBooleanAdapter;
            if (plainBooleanAdapter == null) {
              plainBooleanAdapter = this.plainBooleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.networkRoaming((Boolean) plainBooleanAdapter.read(jsonReader));
            continue;
          }
          case "hidden": {
            TypeAdapter<Boolean> plainBooleanAdapter = this.plainBooleanAdapter;
            if (plainBooleanAdapter == null) {
              plainBooleanAdapter = this.plainBooleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.hidden((Boolean) plainBooleanAdapter.read(jsonReader));
            continue;
          }
          case "defaultDataSubscription": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.defaultDataSubscription((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "defaultSmsSubscription": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.defaultSmsSubscription((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "defaultVoiceSubscription": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.defaultVoiceSubscription((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "embedded": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.embedded((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          // mccString and mncString are read independently of mcc and mnc; nothing here checks
          // that the text and numeric forms agree.
          case "mccString": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.mccString((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "mncString": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.mncString((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "activeDataSubscription": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            builder.activeDataSubscription((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader ready for whatever follows the report.
      jsonReader.endObject();
      // Whatever build() requires of unset properties applies here; this method adds no checks of
      // its own.
      return builder.build();
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SubscriptionInfoReport object)
        throws IOException {
      // A null report is written as JSON null, matching how read treats a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is emitted on every call in one fixed order, even when its value is null.
      jsonWriter.beginObject();
      jsonWriter.name("class");
      // Nullable properties are checked first and written with nullValue. Whether the key then
      // appears depends on the JsonWriter's serialize-nulls setting, because Gson drops a name
      // followed by a null when that setting is off.
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sourceClass());
      }
      jsonWriter.name("subscriptionId");
      // subscriptionId is an int, so it is boxed for the Integer adapter and never needs a null
      // check.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.subscriptionId());
      jsonWriter.name("iccId");
      if (object.iccId() == null) {
        jsonWriter.nullValue();
      }
      else {
        // Numbered locals such as stringAdapter1 only avoid clashing with earlier names in this
        // one method scope; each still reads and refills the same shared field.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.iccId());
      }
      jsonWriter.name("simSlotIndex");
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        integerAdapter1 = this.integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter1.write(jsonWriter, object.simSlotIndex());
      jsonWriter.name("displayName");
      if (object.displayName() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.displayName());
      }
      jsonWriter.name("carrierName");
      if (object.carrierName() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.carrierName());
      }
      jsonWriter.name("dataRoaming");
      TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
      if (integerAdapter2 == null) {
        integerAdapter2 = this.integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter2.write(jsonWriter, object.dataRoaming());
      jsonWriter.name("mcc");
      TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
      if (integerAdapter3 == null) {
        integerAdapter3 = this.integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter3.write(jsonWriter, object.mcc());
      jsonWriter.name("mnc");
      TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
      if (integerAdapter4 == null) {
        integerAdapter4 = this.integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter4.write(jsonWriter, object.mnc());
      jsonWriter.name("countryIso");
      if (object.countryIso() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          stringAdapter4 = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.countryIso());
      }
      // networkRoaming and hidden are primitive, so they are always written as true or false, with
      // no null branch.
      jsonWriter.name("networkRoaming");
      TypeAdapter<Boolean> plainBooleanAdapter = this.plainBooleanAdapter;
      if (plainBooleanAdapter == null) {
        plainBooleanAdapter = this.plainBooleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      plainBooleanAdapter.write(jsonWriter, object.networkRoaming());
      jsonWriter.name("hidden");
      TypeAdapter<Boolean> plainBooleanAdapter1 = this.plainBooleanAdapter;
      if (plainBooleanAdapter1 == null) {
        plainBooleanAdapter1 = this.plainBooleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      plainBooleanAdapter1.write(jsonWriter, object.hidden());
      // The four Boolean-typed properties from here on can be null, so each one gets the same null
      // check as the String properties.
      jsonWriter.name("defaultDataSubscription");
      if (object.defaultDataSubscription() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.defaultDataSubscription());
      }
      jsonWriter.name("defaultSmsSubscription");
      if (object.defaultSmsSubscription() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
        if (booleanAdapter1 == null) {
          booleanAdapter1 = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter1.write(jsonWriter, object.defaultSmsSubscription());
      }
      jsonWriter.name("defaultVoiceSubscription");
      if (object.defaultVoiceSubscription() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
        if (booleanAdapter2 == null) {
          booleanAdapter2 = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter2.write(jsonWriter, object.defaultVoiceSubscription());
      }
      jsonWriter.name("embedded");
      if (object.embedded() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
        if (booleanAdapter3 == null) {
          booleanAdapter3 = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter3.write(jsonWriter, object.embedded());
      }
      // mccString and mncString are written under their own keys, separately from the numeric mcc
      // and mnc above.
      jsonWriter.name("mccString");
      if (object.mccString() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          stringAdapter5 = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter5.write(jsonWriter, object.mccString());
      }
      jsonWriter.name("mncString");
      if (object.mncString() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          stringAdapter6 = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter6.write(jsonWriter, object.mncString());
      }
      jsonWriter.name("activeDataSubscription");
      if (object.activeDataSubscription() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
        if (booleanAdapter4 == null) {
          booleanAdapter4 = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter4.write(jsonWriter, object.activeDataSubscription());
      }
      // Because the key order never varies, two equal reports written with the same writer
      // settings produce identical text.
      jsonWriter.endObject();
    }
  }
}
