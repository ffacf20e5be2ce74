/*
 * Receives calls that the page's JavaScript makes on the object registered as AndroidBridge, and
 * hands each one to the owning player's main-looper handler, which then fans it out to every
 * listener in the player's set. JavascriptInterface methods run on a WebView background thread, so
 * this posting keeps listener callbacks on the main thread. The state-change path also maps the
 * incoming string to a PlayerState, falling back to UNKNOWN.
 */
package com.obrazo.sdk.shortformvideo.player;

import android.webkit.JavascriptInterface;

import java.util.Locale;

import com.obrazo.sdk.shortformvideo.PlayerConstants;
import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;

/**
 * JavaScript bridge that receives callbacks from the WebView.
 *
 * <p>These methods are invoked from the JavaScript environment through
 * {@code window.AndroidBridge} and then forwarded to all registered
 * {@link ShortFormVideoPlayerListener}s on the main thread.</p>
 */
public class ShortFormVideoPlayerBridge {

    /**
     * Owns both the listener set and the main-thread handler; the player creates this bridge in
     * its own field initializer and passes itself.
     */
    private final WebViewShortFormVideoPlayer player;

    public ShortFormVideoPlayerBridge(WebViewShortFormVideoPlayer player) {
        this.player = player;
    }

    // ---------------------------------------------------------------------
    // Public JavaScript-exposed methods
    // ---------------------------------------------------------------------

    /**
     * Receives log messages from the web environment; they are ignored.
     */
    @JavascriptInterface
    public void log(String message) {
    }

    @JavascriptInterface
    public void onCurrentSecond(double second) {
        // Only posts here; the listeners are read later on the main thread, so one added before
        // the post runs still receives the event.
        player.runOnMainThread(() -> notifyCurrentSecond(second));
    }

    @JavascriptInterface
    public void onError(String errorMessage) {
        player.runOnMainThread(() -> notifyError(errorMessage));
    }

    @JavascriptInterface
    public void onReady() {
        player.runOnMainThread(this::notifyReady);
    }

    @JavascriptInterface
    public void onStateChange(String stateName) {
        player.runOnMainThread(() -> notifyStateChange(stateName));
    }

    @JavascriptInterface
    public void onVideoDuration(double duration) {
        player.runOnMainThread(() -> notifyVideoDuration(duration));
    }

    // ---------------------------------------------------------------------
    // Internal notify methods (each iterates through all registered listeners)
    // ---------------------------------------------------------------------

    private void notifyReady() {
        for (ShortFormVideoPlayerListener l : player.getListeners()) {
            l.onReady();
        }
    }

    private void notifyCurrentSecond(double second) {
        for (ShortFormVideoPlayerListener l : player.getListeners()) {
            l.onCurrentSecond(second);
        }
    }

    private void notifyError(String errorMessage) {
        for (ShortFormVideoPlayerListener l : player.getListeners()) {
            l.onJsError(errorMessage);
        }
    }

    private void notifyVideoDuration(double duration) {
        for (ShortFormVideoPlayerListener l : player.getListeners()) {
            l.onVideoDuration(duration);
        }
    }

    /**
     * Iteration goes over a set backed by a ConcurrentHashMap, so adding or removing listeners
     * meanwhile does not throw, and the order of calls is not defined.
     */
    private void notifyStateChange(String stateName) {
        PlayerConstants.PlayerState state;
        try {
            // The name is upper-cased with Locale.ROOT so that, for example, "paused" becomes
            // "PAUSED" whatever the device locale; a null name or one matching no constant falls
            // to UNKNOWN below.
            state = PlayerConstants.PlayerState.valueOf(stateName.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            state = PlayerConstants.PlayerState.UNKNOWN;
        }
        for (ShortFormVideoPlayerListener l : player.getListeners()) {
            l.onStateChanged(state);
        }
    }

}
