// Stand-in for Amplify Android DataStore (com.amplifyframework:aws-datastore, not served): the DataStore plugin.
package com.amplifyframework.datastore;

import com.amplifyframework.core.Plugin;

public final class AWSDataStorePlugin extends Plugin {
    private AWSDataStorePlugin() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Drops the configuration, which Amplify's builder keeps for the plugin.
         */
        public Builder dataStoreConfiguration(DataStoreConfiguration configuration) {
            return this;
        }

        public AWSDataStorePlugin build() {
            return new AWSDataStorePlugin();
        }
    }
}
