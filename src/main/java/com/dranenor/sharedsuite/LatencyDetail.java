package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.PingDetails;
import com.dranenor.sharedsuite.internal.Server;

@AutoValue
public abstract class LatencyDetail {

    /**
     * Returns null when there are no details or no server, so every returned detail has a server
     * config.
     */
    static LatencyDetail create(PingDetails internal) {
        if (internal == null || internal.getServer() == null) {
            return null;
        }

        Server server = internal.getServer();

        ServerConfig config = ServerConfig.builder()
            .host(server.getHost())
            .port(server.getPort())
            .url(server.getUrl())
            .id(server.getId())
            .name(server.getName())
            .host(server.getHost())
            .sponsor(server.getSponsor())
            .resolveEndpointMode(endpointSelectionMode(server.getResolveEndpointMode()))
            .resolveEndpointDisableAAAA(server.getResolveEndpointDisableAAAA())
            .build();

        // The values follow the accessor order: server, latency, jitter, error, success.
        return new AutoValue_LatencyDetail(
            config,
            internal.getLatency(),
            internal.getJitter(),
            SuiteError.create(internal.getError()),
            internal.getSuccess()
            );
    }

    /**
     * Select_FirstAddress maps to 1. Every other mode, including null, maps to 0.
     */
    static int endpointSelectionMode(Server.EndpointSelectMode internal)
    {
        if(internal == Server.EndpointSelectMode.Select_FirstAddress)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Retrieves the config associated to the server that
     * was tested against.
     *
     * @return An object describing the server
     */
    public abstract ServerConfig server();

    /**
     * The latency value.
     *
     * @return The latency
     */
    public abstract double latencyMillis();

    /**
     * The jitter
     *
     * @return jitter
     */
    public abstract double jitterMillis();

    /**
     * If there was an error while testing against a server
     *
     * @return An error object describing the error
     */
    public abstract SuiteError error();

    /**
     * If the test was run successfully
     *
     * @return if the test was run successfully
     */
    public abstract boolean isSuccess();
}
