/*
 * Converts LoginResponse to and from JSON using Jackson's streaming API. parse walks one object
 * and passes each field to parseField, which fills eight properties through their setters. The
 * nested vpn_auth object goes to the LoginCredentials mapper. serialize always writes the numeric
 * fields and writes strings and vpn_auth only when they are not null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The mapper LoganSquare looks up for LoginResponse, written by hand in the form its annotation
 * processor generates (the processor does not run in this build).
 */
public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {
    /**
     * Looked up once, when this class is initialised, and reused for every vpn_auth object.
     */
    private static final JsonMapper<LoginCredentials> COM_CYVANO_VPN_HTTP_API_MODEL_AUTH_LOGINCREDENTIALS__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginCredentials.class);

    @Override
    public LoginResponse parse(JsonParser jsonParser) throws IOException {
        LoginResponse instance = new LoginResponse();
        if (jsonParser.getCurrentToken() == null) {
            // Advances only when no token is current, so the parser is positioned on the opening
            // brace before the type check below.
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
            // After each field, skips any object or array left unread, so unknown nested values do
            // not break the loop.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LoginResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("access_token".equals(fieldName)) {
            instance.setAccessToken(jsonParser.getValueAsString(null));
        } else if ("refresh_token".equals(fieldName)) {
            instance.setRefreshToken(jsonParser.getValueAsString(null));
        } else if ("access_expire_epoch".equals(fieldName)) {
            // getValueAsLong gives 0 for JSON null or text that is not a number, and a number in a
            // string is parsed. A missing key leaves the field at its default of 0.
            instance.setAccessExpireEpoch(jsonParser.getValueAsLong());
        } else if ("sub_end_epoch".equals(fieldName)) {
            instance.setSubEndEpoch(jsonParser.getValueAsLong());
        } else if ("email".equals(fieldName)) {
            instance.setEmail(jsonParser.getValueAsString(null));
        } else if ("account_status".equals(fieldName)) {
            // Same as the epochs: a null or unreadable status becomes 0, so 0 cannot be told apart
            // from a missing value.
            instance.setAccountStatus(jsonParser.getValueAsInt());
        } else if ("account_type".equals(fieldName)) {
            instance.setAccountType(jsonParser.getValueAsInt());
        } else if ("vpn_auth".equals(fieldName)) {
            // The JSON key vpn_auth fills the loginRequestAuth property. The nested mapper starts
            // on the current START_OBJECT and gives null when vpn_auth is not an object.
            instance.setLoginRequestAuth(COM_CYVANO_VPN_HTTP_API_MODEL_AUTH_LOGINCREDENTIALS__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(LoginResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAccessToken() != null) {
            jsonGenerator.writeStringField("access_token", object.getAccessToken());
        }
        if (object.getRefreshToken() != null) {
            jsonGenerator.writeStringField("refresh_token", object.getRefreshToken());
        }
        // Primitive longs and ints cannot be null, so these four fields are always written; a
        // value that was missing on input comes back out as 0.
        jsonGenerator.writeNumberField("access_expire_epoch", object.getAccessExpireEpoch());
        jsonGenerator.writeNumberField("sub_end_epoch", object.getSubEndEpoch());
        if (object.getEmail() != null) {
            jsonGenerator.writeStringField("email", object.getEmail());
        }
        jsonGenerator.writeNumberField("account_status", object.getAccountStatus());
        jsonGenerator.writeNumberField("account_type", object.getAccountType());
        if (object.getLoginRequestAuth() != null) {
            jsonGenerator.writeFieldName("vpn_auth");
            // true, so the nested credentials write their own braces.
            COM_CYVANO_VPN_HTTP_API_MODEL_AUTH_LOGINCREDENTIALS__JSONOBJECTMAPPER.serialize(object.getLoginRequestAuth(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
