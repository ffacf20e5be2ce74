package com.obrazo.sdk.shortformvideo.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Core WebView-based short form video player implementation.
 *
 * <p>This class wraps a {@link WebView} that loads a player page. It exposes a small,
 * convenient API to control playback (play, pause, stop) and delivers playback events
 * to {@link ShortFormVideoPlayerListener}s.</p>
 *
 */
public class WebViewShortFormVideoPlayer extends WebView {

    /** Registered listeners, kept in a concurrent set. */
    @NonNull
    private final Set<ShortFormVideoPlayerListener> listeners =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** Handler used to schedule JavaScript execution on the main thread. */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Bridge instance that exposes Java methods to the JavaScript environment. */
    @NonNull
    private final ShortFormVideoPlayerBridge bridge = new ShortFormVideoPlayerBridge(this);


    /**
     * Builds the player and applies its settings at construction, so it is ready before any page
     * load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewShortFormVideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected WebViewShortFormVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected WebViewShortFormVideoPlayer(@NonNull Context context,
                                          @Nullable AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    /** Enables required settings for the WebView and registers the JavaScript bridge. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void configureSettings() {
        // The page needs JavaScript and DOM storage to run the player and the bridge.
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // LOAD_NO_CACHE means each load fetches resources from the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets playVideo() start playback from script without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        this.setWebViewClient(new WebViewClient());
        this.setWebChromeClient(new WebChromeClient());
        // The page reaches this bridge as window.AndroidBridge, so the name must match what the
        // page script calls.
        this.addJavascriptInterface(bridge, "AndroidBridge");
    }

    /**
     * Loads the given page URL and attaches a custom {@link WebViewClient} that injects
     * the video metrics script after the page finishes loading.
     */
    private void loadPage(@NonNull String html,
                          @NonNull String baseURL) {
        // loadUrl only starts the load and callbacks come in later main-thread messages. The
        // client set next therefore still receives onPageFinished for this page, and it replaces
        // the default client set in configureSettings.
        this.loadUrl(html);
        this.setWebViewClient(new PlayerWebViewClient(baseURL));
    }

    /**
     * Convenience wrapper to call {@link #loadPage(String, String)} from any thread.
     */
    public void loadPageAsync(@NonNull String html,
                              @NonNull String baseURL) {
        // Posted to the main looper because WebView methods must be called on the UI thread.
        handler.post(() -> loadPage(html, baseURL));
    }

    /** Evaluates the given JavaScript in the loaded page. */
    private void runScript(@NonNull String script) {
        evaluateJavascript(script, null);
    }

    /** Runs pauseVideo() in the loaded page. */
    public void pauseVideo2() {
        queueScript("pauseVideo();");
    }

    /** Runs playVideo() in the loaded page. */
    public void playVideo2() {
        queueScript("playVideo();");
    }

    /** Runs stopVideo() in the loaded page. */
    public void stopVideo2() {
        queueScript("stopVideo();");
    }

    /** Sets the volume of the player (0.0-1.0). */
    public void setVolume(float volume) {
        // Values outside 0..1 are clamped, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0, giving
        // "setVolume(1.0);".
        float clamped = Math.max(0f, Math.min(volume, 1f));
        queueScript("setVolume(" + clamped + ");");
    }

    // ------------------------------------------------------------------------------------------
    // Listener management
    // ------------------------------------------------------------------------------------------

    public void addListener(@NonNull ShortFormVideoPlayerListener listener) {
        // The concurrent set ignores duplicate adds. It also lets listeners be added or removed
        // while another thread iterates, without ConcurrentModificationException.
        listeners.add(listener);
    }

    public void removeListener(@NonNull ShortFormVideoPlayerListener listener) {
        listeners.remove(listener);
    }

    @NonNull
    Set<ShortFormVideoPlayerListener> getListeners() {
        return listeners;
    }

    // ------------------------------------------------------------------------------------------
    // Thread utils
    // ------------------------------------------------------------------------------------------

    void runOnMainThread(@NonNull Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs in a later message.
        handler.post(runnable);
    }

    /**
     * Helper to safely evaluate JavaScript from any thread.
     * It posts to the main handler so the WebView is always touched on the UI thread.
     */
    private void queueScript(@NonNull String script) {
        // Scripts run in posting order on the main thread. If no page is loaded yet, the call has
        // nothing to act on.
        handler.post(() -> runScript(script));
    }

    // ------------------------------------------------------------------------------------------
    // Error domain used by WebViewClient callbacks
    // ------------------------------------------------------------------------------------------

    public enum ErrorDomain {
        /**
         * RECEIVE marks a failed resource load, HTTP_RECEIVE an HTTP error response, and SSL a
         * certificate error.
         */
        RECEIVE,
        HTTP_RECEIVE,
        SSL
    }

    // ------------------------------------------------------------------------------------------
    // Custom WebViewClient to handle metrics injection & error callbacks
    // ------------------------------------------------------------------------------------------

    private class PlayerWebViewClient extends WebViewClient {
        @NonNull private final String metricsScript;
        /**
         * onPageFinished can fire more than once for one client. The flag makes the script inject
         * only on the first call.
         */
        private boolean metricsInjected = false; // We attach the metrics script once after the first page load

        PlayerWebViewClient(@NonNull String metricsScript) {
            this.metricsScript = metricsScript;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!metricsInjected) {
                String script = VideoMetricsScriptHelper.buildMetricsScript(this.metricsScript);
                queueScript(script);
                metricsInjected = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Listeners are notified in a later main-thread message, not inside the WebView
            // callback.
            runOnMainThread(() -> notifyReceiveError(error));
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            runOnMainThread(() -> notifyHttpError(errorResponse));
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the request, so the load stops at the certificate
            // error and listeners only get the report.
            super.onReceivedSslError(view, handler, error);
            runOnMainThread(() -> notifySslError(error));
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // This runs on a WebView background thread, so the notification is posted to the main
            // thread.
            String url = request.getUrl().toString();

            // Report requests that look like video resources
            if (url.endsWith(".mp4") || url.endsWith(".webm") || url.contains("video")) {
                runOnMainThread(() -> notifyVideoRequested(url));
            }

            // Returning the base result leaves the request untouched, so the WebView loads it
            // normally.
            return super.shouldInterceptRequest(view, request);
        }

        // -----------------------------------------------------------------------------
        // Internal notify helpers
        // -----------------------------------------------------------------------------

        private void notifyReceiveError(@NonNull WebResourceError error) {
            for (ShortFormVideoPlayerListener listener : listeners) {
                listener.onLoadError(ErrorDomain.RECEIVE, error.toString());
            }
        }

        private void notifyHttpError(@NonNull WebResourceResponse response) {
            for (ShortFormVideoPlayerListener listener : listeners) {
                listener.onLoadError(ErrorDomain.HTTP_RECEIVE, response.toString());
            }
        }
        private void notifySslError(@NonNull SslError error) {
            for (ShortFormVideoPlayerListener listener : listeners) {
                listener.onLoadError(ErrorDomain.SSL, error.toString());
            }
        }
        private void notifyVideoRequested(@NonNull String url) {
            for (ShortFormVideoPlayerListener listener : listeners) {
                listener.onVideoRequested(url);
            }
        }
    }
}
