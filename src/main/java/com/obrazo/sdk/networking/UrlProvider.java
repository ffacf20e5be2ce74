/*
 * Returns the metrics upload URL held in the given settings; a null settings throws.
 */
package com.obrazo.sdk.networking;

import com.obrazo.sdk.networking.beans.response.Settings;

public class UrlProvider {
    public static String getMetricsUrl(Settings settings) {
        return settings.metricsUrl;
    }
}
