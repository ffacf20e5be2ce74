package com.dranenor.speedtestengine.reporting.models

/**
 * Describes the requirements for any model that encodes to and decodes from a JSON [String]. Generally
 * this interface defines the API for `toJson(): String` on data model objects.
 */
interface Jsonable {

    /**
     * Encodes the object to a JSON string representation. This is the base serializing mechanism
     * for data model classes that need to be formatted into JSON within the code that uses this
     * model object.
     *
     * @returns [String] encoded version of the implementor.
     */
    fun toJson(): String
}
