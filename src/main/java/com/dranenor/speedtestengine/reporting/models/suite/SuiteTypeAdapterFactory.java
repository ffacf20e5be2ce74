/*
 * Keeps one shared Gson set up with the Jsonable and suite factories, and uses it to turn suite
 * report values into JSON text.
 */
package com.dranenor.speedtestengine.reporting.models.suite;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.dranenor.speedtestengine.reporting.models.JsonableGsonTypeAdapterFactory;

public abstract class SuiteTypeAdapterFactory implements TypeAdapterFactory {

    private static final Gson sGson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .registerTypeAdapterFactory(new JsonableGsonTypeAdapterFactory())
            .registerTypeAdapterFactory(SuiteTypeAdapterFactory.create())
            .create();

    /**
     * Works even though it runs during sGson's static initialization, because it reads no static
     * field.
     */
    public static TypeAdapterFactory create()
    {
        return new AutoValueGson_SuiteTypeAdapterFactory();
    }

    public static String toJson(AutoValueToSuiteJSON value)
    {
        return sGson.toJson(value);
    }
}
