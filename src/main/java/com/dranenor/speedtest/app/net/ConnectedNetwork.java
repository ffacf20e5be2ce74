package com.dranenor.speedtest.app.net;

import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dranenor.utils.Equals;

public abstract class ConnectedNetwork {

    /**
     * -1 marks a subtype that is not known, and hasKnownSubType() tests against it.
     * SUBTYPE_GENERIC is 0.
     */
    public static final int SUBTYPE_UNKNOWN = -1;
    public static final int SUBTYPE_GENERIC = 0;

    public abstract Transport transport();

    /**
     * @return the subtype of the {@link NetworkInfo} or {@link android.net.NetworkCapabilities} as an
     * int. Sub-types come from {@link android.telephony.TelephonyManager} and
     * {@link android.net.wifi.WifiManager}, or {@link #SUBTYPE_UNKNOWN} if not known.
     */
    public abstract int networkSubType();

    public abstract boolean isMetered();

    public abstract boolean isVpn();

    public abstract boolean canConnectToInternet();

    public abstract Identifier identifier();

    public boolean hasKnownType() {
        return transport() != Transport.TRANSPORT_UNKNOWN;
    }

    public boolean hasKnownSubType() {
        return networkSubType() != SUBTYPE_UNKNOWN;
    }

    /**
     * Returns whether or not the passed network has the same identity as this network.
     *
     * @param that The ConnectedNetwork to be tested
     * @return `true` only if the passed network is non-null and has an equal identifier
     */
    public boolean hasSameIdentity(@Nullable ConnectedNetwork that) {
        // Only identifiers are compared, so the same network with a new subtype or flags keeps its
        // identity even though equals() returns false.
        return that != null && Equals.isEquals(this.identifier(), that.identifier());
    }

    public boolean isWifi() {
        return transport() == Transport.TRANSPORT_WIFI;
    }

    /**
     * Returns a new instance with only the subtype replaced. This instance is unchanged and the
     * identifier is carried over.
     */
    public ConnectedNetwork withSubtype(int subType) {
        return toBuilder().networkSubType(subType).build();
    }

    /**
     * An identifier for a network that can be used to identify the "same" network returned from
     * different ConnectionManager callbacks and/or APIs
     * <p>
     * This object has two capabilities for comparison: the extra info that was returned from
     * {@link NetworkInfo}, or {@link Network#getNetworkHandle()}
     */
    public static abstract class Identifier {
        /**
         * Marks identifiers built from NetworkInfo, which carry no network handle.
         */
        public static long NO_HANDLE = -1;

        /**
         * This uses the extra info provided from {@link NetworkInfo}.
         */
        @Nullable
        abstract String getExtraInfo();

        /**
         * This is meant to be a `long` from {@link Network#getNetworkHandle()}. If its value is
         * {@link #NO_HANDLE}, the extra info identifies the network instead.
         */
        abstract long getHandle();

        /**
         * returns an Identifier containing the extra info of the passed NetworkInfo but a handle of
         * {@link #NO_HANDLE}.
         *
         * @param info the object to store for identification
         * @return a new {@link Identifier}
         */
        static Identifier create(@NonNull NetworkInfo info) {
            // The handle is always NO_HANDLE here. Because equals compares handles as well, these
            // identifiers never match createApi23 ones unless both extraInfo values are null.
            return new AutoValue_ConnectedNetwork_Identifier(info.getExtraInfo(), NO_HANDLE);
        }

        /**
         * returns an Identifier containing the handle of the passed Network but null extra info.
         *
         * @param network the object to store for identification
         * @return a new {@link Identifier}
         */
        @RequiresApi(Build.VERSION_CODES.M)
        static Identifier createApi23(Network network) {
            // extraInfo is always null here, so only the handle distinguishes these identifiers.
            return new AutoValue_ConnectedNetwork_Identifier(null, network.getNetworkHandle());
        }
    }


    /**
     * Throws NullPointerException if transport or identifier is null.
     */
    public static ConnectedNetwork create(Transport transport,
                                          int networkSubType,
                                          boolean isMetered,
                                          boolean isVpn,
                                          boolean canConnectToInternet,
                                          Identifier identifier) {
        return builder()
                .transport(transport)
                .networkSubType(networkSubType)
                .isMetered(isMetered)
                .isVpn(isVpn)
                .canConnectToInternet(canConnectToInternet)
                .identifier(identifier)
                .build();
    }

    public static ConnectedNetwork.Builder builder() {
        return new AutoValue_ConnectedNetwork.Builder();
    }

    public abstract ConnectedNetwork.Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder transport(Transport type);

        public abstract Builder networkSubType(int networkSubType);

        public abstract Builder isMetered(boolean isMetered);

        public abstract Builder isVpn(boolean isVpn);

        public abstract Builder canConnectToInternet(boolean canConnectToInternet);

        public abstract Builder identifier(Identifier identifier);

        public abstract ConnectedNetwork build();
    }
}
