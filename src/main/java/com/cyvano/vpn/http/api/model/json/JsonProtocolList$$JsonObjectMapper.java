/*
 * Parses and writes the {"protocols": [...]} body, handing each array element to the JsonProtocol
 * mapper, which is fetched once into a static field when this class loads. parse drives the
 * object's fields through parseField, which builds a fresh list when the value is an array.
 * serialize writes the list back, or writes nothing for it when it is null.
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
 * The mapper LoganSquare looks up for JsonProtocolList, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class JsonProtocolList$$JsonObjectMapper extends JsonMapper<JsonProtocolList> {
    private static final JsonMapper<JsonProtocol> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

    @Override
    public JsonProtocolList parse(JsonParser jsonParser) throws IOException {
        JsonProtocolList instance = new JsonProtocolList();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A body that is not an object, such as a top-level array or null, gives null instead of a
        // JsonProtocolList.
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
    public void parseField(JsonProtocolList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("protocols".equals(fieldName)) {
            // Any non-array value, a JSON null included, sets protocols to null, so getProtocols
            // can return null even though the field starts as an empty list. A missing key keeps
            // the empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<JsonProtocol> collection = new ArrayList<JsonProtocol>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The element mapper returns null for an element that is not an object, and
                    // that null is added as is, so the list can hold nulls.
                    collection.add(COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.protocols = collection;
            } else {
                instance.protocols = null;
            }
        }
    }

    @Override
    public void serialize(JsonProtocolList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        final List<JsonProtocol> protocolsList = object.protocols;
        if (protocolsList != null) {
            jsonGenerator.writeFieldName("protocols");
            jsonGenerator.writeStartArray();
            for (JsonProtocol element : protocolsList) {
                // Null elements are skipped, so parsing and then serializing drops them.
                if (element != null) {
                    COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
