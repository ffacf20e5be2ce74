/*
 * Turns a page URL into the IP address that its host resolves to.
 */
package com.obrazo.sdk.ping;

import android.net.Uri;

import java.net.InetAddress;

public class IPTools {
    /**
     * Resolves the host of url; null if the url has no host or the lookup fails.
     */
    public static String getIpAddress(String url) {
        try {
            String host = Uri.parse(url).getHost();
            // getByName does a blocking DNS lookup, so callers run this off the main thread.
            return host == null ? null : InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return null;
        }
    }
}
