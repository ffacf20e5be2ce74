/*
 * Immutable description of a test server, built with a builder or converted from an internal
 * Server by create. mapInternal converts it back. The two endpointSelectMode overloads translate
 * between the public integer modes and the internal enum.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.Server;

@AutoValue
public abstract class ServerConfig {

    /**
     * Public integer codes for the endpoint resolution mode; resolveEndpointMode holds one of
     * them.
     */
    public static final int RESOLVE_ENDPOINT_MODE_FIRST_REACHABLE = 0;
    public static final int RESOLVE_ENDPOINT_MODE_FIRST_RECORD = 1;

    public static final int DEFAULT_SELECT_ENDPOINT_MODE = RESOLVE_ENDPOINT_MODE_FIRST_REACHABLE;
    public static final boolean DEFAULT_DISABLE_AAAA_RESOLUTION = false;

    public static Builder builder() {
        return new AutoValue_ServerConfig.Builder();
    }

    /**
     * Copies every field from the internal server and translates its endpoint mode to an integer
     * code.
     */
    static ServerConfig create(Server server) {
        return builder()
                .host(server.getHost())
                .id(server.getId())
                .port(server.getPort())
                .url(server.getUrl())
                .name(server.getName())
                .sponsor(server.getSponsor())
                .resolveEndpointDisableAAAA(server.getResolveEndpointDisableAAAA())
                .resolveEndpointMode(endpointSelectMode(server.getResolveEndpointMode()))
                .build();
    }

    public abstract String host();
    public abstract int id();
    public abstract int port();
    public abstract String url();
    public abstract String name();
    public abstract String sponsor();
    public abstract boolean resolveEndpointDisableAAAA();
    public abstract int resolveEndpointMode();
    public abstract Builder toBuilder();

    /**
     * Fills only the optional fields; host, id and port must still be set, or the generated
     * build() throws IllegalStateException.
     */
    public static Builder defaultBuilder() {
        return builder()
                .url("")
                .sponsor("")
                .name("")
                .resolveEndpointDisableAAAA(DEFAULT_DISABLE_AAAA_RESOLUTION)
                .resolveEndpointMode(DEFAULT_SELECT_ENDPOINT_MODE);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder host(String host);
        public abstract Builder id(int id);
        public abstract Builder port(int port);
        public abstract Builder url(String url);
        public abstract Builder name(String name);
        public abstract Builder sponsor(String sponsor);
        public abstract Builder resolveEndpointDisableAAAA(boolean disableAAAA);
        public abstract Builder resolveEndpointMode(int mode);
        public abstract ServerConfig build();
    }


    /**
     * Select_FirstAddress maps to FIRST_RECORD; any other value, including null, maps to
     * FIRST_REACHABLE.
     */
    static int endpointSelectMode(Server.EndpointSelectMode mode) {
        if (mode == Server.EndpointSelectMode.Select_FirstAddress) {
            return RESOLVE_ENDPOINT_MODE_FIRST_RECORD;
        }
        return RESOLVE_ENDPOINT_MODE_FIRST_REACHABLE;
    }

    /**
     * 1 maps to Select_FirstAddress; any other integer, for example 5, falls back to
     * Select_FirstAddressReachable.
     */
    static Server.EndpointSelectMode endpointSelectMode(int value) {
        Server.EndpointSelectMode mode;
        switch (value) {
            case RESOLVE_ENDPOINT_MODE_FIRST_RECORD:
                mode = Server.EndpointSelectMode.Select_FirstAddress;
                break;
            default:
                mode = Server.EndpointSelectMode.Select_FirstAddressReachable;
        }
        return mode;
    }

    Server mapInternal() {
        // URL, host and port go through the constructor; the other fields are set afterwards.
        Server s = new Server(url(), host(), port());
        s.setResolveEndpointDisableAAAA(resolveEndpointDisableAAAA());
        s.setResolveEndpointMode(endpointSelectMode(resolveEndpointMode()));
        s.setId(id());
        s.setSponsor(sponsor());
        s.setName(name());
        return s;
    }
}
