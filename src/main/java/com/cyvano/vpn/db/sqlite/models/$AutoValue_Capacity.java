/*
 * Immutable value of server, protocol and capacity, made through the nested Builder. The Builder
 * refuses a null server at once and reports every unset property together at build time. Equality
 * and hash use all three fields.
 */
package com.cyvano.vpn.db.sqlite.models;

/**
 * Fields, equality and builder of Capacity; AutoValue_Capacity adds the Parcelable part.
 */
abstract class $AutoValue_Capacity extends Capacity {

    /**
     * equals and hashCode call server's methods directly and rely on the Builder keeping it
     * non-null.
     */
    private final String server;
    private final int protocol;
    private final int capacity;

    $AutoValue_Capacity(
            String server,
            int protocol,
            int capacity) {
        this.server = server;
        this.protocol = protocol;
        this.capacity = capacity;
    }

    @Override
    public String getServer() {
        return server;
    }

    @Override
    public int getProtocol() {
        return protocol;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public String toString() {
        return "Capacity{"
                + "server=" + server + ", "
                + "protocol=" + protocol + ", "
                + "capacity=" + capacity
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof, rather than a class comparison, lets any Capacity with the same three getter
        // values be equal.
        if (o instanceof Capacity) {
            Capacity that = (Capacity) o;
            return this.server.equals(that.getServer())
                    && this.protocol == that.getProtocol()
                    && this.capacity == that.getCapacity();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in by multiplying by the constant and then XOR-ing in the field's hash
        // or int value. The int arithmetic wraps silently on overflow, which hashing tolerates.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.server.hashCode();
        h$ *= 1000003;
        h$ ^= this.protocol;
        h$ *= 1000003;
        h$ ^= this.capacity;
        return h$;
    }

    static final class Builder extends Capacity.Builder {

        private String server;
        /**
         * Boxed Integer, so null can mean never set, which build reports; a primitive int would
         * default to 0 and hide the omission.
         */
        private Integer protocol;
        private Integer capacity;

        Builder() {
        }

        @Override
        public Capacity.Builder server(String server) {
            // Fails fast with "Null server" at the setter, not at build.
            if (server == null) {
                throw new NullPointerException("Null server");
            }
            this.server = server;
            return this;
        }

        @Override
        public Capacity.Builder protocol(int protocol) {
            this.protocol = protocol;
            return this;
        }

        @Override
        public Capacity.Builder capacity(int capacity) {
            this.capacity = capacity;
            return this;
        }

        @Override
        public Capacity build() {
            // Collects every missing name before failing. Example: a builder with only server set
            // throws "Missing required properties: protocol capacity".
            String missing = "";
            if (this.server == null) {
                missing += " server";
            }
            if (this.protocol == null) {
                missing += " protocol";
            }
            if (this.capacity == null) {
                missing += " capacity";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer fields unbox into int parameters here, and the checks above ensure
            // neither is null.
            return new AutoValue_Capacity(
                    this.server,
                    this.protocol,
                    this.capacity);
        }
    }
}
