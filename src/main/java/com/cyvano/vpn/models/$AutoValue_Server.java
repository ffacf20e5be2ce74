/*
 * Holds the six values of one Server in final fields, with value equality, hash and toString. The
 * nested Builder collects them through chained setters. build() rejects an incomplete builder and
 * then passes the values to AutoValue_Server. Every property is required. The three strings are
 * checked for null when set, and the primitives are tracked as boxed values until build.
 */
package com.cyvano.vpn.models;

/**
 * Fields, equality and builder of Server; AutoValue_Server adds the Parcelable part.
 */
abstract class $AutoValue_Server extends Server {

    /**
     * Non-null whenever the instance comes from the builder. equals, hashCode and toString use the
     * strings without null checks.
     */
    private final String name;
    private final String pop;
    private final String ipAddress;
    private final boolean maintenance;
    /**
     * A plain long copied as given. The builder adds no range or unit check.
     */
    private final long scheduledMaintenance;
    private final boolean exists;

    /**
     * Stores the arguments as given. Validation happens only in the builder's setters and build().
     */
    $AutoValue_Server(
            String name,
            String pop,
            String ipAddress,
            boolean maintenance,
            long scheduledMaintenance,
            boolean exists) {
        this.name = name;
        this.pop = pop;
        this.ipAddress = ipAddress;
        this.maintenance = maintenance;
        this.scheduledMaintenance = scheduledMaintenance;
        this.exists = exists;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPop() {
        return pop;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public boolean isMaintenance() {
        return maintenance;
    }

    @Override
    public long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    @Override
    public boolean isExists() {
        return exists;
    }

    @Override
    public String toString() {
        return "Server{"
                + "name=" + name + ", "
                + "pop=" + pop + ", "
                + "ipAddress=" + ipAddress + ", "
                + "maintenance=" + maintenance + ", "
                + "scheduledMaintenance=" + scheduledMaintenance + ", "
                + "exists=" + exists
                + "}";
    }

    /**
     * Accepts any Server and reads it through getters, so equal values compare equal across
     * implementing classes.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Server) {
            Server that = (Server) o;
            // Strings are compared with equals, and the booleans and the long with ==.
            return this.name.equals(that.getName())
                    && this.pop.equals(that.getPop())
                    && this.ipAddress.equals(that.getIpAddress())
                    && this.maintenance == that.isMaintenance()
                    && this.scheduledMaintenance == that.getScheduledMaintenance()
                    && this.exists == that.isExists();
        }
        return false;
    }

    /**
     * Multiply by 1000003, then XOR in each property's hash in declaration order. Int overflow
     * wraps.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.pop.hashCode();
        h$ *= 1000003;
        h$ ^= this.ipAddress.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        h$ ^= this.maintenance ? 1231 : 1237;
        h$ *= 1000003;
        // Folds the long into an int as Long.hashCode does. For example, 0 gives 0 and 1 gives 1,
        // while 4294967296 (high half 1, low half 0) also gives 1. Different values can therefore
        // share a hash, which equals resolves.
        h$ ^= (int) ((this.scheduledMaintenance >>> 32) ^ this.scheduledMaintenance);
        h$ *= 1000003;
        h$ ^= this.exists ? 1231 : 1237;
        return h$;
    }

    /**
     * Has mutable fields and no synchronization. Each setter returns this for chaining.
     */
    static final class Builder extends Server.Builder {

        private String name;
        private String pop;
        private String ipAddress;
        private Boolean maintenance;
        /**
         * Boxed so that null marks "never set". A primitive 0 or false would be indistinguishable
         * from an unset value.
         */
        private Long scheduledMaintenance;
        private Boolean exists;

        Builder() {
        }

        @Override
        public Server.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Server.Builder pop(String pop) {
            if (pop == null) {
                throw new NullPointerException("Null pop");
            }
            this.pop = pop;
            return this;
        }

        @Override
        public Server.Builder ipAddress(String ipAddress) {
            if (ipAddress == null) {
                throw new NullPointerException("Null ipAddress");
            }
            this.ipAddress = ipAddress;
            return this;
        }

        @Override
        public Server.Builder maintenance(boolean maintenance) {
            this.maintenance = maintenance;
            return this;
        }

        @Override
        public Server.Builder scheduledMaintenance(long scheduledMaintenance) {
            this.scheduledMaintenance = scheduledMaintenance;
            return this;
        }

        @Override
        public Server.Builder exists(boolean exists) {
            this.exists = exists;
            return this;
        }

        /**
         * Reports every unset property at once rather than stopping at the first.
         */
        @Override
        public Server build() {
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.pop == null) {
                missing += " pop";
            }
            if (this.ipAddress == null) {
                missing += " ipAddress";
            }
            if (this.maintenance == null) {
                missing += " maintenance";
            }
            if (this.scheduledMaintenance == null) {
                missing += " scheduledMaintenance";
            }
            if (this.exists == null) {
                missing += " exists";
            }
            // For example, with only name, pop and ipAddress set, the message is "Missing required
            // properties: maintenance scheduledMaintenance exists".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values unbox here. The checks above ensure none is null.
            return new AutoValue_Server(
                    this.name,
                    this.pop,
                    this.ipAddress,
                    this.maintenance,
                    this.scheduledMaintenance,
                    this.exists);
        }
    }
}
