/*
 * Keeps a Favorite's name, favoriteName and protocol in final fields and gives it value semantics:
 * equals and hashCode are built from all three, and toString lists them. Instances come from the
 * nested Builder, whose build checks that every property was set and then creates
 * AutoValue_Favorite through this constructor. The builder's null checks are what let equals and
 * hashCode call methods on name and favoriteName without a null guard.
 */
package com.cyvano.vpn.models;

/**
 * Fields, equality and builder of Favorite; AutoValue_Favorite adds the Parcelable part.
 */
abstract class $AutoValue_Favorite extends Favorite {

    private final String name;
    private final String favoriteName;
    private final int protocol;

    $AutoValue_Favorite(
            String name,
            String favoriteName,
            int protocol) {
        this.name = name;
        this.favoriteName = favoriteName;
        this.protocol = protocol;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFavoriteName() {
        return favoriteName;
    }

    @Override
    public int getProtocol() {
        return protocol;
    }

    @Override
    public String toString() {
        return "Favorite{"
                + "name=" + name + ", "
                + "favoriteName=" + favoriteName + ", "
                + "protocol=" + protocol
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the getters of any Favorite, not only this class, so another
        // Favorite implementation with the same three values is equal.
        if (o instanceof Favorite) {
            Favorite that = (Favorite) o;
            return this.name.equals(that.getName())
                    && this.favoriteName.equals(that.getFavoriteName())
                    && this.protocol == that.getProtocol();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, in int arithmetic that wraps
        // on overflow. Equal objects get equal hashes, and the order of the fields changes the
        // result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.favoriteName.hashCode();
        h$ *= 1000003;
        h$ ^= this.protocol;
        return h$;
    }

    static final class Builder extends Favorite.Builder {

        private String name;
        private String favoriteName;
        /**
         * protocol is boxed so that null can mean never set; a primitive int would default to 0
         * and hide a missing protocol.
         */
        private Integer protocol;

        Builder() {
        }

        @Override
        public Favorite.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Favorite.Builder favoriteName(String favoriteName) {
            if (favoriteName == null) {
                throw new NullPointerException("Null favoriteName");
            }
            this.favoriteName = favoriteName;
            return this;
        }

        @Override
        public Favorite.Builder protocol(int protocol) {
            this.protocol = protocol;
            return this;
        }

        @Override
        public Favorite build() {
            // Missing names are gathered before failing, so a builder with nothing set throws
            // "Missing required properties: name favoriteName protocol".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.favoriteName == null) {
                missing += " favoriteName";
            }
            if (this.protocol == null) {
                missing += " protocol";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Favorite(
                    this.name,
                    this.favoriteName,
                    this.protocol);
        }
    }
}
