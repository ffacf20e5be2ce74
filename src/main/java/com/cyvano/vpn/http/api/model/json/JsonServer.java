/*
 * Holds one server entry as its JSON mapper fills it, through package-private fields the mapper
 * assigns directly, and serves them through the Server getters plus its own getters for place and
 * protocols. Strings start empty, numbers at 0 and protocols as an empty list, so a key absent
 * from the JSON keeps that value, while the mapper can set a string or the list to null.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.cyvano.vpn.models.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * A server as the API lists it, with its pop's place and its load on each protocol. Every listed
 * server exists.
 */
@JsonObject
public class JsonServer extends Server {

    @JsonField
    String name = "";

    @JsonField
    String pop = "";

    @JsonField(name = "ip")
    String ipAddress = "";

    @JsonField
    boolean maintenance;

    @JsonField(name = "scheduled_maintenance")
    long scheduledMaintenance;

    @JsonField
    String city = "";

    /**
     * ISO 3166 code of the country.
     */
    @JsonField
    String country = "";

    @JsonField
    double latitude;

    @JsonField
    double longitude;

    @JsonField
    List<JsonProtocol> protocols = new ArrayList<>();

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPop() {
        return pop;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public boolean isMaintenance() {
        return maintenance;
    }

    @Override
    public long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    @Override
    public boolean isExists() {
        return true;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<JsonProtocol> getProtocols() {
        return protocols;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Server fields in AutoValue_Server's order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the five Server values and a trailing constant are written; city, country,
        // coordinates and protocols are not, so they do not travel through a Parcel. Writes are
        // positional, so their order and count must match the reader.
        dest.writeString(name);
        dest.writeString(pop);
        dest.writeString(ipAddress);
        dest.writeInt(maintenance ? 1 : 0);
        dest.writeLong(scheduledMaintenance);
        dest.writeInt(1);
    }
}
