/*
 * Reads and writes the JSON form of JsonProtocol through Jackson's streaming parser and generator;
 * the list and server mappers obtain a JsonProtocol mapper through LoganSquare.mapperFor. parse
 * checks that it stands on an object, then loops over its fields, passing each value to
 * parseField, and serialize emits the same ten keys. Keys parseField does not know are ignored,
 * and an absent key leaves the field at its initializer in JsonProtocol.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for JsonProtocol, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class JsonProtocol$$JsonObjectMapper extends JsonMapper<JsonProtocol> {
    @Override
    public JsonProtocol parse(JsonParser jsonParser) throws IOException {
        JsonProtocol instance = new JsonProtocol();
        // A null current token means the parser has not been advanced yet, as at the start of a
        // document; inside an array the caller has already moved onto the element's START_OBJECT,
        // so no token is skipped.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass lands on a FIELD_NAME and steps to its value for parseField. skipChildren then
        // passes over any object or array value that parseField did not consume; for a scalar it
        // does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(JsonProtocol instance, String fieldName, JsonParser jsonParser) throws IOException {
        // getValueAsInt and getValueAsBoolean turn a JSON null or an unconvertible value into 0 or
        // false. getValueAsString(null) turns a JSON null into null, replacing the empty-string
        // default.
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("cipher".equals(fieldName)) {
            instance.cipher = jsonParser.getValueAsString(null);
        } else if ("port".equals(fieldName)) {
            instance.port = jsonParser.getValueAsInt();
        } else if ("protocol".equals(fieldName)) {
            instance.protocol = jsonParser.getValueAsString(null);
        } else if ("scramble_enabled".equals(fieldName)) {
            instance.scrambleEnabled = jsonParser.getValueAsBoolean();
        } else if ("scramble_word".equals(fieldName)) {
            instance.scrambleWord = jsonParser.getValueAsString(null);
        } else if ("hostname".equals(fieldName)) {
            instance.hostname = jsonParser.getValueAsString(null);
        } else if ("remote_id".equals(fieldName)) {
            instance.remoteId = jsonParser.getValueAsString(null);
        } else if ("capacity".equals(fieldName)) {
            instance.capacity = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(JsonProtocol object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Numbers and the boolean are always written, but a null string is left out, so a protocol
        // parsed from a JSON null string serializes without that key.
        jsonGenerator.writeNumberField("id", object.id);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.cipher != null) {
            jsonGenerator.writeStringField("cipher", object.cipher);
        }
        jsonGenerator.writeNumberField("port", object.port);
        if (object.protocol != null) {
            jsonGenerator.writeStringField("protocol", object.protocol);
        }
        jsonGenerator.writeBooleanField("scramble_enabled", object.scrambleEnabled);
        if (object.scrambleWord != null) {
            jsonGenerator.writeStringField("scramble_word", object.scrambleWord);
        }
        if (object.hostname != null) {
            jsonGenerator.writeStringField("hostname", object.hostname);
        }
        if (object.remoteId != null) {
            jsonGenerator.writeStringField("remote_id", object.remoteId);
        }
        jsonGenerator.writeNumberField("capacity", object.capacity);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
