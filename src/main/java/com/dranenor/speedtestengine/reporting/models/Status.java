/*
 * Builds a location report entry from reverse geocoding. Coordinates go to a Geocoder, and the
 * first returned android.location.Address is copied field by field into an immutable Address
 * value; a failure becomes an Address carrying only a DranenorError. Status and Location only
 * serve as enclosing namespaces. The Builder adds a mutable list of address lines, which
 * buildForReport hands to the generated builder at the end.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.location.Geocoder;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.framework.O2Provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class Status {

    @AutoValue
    static abstract public class Location extends AutoValueToJSONObject {

        @AutoValue
        public static abstract class Address extends AutoValueToJSONObject {

            /**
             * Only the first geocoder match is requested and used.
             */
            private final static int MAX_ADDRESSES = 1;

            static public TypeAdapter<Address> typeAdapter(Gson gson) {
                return new AutoValue_Status_Location_Address.GsonTypeAdapter(gson);
            }

            @AutoValue.Builder
            public static abstract class Builder {

                /**
                 * Address lines are collected here rather than in the generated builder, so they
                 * can be added one at a time and checked for null; the list lives in the builder
                 * instance and is only handed over by buildForReport.
                 */
                private final List<String> mAddressLines;

                public Builder() {
                    mAddressLines = new ArrayList<>(2);
                }

                // AutoValue builder
                abstract Builder addressLines(List<String> addressLines);

                public Builder addAddressLine(String addressLine) {
                    // Null lines are dropped, so the list holds only real strings.
                    if (addressLine != null) {
                        mAddressLines.add(addressLine);
                    }
                    return this;
                }

                public abstract Builder countryCode(String countryCode);

                public abstract Builder countryName(String countryName);

                public abstract Builder adminArea(String adminArea);

                public abstract Builder subAdminArea(String subAdminArea);

                public abstract Builder locality(String locality);

                public abstract Builder subLocality(String subLocality);

                public abstract Builder featureName(String featureName);

                public abstract Builder thoroughfare(String thoroughfare);

                public abstract Builder subThoroughfare(String subThoroughfare);

                public abstract Builder premises(String premises);

                public abstract Builder phone(String phone);

                public abstract Builder url(String url);

                public abstract Builder locale(String locale);

                public abstract Builder postalCode(String postalCode);

                public abstract Builder latitude(Double latitude);

                public abstract Builder longitude(Double longitude);

                public abstract Builder error(DranenorError error);

                // AutoValue
                abstract Address build();

                public Address buildForReport() {
                    // An empty list is replaced by null, so a report with no address lines carries
                    // no list at all instead of an empty one.
                    return addressLines(mAddressLines.isEmpty() ? null : mAddressLines)
                            .build();
                }
            }

            public abstract List<String> addressLines();


            public abstract String countryCode();


            public abstract String countryName();


            public abstract String adminArea();


            public abstract String subAdminArea();


            public abstract String locality();


            public abstract String subLocality();


            public abstract String featureName();


            public abstract String thoroughfare();


            public abstract String subThoroughfare();


            public abstract String premises();


            public abstract String phone();


            public abstract String url();


            public abstract String locale();


            public abstract String postalCode();

            public abstract Double latitude();

            public abstract Double longitude();

            public abstract DranenorError error();

            public static Builder builder() {
                return new $AutoValue_Status_Location_Address.Builder();
            }

            public static Address create(android.location.Address address) {
                if (address == null) {
                    return null;
                }
                Builder builder = builder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    builder.addAddressLine(address.getAddressLine(i));
                }
                // Latitude and longitude are boxed and set to null when the platform Address
                // reports none, and the Locale is stored as its string form; buildForReport must
                // be the final call so the collected lines are attached.
                return builder
                        .countryCode(address.getCountryCode())
                        .countryName(address.getCountryName())
                        .adminArea(address.getAdminArea())
                        .subAdminArea(address.getSubAdminArea())
                        .locality(address.getLocality())
                        .subLocality(address.getSubLocality())
                        .latitude(address.hasLatitude() ? address.getLatitude() : null)
                        .longitude(address.hasLongitude() ? address.getLongitude() : null)
                        .featureName(address.getFeatureName())
                        .thoroughfare(address.getThoroughfare())
                        .subThoroughfare(address.getSubThoroughfare())
                        .premises(address.getPremises())
                        .postalCode(address.getPostalCode())
                        .locale(address.getLocale() != null ? address.getLocale().toString() : null)
                        .url(address.getUrl())
                        .phone(address.getPhone())
                        .buildForReport();
            }

            /**
             * Used when geocoding fails: only the error field is set, and build is called
             * directly, so no address lines are attached.
             */
            public static Address createError(Throwable t) {
                return builder()
                        .error(DranenorError.create(t))
                        .build();
            }

            /**
             * Returns null when the geocoder finds nothing, an error Address when the lookup
             * throws, and a filled Address otherwise.
             */
            static Address createReport(Geocoder geocoder, double latitude, double longitude) {
                try {
                    List<android.location.Address> backAddresses =
                            geocoder.getFromLocation(latitude, longitude, MAX_ADDRESSES);
                    if (backAddresses == null || backAddresses.isEmpty()) {
                        return null;
                    }
                    return create(backAddresses.get(0));

                } catch (IOException | IllegalArgumentException e) {
                    // IOException covers a failed lookup, such as an unavailable network or
                    // service, and IllegalArgumentException covers out-of-range coordinates; both
                    // are reported in the result rather than thrown.
                    return createError(e);
                }
            }

            /**
             * Public entry that obtains the Geocoder from the provider at call time and delegates
             * to the package-level overload.
             */
            public static Address createReport(O2Provider<Geocoder> geocoderProvider,
                    double latitude, double longitude) {
                return createReport(geocoderProvider.get(), latitude, longitude);
            }
        }
    }
}
