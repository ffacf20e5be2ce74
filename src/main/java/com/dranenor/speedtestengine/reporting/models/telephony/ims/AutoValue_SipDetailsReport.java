/*
 * Serializes SipDetailsReport as a flat JSON object of eight keys and parses such objects back,
 * and defines the concrete subclass whose constructor passes the eight values to its superclass.
 * The JSON key class maps to the sourceClass property, and every other key matches its property
 * name. The nested adapter keeps only two cached delegates: one String adapter shared by
 * sourceClass, responsePhrase, reasonHeaderText and callId, and one Integer adapter shared by
 * method, cSeq, responseCode and reasonHeaderCause. Whichever field first needs a delegate fetches
 * it from Gson, and every later field of that type, in read or write, reuses it.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SipDetailsReport extends $AutoValue_SipDetailsReport {
  /**
   * The eight values go to the superclass in this exact order. Several neighbouring parameters
   * share a type, so a reordered call would still compile while pairing values with the wrong
   * properties.
   */
  AutoValue_SipDetailsReport(
      String sourceClass,
      Integer method,
      Integer cSeq,
      Integer responseCode,
      String responsePhrase,
      Integer reasonHeaderCause,
      String reasonHeaderText,
      String callId) {
    super(sourceClass, method, cSeq, responseCode, responsePhrase, reasonHeaderCause, reasonHeaderText, callId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SipDetailsReport> {

    private final Gson gson;
    /**
     * One cached String delegate serves all four string properties. It is filled by whichever of
     * them is read or written first.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * One cached Integer delegate serves method, cSeq, responseCode and reasonHeaderCause. It is
     * volatile so the reference stored on first use is visible to other threads.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      // Returns the constant text TypeAdapter(SipDetailsReport) for logging.
      sb.append("TypeAdapter(").append("SipDetailsReport").append(")");
      return sb.toString();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SipDetailsReport read(JsonReader reader) throws IOException {
      // A JSON null in place of the object gives back null after consuming the token.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      SipDetailsReport.Builder builder = SipDetailsReport.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // Any key whose value is JSON null is skipped before the switch, so its builder setter is
        // never called. For example, {"method":null,"cSeq":3} sets only cSeq.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          // The JSON key is class even though the property is sourceClass. Both read and write use
          // class, so the mapping holds in both directions.
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            String sourceClassRead = stringAdapter.read(reader);
            builder.sourceClass(sourceClassRead);
            break;
          }
          // Each integer case repeats the same lazy lookup. Whichever integer key arrives first
          // fills the shared cache, and the rest find it already set.
          case "method": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            Integer methodRead = integerAdapter.read(reader);
            builder.method(methodRead);
            break;
          }
          case "cSeq": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // Gson's Integer adapter reads a JSON number such as 101 as the Integer 101. A number
            // that does not fit an int, or that has a fractional part, makes it throw.
            Integer cSeqRead = integerAdapter.read(reader);
            builder.cSeq(cSeqRead);
            break;
          }
          case "responseCode": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            Integer responseCodeRead = integerAdapter.read(reader);
            builder.responseCode(responseCodeRead);
            break;
          }
          case "responsePhrase": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            String responsePhraseRead = stringAdapter.read(reader);
            builder.responsePhrase(responsePhraseRead);
            break;
          }
          case "reasonHeaderCause": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            Integer reasonHeaderCauseRead = integerAdapter.read(reader);
            builder.reasonHeaderCause(reasonHeaderCauseRead);
            break;
          }
          case "reasonHeaderText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            String reasonHeaderTextRead = stringAdapter.read(reader);
            builder.reasonHeaderText(reasonHeaderTextRead);
            break;
          }
          case "callId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            String callIdRead = stringAdapter.read(reader);
            builder.callId(callIdRead);
            break;
          }
          // Keys outside the eight known names are consumed whole by skipValue, so a nested object
          // under an unknown key does not leave the reader misaligned.
          default: {
            reader.skipValue();
          }
        }
      }
      // The closing brace is consumed before build runs, leaving the reader positioned after this
      // object for the caller.
      reader.endObject();
      return builder.build();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter writer, SipDetailsReport object) throws IOException {
      // A null report is written as JSON null, matching the null case at the start of read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Keys are always emitted in the fixed order class, method, cSeq, responseCode,
      // responsePhrase, reasonHeaderCause, reasonHeaderText, callId.
      writer.beginObject();
      writer.name("class");
      if (object.sourceClass() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.sourceClass());
      }
      writer.name("method");
      // Each null property goes through nullValue after its name. With the writer's null
      // serialization off, Gson drops the name too, so only the non-null properties appear.
      if (object.method() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(writer, object.method());
      }
      writer.name("cSeq");
      if (object.cSeq() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(writer, object.cSeq());
      }
      writer.name("responseCode");
      if (object.responseCode() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(writer, object.responseCode());
      }
      writer.name("responsePhrase");
      if (object.responsePhrase() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.responsePhrase());
      }
      writer.name("reasonHeaderCause");
      if (object.reasonHeaderCause() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(writer, object.reasonHeaderCause());
      }
      writer.name("reasonHeaderText");
      if (object.reasonHeaderText() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.reasonHeaderText());
      }
      // callId is the last key written before the object is closed. Adding a property needs
      // matching entries here, in read's switch, and in the constructor and builder.
      writer.name("callId");
      if (object.callId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.callId());
      }
      writer.endObject();
    }

  }

}
