/*
 * Converts CellIdentityReport values to and from JSON objects with Gson, and supplies the concrete
 * class whose constructor hands all 28 property values to its generated superclass. Reading runs
 * from a JsonReader through GsonTypeAdapter.read into a $AutoValue_CellIdentityReport.Builder that
 * is filled one key at a time and then built. Writing runs from the report's accessors through
 * GsonTypeAdapter.write to a JsonWriter, in a fixed key order. Both directions share one Gson
 * instance and six delegate adapters that are fetched lazily and cached in volatile fields, so
 * read and write may be called in either order. The JSON key "class" is the one key whose name
 * differs from its property, sourceClass.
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
 * Final concrete subclass that adds no state of its own; its only job is to be the instantiable
 * type behind the abstract generated parent.
 */
final class AutoValue_CellIdentityReport extends $AutoValue_CellIdentityReport {

  /**
   * Takes the 28 properties in the same order as the superclass constructor; callers must keep
   * this order, because most neighbours share a type (mostly Integer) and a swapped pair would
   * still compile.
   */
  AutoValue_CellIdentityReport(
      String sourceClass,
      List<String> additionalPlmns,
      Integer arfcn,
      List<Integer> bands,
      Integer bandwidth,
      Integer basestationId,
      Integer bsic,
      Integer ci,
      Integer cid,
      ClosedSubscriberGroupInfoReport closedSubscriberGroupInfo,
      Integer cpid,
      Integer earfcn,
      Integer lac,
      Integer latitude,
      Integer longitude,
      Integer mcc,
      String mccString,
      Integer mnc,
      String mncString,
      String mobileNetworkOperator,
      Long nci,
      Integer networkId,
      Integer nrarfcn,
      Integer pci,
      Integer psc,
      Integer systemId,
      Integer tac,
      Integer uarfcn) {
    // Forwards every argument unchanged and in the same position, so any checking or storing of
    // the values is done by the superclass.
    super(
        sourceClass,
        additionalPlmns,
        arfcn,
        bands,
        bandwidth,
        basestationId,
        bsic,
        ci,
        cid,
        closedSubscriberGroupInfo,
        cpid,
        earfcn,
        lac,
        latitude,
        longitude,
        mcc,
        mccString,
        mnc,
        mncString,
        mobileNetworkOperator,
        nci,
        networkId,
        nrarfcn,
        pci,
        psc,
        systemId,
        tac,
        uarfcn);
  }

  /**
   * Gson adapter for the abstract CellIdentityReport type, so that fields declared as that type
   * serialize through this explicit key mapping instead of reflection. An instance is bound to the
   * Gson it was built with, and every nested value (strings, numbers, lists and the
   * closed-subscriber-group report) is delegated to adapters that Gson supplies.
   */
  static final class GsonTypeAdapter extends TypeAdapter<CellIdentityReport> {
    /**
     * Source of every delegate adapter; the adapters it returns follow this Gson's own
     * configuration, including any custom adapters registered for ClosedSubscriberGroupInfoReport.
     */
    private final Gson gson;
    /**
     * Lazily filled cache for the List<String> adapter, used only for additionalPlmns. Volatile so
     * that a reference stored by one thread is seen fully published by another; if two threads
     * race, each may look up and store an adapter, and either stored value works for later calls.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    /**
     * Cache shared by all the Integer-typed properties (arfcn, bandwidth, basestationId, bsic, ci,
     * cid, cpid, earfcn, lac, latitude, longitude, mcc, mnc, networkId, nrarfcn, pci, psc,
     * systemId, tac, uarfcn), so the first Integer key met in either read or write fills it for
     * all of them.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Cache for the List<Integer> adapter, used only for bands, in both directions.
     */
    private volatile TypeAdapter<List<Integer>> list__integer_adapter;
    /**
     * Cache for the nested report's adapter, used only by closedSubscriberGroupInfo; the nested
     * value is written and read as whatever JSON that adapter produces.
     */
    private volatile TypeAdapter<ClosedSubscriberGroupInfoReport>
        closedSubscriberGroupInfoReport_adapter;
    /**
     * One String adapter serves sourceClass (JSON key "class"), mccString, mncString and
     * mobileNetworkOperator.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Long rather than Integer adapter, used only for nci; a value such as 5000000000 exceeds
     * Integer.MAX_VALUE (2147483647) and would not fit the Integer path.
     */
    private volatile TypeAdapter<Long> long__adapter;

    /**
     * Looks nothing up here; all delegate adapters start null and are fetched on first use, so
     * building this adapter is cheap even if some properties never appear.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Gives a short fixed label, "TypeAdapter(CellIdentityReport)", so adapters are easy to tell
     * apart in logs and debugger views.
     */
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("CellIdentityReport").append(")").toString();
    }

    /**
     * Reads one JSON object, or a JSON null, into a CellIdentityReport. Keys may come in any
     * order, unknown keys are skipped, and keys that are missing or set to null leave that
     * property as the builder had it. The unchecked suppression covers the casts of the two list
     * adapters, whose TypeToken lookups return a wildcard type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public CellIdentityReport read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null must be consumed with nextNull before returning; otherwise the token
      // would stay in the stream and break whatever the caller reads next.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails with the reader's exception if the current token is neither null nor an object
      // start, for example when a bare number or array sits where a report is expected.
      jsonReader.beginObject();
      // A fresh builder per call keeps this adapter free of per-read state, so it can be reused
      // across reads and threads.
      $AutoValue_CellIdentityReport.Builder builder = new $AutoValue_CellIdentityReport.Builder();
      // Walks the object's name/value pairs until the closing brace; each pass must consume
      // exactly one value so the reader stays aligned on the next name.
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A null value is consumed and ignored, so {"mcc": null} and an object with no "mcc" key
        // give the same result; the delegate adapters below therefore never see a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Dispatches on the exact, case-sensitive key; a repeated key calls the same setter again
        // with the later value.
        switch (jsonName) {
          // The JSON key "class" fills sourceClass, matching the name that write emits for that
          // property.
          case "class":
            {
              // Copying the volatile field into a local reads it once; the local is then checked,
              // filled if needed and used, so the same pattern repeats in every case below.
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.sourceClass(string_adapter.read(jsonReader));
              break;
            }
          // The whole JSON array is read by the list delegate; its elements are converted by
          // Gson's String adapter.
          case "additionalPlmns":
            {
              TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
              if (list__string_adapter == null) {
                // TypeToken.getParameterized builds the List<String> type at run time, and the
                // result must be cast because getAdapter returns an adapter of unknown type for
                // such a token.
                list__string_adapter =
                    (TypeAdapter<List<String>>) gson.getAdapter(
                        TypeToken.getParameterized(List.class, String.class));
                this.list__string_adapter = list__string_adapter;
              }
              builder.additionalPlmns(list__string_adapter.read(jsonReader));
              break;
            }
          // Each Integer case reads through the shared integer_adapter; a value that is not a
          // whole number within int range makes the read fail rather than being narrowed.
          case "arfcn":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.arfcn(integer_adapter.read(jsonReader));
              break;
            }
          // bands is the only List<Integer> property; its array elements go through Gson's Integer
          // adapter one by one.
          case "bands":
            {
              // Same lazy-caching step as for the other lists, but with List<Integer> as the type
              // argument, so it cannot share the List<String> cache.
              TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
              if (list__integer_adapter == null) {
                list__integer_adapter =
                    (TypeAdapter<List<Integer>>) gson.getAdapter(
                        TypeToken.getParameterized(List.class, Integer.class));
                this.list__integer_adapter = list__integer_adapter;
              }
              builder.bands(list__integer_adapter.read(jsonReader));
              break;
            }
          case "bandwidth":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.bandwidth(integer_adapter.read(jsonReader));
              break;
            }
          case "basestationId":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.basestationId(integer_adapter.read(jsonReader));
              break;
            }
          case "bsic":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.bsic(integer_adapter.read(jsonReader));
              break;
            }
          case "ci":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.ci(integer_adapter.read(jsonReader));
              break;
            }
          case "cid":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.cid(integer_adapter.read(jsonReader));
              break;
            }
          // The nested object is handed whole to the adapter Gson returns for
          // ClosedSubscriberGroupInfoReport, which must consume the full value, including any
          // inner objects.
          case "closedSubscriberGroupInfo":
            {
              TypeAdapter<ClosedSubscriberGroupInfoReport>
                  closedSubscriberGroupInfoReport_adapter =
                      this.closedSubscriberGroupInfoReport_adapter;
              if (closedSubscriberGroupInfoReport_adapter == null) {
                closedSubscriberGroupInfoReport_adapter =
                    gson.getAdapter(ClosedSubscriberGroupInfoReport.class);
                this.closedSubscriberGroupInfoReport_adapter =
                    closedSubscriberGroupInfoReport_adapter;
              }
              builder.closedSubscriberGroupInfo(closedSubscriberGroupInfoReport_adapter.read(jsonReader));
              break;
            }
          case "cpid":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.cpid(integer_adapter.read(jsonReader));
              break;
            }
          case "earfcn":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.earfcn(integer_adapter.read(jsonReader));
              break;
            }
          case "lac":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.lac(integer_adapter.read(jsonReader));
              break;
            }
          case "latitude":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.latitude(integer_adapter.read(jsonReader));
              break;
            }
          case "longitude":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.longitude(integer_adapter.read(jsonReader));
              break;
            }
          case "mcc":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.mcc(integer_adapter.read(jsonReader));
              break;
            }
          // mccString is kept apart from the numeric mcc key above; both may be present in one
          // object and are stored independently.
          case "mccString":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.mccString(string_adapter.read(jsonReader));
              break;
            }
          case "mnc":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.mnc(integer_adapter.read(jsonReader));
              break;
            }
          case "mncString":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.mncString(string_adapter.read(jsonReader));
              break;
            }
          case "mobileNetworkOperator":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.mobileNetworkOperator(string_adapter.read(jsonReader));
              break;
            }
          // nci is the only property read with the Long adapter; other large numbers would go
          // through the Integer path and fail past 2147483647.
          case "nci":
            {
              TypeAdapter<Long> long__adapter = this.long__adapter;
              if (long__adapter == null) {
                long__adapter = gson.getAdapter(Long.class);
                this.long__adapter = long__adapter;
              }
              builder.nci(long__adapter.read(jsonReader));
              break;
            }
          case "networkId":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.networkId(integer_adapter.read(jsonReader));
              break;
            }
          case "nrarfcn":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.nrarfcn(integer_adapter.read(jsonReader));
              break;
            }
          case "pci":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.pci(integer_adapter.read(jsonReader));
              break;
            }
          case "psc":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.psc(integer_adapter.read(jsonReader));
              break;
            }
          case "systemId":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.systemId(integer_adapter.read(jsonReader));
              break;
            }
          case "tac":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.tac(integer_adapter.read(jsonReader));
              break;
            }
          case "uarfcn":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.uarfcn(integer_adapter.read(jsonReader));
              break;
            }
          // Keys this adapter does not know are skipped along with their whole value, nested
          // arrays and objects included, so extra fields in the input do not cause a failure.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Consumes the closing brace; without it the reader would still be inside the object when
      // the caller continues.
      jsonReader.endObject();
      // The builder is only turned into a report after the whole object has been consumed, so a
      // parse failure partway through yields an exception and no partly filled report.
      return builder.build();
    }

    /**
     * Writes the report as one JSON object with every key, in a fixed order that matches the
     * constructor's parameter order. A null property is written as an explicit null value, which
     * JsonWriter keeps or drops depending on its serializeNulls setting. The unchecked suppression
     * again covers the two list-adapter casts.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CellIdentityReport object) throws IOException {
      // A null report becomes a JSON null instead of an empty object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // From here every property emits a name first and then exactly one value, either null or the
      // delegate's output; dropping either half would leave the writer in an invalid state.
      jsonWriter.beginObject();
      // The sourceClass property is emitted under "class" so that read's "class" case picks it up
      // again.
      jsonWriter.name("class");
      // Null is handled here instead of being passed to the delegate; because read ignores null
      // values, a null written here comes back as an unset builder property.
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        // Shares the same cache as read, so whichever method first meets a String property fills
        // it for both.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.sourceClass());
      }
      // The list is written whole by the delegate; its elements are converted by Gson's String
      // adapter.
      jsonWriter.name("additionalPlmns");
      if (object.additionalPlmns() == null) {
        jsonWriter.nullValue();
      } else {
        // Same single volatile read, check and store sequence as in read; the cast is needed
        // because the parameterized TypeToken hides the element type from the compiler.
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          list__string_adapter =
              (TypeAdapter<List<String>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, String.class));
          this.list__string_adapter = list__string_adapter;
        }
        list__string_adapter.write(jsonWriter, object.additionalPlmns());
      }
      jsonWriter.name("arfcn");
      if (object.arfcn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.arfcn());
      }
      // bands is written as a JSON array of numbers through the List<Integer> delegate.
      jsonWriter.name("bands");
      if (object.bands() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
        if (list__integer_adapter == null) {
          list__integer_adapter =
              (TypeAdapter<List<Integer>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, Integer.class));
          this.list__integer_adapter = list__integer_adapter;
        }
        list__integer_adapter.write(jsonWriter, object.bands());
      }
      jsonWriter.name("bandwidth");
      if (object.bandwidth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.bandwidth());
      }
      jsonWriter.name("basestationId");
      if (object.basestationId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.basestationId());
      }
      jsonWriter.name("bsic");
      if (object.bsic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.bsic());
      }
      jsonWriter.name("ci");
      if (object.ci() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.ci());
      }
      jsonWriter.name("cid");
      if (object.cid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.cid());
      }
      // The nested report is written by Gson's adapter for ClosedSubscriberGroupInfoReport, so its
      // JSON shape is decided by that adapter rather than here.
      jsonWriter.name("closedSubscriberGroupInfo");
      if (object.closedSubscriberGroupInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ClosedSubscriberGroupInfoReport>
            closedSubscriberGroupInfoReport_adapter = this.closedSubscriberGroupInfoReport_adapter;
        if (closedSubscriberGroupInfoReport_adapter == null) {
          closedSubscriberGroupInfoReport_adapter =
              gson.getAdapter(ClosedSubscriberGroupInfoReport.class);
          this.closedSubscriberGroupInfoReport_adapter =
              closedSubscriberGroupInfoReport_adapter;
        }
        closedSubscriberGroupInfoReport_adapter.write(
            jsonWriter, object.closedSubscriberGroupInfo());
      }
      jsonWriter.name("cpid");
      if (object.cpid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.cpid());
      }
      jsonWriter.name("earfcn");
      if (object.earfcn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.earfcn());
      }
      jsonWriter.name("lac");
      if (object.lac() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.lac());
      }
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("mcc");
      if (object.mcc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.mcc());
      }
      // mccString and mncString are written as strings, next to their numeric counterparts mcc and
      // mnc; neither value is derived from the other.
      jsonWriter.name("mccString");
      if (object.mccString() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.mccString());
      }
      jsonWriter.name("mnc");
      if (object.mnc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.mnc());
      }
      jsonWriter.name("mncString");
      if (object.mncString() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.mncString());
      }
      // mobileNetworkOperator uses the same shared String adapter as the other text properties.
      jsonWriter.name("mobileNetworkOperator");
      if (object.mobileNetworkOperator() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.mobileNetworkOperator());
      }
      // nci is written through the Long adapter, matching the Long type read uses for it, so
      // values above int range survive a write and read round trip.
      jsonWriter.name("nci");
      if (object.nci() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(jsonWriter, object.nci());
      }
      jsonWriter.name("networkId");
      if (object.networkId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.networkId());
      }
      jsonWriter.name("nrarfcn");
      if (object.nrarfcn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.nrarfcn());
      }
      jsonWriter.name("pci");
      if (object.pci() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.pci());
      }
      jsonWriter.name("psc");
      if (object.psc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.psc());
      }
      jsonWriter.name("systemId");
      if (object.systemId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.systemId());
      }
      jsonWriter.name("tac");
      if (object.tac() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.tac());
      }
      // uarfcn is the last key; it must be followed by endObject below so that the object is
      // closed.
      jsonWriter.name("uarfcn");
      if (object.uarfcn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.uarfcn());
      }
      // Closes the object opened at the start of write; the caller's writer is then positioned
      // after the complete report value.
      jsonWriter.endObject();
    }
  }
}
