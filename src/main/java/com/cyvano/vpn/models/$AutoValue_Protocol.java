/*
 * Holds the nine values of one Protocol in final fields and gives them value equality, a hash and
 * toString. The nested Builder gathers the values through chained setters. build() requires the
 * seven non-nullable properties and passes everything to AutoValue_Protocol. hostname and remoteId
 * are the only properties allowed to stay null from builder to instance. Every method here treats
 * them as optional, while the other strings are assumed non-null.
 */
package com.cyvano.vpn.models;

import androidx.annotation.Nullable;

/**
 * Fields, equality and builder of Protocol; AutoValue_Protocol adds the Parcelable part.
 */
abstract class $AutoValue_Protocol extends Protocol {

    /**
     * id and port are plain ints with no range check. Any value the builder receives, including 0
     * or a negative number, is stored.
     */
    private final int id;
    private final String name;
    private final String cipher;
    private final int port;
    private final String protocol;
    private final boolean scrambleEnabled;
    private final String scrambleWord;
    /**
     * May be null. equals, hashCode and toString below each handle null for these two fields, and
     * for no other field.
     */
    private final String hostname;
    private final String remoteId;

    /**
     * Stores the arguments unchecked. Only the builder enforces that the seven non-nullable
     * properties are set and that the strings among them are non-null.
     */
    $AutoValue_Protocol(
            int id,
            String name,
            String cipher,
            int port,
            String protocol,
            boolean scrambleEnabled,
            String scrambleWord,
            @Nullable String hostname,
            @Nullable String remoteId) {
        this.id = id;
        this.name = name;
        this.cipher = cipher;
        this.port = port;
        this.protocol = protocol;
        this.scrambleEnabled = scrambleEnabled;
        this.scrambleWord = scrambleWord;
        this.hostname = hostname;
        this.remoteId = remoteId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCipher() {
        return cipher;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getProtocol() {
        return protocol;
    }

    @Override
    public boolean isScrambleEnabled() {
        return scrambleEnabled;
    }

    @Override
    public String getScrambleWord() {
        return scrambleWord;
    }

    @Override
    @Nullable
    public String getHostname() {
        return hostname;
    }

    @Override
    @Nullable
    public String getRemoteId() {
        return remoteId;
    }

    /**
     * A null hostname or remoteId prints as the word null, through string concatenation.
     */
    @Override
    public String toString() {
        return "Protocol{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "cipher=" + cipher + ", "
                + "port=" + port + ", "
                + "protocol=" + protocol + ", "
                + "scrambleEnabled=" + scrambleEnabled + ", "
                + "scrambleWord=" + scrambleWord + ", "
                + "hostname=" + hostname + ", "
                + "remoteId=" + remoteId
                + "}";
    }

    /**
     * Accepts any Protocol and reads it through getters, so instances with equal values match
     * across implementing classes.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Protocol) {
            Protocol that = (Protocol) o;
            // Primitives are compared with ==, the required strings with equals. The two nullable
            // strings are equal when both are null or when equals holds. So a null hostname never
            // equals an empty or other non-null hostname.
            return this.id == that.getId()
                    && this.name.equals(that.getName())
                    && this.cipher.equals(that.getCipher())
                    && this.port == that.getPort()
                    && this.protocol.equals(that.getProtocol())
                    && this.scrambleEnabled == that.isScrambleEnabled()
                    && this.scrambleWord.equals(that.getScrambleWord())
                    && (this.hostname == null ? that.getHostname() == null : this.hostname.equals(that.getHostname()))
                    && (this.remoteId == null ? that.getRemoteId() == null : this.remoteId.equals(that.getRemoteId()));
        }
        return false;
    }

    /**
     * Same scheme as the other values: multiply by 1000003, then XOR in each property's hash in
     * declaration order, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // An int serves as its own hash, so id and port are XORed in directly.
        h$ ^= this.id;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.cipher.hashCode();
        h$ *= 1000003;
        h$ ^= this.port;
        h$ *= 1000003;
        h$ ^= this.protocol.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h$ ^= this.scrambleEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.scrambleWord.hashCode();
        h$ *= 1000003;
        // A null optional string contributes 0. That keeps hashCode consistent with equals, which
        // treats two nulls as equal.
        h$ ^= (hostname == null) ? 0 : this.hostname.hashCode();
        h$ *= 1000003;
        h$ ^= (remoteId == null) ? 0 : this.remoteId.hashCode();
        return h$;
    }

    /**
     * Has mutable fields and no synchronization. Setters return this so calls chain.
     */
    static final class Builder extends Protocol.Builder {

        /**
         * The primitive properties are boxed so that null can mark "never set". Otherwise id 0,
         * port 0 or false could not be told apart from an unset value.
         */
        private Integer id;
        private String name;
        private String cipher;
        private Integer port;
        private String protocol;
        private Boolean scrambleEnabled;
        private String scrambleWord;
        private String hostname;
        private String remoteId;

        Builder() {
        }

        @Override
        public Protocol.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public Protocol.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Protocol.Builder cipher(String cipher) {
            if (cipher == null) {
                throw new NullPointerException("Null cipher");
            }
            this.cipher = cipher;
            return this;
        }

        @Override
        public Protocol.Builder port(int port) {
            this.port = port;
            return this;
        }

        @Override
        public Protocol.Builder protocol(String protocol) {
            if (protocol == null) {
                throw new NullPointerException("Null protocol");
            }
            this.protocol = protocol;
            return this;
        }

        @Override
        public Protocol.Builder scrambleEnabled(boolean scrambleEnabled) {
            this.scrambleEnabled = scrambleEnabled;
            return this;
        }

        @Override
        public Protocol.Builder scrambleWord(String scrambleWord) {
            if (scrambleWord == null) {
                throw new NullPointerException("Null scrambleWord");
            }
            this.scrambleWord = scrambleWord;
            return this;
        }

        /**
         * No null check, unlike the required setters. Passing null is allowed, and leaving the
         * setter uncalled also ends with null.
         */
        @Override
        public Protocol.Builder hostname(@Nullable String hostname) {
            this.hostname = hostname;
            return this;
        }

        @Override
        public Protocol.Builder remoteId(@Nullable String remoteId) {
            this.remoteId = remoteId;
            return this;
        }

        /**
         * Checks only the seven required properties. hostname and remoteId are never reported
         * missing.
         */
        @Override
        public Protocol build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.cipher == null) {
                missing += " cipher";
            }
            if (this.port == null) {
                missing += " port";
            }
            if (this.protocol == null) {
                missing += " protocol";
            }
            if (this.scrambleEnabled == null) {
                missing += " scrambleEnabled";
            }
            if (this.scrambleWord == null) {
                missing += " scrambleWord";
            }
            // For example, a builder given everything except port and scrambleWord throws "Missing
            // required properties: port scrambleWord".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // id, port and scrambleEnabled unbox here. The checks above ensure they are non-null.
            return new AutoValue_Protocol(
                    this.id,
                    this.name,
                    this.cipher,
                    this.port,
                    this.protocol,
                    this.scrambleEnabled,
                    this.scrambleWord,
                    this.hostname,
                    this.remoteId);
        }
    }
}
