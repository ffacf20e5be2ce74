/*
 * Immutable description of a speed test server: a numeric id, a URL, a hostname, a port, and
 * sponsor, city and country text. Equality compares all seven fields, and hashCode mixes the same
 * seven, so servers that are equal also hash alike and work as set members or map keys.
 */
package com.dranenor.speedtest.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Server {

    final long mId;

    @NonNull
    final String mUrl;

    @NonNull
    final String mHostname;

    final int mPort;

    @NonNull
    final String mSponsor;

    @NonNull
    final String mCity;

    @NonNull
    final String mCountry;

    public Server(long id, @NonNull String url, @NonNull String hostname, int port, @NonNull String sponsor, @NonNull String city, @NonNull String country) {
        mId = id;
        mUrl = url;
        mHostname = hostname;
        mPort = port;
        mSponsor = sponsor;
        mCity = city;
        mCountry = country;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so a null argument returns false here before any field is
        // read.
        if (!(obj instanceof Server)) {
            return false;
        }

        final Server other = (Server) obj;

        // The string fields are compared with equals on this instance's values, which are declared
        // non-null; the primitive id and port use ==.
        return this.mId == other.mId
                && this.mUrl.equals(other.mUrl)
                && this.mHostname.equals(other.mHostname)
                && this.mPort == other.mPort
                && this.mSponsor.equals(other.mSponsor)
                && this.mCity.equals(other.mCity)
                && this.mCountry.equals(other.mCountry);
    }

    @NonNull
    public String getCity() {
        return mCity;
    }

    @NonNull
    public String getCountry() {
        return mCountry;
    }

    @NonNull
    public String getHostname() {
        return mHostname;
    }

    public long getId() {
        return mId;
    }

    public int getPort() {
        return mPort;
    }

    @NonNull
    public String getSponsor() {
        return mSponsor;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }


    @Override
    public int hashCode() {
        int hash = 17;
        // Folds the 64-bit id into an int by XORing its high half onto its low half, the same
        // scheme Long.hashCode uses; for example, an id of 2^32 + 5 gives 1 ^ 5 = 4.
        hash = hash * 31 + ((int)(this.mId ^ (this.mId >>> 32)));
        hash = hash * 31 + this.mUrl.hashCode();
        hash = hash * 31 + this.mHostname.hashCode();
        hash = hash * 31 + this.mPort;
        hash = hash * 31 + this.mSponsor.hashCode();
        hash = hash * 31 + this.mCity.hashCode();
        hash = hash * 31 + this.mCountry.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Server{"
                + "mId=" + mId
                + ",mUrl=" + mUrl
                + ",mHostname=" + mHostname
                + ",mPort=" + mPort
                + ",mSponsor=" + mSponsor
                + ",mCity=" + mCity
                + ",mCountry=" + mCountry
                + "}";
    }
}
