/*
 * Carries an ip string and a Location, filled by LoganSquare from JSON through the @JsonField
 * fields and the public no-argument constructor. As a Parcelable it can also be flattened into an
 * Android Parcel and rebuilt through CREATOR. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order, ip then location, or unmarshalling would misread the
 * stream.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class IpGeoResponse implements Parcelable {

    @JsonField
    private String ip;
    @JsonField
    private Location location;

    public String getIp() {
        return ip;
    }

    public Location getLocation() {
        return location;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        // Location must itself be Parcelable. A null location is written as null and comes back as
        // null.
        dest.writeParcelable(location, flags);
    }

    public IpGeoResponse() {
    }

    private IpGeoResponse(Parcel parcel) {
        ip = parcel.readString();
        // Passing Location's class loader lets the Parcel instantiate the nested object when it is
        // read in another context.
        location = parcel.readParcelable(Location.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to recreate IpGeoResponse objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<IpGeoResponse> CREATOR =
            new Parcelable.Creator<IpGeoResponse>() {
                @Override
                public IpGeoResponse createFromParcel(Parcel source) {
                    return new IpGeoResponse(source);
                }

                @Override
                public IpGeoResponse[] newArray(int size) {
                    return new IpGeoResponse[size];
                }
            };
}
