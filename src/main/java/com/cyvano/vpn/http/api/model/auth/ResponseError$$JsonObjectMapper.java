/*
 * Converts ResponseError to and from JSON with Jackson's streaming API: parse walks one object's
 * fields and hands each value to parseField, which fills code and reason, while serialize writes
 * them back under the same keys. Every other key is skipped. The wire names come only from the
 * string literals here, not from any annotation.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for ResponseError, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class ResponseError$$JsonObjectMapper extends JsonMapper<ResponseError> {
    @Override
    public ResponseError parse(JsonParser jsonParser) throws IOException {
        ResponseError instance = new ResponseError();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null or an array, yields null rather than an
        // empty ResponseError; skipChildren moves past an array or object so the caller's parser
        // stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ResponseError instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("code".equals(fieldName)) {
            // A JSON null or non-numeric code becomes 0, the getValueAsInt default.
            instance.setCode(jsonParser.getValueAsInt());
        } else if ("reason".equals(fieldName)) {
            instance.setReason(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ResponseError object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("code", object.getCode());
        if (object.getReason() != null) {
            jsonGenerator.writeStringField("reason", object.getReason());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
