// Stand-in for Amplify Android (com.amplifyframework:core, not served): builds query options.
package com.amplifyframework.core.model.query;

import com.amplifyframework.core.model.query.predicate.QueryPredicate;

public final class Where {
    private Where() {
    }

    public static QueryOptions matches(QueryPredicate predicate) {
        return new QueryOptions(predicate, QueryOptions.list());
    }

    public static QueryOptions sorted(QuerySortBy... sortBy) {
        return new QueryOptions(null, QueryOptions.list(sortBy));
    }
}
