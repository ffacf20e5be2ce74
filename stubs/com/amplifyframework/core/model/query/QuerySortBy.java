// Stand-in for Amplify Android (com.amplifyframework:core, not served): a sort on one field of a model.
package com.amplifyframework.core.model.query;

import com.amplifyframework.core.model.query.predicate.QueryField;

import java.util.Comparator;
import java.util.Objects;

public final class QuerySortBy {
    private final String mModelName;
    private final String mField;
    private final QuerySortOrder mSortOrder;

    public QuerySortBy(String modelName, String field, QuerySortOrder sortOrder) {
        mModelName = modelName;
        mField = field;
        mSortOrder = sortOrder;
    }

    /** Orders models by this field, nulls first when ascending. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Comparator<T> comparator() {
        QueryField field = QueryField.field(mModelName, mField);
        Comparator<T> ascending = (a, b) -> {
            Comparable x = (Comparable) field.valueOf(a);
            Comparable y = (Comparable) field.valueOf(b);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        return mSortOrder == QuerySortOrder.ASCENDING ? ascending : ascending.reversed();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuerySortBy)) {
            return false;
        }
        QuerySortBy that = (QuerySortBy) other;
        return Objects.equals(mModelName, that.mModelName) && mField.equals(that.mField)
                && mSortOrder == that.mSortOrder;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mModelName, mField, mSortOrder);
    }
}
