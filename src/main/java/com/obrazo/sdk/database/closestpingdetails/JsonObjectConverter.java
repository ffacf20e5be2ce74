package com.obrazo.sdk.database.closestpingdetails;

import androidx.room.TypeConverter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stores a JSON object column as its text; null stays null both ways.
 */
public abstract class JsonObjectConverter {
    @TypeConverter
    public String convertToDatabaseColumn(JsonObject value) {
        return value == null ? null : value.toString();
    }

    @TypeConverter
    public JsonObject convertToEntityAttribute(String column) {
        return column == null ? null : JsonParser.parseString(column).getAsJsonObject();
    }
}
