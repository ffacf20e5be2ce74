// Stand-in for Amplify Android (com.amplifyframework:core, not served): a field of a model, to build
// conditions and sort orders with. A condition reads the field from the model by its name.
package com.amplifyframework.core.model.query.predicate;

import com.amplifyframework.core.model.query.QuerySortBy;
import com.amplifyframework.core.model.query.QuerySortOrder;

import java.lang.reflect.Field;
import java.util.Objects;

public final class QueryField {
    private final String mModelName;
    private final String mFieldName;

    private QueryField(String modelName, String fieldName) {
        mModelName = modelName;
        mFieldName = fieldName;
    }

    public static QueryField field(String modelName, String fieldName) {
        return new QueryField(modelName, fieldName);
    }

    /** The value of this field in the model. */
    public Object valueOf(Object model) {
        // valueOf belongs to this stub alone. It finds the Java field of that name, going up
        // through superclasses, and throws if there is none. Amplify's QueryField has no such
        // method.
        for (Class<?> type = model.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(mFieldName);
                field.setAccessible(true);
                return field.get(model);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(model.getClass().getSimpleName() + " has no field " + mFieldName);
    }

    public QueryPredicate eq(Object value) {
        return model -> Objects.equals(valueOf(model), value);
    }

    public QuerySortBy ascending() {
        return new QuerySortBy(mModelName, mFieldName, QuerySortOrder.ASCENDING);
    }

    public QuerySortBy descending() {
        return new QuerySortBy(mModelName, mFieldName, QuerySortOrder.DESCENDING);
    }
}
