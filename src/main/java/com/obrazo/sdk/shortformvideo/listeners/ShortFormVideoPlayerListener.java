package com.obrazo.sdk.shortformvideo.listeners;

import com.obrazo.sdk.shortformvideo.PlayerConstants;
import com.obrazo.sdk.shortformvideo.player.WebViewShortFormVideoPlayer;

/**
 * Receives playback and loading events from a {@link WebViewShortFormVideoPlayer}.
 */
public interface ShortFormVideoPlayerListener {

    /**
     * Triggered when the player is fully loaded and ready for interaction.
     * Equivalent to the JavaScript {@code onReady} event.
     */
    void onReady();

    /**
     * Triggered when a JavaScript-side error occurs within the Bridge script.
     *
     * @param message Error details from the JavaScript environment.
     */
    void onJsError(String message);

    /**
     * Called when the player's state changes, e.g., {@code PLAYING}, {@code PAUSED},
     * {@code BUFFERING}, etc.
     *
     * @param state The new {@link PlayerConstants.PlayerState}.
     */
    void onStateChanged(PlayerConstants.PlayerState state);

    /**
     * Triggered when a short form video URL is requested by the WebView client.
     *
     * @param url The requested video URL.
     */
    void onVideoRequested(String url);

    /**
     * Called when the video duration becomes available.
     *
     * @param seconds The total duration of the video in seconds.
     */
    void onVideoDuration(double seconds);

    /**
     * Called with the current playback position.
     *
     * @param second Current playback position in seconds.
     */
    void onCurrentSecond(double second);

    /**
     * Triggered when a loading error occurs.
     *
     * @param domain The {@link WebViewShortFormVideoPlayer.ErrorDomain} indicating
     *               where the error originated.
     * @param error  Human-readable description or details of the error.
     */
    void onLoadError(WebViewShortFormVideoPlayer.ErrorDomain domain, String error);
}
