package com.dranenor.speedtest.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contains the selected server, server IP address and error details
 */

public final class ServerSelection {

    /**
     * Information for the selected server.
     */
    @NonNull
    final Server mServer;

    /**
     * IP address of the selected server.
     */
    @NonNull
    final String mServerIp;

    /**
     * Approximate network latency to the server, in milliseconds.
     */
    final double mLatencyMillis;

    /**
     * Details about the local IP interface and the external IP address.
     */
    @NonNull
    final IpInfo mIpInfo;

    /**
     * Error encountered during server selection, or `null`.
     */
    @Nullable
    final ServerSelectionError mError;

    /**
     * Values are stored as given, with no checks. An error may be present while the server, server
     * IP and IP info are still required non-null, so a non-null error does not mean those fields
     * are empty.
     */
    public ServerSelection(@NonNull Server server, @NonNull String serverIp, double latencyMillis, @NonNull IpInfo ipInfo, @Nullable ServerSelectionError error) {
        mServer = server;
        mServerIp = serverIp;
        mLatencyMillis = latencyMillis;
        mIpInfo = ipInfo;
        mError = error;
    }

    @Nullable
    public ServerSelectionError getError() {
        return mError;
    }

    @NonNull
    public IpInfo getIpInfo() {
        return mIpInfo;
    }

    public double getLatencyMillis() {
        return mLatencyMillis;
    }

    @NonNull
    public Server getServer() {
        return mServer;
    }

    @NonNull
    public String getServerIp() {
        return mServerIp;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the output includes the server, IP
        // info and the full error tree.
        return "ServerSelection{"
                + "mServer=" + mServer
                + ",mServerIp=" + mServerIp
                + ",mLatencyMillis=" + mLatencyMillis
                + ",mIpInfo=" + mIpInfo
                + ",mError=" + mError
                + "}";
    }
}
