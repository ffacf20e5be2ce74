/*
 * Converts IpGeoResponse to and from JSON using Jackson's streaming parser and generator. parse
 * walks the fields of one object and passes each one to parseField. parseField stores ip directly
 * and hands the nested location object to the Location mapper. serialize writes only the fields
 * that are not null, and nests location with its own braces.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for IpGeoResponse, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class IpGeoResponse$$JsonObjectMapper extends JsonMapper<IpGeoResponse> {
    /**
     * Looked up once, when this class is initialised, and reused for every nested location.
     */
    private static final JsonMapper<Location> COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Location.class);

    @Override
    public IpGeoResponse parse(JsonParser jsonParser) throws IOException {
        IpGeoResponse instance = new IpGeoResponse();
        // A parser that has not started has no current token, so it is advanced once. A parser
        // already on the object, as when this mapper is called for a nested value, is left where
        // it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Any value other than an object, including JSON null, gives null. skipChildren
            // consumes an array whole so the caller's parser stays in step.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any object or array that parseField left unread, such as an unknown field, so
            // the next nextToken lands on a field name or on this object's closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(IpGeoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ip".equals(fieldName)) {
            instance.setIp(jsonParser.getValueAsString(null));
        } else if ("location".equals(fieldName)) {
            // The Location mapper starts on the START_OBJECT that is already current, because it
            // only advances when no token is current. It returns with the location's END_OBJECT
            // current.
            instance.setLocation(COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(IpGeoResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getIp() != null) {
            jsonGenerator.writeStringField("ip", object.getIp());
        }
        if (object.getLocation() != null) {
            jsonGenerator.writeFieldName("location");
            // true, so the nested location writes its own braces whatever the caller passed for
            // this object.
            COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
