/*
 * Turns a Throwable and its chain of causes into a serializable list of class-name and message
 * pairs, ordered from the root cause outward. create walks the chain once, Description.create
 * records the class name and message of each throwable, and the static typeAdapter methods give
 * Gson the generated adapters for both types.
 */
package com.dranenor.speedtestengine.reporting.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class DranenorError extends AutoValueToJSONObject {

    public static DranenorError create(Throwable throwable) {
        // A null throwable yields a null error rather than an empty list, so callers can pass an
        // optional failure straight through.
        if (throwable == null) {
            return null;
        }

        List<Throwable> throwables = Throwables.getCausalChain(throwable);
        List<Description> stacktrace = new ArrayList<>(throwables.size());

        for (Throwable t : throwables) {
            stacktrace.add(Description.create(t));
        }

        // getCausalChain lists the outermost throwable first; reversing puts the root cause first,
        // e.g. a RuntimeException wrapping an IOException becomes [IOException, RuntimeException].
        Collections.reverse(stacktrace);

        return new AutoValue_DranenorError(stacktrace);
    }

    public static TypeAdapter<DranenorError> typeAdapter(Gson gson) {
        return new AutoValue_DranenorError.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class Description extends AutoValueToJSONObject {

        public static Description create(Throwable t) {
            return new AutoValue_DranenorError_Description(t.getClass().getName(), t.getMessage());
        }

        public static TypeAdapter<Description> typeAdapter(Gson gson) {
            return new AutoValue_DranenorError_Description.GsonTypeAdapter(gson);
        }

        @SerializedName("class")
        public abstract String cls();

        @Nullable
        public abstract String message();
    }

    @SerializedName("exceptions")
    public abstract List<Description> reverseStacktrace();
}
