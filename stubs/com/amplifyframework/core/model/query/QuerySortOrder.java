// Stand-in for Amplify Android (com.amplifyframework:core, not served): a sort direction.
package com.amplifyframework.core.model.query;

public enum QuerySortOrder {
    ASCENDING,
    DESCENDING
}
