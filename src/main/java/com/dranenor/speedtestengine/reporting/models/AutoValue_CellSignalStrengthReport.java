/*
 * Converts cell signal-strength reports to and from JSON with Gson, and provides the concrete
 * report class, whose constructor forwards its 32 values to the
 * $AutoValue_CellSignalStrengthReport superclass. GsonTypeAdapter.read walks one JSON object and
 * sends each recognised key to the matching setter of the superclass Builder, then calls build().
 * GsonTypeAdapter.write emits the same keys, in a fixed order, from the report's accessors. Both
 * directions share four lazily filled adapter fields: the first use of a field type asks the Gson
 * instance for its adapter, and later uses reuse it. Two JSON keys differ from their accessor
 * names: "class" carries sourceClass and "toString" carries string.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Suppressing all warnings here covers the whole class, including the nested adapter. Its
 * unchecked list casts and repeated lookup blocks would otherwise produce many compiler warnings.
 */
@SuppressWarnings("all")
final class AutoValue_CellSignalStrengthReport extends $AutoValue_CellSignalStrengthReport {
  /**
   * Takes every report value and hands it to the superclass constructor. Only asuLevel, dbm and
   * level are primitive int, so only those three can never be null. The list and the remaining
   * strings and Integers may be null.
   */
  AutoValue_CellSignalStrengthReport(
      String sourceClass,
      int asuLevel,
      Integer bitErrorRate,
      Integer cdmaDbm,
      Integer cdmaEcio,
      Integer cdmaLevel,
      Integer cqi,
      Integer cqiTableIndex,
      List<Integer> csiCqiReport,
      Integer csiCqiTableIndex,
      Integer csiRsrp,
      Integer csiRsrq,
      Integer csiSinr,
      int dbm,
      Integer ecNo,
      Integer evdoDbm,
      Integer evdoEcio,
      Integer evdoLevel,
      Integer evdoSnr,
      int level,
      Integer lteRsrpBoost,
      Integer rscp,
      Integer rsrp,
      Integer rsrq,
      Integer rssi,
      Integer rssnr,
      Integer signalStrength,
      Integer ssRsrp,
      Integer ssRsrq,
      Integer ssSinr,
      String string,
      Integer timingAdvance) {
    // The argument order must match the superclass constructor position by position. Most
    // neighbours share the type Integer, so swapping two of them, for example rsrp and rsrq, would
    // still compile but would store each value in the other field.
    super(sourceClass, asuLevel, bitErrorRate, cdmaDbm, cdmaEcio, cdmaLevel, cqi, cqiTableIndex,
        csiCqiReport, csiCqiTableIndex, csiRsrp, csiRsrq, csiSinr, dbm, ecNo, evdoDbm, evdoEcio,
        evdoLevel, evdoSnr, level, lteRsrpBoost, rscp, rsrp, rsrq, rssi, rssnr, signalStrength,
        ssRsrp, ssRsrq, ssSinr, string, timingAdvance);
  }

  /**
   * One instance serves one Gson. Every field adapter is fetched from that Gson, so any custom
   * Integer, String or List adapter registered on it decides how these fields look in JSON.
   */
  static final class GsonTypeAdapter extends TypeAdapter<CellSignalStrengthReport> {

    /**
     * Source of every field adapter. The adapter fields below start null and are filled from this
     * instance on first use.
     */
    private final Gson gson;
    /**
     * Each adapter cache is volatile so a thread sees a fully assigned adapter or null. A race
     * between threads only means the same adapter may be looked up twice, with the last assignment
     * kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Holds the Integer adapter used for the three primitive int fields (asuLevel, dbm, level). It
     * is kept apart from integerAdapter, so each is fetched on its own first use even though both
     * hold an Integer adapter.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Shared by all nullable Integer fields, from bitErrorRate through timingAdvance. Read and
     * write use the same field, so the first direction to need it fills it for the other.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Adapter for the csiCqiReport list. It is resolved through a parameterized type so Gson reads
     * and writes the elements as Integer.
     */
    private volatile TypeAdapter<List<Integer>> listIntegerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Gives a readable label when the adapter is printed, for example in Gson's error or debug
     * output, instead of the default object identity string.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "CellSignalStrengthReport" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public CellSignalStrengthReport read(JsonReader jsonReader) throws IOException {
      // A bare JSON null where a report is expected is consumed and turned into a null report. No
      // builder is created in that case.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails through JsonReader if the next token is not the start of an object, for example when
      // the input is an array or a number.
      jsonReader.beginObject();
      // A fresh builder is made on every call, so values from one parsed report never leak into
      // the next.
      $AutoValue_CellSignalStrengthReport.Builder builder = new $AutoValue_CellSignalStrengthReport.Builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its builder setter is never
        // called. This also applies to asuLevel, dbm and level. What a never-set field ends up as
        // is decided by build().
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. "RSRP" would not reach the rsrp case and falls
        // through to the default branch.
        switch (_name) {
          // The JSON key "class" feeds sourceClass. write uses the same key, so a report written
          // here reads back into the same field.
          case "class": {
            // The volatile field is copied to a local once. The check and the later use then see
            // the same adapter even if another thread assigns the field in between.
            TypeAdapter<String> _stringAdapter = this.stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = _stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(_stringAdapter.read(jsonReader));
            break;
          }
          // asuLevel is read through the Integer adapter and handed to the builder. A string or an
          // out-of-range number makes Gson's Integer adapter throw; for example, 3000000000
          // exceeds int and fails.
          case "asuLevel": {
            TypeAdapter<Integer> _intAdapter = this.intAdapter;
            if (_intAdapter == null) {
              intAdapter = _intAdapter = gson.getAdapter(Integer.class);
            }
            builder.asuLevel(_intAdapter.read(jsonReader));
            break;
          }
          // This lookup block repeats for each nullable Integer key that follows. All of them
          // share integerAdapter, so only the first such key in a document, or in any earlier
          // call, triggers the Gson lookup.
          case "bitErrorRate": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.bitErrorRate(_integerAdapter.read(jsonReader));
            break;
          }
          case "cdmaDbm": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.cdmaDbm(_integerAdapter.read(jsonReader));
            break;
          }
          case "cdmaEcio": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.cdmaEcio(_integerAdapter.read(jsonReader));
            break;
          }
          case "cdmaLevel": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.cdmaLevel(_integerAdapter.read(jsonReader));
            break;
          }
          case "cqi": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.cqi(_integerAdapter.read(jsonReader));
            break;
          }
          case "cqiTableIndex": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.cqiTableIndex(_integerAdapter.read(jsonReader));
            break;
          }
          // A JSON array such as [1, 2, 3] becomes a List of three Integers. The concrete List
          // class comes from Gson's collection handling. The null check above only catches a null
          // array; a null element such as [1, null] is kept in the list as null.
          case "csiCqiReport": {
            TypeAdapter<List<Integer>> _listIntegerAdapter = this.listIntegerAdapter;
            if (_listIntegerAdapter == null) {
              // getParameterized returns a TypeToken of unknown type, so the adapter has to be
              // cast to the List of Integer form that this field declares.
              listIntegerAdapter = _listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            builder.csiCqiReport(_listIntegerAdapter.read(jsonReader));
            break;
          }
          case "csiCqiTableIndex": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.csiCqiTableIndex(_integerAdapter.read(jsonReader));
            break;
          }
          case "csiRsrp": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.csiRsrp(_integerAdapter.read(jsonReader));
            break;
          }
          case "csiRsrq": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.csiRsrq(_integerAdapter.read(jsonReader));
            break;
          }
          case "csiSinr": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.csiSinr(_integerAdapter.read(jsonReader));
            break;
          }
          // dbm is one of the three primitive fields and shares intAdapter with asuLevel and
          // level, not integerAdapter.
          case "dbm": {
            TypeAdapter<Integer> _intAdapter = this.intAdapter;
            if (_intAdapter == null) {
              intAdapter = _intAdapter = gson.getAdapter(Integer.class);
            }
            builder.dbm(_intAdapter.read(jsonReader));
            break;
          }
          case "ecNo": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.ecNo(_integerAdapter.read(jsonReader));
            break;
          }
          case "evdoDbm": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.evdoDbm(_integerAdapter.read(jsonReader));
            break;
          }
          case "evdoEcio": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.evdoEcio(_integerAdapter.read(jsonReader));
            break;
          }
          case "evdoLevel": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.evdoLevel(_integerAdapter.read(jsonReader));
            break;
          }
          case "evdoSnr": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.evdoSnr(_integerAdapter.read(jsonReader));
            break;
          }
          // level follows the same primitive path as asuLevel and dbm. A non-numeric value makes
          // the read throw rather than leaving the field unset.
          case "level": {
            TypeAdapter<Integer> _intAdapter = this.intAdapter;
            if (_intAdapter == null) {
              intAdapter = _intAdapter = gson.getAdapter(Integer.class);
            }
            builder.level(_intAdapter.read(jsonReader));
            break;
          }
          case "lteRsrpBoost": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.lteRsrpBoost(_integerAdapter.read(jsonReader));
            break;
          }
          case "rscp": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.rscp(_integerAdapter.read(jsonReader));
            break;
          }
          case "rsrp": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.rsrp(_integerAdapter.read(jsonReader));
            break;
          }
          case "rsrq": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.rsrq(_integerAdapter.read(jsonReader));
            break;
          }
          case "rssi": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.rssi(_integerAdapter.read(jsonReader));
            break;
          }
          case "rssnr": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.rssnr(_integerAdapter.read(jsonReader));
            break;
          }
          case "signalStrength": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.signalStrength(_integerAdapter.read(jsonReader));
            break;
          }
          case "ssRsrp": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.ssRsrp(_integerAdapter.read(jsonReader));
            break;
          }
          case "ssRsrq": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.ssRsrq(_integerAdapter.read(jsonReader));
            break;
          }
          case "ssSinr": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.ssSinr(_integerAdapter.read(jsonReader));
            break;
          }
          // The JSON key "toString" feeds the builder's string setter. The key text and the setter
          // name differ, so renaming either one alone would break the round trip.
          case "toString": {
            TypeAdapter<String> _stringAdapter = this.stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = _stringAdapter = gson.getAdapter(String.class);
            }
            builder.string(_stringAdapter.read(jsonReader));
            break;
          }
          case "timingAdvance": {
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.timingAdvance(_integerAdapter.read(jsonReader));
            break;
          }
          // skipValue consumes the entire value, including nested objects and arrays. A document
          // such as {"dbm":-95,"extra":{"a":[1,2]}} still yields dbm -95, with the reader
          // positioned on the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object begun above and fails if the input ends early. A trace of
      // {"class":"X","rsrp":null,"dbm":-95} gives sourceClass "X" and dbm -95, with rsrp never
      // set.
      jsonReader.endObject();
      // The builder receives only the setters for keys that had non-null values. Whatever build()
      // requires of the other fields is checked there, not in this loop.
      return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CellSignalStrengthReport object) throws IOException {
      // A null report is written as JSON null, so it reads back through the null branch at the top
      // of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in the same order, one per report value, 32 in total. read accepts
      // them in any order, so this order matters only to consumers that read the text itself.
      jsonWriter.beginObject();
      jsonWriter.name("class");
      // An absent sourceClass becomes an explicit null value. When the writer's serializeNulls
      // setting is off, Gson's JsonWriter drops the pending name together with the null.
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.sourceClass());
      }
      jsonWriter.name("asuLevel");
      // This local lives at method scope, so the later lookups for dbm and level use new names,
      // _intAdapter1 and _intAdapter2. The int value from asuLevel() is boxed to Integer for the
      // write.
      TypeAdapter<Integer> _intAdapter = this.intAdapter;
      if (_intAdapter == null) {
        intAdapter = _intAdapter = gson.getAdapter(Integer.class);
      }
      _intAdapter.write(jsonWriter, object.asuLevel());
      // Each nullable field checks its accessor for null first, so a null never reaches the
      // Integer adapter. The adapter local sits inside the else block, which lets later blocks
      // reuse the same name.
      jsonWriter.name("bitErrorRate");
      if (object.bitErrorRate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.bitErrorRate());
      }
      jsonWriter.name("cdmaDbm");
      if (object.cdmaDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.cdmaDbm());
      }
      jsonWriter.name("cdmaEcio");
      if (object.cdmaEcio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.cdmaEcio());
      }
      jsonWriter.name("cdmaLevel");
      if (object.cdmaLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.cdmaLevel());
      }
      jsonWriter.name("cqi");
      if (object.cqi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.cqi());
      }
      jsonWriter.name("cqiTableIndex");
      if (object.cqiTableIndex() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.cqiTableIndex());
      }
      // A non-null list is written as a JSON array, with each element passed through Gson's
      // Integer handling. An empty list becomes [].
      jsonWriter.name("csiCqiReport");
      if (object.csiCqiReport() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> _listIntegerAdapter = this.listIntegerAdapter;
        if (_listIntegerAdapter == null) {
          listIntegerAdapter = _listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        _listIntegerAdapter.write(jsonWriter, object.csiCqiReport());
      }
      jsonWriter.name("csiCqiTableIndex");
      if (object.csiCqiTableIndex() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.csiCqiTableIndex());
      }
      jsonWriter.name("csiRsrp");
      if (object.csiRsrp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.csiRsrp());
      }
      jsonWriter.name("csiRsrq");
      if (object.csiRsrq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.csiRsrq());
      }
      jsonWriter.name("csiSinr");
      if (object.csiSinr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.csiSinr());
      }
      // dbm has no null check because the accessor returns a primitive int. Its value is always
      // written, for example -95 as "dbm":-95.
      jsonWriter.name("dbm");
      TypeAdapter<Integer> _intAdapter1 = this.intAdapter;
      if (_intAdapter1 == null) {
        intAdapter = _intAdapter1 = gson.getAdapter(Integer.class);
      }
      _intAdapter1.write(jsonWriter, object.dbm());
      jsonWriter.name("ecNo");
      if (object.ecNo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.ecNo());
      }
      jsonWriter.name("evdoDbm");
      if (object.evdoDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.evdoDbm());
      }
      jsonWriter.name("evdoEcio");
      if (object.evdoEcio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.evdoEcio());
      }
      jsonWriter.name("evdoLevel");
      if (object.evdoLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.evdoLevel());
      }
      jsonWriter.name("evdoSnr");
      if (object.evdoSnr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.evdoSnr());
      }
      // level is written unconditionally, like asuLevel and dbm, using the same cached intAdapter
      // through another local.
      jsonWriter.name("level");
      TypeAdapter<Integer> _intAdapter2 = this.intAdapter;
      if (_intAdapter2 == null) {
        intAdapter = _intAdapter2 = gson.getAdapter(Integer.class);
      }
      _intAdapter2.write(jsonWriter, object.level());
      jsonWriter.name("lteRsrpBoost");
      if (object.lteRsrpBoost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.lteRsrpBoost());
      }
      jsonWriter.name("rscp");
      if (object.rscp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.rscp());
      }
      jsonWriter.name("rsrp");
      if (object.rsrp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.rsrp());
      }
      jsonWriter.name("rsrq");
      if (object.rsrq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.rsrq());
      }
      jsonWriter.name("rssi");
      if (object.rssi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.rssi());
      }
      jsonWriter.name("rssnr");
      if (object.rssnr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.rssnr());
      }
      jsonWriter.name("signalStrength");
      if (object.signalStrength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.signalStrength());
      }
      jsonWriter.name("ssRsrp");
      if (object.ssRsrp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.ssRsrp());
      }
      jsonWriter.name("ssRsrq");
      if (object.ssRsrq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.ssRsrq());
      }
      jsonWriter.name("ssSinr");
      if (object.ssSinr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.ssSinr());
      }
      // The string value goes out under the key "toString", mirroring the read case. Keep the two
      // in step if either one changes.
      jsonWriter.name("toString");
      if (object.string() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.string());
      }
      // timingAdvance is the last key written. Adding a field means adding it to the constructor,
      // the read switch and this write sequence.
      jsonWriter.name("timingAdvance");
      if (object.timingAdvance() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.timingAdvance());
      }
      // Closes the object opened at the start of write. Every key above has been named by then,
      // with either a value or a null.
      jsonWriter.endObject();
    }
  }
}
