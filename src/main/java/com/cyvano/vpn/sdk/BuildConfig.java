package com.cyvano.vpn.sdk;

/**
 * Holds the build configuration fields.
 */
public final class BuildConfig {

    public static final String SERVER_LIST_API = "/servers";
    public static final String PROTOCOL_LIST_API = "/protocols";
    public static final String LOGIN_API = "/login";
    public static final String TOKEN_REFRESH_API = "/refresh";
    public static final String LIMITS_API = "/limits";

    // The default endpoint; %s takes the API path.
    public static final String ENDPOINT = "https://api.sdk.example/v3%s";

    public static final String IP_GEO = "https://ipgeo.sdk.example/v2?apikey=YOUR_API_KEY";

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.cyvano.vpn.sdk";
    @Deprecated
    public static final String APPLICATION_ID = "com.cyvano.vpn.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.5.3.";

    /**
     * This is the version of the Client: the OS name followed by the version.
     */
    public static final String CLIENT = "Android-" + VERSION_NAME + "b1";
}
