/*
 * Converts NetworkRegistrationInfoReport values to and from JSON objects with Gson, and holds the
 * concrete subclass whose constructor forwards sixteen values to its parent. GsonTypeAdapter.read
 * walks the keys of one JSON object in whatever order they arrive, passes each recognized value to
 * a NetworkRegistrationInfoReport builder, and builds once the object closes. write emits the same
 * sixteen keys in a fixed order. Both directions share five element adapters, each fetched from
 * the Gson instance on first use and then reused. The JSON key "class" maps to sourceClass and
 * "toString" maps to string; every other key equals its property name.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dranenor.speedtestengine.reporting.models.CellIdentityReport;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Adds no state or behaviour of its own; it exists so the parent type can be instantiated with all
 * sixteen values.
 */
final class AutoValue_NetworkRegistrationInfoReport extends $AutoValue_NetworkRegistrationInfoReport {

  /**
   * Parameters arrive in the same order the superclass constructor expects, and each one is passed
   * through unchanged; reordering them here would silently swap same-typed values such as domain
   * and transportType.
   */
  AutoValue_NetworkRegistrationInfoReport(
      String sourceClass,
      Integer domain,
      Integer transportType,
      Integer registrationState,
      Integer roamingType,
      Integer accessNetworkTechnology,
      Integer rejectCause,
      Integer nrState,
      Boolean emergencyOnly,
      ArrayList<Integer> availableServices,
      String registeredPlmn,
      Boolean isRegistered,
      Boolean isRoaming,
      Boolean isSearching,
      CellIdentityReport cellIdentity,
      String string) {
    super(
        sourceClass,
        domain,
        transportType,
        registrationState,
        roamingType,
        accessNetworkTechnology,
        rejectCause,
        nrState,
        emergencyOnly,
        availableServices,
        registeredPlmn,
        isRegistered,
        isRoaming,
        isSearching,
        cellIdentity,
        string);
  }

  /**
   * Handles one report per read or write call. A single instance may serve many calls, because its
   * only mutable state is the set of cached element adapters.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NetworkRegistrationInfoReport> {

    /**
     * Gson instance used as the source of every element adapter, so custom adapters registered on
     * it for String, Integer, Boolean, ArrayList<Integer> or CellIdentityReport also apply inside
     * this report.
     */
    private final Gson gson;
    /**
     * The five adapter fields start null and are filled on first use; volatile lets another thread
     * see a stored adapter. Two threads racing on an empty field may each fetch and store one, and
     * either result is usable.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<ArrayList<Integer>> arrayList__integer_adapter;
    private volatile TypeAdapter<CellIdentityReport> cellIdentityReport_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Gives a fixed label for logs and debugging; it does not depend on the Gson instance or on
     * any cached adapter.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "NetworkRegistrationInfoReport" + ")";
    }

    /**
     * Returns null for a JSON null. Otherwise it consumes exactly one JSON object and returns the
     * built report, so the reader is left on the token after that object's closing brace.
     */
    @Override
    @SuppressWarnings("unchecked")
    public NetworkRegistrationInfoReport read(JsonReader jsonReader) throws IOException {
      // A top-level null must be consumed with nextNull before returning; otherwise the caller's
      // reader would still be positioned on it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails with an exception from the reader if the next token is anything other than an object
      // start, such as an array or a bare number.
      jsonReader.beginObject();
      // A fresh builder per call, so values from one JSON object never leak into the next.
      NetworkRegistrationInfoReport.Builder builder = NetworkRegistrationInfoReport.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and its builder setter is never called, so that
        // property keeps whatever the builder holds by default. For example, {"domain":null}
        // leaves domain unset rather than set to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each branch copies the volatile field into a local first, so the common path does only
        // one volatile read. The adapter is fetched and stored only if that copy is null.
        if (_name.equals("class")) {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            string_adapter = this.gson.getAdapter(String.class);
            this.string_adapter = string_adapter;
          }
          builder.sourceClass(string_adapter.read(jsonReader));
        } else if (_name.equals("toString")) {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            string_adapter = this.gson.getAdapter(String.class);
            this.string_adapter = string_adapter;
          }
          builder.string(string_adapter.read(jsonReader));
        } else if (_name.equals("domain")) {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = this.gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder.domain(integer_adapter.read(jsonReader));
        } else if (_name.equals("nrState")) {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = this.gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder.nrState(integer_adapter.read(jsonReader));
        } else if (_name.equals("cellIdentity")) {
          TypeAdapter<CellIdentityReport> cellIdentityReport_adapter = this.cellIdentityReport_adapter;
          if (cellIdentityReport_adapter == null) {
            cellIdentityReport_adapter = this.gson.getAdapter(CellIdentityReport.class);
            this.cellIdentityReport_adapter = cellIdentityReport_adapter;
          }
          builder.cellIdentity(cellIdentityReport_adapter.read(jsonReader));
        } else if (_name.equals("isRegistered")) {
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            boolean__adapter = this.gson.getAdapter(Boolean.class);
            this.boolean__adapter = boolean__adapter;
          }
          builder.isRegistered(boolean__adapter.read(jsonReader));
        } else if (_name.equals("isSearching")) {
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            boolean__adapter = this.gson.getAdapter(Boolean.class);
            this.boolean__adapter = boolean__adapter;
          }
          builder.isSearching(boolean__adapter.read(jsonReader));
        } else if (_name.equals("isRoaming")) {
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            boolean__adapter = this.gson.getAdapter(Boolean.class);
            this.boolean__adapter = boolean__adapter;
          }
          builder.isRoaming(boolean__adapter.read(jsonReader));
        } else if (_name.equals("registeredPlmn")) {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            string_adapter = this.gson.getAdapter(String.class);
            this.string_adapter = string_adapter;
          }
          builder.registeredPlmn(string_adapter.read(jsonReader));
        } else if (_name.equals("availableServices")) {
          TypeAdapter<ArrayList<Integer>> arrayList__integer_adapter = this.arrayList__integer_adapter;
          if (arrayList__integer_adapter == null) {
            // ArrayList<Integer> loses its element type at runtime, so a parameterized TypeToken
            // carries it to Gson and elements come back as Integer. The cast is unchecked because
            // getAdapter returns an adapter of wildcard type for that token. For example, [1,2]
            // becomes a list holding 1 and 2.
            arrayList__integer_adapter = (TypeAdapter<ArrayList<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Integer.class));
            this.arrayList__integer_adapter = arrayList__integer_adapter;
          }
          builder.availableServices(arrayList__integer_adapter.read(jsonReader));
        } else if (_name.equals("transportType")) {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = this.gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder.transportType(integer_adapter.read(jsonReader));
        } else if (_name.equals("registrationState")) {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = this.gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder.registrationState(integer_adapter.read(jsonReader));
        } else if (_name.equals("emergencyOnly")) {
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            boolean__adapter = this.gson.getAdapter(Boolean.class);
            this.boolean__adapter = boolean__adapter;
          }
          builder.emergencyOnly(boolean__adapter.read(jsonReader));
        } else if (_name.equals("rejectCause")) {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = this.gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder.rejectCause(integer_adapter.read(jsonReader));
        } else if (_name.equals("accessNetworkTechnology")) {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = this.gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder.accessNetworkTechnology(integer_adapter.read(jsonReader));
        } else if (_name.equals("roamingType")) {
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = this.gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder.roamingType(integer_adapter.read(jsonReader));
        } else {
          jsonReader.skipValue();
        }
      }
      // Consumes the closing brace. This is reached only after hasNext reports no more keys, so
      // every value inside has already been read or skipped.
      jsonReader.endObject();
      // Any check on required or missing properties happens in build, not in this loop.
      return builder.build();
    }

    /**
     * Mirrors read. A null report becomes a JSON null, and anything else becomes one object
     * holding all sixteen keys in the order below.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NetworkRegistrationInfoReport object) throws IOException {
      // Writes a null without an object wrapper, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each property is written as a name followed by either a value or an explicit null. Whether
      // null entries actually appear in the output depends on the JsonWriter's serializeNulls
      // setting, because Gson's writer drops a name whose value is null when that setting is off.
      jsonWriter.name("class");
      // Null is checked here rather than handed to the element adapter, so no adapter is fetched
      // for a property that is null.
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.sourceClass());
      }
      // The key order from here to the end of the object is fixed by the order of these blocks,
      // not by the order read checks keys. Since read accepts keys in any order, moving a block
      // changes the output text but not round-trip results.
      jsonWriter.name("domain");
      if (object.domain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.domain());
      }
      jsonWriter.name("transportType");
      if (object.transportType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.transportType());
      }
      jsonWriter.name("registrationState");
      if (object.registrationState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.registrationState());
      }
      jsonWriter.name("roamingType");
      if (object.roamingType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.roamingType());
      }
      jsonWriter.name("accessNetworkTechnology");
      if (object.accessNetworkTechnology() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.accessNetworkTechnology());
      }
      jsonWriter.name("rejectCause");
      if (object.rejectCause() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.rejectCause());
      }
      jsonWriter.name("nrState");
      if (object.nrState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.nrState());
      }
      jsonWriter.name("emergencyOnly");
      if (object.emergencyOnly() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.emergencyOnly());
      }
      // The list is written as a JSON array through the same parameterized adapter read uses, so a
      // written list reads back with Integer elements.
      jsonWriter.name("availableServices");
      if (object.availableServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<Integer>> arrayList__integer_adapter = this.arrayList__integer_adapter;
        if (arrayList__integer_adapter == null) {
          arrayList__integer_adapter = (TypeAdapter<ArrayList<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Integer.class));
          this.arrayList__integer_adapter = arrayList__integer_adapter;
        }
        arrayList__integer_adapter.write(jsonWriter, object.availableServices());
      }
      jsonWriter.name("registeredPlmn");
      if (object.registeredPlmn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.registeredPlmn());
      }
      jsonWriter.name("isRegistered");
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("isRoaming");
      if (object.isRoaming() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isRoaming());
      }
      jsonWriter.name("isSearching");
      if (object.isSearching() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isSearching());
      }
      // The nested report is delegated to whatever adapter Gson returns for CellIdentityReport, so
      // its inner field layout is decided there.
      jsonWriter.name("cellIdentity");
      if (object.cellIdentity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CellIdentityReport> cellIdentityReport_adapter = this.cellIdentityReport_adapter;
        if (cellIdentityReport_adapter == null) {
          cellIdentityReport_adapter = this.gson.getAdapter(CellIdentityReport.class);
          this.cellIdentityReport_adapter = cellIdentityReport_adapter;
        }
        cellIdentityReport_adapter.write(jsonWriter, object.cellIdentity());
      }
      // Written last and under the key "toString", which read maps back to the builder's string
      // property.
      jsonWriter.name("toString");
      if (object.string() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.string());
      }
      // Closes the object opened at the start of this method; it is reached only when the report
      // is non-null, which keeps the writer's object nesting balanced.
      jsonWriter.endObject();
    }
  }

}
