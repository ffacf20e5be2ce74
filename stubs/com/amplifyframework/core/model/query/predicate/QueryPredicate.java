// Stand-in for Amplify Android (com.amplifyframework:core, not served): a condition on a model's fields.
package com.amplifyframework.core.model.query.predicate;

public interface QueryPredicate {
    boolean evaluate(Object model);

    default QueryPredicate and(QueryPredicate other) {
        QueryPredicate self = this;
        return model -> self.evaluate(model) && other.evaluate(model);
    }
}
