/*
 * Parses and writes the {"servers": [...]} body, passing each array element to the JsonServer
 * mapper. That mapper is looked up once into a static field when this class loads, and it in turn
 * parses each server's protocols. parse returns null for a body that is not an object; otherwise
 * parseField fills servers and ignores every other key.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The mapper LoganSquare looks up for JsonServerList, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class JsonServerList$$JsonObjectMapper extends JsonMapper<JsonServerList> {
    private static final JsonMapper<JsonServer> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonServer.class);

    @Override
    public JsonServerList parse(JsonParser jsonParser) throws IOException {
        JsonServerList instance = new JsonServerList();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // skipChildren after each field skips the nested values of unknown keys. After the servers
        // array has been read, the parser already stands on END_ARRAY, so the call does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(JsonServerList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("servers".equals(fieldName)) {
            // A non-array value, including JSON null, leaves servers null instead of the initial
            // empty list, so callers of getServers can see null. A missing key keeps the empty
            // list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<JsonServer> collection = new ArrayList<JsonServer>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is parsed with the parser on its first token, and a non-object
                    // element becomes a null entry.
                    collection.add(COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONSERVER__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.servers = collection;
            } else {
                instance.servers = null;
            }
        }
    }

    @Override
    public void serialize(JsonServerList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        final List<JsonServer> serversList = object.servers;
        if (serversList != null) {
            jsonGenerator.writeFieldName("servers");
            jsonGenerator.writeStartArray();
            for (JsonServer element : serversList) {
                // Null entries are skipped on output.
                if (element != null) {
                    COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONSERVER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
