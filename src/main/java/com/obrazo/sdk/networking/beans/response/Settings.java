/*
 * Default measurement settings that SettingsManager creates at init: where to upload, which pages
 * to play, timeouts and scoring inputs.
 */
package com.obrazo.sdk.networking.beans.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Measurement settings. metricsUrl is where stored metrics are sent; a run points it at its own
 * server.
 */
public class Settings {
    public String metricsUrl = "https://sdk.obrazo.example/v1/metrics";
    /**
     * Wrapped in an ArrayList because singletonList alone cannot be changed; this copy can be
     * added to or cleared.
     */
    public List<ShortFormVideoSource> videoSources = new ArrayList<>(Collections.singletonList(
            new ShortFormVideoSource("default", "https://sdk.obrazo.example/v1/short-video")));
    /**
     * Seconds allowed for the page to load and then for playback to start.
     */
    public int timeoutSeconds = 30;
    /**
     * Without fixedTimeout, a stall is given the video's length in seconds times this factor.
     */
    public int stallTimeoutFactor = 3;
    /**
     * When false, the length-based stall timeout applies; for example, a 20 s video with factor 3
     * gets 60 s.
     */
    public boolean fixedTimeout = false;
    /**
     * Passed to the player page's metrics script.
     */
    public String userAgent = "Android";
    /**
     * A video that starts in 0 s scores this; each second to start takes one point off.
     */
    public int connectionTestVideoScore = 10;
    /**
     * Stalled plus rebuffering ms above this halve the score; null divides by the event count.
     */
    public Integer videoBufferingThreshold = null;

    public int connectionTestVideoScore() {
        return connectionTestVideoScore;
    }
}
