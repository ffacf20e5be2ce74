/*
 * Converts a full signal-strength snapshot to and from JSON with Gson. The outer class only
 * forwards its constructor arguments, in the same order, to $AutoValue_SignalStrengthReport. The
 * nested GsonTypeAdapter does the work in two directions. read walks a JSON object key by key,
 * feeds each recognised value into a $AutoValue_SignalStrengthReport.Builder and then calls build.
 * write emits every accessor of a SignalStrengthReport as one flat object. Gson's String, Integer,
 * Boolean and Date adapters are looked up on first use and cached in volatile fields. Two
 * properties use different names on the wire: sourceClass is written as "class" and string as
 * "toString".
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Has no state or accessors of its own beyond this constructor and the nested adapter; everything
 * else it exposes comes from $AutoValue_SignalStrengthReport.
 */
final class AutoValue_SignalStrengthReport extends $AutoValue_SignalStrengthReport {

  /**
   * Parameters mix boxed and primitive types. The Integer, Boolean, String and Date ones may be
   * null. cdmaDbm, cdmaEcio, evdoDbm, evdoEcio, evdoSnr, gsmBitErrorRate, gsmSignalStrength and
   * gsm are primitives and always carry a value. The adapter's write method follows the same
   * split: primitives are written without a null check.
   */
  AutoValue_SignalStrengthReport(
      final String sourceClass,
      final Integer asuLevel,
      final Integer dbm,
      final Integer level,
      final Integer cdmaAsuLevel,
      final int cdmaDbm,
      final int cdmaEcio,
      final Integer cdmaLevel,
      final Integer evdoAsuLevel,
      final int evdoDbm,
      final int evdoEcio,
      final Integer evdoLevel,
      final int evdoSnr,
      final boolean gsm,
      final Integer gsmAsuLevel,
      final int gsmBitErrorRate,
      final Integer gsmDbm,
      final Integer gsmLevel,
      final int gsmSignalStrength,
      final Integer lteAsuLevel,
      final Integer lteCqi,
      final Integer lteDbm,
      final Integer lteLevel,
      final Integer lteRsrp,
      final Integer lteRsrpBoost,
      final Integer lteRsrq,
      final Integer lteRssnr,
      final Integer lteSignalStrength,
      final Boolean useOnlyRsrpForLteLevel,
      final Integer tdScdmaAsuLevel,
      final Integer tdScdmaDbm,
      final Integer tdScdmaLevel,
      final Integer wcdmaAsuLevel,
      final Integer wcdmaDbm,
      final Integer wcdmaLevel,
      final Integer wcdmaRscp,
      final String source,
      final Date timestamp,
      final String string) {
    // Arguments go to the superclass in exactly the declared order. Most of them share the type
    // Integer, so swapping two would still compile but would store values under the wrong
    // property. Keep both lists aligned when adding or removing a field.
    super(
        sourceClass,
        asuLevel,
        dbm,
        level,
        cdmaAsuLevel,
        cdmaDbm,
        cdmaEcio,
        cdmaLevel,
        evdoAsuLevel,
        evdoDbm,
        evdoEcio,
        evdoLevel,
        evdoSnr,
        gsm,
        gsmAsuLevel,
        gsmBitErrorRate,
        gsmDbm,
        gsmLevel,
        gsmSignalStrength,
        lteAsuLevel,
        lteCqi,
        lteDbm,
        lteLevel,
        lteRsrp,
        lteRsrpBoost,
        lteRsrq,
        lteRssnr,
        lteSignalStrength,
        useOnlyRsrpForLteLevel,
        tdScdmaAsuLevel,
        tdScdmaDbm,
        tdScdmaLevel,
        wcdmaAsuLevel,
        wcdmaDbm,
        wcdmaLevel,
        wcdmaRscp,
        source,
        timestamp,
        string);
  }

  /**
   * Reads by building this package's implementation through
   * $AutoValue_SignalStrengthReport.Builder, and writes only through the accessor methods, so any
   * SignalStrengthReport passed to write can be serialised.
   */
  static final class GsonTypeAdapter extends TypeAdapter<SignalStrengthReport> {
    /**
     * Supplies every delegate adapter. Any custom adapters registered on this Gson for String,
     * Integer, Boolean or Date therefore decide how those values look in the JSON.
     */
    private final Gson gson;
    /**
     * Lazily filled cache of Gson's String adapter, shared by the "class", "source" and "toString"
     * keys. Being volatile, a value stored by one thread is seen by others. If two threads reach
     * it first at the same time, both call gson.getAdapter and either result may end up stored;
     * the only effect is a repeated lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Integer adapter for the boxed Integer properties, whose values may be absent or null.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Boolean adapter used only for the primitive gsm property.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Date adapter for timestamp. The text form of the date is whatever this Gson's Date adapter
     * produces, so the writing and reading Gson instances need compatible date settings.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Second cache filled from the same Integer.class lookup, used only for the primitive int
     * properties: cdmaDbm, cdmaEcio, evdoDbm, evdoEcio, evdoSnr, gsmBitErrorRate and
     * gsmSignalStrength. It is filled independently of integerAdapter, so the first use of each
     * may trigger its own lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter1;
    /**
     * Second Boolean cache, used only for the boxed useOnlyRsrpForLteLevel property.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter1;

    /**
     * Performs no lookups. Each delegate is fetched by the first read or write that needs it, so a
     * value type that never appears is never requested from Gson.
     */
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns the fixed text "TypeAdapter(SignalStrengthReport)", identifying the handled type
     * whenever this adapter is printed.
     */
    @Override
    public String toString() {
      final StringBuilder stringBuilder = new StringBuilder("TypeAdapter(");
      stringBuilder.append("SignalStrengthReport");
      stringBuilder.append(")");
      return stringBuilder.toString();
    }

    /**
     * Reads either one JSON object or a JSON null. Keys may arrive in any order. For example,
     * {"dbm": -90, "gsm": true, "foo": 1} sets dbm to -90 and gsm to true, skips foo, and leaves
     * every other builder field untouched before build is called.
     */
    @Override
    public SignalStrengthReport read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object maps to a null report. nextNull must consume the
      // token so the reader is positioned after it for whatever the caller reads next.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Any other token, such as an array or a number, makes beginObject throw, so input of the
      // wrong shape fails here instead of yielding a half-filled report.
      jsonReader.beginObject();
      // A fresh builder is created per call. Properties the JSON never sets keep whatever defaults
      // the builder holds, and build decides whether those are acceptable.
      final $AutoValue_SignalStrengthReport.Builder resultBuilder =
          new $AutoValue_SignalStrengthReport.Builder();
      // Each pass must consume exactly one name and one value. If a branch left its value unread,
      // the next nextName call would fail.
      while (jsonReader.hasNext()) {
        // Only the key has been consumed here; its value token is still pending and is inspected
        // next.
        final String name = jsonReader.nextName();
        // An explicit null value is consumed and treated exactly like a missing key, so
        // {"lteRsrp": null} leaves lteRsrp unset rather than setting it to null. As a result, the
        // delegate adapters below only ever see non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. If a key repeats, its setter is called
        // again with the later value.
        switch (name) {
          // The JSON key "toString" feeds the string property. write emits the same key, so the
          // value survives a write followed by a read.
          case "toString":
            {
              // Every case uses the same lazy pattern. The volatile field is read once into a
              // local, the adapter is fetched from Gson only if that local is null, and the result
              // is stored back for later calls. Working on the local gives a non-null reference
              // for the call below without reading the volatile field a second time.
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
              }
              resultBuilder.string(stringAdapter.read(jsonReader));
              break;
            }
          // The key "class" carries the sourceClass property, matching the name write uses.
          case "class":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
              }
              resultBuilder.sourceClass(stringAdapter.read(jsonReader));
              break;
            }
          // Values go through Gson's Integer adapter. A value that does not fit an int, such as
          // 2.5 or 3000000000, makes read throw instead of storing a truncated number.
          case "asuLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.asuLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "dbm":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.dbm(integerAdapter.read(jsonReader));
              break;
            }
          case "level":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.level(integerAdapter.read(jsonReader));
              break;
            }
          case "cdmaAsuLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.cdmaAsuLevel(integerAdapter.read(jsonReader));
              break;
            }
          // Primitive-backed property: it uses integerAdapter1 rather than integerAdapter,
          // although both hold what Gson returns for Integer.class.
          case "cdmaDbm":
            {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
              if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
              }
              resultBuilder.cdmaDbm(integerAdapter1.read(jsonReader));
              break;
            }
          case "cdmaEcio":
            {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
              if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
              }
              resultBuilder.cdmaEcio(integerAdapter1.read(jsonReader));
              break;
            }
          case "cdmaLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.cdmaLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "evdoAsuLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.evdoAsuLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "evdoDbm":
            {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
              if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
              }
              resultBuilder.evdoDbm(integerAdapter1.read(jsonReader));
              break;
            }
          case "evdoEcio":
            {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
              if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
              }
              resultBuilder.evdoEcio(integerAdapter1.read(jsonReader));
              break;
            }
          case "evdoLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.evdoLevel(integerAdapter.read(jsonReader));
              break;
            }
          // Same integerAdapter1 path as the other primitive int properties. If evdoSnr is missing
          // or null, the builder receives no call at all.
          case "evdoSnr":
            {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
              if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
              }
              resultBuilder.evdoSnr(integerAdapter1.read(jsonReader));
              break;
            }
          // gsm is a primitive boolean in the constructor. When its key is missing or null, the
          // builder receives no call, so its value after build comes from the builder.
          case "gsm":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
              }
              resultBuilder.gsm(booleanAdapter.read(jsonReader));
              break;
            }
          case "gsmAsuLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.gsmAsuLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "gsmBitErrorRate":
            {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
              if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
              }
              resultBuilder.gsmBitErrorRate(integerAdapter1.read(jsonReader));
              break;
            }
          case "gsmDbm":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.gsmDbm(integerAdapter.read(jsonReader));
              break;
            }
          case "gsmLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.gsmLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "gsmSignalStrength":
            {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
              if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
              }
              resultBuilder.gsmSignalStrength(integerAdapter1.read(jsonReader));
              break;
            }
          case "lteAsuLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteAsuLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "lteCqi":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteCqi(integerAdapter.read(jsonReader));
              break;
            }
          case "lteDbm":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteDbm(integerAdapter.read(jsonReader));
              break;
            }
          case "lteLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "lteRsrp":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteRsrp(integerAdapter.read(jsonReader));
              break;
            }
          case "lteRsrpBoost":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteRsrpBoost(integerAdapter.read(jsonReader));
              break;
            }
          case "lteRsrq":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteRsrq(integerAdapter.read(jsonReader));
              break;
            }
          case "lteRssnr":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteRssnr(integerAdapter.read(jsonReader));
              break;
            }
          case "lteSignalStrength":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.lteSignalStrength(integerAdapter.read(jsonReader));
              break;
            }
          // The boxed useOnlyRsrpForLteLevel property reads through booleanAdapter1, separate from
          // the booleanAdapter used by gsm, even though the local variable here is named
          // booleanAdapter.
          case "useOnlyRsrpForLteLevel":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter1;
              if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter1 = gson.getAdapter(Boolean.class);
              }
              resultBuilder.useOnlyRsrpForLteLevel(booleanAdapter.read(jsonReader));
              break;
            }
          case "tdScdmaAsuLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.tdScdmaAsuLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "tdScdmaDbm":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.tdScdmaDbm(integerAdapter.read(jsonReader));
              break;
            }
          case "tdScdmaLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.tdScdmaLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "wcdmaAsuLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.wcdmaAsuLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "wcdmaDbm":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.wcdmaDbm(integerAdapter.read(jsonReader));
              break;
            }
          case "wcdmaLevel":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.wcdmaLevel(integerAdapter.read(jsonReader));
              break;
            }
          case "wcdmaRscp":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }
              resultBuilder.wcdmaRscp(integerAdapter.read(jsonReader));
              break;
            }
          // The key "source" reuses the same cached String adapter as "class" and "toString".
          case "source":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
              }
              resultBuilder.source(stringAdapter.read(jsonReader));
              break;
            }
          // The date text is decoded by Gson's Date adapter, so the formats accepted here depend
          // on how this Gson instance was configured.
          case "timestamp":
            {
              TypeAdapter<Date> dateAdapter = this.dateAdapter;
              if (dateAdapter == null) {
                dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
              }
              resultBuilder.timestamp(dateAdapter.read(jsonReader));
              break;
            }
          // Unknown keys are skipped along with their whole value, including any nested object or
          // array, so extra fields in the input do not stop reading.
          default:
            {
              jsonReader.skipValue();
            }
        }
      }
      // Consumes the closing brace so the reader sits just after this object. This matters when
      // the report is nested inside a larger document.
      jsonReader.endObject();
      // build runs only once the whole object has been consumed, so any checks it makes apply to
      // the combined result of all keys.
      return resultBuilder.build();
    }

    /**
     * Writes every property as one flat JSON object in a fixed order, from "class" to "toString".
     * This order differs from the case order in read, but read accepts keys in any order.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final SignalStrengthReport instance)
        throws IOException {
      // A null report becomes a JSON null, the counterpart of the null check at the start of read.
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property is written, including those whose value is null, so the object always
      // offers the same set of keys to the writer.
      jsonWriter.beginObject();
      // Each name call must be followed by exactly one value. A name left without a value would
      // make the next name or endObject call throw.
      jsonWriter.name("class");
      // Null boxed properties are written with nullValue. Whether the "class": null pair actually
      // appears depends on the JsonWriter's serializeNulls setting: a writer with that setting off
      // drops the pending name together with the null.
      if (instance.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, instance.sourceClass());
      }
      // Boxed Integer properties follow this pattern throughout: an explicit null branch,
      // otherwise the cached integerAdapter.
      jsonWriter.name("asuLevel");
      if (instance.asuLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.asuLevel());
      }
      jsonWriter.name("dbm");
      if (instance.dbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.dbm());
      }
      jsonWriter.name("level");
      if (instance.level() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.level());
      }
      jsonWriter.name("cdmaAsuLevel");
      if (instance.cdmaAsuLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.cdmaAsuLevel());
      }
      // cdmaDbm is a primitive int, so there is no null branch. The value is always written, boxed
      // to Integer for the adapter; a report built with 0 writes "cdmaDbm": 0.
      jsonWriter.name("cdmaDbm");
      // These locals are declared at method level rather than inside a block. Each therefore needs
      // its own name, which is why integerAdapter2 through integerAdapter7 appear below. All of
      // them read and fill the same field, this.integerAdapter1.
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter1;
      if (integerAdapter1 == null) {
        integerAdapter1 = this.integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter1.write(jsonWriter, instance.cdmaDbm());
      jsonWriter.name("cdmaEcio");
      TypeAdapter<Integer> integerAdapter2 = this.integerAdapter1;
      if (integerAdapter2 == null) {
        integerAdapter2 = this.integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter2.write(jsonWriter, instance.cdmaEcio());
      jsonWriter.name("cdmaLevel");
      if (instance.cdmaLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.cdmaLevel());
      }
      jsonWriter.name("evdoAsuLevel");
      if (instance.evdoAsuLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.evdoAsuLevel());
      }
      jsonWriter.name("evdoDbm");
      // evdoDbm and evdoEcio are primitive ints and are written unconditionally, in the same way
      // as the CDMA pair above.
      TypeAdapter<Integer> integerAdapter3 = this.integerAdapter1;
      if (integerAdapter3 == null) {
        integerAdapter3 = this.integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter3.write(jsonWriter, instance.evdoDbm());
      jsonWriter.name("evdoEcio");
      TypeAdapter<Integer> integerAdapter4 = this.integerAdapter1;
      if (integerAdapter4 == null) {
        integerAdapter4 = this.integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter4.write(jsonWriter, instance.evdoEcio());
      jsonWriter.name("evdoLevel");
      if (instance.evdoLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.evdoLevel());
      }
      jsonWriter.name("evdoSnr");
      // evdoSnr is a primitive int, always written, so a reader of this JSON never finds it null
      // or missing.
      TypeAdapter<Integer> integerAdapter5 = this.integerAdapter1;
      if (integerAdapter5 == null) {
        integerAdapter5 = this.integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter5.write(jsonWriter, instance.evdoSnr());
      // gsm is a primitive boolean and is always written as true or false through the cached
      // booleanAdapter.
      jsonWriter.name("gsm");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, instance.gsm());
      jsonWriter.name("gsmAsuLevel");
      if (instance.gsmAsuLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.gsmAsuLevel());
      }
      // gsmBitErrorRate and, below, gsmSignalStrength are primitive ints written without a null
      // check, unlike gsmAsuLevel, gsmDbm and gsmLevel, which are boxed and may be written as
      // null.
      jsonWriter.name("gsmBitErrorRate");
      TypeAdapter<Integer> integerAdapter6 = this.integerAdapter1;
      if (integerAdapter6 == null) {
        integerAdapter6 = this.integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter6.write(jsonWriter, instance.gsmBitErrorRate());
      jsonWriter.name("gsmDbm");
      if (instance.gsmDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.gsmDbm());
      }
      jsonWriter.name("gsmLevel");
      if (instance.gsmLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.gsmLevel());
      }
      jsonWriter.name("gsmSignalStrength");
      TypeAdapter<Integer> integerAdapter7 = this.integerAdapter1;
      if (integerAdapter7 == null) {
        integerAdapter7 = this.integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter7.write(jsonWriter, instance.gsmSignalStrength());
      // The LTE group is entirely boxed, so each of its properties can come out as null
      // independently of the others.
      jsonWriter.name("lteAsuLevel");
      if (instance.lteAsuLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteAsuLevel());
      }
      jsonWriter.name("lteCqi");
      if (instance.lteCqi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteCqi());
      }
      jsonWriter.name("lteDbm");
      if (instance.lteDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteDbm());
      }
      jsonWriter.name("lteLevel");
      if (instance.lteLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteLevel());
      }
      jsonWriter.name("lteRsrp");
      if (instance.lteRsrp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteRsrp());
      }
      jsonWriter.name("lteRsrpBoost");
      if (instance.lteRsrpBoost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteRsrpBoost());
      }
      jsonWriter.name("lteRsrq");
      if (instance.lteRsrq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteRsrq());
      }
      jsonWriter.name("lteRssnr");
      if (instance.lteRssnr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteRssnr());
      }
      jsonWriter.name("lteSignalStrength");
      if (instance.lteSignalStrength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.lteSignalStrength());
      }
      // Boxed Boolean: a null value goes through nullValue, otherwise the value is written through
      // booleanAdapter1.
      jsonWriter.name("useOnlyRsrpForLteLevel");
      if (instance.useOnlyRsrpForLteLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter1;
        if (booleanAdapter1 == null) {
          booleanAdapter1 = this.booleanAdapter1 = gson.getAdapter(Boolean.class);
        }
        booleanAdapter1.write(jsonWriter, instance.useOnlyRsrpForLteLevel());
      }
      // The TD-SCDMA and WCDMA groups that follow are all boxed Integer properties handled through
      // integerAdapter.
      jsonWriter.name("tdScdmaAsuLevel");
      if (instance.tdScdmaAsuLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.tdScdmaAsuLevel());
      }
      jsonWriter.name("tdScdmaDbm");
      if (instance.tdScdmaDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.tdScdmaDbm());
      }
      jsonWriter.name("tdScdmaLevel");
      if (instance.tdScdmaLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.tdScdmaLevel());
      }
      jsonWriter.name("wcdmaAsuLevel");
      if (instance.wcdmaAsuLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.wcdmaAsuLevel());
      }
      jsonWriter.name("wcdmaDbm");
      if (instance.wcdmaDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.wcdmaDbm());
      }
      jsonWriter.name("wcdmaLevel");
      if (instance.wcdmaLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.wcdmaLevel());
      }
      jsonWriter.name("wcdmaRscp");
      if (instance.wcdmaRscp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, instance.wcdmaRscp());
      }
      // source shares the cached String adapter with "class" and "toString".
      jsonWriter.name("source");
      if (instance.source() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, instance.source());
      }
      // The date goes through Gson's Date adapter, so the text emitted depends on this Gson
      // instance's date settings, and a reader needs matching settings to parse it back.
      jsonWriter.name("timestamp");
      if (instance.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, instance.timestamp());
      }
      // The string property is written last under the key "toString", the same name read maps back
      // to it.
      jsonWriter.name("toString");
      if (instance.string() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, instance.string());
      }
      // Closes the object only. This adapter never flushes or closes the writer; the caller
      // handles that.
      jsonWriter.endObject();
    }
  }
}
