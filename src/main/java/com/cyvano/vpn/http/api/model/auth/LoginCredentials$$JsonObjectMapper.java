/*
 * Converts LoginCredentials to and from JSON using Jackson's streaming API. parse reads one object
 * and passes each field to parseField, which sets username and password through the Kotlin
 * properties. serialize writes each property when it is not null. The LoginResponse mapper also
 * uses it for the nested vpn_auth object.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for LoginCredentials, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class LoginCredentials$$JsonObjectMapper extends JsonMapper<LoginCredentials> {
    @Override
    public LoginCredentials parse(JsonParser jsonParser) throws IOException {
        LoginCredentials instance = new LoginCredentials();
        // Advances once on a fresh parser; when called as a nested mapper, the parser is already
        // on START_OBJECT and is left there.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips object or array values that parseField did not read, keeping the loop on field
            // boundaries.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LoginCredentials instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("username".equals(fieldName)) {
            // The Kotlin properties are non-null Strings, and passing null to their setters from
            // Java would throw. So a JSON null, object or array is skipped, and the property keeps
            // its default empty string or any value set earlier.
            String username = jsonParser.getValueAsString(null);
            if (username != null) {
                instance.setUsername(username);
            }
        } else if ("password".equals(fieldName)) {
            String password = jsonParser.getValueAsString(null);
            if (password != null) {
                instance.setPassword(password);
            }
        }
    }

    @Override
    public void serialize(LoginCredentials object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Because the data class declares both properties non-null with "" as the default, both
        // keys are normally written, even when empty.
        if (object.getUsername() != null) {
            jsonGenerator.writeStringField("username", object.getUsername());
        }
        if (object.getPassword() != null) {
            jsonGenerator.writeStringField("password", object.getPassword());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
