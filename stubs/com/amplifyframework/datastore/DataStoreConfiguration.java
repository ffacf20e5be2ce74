// Stand-in for Amplify Android DataStore (com.amplifyframework:aws-datastore, not served): the sync settings. There is no cloud
// to sync with, so they are not used.
package com.amplifyframework.datastore;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.query.predicate.QueryPredicate;

public final class DataStoreConfiguration {
    private DataStoreConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface DataStoreSyncExpression {
        QueryPredicate resolvePredicate();
    }

    public interface DataStoreErrorHandler extends Consumer<DataStoreException> {
    }

    public static final class Builder {
        /**
         * Each setter returns the builder unchanged, whereas Amplify's builder stores every value
         * in the configuration it builds.
         */
        public Builder syncExpression(Class<? extends Model> modelClass, DataStoreSyncExpression expression) {
            return this;
        }

        public Builder errorHandler(DataStoreErrorHandler handler) {
            return this;
        }

        public Builder syncPageSize(Integer pageSize) {
            return this;
        }

        public DataStoreConfiguration build() {
            return new DataStoreConfiguration();
        }
    }
}
