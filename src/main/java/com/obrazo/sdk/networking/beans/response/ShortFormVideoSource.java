/*
 * Pairs the label sent with a metric with the page loaded to play it; neither value is checked for
 * null.
 */
package com.obrazo.sdk.networking.beans.response;

/**
 * A page that plays one short video: name is reported with the metric, url is loaded in the player.
 */
public class ShortFormVideoSource {
    public String name;
    public String url;

    public ShortFormVideoSource(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
