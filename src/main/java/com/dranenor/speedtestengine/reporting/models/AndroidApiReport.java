package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

/**
 * Provide an interface for information wrapped up in an android class
 *
 * This interface provides a means to identify the android class serving
 * as the source for the contained data.
 */
public interface AndroidApiReport {

    /**
     * Name of the android internal class that provides the information
     *
     * @return A {@link Class#getCanonicalName} return value
     */
    @SerializedName("class")
    String sourceClass();

    /**
     * Requires generic method to allow proper return object by subclassed builders
     */
    @SuppressWarnings("unchecked")
    abstract class Builder<T extends Builder> {
        /**
         * Class.getCanonicalName returns null for anonymous and local classes, so such a class
         * would pass null as the name.
         */
        public T sourceClass(Class<?> androidClass) {
            return sourceClass(androidClass.getCanonicalName());
        }

        /**
         * Returns T so chained calls keep the concrete builder type.
         */
        public abstract T sourceClass(String androidClassName);
    }

}
