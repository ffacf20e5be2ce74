/*
 * Defines the concrete ServiceStateReport value type and the Gson TypeAdapter that turns it into
 * JSON and back. Its constructor passes all thirty fields to $AutoValue_ServiceStateReport in a
 * fixed order. The nested adapter reads a JSON object key by key into a ServiceStateReport.Builder
 * and then calls build(). Writing goes the other way and emits the same thirty keys in the
 * constructor's order. Both directions share five lazily filled adapter fields, which Gson fills
 * on first use.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Package-private and final, so other code reaches instances only through ServiceStateReport, for
 * example its builder as used in GsonTypeAdapter.read. This class adds only the constructor and
 * the nested adapter.
 */
final class AutoValue_ServiceStateReport extends $AutoValue_ServiceStateReport {

    /**
     * Parameters are positional and many share a type, such as the run of Integer and Boolean
     * values. Swapping two of the same type compiles without error but stores each value in the
     * wrong field, so the order must match the superclass constructor exactly.
     */
    AutoValue_ServiceStateReport(
        final String sourceClass,
        final Boolean isSearching,
        final Integer voiceRoamingType,
        final Integer dataRoamingType,
        final java.lang.String operatorAlphaLong,
        final java.lang.String operatorAlphaShort,
        final java.lang.String operatorNumeric,
        final java.lang.String operatorAlphaLongRaw,
        final java.lang.String operatorAlphaShortRaw,
        final Boolean isIwlanPreferred,
        final Boolean isManualSelection,
        final Boolean isEmergencyOnly,
        final Integer rilVoiceRadioTechnology,
        final Integer rilDataRadioTechnology,
        final java.util.List<Integer> cellBandwidths,
        final Integer cdmaNetworkId,
        final Integer cdmaSystemId,
        final Integer channelNumber,
        final Integer duplexMode,
        final Integer lteEarfcnRsrpBoost,
        final Integer nrFrequencyRange,
        final Boolean isDataRoamingFromRegistration,
        final Boolean isUsingCarrierAggregation,
        final Integer state,
        final Integer dataRegState,
        final Boolean roaming,
        final Integer nrState,
        final Integer nrStatus,
        final java.util.List<NetworkRegistrationInfoReport> networkRegistrationInfos,
        final java.lang.String string
    ) {
        // Forwards every argument unchanged and in the same order. Any check or copying of the two
        // List arguments happens in the superclass, not here.
        super(
            sourceClass,
            isSearching,
            voiceRoamingType,
            dataRoamingType,
            operatorAlphaLong,
            operatorAlphaShort,
            operatorNumeric,
            operatorAlphaLongRaw,
            operatorAlphaShortRaw,
            isIwlanPreferred,
            isManualSelection,
            isEmergencyOnly,
            rilVoiceRadioTechnology,
            rilDataRadioTechnology,
            cellBandwidths,
            cdmaNetworkId,
            cdmaSystemId,
            channelNumber,
            duplexMode,
            lteEarfcnRsrpBoost,
            nrFrequencyRange,
            isDataRoamingFromRegistration,
            isUsingCarrierAggregation,
            state,
            dataRegState,
            roaming,
            nrState,
            nrStatus,
            networkRegistrationInfos,
            string
        );
    }

    /**
     * Converts one ServiceStateReport to and from a JSON object. Fields are mapped by fixed key
     * names rather than reflection, so a new field needs a constructor parameter, a read case and
     * a write block all added together.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ServiceStateReport> {
        /**
         * Each adapter field starts null and is filled the first time read or write needs that
         * type, then reused. They are volatile so a value stored by one thread is visible to
         * others; two threads racing on the first use may each fetch one and the last store wins.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * Shared by every Integer-typed key in both read and write, such as state, nrStatus and
         * channelNumber.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * Holds the adapter for the cellBandwidths list. It is looked up with a parameterized
         * TypeToken so Gson knows the element type, which a bare List.class would lose.
         */
        private volatile TypeAdapter<List<Integer>> list__integer_adapter;
        /**
         * Adapter for the networkRegistrationInfos list. It comes from whatever adapter the Gson
         * instance resolves for NetworkRegistrationInfoReport, so this class does not control how
         * each element is encoded.
         */
        private volatile TypeAdapter<List<NetworkRegistrationInfoReport>> list__networkRegistrationInfoReport_adapter;
        /**
         * Used for the six String keys plus the "class" and "toString" keys, all of which carry
         * String values.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * The Gson instance that all the lazy lookups go through. Its registered adapters and
         * settings decide how each single value is read and written.
         */
        private final Gson gson;
        /**
         * Only stores the Gson reference. No adapter is fetched here, so building this adapter
         * costs nothing until the first read or write.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public String toString() {
            // Gives a fixed label naming the handled type, which is what appears when the adapter
            // is printed, for example in Gson error messages.
            return "TypeAdapter(" + "ServiceStateReport" + ")";
        }
        /**
         * Returns null for a JSON null. Otherwise it expects an object, and each known key with a
         * non-null value calls the matching builder setter before build() runs once at the end.
         * Keys may come in any order. Unknown keys are skipped.
         */
        @Override
        @SuppressWarnings("unchecked")
        public ServiceStateReport read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null must be consumed with nextNull before returning. Otherwise the
            // reader stays on that token and the enclosing read would fail on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is not an object start, for example a JSON array or number
            // where a report was expected.
            jsonReader.beginObject();
            // A fresh builder is used for each call, so nothing from an earlier report carries
            // over. Fields whose keys never appear are left to whatever default the builder has.
            ServiceStateReport.Builder builder = ServiceStateReport.builder();
            // Loops once per name/value pair in the object. Each pass must consume exactly one
            // value, through an adapter read, nextNull or skipValue, or the reader loses its
            // place.
            while (jsonReader.hasNext()) {
                // The local is named _name so it cannot clash with any adapter local declared
                // inside the switch cases.
                String _name = jsonReader.nextName();
                // A null value is consumed and its setter is never called. So {"state":null}
                // leaves state exactly as if the key were absent, and an explicit null cannot
                // overwrite a value set earlier in the same object.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Dispatches on the exact, case-sensitive JSON key. A repeated key simply calls
                // the same setter again with the later value.
                switch (_name) {
                    // The JSON key "class" feeds sourceClass. The write side uses the same key, so
                    // the two directions stay symmetric.
                    case "class": {
                        // The field is copied into a local first so the volatile field is read
                        // once, and the null check and the use act on the same value.
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.sourceClass(string_adapter.read(jsonReader));
                        break;
                    }
                    // Boolean keys such as this one accept JSON true or false. A value of any
                    // other type makes the Boolean adapter throw, and the whole read is abandoned.
                    case "isSearching": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.isSearching(boolean_adapter.read(jsonReader));
                        break;
                    }
                    // Integer keys are read through Gson's Integer adapter. A number that does not
                    // fit an int, such as 3000000000, or a fractional value makes it throw rather
                    // than truncate.
                    case "voiceRoamingType": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.voiceRoamingType(integer_adapter.read(jsonReader));
                        break;
                    }
                    // Shares the same cached Integer adapter as voiceRoamingType. Whichever
                    // Integer key comes first in the input fills the field for all the others.
                    case "dataRoamingType": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.dataRoamingType(integer_adapter.read(jsonReader));
                        break;
                    }
                    // String keys go through Gson's String adapter. By that adapter's rules a JSON
                    // number or boolean here is read back as its text, so 310 would become "310".
                    case "operatorAlphaLong": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.operatorAlphaLong(string_adapter.read(jsonReader));
                        break;
                    }
                    case "operatorAlphaShort": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.operatorAlphaShort(string_adapter.read(jsonReader));
                        break;
                    }
                    case "operatorNumeric": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.operatorNumeric(string_adapter.read(jsonReader));
                        break;
                    }
                    // The Raw variants are separate keys with their own setters. Reading one never
                    // fills or changes operatorAlphaLong or operatorAlphaShort.
                    case "operatorAlphaLongRaw": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.operatorAlphaLongRaw(string_adapter.read(jsonReader));
                        break;
                    }
                    case "operatorAlphaShortRaw": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.operatorAlphaShortRaw(string_adapter.read(jsonReader));
                        break;
                    }
                    // Like every Boolean key, this one is only set when the input has a non-null
                    // value for it.
                    case "isIwlanPreferred": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.isIwlanPreferred(boolean_adapter.read(jsonReader));
                        break;
                    }
                    case "isManualSelection": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.isManualSelection(boolean_adapter.read(jsonReader));
                        break;
                    }
                    case "isEmergencyOnly": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.isEmergencyOnly(boolean_adapter.read(jsonReader));
                        break;
                    }
                    // The voice and data radio technology keys are read independently. Neither
                    // falls back to the other when it is missing.
                    case "rilVoiceRadioTechnology": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.rilVoiceRadioTechnology(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "rilDataRadioTechnology": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.rilDataRadioTechnology(integer_adapter.read(jsonReader));
                        break;
                    }
                    // Expects a JSON array of integers, for example [20000, 10000]. The list
                    // element adapter applies the same Integer rules to each element.
                    case "cellBandwidths": {
                        TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
                        if (list__integer_adapter == null) {
                            // getAdapter with a TypeToken built from getParameterized returns an
                            // adapter of wildcard type. This cast is the reason for the unchecked
                            // suppression on this method.
                            list__integer_adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                            this.list__integer_adapter = list__integer_adapter;
                        }
                        // The list from the list adapter goes straight to the builder. An empty
                        // JSON array [] gives an empty list, which differs from the absent or null
                        // case where the setter is never called.
                        builder.cellBandwidths(list__integer_adapter.read(jsonReader));
                        break;
                    }
                    case "cdmaNetworkId": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.cdmaNetworkId(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "cdmaSystemId": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.cdmaSystemId(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "channelNumber": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.channelNumber(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "duplexMode": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.duplexMode(integer_adapter.read(jsonReader));
                        break;
                    }
                    // Read with the same shared Integer adapter, so it keeps the int-range rules
                    // described for voiceRoamingType.
                    case "lteEarfcnRsrpBoost": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.lteEarfcnRsrpBoost(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "nrFrequencyRange": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.nrFrequencyRange(integer_adapter.read(jsonReader));
                        break;
                    }
                    // This key and roaming are separate fields, and the read side never derives
                    // one from the other.
                    case "isDataRoamingFromRegistration": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.isDataRoamingFromRegistration(boolean_adapter.read(jsonReader));
                        break;
                    }
                    case "isUsingCarrierAggregation": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.isUsingCarrierAggregation(boolean_adapter.read(jsonReader));
                        break;
                    }
                    // state and dataRegState are read as plain integers. No check that the value
                    // lies in any range happens here.
                    case "state": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.state(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "dataRegState": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.dataRegState(integer_adapter.read(jsonReader));
                        break;
                    }
                    // JSON true or false sets this field. A JSON null is dropped by the earlier
                    // null check like any other key.
                    case "roaming": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        builder.roaming(boolean_adapter.read(jsonReader));
                        break;
                    }
                    case "nrState": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.nrState(integer_adapter.read(jsonReader));
                        break;
                    }
                    case "nrStatus": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        builder.nrStatus(integer_adapter.read(jsonReader));
                        break;
                    }
                    // Expects an array of objects. Each element is decoded by the element adapter
                    // Gson resolves, so a failure inside one element aborts the whole read.
                    case "networkRegistrationInfos": {
                        TypeAdapter<List<NetworkRegistrationInfoReport>> list__networkRegistrationInfoReport_adapter = this.list__networkRegistrationInfoReport_adapter;
                        if (list__networkRegistrationInfoReport_adapter == null) {
                            // Same parameterized lookup and unchecked cast as cellBandwidths, but
                            // keyed on NetworkRegistrationInfoReport so each element gets that
                            // type's adapter.
                            list__networkRegistrationInfoReport_adapter = (TypeAdapter<List<NetworkRegistrationInfoReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, NetworkRegistrationInfoReport.class));
                            this.list__networkRegistrationInfoReport_adapter = list__networkRegistrationInfoReport_adapter;
                        }
                        builder.networkRegistrationInfos(list__networkRegistrationInfoReport_adapter.read(jsonReader));
                        break;
                    }
                    // The JSON key "toString" maps to the string field and its builder setter
                    // string(...). This keeps that field's value apart from the Java toString
                    // method.
                    case "toString": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.string(string_adapter.read(jsonReader));
                        break;
                    }
                    // Any key not listed above, such as {"extra":{"a":1}}, is skipped. skipValue
                    // consumes the whole nested value, so the loop stays on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace. Without it, a caller reading this object inside an array
            // or larger object would be left on the wrong token.
            jsonReader.endObject();
            // Worked case: {"isSearching":true,"state":null,"extra":5} calls only
            // isSearching(true). It skips state and extra, then builds with every other field left
            // unset. Whatever build() checks for missing fields applies here.
            return builder.build();
        }
        /**
         * Writes a JSON object with all thirty keys in the constructor's order, or a bare JSON
         * null for a null report. The unchecked suppression covers the same list adapter casts as
         * read.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ServiceStateReport object) throws IOException {
            // A null report becomes a JSON null, which read turns back into null, so null reports
            // survive a round trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key below is always named. Null fields get nullValue, so the key set does not
            // vary with the data unless the writer drops nulls.
            jsonWriter.beginObject();
            // Writes "class" for sourceClass, matching the key read expects. Renaming it on one
            // side only would make that field vanish on a round trip.
            jsonWriter.name("class");
            // Null fields are written with nullValue and never passed to an adapter. When the
            // writer's serializeNulls setting is off, JsonWriter drops the pending name along with
            // the null, so the key is left out altogether.
            if (object.sourceClass() == null) {
                jsonWriter.nullValue();
            } else {
                // Shares the string_adapter field with read, so whichever method runs first does
                // the lookup for both.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.sourceClass());
            }
            // Example output for a report with only isSearching set to false and serializeNulls
            // on: "isSearching":false, followed by each remaining key with null.
            jsonWriter.name("isSearching");
            if (object.isSearching() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isSearching());
            }
            jsonWriter.name("voiceRoamingType");
            if (object.voiceRoamingType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.voiceRoamingType());
            }
            jsonWriter.name("dataRoamingType");
            if (object.dataRoamingType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.dataRoamingType());
            }
            // The four operator name fields and the two Raw ones are written as separate keys,
            // matching the six separate String cases in read.
            jsonWriter.name("operatorAlphaLong");
            if (object.operatorAlphaLong() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.operatorAlphaLong());
            }
            jsonWriter.name("operatorAlphaShort");
            if (object.operatorAlphaShort() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.operatorAlphaShort());
            }
            jsonWriter.name("operatorNumeric");
            if (object.operatorNumeric() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.operatorNumeric());
            }
            jsonWriter.name("operatorAlphaLongRaw");
            if (object.operatorAlphaLongRaw() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.operatorAlphaLongRaw());
            }
            // Written right after operatorAlphaLongRaw, in the same order as the constructor
            // parameters. Read does not depend on this order.
            jsonWriter.name("operatorAlphaShortRaw");
            if (object.operatorAlphaShortRaw() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.operatorAlphaShortRaw());
            }
            jsonWriter.name("isIwlanPreferred");
            if (object.isIwlanPreferred() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isIwlanPreferred());
            }
            jsonWriter.name("isManualSelection");
            if (object.isManualSelection() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isManualSelection());
            }
            jsonWriter.name("isEmergencyOnly");
            if (object.isEmergencyOnly() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isEmergencyOnly());
            }
            // A value of 0 is written as 0, not as null. So zero survives a round trip, unlike a
            // null field, which read leaves unset.
            jsonWriter.name("rilVoiceRadioTechnology");
            if (object.rilVoiceRadioTechnology() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.rilVoiceRadioTechnology());
            }
            jsonWriter.name("rilDataRadioTechnology");
            if (object.rilDataRadioTechnology() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.rilDataRadioTechnology());
            }
            // An empty list is written as [] and a null list as null or nothing. Read keeps that
            // difference by setting an empty list for [] and no value for null.
            jsonWriter.name("cellBandwidths");
            if (object.cellBandwidths() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
                if (list__integer_adapter == null) {
                    // This looks up the same parameterized type as the cellBandwidths case in read
                    // and stores it in the same field, so either method's lookup serves both.
                    list__integer_adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                    this.list__integer_adapter = list__integer_adapter;
                }
                list__integer_adapter.write(jsonWriter, object.cellBandwidths());
            }
            // CDMA ids go through the same Integer adapter as every other Integer field. A value
            // such as -1 is written as-is.
            jsonWriter.name("cdmaNetworkId");
            if (object.cdmaNetworkId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.cdmaNetworkId());
            }
            jsonWriter.name("cdmaSystemId");
            if (object.cdmaSystemId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.cdmaSystemId());
            }
            jsonWriter.name("channelNumber");
            if (object.channelNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.channelNumber());
            }
            jsonWriter.name("duplexMode");
            if (object.duplexMode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.duplexMode());
            }
            jsonWriter.name("lteEarfcnRsrpBoost");
            if (object.lteEarfcnRsrpBoost() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.lteEarfcnRsrpBoost());
            }
            // Written like the other Integer fields. No value range is checked or remapped on the
            // way out.
            jsonWriter.name("nrFrequencyRange");
            if (object.nrFrequencyRange() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.nrFrequencyRange());
            }
            jsonWriter.name("isDataRoamingFromRegistration");
            if (object.isDataRoamingFromRegistration() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isDataRoamingFromRegistration());
            }
            jsonWriter.name("isUsingCarrierAggregation");
            if (object.isUsingCarrierAggregation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isUsingCarrierAggregation());
            }
            // state is written under the same key read uses. Its int value, including 0 or
            // negative numbers, is emitted unchanged.
            jsonWriter.name("state");
            if (object.state() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.state());
            }
            jsonWriter.name("dataRegState");
            if (object.dataRegState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.dataRegState());
            }
            // roaming and isDataRoamingFromRegistration are written independently, so both may
            // appear with different values in one object.
            jsonWriter.name("roaming");
            if (object.roaming() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.roaming());
            }
            jsonWriter.name("nrState");
            if (object.nrState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.nrState());
            }
            jsonWriter.name("nrStatus");
            if (object.nrStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.nrStatus());
            }
            // Each element of the list is written by the element adapter Gson resolves for
            // NetworkRegistrationInfoReport. A null list is written like any other null field.
            jsonWriter.name("networkRegistrationInfos");
            if (object.networkRegistrationInfos() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<NetworkRegistrationInfoReport>> list__networkRegistrationInfoReport_adapter = this.list__networkRegistrationInfoReport_adapter;
                if (list__networkRegistrationInfoReport_adapter == null) {
                    // The same lookup and unchecked cast as in read, sharing one cached field, so
                    // the element adapter is fetched at most once per race-free run.
                    list__networkRegistrationInfoReport_adapter = (TypeAdapter<List<NetworkRegistrationInfoReport>>) gson.getAdapter(TypeToken.getParameterized(List.class, NetworkRegistrationInfoReport.class));
                    this.list__networkRegistrationInfoReport_adapter = list__networkRegistrationInfoReport_adapter;
                }
                list__networkRegistrationInfoReport_adapter.write(jsonWriter, object.networkRegistrationInfos());
            }
            // The string field is emitted under the key "toString", the only name the read switch
            // maps to builder.string(...).
            jsonWriter.name("toString");
            // Like every other field, a null string becomes a JSON null or, with serializeNulls
            // off, no key at all.
            if (object.string() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.string());
            }
            // Closes the object opened at the start. Each of the thirty blocks above writes
            // exactly one value after its name, so the writer is back in a valid state here.
            jsonWriter.endObject();
        }
    }

}
