/*
 * An immutable filter setting made of a base string and a list of per-app exception entries. The
 * default is an empty list with base "include", and a factory creates its Gson adapter.
 */
package com.dranenor.speedtest.live.config;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.LinkedList;
import java.util.List;

@AutoValue
public abstract class Filter {
    /**
     * Exception here means the nested Filter.Exception, not java.lang.Exception, because the
     * member type shadows the java.lang name inside this class.
     */
    public abstract List<Exception> exceptions();
    public abstract String base();

    public static Filter createDefault() {
        return new AutoValue_Filter(
                new LinkedList<Exception>(),
                "include"
        );
    }

    public static TypeAdapter<Filter> typeAdapter(Gson gson) {
        return new AutoValue_Filter.GsonTypeAdapter(gson);
    }

    @AutoValue
    public static abstract class Exception {
        public abstract String appId();
        public abstract String connType();
    }
}
