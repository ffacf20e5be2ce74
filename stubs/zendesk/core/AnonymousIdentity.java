// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): an identity made of a name and an email.
package zendesk.core;

public final class AnonymousIdentity implements Identity {
    private AnonymousIdentity() {
    }

    public static final class Builder {
        /**
         * The name and email are dropped here; Zendesk keeps both in the identity it builds.
         */
        public Builder withNameIdentifier(String name) {
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity();
        }
    }
}
