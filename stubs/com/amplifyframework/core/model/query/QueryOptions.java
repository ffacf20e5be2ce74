// Stand-in for Amplify Android (com.amplifyframework:core, not served): what a query matches and how it sorts.
package com.amplifyframework.core.model.query;

import com.amplifyframework.core.model.query.predicate.QueryPredicate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class QueryOptions {
    private final QueryPredicate mPredicate;
    private final List<QuerySortBy> mSortBy;

    QueryOptions(QueryPredicate predicate, List<QuerySortBy> sortBy) {
        mPredicate = predicate;
        mSortBy = sortBy;
    }

    public QueryOptions matches(QueryPredicate predicate) {
        return new QueryOptions(predicate, mSortBy);
    }

    public QueryPredicate getQueryPredicate() {
        return mPredicate;
    }

    public List<QuerySortBy> getSortBy() {
        return mSortBy;
    }

    static List<QuerySortBy> list(QuerySortBy... sortBy) {
        return sortBy.length == 0 ? Collections.emptyList() : Arrays.asList(sortBy);
    }
}
