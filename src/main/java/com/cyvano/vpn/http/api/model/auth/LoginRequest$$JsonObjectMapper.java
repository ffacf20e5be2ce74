/*
 * Converts LoginRequest to and from JSON using Jackson's streaming API. parse reads one object,
 * and parseField assigns the six public fields directly, with no setters, ignoring unknown keys.
 * serialize writes only the fields that are not null, so callers control which keys the login body
 * contains by leaving fields unset.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for LoginRequest, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class LoginRequest$$JsonObjectMapper extends JsonMapper<LoginRequest> {
    @Override
    public LoginRequest parse(JsonParser jsonParser) throws IOException {
        LoginRequest instance = new LoginRequest();
        // Moves onto the first token only when the parser has not started; a parser already on the
        // object stays put.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object gives null rather than an empty request.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips nested objects or arrays that parseField ignored, so the loop only ever sees
            // field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LoginRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("username".equals(fieldName)) {
            // The JSON key is username while the Java field is userName; this line and the
            // serialize side are the only places the two names are tied together.
            instance.userName = jsonParser.getValueAsString(null);
        } else if ("password".equals(fieldName)) {
            instance.password = jsonParser.getValueAsString(null);
        } else if ("uuid".equals(fieldName)) {
            instance.uuid = jsonParser.getValueAsString(null);
        } else if ("api_key".equals(fieldName)) {
            instance.apiKey = jsonParser.getValueAsString(null);
        } else if ("client".equals(fieldName)) {
            instance.client = jsonParser.getValueAsString(null);
        } else if ("os".equals(fieldName)) {
            instance.os = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(LoginRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null field is left out of the body entirely rather than sent as JSON null. For
        // example, a request with only userName and password set serialises to just those two
        // keys.
        if (object.userName != null) {
            jsonGenerator.writeStringField("username", object.userName);
        }
        if (object.password != null) {
            jsonGenerator.writeStringField("password", object.password);
        }
        if (object.uuid != null) {
            jsonGenerator.writeStringField("uuid", object.uuid);
        }
        if (object.apiKey != null) {
            jsonGenerator.writeStringField("api_key", object.apiKey);
        }
        if (object.client != null) {
            jsonGenerator.writeStringField("client", object.client);
        }
        if (object.os != null) {
            jsonGenerator.writeStringField("os", object.os);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
