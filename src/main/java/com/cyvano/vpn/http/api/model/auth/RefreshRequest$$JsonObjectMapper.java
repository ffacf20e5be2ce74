/*
 * Converts RefreshRequest to and from JSON using Jackson's streaming API. parse reads one object,
 * and parseField sets client, os, refresh_token, api_key and access_token through setters,
 * ignoring other keys. serialize writes each of these only when it is not null, so a refresh body
 * contains just the values the caller set.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for RefreshRequest, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class RefreshRequest$$JsonObjectMapper extends JsonMapper<RefreshRequest> {
    @Override
    public RefreshRequest parse(JsonParser jsonParser) throws IOException {
        RefreshRequest instance = new RefreshRequest();
        // Advances once on a parser that has not started; a parser already on the object is left
        // as it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object gives null after it has been skipped whole.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any nested object or array that parseField did not consume, so the next token
            // is a field name or the closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(RefreshRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("client".equals(fieldName)) {
            // getValueAsString(null) gives null for JSON null, objects and arrays, so such values
            // clear the field.
            instance.setClient(jsonParser.getValueAsString(null));
        } else if ("os".equals(fieldName)) {
            instance.setOs(jsonParser.getValueAsString(null));
        } else if ("refresh_token".equals(fieldName)) {
            instance.setRefreshToken(jsonParser.getValueAsString(null));
        } else if ("api_key".equals(fieldName)) {
            instance.setApiKey(jsonParser.getValueAsString(null));
        } else if ("access_token".equals(fieldName)) {
            instance.setAccessToken(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(RefreshRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null field is left out of the body entirely, so the order of these checks only sets
        // the order of keys that are present.
        if (object.getClient() != null) {
            jsonGenerator.writeStringField("client", object.getClient());
        }
        if (object.getOs() != null) {
            jsonGenerator.writeStringField("os", object.getOs());
        }
        if (object.getRefreshToken() != null) {
            jsonGenerator.writeStringField("refresh_token", object.getRefreshToken());
        }
        if (object.getApiKey() != null) {
            jsonGenerator.writeStringField("api_key", object.getApiKey());
        }
        if (object.getAccessToken() != null) {
            jsonGenerator.writeStringField("access_token", object.getAccessToken());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
