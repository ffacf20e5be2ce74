/*
 * Converts a street-address record between JSON and Status.Location.Address through Gson. The
 * concrete class only forwards its eighteen values to its parent constructor, and the nested
 * GsonTypeAdapter does all the JSON work. read walks one JSON object key by key, hands each
 * recognised value to a Status.Location.Address.Builder and calls build once the closing brace is
 * consumed. write emits every property in one fixed order, using explicit nulls for absent values.
 * Both directions share four delegate adapters that are looked up from the Gson instance the first
 * time a field of that type is met and reused after that.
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
 * Final subclass whose constructor is its only code; the accessors that write relies on are
 * reached through the Status.Location.Address type.
 */
final class AutoValue_Status_Location_Address extends $AutoValue_Status_Location_Address {

    /**
     * Arguments go to the parent in declaration order; latitude and longitude are boxed Double, so
     * either may be null, as may any String, the list or the error.
     */
    AutoValue_Status_Location_Address(
            String adminArea,
            String subAdminArea,
            String countryCode,
            String countryName,
            String featureName,
            Double latitude,
            Double longitude,
            String locale,
            String locality,
            String subLocality,
            String phone,
            String postalCode,
            String premises,
            String thoroughfare,
            String subThoroughfare,
            String url,
            List<String> addressLines,
            DranenorError error) {
        super(adminArea, subAdminArea, countryCode, countryName, featureName, latitude, longitude, locale, locality, subLocality, phone, postalCode, premises, thoroughfare, subThoroughfare, url, addressLines, error);
    }

    /**
     * Adapter built around one Gson instance, which supplies the delegate adapters for the String,
     * Double, List<String> and DranenorError fields, so adapters registered on that Gson also
     * apply to these nested values.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Status.Location.Address> {
        private final Gson gson;
        /**
         * Each delegate cache starts null and is filled by the ternary pattern the first time read
         * or write needs it; volatile makes a filled reference visible to other threads, though
         * two threads arriving together may each perform the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Double> double_adapter;
        /**
         * Cache for the parameterised List<String> type, which has to be requested through
         * TypeToken.getParameterized because List.class alone would carry no element type.
         */
        private volatile TypeAdapter<List<String>> list__string_adapter;
        private volatile TypeAdapter<DranenorError> dranenorError_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Gives a readable label, TypeAdapter(Status.Location.Address), when the adapter is
         * printed or logged.
         */
        public String toString() {
            return "TypeAdapter(" + "Status.Location.Address" + ")";
        }

        /**
         * Returns null for a JSON null, otherwise consumes exactly one JSON object whose keys may
         * come in any order. For example {"locality":"A","latitude":1.5,"extra":[1]} sets locality
         * and latitude on the builder, skips extra and leaves the other sixteen properties unset
         * before build is called. A key that appears twice calls its builder setter twice.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Status.Location.Address read(JsonReader jsonReader) throws IOException {
            // The null token is consumed so the reader moves past it, and the caller gets null
            // instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A fresh builder per call collects the values, so nothing from one read leaks into
            // the next.
            Status.Location.Address.Builder autoValue_Status_Location_Address = Status.Location.Address.builder();
            while (jsonReader.hasNext()) {
                String _json_name = jsonReader.nextName();
                // A null member value is consumed and ignored, leaving that property at the
                // builder's default rather than setting it; the nextNull call is needed because
                // the next nextName would fail if a value were still pending.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_json_name) {
                    case "adminArea": {
                        // The first String-typed key seen triggers the lookup, and every later
                        // String key in this or any later read reuses the cached adapter.
                        autoValue_Status_Location_Address.adminArea((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "subAdminArea": {
                        autoValue_Status_Location_Address.subAdminArea((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "countryCode": {
                        autoValue_Status_Location_Address.countryCode((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "countryName": {
                        autoValue_Status_Location_Address.countryName((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "featureName": {
                        autoValue_Status_Location_Address.featureName((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "latitude": {
                        // latitude and longitude share one cached Double adapter taken from the
                        // Gson instance, so its settings decide how numbers are parsed.
                        autoValue_Status_Location_Address.latitude((double_adapter == null ? double_adapter = gson.getAdapter(Double.class) : double_adapter).read(jsonReader));
                        break;
                    }
                    case "longitude": {
                        autoValue_Status_Location_Address.longitude((double_adapter == null ? double_adapter = gson.getAdapter(Double.class) : double_adapter).read(jsonReader));
                        break;
                    }
                    case "locale": {
                        autoValue_Status_Location_Address.locale((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "locality": {
                        autoValue_Status_Location_Address.locality((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "subLocality": {
                        autoValue_Status_Location_Address.subLocality((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "phone": {
                        autoValue_Status_Location_Address.phone((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "postalCode": {
                        autoValue_Status_Location_Address.postalCode((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "premises": {
                        autoValue_Status_Location_Address.premises((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "thoroughfare": {
                        autoValue_Status_Location_Address.thoroughfare((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "subThoroughfare": {
                        autoValue_Status_Location_Address.subThoroughfare((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "url": {
                        autoValue_Status_Location_Address.url((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "addressLines": {
                        // The list cache is filled through TypeToken.getParameterized so elements
                        // are read as String, and the unchecked cast here is what the annotation
                        // on read covers. Unlike the other cases the ternary places the read
                        // inside each branch, which has the same effect as reading after the
                        // lookup.
                        List<String> _addressLines = list__string_adapter == null ? (list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))).read(jsonReader) : list__string_adapter.read(jsonReader);
                        autoValue_Status_Location_Address.addressLines(_addressLines);
                        break;
                    }
                    case "error": {
                        // A nested error object is read by whatever adapter the Gson instance
                        // resolves for DranenorError.
                        autoValue_Status_Location_Address.error((dranenorError_adapter == null ? dranenorError_adapter = gson.getAdapter(DranenorError.class) : dranenorError_adapter).read(jsonReader));
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so extra keys in the input do not stop the read; as the last
                        // case it needs no break.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject checks that the closing brace follows, leaving the reader just past this
            // object, and build runs only after the whole object has been consumed.
            jsonReader.endObject();
            return autoValue_Status_Location_Address.build();
        }

        /**
         * Mirror of read: a null address becomes a JSON null, otherwise an object whose eighteen
         * keys always appear in the same order. Every key is named even when its value is null;
         * with Gson's JsonWriter, a name followed by nullValue is dropped unless the writer
         * serialises nulls. Output read back gives the same values, since read ignores null
         * members.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(JsonWriter jsonWriter, Status.Location.Address _address) throws IOException {
            if (_address == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each property is written as name then value, and the null check keeps null values
            // away from the delegate adapters.
            jsonWriter.name("adminArea");
            if (_address.adminArea() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.adminArea());
            }
            jsonWriter.name("subAdminArea");
            if (_address.subAdminArea() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.subAdminArea());
            }
            jsonWriter.name("countryCode");
            if (_address.countryCode() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.countryCode());
            }
            jsonWriter.name("countryName");
            if (_address.countryName() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.countryName());
            }
            jsonWriter.name("featureName");
            if (_address.featureName() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.featureName());
            }
            // Coordinates go through the Double adapter from the Gson instance, so its settings
            // decide how NaN or infinite values are treated.
            jsonWriter.name("latitude");
            if (_address.latitude() == null) {
                jsonWriter.nullValue();
            } else {
                (double_adapter == null ? double_adapter = gson.getAdapter(Double.class) : double_adapter).write(jsonWriter, _address.latitude());
            }
            jsonWriter.name("longitude");
            if (_address.longitude() == null) {
                jsonWriter.nullValue();
            } else {
                (double_adapter == null ? double_adapter = gson.getAdapter(Double.class) : double_adapter).write(jsonWriter, _address.longitude());
            }
            jsonWriter.name("locale");
            if (_address.locale() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.locale());
            }
            jsonWriter.name("locality");
            if (_address.locality() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.locality());
            }
            jsonWriter.name("subLocality");
            if (_address.subLocality() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.subLocality());
            }
            jsonWriter.name("phone");
            if (_address.phone() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.phone());
            }
            jsonWriter.name("postalCode");
            if (_address.postalCode() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.postalCode());
            }
            jsonWriter.name("premises");
            if (_address.premises() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.premises());
            }
            jsonWriter.name("thoroughfare");
            if (_address.thoroughfare() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.thoroughfare());
            }
            jsonWriter.name("subThoroughfare");
            if (_address.subThoroughfare() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.subThoroughfare());
            }
            jsonWriter.name("url");
            if (_address.url() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _address.url());
            }
            // The list is written as a JSON array by the same List<String> adapter that read uses,
            // fetched with the same unchecked cast.
            jsonWriter.name("addressLines");
            if (_address.addressLines() == null) {
                jsonWriter.nullValue();
            } else {
                (list__string_adapter == null ? (list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))) : list__string_adapter).write(jsonWriter, _address.addressLines());
            }
            // The error is written last, by the DranenorError adapter shared with read.
            jsonWriter.name("error");
            if (_address.error() == null) {
                jsonWriter.nullValue();
            } else {
                (dranenorError_adapter == null ? dranenorError_adapter = gson.getAdapter(DranenorError.class) : dranenorError_adapter).write(jsonWriter, _address.error());
            }
            // Closes the object opened before the first key, after the last key, error, has been
            // written.
            jsonWriter.endObject();
        }
    }
}
