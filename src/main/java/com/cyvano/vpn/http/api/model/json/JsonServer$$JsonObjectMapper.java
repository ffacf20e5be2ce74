/*
 * Converts one server entry between JSON and JsonServer, and serves as the element mapper the
 * server list mapper fetches through LoganSquare.mapperFor. parse walks the object's fields and
 * sends each value to parseField, which assigns JsonServer's package-private fields directly and
 * hands the protocols array to the JsonProtocol mapper held in a static field. serialize writes
 * the same keys in a fixed order, leaving out null strings and a null protocol list.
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
 * The mapper LoganSquare looks up for JsonServer, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class JsonServer$$JsonObjectMapper extends JsonMapper<JsonServer> {
    private static final JsonMapper<JsonProtocol> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

    @Override
    public JsonServer parse(JsonParser jsonParser) throws IOException {
        JsonServer instance = new JsonServer();
        // The parser advances only when no token is current; when this is called for an array
        // element, it already stands on the element's START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // After parseField, skipChildren passes over any object or array value it did not read, so
        // unknown keys with nested values are ignored without derailing the loop.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(JsonServer instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("pop".equals(fieldName)) {
            instance.pop = jsonParser.getValueAsString(null);
        } else if ("ip".equals(fieldName)) {
            // The wire key is ip, not ipAddress. Only these literals decide the keys, because this
            // mapper assigns fields by them and never reads the @JsonField names.
            instance.ipAddress = jsonParser.getValueAsString(null);
        } else if ("maintenance".equals(fieldName)) {
            instance.maintenance = jsonParser.getValueAsBoolean();
        } else if ("scheduled_maintenance".equals(fieldName)) {
            // getValueAsLong and getValueAsDouble give 0 for a JSON null or an unconvertible
            // value, so a null scheduled_maintenance, latitude or longitude reads as 0.
            instance.scheduledMaintenance = jsonParser.getValueAsLong();
        } else if ("city".equals(fieldName)) {
            instance.city = jsonParser.getValueAsString(null);
        } else if ("country".equals(fieldName)) {
            instance.country = jsonParser.getValueAsString(null);
        } else if ("latitude".equals(fieldName)) {
            instance.latitude = jsonParser.getValueAsDouble();
        } else if ("longitude".equals(fieldName)) {
            instance.longitude = jsonParser.getValueAsDouble();
        } else if ("protocols".equals(fieldName)) {
            // Only an array builds a list. Any other value, JSON null included, sets protocols to
            // null, while a missing key keeps the initial empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<JsonProtocol> collection = new ArrayList<JsonProtocol>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Non-object elements come back from the element mapper as null and are stored
                    // as null entries.
                    collection.add(COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.protocols = collection;
            } else {
                instance.protocols = null;
            }
        }
    }

    @Override
    public void serialize(JsonServer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.pop != null) {
            jsonGenerator.writeStringField("pop", object.pop);
        }
        if (object.ipAddress != null) {
            jsonGenerator.writeStringField("ip", object.ipAddress);
        }
        // Primitive fields are always written, so a parse-then-serialize round trip turns a
        // missing maintenance, schedule or coordinate into an explicit false or 0.
        jsonGenerator.writeBooleanField("maintenance", object.maintenance);
        jsonGenerator.writeNumberField("scheduled_maintenance", object.scheduledMaintenance);
        if (object.city != null) {
            jsonGenerator.writeStringField("city", object.city);
        }
        if (object.country != null) {
            jsonGenerator.writeStringField("country", object.country);
        }
        jsonGenerator.writeNumberField("latitude", object.latitude);
        jsonGenerator.writeNumberField("longitude", object.longitude);
        final List<JsonProtocol> protocolsList = object.protocols;
        if (protocolsList != null) {
            jsonGenerator.writeFieldName("protocols");
            jsonGenerator.writeStartArray();
            for (JsonProtocol element : protocolsList) {
                // Null protocol entries are dropped on output.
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
