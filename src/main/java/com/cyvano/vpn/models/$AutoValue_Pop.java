/*
 * Holds the six values of one Pop in final fields and gives them value equality, a matching hash
 * and a readable toString. The nested Builder gathers the values one setter at a time. Call order
 * is Pop.builder(), then the setters in any order, then build(). build() throws if any property
 * was never set, and otherwise passes the values to AutoValue_Pop. Nothing writes the fields after
 * the constructor, so equals and hashCode stay stable and a Pop can serve as a map key or set
 * member.
 */
package com.cyvano.vpn.models;

/**
 * Fields, equality and builder of Pop; AutoValue_Pop adds the Parcelable part.
 */
abstract class $AutoValue_Pop extends Pop {

    /**
     * When an instance comes from the builder, none of these strings is null, because the setters
     * reject null. equals, hashCode and toString rely on that and dereference the strings without
     * checks.
     */
    private final String name;
    private final String city;
    private final String country;
    private final String countryCode;
    private final double latitude;
    private final double longitude;

    /**
     * Stores the arguments as given with no checks of its own. The builder's build() is the path
     * that enforces non-null strings and that every property was set.
     */
    $AutoValue_Pop(
            String name,
            String city,
            String country,
            String countryCode,
            double latitude,
            double longitude) {
        this.name = name;
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    /**
     * The doubles go through string concatenation, so a latitude of 52 prints as 52.0.
     */
    @Override
    public String toString() {
        return "Pop{"
                + "name=" + name + ", "
                + "city=" + city + ", "
                + "country=" + country + ", "
                + "countryCode=" + countryCode + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
    }

    /**
     * Accepts any Pop, not only this class, and reads the other side through its getters. Two
     * instances with the same six values are therefore equal whatever concrete class each one is.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Pop) {
            Pop that = (Pop) o;
            // Coordinates are compared by bit pattern rather than with ==. So NaN equals NaN,
            // while 0.0 and -0.0 count as different. This matches Double.equals and keeps equals
            // consistent with hashCode below.
            return this.name.equals(that.getName())
                    && this.city.equals(that.getCity())
                    && this.country.equals(that.getCountry())
                    && this.countryCode.equals(that.getCountryCode())
                    && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
                    && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude());
        }
        return false;
    }

    /**
     * Folds each property in turn: the running value is multiplied by 1000003, then the property's
     * hash is XORed in. Order therefore matters, and swapping the city and country values changes
     * the result. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.city.hashCode();
        h$ *= 1000003;
        h$ ^= this.country.hashCode();
        h$ *= 1000003;
        h$ ^= this.countryCode.hashCode();
        h$ *= 1000003;
        // Folds the double's 64 bits into an int by XORing the high half into the low half, as
        // Double.hashCode does. The cast keeps the low 32 bits.
        h$ ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
        return h$;
    }

    /**
     * Has mutable fields and no synchronization. One builder can be built more than once, and each
     * Pop gets the values set at that moment.
     */
    static final class Builder extends Pop.Builder {

        private String name;
        private String city;
        private String country;
        private String countryCode;
        /**
         * Boxed so that null can mean "not set yet". A primitive double would default to 0.0, and
         * build() could not tell an unset coordinate from a real 0.0.
         */
        private Double latitude;
        private Double longitude;

        Builder() {
        }

        @Override
        public Pop.Builder name(String name) {
            // Rejecting null in the setter, not in build(), makes the exception point at the call
            // that passed it.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Pop.Builder city(String city) {
            if (city == null) {
                throw new NullPointerException("Null city");
            }
            this.city = city;
            return this;
        }

        @Override
        public Pop.Builder country(String country) {
            if (country == null) {
                throw new NullPointerException("Null country");
            }
            this.country = country;
            return this;
        }

        @Override
        public Pop.Builder countryCode(String countryCode) {
            if (countryCode == null) {
                throw new NullPointerException("Null countryCode");
            }
            this.countryCode = countryCode;
            return this;
        }

        /**
         * A primitive argument cannot be null, so there is no check here. Autoboxing fills the
         * Double field, which marks the coordinate as set.
         */
        @Override
        public Pop.Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Pop.Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Pop build() {
            // Appends a space and the name of each property still unset. For example, with only
            // name and city set, build throws "Missing required properties: country countryCode
            // latitude longitude".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.city == null) {
                missing += " city";
            }
            if (this.country == null) {
                missing += " country";
            }
            if (this.countryCode == null) {
                missing += " countryCode";
            }
            if (this.latitude == null) {
                missing += " latitude";
            }
            if (this.longitude == null) {
                missing += " longitude";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Latitude and longitude unbox here. The checks above ensure both are non-null, so
            // unboxing cannot throw.
            return new AutoValue_Pop(
                    this.name,
                    this.city,
                    this.country,
                    this.countryCode,
                    this.latitude,
                    this.longitude);
        }
    }
}
