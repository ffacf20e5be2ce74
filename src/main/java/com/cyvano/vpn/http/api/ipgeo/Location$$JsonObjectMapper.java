/*
 * Converts Location to and from JSON using Jackson's streaming API. parse reads one object and
 * passes each field to parseField, which knows seven fields and ignores all others. serialize
 * always writes both coordinates but writes the five text fields only when they are not null. It
 * is used on its own and as the nested mapper for IpGeoResponse.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for Location, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class Location$$JsonObjectMapper extends JsonMapper<Location> {
    @Override
    public Location parse(JsonParser jsonParser) throws IOException {
        Location instance = new Location();
        // Advances only when no token is current yet, so the mapper works both on a fresh parser
        // and on one already on this object's START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Ends on this object's closing brace. Child objects and arrays are skipped whole at the
        // end of each pass, so a child's closing brace never stops the loop early.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Location instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("latitude".equals(fieldName)) {
            // getValueAsDouble gives 0.0 for JSON null or text that is not a number, and a number
            // in a string such as "48.1" is parsed. Either way a missing coordinate ends up as
            // 0.0.
            instance.setLatitude(jsonParser.getValueAsDouble());
        } else if ("longitude".equals(fieldName)) {
            instance.setLongitude(jsonParser.getValueAsDouble());
        } else if ("country_code".equals(fieldName)) {
            // getValueAsString(null) gives null for JSON null, objects and arrays, and the
            // number's text for a number, so an unexpected value clears the field instead of
            // failing.
            instance.setCountryCode(jsonParser.getValueAsString(null));
        } else if ("country".equals(fieldName)) {
            instance.setCountry(jsonParser.getValueAsString(null));
        } else if ("city".equals(fieldName)) {
            instance.setCity(jsonParser.getValueAsString(null));
        } else if ("region".equals(fieldName)) {
            instance.setRegion(jsonParser.getValueAsString(null));
        } else if ("region_code".equals(fieldName)) {
            instance.setRegionCode(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(Location object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Doubles cannot be null, so both coordinates are always written. After a round trip, a
        // coordinate that was missing comes back as an explicit 0.0.
        jsonGenerator.writeNumberField("latitude", object.getLatitude());
        jsonGenerator.writeNumberField("longitude", object.getLongitude());
        if (object.getCountryCode() != null) {
            jsonGenerator.writeStringField("country_code", object.getCountryCode());
        }
        if (object.getCountry() != null) {
            jsonGenerator.writeStringField("country", object.getCountry());
        }
        if (object.getCity() != null) {
            jsonGenerator.writeStringField("city", object.getCity());
        }
        if (object.getRegion() != null) {
            jsonGenerator.writeStringField("region", object.getRegion());
        }
        if (object.getRegionCode() != null) {
            jsonGenerator.writeStringField("region_code", object.getRegionCode());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
