/*
 * Converts a ServerConfig to and from a flat JSON object for Gson. write emits url, lat, lon,
 * distance, name, sponsor, id and host from the config and writes country, cc and preferred as
 * JSON null; read fills a new ServerConfig from those same keys, skipping null values, those three
 * placeholder keys and any unknown key. A null config is written as JSON null and read back as
 * null.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dranenor.speedtestengine.ServerConfig;

import java.io.IOException;

public class ServerConfigGsonTypeAdapter extends TypeAdapter<ServerConfig> {

    private static final String URL = "url";
    private static final String LAT = "lat";
    private static final String LON = "lon";
    private static final String DISTANCE = "distance";
    private static final String NAME = "name";
    private static final String COUNTRY = "country";
    private static final String CC = "cc";
    private static final String SPONSOR = "sponsor";
    private static final String ID = "id";
    private static final String PREFERRED = "preferred";
    private static final String HOST = "host";

    @Override
    public void write(JsonWriter out, ServerConfig value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        // beginObject returns the same writer, so serverConfig and out are one stream; the
        // nullValue calls on out below fill the value for the name just written.
        JsonWriter serverConfig = out.beginObject();

        serverConfig.name(URL);
        serverConfig.value(value.getUrl());
        serverConfig.name(LAT);
        serverConfig.value(value.getLat());
        serverConfig.name(LON);
        serverConfig.value(value.getLon());
        serverConfig.name(DISTANCE);
        serverConfig.value(value.getDistance());
        serverConfig.name(NAME);
        serverConfig.value(value.getName());
        serverConfig.name(COUNTRY);
        out.nullValue();
        serverConfig.name(CC);
        out.nullValue();
        serverConfig.name(SPONSOR);
        serverConfig.value(value.getSponsor());
        serverConfig.name(ID);
        serverConfig.value(value.getServerId());
        serverConfig.name(PREFERRED);
        out.nullValue();
        serverConfig.name(HOST);
        serverConfig.value(value.getV3Host());

        serverConfig.endObject();
    }

    @Override
    public ServerConfig read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Fields absent from the JSON, or present as null, keep whatever the ServerConfig
        // constructor sets.
        ServerConfig result = new ServerConfig();

        in.beginObject();
        while (in.hasNext()) {
            String token = in.nextName();

            // Checked before the switch so a null never reaches nextString, nextDouble or
            // nextLong, which would throw on a JSON null.
            boolean isNullToken = in.peek() == JsonToken.NULL;

            // null values are skipped
            if (isNullToken) {
                in.nextNull();
                continue;
            }

            switch (token) {
                case COUNTRY:
                case CC:
                case PREFERRED:
                    // these fields are not read
                    in.skipValue();
                    break;
                case URL:
                    result.setUrl(in.nextString());
                    break;
                case LAT:
                    result.setLat(in.nextDouble());
                    break;
                case LON:
                    result.setLon(in.nextDouble());
                    break;
                case DISTANCE:
                    result.setDistance(in.nextDouble());
                    break;
                case NAME:
                    result.setName(in.nextString());
                    break;
                case SPONSOR:
                    result.setSponsor(in.nextString());
                    break;
                case ID:
                    // The id is read as a long; a fractional or non-numeric value makes nextLong
                    // throw.
                    result.setServerId(in.nextLong());
                    break;
                case HOST:
                    result.setV3Host(in.nextString());
                    break;
                default:
                    // Unknown keys are skipped, including nested objects or arrays, so extra
                    // fields in stored JSON do not break reading.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();

        return result;
    }
}
