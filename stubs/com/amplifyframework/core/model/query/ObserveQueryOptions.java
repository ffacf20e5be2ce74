// Stand-in for Amplify Android (com.amplifyframework:core, not served): what an observed query matches and how
// its snapshots are sorted.
package com.amplifyframework.core.model.query;

import com.amplifyframework.core.model.query.predicate.QueryPredicate;

import java.util.List;

public final class ObserveQueryOptions {
    private final QueryPredicate mPredicate;
    private final List<QuerySortBy> mSortBy;

    public ObserveQueryOptions(QueryPredicate predicate, List<QuerySortBy> sortBy) {
        mPredicate = predicate;
        mSortBy = sortBy;
    }

    public QueryPredicate getQueryPredicate() {
        return mPredicate;
    }

    public List<QuerySortBy> getSortBy() {
        return mSortBy;
    }
}
